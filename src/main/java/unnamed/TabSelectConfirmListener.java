/*
 * Gathers the text of every selected tag in the four flow layouts into the activity's
 * selectedTabs. It then saves the list and closes the picker popup.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.util.FlowLayout;

/** The tag picker's confirm button: keeps the tags selected in the four groups and closes. */
public final class TabSelectConfirmListener implements View.OnClickListener {
    private final NewThemeTabActivity activity;
    private final FlowLayout[] groups;
    private final PopupWindow popupWindow;

    public TabSelectConfirmListener(NewThemeTabActivity activity, FlowLayout top, FlowLayout bottom,
            FlowLayout left, FlowLayout right, PopupWindow popupWindow) {
        this.activity = activity;
        // This order sets the order in which tags are added: top, bottom, left, then right.
        this.groups = new FlowLayout[]{top, bottom, left, right};
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // The list is cleared first so that tags deselected since the last confirm are dropped
        // rather than kept.
        activity.selectedTabs.clear();
        for (FlowLayout group : groups) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View tag = group.getChildAt(i);
                if (tag.isSelected()) {
                    // Each selected child is cast to TextView, so a selected view of any other
                    // type would throw ClassCastException.
                    activity.selectedTabs.add(((TextView) tag).getText().toString());
                }
            }
        }
        activity.saveSelectedTabs();
        popupWindow.dismiss();
    }
}
