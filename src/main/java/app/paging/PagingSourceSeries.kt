/*
 * Loads a series' episodes page by page from ClientMain for Paging, starting at page 1 and
 * stopping once a response's hnp flag is false.
 */
package app.paging

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ClientMain
import com.tv.abbasi.models.Episode

class PagingSourceSeries(
    private val clientMain: ClientMain,
    private val seriesId: Int
) :
    PagingSource<Int, Episode>() {

    override fun getRefreshKey(state: PagingState<Int, Episode>): Int? {
        // Returning null makes every refresh restart from page 1.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Episode> {
        val page = params.key ?: 1

        try {
            Log.d("sheda", "load: ${seriesId} ${page}")

            val data = clientMain.getSeries(seriesId, page)

            // Page 1 has no previous key; for page 3 with hnp true, the keys are 2 and 4.
            return LoadResult.Page(
                data = data.cat,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (data.hnp) page + 1 else null
            )
        } catch (e: Exception) {
            e.printStackTrace()

            // Paging shows any exception from the request or mapping as this page's error.
            return LoadResult.Error(e)
        }
    }
}
