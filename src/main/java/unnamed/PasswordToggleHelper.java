package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * The eye button of a password field: a tap shows or hides the password, keeping the cursor, and
 * the button is drawn activated while the password shows.
 */
public final class PasswordToggleHelper {
    public final EditText editText;
    private final ImageView toggle;

    public PasswordToggleHelper(EditText editText, ImageView toggle) {
        this.editText = editText;
        this.toggle = toggle;
        toggle.setOnClickListener(new ClickActionListener(18, this));
        refreshIconState();
    }

    public void refreshIconState() {
        boolean hidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        toggle.setActivated(!hidden);
    }
}
