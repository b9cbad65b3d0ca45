package app.hilt.fragments

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.tv.abbasi.fragments.MoviesFragment
import app.utils.showErrorState

/**
 * The first page's state shows on the state layout: loading, an error with a reload, or the list.
 */
internal class MoviesStateObserver(private val fragment: MoviesFragment) : Function1<CombinedLoadStates, Unit> {
  override fun invoke(states: CombinedLoadStates) {
    // The binding is read only while the fragment has a view; otherwise the state is dropped.
    val stateLayout = fragment.view?.let { fragment.binding.stateLayout } ?: return
    // Only refresh drives the layout; append failures are not shown here.
    when (states.refresh) {
      is LoadState.Loading -> stateLayout.loading()
      is LoadState.Error -> stateLayout.showErrorState(1, MoviesAdapterReloadAction(fragment))
      else -> stateLayout.content()
    }
  }
}
