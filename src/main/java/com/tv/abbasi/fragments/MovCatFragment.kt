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
import f4.SpacingItemDecoration

class MovCatFragment : BaseMovCatFragment(R.layout.fragment_cats) {
    private val binding by viewBinding(FragmentCatsBinding::bind)
    private val viewModel: ViewModelHome by activityViewModels()

    private lateinit var catsAdapter: CategoryBannerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // view is null once the view is destroyed, so a late tap skips navigation instead of
        // throwing.
        catsAdapter = CategoryBannerAdapter({ cat ->
            view?.findNavController()?.navigate(
                MovCatFragmentDirections.actionCatsFragmentToMoviesFragment(cat.title)
            )
        }, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.catsRecycler.apply {
            // Adds a decoration on each onViewCreated; the recycler belongs to the new view, so
            // decorations do not pile up.
            addItemDecoration(
                SpacingItemDecoration(
                    requireContext(),
                    R.dimen.spacing_medium
                )
            )
            adapter = catsAdapter
        }
        // Observed with viewLifecycleOwner so the observer ends with the view; the callback is
        // empty.
        viewModel.home.observe(viewLifecycleOwner) {
        }


    }

}
