/*
 * Renders a loaded native ad into the StartActivity's screen. The listener reads and writes the
 * activity's public nativeAd, nativeAdLayout and adContainer fields, so the activity must assign
 * nativeAd before that ad loads. Only onAdLoaded acts; every other callback is empty, so errors,
 * clicks and impressions have no effect here.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import queen.holi.photoeditor.Activites.StartActivity;
import queen.holi.photoeditor.R;

public class NativeAdLoadListener implements NativeAdListener {
    public final StartActivity activity;

    public NativeAdLoadListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Returns unless the callback is for the very ad held in activity.nativeAd; the null test
        // also keeps unregisterView below from running when no ad is held.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
                // Ignore callbacks for an ad that is not the current one
                return;
            }
            // Clear any previous view registration
            activity.nativeAd.unregisterView();

            // The container is looked up again on each accepted load and stored on the activity,
            // beside the adContainer field set next.
            activity.nativeAdLayout = (NativeAdLayout) activity.findViewById(R.id.native_ad_container);
            LayoutInflater inflater = LayoutInflater.from(activity);

            // Add the Ad view into the ad container.
        activity.adContainer = (LinearLayout) inflater.inflate(R.layout.fb_native_ad, activity.nativeAdLayout, false);
            // Passing false to inflate gives the layout the container's layout params without
            // attaching it, so this addView is its only attachment.
            activity.nativeAdLayout.addView(activity.adContainer);
            LinearLayout adChoicesContainer =  activity.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
            // The ad choices slot is emptied before the options view goes in at index 0, so it
            // holds one AdOptionsView, built for the current ad.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            MediaView nativeAdIcon = activity.adContainer.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia =  activity.adContainer.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = activity.adContainer.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
            nativeAdBody.setText(activity.nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action; its text is still set on the next line.
            nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
            sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());
            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            // Only the title and call-to-action button are made clickable; the media and icon
            // views are passed to registerViewForInteraction separately, as the views the ad
            // renders into.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Register the Title and CTA button to listen for clicks.
            activity.nativeAd.registerViewForInteraction(
                    activity.adContainer,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
