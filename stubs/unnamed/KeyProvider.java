package unnamed;

/** Stand-in for the Compose interface of a provider of one key. */
public interface KeyProvider {
    ProviderKey getValue();
}
