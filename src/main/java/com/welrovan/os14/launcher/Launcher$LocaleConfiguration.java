package com.welrovan.os14.launcher;

/**
 * The locale, mcc and mnc that the launcher last saw, kept in the file launcher.preferences.
 */
final class Launcher$LocaleConfiguration {
   public String locale;
   public int mcc = -1;
   public int mnc = -1;
}
