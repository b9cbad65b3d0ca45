package app.hilt.fragments

import com.tv.abbasi.fragments.HomeFragment
import com.tv.abbasi.viewmodels.ViewModelHome

internal class HomeRefreshAction(private val fragment: HomeFragment) : Function0<Unit> {
  override fun invoke() {
    val viewModel: ViewModelHome = fragment.viewModel
    viewModel.loadData()
  }
}
