package unnamed;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

/** An app in a selectable list: its component, its icon, and whether it is selected. */
public class IconItem {
    public ComponentName component;
    public Drawable icon;
    public boolean selected;
}
