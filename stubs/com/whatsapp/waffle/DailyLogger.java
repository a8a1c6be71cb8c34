/*
 * Stand-in of the target app (Waffle daily logger): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.waffle;

import com.whatsapp.Trace;

public class DailyLogger {
  public static void describe() {
    Trace.hit("WaffleDailyLogger");
    Trace.hit("WaffleDailyLogger/ Skip logging as feature is disabled");
  }
}
