/*
 * Static View helpers. One method hands window insets to a listener kept in a view tag, and
 * another lets a view split insets between itself and its children. getRootWindowInsetsCompat
 * rebuilds root insets from the root view's attach info through fields that WindowInsetsReflection
 * finds. setOnApplyWindowInsetsListener wraps a WindowInsetsListener in an adapter. The rest
 * forward to View.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.R;

public abstract class ViewCompatHelper {

    /**
     * Looks up the listener stored under the animation-callback tag and does nothing when that tag
     * is empty.
     */
    public static void dispatchWindowInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener != null) {
            listener.onApplyWindowInsets(view, windowInsets);
        }
    }

    /**
     * When the wrapper converts to platform insets, View.computeSystemWindowInsets fills rect with
     * what this view consumes and returns what is left for its children, rewrapped for this view.
     * Otherwise rect is cleared and the input is returned unchanged.
     */
    public static WindowInsetsWrapper computeWindowInsets(View view, WindowInsetsWrapper insetsWrapper, Rect rect) {
        WindowInsets windowInsets = insetsWrapper.toWindowInsets();
        if (windowInsets != null) {
            return WindowInsetsWrapper.wrap(view, view.computeSystemWindowInsets(windowInsets, rect));
        }
        rect.setEmpty();
        return insetsWrapper;
    }

    /**
     * This helper and every other one-line helper in the class forward straight to the View method
     * of the same name, with no version check.
     */
    public static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }

    public static WindowInsetsWrapper getRootWindowInsetsCompat(View view) {
        // Gives null unless the reflective fields were found and the view is attached.
        if (!WindowInsetsReflection.reflectionAvailable || !view.isAttachedToWindow()) {
            return null;
        }
        final View rootView = view.getRootView();

        try {
            final Object attachInfo = WindowInsetsReflection.attachInfoField.get(rootView);
            if (attachInfo != null) {
                Rect stableInsets = (Rect) WindowInsetsReflection.stableInsetsField.get(attachInfo);
                Rect visibleInsets = (Rect) WindowInsetsReflection.visibleInsetsField.get(attachInfo);
                // Both rects must be present; if the attach info or either rect is missing,
                // control falls through to return null.
                if (stableInsets != null && visibleInsets != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    WindowInsetsBuilder builder;
                    // The builder is picked by API level: 30 and up, then 29, else legacy, so API
                    // 28 gets the legacy builder.
                    if (sdkInt >= Build.VERSION_CODES.R) {
                        builder = new WindowInsetsBuilderApi30();
                    } else if (sdkInt >= Build.VERSION_CODES.Q) {
                        builder = new WindowInsetsBuilderApi29();
                    } else {
                        builder = new WindowInsetsBuilderLegacy();
                    }
                    builder.setStableInsets(InsetValues.of(stableInsets.left, stableInsets.top, stableInsets.right, stableInsets.bottom));
                    builder.setVisibleInsets(InsetValues.of(visibleInsets.left, visibleInsets.top, visibleInsets.right, visibleInsets.bottom));
                    WindowInsetsWrapper insets = builder.build();
                    // The built wrapper is recorded as its own root insets, along with the root
                    // view.
                    insets.impl.setRootWindowInsets(insets);
                    insets.impl.setRootView(view.getRootView());
                    return insets;
                }
            }
        } catch (IllegalAccessException e) {
            // A failed field read is swallowed, and the method returns null.
            e.getMessage();
        }

        return null;
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }

    public static float getTranslationZ(View view) {
        return view.getTranslationZ();
    }

    public static float getZ(View view) {
        return view.getZ();
    }

    public static boolean isNestedScrollingEnabled(View view) {
        return view.isNestedScrollingEnabled();
    }

    public static void setBackgroundTintList(View view, ColorStateList tintList) {
        view.setBackgroundTintList(tintList);
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode tintMode) {
        view.setBackgroundTintMode(tintMode);
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }

    public static void setOnApplyWindowInsetsListener(View view, final WindowInsetsListener listener) {
        // Below API 30 the listener is also kept in a tag, and passing null clears that tag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            view.setTag(R.id.tag_on_apply_window_listener, listener);
        }

        if (listener == null) {
            // With no listener, whatever platform listener is stored under the animation-callback
            // tag is reinstalled; an empty tag clears the view's listener.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
            return;
        }
        view.setOnApplyWindowInsetsListener(new WindowInsetsListenerAdapter(view, listener));
    }

    public static void setTransitionName(View view, String transitionName) {
        view.setTransitionName(transitionName);
    }

    public static void setTranslationZ(View view, float translationZ) {
        view.setTranslationZ(translationZ);
    }

    public static void stopNestedScroll(View view) {
        view.stopNestedScroll();
    }
}
