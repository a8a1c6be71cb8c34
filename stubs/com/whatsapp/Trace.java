/*
 * Stand-in of the target app (call log): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp;

import java.util.ArrayList;
import java.util.List;

public final class Trace {
  public static final List<String> calls = new ArrayList<>();

  public static void hit(String what) {
    calls.add(what);
  }

  public static boolean flag(int id) {
    calls.add("flag" + id);
    return true;
  }
}
