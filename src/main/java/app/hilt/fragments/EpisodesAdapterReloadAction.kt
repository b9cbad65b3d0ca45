package app.hilt.fragments

import com.tv.abbasi.fragments.EpisodesFragment

/**
 * Reloads the episode list from its first page.
 */
internal class EpisodesAdapterReloadAction(private val fragment: EpisodesFragment) : Function0<Unit> {
  override fun invoke() {
    // Does nothing while the fragment's adapter is null.
    fragment.adapter?.refresh()
  }
}
