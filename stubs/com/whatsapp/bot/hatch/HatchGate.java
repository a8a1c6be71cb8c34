/*
 * Stand-in of the target app (Meta AI hatch gate): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.bot.hatch;

import com.whatsapp.Trace;

public class HatchGate {
  public static void describe() {
    Trace.hit("ai_hatch_integration_enabled");
    Trace.hit("ai_hatch_connectors_enabled");
  }
  public boolean isHatchEnabled() {
    return Trace.flag(1);
  }
}
