/*
 * Ties the progress bar's visibility to the WebView's page start and finish callbacks. Nothing
 * else is overridden, so navigation itself is unchanged.
 */
package app.hilt.fragments

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.tv.abbasi.fragments.WebFragment

/**
 * Shows the fragment's progress bar while a page loads.
 */
internal class WebPageProgressClient(private val fragment: WebFragment) : WebViewClient() {
  /**
   * Both callbacks touch fragment.binding directly, so the fragment's view must still be bound
   * when the WebView reports.
   */
  override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
    fragment.binding.pb.isVisible = true
  }

  override fun onPageFinished(view: WebView, url: String?) {
    fragment.binding.pb.isVisible = false
  }
}
