/*
 * Lists the channels of one banner from the shared home data, in the same layout used for
 * categories. The navigation argument cat names the banner, matched by title. A tap hands the
 * channel to the hosting MainActivity. As with the category grid, the adapter comes from onCreate
 * and the home data is observed per view.
 */
package com.tv.abbasi.fragments

import app.ui.adapter.ChannelGridAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tv.abbasi.R
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.databinding.FragmentCatsBinding
import com.tv.abbasi.viewmodels.ViewModelHome
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.fragments.BaseChannelBannerFragment
import app.hilt.fragments.ChannelBannerArgs
import app.hilt.fragments.ChannelBannerRefreshAction
import app.paging.ResultState
import app.ui.decoration.SpacingItemDecoration
import app.utils.showErrorState

@AndroidEntryPoint
class ChannelBannerFragment : BaseChannelBannerFragment(R.layout.fragment_cats) {

    private val binding by viewBinding(FragmentCatsBinding::class.java)
    private lateinit var channelsAdapter: ChannelGridAdapter
    val viewModel by activityViewModels<ViewModelHome>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires MainActivity as host and throws for any other activity.
        channelsAdapter = ChannelGridAdapter({
            (requireActivity() as MainActivity).openChannel(it, 0)
        }, isGrid = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.catsRecycler.apply {
            setHasFixedSize(true)
            addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.spacing_medium))
            adapter = channelsAdapter
        }

        // Delegated local property, so the arguments are read on first use inside the observer.
        val args: ChannelBannerArgs by navArgs()
        viewModel.home.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ResultState.Loading -> binding.stateLayout.loading()
                is ResultState.Failure -> binding.stateLayout.showErrorState(it.type, ChannelBannerRefreshAction(this))
                is ResultState.Success -> binding.stateLayout.content()
            }
            // find takes the first banner whose title equals cat. With banners A and B and cat B,
            // B's channels are shown; with no match, or no data, the list is empty.
            channelsAdapter.submitList(
                it.data?.banners.orEmpty().find { it.title == args.cat }?.channels.orEmpty())
        })
    }
}
