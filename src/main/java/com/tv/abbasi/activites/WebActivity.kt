/*
 * Shows one web page in a WebView, with JavaScript, script-opened windows and DOM storage turned
 * on, and dark rendering where the WebView supports it. The URL comes from the "link" intent
 * extra, which must be present because the !! throws before loading otherwise. Back steps through
 * the page history before closing. Pause, resume and destroy are passed on to the WebView.
 */
package com.tv.abbasi.activites

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.listeners.CoroutineUtils
import com.tv.abbasi.R
import com.tv.abbasi.databinding.ActivityWebBinding

class WebActivity : AppCompatActivity(R.layout.activity_web)  {
    val binding: ActivityWebBinding by CoroutineUtils.viewBinding(this, ActivityWebBinding::class.java)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen rotates with the device's orientation sensor.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        onBackPressedDispatcher.addCallback {
            // Back goes through the page history first, and closes the activity only when no
            // earlier page is left.
            if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
        }
        with(binding.webView) {
            // Dark rendering is used only if the WebView reports FORCE_DARK support. On API 33 and
            // higher, algorithmic darkening is turned on instead of the force-dark setting.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // webkit 1.4.0 knows no ALGORITHMIC_DARKENING feature; API 33 has the setting.
                    settings.isAlgorithmicDarkeningAllowed = true
                } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK))
                    WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
            }
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
            }
            // The web link (ViewModelWeb.url) comes from MainActivity's web action.
            loadUrl(intent.getStringExtra("link")!!)
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while its activity is still alive.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // The WebView is paused before the activity so its extra processing stops while hidden;
        // onResume resumes it only after super.onResume.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
}
