package com.welrovan.os14.launcher;

/**
 * Starts fingerprint authentication on its FingerprintCore once the crypto object is ready
 * (Launcher$11, kind 1).
 */
final class Launcher$18 implements CryptoObjectCreator$ICryptoObjectCreateListener {
   final FingerprintCore val$dialog;

   Launcher$18(FingerprintCore dialog) {
      this.val$dialog = dialog;
   }
}
