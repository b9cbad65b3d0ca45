/*
 * Holds the optional "cat" argument for the channel banner screen, defaulting to "Sports" when
 * absent. Equality and hashing depend only on cat.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

public class ChannelBannerArgs(
  public val cat: String = "Sports",
) : NavArgs {
  public override fun toString(): String = "ChannelBannerFragmentArgs(cat=$cat)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChannelBannerArgs) return false
    if (cat != other.cat) return false
    return true
  }

  public override fun hashCode(): Int {
    return cat.hashCode()
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChannelBannerArgs {
      // Setting the class loader before reading lets the bundle unparcel values with this app's
      // classes.
      bundle.classLoader = ChannelBannerArgs::class.java.classLoader
      // A missing key falls back to the same "Sports" default as the constructor. A key that is
      // present but holds null is rejected with IllegalArgumentException rather than defaulted.
      val _cat : String?
      if (bundle.containsKey("cat")) {
        _cat = bundle.getString("cat")
        if (_cat == null) {
          throw IllegalArgumentException("Argument \"cat\" is marked as non-null but was passed a null value.")
        }
      } else {
        _cat = "Sports"
      }
      return ChannelBannerArgs(_cat)
    }
  }
}
