package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The base of the launcher's bottom sheets.
 */
public abstract class BaseBottomDialogFragment extends BottomSheetDialogFragment {
}
