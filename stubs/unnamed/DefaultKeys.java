package unnamed;

/** Stand-in for the default key of Compose that DefaultKeyProvider provides. */
public final class DefaultKeys {
    public static final ProviderKey defaultKey = new ProviderKey();

    private DefaultKeys() {
    }
}
