package app.hilt.fragments

import com.tv.abbasi.fragments.MovCatFragment

/**
 * Zero-argument callback that asks the given MovCatFragment's view model to reload its data.
 */
internal class MovCatRefreshAction(private val fragment: MovCatFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.loadData()
    }
}
