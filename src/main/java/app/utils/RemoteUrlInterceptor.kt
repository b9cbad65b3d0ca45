/*
 * An OkHttp interceptor that reads the remote config value again on every call, so a changed value
 * applies to the next request without rebuilding the client.
 */
package app.utils

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.net.URL
import okhttp3.Interceptor
import okhttp3.Response

// Redirects every request to the host configured in remote config
class RemoteUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val url = remoteConfig.getString("api_url")
        val host = URL(url).host
        val request = if (host != null) {
            // Only the host is replaced; the scheme, port, path and query of the original URL stay
            // as they were.
            val newUrl = chain.request()
                .url
                .newBuilder()
                .host(host)
                .build()
            chain.request().newBuilder()
                .url(newUrl)
                .build()
        } else {
            chain.request()
        }
        Log.d("sheda", "intercept: ${chain.request().url} ${request.url}")
        return chain.proceed(request)
    }
}
