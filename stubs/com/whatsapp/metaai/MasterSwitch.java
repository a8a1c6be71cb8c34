/*
 * Stand-in of the target app (Meta AI master switch): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.metaai;

import com.whatsapp.Trace;

public class MasterSwitch {
  public boolean isMetaAiEnabled() {
    return Trace.flag(4010);
  }
}
