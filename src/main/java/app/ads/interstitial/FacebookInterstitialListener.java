/*
 * Implements the Facebook Audience Network interstitial callbacks for EditActivity with empty
 * bodies. Displaying, dismissing, errors, loading, clicks and logged impressions therefore cause
 * no action here. The activity passed to the constructor is not stored.
 */
package app.ads.interstitial;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;

public class FacebookInterstitialListener implements InterstitialAdListener {

   public FacebookInterstitialListener(EditActivity activity) {
   }

   @Override
   public void onInterstitialDisplayed(Ad ad) {
           // Interstitial displayed
   }

   @Override
   public void onInterstitialDismissed(Ad ad) {
           // Interstitial dismissed
   }

   @Override
   public void onError(Ad ad, AdError adError) {
           // Ad error callback
   }

   @Override
   public void onAdLoaded(Ad ad) {
   }

   @Override
   public void onAdClicked(Ad ad) {
           // Ad clicked callback
   }

   @Override
   public void onLoggingImpression(Ad ad) {
           // Ad impression logged callback
   }

}
