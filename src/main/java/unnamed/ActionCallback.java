package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Gives the input method manager of the holder's view; made for the holder's lazy value. */
public final class ActionCallback implements ValueProvider {
    private final int kind;
    private final MultiRoleHolder holder;

    public ActionCallback(int kind, MultiRoleHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object get() {
        View view = (View) holder.first;
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
