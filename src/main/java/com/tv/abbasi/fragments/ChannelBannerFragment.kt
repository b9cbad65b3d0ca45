package com.tv.abbasi.fragments

import app.ui.adapter.ChannelGridAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tv.abbasi.R
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.databinding.FragmentCatsBinding
import com.tv.abbasi.viewmodels.ViewModelHome
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.fragments.ChannelBannerArgs
import utils.SpacingItemDecoration

/**
 * Reuses the categories layout and binding, so its RecyclerView id is catsRecycler.
 */
@AndroidEntryPoint
class ChannelBannerFragment : Fragment(R.layout.fragment_cats) {

    private val binding by viewBinding(FragmentCatsBinding::class.java)
    private lateinit var channelsAdapter: ChannelGridAdapter
    private val viewModel by activityViewModels<ViewModelHome>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so the same adapter and its data outlive the view; openChannel is
        // called with 0 as its second argument.
        channelsAdapter = ChannelGridAdapter({
            (requireActivity() as MainActivity).openChannel(it, 0)
        }, isChannels = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.catsRecycler.apply {
            setHasFixedSize(true)
            addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.spacing_medium))
            adapter = channelsAdapter
        }

        // The banner is matched by title, so two banners with the same title show only the first;
        // no match gives an empty grid.
        val args: ChannelBannerArgs by navArgs()
        viewModel.home.observe(viewLifecycleOwner, Observer {
            channelsAdapter.channels =
                it.data?.banners.orEmpty().find { it.title == args.title }?.channels.orEmpty()
        })
    }
}
