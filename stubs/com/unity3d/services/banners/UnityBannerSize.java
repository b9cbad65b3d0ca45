// Stands in for com.unity3d.services.banners.UnityBannerSize (Unity Ads, not served).
package com.unity3d.services.banners;

public class UnityBannerSize {
  /**
   * Width and height are dropped here, unlike Unity's class, which keeps them.
   */
  public UnityBannerSize(int width, int height) {}
}
