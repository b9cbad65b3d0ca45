package app.observers

import androidx.lifecycle.Observer
import app.listeners.CoroutineUtils
import app.listeners.LicenseAllowCallback
import app.listeners.SplashDialogListener
import app.paging.ResultState
import com.github.javiersantos.piracychecker.PiracyChecker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tv.abbasi.R
import com.tv.abbasi.activites.Splash
import com.tv.abbasi.models.AppData

/**
 * Observes the splash's app data (variant 9, the only one): once loaded, the licence check runs
 * against the app's signature; a failed load offers a retry.
 */
class LiveDataObserver(val splash: Splash, val variant: Int) : Observer<ResultState<AppData>> {
    /**
     * The failure dialog cannot be dismissed. It leaves only refresh (listener code 0) or exit
     * (code 2).
     */
    override fun onChanged(value: ResultState<AppData>) {
        // Other states, such as loading, fall into else and change nothing.
        when (value) {
            is ResultState.Success -> PiracyChecker(splash)
                .enableSigningCertificates(value.value.signature)
                .callback(LicenseAllowCallback(splash, value.value), CoroutineUtils())
                .start()
            // The error codes are getResult's: 0 no connection, 1 network error, else unexpected.
            is ResultState.Failure -> MaterialAlertDialogBuilder(splash)
                .setTitle(R.string.error_title)
                .setMessage(
                    when (value.type) {
                        0 -> R.string.error_text_not_internet
                        1 -> R.string.error_text_network
                        else -> R.string.error_text_unexpected
                    }
                )
                .setCancelable(false)
                .setPositiveButton(R.string.refresh, SplashDialogListener(splash, 0))
                .setNegativeButton("Exit", SplashDialogListener(splash, 2))
                .show()
            else -> {}
        }
    }
}
