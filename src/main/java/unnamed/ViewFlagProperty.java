/*
 * Binds a view attribute to either a boolean flag (kind 0) or text (any other kind), reading,
 * writing and comparing through the matching accessor. key, type and the from and to values go to
 * ViewAttributeProperty unchanged.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewFlagProperty extends ViewAttributeProperty {
    public final int kind;

    public ViewFlagProperty(int key, Class type, int from, int to, int kind) {
        super(key, type, from, to);
        this.kind = kind;
    }

    @Override
    public final Object readValue(View view) {
        switch (kind) {
            case 0:
                return ViewFlagAccess.getFlag(view);
            default:
                return ViewTextAccess.getText(view);
        }
    }

    @Override
    public final void writeValue(View view, Object obj) {
        switch (kind) {
            case 0:
                ViewFlagAccess.setFlag(view, (Boolean) obj);
                return;
            default:
                ViewTextAccess.setText(view, (CharSequence) obj);
                return;
        }
    }

    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                boolean newValue = false;
                // A null Boolean counts as false, so a change from null to false is not an update.
                boolean oldValue = bool == null ? false : bool.booleanValue();
                Boolean bool2 = (Boolean) obj2;
                if (bool2 != null) {
                    newValue = bool2.booleanValue();
                }
                if (oldValue == newValue) {
                    return false;
                }
                return true;
            default:
                // TextUtils.equals is null-safe and compares characters, so equal text held in
                // different objects does not trigger an update.
                return true ^ TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
        }
    }
}
