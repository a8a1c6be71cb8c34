/*
 * Stand-in of the target app (Falco streaming registration): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.infra.falcostreaming;

import com.whatsapp.Trace;

public class WaFalcoStreamingRegistration {
  public void register() {
    Trace.hit("streaming");
  }
}
