/*
 * Stand-in for the Realtek SimpleConfig native library libsimpleconfiglib.so, which
 * com.brivaza.smarthome.ui.AddDeviceActivity loads in its static block. The stand-in's Java face
 * (stubs/java/com/realtek/simpleconfiglib/SCLibrary.java) does its work in Java, so this library only
 * has to load: it reports the JNI version it was built for.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}
