/*
 * Stand-in of the target app (a library class with the same numbers, which the class filters pass over): packed into its own jar as the APK that the module scans and hooks.
 */
package org.thirdparty;

import com.whatsapp.Trace;

public class SameNumber {
  public boolean check() {
    return Trace.flag(4010);
  }
  public boolean checkBot() {
    return Trace.flag(33090);
  }
}
