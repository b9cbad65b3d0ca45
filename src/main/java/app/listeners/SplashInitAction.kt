/*
 * Acts as a zero-argument function that starts the splash loading animation and asks the splash
 * view model to load the app data, returning Unit.
 */
package app.listeners

import com.tv.abbasi.activites.Splash
import com.tv.abbasi.viewmodels.ViewModelSplash
import kotlin.jvm.internal.Lambda

class SplashInitAction(val splash: Splash) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        splash.binding3.loadingView.start()
        val viewModel: ViewModelSplash = splash.viewModel

        viewModel.loadAppData()
        return Unit
    }
}
