/*
 * Shows a paged movie list in a RecyclerView and opens a section in MainActivity when an item is
 * tapped. The adapter is built once in onCreate, so it outlives any single view. Each new view
 * registers the shared stateObserver as the adapter's load-state listener, and onDestroyView
 * removes it again. The list is wrapped with Paging load-state rows: the header gets a reload
 * action and the footer gets an update action. After the adapter is attached, a coroutine on the
 * view's lifecycle scope is started with this fragment.
 */
package com.tv.abbasi.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.hilt.fragments.BaseMoviesFragment
import app.hilt.fragments.MoviesAdapterReloadAction
import app.hilt.fragments.MoviesAdapterUpdateAction
import app.hilt.fragments.MoviesFragmentArgs
import app.hilt.fragments.MoviesStateObserver
import app.hilt.fragments.MoviesViewCreatedCoroutine
import app.ui.adapter.MoviesAdapter
import app.ui.adapter.MoviesLoadStateAdapter
import app.ui.decoration.SpacingItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tv.abbasi.R
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.databinding.FragmentChannelsBinding
import com.tv.abbasi.viewmodels.ViewModelHome
import kotlinx.coroutines.launch

class MoviesFragment : BaseMoviesFragment(R.layout.fragment_channels) {

    val binding: FragmentChannelsBinding by viewBinding()
    val viewModel: ViewModelHome by activityViewModels()
    val args: MoviesFragmentArgs by navArgs()

    lateinit var moviesAdapter: MoviesAdapter
    private val stateObserver = MoviesStateObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tap on a null item, or on an item with a null slug, returns without doing anything;
        // otherwise it calls openSection(1, slug, 0).
        moviesAdapter = MoviesAdapter {
            (requireActivity() as MainActivity).openSection(1, it?.slug ?: return@MoviesAdapter, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is paired with the removal in onDestroyView, so each view holds one registration of
        // the same observer.
        moviesAdapter.addLoadStateListener(stateObserver)

        with(binding.channelsRecycler) {
            // Because with is inline, this return exits onViewCreated itself. When the recycler
            // already has an adapter, the decoration, the adapter setup and the coroutine launch
            // below are all skipped.
            if (adapter != null) return

            addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.spacing_medium))
            setHasFixedSize(true)
            // This wraps the adapter in a ConcatAdapter that places a load-state row before the
            // items and another after them.
            adapter = moviesAdapter.withLoadStateHeaderAndFooter(
                header = MoviesLoadStateAdapter(MoviesAdapterReloadAction(this@MoviesFragment)),
                footer = MoviesLoadStateAdapter(MoviesAdapterUpdateAction(this@MoviesFragment))
            )
        }
        // Launched on the view's scope, only after the adapter is attached.
        viewLifecycleOwner.lifecycleScope.launch(block = MoviesViewCreatedCoroutine(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        moviesAdapter.removeLoadStateListener(stateObserver)
    }
}
