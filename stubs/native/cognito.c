/*
 * Stand-in for the native library `cognito` (libcognito.so), which com.lantalor.kolekti.Cognito loads.
 * Its three JNI functions return the values of the Java system properties kolekti.cognito.userPoolId,
 * kolekti.cognito.clientId and kolekti.cognito.secret (base64 text, which the app decodes), or "" when
 * a property is unset. The backend version argument is not used.
 * Built by the Maven build with gcc into target/native/libcognito.so.
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
                                                    (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

JNIEXPORT jstring JNICALL
Java_com_lantalor_kolekti_Cognito_getAWSUserPoolId(JNIEnv *env, jobject self, jstring backendVersion) {
    return property(env, "kolekti.cognito.userPoolId");
}

JNIEXPORT jstring JNICALL
Java_com_lantalor_kolekti_Cognito_getAWSCognitoClientId(JNIEnv *env, jobject self, jstring backendVersion) {
    return property(env, "kolekti.cognito.clientId");
}

JNIEXPORT jstring JNICALL
Java_com_lantalor_kolekti_Cognito_getAWSCognitoSecret(JNIEnv *env, jobject self, jstring backendVersion) {
    return property(env, "kolekti.cognito.secret");
}
