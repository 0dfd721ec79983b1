// Stand-in for Facebook Audience Network's NativeAdListener: the ad service can't be had here; no media is ever downloaded.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
