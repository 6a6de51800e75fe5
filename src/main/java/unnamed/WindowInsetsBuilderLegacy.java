package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;

/**
 * Window insets before Android 10, which has no public way to make them: the platform's own
 * constructor from the system window rect is called by reflection. Stable insets cannot be set
 * there. Where the constructor is missing the insets stay null.
 */
public class WindowInsetsBuilderLegacy extends WindowInsetsBuilder {
    private InsetValues visible = InsetValues.NONE;

    @Override
    public void setStableInsets(InsetValues insets) {
    }

    @Override
    public void setVisibleInsets(InsetValues insets) {
        visible = insets;
    }

    @Override
    public WindowInsetsWrapper build() {
        WindowInsets insets = null;
        try {
            Constructor<WindowInsets> constructor = WindowInsets.class.getConstructor(Rect.class);
            insets = constructor.newInstance(new Rect(visible.left, visible.top, visible.right, visible.bottom));
        } catch (ReflectiveOperationException | RuntimeException e) {
        }
        return new WindowInsetsWrapper(insets);
    }
}
