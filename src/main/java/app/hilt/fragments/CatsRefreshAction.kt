/*
 * Zero-argument callback that asks the given CatsFragment's view model to reload its data.
 */
package app.hilt.fragments

import com.tv.abbasi.fragments.CatsFragment

internal class CatsRefreshAction(private val fragment: CatsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.loadData()
    }
}
