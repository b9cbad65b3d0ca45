package app.hilt.fragments

import com.tv.abbasi.fragments.HomeFragment

/**
 * Zero-argument callback that asks the given HomeFragment's view model to reload its data.
 */
internal class HomeRefreshAction(private val fragment: HomeFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.viewModel.loadData()
  }
}
