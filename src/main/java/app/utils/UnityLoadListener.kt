/*
 * Receives the result of AdManager's Unity interstitial load and marks the ad ready on success, so
 * the next showInterstitial call shows it.
 */
package app.utils

import androidx.fragment.app.FragmentActivity
import com.startapp.sdk.adsbase.StartAppAd
import com.tv.abbasi.models.Ad
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds

class UnityLoadListener(private val owner: AdManager, private val ad: Ad, private val activity: FragmentActivity) :
    IUnityAdsLoadListener {
    override fun onUnityAdsAdLoaded(placementId: String) {
        owner.adLoaded = true
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String,
        error: UnityAds.UnityAdsLoadError,
        message: String
    ) {
        // On failure the flag stays false, and a StartApp ad is shown instead if its config has
        // enabled and ad2 set.
        owner.adLoaded = false
        if (ad.enabled) {
            if (ad.ad2) {
                StartAppAd.showAd(activity)
            }
        }
    }
}
