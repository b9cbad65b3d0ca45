/*
 * Runs the app's data layer under Robolectric against the local ApiServer, which is started once
 * for the whole class. Each test builds a fresh ViewModelComponentImpl from the application's
 * singleton component, and the repository and playerRepository used below come from it. The tests
 * follow data from the splash's app data into preferences, through home, channels, search and
 * paging, to player data per source and the token checks that depend on the stored cgahfl value.
 * The last test checks that getResult maps a missing slug, unparseable data and a missing network
 * to ResultState.Failure codes 1, 2 and 0.
 */
package app.repository

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import app.api.ClientMain
import app.di.SingletonComponentImpl
import app.di.ViewModelComponentImpl
import app.paging.PagingSourceSeries
import app.paging.ResultState
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.tv.abbasi.App
import com.tv.abbasi.R
import com.tv.abbasi.viewmodels.ViewModelSplash
import app.utils.base64Decode
import app.utils.base64Encode
import app.utils.getResult
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer
import testing.until

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { ApiServer.start() }
        @AfterClass @JvmStatic fun stopServer() = ApiServer.stop()
    }

    private val app: App get() = RuntimeEnvironment.getApplication() as App
    private lateinit var component: ViewModelComponentImpl
    /**
     * A getter, so each use calls createRepository again on the current test's component.
     */
    private val repository get() = ViewModelComponentImpl.createRepository(component)
    private val playerRepository get() = component.playerRepositoryProvider.get()

    @Before
    fun setUp() {
        // As the splash does before any call: the interceptor reads "api_url" from these defaults.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // A new component per test, so no view model or repository state carries over between
        // tests.
        component = ViewModelComponentImpl(app.generatedComponent() as SingletonComponentImpl, null, SavedStateHandle(), null)
    }

    /**
     * A Failure result fails the test here with a ClassCastException instead of yielding a value.
     */
    private fun <T> ResultState<T>.ok() = (this as ResultState.Success).value

    /**
     * Runs TokenCoroutine inside produce and returns the first value it sends into the channel; if
     * the coroutine closed the channel without sending, receive would throw instead of returning.
     */
    private fun token(mode: Int, url: String, header: String, body: String) = runBlocking {
        produce<String?> { TokenCoroutine(mode, playerRepository, url, header, body)(this) }.receive()
    }

    @Test
    fun appDataReachesTheSplashAndItsSettings() {
        val viewModel = component.viewModelSplashProvider.get() as ViewModelSplash
        viewModel.loadAppData()
        // loadAppData works asynchronously, so the test polls until the live data has a value.
        until("app data") { viewModel.appData.value != null }
        val data = viewModel.appData.value!!.ok()
        assertEquals(13, data.version)
        assertEquals("0.5 MB", data.size)
        assertTrue(data.link.endsWith("/files/update.apk"))
        // The splash stores the server's hash under cgahfl and the web link under web_link, and
        // the ads config as Base64 of its JSON.
        assertEquals(data.hash, app.preferences.getString("cgahfl", null))
        assertEquals(data.webLink, app.preferences.getString("web_link", null))
        assertTrue(app.preferences.getString("ads", null)!!.base64Decode().contains("\"banner\""))
    }

    @Test
    fun homeChannelsAndSearch() = runBlocking {
        val home = getResult(app) { GetHomeCoroutine(repository)() }.ok()
        assertEquals(listOf("Live", "Sports"), home.banners.map { it.title })
        assertEquals(listOf("news-one", "sports-one"), home.liveEvents.map { it.slug })
        assertEquals(listOf("News One", "News Two"), GetChannelsCoroutine(repository, "News")().map { it.title })
        assertEquals(listOf("sports-one", "sports-two"), SearchCoroutine(repository, "SPORTS")()!!.map { it.slug })
    }

    @Test
    fun seriesAndMoviesComeInPages() = runBlocking {
        val source = PagingSourceSeries(repository.client, 7)
        // A Refresh with a null key loads page 1: three items, and nextKey 2 as the following page
        // number.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(3, first.data.size)
        assertEquals(2, first.nextKey)
        val second = source.load(PagingSource.LoadParams.Append(2, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("nova-drama-4", "nova-drama-5"), second.data.map { it.slug })
        // The second page holds the last two episodes, so nextKey null ends paging.
        assertNull(second.nextKey)
        val movies = repository.client.getMovies("Action", 2)
        assertEquals(listOf("rescue"), movies.cat.map { it.slug })
        // Page 1 of Action reports hnp and page 2 does not, and page 2 holds the single movie
        // rescue.
        assertTrue(!movies.hnp && repository.client.getMovies("Action", 1).hnp)
    }

    @Test
    fun playerDataBySlugFromEachSource() = runBlocking {
        val data = PlayerDataCoroutine(1, playerRepository, "sports-two")()
        assertEquals(listOf("sports-one"), data.related.map { it.slug })
        assertTrue(PlayerDataCoroutine(2, playerRepository, "sports-two")().link.endsWith("source=backup"))
        // Source -1 gives the same link as source 1, while source 2 gives a link ending in
        // source=backup.
        assertEquals(data.link, PlayerDataCoroutine(-1, playerRepository, "sports-two")().link)
    }

    @Test
    fun signedTokenNeedsTheSecretAndPlainTokenItsHeaders() = runBlocking {
        val hash = repository.client.getApp().hash
        val signed = PlayerDataCoroutine(1, playerRepository, "news-two")()
        // commit writes synchronously, so the token call below already sees the new cgahfl value.
        playerRepository.preferences.edit().putString("cgahfl", hash).commit()
        assertNotNull(token(1, signed.url, signed.header, signed.body))
        playerRepository.preferences.edit().putString("cgahfl", "wrong".base64Encode()).commit()
        // The same signed request with a different stored secret yields null.
        assertNull(token(1, signed.url, signed.header, signed.body))

        val plain = PlayerDataCoroutine(1, playerRepository, "sports-one")()
        assertNotNull(token(2, plain.url, plain.header, plain.body))
        // Source 2 needs the plain request's own headers: an empty JSON object in their place
        // yields null.
        assertNull(token(2, plain.url, "{}".base64Encode(), plain.body))
    }

    @Test
    fun failuresMapToNoNetworkHttpErrorAndBadData() = runBlocking {
        assertEquals(ResultState.Failure(1), getResult(app) { PlayerDataCoroutine(1, playerRepository, "missing")() })
        // start() yields the running server's base URL; the client built on its web/ path gets
        // data Gson cannot read as home data.
        val html = Retrofit.Builder().baseUrl(ApiServer.start() + "web/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(ClientMain::class.java)
        assertEquals(ResultState.Failure(2), getResult(app) { html.getHome() })
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Done last: with no active network every later call in this test would fail with code 0.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(ResultState.Failure(0), getResult(app) { GetHomeCoroutine(repository)() })
    }
}
