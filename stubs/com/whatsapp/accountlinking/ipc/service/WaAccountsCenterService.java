/*
 * Stand-in of the target app (Accounts Center service): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.accountlinking.ipc.service;

import com.whatsapp.Trace;

public class WaAccountsCenterService {
  public int onStartCommand(Object intent, int flags, int startId) {
    return 1;
  }
}
