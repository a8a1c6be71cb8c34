/*
 * Stand-in of the target app (AI thread gate): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.threads;

import com.whatsapp.Trace;

public class ThreadGate {
  public boolean showAiThread() {
    return Trace.flag(36759);
  }
  public boolean showAiThreadList() {
    return Trace.flag(34964);
  }
}
