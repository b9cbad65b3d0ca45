// Stands in for com.startapp.sdk.ads.banner.BannerBase (StartApp SDK, not served): a banner is a
// plain, empty view.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BannerBase extends FrameLayout {

  public BannerBase(Context context) {
    super(context);
  }

  /** No ad is served here, so the banner stays empty. */
  public void loadAd() {}
}
