package com.tv.abbasi.fragments

import app.ui.adapter.ChannelListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tv.abbasi.R
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.databinding.FragmentChannelsBinding
import com.tv.abbasi.viewmodels.ViewModelChannels
import dagger.hilt.android.AndroidEntryPoint
import utils.SpacingItemDecoration

@AndroidEntryPoint
class ChannelsFragment : Fragment(R.layout.fragment_channels) {

    private val binding by viewBinding(FragmentChannelsBinding::class.java)
    private lateinit var channelsAdapter: ChannelListAdapter
    /**
     * Unlike the other screens, this view model belongs to the fragment and is discarded with it.
     */
    private val viewModel by viewModels<ViewModelChannels>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channelsAdapter = ChannelListAdapter{
            (requireActivity() as MainActivity).openChannel(it, 0)
        }

        // Observed with the fragment as owner, not viewLifecycleOwner, because the adapter lives
        // as long as the fragment; updates arriving while no view exists still reach the adapter.
        viewModel.channels.observe(this, Observer {
            channelsAdapter.channels = it
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.channelsRecycler.apply {
            addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.spacing_medium))
            setHasFixedSize(true)
            adapter = channelsAdapter
        }
    }
}
