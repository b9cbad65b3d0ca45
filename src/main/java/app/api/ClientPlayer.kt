package app.api

import com.tv.abbasi.models.PlayerChannel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Player data of one channel from the primary, backup or fallback source.
 */
interface ClientPlayer {
    /**
     * All three sources take the same slug and return the same PlayerChannel.
     */
    @GET("data")
    suspend fun getData(@Query("slug") slug: String): PlayerChannel

    @GET("backup")
    suspend fun getBackup(@Query("slug") slug: String): PlayerChannel

    @GET("fallback")
    suspend fun getFallback(@Query("slug") slug: String): PlayerChannel
}
