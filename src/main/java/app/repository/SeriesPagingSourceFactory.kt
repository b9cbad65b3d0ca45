package app.repository

import app.paging.PagingSourceSeries

/**
 * Each invocation builds a new episode paging source for the series id.
 */
class SeriesPagingSourceFactory(private val repository: MainRepository, private val seriesId: Int) : Function0<PagingSourceSeries> {

    override fun invoke(): PagingSourceSeries {
        // A new source each call, since Paging cannot reuse an invalidated one.
        return PagingSourceSeries(repository.client, seriesId)
    }

}
