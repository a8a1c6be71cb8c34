/*
 * Stand-in of the target app (FoA people manager): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.waffle.foagraph;

import com.whatsapp.Trace;

public class WaffleFoaPeopleManager {
  public Object people() {
    return "people";
  }
}
