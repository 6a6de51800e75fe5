package unnamed;

import androidx.appcompat.widget.Toolbar;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A Toolbar's menu providers and its menu-mode callback. appcompat 1.3.1's Toolbar keeps neither
 * where it can be read, so they are kept here, per toolbar, for as long as the toolbar lives.
 */
public final class ToolbarMenuHost {
    private static final Map<Toolbar, ToolbarMenuHost> HOSTS = new WeakHashMap<>();

    public final CopyOnWriteArrayList<MenuProviderEntry> providers = new CopyOnWriteArrayList<>();
    public volatile MultiTargetDelegate menuCallback;

    public static synchronized ToolbarMenuHost of(Toolbar toolbar) {
        return HOSTS.computeIfAbsent(toolbar, t -> new ToolbarMenuHost());
    }
}
