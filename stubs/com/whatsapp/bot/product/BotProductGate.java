/*
 * Stand-in of the target app (bot product gate): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.bot.product;

import com.whatsapp.Trace;

public class BotProductGate {
  public boolean isBotProductEnabled() {
    return Trace.flag(33090);
  }
}
