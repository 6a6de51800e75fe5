/*
 * Chooses a view-operations implementation once, when the class loads, by API level (29 and up, 23
 * and up, 22 and up, or the base version), and sends the static calls through it. It also declares
 * indexed properties for translationAlpha and clipBounds.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewCompatHelper2 {
    /**
     * impl is public and not final, so code outside this class can replace it after loading.
     */
    public static ViewOpsBase impl = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new ViewOpsApi29(1) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new ViewOpsApi23(1) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ? new ViewOpsApi22(1) : new ViewOpsBase(1));
    public static final IndexedProperty TRANSLATION_ALPHA = new IndexedProperty(Float.class, "translationAlpha", 10);
    public static final IndexedProperty CLIP_BOUNDS = new IndexedProperty(Rect.class, "clipBounds", 11);

    public static void setTransitionAlpha(View view, float f) {
        impl.setTransitionAlpha(view, f);
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        impl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }

    public static void setTop(View view, int i) {
        impl.setTransitionVisibility(view, i);
    }
}
