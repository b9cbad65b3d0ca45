/*
 * Picks a client call by mode for the slug and returns its PlayerChannel: 1 calls getData, 2
 * getBackup, and any other value, such as 0 or 3, getFallback.
 */
package app.repository

import com.tv.abbasi.models.PlayerChannel

class PlayerDataCoroutine(
    private val mode: Int, private val repository: PlayerRepository, private val slug: String
) {

    suspend operator fun invoke(): PlayerChannel {
        return when (mode) {
            1 -> repository.client.getData(slug)
            2 -> repository.client.getBackup(slug)
            else -> repository.client.getFallback(slug)
        }
    }

}
