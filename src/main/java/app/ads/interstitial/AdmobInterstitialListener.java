package app.ads.interstitial;

import android.util.Log;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;

public class AdmobInterstitialListener extends com.google.android.gms.ads.AdListener {

   public AdmobInterstitialListener(EditActivity activity) {}

   @Override
   public void onAdLoaded() {
           // Only load success (onAdLoaded) and load failure (onAdFailedToLoad, with its error
           // code) are logged, both under the tag "TAG Admob".
           Log.e("TAG Admob", "The interstitial loaded.");
   }

   @Override
   public void onAdClosed() {
   }

   @Override
   public void onAdOpened() {
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
           Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + errorCode);
   }

   @Override
   public void onAdClicked() {
   }

}
