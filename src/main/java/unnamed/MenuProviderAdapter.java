package unnamed;

/** A menu provider in a host's list, handing each call on to the provider it wraps. */
public final class MenuProviderAdapter implements MenuProviderEntry {
    public final MenuProviderEntry provider;

    public MenuProviderAdapter(MenuProviderEntry provider) {
        this.provider = provider;
    }

    @Override
    public void prepare(MenuModel menu) {
        provider.prepare(menu);
    }
}
