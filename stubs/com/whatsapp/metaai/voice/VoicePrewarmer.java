/*
 * Stand-in of the target app (Meta AI voice prewarmer): packed into its own jar as the APK that the module scans and hooks.
 */
package com.whatsapp.metaai.voice;

import com.whatsapp.Trace;

public class VoicePrewarmer {
  public void prewarm() {
    Trace.hit("MetaAiVoicePrewarmerAsyncInit");
  }
}
