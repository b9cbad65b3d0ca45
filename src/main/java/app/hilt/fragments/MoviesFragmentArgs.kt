/*
 * Navigation argument holder: fromBundle reads the required string "cat" and throws
 * IllegalArgumentException when it is absent or null, since it has no default.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The category title whose movies MoviesFragment pages through.
 */
public data class MoviesFragmentArgs(public val cat: String) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MoviesFragmentArgs = MoviesFragmentArgs(bundle.getString("cat")
      ?: throw IllegalArgumentException("Required argument \"cat\" is missing and does not have an android:defaultValue"))
  }
}
