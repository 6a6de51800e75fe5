package unnamed;

import android.view.View;

import java.lang.reflect.Field;

/**
 * The platform's hidden fields that hold a root view's stable and visible insets: the view's
 * attach info and its two inset rects. {@link #reflectionAvailable} tells whether all were found.
 */
public final class WindowInsetsReflection {
    public static final Field attachInfoField;
    public static final Field stableInsetsField;
    public static final Field visibleInsetsField;
    public static final boolean reflectionAvailable;

    static {
        Field attachInfo = null;
        Field stable = null;
        Field visible = null;
        try {
            attachInfo = View.class.getDeclaredField("mAttachInfo");
            attachInfo.setAccessible(true);
            Class<?> attachInfoClass = Class.forName("android.view.View$AttachInfo");
            stable = attachInfoClass.getDeclaredField("mStableInsets");
            stable.setAccessible(true);
            visible = attachInfoClass.getDeclaredField("mVisibleInsets");
            visible.setAccessible(true);
        } catch (ReflectiveOperationException | RuntimeException e) {
            attachInfo = null;
        }
        attachInfoField = attachInfo;
        stableInsetsField = stable;
        visibleInsetsField = visible;
        reflectionAvailable = attachInfo != null;
    }

    private WindowInsetsReflection() {
    }
}
