// Stands in for com.startapp.sdk.ads.banner.Banner (StartApp SDK, not served): see BannerBase.
package com.startapp.sdk.ads.banner;

import android.content.Context;

public class Banner extends BannerBase {

  public Banner(Context context) {
    super(context);
  }
}
