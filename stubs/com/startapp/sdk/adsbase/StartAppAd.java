// Stands in for com.startapp.sdk.adsbase.StartAppAd (StartApp SDK, not served): there is no splash
// ad to disable and no interstitial to show.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppAd {

  private StartAppAd() {}

  public static void disableSplash() {}

  /** No ad is served here, so nothing is shown. */
  public static void showAd(Context context) {}
}
