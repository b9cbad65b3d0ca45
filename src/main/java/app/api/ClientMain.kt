/*
 * Retrofit interface of suspend GET calls: each method maps to a relative path and its arguments
 * become query parameters, so getMovies("news", 2) requests movies?cat=news&page=2. A failed call
 * throws, which MoviesPagingSource catches.
 */
package app.api

import com.tv.abbasi.models.AppData
import com.tv.abbasi.models.CatData
import com.tv.abbasi.models.Channel
import com.tv.abbasi.models.Home
import com.tv.abbasi.models.SeriesData
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Main API: app data, home sections, channels, search, series and movie pages (Gson converter).
 */
interface ClientMain {
    @GET("app")
    suspend fun getApp(): AppData

    @GET("home")
    suspend fun getHome(): Home

    @GET("channels")
    suspend fun getChannels(@Query("cat") category: String): List<Channel>

    /**
     * Only search declares a nullable result, so a null body comes back as null rather than
     * failing.
     */
    @GET("search")
    suspend fun search(@Query("q") query: String): List<Channel>?

    @GET("series")
    suspend fun getSeries(@Query("id") seriesId: Int, @Query("page") page: Int): SeriesData

    @GET("movies")
    suspend fun getMovies(@Query("cat") cat: String, @Query("page") page: Int): CatData
}
