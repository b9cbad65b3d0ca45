/*
 * Handles a passed license check on the splash screen. It either requests the Firebase messaging
 * token and then leaves the splash through SplashCompleteListener, or it adds an update fragment
 * that receives the link, size and website from the app data.
 */
package app.listeners

import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.github.javiersantos.piracychecker.callbacks.AllowCallback
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.tv.abbasi.activites.Splash
import com.tv.abbasi.models.AppData
import app.hilt.fragments.UpdateFragment

class LicenseAllowCallback(val splash: Splash, val data: AppData) : AllowCallback {
    override fun allow() {
        // A version above 12 shows the update screen instead of continuing.
        if (data.version <= 12) {
            // SplashCompleteListener ignores the task's result, so the splash moves on when the
            // token request finishes, whether it succeeded or failed.
            Firebase.messaging.token
                .addOnCompleteListener(SplashCompleteListener<String>(splash))
        } else splash.supportFragmentManager
            .commit(true) {
                add(splash.binding3.container.id, UpdateFragment().apply {
                    setArguments(
                        bundleOf(
                            "link" to data.link,
                            "size" to data.size,
                            "website" to data.website,
                        ),
                    )
                })

                // Putting the transaction on the back stack lets the back button remove the update
                // fragment.
                addToBackStack(null)
            }
    }
}
