/*
 * Serves as the Unity banner callback that AdManager.showBanner attaches, holding the StartApp
 * settings, the activity and the layout the banner sits in. Only a load failure triggers any
 * action; the other callbacks are empty.
 */
package app.utils

import android.app.Activity
import android.widget.LinearLayout
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.banner.BannerBase
import com.tv.abbasi.models.Ad
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView

// Falls back to a StartApp banner when the Unity banner fails to load
class AdBannerListener(
    private val activity: Activity,
    private val layout: LinearLayout,
    private val ad: Ad
) :
    BannerView.IListener {
    override fun onBannerLoaded(bannerView: BannerView) {
    }

    override fun onBannerFailedToLoad(bannerView: BannerView, bannerErrorInfo: BannerErrorInfo) {
        if (ad.enabled && ad.ad1) {
            // Clears the failed Unity BannerView so that the StartApp banner takes its place in
            // the layout.
            layout.removeAllViews()
            val startAppBanner: BannerBase = Banner(activity)
            startAppBanner.loadAd()
            layout.addView(startAppBanner)
        }
    }

    override fun onBannerClick(bannerView: BannerView) {

    }

    override fun onBannerLeftApplication(bannerView: BannerView) {

    }

}
