/*
 * Stand-in of the target app (Meta AI eligibility): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.metaai;

import com.whatsapp.Trace;

public class Eligibility {
  public boolean isEligible() {
    return Trace.flag(5362) && Trace.flag(16091);
  }
}
