/*
 * Stand-in of DexKit's native library: an empty shared library, so that the module's
 * System.loadLibrary("dexkit") finds one; the matching itself is done in Java (stubs/org/luckypray).
 */
int dexkit_stand_in;
