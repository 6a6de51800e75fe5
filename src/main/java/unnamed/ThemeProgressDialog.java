package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A spinner dialog that shows its own layout (layoutRes, set before show) instead of the
 * platform's, when one is given.
 */
public final class ThemeProgressDialog extends ProgressDialog {
    public int layoutRes;

    public ThemeProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutRes != 0) {
            setContentView(layoutRes);
        }
    }
}
