package app.repository

import app.source.HttpClient

/**
 * Each invocation builds a new HttpClient with the configured timeout.
 */
class ClientProvider(private val repository: MainRepository, private val timeout: Int) : Function0<HttpClient> {

    override fun invoke(): HttpClient {
        return HttpClient(repository.client, timeout)
    }

}
