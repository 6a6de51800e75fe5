package unnamed;

import java.util.WeakHashMap;

/** Properties kept for views, by view, without keeping the views alive. */
public final class ViewCompatRegistry {
    public static final WeakHashMap viewPropertyMap = new WeakHashMap();

    private ViewCompatRegistry() {
    }
}
