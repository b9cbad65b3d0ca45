/*
 * Tests app utilities under Robolectric with a plain Application, so the app's own Application
 * class is not created. fetch opens a data source from createDataSourceFactory against a
 * MockWebServer and returns the request it recorded, which shows the headers sent: the app name as
 * User-Agent without headers, the parsed headers otherwise. createMediaSource is checked to pick
 * the media source type from the URL. safeNavigate is run on a NavController with a
 * two-destination graph built from a minimal navigator, so no activity or fragment is needed.
 */
package app.utils

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.tv.abbasi.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * One queued response, one open and close, then takeRequest returns what was sent; use shuts
     * the server down afterwards.
     */
    private fun fetch(headers: Map<String, String>?): RecordedRequest = MockWebServer().use { server ->
        server.enqueue(MockResponse().setBody("x"))
        val source = createDataSourceFactory(context, headers).createDataSource()
        source.open(DataSpec(Uri.parse(server.url("/v.mp4").toString())))
        source.close()
        server.takeRequest()
    }

    @Test
    fun parsedHeadersReplaceTheAppUserAgent() {
        val appName = context.getString(R.string.app_name)
        // With no headers the User-Agent is the app's name.
        assertEquals(appName, fetch(null).getHeader("User-Agent"))
        // parseJsonToMap turns the number 7 into the string "7", which is sent as the X-Id header.
        val request = fetch("""{"Referer":"http://ref.test/","X-Id":7}""".parseJsonToMap())
        assertEquals("http://ref.test/", request.getHeader("Referer"))
        assertEquals("7", request.getHeader("X-Id"))
        // Once headers are given the app-name User-Agent is no longer set.
        assertNotEquals(appName, request.getHeader("User-Agent"))
    }

    @Test
    fun mediaSourceFollowsTheStreamType() {
        val factory: DefaultDataSource.Factory = createDataSourceFactory(context, null)
        fun source(url: String) = createMediaSource(Uri.parse(url), factory)
        // The type follows the URL: .m3u8 gives HLS, .mpd gives DASH, .ism/Manifest gives Smooth
        // Streaming, any other gives progressive.
        assertTrue(source("http://h.test/live/index.m3u8") is HlsMediaSource)
        assertTrue(source("http://h.test/v.mpd") is DashMediaSource)
        assertTrue(source("http://h.test/v.ism/Manifest") is SsMediaSource)
        assertTrue(source("http://h.test/v.mp4") is ProgressiveMediaSource)
    }

    @Navigator.Name("plain")
    class PlainNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Navigator.Extras?) = destination
        override fun popBackStack() = true
    }

    /**
     * Directions with only an action id and empty arguments, as safeNavigate receives them.
     */
    private fun directions(id: Int) = object : NavDirections {
        override fun getActionId() = id
        override fun getArguments() = Bundle()
    }

    @Test
    fun safeNavigateNavigatesOnlyThroughAnActionOfTheCurrentDestination() {
        val nav = NavController(context)
        val plain = PlainNavigator()
        nav.navigatorProvider.addNavigator(plain)
        val graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        // Destination 1 has action 10 leading to destination 2; destination 2 has no actions.
        val home = plain.createDestination().apply { id = 1; putAction(10, NavAction(2)) }
        graph.addDestination(home)
        graph.addDestination(plain.createDestination().apply { id = 2 })
        graph.startDestination = 1
        nav.graph = graph

        // Action 10 belongs to destination 1, the current one, so this navigation happens.
        nav.safeNavigate(directions(10))
        assertEquals(2, nav.currentDestination!!.id)
        // Destination 2 has no action 1: a plain navigate(1) would go to destination 1, safeNavigate stays.
        nav.safeNavigate(directions(1))
        assertEquals(2, nav.currentDestination!!.id)
    }
}
