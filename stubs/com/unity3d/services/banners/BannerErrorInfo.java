// Stands in for com.unity3d.services.banners.BannerErrorInfo (Unity Ads, not served).
package com.unity3d.services.banners;

public class BannerErrorInfo {
  public final String errorMessage;

  public BannerErrorInfo(String errorMessage) {
    this.errorMessage = errorMessage;
  }
}
