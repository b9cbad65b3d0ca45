// Stands in for com.startapp.sdk.adsbase.StartAppSDK (StartApp SDK, not served): no ads are
// served here, so initialising does nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {

  private StartAppSDK() {}

  public static void init(Context context, String appId, boolean returnAdsEnabled) {}
}
