/*
 * Zero-argument callback that starts a channel refresh on the given ChannelsFragment's view model.
 */
package app.hilt.fragments

import androidx.lifecycle.viewModelScope
import com.tv.abbasi.fragments.ChannelsFragment
import com.tv.abbasi.viewmodels.ViewModelChannels
import kotlinx.coroutines.launch

internal class ChannelsRefreshAction(private val fragment: ChannelsFragment) : Function0<Unit> {
  override fun invoke() {
    val viewModel: ViewModelChannels = fragment.viewModel
    // Launched in viewModelScope, so the refresh is cancelled when the view model is cleared
    // rather than when the fragment's view goes away.
    viewModel.viewModelScope.launch {
      viewModel.refreshChannels()
    }
  }
}
