/*
 * Runs app code under Robolectric against a local ApiServer, which is started once for the class
 * and stopped after it. The tests cover the update screen's download, pause, resume and install
 * flow, the error state's retry button, and a push message becoming a notification. Asynchronous
 * work is awaited through testing.until, which keeps the main looper running until a condition
 * holds or 20 s pass, so the asserts after it see a settled state.
 */
package stubs

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import app.hilt.fragments.UpdateFragment
import com.google.firebase.messaging.RemoteMessage
import com.tv.abbasi.App
import com.tv.abbasi.R
import com.tv.abbasi.databinding.FragmentCatsBinding
import com.tv.abbasi.helpers.PushService
import app.utils.showErrorState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import testing.until
import java.io.File
import kotlin.concurrent.thread

/** The app's own code running through the stand-ins in stubs/. */
@RunWith(RobolectricTestRunner::class)
class StandInUseTest {
    companion object {
        lateinit var base: String
        @BeforeClass @JvmStatic fun startServer() { base = ApiServer.start() }
        @AfterClass @JvmStatic fun stopServer() = ApiServer.stop()
    }

    /**
     * The cast fails unless the manifest's application class is App.
     */
    private val app: App get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun updateScreenDownloadsWithPauseAndResumeThenInstalls() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UpdateFragment().apply {
            // The fragment takes link, size and website from its arguments; the size text is shown
            // exactly as given.
            arguments = bundleOf("link" to base + "files/update.apk", "size" to "0.5 MB", "website" to base + "web")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding
        assertEquals("0.5 MB", binding.sizeText.text.toString())
        val dir = activity.filesDir
        val apk = File(dir, "Stream_Nova.apk")
        // The download writes into this temp file, and the final apk is expected to exist only
        // once the download is complete.
        val temp = File(dir, "Stream_Nova.apk.temp")

        binding.manageButton.performClick()
        assertEquals("Cancel", binding.manageButton.text.toString())
        // Waiting for the first progress makes the pause land mid-download.
        until("progress") { binding.progressPercentText.text.toString() != "0%" }
        binding.manageButton.performClick() // pause
        assertEquals("Update", binding.manageButton.text.toString())
        assertEquals(View.GONE, binding.downloadLayout.visibility)
        var size = -1L
        // The download counts as paused once the temp file's length is unchanged across a 100 ms
        // sleep; size starts at -1, so the first check cannot match.
        until("paused") { val last = size; Thread.sleep(100); size = temp.length(); size == last }
        // Some bytes are on disk, but not the full 524288.
        assertTrue("paused midway at $size", size in 1 until 524288)
        assertFalse(apk.exists())

        // Completion is signalled by the button changing to Install.
        binding.manageButton.performClick() // resume from the bytes on disk
        until("downloaded") { binding.manageButton.text.toString() == "Install" }
        assertEquals("100%", binding.progressPercentText.text.toString())
        val bytes = apk.readBytes()
        assertEquals(524288, bytes.size)
        // Byte i must equal i % 251; for example, byte 251 is 0 and byte 252 is 1. A gap or a
        // repeated chunk at the resume point therefore shifts the pattern and fails the check.
        assertTrue(bytes.withIndex().all { (i, b) -> b == (i % 251).toByte() })
        // The key is read character for character as the app writes it, from the PREFERENCE file
        // in mode 0 (MODE_PRIVATE).
        assertTrue(activity.getSharedPreferences("PREFERENCE", 0).getBoolean("\u00efsDownloaded", false))

        // Install: first the unknown-sources setting, then the package viewer on the provider's URI.
        val shadow = shadowOf(activity)
        // The settings screen comes first because the app cannot yet request installs; only after
        // it does the test allow them.
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadow.nextStartedActivityForResult.intent.action)
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        // Robolectric runs no settings screen, so the result is handed to the fragment by hand.
        fragment.onActivityResult(1234, Activity.RESULT_OK, null)
        val install = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The apk is shared through a content URI under the provider authority, not as a file
        // path.
        assertEquals("content://com.stream.nova.provider/files/Stream_Nova.apk", install.data.toString())
        assertEquals("application/vnd.android.package-archive", install.type)

        binding.webButton.performClick()
        assertEquals(base + "web", shadow.nextStartedActivity.data.toString())
    }

    @Test
    fun errorStateRetryButtonRunsTheRetry() {
        val binding = FragmentCatsBinding.inflate(LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)))
        var retried = 0
        val root = binding.rootView
        // Argument 1 selects the network error message, as the asserts below check, and the list
        // is hidden.
        root.showErrorState(1) { retried++ }
        assertEquals(View.GONE, binding.catsRecycler.visibility)
        assertEquals(app.getString(R.string.error_text_network),
            root.findViewById<TextView>(R.id.textView_state_layout_info_message).text.toString())
        val button = root.findViewById<TextView>(R.id.button_state_layout_info)
        // The button sits inside the info view, so its parent being visible shows that the info
        // state is the one on screen.
        assertEquals(View.VISIBLE, (button.parent as View).visibility)
        button.performClick()
        assertEquals(1, retried)
    }

    @Test
    fun pushMessageSetsPushRcAndPostsNotification() {
        // create runs only onCreate; messages are then delivered by calling onMessageReceived
        // directly.
        val service = Robolectric.buildService(PushService::class.java).create().get()
        val message = RemoteMessage.Builder("app").addData("title", "Match tonight")
            .addData("body", "Sports One at 8").addData("image", base + "img/app.png").build()
        // Messages arrive off the main thread; the image load needs the main looper meanwhile.
        val worker = thread { service.onMessageReceived(message) }
        // until keeps pumping the main looper while polling, whereas a plain join would leave it
        // stalled.
        until("worker ends") { !worker.isAlive }
        assertTrue(app.preferences.getBoolean("PUSH_RC", false))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if no notification was posted, or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Match tonight", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Sports One at 8", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // A non-null large icon shows that the image URL from the message was fetched and decoded.
        assertNotNull("image from the server", notification.getLargeIcon())
    }
}
