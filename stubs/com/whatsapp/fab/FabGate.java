/*
 * Stand-in of the target app (Meta AI FAB gate): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.fab;

import com.whatsapp.Trace;

public class FabGate {
  public boolean showFab() {
    return Trace.flag(6251);
  }
  public boolean showFabBadge() {
    return Trace.flag(13320);
  }
  public boolean showFabTip() {
    return Trace.flag(24445);
  }
}
