package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public class LayoutTweaks {
    /**
     * Hook that can be overridden to configure a {@link StaticLayout.Builder}
     * for the given view. Does nothing by default.
     */
    public void configureBuilder(StaticLayout.Builder builder, TextView view) {
    }

    /**
     * Returns whether the view scrolls horizontally, read by reflection;
     * false if the lookup fails.
     */
    public boolean isHorizontallyScrolling(TextView textView) {
        // FALSE is returned when the lookup or invoke throws. A null result from the method would
        // fail unboxing with NullPointerException.
        Object scrolling = Boolean.FALSE;
        try {
            scrolling = TextViewReflection.findMethod("getHorizontallyScrolling").invoke(textView, (Object[]) null);
        } catch (Exception e) {
        }
        return (Boolean) scrolling;
    }
}
