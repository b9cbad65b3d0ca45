package app.hilt.fragments

import com.tv.abbasi.fragments.CatsFragment
import com.tv.abbasi.viewmodels.ViewModelHome

internal class CatsRefreshAction(private val fragment: CatsFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel: ViewModelHome = fragment.viewModel
        viewModel.loadData()
    }
}
