/*
 * Stand-in of the target app (Falco proxy logger): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.falco;

import com.whatsapp.Trace;

public class FalcoProxy {
  public void logEvent() {
    Trace.hit("WAFalcoProxyLogger/logFalcoEvent");
  }

  public void upload() {
    Trace.hit("WAFalcoProxyLogger/triggerUpload");
  }

  public void keep() {
    Trace.hit("kept");
  }
}
