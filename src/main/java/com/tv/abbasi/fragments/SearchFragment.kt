/*
 * Shows channel search results from ViewModelSearch and opens a channel when one is tapped. The
 * same results LiveData is observed twice. In onCreate it is observed with the fragment as owner
 * and feeds the list. In onViewCreated it is observed with the view as owner and drives the
 * loading, error and content states.
 */
package com.tv.abbasi.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.hilt.fragments.BaseSearchFragment
import app.hilt.fragments.SearchRetryAction
import app.paging.ResultState
import app.ui.adapter.ChannelListAdapter
import app.ui.decoration.SpacingItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tv.abbasi.R
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.databinding.FragmentChannelsBinding
import com.tv.abbasi.viewmodels.ViewModelSearch
import app.utils.showErrorState

class SearchFragment : BaseSearchFragment(R.layout.fragment_channels) {

    var query: String? = null
    private val binding: FragmentChannelsBinding by viewBinding()

    val viewModel: ViewModelSearch by viewModels()
    /**
     * The adapter is created with the fragment, so it keeps its list across view recreation. A tap
     * collapses the search action view, which is skipped when menuItem is null, and then opens the
     * channel with 0.
     */
    private val searchAdapter = ChannelListAdapter { channel ->
        val toolbarActivity = requireActivity() as MainActivity
        toolbarActivity.menuItem?.collapseActionView()
        toolbarActivity.openChannel(channel, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the fragment is the owner here, updates reach the adapter even while no view
        // exists.
        viewModel.results.observe(this) { results ->
            searchAdapter.submitList(results.data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The error layout shows only when a search found nothing; a failure offers a retry.
            viewModel.results.observe(viewLifecycleOwner) { results ->
                searchErrorLayout.isVisible = results is ResultState.Success && results.value.isNullOrEmpty()
                // For example, a Success with an empty list shows the content state and makes
                // searchErrorLayout visible. A Failure passes its type and a retry action bound to
                // this fragment.
                when (results) {
                    is ResultState.Loading -> stateLayout.loading()
                    is ResultState.Failure -> stateLayout.showErrorState(results.type, SearchRetryAction(this@SearchFragment))
                    is ResultState.Success -> stateLayout.content()
                }
            }

            channelsRecycler.run {
                addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.spacing_medium))
                // Each new view gets the same adapter, so its current list shows at once.
                adapter = searchAdapter
            }
        }
    }
}
