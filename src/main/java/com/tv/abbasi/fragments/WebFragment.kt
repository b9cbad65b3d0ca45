/*
 * Opens the link from its navigation arguments in a WebView with JavaScript, popups and DOM
 * storage enabled. It turns on dark rendering where the WebView supports it. The WebView is paused
 * and resumed with the fragment and destroyed with the fragment's view. Back presses go to
 * WebBackPressCallback, which is tied to the view's lifecycle.
 */
package com.tv.abbasi.fragments

import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tv.abbasi.R
import com.tv.abbasi.databinding.FragmentWebBinding
import app.hilt.fragments.WebBackPressCallback
import app.hilt.fragments.WebFragmentArgs
import app.hilt.fragments.WebPageProgressClient

class WebFragment : Fragment(R.layout.fragment_web) {

    val binding: FragmentWebBinding by viewBinding()
    private val args by navArgs<WebFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With viewLifecycleOwner as owner, the callback is removed when the view is destroyed, so
        // a recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = WebBackPressCallback(this))
        with(binding.webView) {
            // For example, a device on API 31 that supports FORCE_DARK takes the setForceDark
            // branch. A device without FORCE_DARK support gets no dark setting at all.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                // On API 33 and above, algorithmic darkening (the platform setting; webkit 1.4 has no
                // compat for it) is used in place of force dark.
                if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
                    settings.isAlgorithmicDarkeningAllowed = true
                } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
                }
            }
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
            }
            webChromeClient = WebChromeClient()
            // The client is given this fragment so it can act on page-loading events.
            webViewClient = WebPageProgressClient(this@WebFragment)

            loadUrl(args.link)
        }
    }

    override fun onDestroyView() {
        // Releases the WebView's resources while its view still exists.
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        // Pausing the WebView here suspends its processing while the fragment is not in the
        // foreground. onResume undoes this.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding.webView.onResume()
        super.onResume()
    }
}
