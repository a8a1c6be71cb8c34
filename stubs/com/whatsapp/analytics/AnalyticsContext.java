/*
 * Stand-in of the target app (analytics context): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.analytics;

import com.whatsapp.Trace;

public class AnalyticsContext {
  public void init() {
    Trace.hit("WAAnalyticsContext/initFalcoLogging");
    Trace.hit("WAAnalyticsContext/initFalcoCanonicals/start");
  }

  public void other() {
    Trace.hit("other");
  }
}
