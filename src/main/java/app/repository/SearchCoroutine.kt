/*
 * Invoking it passes the query string to the main client's search.
 */
package app.repository

class SearchCoroutine(private val repository: MainRepository, private val query: String) {

    suspend operator fun invoke() = repository.client.search(query)

}
