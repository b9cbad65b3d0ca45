package app.hilt.fragments

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.tv.abbasi.fragments.WebFragment

/**
 * Back walks the page history first; with no page left it leaves the web screen.
 */
internal class WebBackPressCallback(private val fragment: WebFragment) : Function1<OnBackPressedCallback, Unit> {
  /**
   * The callback argument is unused; only the web view's history decides.
   */
  override fun invoke(callback: OnBackPressedCallback) {
    val webView = fragment.binding.webView
    if (webView.canGoBack()) {
      webView.goBack()
    } else {
      fragment.findNavController().navigateUp()
    }
  }
}
