/*
 * Click handler for the hide-app notice's OK button: it removes the notice view from the drag
 * layer and clears the launcher's reference, then turns off future notices if the checkbox is
 * checked.
 */
package com.welrovan.os14.launcher;

import android.view.View;
import android.widget.CheckBox;

import com.welrovan.os14.launcher.setting.data.SettingData;

final class Launcher$HideAppNoticeOkListener implements View.OnClickListener {
   final Launcher launcher;
   final CheckBox checkBox;

   public Launcher$HideAppNoticeOkListener(Launcher launcher, CheckBox checkBox) {
      this.launcher = launcher;
      this.checkBox = checkBox;
   }

   public final void onClick(View view) {
      Launcher launcher = this.launcher;
      // Without a drag layer, the view and the hideAppNotice field are left as they are.
      if(null != Launcher.getDragLayer(launcher)) {
         Launcher.getDragLayer(launcher).removeView(launcher.hideAppNotice);
         launcher.hideAppNotice = null;
      }

      if(this.checkBox.isChecked()) {
         SettingData.setIsShowHideAppNotice(launcher, false);
      }

   }
}
