package app.hilt.fragments

import com.tv.abbasi.fragments.MoviesFragment

/**
 * Reloads the movie list from its first page.
 */
internal class MoviesAdapterReloadAction(private val fragment: MoviesFragment) : Function0<Unit> {
  override fun invoke() {
    // Refresh drops loaded pages; the paging source restarts at page 1.
    fragment.moviesAdapter.refresh()
  }
}
