/*
 * Starts fingerprint authentication once its crypto object is ready. The constructor creates the
 * crypto object's creator, whose listener receives this core, and startAuthenticate then begins
 * listening.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Fingerprint authentication: prepares its crypto object and then listens for a finger,
 * reporting to the given callback.
 */
final class FingerprintCore {
   private final FingerprintManager mFingerprintManager;
   private final FingerprintManager.AuthenticationCallback mCallback;
   private CancellationSignal mCancellationSignal;

   FingerprintCore(Context context, FingerprintManager.AuthenticationCallback callback) {
      mFingerprintManager = context.getSystemService(FingerprintManager.class);
      mCallback = callback;
      new CryptoObjectCreator(new Launcher$StartAuthenticateListener(this));
   }

   static void startAuthenticate(FingerprintCore core, FingerprintManager.CryptoObject cryptoObject) {
      core.mCancellationSignal = new CancellationSignal();
      // A fresh cancellation signal replaces the stored one on each call. A null handler delivers
      // callbacks on the main looper.
      core.mFingerprintManager.authenticate(cryptoObject, core.mCancellationSignal, 0, core.mCallback, null);
   }
}
