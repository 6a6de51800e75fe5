/*
 * Holds the fingerprint crypto object and the key store and cipher behind it. The constructor
 * wraps a not-yet-initialised cipher in the crypto object, then starts the init thread. That
 * thread later calls createKey and initCipher on this same cipher, so the object handed out is
 * ready once they finish.
 */
package com.welrovan.os14.launcher;

import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The cipher behind fingerprint authentication: an AES key in the Android key store, made and
 * bound to the cipher on the init thread (Launcher$SaveLocaleOrInitCryptoThread, kind 1).
 */
final class CryptoObjectCreator {
   private static final String KEY_NAME = "com.welrovan.os14.launcher.fingerprint";
   private final FingerprintManager.CryptoObject mCryptoObject;
   private KeyStore mKeyStore;
   private Cipher mCipher;

   CryptoObjectCreator(CryptoObjectCreator$ICryptoObjectCreateListener listener) {
      FingerprintManager.CryptoObject cryptoObject = null;
      try {
         mKeyStore = KeyStore.getInstance("AndroidKeyStore");
         mCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC
               + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
         cryptoObject = new FingerprintManager.CryptoObject(mCipher);
      } catch (Exception e) {
         // no key store: authentication starts without a crypto object
      }
      // The final field is set before the thread starts, so Thread.start makes it visible to the
      // init thread.
      mCryptoObject = cryptoObject;
      new Launcher$SaveLocaleOrInitCryptoThread(this, listener).start();
   }

   static FingerprintManager.CryptoObject getCryptoObject(CryptoObjectCreator creator) {
      return creator.mCryptoObject;
   }

   static void createKey(CryptoObjectCreator creator) throws Exception {
      // An AndroidKeyStore must be loaded before use, and it takes no load parameter.
      creator.mKeyStore.load(null);
      KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
      generator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setUserAuthenticationRequired(true)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .build());
      generator.generateKey();
   }

   static void initCipher(CryptoObjectCreator creator) throws Exception {
      creator.mKeyStore.load(null);
      // In ENCRYPT_MODE with CBC, the key store picks a random IV. Any failure, such as a missing
      // key, is thrown to the caller.
      creator.mCipher.init(Cipher.ENCRYPT_MODE, (SecretKey) creator.mKeyStore.getKey(KEY_NAME, null));
   }
}
