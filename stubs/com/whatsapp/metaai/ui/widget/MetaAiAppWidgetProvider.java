/*
 * Stand-in of the target app (Meta AI widget): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.metaai.ui.widget;

import com.whatsapp.Trace;

public class MetaAiAppWidgetProvider {
  public void onUpdate() {
    Trace.hit("widget");
  }
}
