package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** Stand-in for Compose material-ripple's lookup of the view group that holds the ripple container. */
public final class RippleContainers {
    private RippleContainers() {
    }

    /** The view itself when it is a group, else its nearest parent group. */
    public static ViewGroup findHostGroup(View view) {
        while (!(view instanceof ViewGroup)) {
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                throw new IllegalArgumentException("Couldn't find a valid parent for " + view
                        + ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?");
            }
            view = (View) parent;
        }
        return (ViewGroup) view;
    }

    /** The group's ripple container, added to it the first time. */
    public static RippleHostContainer createContainer(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RippleHostContainer) {
                return (RippleHostContainer) group.getChildAt(i);
            }
        }
        RippleHostContainer container = new RippleHostContainer(group.getContext());
        group.addView(container);
        return container;
    }
}
