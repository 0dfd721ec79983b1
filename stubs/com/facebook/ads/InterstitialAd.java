// Stand-in for Facebook Audience Network's InterstitialAd: an ad service that can't be had here; every load answers no fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    // Posts onError(this, NO_FILL) to the main looper when a listener was given.
    public void loadAd(InterstitialLoadAdConfig config) {
        final InterstitialAdListener listener = config == null ? null : config.listener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(InterstitialAd.this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    // Nothing is ever loaded, so there is nothing to show.
    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
    }

    public class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
