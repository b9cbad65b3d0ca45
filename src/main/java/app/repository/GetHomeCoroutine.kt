/*
 * Invoking it runs the main client's getHome call as a suspend function.
 */
package app.repository

class GetHomeCoroutine(private val repository: MainRepository) {

    suspend operator fun invoke() = repository.client.getHome()

}
