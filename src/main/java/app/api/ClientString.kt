package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Token calls (plain-string converter); the URL is the token address the channel names.
 */
interface ClientString {
    @POST
    suspend fun getSignedToken(@Url url: String, @Body payload: String): String

    @GET
    suspend fun getToken(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap params: Map<String, String>
    ): String
}
