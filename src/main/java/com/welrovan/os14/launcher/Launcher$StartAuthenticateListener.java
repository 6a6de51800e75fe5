package com.welrovan.os14.launcher;

/**
 * Starts fingerprint authentication on its FingerprintCore once the crypto object is ready
 * (Launcher$SaveLocaleOrInitCryptoThread, kind 1).
 */
final class Launcher$StartAuthenticateListener implements CryptoObjectCreator$ICryptoObjectCreateListener {
   final FingerprintCore val$dialog;

   Launcher$StartAuthenticateListener(FingerprintCore dialog) {
      this.val$dialog = dialog;
   }
}
