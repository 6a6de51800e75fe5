package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

/**
 * An app in a selectable list: its label, icon picture, package, user, launch intent and
 * component, its icon, and whether it is selected.
 */
public class IconItem {
    public String label;
    public Bitmap bitmap;
    public String packageName;
    public UserHandle user;
    public Intent intent;
    public ComponentName component;
    public Drawable icon;
    public boolean selected;

    public IconItem() {
    }

    public IconItem(String label, Bitmap bitmap, String packageName, UserHandle user, Intent intent,
            ComponentName component) {
        this.label = label;
        this.bitmap = bitmap;
        this.packageName = packageName;
        this.user = user;
        this.intent = intent;
        this.component = component;
    }
}
