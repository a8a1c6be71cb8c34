/*
 * Stand-in of the target app (JNI Falco logger): packed into its own jar as the APK that the module scans and hooks.
 */
package com.facebook.falco.fabric;

import com.whatsapp.Trace;

public class FFSingletonJNILogger {
  public void log() {
    Trace.hit("jni log");
  }
}
