package app.hilt.fragments

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ListAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.chip.Chip
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.JsonParser
import com.tv.abbasi.App
import com.tv.abbasi.R
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.activites.PlayerActivity
import com.tv.abbasi.fragments.HomeFragment
import com.tv.abbasi.models.Channel
import com.tv.abbasi.models.PlayerChannel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.ApiServer
import testing.until
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    companion object {
        @AfterClass @JvmStatic fun stopServer() = ApiServer.stop()
    }

    private lateinit var base: String
    private lateinit var main: ActivityController<MainActivity>
    private val mock = MockWebServer()

    @Before fun setUp() {
        base = ApiServer.start()
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // What the splash stores from the app data: the token secret and the ticker message.
        val app = JsonParser.parseString(URL(base + "app").readText()).asJsonObject
        (RuntimeEnvironment.getApplication() as App).preferences.edit()
            .putString("cgahfl", app.get("hash").asString).putString("message", "Ticker").commit()
        // The mock stream server answers any path with the stand-in server's playlist and segment.
        val segment = URL(base + "stream/segment.ts").readBytes()
        mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.contains("segment"))
                MockResponse().setBody(Buffer().write(segment))
            else MockResponse().setBody(URL(base + "stream/index.m3u8").readText())
        }
        mock.start()
    }

    @After fun tearDown() = mock.shutdown()

    private fun open(slug: String, type: Int = 0, format: Int = 0): PlayerFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().openContent(type, slug, format)
        return shownPlayer()
    }

    private fun shownPlayer(): PlayerFragment {
        until("player") { main.get().supportFragmentManager.findFragmentById(R.id.player_container)?.view != null }
        return main.get().supportFragmentManager.findFragmentById(R.id.player_container) as PlayerFragment
    }

    private val PlayerFragment.player get() = binding.playerView.player as ExoPlayer?

    /** Waits until the player shown has loaded and parsed its stream; returns the URL it plays. */
    private fun playing(player: () -> Player?): String {
        until("playback") { player()?.playbackState.let { it == Player.STATE_READY || it == Player.STATE_ENDED } }
        return player()!!.currentMediaItem!!.localConfiguration!!.uri.toString()
    }

    private fun PlayerFragment.playing() = playing { player }

    private fun volumeObservers() = shadowOf(RuntimeEnvironment.getApplication().contentResolver).getContentObservers(Settings.System.CONTENT_URI)

    private fun request(url: String, headers: Map<String, String>) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = headers
    }

    @Test
    fun directChannelShowsDataRelatedChannelsAndPlays() {
        val player = open("news-one")
        assertEquals(base + "stream/index.m3u8", player.playing())
        with(player.binding) {
            assertEquals("News One", channelNameText.text.toString())
            assertEquals("Ticker", contentBinding.messageText.text.toString())
            @Suppress("UNCHECKED_CAST")
            val related = contentBinding.channelsRecycler.adapter as ListAdapter<Channel, *>
            assertEquals(listOf("News Two"), related.currentList.map { it.title })
            // A related channel loads into the same player.
            // The contents pane may still be sliding in: lay the list out at a fixed size to tap its row.
            contentBinding.channelsRecycler.run { measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)); layout(0, 0, 320, 400) }
            contentBinding.channelsRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        assertEquals("news-two", player.viewModel.slug)
    }

    @Test
    fun signedTokenChannelPlaysTheTokenisedUrl() {
        val url = open("news-two").playing()
        assertTrue(url, url.startsWith(base + "stream/index.m3u8?token=") && Uri.parse(url).getQueryParameter("token")!!.isNotEmpty())
    }

    @Test
    fun headerTokenChannelPlaysTheTokenisedUrl() {
        val url = open("sports-one").playing()
        assertTrue(url, Uri.parse(url).getQueryParameter("token")!!.isNotEmpty())
    }

    @Test
    fun webChannelPlaysTheStreamThePageRequests() {
        val player = open("show-box")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(base + "web/player", player.viewModel.streamUrl)
        assertEquals(null, player.player)
        val page = WebView(player.requireContext())
        StreamWebViewClient(player, 0, page).shouldInterceptRequest(page, request(mock.url("/live.m3u8").toString(), mapOf("Referer" to base + "web/player")))
        assertEquals(mock.url("/live.m3u8").toString(), player.playing())
        assertEquals(base + "web/player", mock.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("Referer"))
    }

    @Test
    fun serverChipsSwitchTheStream() {
        val player = open("sports-two")
        assertEquals(base + "stream/index.m3u8", player.playing())
        val chips = player.binding.contentBinding.serversContainer
        assertEquals(2, chips.childCount)
        (chips.getChildAt(1) as Chip).isChecked = true
        assertEquals(1, player.viewModel.format)
        until("second server") { player.player?.currentMediaItem?.localConfiguration?.uri.toString() == base + "stream/index.m3u8?server=2" }
    }

    @Test
    fun channelWithFormatsAsksWhichAndPlaysThatServer() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = main.get().navHostFragment.childFragmentManager.primaryNavigationFragment as HomeFragment
        val sports = home.binding.sportsSection.recycler
        until("home") { sports.findViewHolderForAdapterPosition(1) != null }
        sports.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(listOf("HD", "SD"), (0 until options.count).map { options.getItemAtPosition(it).toString() })
        options.performItemClick(null, 1, 1)
        val player = shownPlayer()
        assertEquals(1, player.viewModel.format)
        assertEquals(base + "stream/index.m3u8?server=2", player.playing())
    }

    @Test
    fun streamResolutionServersAndTypes() {
        val player = open("news-one")
        player.playing()
        val link = "${base}web/player*3;${base}stream/index.m3u8*x"
        player.resolveAndPlay(PlayerChannel("T", "", link, "", 0, "", "", "", arrayListOf()))
        // Server 0 carries type 3: its page goes to the WebView, not to the player.
        assertEquals(base + "web/player", player.viewModel.streamUrl)
        player.viewModel.format = 1
        player.resolveAndPlay(PlayerChannel("T", "", link, "", 0, "", "", "", arrayListOf()))
        // A non-numeric "*x" keeps the channel's type 0: played directly.
        assertEquals(base + "stream/index.m3u8", player.playing())
    }

    @Test
    fun headersAndM3u8Marker() {
        val player = open("news-one")
        player.playing()
        player.viewModel.streamUrl = mock.url("/live").toString() + "@m3u8"
        player.initializePlayer()
        assertEquals(mock.url("/live").toString(), player.playing())
        assertEquals("/live", mock.takeRequest(5, TimeUnit.SECONDS)!!.path)
        player.viewModel.streamUrl = mock.url("/live.m3u8").toString() + "|X-Token=a%20b&Referer=http%3A%2F%2Fsite"
        player.initializePlayer()
        player.playing()
        val sent = generateSequence { mock.takeRequest(1, TimeUnit.SECONDS) }.first { it.path == "/live.m3u8" }
        assertEquals("a b", sent.getHeader("X-Token"))
        assertEquals("http://site", sent.getHeader("Referer"))
        // The next channel's stream goes out without them.
        player.resolveAndPlay(PlayerChannel("T", "", mock.url("/plain.m3u8").toString(), "", 0, "", "", "", arrayListOf()))
        player.playing()
        assertEquals(null, generateSequence { mock.takeRequest(1, TimeUnit.SECONDS) }.first { it.path == "/plain.m3u8" }.getHeader("X-Token"))
    }

    @Test
    fun deadStreamShowsRetryAndRetryPreparesAgain() {
        val player = open("news-one")
        player.playing()
        player.viewModel.streamUrl = base + "stream/missing.m3u8"
        player.initializePlayer()
        until("retry layout") { player.playerBinding.lyRetry.visibility == View.VISIBLE }
        assertTrue(player.needsRestart)
        player.viewModel.streamUrl = base + "stream/index.m3u8"
        player.playerBinding.retryButton.performClick()
        assertEquals(View.GONE, player.playerBinding.lyRetry.visibility)
        assertEquals(base + "stream/index.m3u8", player.playing())
    }

    @Test
    fun controlsLockResizeMuteFullscreen() {
        val player = open("news-one")
        player.playing()
        val audio = player.requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The volume setting changes; the mute icon follows it through the VolumeObserver.
        val volumeChanged = {
            player.requireContext().contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
            shadowOf(Looper.getMainLooper()).idle()
        }
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        volumeChanged()
        assertTrue(player.controlsBinding.ivMute.isSelected)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        volumeChanged()
        with(player.controlsBinding) {
            assertFalse(ivMute.isSelected)
            lockUnlockButton.performClick()
            assertTrue(player.getControlsState().locked)
            assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE), listOf(quality, ivMute, fullScreenBtn, playerBack).map { it.visibility })
            lockUnlockButton.performClick()
            assertEquals(View.VISIBLE, quality.visibility)

            val modes = (1..3).map { adjustBtn.performClick(); player.binding.playerView.resizeMode }
            assertEquals(listOf(AspectRatioFrameLayout.RESIZE_MODE_FILL, AspectRatioFrameLayout.RESIZE_MODE_ZOOM, AspectRatioFrameLayout.RESIZE_MODE_FIT), modes)

            // Mute silences the stream; unmute restores the level it had. The icon follows each tap.
            ivMute.performClick()
            assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
            assertTrue(ivMute.isSelected)
            ivMute.performClick()
            assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
            assertFalse(ivMute.isSelected)

            val container = { player.binding.motionBase.getConstraintSet(R.id.expanded).getConstraint(R.id.container_view).layout.mHeight }
            fullScreenBtn.performClick()
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.get().requestedOrientation)
            assertEquals(-1, container())
            assertEquals(View.VISIBLE, player.playerBinding.lyVolume.visibility)
            fullScreenBtn.performClick()
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.get().requestedOrientation)
            assertEquals(0, container())
            assertEquals(View.GONE, player.playerBinding.lyVolume.visibility)
        }
    }

    @Test
    fun fullscreenVolumeSwipeShowsItsBoxThenHidesIt() {
        val player = open("news-one")
        player.playing()
        val audio = player.requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        player.controlsBinding.fullScreenBtn.performClick()
        val area = player.playerBinding.lyVolume
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
            .forEach { (action, y) -> area.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 10f, y, 0)) }
        assertEquals(View.VISIBLE, player.playerBinding.volumeBox.visibility)
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(View.GONE, player.playerBinding.volumeBox.visibility)
    }

    @Test
    fun backCollapsesToTheMiniPlayerAndATapExpandsIt() {
        val player = open("news-one")
        val motion = player.binding.motionBase
        val canvas = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        // Robolectric draws nothing by itself, and MotionLayout animates as it draws.
        val settle = { what: String, done: () -> Boolean -> until(what) { motion.draw(canvas); done() } }
        settle("expanded") { motion.progress == 1f }
        main.get().onBackPressedDispatcher.onBackPressed()
        settle("collapsed") { !player.isExpanded }
        assertFalse(player.binding.playerView.useController)
        // The main screen's toolbar stays hidden while the player is shown, mini or expanded.
        val toolbar = main.get().binding.toolbarContainer
        assertEquals(View.GONE, toolbar.visibility)
        val bar = player.binding.bottomControlView
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 5f, 5f, 0)) }
        settle("expanded again") { player.isExpanded }
        assertTrue(player.binding.playerView.useController)
        main.get().binding.motionLayout.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, toolbar.visibility)
        player.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, toolbar.visibility)
        // The closed player no longer watches the volume setting.
        assertTrue(volumeObservers().isEmpty())
    }

    @Test
    fun pauseReleasesAndResumeRebuilds() {
        val player = open("news-one")
        player.playing()
        val first = player.player
        main.pause()
        assertEquals(Player.STATE_IDLE, first!!.playbackState)
        main.resume()
        assertNotSame(first, player.player)
        player.playing()
    }

    @Test
    fun playerActivityPlaysATypedLinkWithItsHeaders() {
        val link = mock.url("/typed.m3u8").toString() + "|X-Test=1"
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, Intent().putExtra("link", link)).setup()
        val activity = controller.get()
        assertEquals(mock.url("/typed.m3u8").toString(), playing { activity.findViewById<com.google.android.exoplayer2.ui.PlayerView>(R.id.playerView).player })
        assertEquals("1", mock.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("X-Test"))
        // Mute and unmute each flip the icon; the closed activity no longer watches the volume setting.
        val mute = activity.controlsBinding.ivMute
        val muted = mute.isSelected
        mute.performClick()
        assertEquals(!muted, mute.isSelected)
        mute.performClick()
        assertEquals(muted, mute.isSelected)
        controller.pause().stop().destroy()
        assertTrue(volumeObservers().isEmpty())
    }

    @Test
    fun shareSendsTheCopiedApkAndCastNeedsTheCastApp() {
        val player = open("news-one")
        player.playing()
        val app = RuntimeEnvironment.getApplication()
        // FileProvider keeps each authority's roots in a static cache: the roots of this test's data
        // directory must not outlive it (another test class has its own).
        val roots = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>
        roots.clear()
        player.binding.contentBinding.shareButton.performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val apk = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", apk.scheme)
        val installed = java.io.File(app.applicationInfo.sourceDir).length().toInt()
        assertEquals(installed.toLong(), java.io.File(app.cacheDir, "ExtractedApk/" + apk.lastPathSegment).length())
        roots.clear()
        // Without the cast app the install dialog shows; with it the stream goes to that app.
        player.controlsBinding.btnCast.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "de.stefanpledl.localcast"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "de.stefanpledl.localcast"; enabled = true }
        })
        player.controlsBinding.btnCast.performClick()
        assertEquals("de.stefanpledl.localcast", shadowOf(main.get()).nextStartedActivity.`package`)
    }
}
