package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.welrovan.os14.launcher.R;

/**
 * A confirm dialog whose answer goes to resultListener: 1 when confirmed, 0 when it is closed any
 * other way. handled is set once the answer has been given.
 */
public final class ChoiceDialogFragment extends DialogFragment {
    /** Told of the answer. */
    public interface ResultListener {
        void onResult(int result);
    }

    public ResultListener resultListener;
    public boolean handled;

    public static ChoiceDialogFragment newInstance(int mode, ResultListener listener) {
        ChoiceDialogFragment fragment = new ChoiceDialogFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        fragment.setArguments(args);
        fragment.resultListener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.choice_dialog_message)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                        .setOnClickListener(new ClickActionListener(24, ChoiceDialogFragment.this));
            }
        });
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!handled && resultListener != null) {
            handled = true;
            resultListener.onResult(0);
        }
    }

    /** Closes the dialog; with allowStateLoss it may close after the host saved its state. */
    public void closeDialog(boolean allowStateLoss, boolean fromDismiss, boolean immediate) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
