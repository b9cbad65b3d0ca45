package app.hilt.fragments

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.tv.abbasi.fragments.EpisodesFragment
import app.utils.showErrorState

/**
 * The first page's state shows on the state layout while the fragment has a view.
 */
internal class EpisodesStateObserver(private val fragment: EpisodesFragment) : Function1<CombinedLoadStates, Unit> {
  override fun invoke(states: CombinedLoadStates) {
    // A null binding means there is no view, so the update is dropped.
    val stateLayout = fragment.binding?.stateLayout ?: return
    // Only refresh drives the layout; append failures are not shown here.
    when (states.refresh) {
      is LoadState.Loading -> stateLayout.loading()
      is LoadState.Error -> stateLayout.showErrorState(1, EpisodesAdapterReloadAction(fragment))
      else -> stateLayout.content()
    }
  }
}
