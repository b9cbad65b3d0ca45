/*
 * Shows the trending channels from the home data in a grid. Tapping a channel opens it in
 * MainActivity with 1.
 */
package com.tv.abbasi.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.hilt.fragments.BaseTrendingFragment
import app.ui.adapter.ChannelGridAdapter
import app.ui.decoration.SpacingItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tv.abbasi.R
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.databinding.FragmentCatsBinding
import com.tv.abbasi.viewmodels.ViewModelHome

class TrendingFragment : BaseTrendingFragment(R.layout.fragment_cats) {

    private val binding: FragmentCatsBinding by viewBinding()

    /**
     * Because it is activity-scoped, this shares its ViewModelHome and its home data with the
     * other fragments of the same activity.
     */
    private val viewModel by activityViewModels<ViewModelHome>()
    private val trendingAdapter = ChannelGridAdapter({
        (requireActivity() as MainActivity).openChannel(it, 1)
    }, isGrid = true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.catsRecycler.run {
            setHasFixedSize(true)
            addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.spacing_medium))
            adapter = trendingAdapter
        }

        viewModel.home.observe(viewLifecycleOwner) {
            // When data is null, trending is null and that null is what gets submitted.
            trendingAdapter.submitList(it.data?.trending)
        }
    }
}
