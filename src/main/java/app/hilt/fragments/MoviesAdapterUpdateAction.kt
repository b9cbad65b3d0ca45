package app.hilt.fragments

import com.tv.abbasi.fragments.MoviesFragment

/**
 * Retries the page that failed, so loading continues where it stopped.
 */
internal class MoviesAdapterUpdateAction(private val fragment: MoviesFragment) : Function0<Unit> {
  override fun invoke() {
    // Unlike refresh, retry keeps loaded pages and reloads only the failed one.
    fragment.moviesAdapter.retry()
  }
}
