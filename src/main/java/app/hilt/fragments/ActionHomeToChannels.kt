/*
 * Describes one navigation action from HomeFragment to the channels screen, carrying one category
 * string. Equality and hashing use only cat, so two instances with the same string compare equal.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tv.abbasi.R

public class ActionHomeToChannels(
  public val cat: String
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_homeFragment_to_channelsFragment

  /**
   * Stored under "cat", the key that ChannelsArgs.fromBundle requires on the receiving side.
   */
  public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("cat", this.cat)
      return result
    }

  public override fun toString(): String = "ActionHomeFragmentToChannelsFragment(cat=$cat)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionHomeToChannels) return false
    if (cat != other.cat) return false
    return true
  }

  public override fun hashCode(): Int {
    return cat.hashCode()
  }
}
