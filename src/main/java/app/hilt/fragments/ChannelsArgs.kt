/*
 * Reads the required "cat" argument for the channels screen, either from a navigation bundle or
 * from a SavedStateHandle. Unlike ChannelBannerArgs there is no default, so both readers throw
 * IllegalArgumentException when the value is missing. The two action classes in this package
 * always put it into their bundles.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public class ChannelsArgs(
  public val cat: String,
) : NavArgs {
  public override fun toString(): String = "ChannelsFragmentArgs(cat=$cat)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChannelsArgs) return false
    if (cat != other.cat) return false
    return true
  }

  public override fun hashCode(): Int {
    return cat.hashCode()
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChannelsArgs {
      bundle.classLoader = ChannelsArgs::class.java.classLoader
      // The error differs by case: a present-but-null value gives the non-null message, while an
      // absent key gives the missing-argument message.
      val _cat : String?
      if (bundle.containsKey("cat")) {
        _cat = bundle.getString("cat")
        if (_cat == null) {
          throw IllegalArgumentException("Argument \"cat\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cat\" is missing and does not have an android:defaultValue")
      }
      return ChannelsArgs(_cat)
    }

    /**
     * The handle path cannot tell a missing key from a stored null, so both cases end in the same
     * missing-argument error.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChannelsArgs =
      ChannelsArgs(savedStateHandle.get<String>("cat")
        ?: throw IllegalArgumentException("Required argument \"cat\" is missing and does not have an android:defaultValue"))
  }
}
