package com.tv.abbasi.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.hilt.fragments.BaseSearchFragment
import app.ui.adapter.ChannelListAdapter
import app.ui.decoration.SpacingItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tv.abbasi.R
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.databinding.FragmentChannelsBinding
import com.tv.abbasi.viewmodels.ViewModelSearch

class SearchFragment : BaseSearchFragment(R.layout.fragment_channels) {

    private var searchQuery: String? = null
    private val binding: FragmentChannelsBinding by viewBinding()

    private val viewModel: ViewModelSearch by viewModels()
    /**
     * Built as a property, so it exists before the observer in onCreate submits any results.
     */
    private val searchAdapter = ChannelListAdapter { channel ->
        val toolbarActivity = requireActivity() as MainActivity
        // The search action view is collapsed before the channel opens. Nothing is collapsed when
        // menuItem is null.
        toolbarActivity.menuItem?.collapseActionView()
        toolbarActivity.openChannel(channel, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment with the fragment as owner. Results keep arriving while the
        // view is destroyed and rebuilt.
        viewModel.results.observe(this) { results ->
            searchAdapter.submitList(results)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Shown on every view creation.
            searchErrorLayout.isVisible = true

            channelsRecycler.run {
                addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.spacing_medium))
                adapter = searchAdapter
            }
        }
    }
}
