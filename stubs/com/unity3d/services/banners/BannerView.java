// Stands in for com.unity3d.services.banners.BannerView (Unity Ads, not served): a plain, empty
// view; no banner can be served here, so load() reports failure to the listener.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

  public interface IListener {
    void onBannerLoaded(BannerView bannerView);

    void onBannerClick(BannerView bannerView);

    void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

    void onBannerLeftApplication(BannerView bannerView);
  }

  private IListener listener;

  public BannerView(Activity activity, String placementId, UnityBannerSize size) {
    super(activity);
  }

  public IListener getListener() {
    return listener;
  }

  public void setListener(IListener listener) {
    this.listener = listener;
  }

  /**
   * Fails before returning, unlike Unity Ads, which reports later.
   */
  public void load() {
    if (listener != null) listener.onBannerFailedToLoad(this, new BannerErrorInfo());
  }
}
