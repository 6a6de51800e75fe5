package unnamed;

import android.widget.EditText;

/** An edit text and the input type it is bound with. */
public final class EditTextBinding {
    public final EditText editText;
    public final int inputType;

    public EditTextBinding(EditText editText, int inputType) {
        this.editText = editText;
        this.inputType = inputType;
    }
}
