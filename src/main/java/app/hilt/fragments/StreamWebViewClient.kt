package app.hilt.fragments

import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Watches the hidden page's requests: a stream request (an address with "m3u8") is handed with the
 * key type to PlayerWebRequest on the main thread, which plays it when the key type is 0. The page
 * itself keeps loading normally.
 */
class StreamWebViewClient(
    private val fragment: PlayerFragment,
    private val keyType: Int,
    private val webView: WebView
) : WebViewClient() {
    /**
     * WebView calls this off the main thread, hence the post to the main looper.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()
        if (url.contains("m3u8")) {
            Handler(Looper.getMainLooper()).post(PlayerWebRequest(fragment, request, keyType, url, webView))
        }
        // Null lets WebView load every request itself, the matched stream included.
        return null
    }
}
