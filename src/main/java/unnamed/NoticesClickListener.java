package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.welrovan.os14.launcher.setting.pref.ABCCommonSecurityAndPrivacyPrefActivity;

/**
 * The OK button of a settings notice. Notice 101 (security and privacy before an unlock pattern
 * is set): opens the security and privacy settings.
 */
public final class NoticesClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final Activity activity;

    public NoticesClickListener(int which, Activity activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        dialog.dismiss();
        if (which == 101) {
            ABCCommonSecurityAndPrivacyPrefActivity.startPrefActivity(activity);
        }
    }
}
