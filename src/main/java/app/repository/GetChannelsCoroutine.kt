/*
 * Invoking it fetches channels for the category given at construction, through the main client.
 */
package app.repository

class GetChannelsCoroutine(private val repository: MainRepository, private val category: String) {

    suspend operator fun invoke() = repository.client.getChannels(category)

}
