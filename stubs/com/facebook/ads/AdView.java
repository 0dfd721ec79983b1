// Stand-in for Facebook Audience Network's AdView: an ad service that can't be had here; an empty view whose loads get no fill.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    // No listener can be given here, so a load just leaves the view empty.
    public void loadAd() {
    }

    @Override
    public void destroy() {
    }
}
