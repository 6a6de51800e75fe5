package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/** Makes the engine for a transformation, such as a Cipher. */
public interface CipherSource {
    Object createInstance(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
