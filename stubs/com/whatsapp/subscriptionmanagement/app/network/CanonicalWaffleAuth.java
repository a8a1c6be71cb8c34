/*
 * Stand-in of the target app (Waffle auth): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.subscriptionmanagement.app.network;

import com.whatsapp.Trace;

public class CanonicalWaffleAuth {
  public Object token() {
    return "token";
  }
}
