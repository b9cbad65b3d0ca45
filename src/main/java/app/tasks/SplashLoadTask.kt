package app.tasks

import app.paging.ResultState
import app.repository.GetAppCoroutine
import com.tv.abbasi.viewmodels.ViewModelSplash
import app.utils.base64Encode
import app.utils.getResult

/**
 * Loads the app data into the splash view model. On success it first keeps what later screens read
 * from the preferences: the ad config (encoded, as AdManager reads it), the web link, the token
 * secret, the message and the website.
 */
class SplashLoadTask(private val viewModel: ViewModelSplash) {

    suspend operator fun invoke() {
        val repository = viewModel.repository
        // context!! throws if the repository has no context.
        val result = getResult(repository.context!!) { GetAppCoroutine(repository)() }
        if (result is ResultState.Success) {
            // Written before appData is set, so observers reacting to it find the preferences
            // already filled.
            viewModel.preferences.edit()
                .putString("ads", viewModel.gson.toJson(result.value.ads).base64Encode())
                .putString("web_link", result.value.webLink)
                .putString("cgahfl", result.value.hash)
                .putString("message", result.value.message)
                .putString("website_link", result.value.website)
                .apply()
        }
        // Failures are published too, so the splash can show its error dialog.
        viewModel.appData.value = result
    }

}
