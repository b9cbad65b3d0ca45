// Stands in for com.unity3d.ads.UnityAds (Unity Ads, not served): no ad can be served here, so a
// load or show reports failure through its listener and the caller's fallback runs.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public final class UnityAds {

  public enum UnityAdsLoadError { NO_FILL }

  public enum UnityAdsShowError { NOT_READY }

  public enum UnityAdsShowCompletionState {}

  private UnityAds() {}

  public static void initialize(Context context, String gameId) {}

  /**
   * Fails before returning, unlike Unity Ads, which calls listeners later.
   */
  public static void load(String placementId, IUnityAdsLoadListener listener) {
    listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No ads are served");
  }

  public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
    listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "No ad is loaded");
  }
}
