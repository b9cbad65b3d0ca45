/*
 * Invoking this suspend function fetches app data through the repository's main client.
 */
package app.repository

class GetAppCoroutine(private val repository: MainRepository) {

    suspend operator fun invoke() = repository.client.getApp()

}
