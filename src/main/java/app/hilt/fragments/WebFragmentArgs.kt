/*
 * Navigation argument holder: fromBundle requires a non-null "link" string and throws
 * IllegalArgumentException otherwise, as there is no default.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The page WebFragment loads.
 */
public data class WebFragmentArgs(public val link: String) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebFragmentArgs = WebFragmentArgs(bundle.getString("link")
      ?: throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue"))
  }
}
