package app.repository

import app.paging.PagingSourceSeries

/**
 * Each invocation builds a new episode paging source for the series id.
 */
class ClientProvider(private val repository: MainRepository, private val timeout: Int) : Function0<PagingSourceSeries> {

    override fun invoke(): PagingSourceSeries {
        return PagingSourceSeries(repository.client, timeout)
    }

}
