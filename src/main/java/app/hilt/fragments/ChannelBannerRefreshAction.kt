/*
 * Zero-argument callback that asks the given ChannelBannerFragment's view model to reload its
 * data.
 */
package app.hilt.fragments

import com.tv.abbasi.fragments.ChannelBannerFragment

internal class ChannelBannerRefreshAction(private val fragment: ChannelBannerFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.viewModel.loadData()
  }
}
