/*
 * Reads the stored ad configuration once, at construction, and starts the StartApp and Unity SDKs
 * that it enables. It then places banners and interstitials from that configuration. showBanner
 * tries StartApp first, then an image banner, then a Unity banner; if the Unity banner fails,
 * AdBannerListener falls back to StartApp. showInterstitial alternates between loading and showing
 * a Unity interstitial, using adLoaded, which the Unity listeners set and clear.
 */
package app.utils

import app.ui.adapter.ItemClickListener
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import coil.load
import com.google.gson.Gson
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.banner.BannerBase
import com.startapp.sdk.adsbase.StartAppSDK
import com.tv.abbasi.models.Ads
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

class AdManager(gson: Gson, private val context: Context, preferences: SharedPreferences) {
    /**
     * Null when no "ads" entry is stored; in that case both show methods do nothing.
     */
    private val ads: Ads?

    @Suppress("SENSELESS_COMPARISON")
    fun showBanner(activity: Activity, layout: LinearLayout) {
        if (ads != null) {
            if (ads.start.enabled && ads.start.ad1) {
                val startAppBanner: BannerBase = Banner(activity)
                layout.removeAllViews()
                layout.addView(startAppBanner)
                startAppBanner.loadAd()
            } else if (ads.banner.enabled == 0) {
                val imageView = ImageView(activity)
                imageView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                imageView.adjustViewBounds = true

                imageView.load(ads.banner.image)
                imageView.setOnClickListener(
                    ItemClickListener(
                        5,
                        activity,
                        ads
                    )
                )
                layout.removeAllViews()
                layout.addView(imageView)
            } else if (ads.unity.enabled) {
                if (ads.unity.ad1) {
                    val bannerView =
                        BannerView(activity, "Banner_Android", UnityBannerSize(320, 50))
                    // Passes the StartApp settings so that the listener can substitute a StartApp
                    // banner if this one fails to load.
                    bannerView.listener = AdBannerListener(activity, layout, ads.start)
                    layout.removeAllViews()
                    layout.addView(bannerView)
                    bannerView.load()
                }
            }
        }
    }

    /**
     * UnityLoadListener sets this to true once a load succeeds, and the show and load listeners
     * reset it to false. As a result, each interstitial is loaded, shown once, then loaded again.
     */
    var adLoaded: Boolean = false

    // Loads the Unity interstitial; once it has loaded, the next call shows it.
    fun showInterstitial(activity: FragmentActivity) {
        if (ads != null && ads.unity.enabled && ads.unity.ad2) {
            if (adLoaded) UnityAds.show(activity, "Interstitial_Android", UnityShowListener(this, ads.start, activity))
            else UnityAds.load("Interstitial_Android", UnityLoadListener(this, ads.start, activity))
        }
    }

    init {
        // A local var collects the result because Kotlin forbids assigning a val property from
        // inside a lambda.
        var ads: Ads? = null
        preferences.getString("ads", null)
            ?.let {
                // The stored ad config is encoded and has to be decoded before parsing
                ads = gson.fromJson(it.base64Decode(), Ads::class.java)
                ads!!.let {
                    if (it.start.enabled) {
                        StartAppSDK.init(context, it.start.unit, false)
                    }

                    if (it.unity.enabled) {
                        UnityAds.initialize(context, it.unity.unit)
                    }
                }
            }
        this.ads = ads
    }
}
