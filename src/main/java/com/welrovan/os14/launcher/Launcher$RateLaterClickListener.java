/*
 * Click handler for the rate dialog's later button: it raises Launcher's static dismiss count by
 * one, then closes the dialog.
 */
package com.welrovan.os14.launcher;

import android.view.View;

import com.welrovan.os14.launcher.dialog.MaterialDialog;

final class Launcher$RateLaterClickListener implements View.OnClickListener {
   final MaterialDialog dialog;

   public Launcher$RateLaterClickListener(MaterialDialog dialog) {
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      Launcher.setDismissCount(Launcher.getDismissCount() + 1);
      this.dialog.dismiss();
   }
}
