/*
 * Supplies the shared default key from DefaultKeys; equality and hashing both come from that key.
 */
package unnamed;

public final class DefaultKeyProvider implements KeyProvider {
    @Override
    public final ProviderKey getValue() {
        return DefaultKeys.defaultKey;
    }
    
    @Override
    public final boolean equals(Object other) {
        // Only another DefaultKeyProvider can be equal, and the two are compared by key.
        if(!(other instanceof DefaultKeyProvider)) {
            return false;
        } else {
            ProviderKey key = this.getValue();
            KeyProvider provider = (KeyProvider)other;
            return key.equals(provider.getValue());
        }
    }
    
    @Override
    public final int hashCode() {
        return this.getValue().hashCode();
    }
}
