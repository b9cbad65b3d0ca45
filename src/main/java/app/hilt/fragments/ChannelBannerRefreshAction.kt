package app.hilt.fragments

import com.tv.abbasi.fragments.ChannelBannerFragment
import com.tv.abbasi.viewmodels.ViewModelHome

internal class ChannelBannerRefreshAction(private val fragment: ChannelBannerFragment) : Function0<Unit> {
  override fun invoke() {
    // The cast throws if the view model is not a ViewModelHome.
    val viewModel = fragment.viewModel.value as ViewModelHome
    viewModel.loadData()
  }
}
