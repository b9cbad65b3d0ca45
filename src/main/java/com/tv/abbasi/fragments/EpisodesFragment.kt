/*
 * Shows a paged list of episodes for the episode id passed as a navigation argument, using the
 * channels layout's recycler. The episode adapter is created once per fragment and kept across
 * views, while the binding lives only from onViewCreated to onDestroyView. Each onViewCreated
 * attaches the load-state observer. Only when the recycler has no adapter yet does it also style
 * the recycler, wrap the adapter with loading header and footer rows, and start a pager whose
 * pages are submitted to the adapter.
 */
package com.tv.abbasi.fragments

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import com.tv.abbasi.R
import com.tv.abbasi.databinding.FragmentChannelsBinding
import com.tv.abbasi.viewmodels.ViewModelHome
import app.ui.adapter.EpisodeAdapter
import app.ui.adapter.LoadingSeriesAdapter
import app.hilt.fragments.EpisodeSlugHandler
import app.hilt.fragments.EpisodesAdapterReloadAction
import app.hilt.fragments.EpisodesAdapterUpdateAction
import app.hilt.fragments.EpisodesFragmentArgs
import app.hilt.fragments.EpisodesStateObserver
import app.repository.SeriesPagingSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class EpisodesFragment : Fragment(R.layout.fragment_channels) {

    /**
     * Non-null only between onViewCreated and onDestroyView, which is why the code below reads it
     * with !! only inside onViewCreated.
     */
    var binding: FragmentChannelsBinding? = null
    private val viewModel: ViewModelHome by activityViewModels()
    /**
     * Built on the first onViewCreated and never cleared, so later views reuse this same instance.
     */
    var adapter: EpisodeAdapter? = null
    private val stateObserver = EpisodesStateObserver(this)

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the addLoadStateListener call in onViewCreated, so the kept adapter does not pile
        // up one registration per view.
        adapter?.removeLoadStateListener(stateObserver)
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentChannelsBinding.bind(view)
        val args: EpisodesFragmentArgs by navArgs()
        if (adapter == null) adapter = EpisodeAdapter(EpisodeSlugHandler(this))

        // Registered on every onViewCreated, before the early return, so each new view gets a
        // state observer; onDestroyView removes it.
        adapter!!.addLoadStateListener(stateObserver)

        val channelsRec = binding!!.channelsRecycler
        // If the recycler already has an adapter, the styling, the adapter wrapping and the pager
        // below are skipped, so no second pager or observer is started for this view.
        if (channelsRec.adapter != null) return


        channelsRec.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cardBackground))
        (channelsRec.layoutParams as RelativeLayout.LayoutParams).setMargins(0, 0, 0, 0)


        // A vertical linear layout, one episode row per line.
        channelsRec.layoutManager = LinearLayoutManager(requireContext())
        channelsRec.setHasFixedSize(true)
        // The recycler gets the concatenated adapter returned by withLoadStateHeaderAndFooter, not
        // the episode adapter itself. The header row runs the reload action and the footer row
        // runs the update action.
        channelsRec.adapter = adapter!!.withLoadStateHeaderAndFooter(
            LoadingSeriesAdapter(EpisodesAdapterReloadAction(this)),
            LoadingSeriesAdapter(EpisodesAdapterUpdateAction(this))
        )

        // Episodes are paged on the IO dispatcher and cached in the view's scope, which ends with
        // the view
        Pager(
            PagingConfig(pageSize = 20),
            null,
            SeriesPagingSourceFactory(
                viewModel.repository,
                args.episodeId
            )
        ).flow
            .flowOn(Dispatchers.IO)
            .cachedIn(viewLifecycleOwner.lifecycleScope)
            .asLiveData()
            .observe(viewLifecycleOwner) { pagingData ->
                adapter?.submitData(viewLifecycleOwner.lifecycle, pagingData)
            }

    }

    companion object {
        const val initialValue = 0
    }
}
