package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A dialog shown as a bottom sheet: the sheet view, its behavior and its insets callback. */
public class SheetDialog extends AppCompatDialog {
    public View sheetView;
    public BottomSheetBehavior behavior;
    public InsetsCallback insetsCallback;

    public SheetDialog(Context context) {
        super(context);
    }
}
