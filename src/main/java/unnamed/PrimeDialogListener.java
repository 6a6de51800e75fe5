/*
 * Handles a click on the offer popup's button: the popup closes, then, for kind 1 only, the app's
 * own premium screen is asked to open with the offered product's id; other kinds only close the
 * popup.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

/**
 * The offer popup's button. Kind 1: the popup closes and the premium screen opens for the
 * offered product.
 */
public final class PrimeDialogListener implements View.OnClickListener {
    private final Activity activity;
    private final Application application;
    private final PrimeInfo primeInfo;
    private final PopupDialog dialog;
    public final int kind;

    public PrimeDialogListener(Activity activity, Application application, PrimeInfo primeInfo,
            PopupDialog dialog, int kind) {
        this.activity = activity;
        this.application = application;
        this.primeInfo = primeInfo;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, for every kind, so the popup is gone even when the screen then fails to
        // open.
        dialog.dismiss();
        if (kind == 1) {
            Intent intent = new Intent("com.welrovan.PrimeActivity");
            // Limits the action to this app's own package, so no other app's activity can handle
            // it.
            intent.setPackage(application.getPackageName());
            intent.putExtra("product_id", primeInfo.productId);
            try {
                activity.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }
}
