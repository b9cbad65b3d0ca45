/*
 * Drives MainActivity's screens under Robolectric against ApiServer, which each test starts and
 * the class stops at the end. open creates the activity and keeps it, nav and current follow its
 * navigation, and the helpers read channel titles from a RecyclerView's ListAdapter, tap rows and
 * read the mini-player's slug. Most steps poll with until, because data arrives from the server
 * off the main thread. pagesWithRetryRow puts a proxy on the server's port so a paged screen's
 * page 2 first fails with its load state seen, then loads on retry; the tests for movies and
 * episodes use it.
 */
package com.tv.abbasi.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.tv.abbasi.R
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.models.Channel
import com.tv.abbasi.viewmodels.ViewModelHome
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import testing.until
import java.net.InetAddress
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    companion object {
        @AfterClass @JvmStatic fun stopServer() = ApiServer.stop()
    }

    private lateinit var activity: MainActivity
    private val nav get() = activity.navController

    /**
     * start runs before every test because some tests stop the server part way; the class stops it
     * once at the end.
     */
    @Before fun setUp() { ApiServer.start(); Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults) }

    /**
     * Keeps the new activity in the field, so nav, current and playerSlug read from it.
     */
    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity = it }

    /**
     * The fragment shown in the nav host, changing with every navigation.
     */
    private val current get() = activity.navHostFragment.childFragmentManager.primaryNavigationFragment
    private inline fun <reified F> screen(): F = current as F
    /**
     * Only for lists of channels: the adapter must be a ListAdapter of Channel.
     */
    private fun RecyclerView.titles() = (adapter as ListAdapter<Channel, *>).currentList.map { it.title }
    private fun RecyclerView.tap(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    /**
     * Null until a player fragment with arguments sits in player_container.
     */
    private fun playerSlug() = activity.supportFragmentManager.findFragmentById(R.id.player_container)?.arguments?.getString("slug")
    private fun View.retryButton() = findViewById<View>(R.id.button_state_layout_info)
    private fun Fragment.recycler(id: Int = R.id.recycler_cats) = view?.findViewById<RecyclerView>(id)

    @Test
    fun homeSectionsSliderAndTaps() {
        open()
        val home = screen<HomeFragment>()
        // Home loads from the server, so the test waits until the live events list has items.
        until("home") { home.binding.liveEventsSection.recycler.adapter!!.itemCount > 0 }
        with(home.binding) {
            assertEquals(listOf("News One", "Sports One"), liveEventsSection.recycler.titles())
            assertEquals(listOf("Sports One", "Sports Two"), sportsSection.recycler.titles())
            assertEquals(listOf("News One", "News Two", "Show Box"), jazzSection.recycler.titles())
            // Five channels, and two slides in the slider.
            assertEquals(5, channelsSection.recycler.adapter!!.itemCount)
            assertEquals(2, viewPager.adapter!!.itemCount)
            // The slider moves on by itself after 3 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(1, viewPager.currentItem)
            // Slide 2 is type 1 with a web link: it opens the link.
            (viewPager.getChildAt(0) as RecyclerView).tap(1)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertTrue(started.dataString!!.endsWith("/web"))
            // A channel opens the mini-player with its slug.
            liveEventsSection.recycler.tap(0)
            until("player") { playerSlug() != null }
            assertEquals("news-one", playerSlug())
            // See all in the sports section navigates to the sports screen.
            sportsSection.seeAll.performClick()
        }
        until("see all") { nav.currentDestination?.id == R.id.sportsFragment }
    }

    @Test
    fun categoriesGiveTheirOwnChannels() {
        open()
        // Selecting the bottom navigation item navigates to the categories screen.
        activity.binding.bottomNavigation.selectedItemId = R.id.catsFragment
        until("cats") { (current as? CatsFragment)?.recycler()?.adapter?.itemCount == 5 }
        // Category 0 lists the news channels and category 1 the sports channels.
        for ((position, channels) in listOf(0 to listOf("News One", "News Two"), 1 to listOf("Sports One", "Sports Two"))) {
            screen<CatsFragment>().recycler()!!.tap(position)
            until("channels") { ((current as? ChannelsFragment)?.recycler(R.id.recycler_channels)?.adapter?.itemCount ?: 0) > 0 }
            assertEquals(channels, screen<ChannelsFragment>().recycler(R.id.recycler_channels)!!.titles())
            nav.popBackStack()
            // The view holder at the position must be laid out again before the next turn taps it.
            until("back") { (current as? CatsFragment)?.recycler()?.findViewHolderForAdapterPosition(position) != null }
        }
    }

    @Test
    fun trendingLiveAndSportsGrids() {
        open()
        // The trending section fills from the home data, so see all is tapped only once it has
        // items.
        until("home") { screen<HomeFragment>().binding.jazzSection.recycler.adapter!!.itemCount > 0 }
        screen<HomeFragment>().binding.jazzSection.seeAll.performClick()
        until("trending") { ((current as? TrendingFragment)?.recycler()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("News One", "News Two", "Show Box"), screen<TrendingFragment>().recycler()!!.titles())
        for ((item, channels) in listOf(R.id.liveFragment to listOf("News One", "Sports One"), R.id.sportsFragment to listOf("Sports One", "Sports Two"))) {
            activity.binding.bottomNavigation.selectedItemId = item
            // Both destinations are a ChannelBannerFragment, each showing the banner its argument names.
            until("banner $channels") { (current as? ChannelBannerFragment)?.recycler()?.adapter?.let { current?.recycler()!!.titles() } == channels }
        }
    }

    @Test
    fun searchFromTheToolbar() {
        open()
        activity.menuItem!!.expandActionView()
        until("search") { current is SearchFragment }
        val search = screen<SearchFragment>()
        val searchView = activity.menuItem!!.actionView as SearchView
        // NEWS in capitals finds the news channels, and the error view stays hidden.
        searchView.setQuery("NEWS", true)
        until("results") { search.recycler(R.id.recycler_channels)!!.adapter!!.itemCount > 0 }
        assertEquals(listOf("News One", "News Two"), search.recycler(R.id.recycler_channels)!!.titles())
        assertFalse(search.requireView().findViewById<View>(R.id.search_error).isShown)
        // Kept to compare by identity: an empty or blank query must leave the results object
        // unchanged.
        val results = search.viewModel.results.value
        searchView.setQuery("", true)
        searchView.setQuery("   ", true)
        // idle lets any work from those two queries run before the comparison.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(results === search.viewModel.results.value)
        // A query that matches nothing shows the search error.
        searchView.setQuery("nothing like it", true)
        until("no results") { search.requireView().findViewById<View>(R.id.search_error).isShown }
    }

    @Test
    fun errorsOfferARetryThatLoadsAgain() {
        // Stopped before open so the first home load fails and shows its retry button.
        ApiServer.stop()
        open()
        val home = screen<HomeFragment>()
        until("home error") { home.binding.stateLayout.retryButton().isShown }
        ApiServer.start()
        home.binding.stateLayout.retryButton().performClick()
        // Two live events show once the retry loads with the server back.
        until("home") { home.binding.liveEventsSection.recycler.adapter!!.itemCount == 2 }

        ApiServer.stop()
        // The channels of News also fail while the server is down and load on retry.
        nav.navigate(R.id.channelsFragment, bundleOf("cat" to "News"))
        until("channels error") { (current as? ChannelsFragment)?.view?.retryButton()?.isShown == true }
        ApiServer.start()
        screen<ChannelsFragment>().requireView().retryButton().performClick()
        until("channels") { screen<ChannelsFragment>().recycler(R.id.recycler_channels)!!.adapter!!.itemCount == 2 }

        activity.menuItem!!.expandActionView()
        until("search") { current is SearchFragment }
        // Stopped only after the search screen is open, so it is the query itself that fails.
        ApiServer.stop()
        (activity.menuItem!!.actionView as SearchView).setQuery("sports", true)
        val search = screen<SearchFragment>()
        until("search error") { search.requireView().retryButton().isShown }
        ApiServer.start()
        search.requireView().retryButton().performClick()
        until("search results") { search.recycler(R.id.recycler_channels)!!.adapter!!.itemCount == 2 }
    }

    /**
     * Opens a paged screen. Page 1 shows; page 2 fails and shows the retry row; a tap on it loads
     * page 2, the last (hnp false). The server moves one port up behind a proxy that holds the
     * first page 2 request until its Loading state has reached the listeners, then answers 500:
     * the adapter hands on a state that changes while a row binds a frame later, so a faster
     * failure would be followed by that stale Loading.
     */
    private inline fun <reified F : Fragment> pagesWithRetryRow(crossinline adapterOf: (F) -> PagingDataAdapter<*, *>, firstPage: Int, total: Int, open: () -> Unit): F {
        // The latest load states the paged screen's adapter reported, set by the listener
        // registered below.
        var states: CombinedLoadStates? = null
        // Only the first page 2 request is held and failed; once this is set, the retry passes
        // through to the server.
        val failed = AtomicBoolean(false)
        // asked opens when the proxy holds page 2, answer when the test lets it reply.
        val asked = CountDownLatch(1)
        val answer = CountDownLatch(1)
        // start gives the current port; the server then moves to the next port so the proxy can
        // take this one, where the app's requests go.
        val port = URL(ApiServer.start()).port
        ApiServer.stop()
        val api = ApiServer.start(port + 1)
        val client = OkHttpClient()
        val proxy = MockWebServer()
        proxy.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if ("page=2" in request.path!! && failed.compareAndSet(false, true)) {
                    asked.countDown()
                    // Blocks the proxy's thread until the test releases it, so Loading reaches the
                    // listener before the 500.
                    answer.await()
                    return MockResponse().setResponseCode(500)
                }
                // Forwards every other request; drop(1) takes the path's leading slash off, as the
                // base URL already ends in one.
                client.newCall(Request.Builder().url(api + request.path!!.drop(1)).build()).execute().use {
                    // Status, content type and body are copied, so the app reads the same answer
                    // as from the server.
                    return MockResponse().setResponseCode(it.code).addHeader("Content-Type", it.header("Content-Type").orEmpty())
                        .setBody(Buffer().write(it.body!!.bytes()))
                }
            }
        }
        // The loopback address and original port, which the app was already calling.
        proxy.start(InetAddress.getLoopbackAddress(), port)
        try {
            // Registered before the screen opens, so its first load states reach the listener;
            // false limits it to fragments shown directly in the nav host.
            activity.navHostFragment.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    if (f is F) adapterOf(f).addLoadStateListener { states = it }
                }
            }, false)
            // Here open is the parameter, not the member function: it moves the current activity
            // to the paged screen.
            open()
            until("page 2 asked") { asked.count == 0L && states?.append is LoadState.Loading }
            val screen = screen<F>()
            val adapter = adapterOf(screen)
            assertEquals(firstPage, adapter.itemCount)
            // Releases the held request, which now answers 500.
            answer.countDown()
            val recycler = screen.recycler(R.id.recycler_channels)!!
            // Scrolling to the last item brings the footer row into view once the append fails.
            recycler.scrollToPosition(firstPage - 1)
            until("retry row") { states?.append is LoadState.Error }
            // The row count includes the footer with the retry, which is the last row.
            val rows = recycler.adapter!!.itemCount
            until("row shown") { recycler.findViewHolderForAdapterPosition(rows - 1) != null }
            val row = recycler.findViewHolderForAdapterPosition(rows - 1)!!.itemView
            assertTrue(row.findViewById<View>(R.id.error_ly).isShown)
            // A tap on the retry row loads page 2 again, this time through to the server.
            row.performClick()
            until("page 2") { adapter.itemCount == total }
            // Page 2 is the last, so the append state ends paging.
            until("end") { states?.append?.endOfPaginationReached == true }
            return screen
        } finally {
            // Releases a still-held request before shutdown, then puts the server back on the port
            // start() uses without an argument.
            answer.countDown()
            proxy.shutdown()
            ApiServer.stop()
            ApiServer.start()
        }
    }

    @Test
    fun moviesOfACategoryInPages() {
        open()
        activity.binding.bottomNavigation.selectedItemId = R.id.movCatFragment
        until("movie cats") { (current as? MovCatFragment)?.recycler()?.findViewHolderForAdapterPosition(3) != null }
        val action = screen<MovCatFragment>().recycler()!!.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("Action", action.findViewById<TextView>(R.id.cat_title).text.toString())
        // Action is the fourth category: three movies on page 1, four in all.
        val movies = pagesWithRetryRow<MoviesFragment>({ it.moviesAdapter }, 3, 4) { action.performClick() }
        assertEquals(listOf("Chase", "Escape", "Storm", "Rescue"), movies.moviesAdapter.snapshot().items.map { it.title })
        // The pages are collected in the view's scope: the fragment, which outlives its view, holds no collector.
        assertEquals(0, movies.lifecycleScope.coroutineContext[Job]!!.children.count())
    }

    @Test
    fun episodesOfASeriesInPages() {
        open()
        // Series 7 has three episodes on page 1 and five in all.
        val episodes = pagesWithRetryRow<EpisodesFragment>({ it.adapter!! }, 3, 5) {
            nav.navigate(R.id.episodesFragment, bundleOf("episodeId" to 7))
        }
        assertEquals("nova-drama-5", episodes.adapter!!.snapshot().items.last().slug)
        // The pages are cached in the view's scope, not in the activity's view model, which outlives it.
        assertEquals(0, ViewModelProvider(activity)[ViewModelHome::class.java].viewModelScope.coroutineContext[Job]!!.children.count())
        // Tapping the first episode opens the mini-player with its slug.
        episodes.recycler(R.id.recycler_channels)!!.tap(0)
        until("player") { playerSlug() == "nova-drama-1" }
    }

    @Test
    fun webPageLoadsAndBackWalksItsHistory() {
        open()
        val link = ApiServer.start() + "web"
        nav.navigate(R.id.webFragment, bundleOf("link" to link))
        until("web") { current is WebFragment }
        val web = screen<WebFragment>()
        val webView = shadowOf(web.binding.webView)
        assertEquals(link, webView.lastLoadedUrl)
        // Page start shows the progress bar and page finish hides it.
        webView.webViewClient.onPageStarted(web.binding.webView, link, null)
        assertTrue(web.binding.pb.isShown)
        webView.webViewClient.onPageFinished(web.binding.webView, link)
        assertFalse(web.binding.pb.isShown)
        // While the page can go back, back calls goBack on the WebView once.
        webView.setCanGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, webView.goBackInvocations)
        // With no page history, back leaves the web screen and returns home.
        webView.setCanGoBack(false)
        activity.onBackPressedDispatcher.onBackPressed()
        until("up") { nav.currentDestination?.id == R.id.homeFragment }
    }
}
