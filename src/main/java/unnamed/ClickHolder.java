package unnamed;

import android.widget.PopupWindow;

/** An item of a popup: its click goes to {@link #clickListener}; {@link #dismiss()} closes the popup. */
public final class ClickHolder {
    public final PopupWindow popupWindow;
    public SwitchClickListener clickListener;

    public ClickHolder(PopupWindow popupWindow, SwitchClickListener clickListener) {
        this.popupWindow = popupWindow;
        this.clickListener = clickListener;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
