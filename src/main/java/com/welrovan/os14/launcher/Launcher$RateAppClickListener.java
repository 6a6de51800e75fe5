package com.welrovan.os14.launcher;

import android.app.Activity;
import android.view.View;

import com.welrovan.os14.launcher.dialog.MaterialDialog;
import com.welrovan.os14.launcher.util.AppUtil;

final class Launcher$RateAppClickListener implements View.OnClickListener {
   final Activity activity;
   final String targetLink;
   final MaterialDialog dialog;

   public Launcher$RateAppClickListener(Activity activity, String targetLink, MaterialDialog dialog) {
      this.activity = activity;
      this.targetLink = targetLink;
      this.dialog = dialog;
   }

   /**
    * Opens targetLink in Google Play, then closes the dialog; unlike Launcher$RateLaterClickListener, this does not
    * raise the dismiss count.
    */
   public final void onClick(View view) {
      AppUtil.gotoGooglePlayByUrl(this.activity, this.targetLink);
      this.dialog.dismiss();
   }
}
