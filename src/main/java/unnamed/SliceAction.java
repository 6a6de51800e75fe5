/*
 * Reads a slice's action sub-item into plain fields: icon and icon style, title, content
 * description, an action type (1 plain, 2 toggle, 3 date picker, 4 time picker), a checked flag
 * for toggles and a priority. The second constructor sets icon, style and title directly with no
 * slice. getIconStyle turns image hints into a style number and getActionTypeName maps the type
 * back to a subtype name.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.SliceItem;

public final class SliceAction {
    public int actionType;
    public SliceItem actionItem;
    public boolean checked;
    public CharSequence contentDescription;
    public int priority;
    public IconCompat icon;
    public int iconStyle;
    public SliceItem slice;
    public CharSequence title;

    public SliceAction(SliceItem slice) {
        // Defaults are set first so they remain when the slice has no action item and parsing
        // stops early.
        this.iconStyle = 5;
        this.actionType = 1;
        this.priority = -1;
        this.slice = slice;
        SliceItem action = ObjectEquality.findItem(slice, "action", null, null);
        if (action == null) {
            return;
        }
        this.actionItem = action;
        this.actionItem.d();
        SliceItem imageItem = ObjectEquality.findInList(this.actionItem.h(), "image", null, null);
        if (imageItem != null) {
            this.icon = (IconCompat) imageItem.d;
            // The icon style comes from the image item's own hints, not the action's.
            this.iconStyle = getIconStyle(imageItem);
        }
        SliceItem titleItem = ObjectEquality.findHintInList(this.actionItem.h(), "text", "title");
        if (titleItem != null) {
            this.title = titleItem.g();
        }
        SliceItem descriptionItem = ObjectEquality.findSubtypeInList(this.actionItem.h(), "text", "content_description");
        if (descriptionItem != null) {
            this.contentDescription = (CharSequence) descriptionItem.d;
        }
        String subType = this.actionItem.c;
        if (subType == null) {
            this.actionType = 1;
        } else {
            // Unknown subtypes fall back to type 1, the same as a missing one.
            switch (subType) {
                case "toggle":
                    this.actionType = 2;
                    // A toggle is checked when the action carries the selected hint.
                    this.checked = ImageCollector.hasHint("selected", this.actionItem.a);
                    break;
                case "time_picker":
                    this.actionType = 4;
                    SliceItem timeItem = ObjectEquality.findSubtype(this.actionItem, "long", "millis");
                    if (timeItem != null) {
                        timeItem.f();
                    }
                    break;
                case "date_picker":
                    this.actionType = 3;
                    SliceItem dateItem = ObjectEquality.findSubtype(this.actionItem, "long", "millis");
                    if (dateItem != null) {
                        dateItem.f();
                    }
                    break;
                default:
                    this.actionType = 1;
                    break;
            }
        }
        ImageCollector.hasHint("activity", slice.a);
        SliceItem priorityItem = ObjectEquality.findSubtypeInList(this.actionItem.h(), "int", "priority");
        // Priority stays -1 when no int item with the priority subtype exists.
        this.priority = priorityItem != null ? priorityItem.e() : -1;
    }

    public static int getIconStyle(SliceItem sliceItem) {
        // show_label wins over everything; without no_tint the style is 0; otherwise raw and large
        // combine, e.g. no_tint, raw and large give 4 and no_tint alone gives 1.
        if (ImageCollector.hasHint("show_label", sliceItem.a)) {
            return 6;
        }
        if (!ImageCollector.hasHint("no_tint", sliceItem.a)) {
            return 0;
        }
        if (ImageCollector.hasHint("raw", sliceItem.a)) {
            return ImageCollector.hasHint("large", sliceItem.a) ? 4 : 3;
        }
        return ImageCollector.hasHint("large", sliceItem.a) ? 2 : 1;
    }

    public final String getActionTypeName() {
        // Names follow the index from BatteryTextBinder.toIndex: 1 toggle, 2 date_picker, 3
        // time_picker, anything else null.
        int index = BatteryTextBinder.toIndex(this.actionType);
        if (index == 1) {
            return "toggle";
        }
        if (index != 2) {
            if (index != 3) {
                return null;
            }
            return "time_picker";
        }
        return "date_picker";
    }

    public final boolean isToggle() {
        return this.actionType == 2;
    }

    public SliceAction(IconCompat iconCompat, int i, CharSequence charSequence) {
        this.actionType = 1;
        this.priority = -1;
        this.icon = iconCompat;
        this.title = charSequence;
        this.iconStyle = i;
    }
}
