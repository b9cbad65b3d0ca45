/*
 * Shows the home data's categories as a grid and, on a tap, navigates to the channels screen,
 * passing the tapped category's title. The adapter is built once in onCreate and attached to the
 * recycler each time a view is created. The home view model is shared with the activity. An
 * observer tied to the view's lifecycle switches the state layout and refills the grid on each
 * emission.
 */
package com.tv.abbasi.fragments

import app.ui.adapter.CategoryBannerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tv.abbasi.R
import com.tv.abbasi.databinding.FragmentCatsBinding
import com.tv.abbasi.viewmodels.ViewModelHome
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.fragments.ActionCatsToChannels
import app.hilt.fragments.BaseCatsFragment
import app.hilt.fragments.CatsRefreshAction
import app.paging.ResultState
import app.ui.decoration.SpacingItemDecoration
import app.utils.safeNavigate
import app.utils.showErrorState

@AndroidEntryPoint
class CatsFragment : BaseCatsFragment(R.layout.fragment_cats) {

    private val binding by viewBinding(FragmentCatsBinding::class.java)
    /**
     * Set in onCreate, which runs before onViewCreated, so the recycler always gets an initialised
     * adapter that outlives any single view.
     */
    private lateinit var catsAdapter: CategoryBannerAdapter
    val viewModel by activityViewModels<ViewModelHome>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the tapped item's title travels to the next screen.
        catsAdapter = CategoryBannerAdapter({
            findNavController().safeNavigate(
                ActionCatsToChannels(it.title)
            )
        }, isGrid = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.catsRecycler.apply {
            setHasFixedSize(true)
            // The binding yields a new recycler for each view, so each one gets a single
            // decoration.
            addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.spacing_medium))
            adapter = catsAdapter
        }

        // The view model is scoped to the activity, so this shares the home data already loaded
        // elsewhere; a failed load shows the error with a retry.
        viewModel.home.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ResultState.Loading -> binding.stateLayout.loading()
                is ResultState.Failure -> binding.stateLayout.showErrorState(it.type, CatsRefreshAction(this))
                is ResultState.Success -> binding.stateLayout.content()
            }
            // Runs for every state, not just Success, so a Loading or Failure with null data or
            // null cats clears the grid.
            catsAdapter.submitList(it.data?.cats.orEmpty())
        })
    }
}
