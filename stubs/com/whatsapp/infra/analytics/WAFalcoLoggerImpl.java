/*
 * Stand-in of the target app (Falco logger): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.infra.analytics;

import com.whatsapp.Trace;

public class WAFalcoLoggerImpl {
  public void log() {
    Trace.hit("falco log");
  }

  public boolean isEnabled() {
    return true;
  }
}
