/*
 * Stand-in for the app's native library "config-lib" (System.loadLibrary("config-lib")), which the
 * tree does not hold. It provides the native methods that StudyAppBuildConfig,
 * MarsApiKeyProviderImpl, StudyIAppBuildConfig and FraudNetwork declare. Each returns a setting of
 * this machine: the Java system property "configlib.<method>.production" or
 * "configlib.<method>.test" (the flag picks which), or "" when it is not set. It holds no key of its
 * own. The build compiles it with gcc into build/app/target/native (java.library.path of the tests).
 */
#include <jni.h>
#include <stdio.h>

static jstring setting(JNIEnv *env, const char *method, jboolean production) {
    char name[128];
    snprintf(name, sizeof name, "configlib.%s.%s", method, production ? "production" : "test");
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

/* Kotlin object com.pelnenix.app.StudyAppBuildConfig: the flag is isProduction. */
#define STUDY(method) \
    JNIEXPORT jstring JNICALL Java_com_pelnenix_app_StudyAppBuildConfig_##method( \
            JNIEnv *env, jobject self, jboolean isProduction) { \
        return setting(env, #method, isProduction); \
    }
STUDY(androidClientId)
STUDY(pelnenixPrivateKey)
STUDY(pelnenixPublicKey)
STUDY(newRelicToken)
STUDY(logEntriesToken)
STUDY(featureConfigurationId)
STUDY(sharedFeatureConfigurationId)
STUDY(newRelicApiKey)
STUDY(newRelicEntityGuid)

/* com.pelnenix.app.StudyIAppBuildConfig: the flag is debugEnvironment (true = the test values). */
#define STUDY_I(method) \
    JNIEXPORT jstring JNICALL Java_com_pelnenix_app_StudyIAppBuildConfig_##method( \
            JNIEnv *env, jobject self, jboolean debugEnvironment) { \
        return setting(env, #method, !debugEnvironment); \
    }
STUDY_I(featureConfigurationId)
STUDY_I(pelnenixPublicKey)
STUDY_I(pelnenixPrivateKey)
STUDY_I(androidClientId)
STUDY_I(newRelicToken)
STUDY_I(logEntriesToken)

JNIEXPORT jstring JNICALL Java_com_pelnenix_app_MarsApiKeyProviderImpl_marsKey(
        JNIEnv *env, jobject self, jboolean isProduction) {
    return setting(env, "marsKey", isProduction);
}

JNIEXPORT jstring JNICALL Java_com_pelnenix_accountsharing_network_FraudNetwork_marsKey(
        JNIEnv *env, jobject self, jboolean isProduction) {
    return setting(env, "marsKey", isProduction);
}
