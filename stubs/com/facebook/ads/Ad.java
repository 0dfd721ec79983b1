// Stand-in for Facebook Audience Network's Ad: the ad service can't be had here; this is only the common type of its ads.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
