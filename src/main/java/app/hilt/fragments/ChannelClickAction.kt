/*
 * Callback that hands the clicked channel to the hosting MainActivity, which opens it with a
 * second argument of 0.
 */
package app.hilt.fragments

import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.models.Channel

internal class ChannelClickAction(private val fragment: PlayerFragment) : Function1<Channel, Unit> {
    override fun invoke(channel: Channel) {
        // Throws if the fragment is detached or if it is hosted by any activity other than
        // MainActivity.
        val holderActivity = fragment.requireActivity() as MainActivity
        holderActivity.openChannel(channel, 0)
    }
}
