/*
 * Stand-in of the target app (Meta AI share target): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.bot.product.conversation.selection;

import com.whatsapp.Trace;

public class CanonicalMetaAiShareTargetReceiver {
  public void onReceive() {
    Trace.hit("share");
  }
}
