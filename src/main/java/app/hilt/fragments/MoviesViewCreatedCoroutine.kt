/*
 * Feeds a Paging 3 flow into the fragment's movie adapter. On each refresh, the Pager builds a
 * fresh MoviesPagingSource, which asks the repository's client for one page of the category at a
 * time.
 */
package app.hilt.fragments

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.repository.MainRepository
import com.tv.abbasi.fragments.MoviesFragment
import com.tv.abbasi.models.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Pages the movies of the fragment's category from the server (CatData pages from 1, a next page
 * while hnp) into the fragment's adapter.
 */
internal class MoviesViewCreatedCoroutine(private val fragment: MoviesFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val repository = fragment.viewModel.repository
    val cat = fragment.args.cat
    // collectLatest drops the previous PagingData when a new one arrives. The call suspends for as
    // long as the scope lives.
    Pager(PagingConfig(pageSize = 20)) { MoviesPagingSource(repository, cat) }.flow
      .collectLatest { fragment.moviesAdapter.submitData(it) }
  }

  private class MoviesPagingSource(private val repository: MainRepository, private val cat: String) :
    PagingSource<Int, Channel>() {
    /**
     * Returning null makes every refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Channel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Channel> {
      val page = params.key ?: 1
      return try {
        val data = repository.client.getMovies(cat, page)
        // For page 3 with hnp true, the keys are prev 2 and next 4. Page 1 has no previous key,
        // and hnp false ends the list.
        LoadResult.Page(data.cat, if (page == 1) null else page - 1, if (data.hnp) page + 1 else null)
      } catch (e: Exception) {
        // Any exception becomes an error state, so the adapter can retry that page.
        LoadResult.Error(e)
      }
    }
  }
}
