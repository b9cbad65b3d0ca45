package app.hilt.fragments

import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.fragments.EpisodesFragment

/**
 * Opens the tapped episode by its slug, as a movie opens; a row not loaded yet (null slug) opens
 * nothing.
 */
internal class EpisodeSlugHandler(private val fragment: EpisodesFragment) : Function1<String?, Unit> {
  override fun invoke(slug: String?) {
    // The cast below needs a MainActivity host, and requireActivity throws when detached.
    if (slug == null) return
    (fragment.requireActivity() as MainActivity).openSection(1, slug, 0)
  }
}
