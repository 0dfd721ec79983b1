package app.ads.interstitial;

import android.util.Log;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;

public class AdmobInterstitialListener extends c.c.b.a.a.c_2 {

   public AdmobInterstitialListener(EditActivity activity) {}

   @Override
   public void C() {
           // Only load success (C) and load failure (s, with its error code) are logged, both
           // under the tag "TAG Admob".
           Log.e("TAG Admob", "The interstitial loaded.");
   }

   @Override
   public void z() {
   }

   @Override
   public void n() {
   }

   @Override
   public void s(int errorCode) {
           Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + errorCode);
   }

   @Override
   public void D() {
   }

}
