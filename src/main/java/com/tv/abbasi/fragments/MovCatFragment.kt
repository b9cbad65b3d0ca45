/*
 * Lists categories from the home result held by the shared view model, with spacing between items.
 * Tapping a category navigates to the movies screen with the category's title. The state layout
 * follows each loading, failure or success state.
 */
package com.tv.abbasi.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tv.abbasi.R
import com.tv.abbasi.databinding.FragmentCatsBinding
import com.tv.abbasi.viewmodels.ViewModelHome
import app.ui.adapter.CategoryBannerAdapter
import app.hilt.fragments.BaseMovCatFragment
import app.hilt.fragments.MovCatRefreshAction
import app.paging.ResultState
import app.ui.decoration.SpacingItemDecoration
import app.utils.showErrorState

class MovCatFragment : BaseMovCatFragment(R.layout.fragment_cats) {
    private val binding by viewBinding(FragmentCatsBinding::bind)
    val viewModel: ViewModelHome by activityViewModels()

    private lateinit var catsAdapter: CategoryBannerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation goes through view?, so a click that arrives after the view is gone does
        // nothing.
        catsAdapter = CategoryBannerAdapter({ cat ->
            view?.findNavController()?.navigate(
                MovCatFragmentDirections.actionCatsFragmentToMoviesFragment(cat.title)
            )
        }, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.catsRecycler.apply {
            addItemDecoration(
                SpacingItemDecoration(
                    requireContext(),
                    R.dimen.spacing_medium
                )
            )
            // The adapter comes from onCreate, so the same instance and its list are reused when
            // the view is recreated.
            adapter = catsAdapter
        }
        // Observed with viewLifecycleOwner so the observer ends with the view; it fills the
        // category list.
        viewModel.home.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.Loading -> binding.stateLayout.loading()
                is ResultState.Failure -> binding.stateLayout.showErrorState(it.type, MovCatRefreshAction(this))
                is ResultState.Success -> binding.stateLayout.content()
            }
            // This line runs for every state, not only success. When the state carries no data or
            // no categories, an empty list is submitted and the list is cleared.
            catsAdapter.submitList(it.data?.cats.orEmpty())
        }


    }

}
