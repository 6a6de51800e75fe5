package unnamed;

/** Stand-in for a Compose key that a KeyProvider hands out; keys are equal only to themselves. */
public final class ProviderKey {
}
