package app.hilt.fragments

import com.tv.abbasi.fragments.MovCatFragment
import com.tv.abbasi.viewmodels.ViewModelHome

internal class MovCatRefreshAction(private val fragment: MovCatFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel: ViewModelHome = fragment.viewModel
        viewModel.loadData()
    }
}
