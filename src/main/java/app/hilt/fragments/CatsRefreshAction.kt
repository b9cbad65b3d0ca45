package app.hilt.fragments

import com.tv.abbasi.fragments.CatsFragment
import com.tv.abbasi.viewmodels.ViewModelHome

internal class CatsRefreshAction(private val fragment: CatsFragment) : Function0<Unit> {
    override fun invoke() {
        // The cast throws if the fragment's view model is not a ViewModelHome.
        val viewModel = fragment.viewModel.value as ViewModelHome
        viewModel.loadData()
    }
}
