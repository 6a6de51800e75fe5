package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Makes a crypto engine for an algorithm from a security provider. */
public interface ProviderEngine {
    Object create(String algorithm, Provider provider) throws GeneralSecurityException;
}
