package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The launcher's home screen, started for the HOME intent.
 */
public class Launcher extends Activity {
   private static Launcher$LocaleConfiguration sLocaleConfiguration;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.launcher);
      new Launcher$10(this).execute();
   }

   static void setLocaleConfiguration(Launcher$LocaleConfiguration configuration) {
      sLocaleConfiguration = configuration;
   }

   /**
    * Compares the saved locale configuration with the current one; a change is stored and
    * written back to launcher.preferences by Launcher$11.
    */
   static boolean checkLocaleConfiguration(Launcher launcher) {
      Configuration configuration = launcher.getResources().getConfiguration();
      String locale = configuration.locale.toString();
      Launcher$LocaleConfiguration saved = sLocaleConfiguration;
      boolean changed = !locale.equals(saved.locale) || configuration.mcc != saved.mcc
            || configuration.mnc != saved.mnc;
      if (changed) {
         saved.locale = locale;
         saved.mcc = configuration.mcc;
         saved.mnc = configuration.mnc;
         new Launcher$11(launcher, saved).start();
      }
      return changed;
   }
}
