/*
 * Checks under Robolectric how the channels screen and the player place ads from the ads config
 * that the splash would have stored. channelsAds writes that config into the StreamBox preferences
 * as Base64 of its JSON, opens MainActivity on the channels of News and returns the activity with
 * the screen's ad container. StartAppAd is shadowed so its interstitial only records the context
 * it was shown in, and ApiServer serves the banner image and link, started per test by the base
 * property and stopped after each test.
 */
package app.utils

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.adsbase.StartAppAd
import com.tv.abbasi.R
import com.tv.abbasi.activites.MainActivity
import com.tv.abbasi.fragments.ChannelsFragment
import com.tv.abbasi.models.Ad
import com.tv.abbasi.models.Ads
import com.tv.abbasi.models.Channel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import server.ApiServer
import java.time.Duration
import com.tv.abbasi.models.Banner as ImageBanner
import testing.until

/**
 * instrumentedPackages lets Robolectric apply the shadow to StartAppAd, whose package it would not
 * instrument by default.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AdsTest.ShadowStartAppAd::class], instrumentedPackages = ["com.startapp.sdk.adsbase"])
class AdsTest {
    /** Records the StartApp interstitial the stand-in cannot show. */
    @Implements(StartAppAd::class)
    class ShadowStartAppAd {
        companion object {
            var shownIn: Context? = null
            /**
             * Replaces the static showAd: the interstitial is not shown, only the context it was
             * asked to show in is kept.
             */
            @Implementation @JvmStatic fun showAd(context: Context) { shownIn = context }
        }
    }

    @After fun stop() = ApiServer.stop()

    /** Stores the config as the splash does, then opens the channels screen and returns the activity and its ad_container. */
    private fun channelsAds(ads: Ads): Pair<MainActivity, LinearLayout> {
        // Loaded first so remote config reads its defaults while the screens set up.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        RuntimeEnvironment.getApplication().getSharedPreferences("StreamBox", Context.MODE_PRIVATE).edit()
            .putString("ads", Gson().toJson(ads).base64Encode()).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.channelsFragment, bundleOf("cat" to "News"))
        // idle runs the queued navigation so the ChannelsFragment and its view exist before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.navHostFragment.childFragmentManager.primaryNavigationFragment as ChannelsFragment
        return activity to fragment.requireView().findViewById(R.id.ad_container)
    }

    private val base = ApiServer.start()
    /**
     * The last argument is enabled, 0 here; the first test copies it with 1.
     */
    private val image = ImageBanner(base + "img/banner.png", base + "web", 0)

    @Test
    fun startAppBannerAndUnityFailureFallsBackToStartApp() {
        ShadowStartAppAd.shownIn = null
        // The container holds a StartApp Banner and the interstitial went through the shadow with
        // this activity as its context.
        val (activity, container) = channelsAds(Ads(Ad("s", true, true, true), Ad("u", true, false, true), image.copy(enabled = 1)))
        assertEquals(Banner::class.java, container.getChildAt(0).javaClass)
        assertSame(activity, ShadowStartAppAd.shownIn)
        // The player shows the banner in its own container.
        activity.openChannel(Channel(1, "News One", base + "img/news-one.png", "news-one", null), 0)
        // One second of main-looper time lets the player fragment come up in player_container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val player = activity.supportFragmentManager.findFragmentById(R.id.player_container)!!.requireView()
        assertEquals(Banner::class.java, player.findViewById<LinearLayout>(R.id.ad_layout_player).getChildAt(0).javaClass)
    }

    @Test
    fun imageBannerLoadsAndOpensItsLink() {
        // With both Ad entries all false, the container's first child is the image banner.
        val (activity, container) = channelsAds(Ads(Ad("s", false, false, false), Ad("u", false, false, false), image))
        val view = container.getChildAt(0) as ImageView
        // The image is fetched from ApiServer off the main thread, so the test polls until it is
        // drawn.
        until("image") { view.drawable != null }
        view.performClick()
        // A tap starts an ACTION_VIEW intent on the banner's link.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(image.link, started.dataString)
    }
}
