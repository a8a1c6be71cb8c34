/*
 * Stand-in of the target app (a product gate that is not the bot's): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.product;

import com.whatsapp.Trace;

public class ProductGate {
  public boolean isProductEnabled() {
    return Trace.flag(33090);
  }
}
