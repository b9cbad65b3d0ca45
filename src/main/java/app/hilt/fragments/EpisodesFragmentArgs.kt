/*
 * Navigation argument holder read from a fragment's Bundle; fromBundle fails fast when the
 * required id is absent.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The series whose episodes EpisodesFragment pages through.
 */
public data class EpisodesFragmentArgs(public val episodeId: Int) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EpisodesFragmentArgs {
      // The key is checked first because getInt returns 0 for an absent key, which would otherwise
      // pass as an id.
      if (!bundle.containsKey("episodeId")) {
        throw IllegalArgumentException("Required argument \"episodeId\" is missing and does not have an android:defaultValue")
      }
      return EpisodesFragmentArgs(bundle.getInt("episodeId"))
    }
  }
}
