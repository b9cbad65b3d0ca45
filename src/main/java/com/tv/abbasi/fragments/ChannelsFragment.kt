/*
 * Lists channels from a view model scoped to this fragment. The activity's home view model is used
 * only for its ads manager. The channel observer is registered once in onCreate with the fragment
 * as owner, so it lives across view recreation. It always updates the adapter and touches the
 * state layout only when a view exists. Each time a view is created, the retained adapter is
 * reattached, and a banner and an interstitial are requested.
 */
package com.tv.abbasi.fragments

import app.ui.adapter.ChannelListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tv.abbasi.R
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.databinding.FragmentChannelsBinding
import com.tv.abbasi.viewmodels.ViewModelChannels
import com.tv.abbasi.viewmodels.ViewModelHome
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.fragments.BaseChannelsFragment
import app.hilt.fragments.ChannelsRefreshAction
import app.paging.ResultState
import app.ui.decoration.SpacingItemDecoration
import app.utils.showErrorState

@AndroidEntryPoint
class ChannelsFragment : BaseChannelsFragment(R.layout.fragment_channels) {

    private val binding by viewBinding(FragmentChannelsBinding::class.java)
    private lateinit var channelsAdapter: ChannelListAdapter
    /**
     * Fragment-scoped, unlike the activity-scoped home view model below, so its channel list is
     * not shared with other fragments.
     */
    val viewModel by viewModels<ViewModelChannels>()
    private val homeViewModel by activityViewModels<ViewModelHome>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channelsAdapter = ChannelListAdapter{
            (requireActivity() as MainActivity).openChannel(it, 0)
        }

        viewModel.channels.observe(this, Observer {
            // Submitted before the view check, so the adapter keeps the latest list even while no
            // view exists.
            channelsAdapter.submitList(it.data)
            // The state layout exists only while the fragment has a view.
            if (view == null) return@Observer
            when (it) {
                is ResultState.Loading -> binding.stateLayout.loading()
                is ResultState.Failure -> binding.stateLayout.showErrorState(it.type, ChannelsRefreshAction(this))
                is ResultState.Success -> binding.stateLayout.content()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.channelsRecycler.apply {
            addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.spacing_medium))
            setHasFixedSize(true)
            // Reattaches the adapter built in onCreate, which still holds the last submitted list.
            adapter = channelsAdapter
        }
        // Runs on every view creation, so returning to this screen requests both ads again; the
        // banner goes into the ad_container view of the new layout.
        homeViewModel.adsManager.run { showBanner(requireActivity(), view.findViewById(R.id.ad_container)); showInterstitial(requireActivity()) }
    }
}
