package unnamed;

/** Prepares a menu before it is shown. */
public interface MenuProviderEntry {
    void prepare(MenuModel menu);
}
