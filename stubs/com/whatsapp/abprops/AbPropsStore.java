/*
 * Stand-in of the target app (AB props store): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.abprops;

import com.whatsapp.Trace;

public class AbPropsStore {
  public static void describe() {
    Trace.hit("Unknown BooleanField: ");
    Trace.hit("ab_props:sys:last_exposure_keys");
  }

  public Object dispatch(Object a, Object b, Object c, Object d, Object e, Object f, int id, boolean fallback) {
    return "original";
  }

  public static boolean getBoolean(Object owner, AbPropsStore store, Boolean fallback, int id) {
    return true;
  }

  public boolean isEnabled(int id) {
    return true;
  }

  public static int getInt(Object owner, AbPropsStore store, Integer fallback, int id) {
    return 7;
  }

  public static String getString(Object owner, AbPropsStore store, String fallback, int id) {
    return "original";
  }
}
