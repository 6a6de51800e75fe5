/*
 * AsyncTask that reads the saved locale configuration from the private file launcher.preferences
 * in the background. Back on the main thread, it stores the result as the launcher's configuration
 * and then calls checkLocaleConfiguration.
 */
package com.welrovan.os14.launcher;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.IOException;

final class Launcher$LoadLocaleConfigurationTask extends AsyncTask {
   final Launcher launcher;

   public Launcher$LoadLocaleConfigurationTask(Launcher launcher) {
      this.launcher = launcher;
   }

   public final Object doInBackground(Object[] params) {
      Launcher$LocaleConfiguration configuration = new Launcher$LocaleConfiguration();
      // mcc and mnc start at -1, so a failed read leaves them at -1.
      configuration.mcc = -1;
      configuration.mnc = -1;
      DataInputStream stream = null;
      try {
         stream = new DataInputStream(this.launcher.openFileInput("launcher.preferences"));
         // Field order must match the writer in Launcher$SaveLocaleOrInitCryptoThread: UTF locale, then mcc, then mnc.
         configuration.locale = stream.readUTF();
         configuration.mcc = stream.readInt();
         configuration.mnc = stream.readInt();
      } catch (IOException e) {
         // a missing or unreadable file keeps the defaults
      } finally {
         // stream is still null when openFileInput threw, for example when the file does not exist
         // yet.
         if(stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
            }
         }
      }

      // A partial read keeps the fields read before the failure: a file holding only the locale
      // yields that locale with mcc and mnc still -1.
      return configuration;
   }

   public final void onPostExecute(Object result) {
      Launcher.setLocaleConfiguration((Launcher$LocaleConfiguration)result);
      Launcher.checkLocaleConfiguration(this.launcher);
   }
}
