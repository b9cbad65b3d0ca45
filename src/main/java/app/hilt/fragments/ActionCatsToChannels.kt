/*
 * Describes one navigation action from CatsFragment to the channels screen, carrying one category
 * string. The navigation component reads the action id and argument bundle, and equality and
 * hashing depend only on cat.
 */
package app.hilt.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tv.abbasi.R

public class ActionCatsToChannels(
    public val cat: String
) : NavDirections {
    public override fun getActionId(): Int = R.id.action_catsFragment_to_channelsFragment

    /**
     * The key "cat" is the one ChannelsArgs.fromBundle requires; a bundle without it makes that
     * method throw.
     */
    public override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("cat", this.cat)
            return result
        }

    public override fun toString(): String = "ActionCatsFragmentToChannelsFragment(cat=$cat)"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionCatsToChannels) return false
        if (cat != other.cat) return false
        return true
    }

    public override fun hashCode(): Int {
        return cat.hashCode()
    }
}
