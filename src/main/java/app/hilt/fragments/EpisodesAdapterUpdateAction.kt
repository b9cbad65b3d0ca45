package app.hilt.fragments

import com.tv.abbasi.fragments.EpisodesFragment

/**
 * Retries the page that failed, so loading continues where it stopped.
 */
internal class EpisodesAdapterUpdateAction(private val fragment: EpisodesFragment) : Function0<Unit> {
  override fun invoke() {
    // Does nothing while the adapter is null; refresh, not retry, restarts from the top.
    fragment.adapter?.retry()
  }
}
