/*
 * Fills a Facebook native ad layout in ImageShowActivity once the ad it is waiting for has loaded.
 * onAdLoaded inflates fb_native_ad into native_ad_container and places the AdChoices options view.
 * It then copies the advertiser name, body, social context, call to action and sponsored label
 * into the layout and registers the layout for interaction. The inflated view is kept in
 * activity.adView and the container in activity.nativeAdLayout. The other callbacks are empty.
 */
package app.editor.core.gallery.ads;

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

import queen.holi.photoeditor.MyWork.Activity.ImageShowActivity;
import queen.holi.photoeditor.R;

public class NativeAdHandler implements NativeAdListener {

   public final ImageShowActivity activity;

   public NativeAdHandler(ImageShowActivity activity) {
   this.activity = activity;
   }

   @Override
   public void onMediaDownloaded(Ad ad) {
       // Native ad finished downloading all assets
   }

   @Override
   public void onError(Ad ad, AdError error) {
       // Native ad failed to load
   }

   @Override
   public void onAdLoaded(Ad ad) {
       NativeAd nativeAd = activity.nativeAd;
       // Only the ad object held in activity.nativeAd is bound. A load event for any other ad
       // instance, or one that arrives when none is held, is ignored.
       if (nativeAd == null || nativeAd != ad) {
           return;
       }
       // Drops any earlier view registration before the ad is bound to a new layout.
       nativeAd.unregisterView();
       activity.nativeAdLayout = (NativeAdLayout) activity.findViewById(R.id.native_ad_container);
       LayoutInflater inflater = LayoutInflater.from(activity);
       // Inflated without attaching, then added explicitly on the next line.
       activity.adView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad, activity.nativeAdLayout, false);
       activity.nativeAdLayout.addView(activity.adView);

       // activity.findViewById searches the whole window, including the adView added just above.
       LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
       AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.nativeAdLayout);
       // Clearing the container first keeps a single options view even when several loads bind
       // into it.
       adChoicesContainer.removeAllViews();
       adChoicesContainer.addView(adOptionsView, 0);

       MediaView iconView = (MediaView) activity.adView.findViewById(R.id.native_ad_icon);
       TextView titleView = (TextView) activity.adView.findViewById(R.id.native_ad_title);
       MediaView mediaView = (MediaView) activity.adView.findViewById(R.id.native_ad_media);
       TextView socialContextView = (TextView) activity.adView.findViewById(R.id.native_ad_social_context);
       TextView bodyView = (TextView) activity.adView.findViewById(R.id.native_ad_body);
       TextView sponsoredLabel = (TextView) activity.adView.findViewById(R.id.native_ad_sponsored_label);
       Button callToActionButton = (Button) activity.adView.findViewById(R.id.native_ad_call_to_action);

       titleView.setText(nativeAd.getAdvertiserName());
       bodyView.setText(nativeAd.getAdBodyText());
       socialContextView.setText(nativeAd.getAdSocialContext());
       // INVISIBLE keeps the button's space in the layout when there is no call to action.
       callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
       callToActionButton.setText(nativeAd.getAdCallToAction());
       sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

       // Only the title and the call to action button are clickable
       ArrayList<View> clickableViews = new ArrayList<>();
       clickableViews.add(titleView);
       clickableViews.add(callToActionButton);
       nativeAd.registerViewForInteraction(activity.adView, mediaView, iconView, clickableViews);
   }

   @Override
   public void onAdClicked(Ad ad) {
       // Native ad clicked
   }

   @Override
   public void onLoggingImpression(Ad ad) {
       // Native ad impression
   }

}
