package app.repository

import com.tv.abbasi.models.PlayerChannel

class PlayerDataCoroutine(
    private val mode: Int, private val repository: PlayerRepository, private val channelId: String
) {

    /**
     * Mode 1 uses the primary source and mode 2 the backup. Any other value uses the fallback.
     */
    suspend operator fun invoke(): PlayerChannel {
        return when (mode) {
            1 -> repository.client.getData(channelId)
            2 -> repository.client.getBackup(channelId)
            else -> repository.client.getFallback(channelId)
        }
    }

}
