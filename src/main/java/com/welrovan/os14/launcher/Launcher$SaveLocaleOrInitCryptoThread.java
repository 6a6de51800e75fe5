package com.welrovan.os14.launcher;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

final class Launcher$SaveLocaleOrInitCryptoThread extends Thread {
   // 0 writes the locale configuration, 1 prepares the fingerprint crypto object
   public final int kind;
   final Object target;
   final Object value;

   /**
    * Kind 1: target is the creator and value the listener.
    */
   public Launcher$SaveLocaleOrInitCryptoThread(CryptoObjectCreator creator, CryptoObjectCreator$ICryptoObjectCreateListener listener) {
      super("FingerprintLogic:InitThread");
      this.kind = 1;
      this.target = creator;
      this.value = listener;
   }

   /**
    * Kind 0: target is the launcher and value the configuration to save.
    */
   public Launcher$SaveLocaleOrInitCryptoThread(Launcher launcher, Launcher$LocaleConfiguration configuration) {
      super("WriteLocaleConfiguration");
      this.kind = 0;
      this.target = launcher;
      this.value = configuration;
   }

   public final void run() {
      switch(this.kind) {
      case 0: {
         Context context = (Launcher)this.target;
         Launcher$LocaleConfiguration configuration = (Launcher$LocaleConfiguration)this.value;
         DataOutputStream stream = null;
         try {
            // Mode 0 (private) replaces the whole file; write order matches the reader in
            // Launcher$LoadLocaleConfigurationTask.
            stream = new DataOutputStream(context.openFileOutput("launcher.preferences", Context.MODE_PRIVATE));
            stream.writeUTF(configuration.locale);
            stream.writeInt(configuration.mcc);
            stream.writeInt(configuration.mnc);
            stream.flush();
         } catch (FileNotFoundException e) {
            // nothing to write to
         } catch (IOException e) {
            // drop a partially written file
            context.getFileStreamPath("launcher.preferences").delete();
         } finally {
            if(stream != null) {
               try {
                  stream.close();
               } catch (IOException e) {
               }
            }
         }
         return;
      }
      // Any kind other than 0 takes the fingerprint path.
      default: {
         CryptoObjectCreator creator = (CryptoObjectCreator)this.target;
         boolean cryptoReady = true;
         try {
            // Key and cipher setup run only when a crypto object exists; on failure
            // authentication starts without a crypto object.
            if(CryptoObjectCreator.getCryptoObject(creator) != null) {
               CryptoObjectCreator.createKey(creator);
               CryptoObjectCreator.initCipher(creator);
            }
         } catch (Exception e) {
            cryptoReady = false;
         }

         CryptoObjectCreator$ICryptoObjectCreateListener listener = (CryptoObjectCreator$ICryptoObjectCreateListener)this.value;
         // Read again after setup, so it can still be null here.
         FingerprintManager.CryptoObject cryptoObject = cryptoReady ? CryptoObjectCreator.getCryptoObject(creator) : null;
         // The listener must be a Launcher$StartAuthenticateListener; any other type throws ClassCastException.
         Launcher$StartAuthenticateListener callback = (Launcher$StartAuthenticateListener)listener;
         try {
            FingerprintCore.startAuthenticate((FingerprintCore)callback.val$dialog, cryptoObject);
         } catch (Exception e) {
            e.printStackTrace();
         }
         return;
      }
      }
   }
}
