/*
 * Fetches one token from a URL and sends it to a producer channel before closing it; mode 1 posts
 * the PlayerRepository payload, other modes pass base64-decoded headers and params as maps.
 */
package app.repository

import app.utils.base64Decode
import app.utils.parseJsonToMap
import kotlinx.coroutines.channels.ProducerScope

class TokenCoroutine(
    private val mode: Int,
    private val repository: PlayerRepository,
    private val url: String,
    private val headers: String,
    private val params: String
) {

    suspend operator fun invoke(scope: ProducerScope<String?>) {
        try {
            val token = if (mode == 1) {
                repository.clientString.getSignedToken(url, PlayerRepository.createSignedPayload(repository))
            } else {
                repository.clientString.getToken(url, headers.base64Decode().parseJsonToMap(), params.base64Decode().parseJsonToMap())
            }
            scope.send(token)
            scope.close()
        } catch (e: Exception) {
            // Cancellation is rethrown so it keeps propagating; other failures send null, so the
            // consumer still receives a value.
            if (e is kotlinx.coroutines.CancellationException) throw e
            scope.send(null)
            scope.close()
        }
    }

}
