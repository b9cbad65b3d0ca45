/*
 * Handles the Unity interstitial shown by AdManager.showInterstitial. Every callback clears
 * adLoaded, so the next showInterstitial call loads a fresh ad rather than reusing the one just
 * shown.
 */
package app.utils

import androidx.fragment.app.FragmentActivity
import com.startapp.sdk.adsbase.StartAppAd
import com.tv.abbasi.models.Ad
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

class UnityShowListener(private val owner: AdManager, private val ad: Ad, private val activity: FragmentActivity) :
    IUnityAdsShowListener {
    override fun onUnityAdsShowFailure(
        placementId: String,
        error: UnityAds.UnityAdsShowError,
        message: String
    ) {
        // A failed show also falls back to a StartApp ad when the StartApp config has enabled and
        // ad2 set.
        owner.adLoaded = false

        if (ad.enabled) {
            if (ad.ad2) {
                StartAppAd.showAd(activity)
            }
        }
    }

    override fun onUnityAdsShowStart(placementId: String) {
        owner.adLoaded = false

    }

    override fun onUnityAdsShowClick(placementId: String) {
        owner.adLoaded = false

    }

    override fun onUnityAdsShowComplete(
        placementId: String,
        state: UnityAds.UnityAdsShowCompletionState
    ) {
        owner.adLoaded = false

    }
}
