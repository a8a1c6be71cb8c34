/*
 * Stand-in of the target app (quick sends provider): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.accountlinking.ipc.handler.quicksends;

import com.whatsapp.Trace;

public class QuickSendsContactsProvider {
  public int update(Object uri) {
    return 5;
  }

  public int delete(Object uri) {
    return 5;
  }
}
