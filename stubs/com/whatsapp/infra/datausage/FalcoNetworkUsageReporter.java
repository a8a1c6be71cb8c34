/*
 * Stand-in of the target app (network usage reporter): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.infra.datausage;

import com.whatsapp.Trace;

public class FalcoNetworkUsageReporter {
  public void report() {
    Trace.hit("network usage");
  }
}
