// Stands in for com.unity3d.services.banners.BannerErrorInfo (Unity Ads, not served).
package com.unity3d.services.banners;

public class BannerErrorInfo {}
