package unnamed;

import android.content.DialogInterface;

import com.welrovan.os14.launcher.data.UserFonts;

/**
 * Stops the font scan when its progress dialog is cancelled by back or an outside tap.
 */
public final class FontDialogClickListener implements DialogInterface.OnCancelListener {
    public final int type;
    final UserFonts fonts;

    public FontDialogClickListener(int type, UserFonts fonts) {
        this.type = type;
        this.fonts = fonts;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fonts.StopScaning();
    }
}
