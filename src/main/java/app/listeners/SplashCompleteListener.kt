/*
 * Leaves the splash screen for the main activity when a task completes, whatever its outcome or
 * result. Any extras the splash was launched with are copied to the new intent. The splash then
 * finishes, so back does not return to it.
 */
package app.listeners

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.activites.Splash

class SplashCompleteListener<TResult>(val splash: Splash) : OnCompleteListener<TResult?> {
    override fun onComplete(task: Task<TResult?>) {
        val intent = Intent(splash, MainActivity::class.java)
        val bundle: Bundle? = splash.intent.extras
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        splash.startActivity(intent)
        splash.finish()
    }
}
