package unnamed;

import java.security.GeneralSecurityException;

/** Makes a crypto engine for an algorithm, from the first security provider that has one. */
public interface AlgorithmEngineFactory {
    Object createForAlgorithm(String algorithm) throws GeneralSecurityException;
}
