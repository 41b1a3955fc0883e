/*
 * Stand-in for the native library that NativeLibraryLoader loads (the maker's, not to be had).
 * It holds only what LogcatSdk calls, logState(), and answers from input: the Java system
 * property "logcat.state", read through JNI, or NULL when that property is unset.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_microblink_logcat_internal_LogcatSdk_logState(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(
        env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "logcat.state");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key);
}
