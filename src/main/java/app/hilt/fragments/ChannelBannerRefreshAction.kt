package app.hilt.fragments

import com.tv.abbasi.fragments.ChannelBannerFragment
import com.tv.abbasi.viewmodels.ViewModelHome

internal class ChannelBannerRefreshAction(private val fragment: ChannelBannerFragment) : Function0<Unit> {
  override fun invoke() {
    val viewModel: ViewModelHome = fragment.viewModel
    viewModel.loadData()
  }
}
