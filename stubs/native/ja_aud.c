/*
 * Stand-in for the JA audio processing library libJAAud.so (Java face:
 * com.zenmevan.live.audio.core.AudCore and AudProcessor), with the members the talk path calls.
 * Voice activity: a frame of 16-bit PCM counts as voice when its mean absolute sample is above
 * the handle's threshold (higher for a more aggressive mode). Echo processing gets no far-end
 * signal on this path, so it returns the near-end frame as it is.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    int sample_rate;
    int threshold;
} vad_t;

static int aec_configured = 0;
static int aec_started = 0;

JNIEXPORT jlong JNICALL Java_com_zenmevan_live_audio_core_AudCore_createVadHandle(JNIEnv *env, jobject self,
                                                                                   jint sample_rate, jint frame_len,
                                                                                   jint mode) {
    vad_t *v = calloc(1, sizeof(vad_t));
    if (v == NULL) return 0;
    v->sample_rate = sample_rate;
    v->threshold = 64 * (1 + (mode < 0 ? 0 : mode > 3 ? 3 : mode));
    return (jlong) (intptr_t) v;
}

JNIEXPORT jint JNICALL Java_com_zenmevan_live_audio_core_AudCore_destroyVadHandle(JNIEnv *env, jobject self,
                                                                                  jlong handle) {
    if (handle == 0) return -1;
    free((void *) (intptr_t) handle);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_zenmevan_live_audio_core_AudCore_processVad(JNIEnv *env, jobject self, jlong handle,
                                                                            jbyteArray buffer) {
    vad_t *v = (vad_t *) (intptr_t) handle;
    if (v == NULL || buffer == NULL) return -1;
    jsize len = (*env)->GetArrayLength(env, buffer);
    jbyte *b = (*env)->GetByteArrayElements(env, buffer, NULL);
    long sum = 0;
    int samples = len / 2;
    for (int i = 0; i < samples; i++) {
        short s = (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8));
        sum += s < 0 ? -s : s;
    }
    (*env)->ReleaseByteArrayElements(env, buffer, b, JNI_ABORT);
    return samples > 0 && sum / samples > v->threshold ? 1 : 0;
}

JNIEXPORT jint JNICALL Java_com_zenmevan_live_audio_core_AudProcessor_config(JNIEnv *env, jobject self,
                                                                             jobject config) {
    if (config == NULL) return -1;
    aec_configured = 1;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_zenmevan_live_audio_core_AudProcessor_start(JNIEnv *env, jobject self, jint frame) {
    if (!aec_configured || frame <= 0) return -1;
    aec_started = 1;
    return 0;
}

JNIEXPORT jbyteArray JNICALL Java_com_zenmevan_live_audio_core_AudProcessor_process(JNIEnv *env, jobject self,
                                                                                    jbyteArray input) {
    if (input == NULL) return NULL;
    jsize len = (*env)->GetArrayLength(env, input);
    jbyteArray out = (*env)->NewByteArray(env, len);
    jbyte *b = (*env)->GetByteArrayElements(env, input, NULL);
    (*env)->SetByteArrayRegion(env, out, 0, len, b);
    (*env)->ReleaseByteArrayElements(env, input, b, JNI_ABORT);
    return out;
}

JNIEXPORT jint JNICALL Java_com_zenmevan_live_audio_core_AudProcessor_stop(JNIEnv *env, jobject self) {
    if (!aec_started) return -1;
    aec_started = 0;
    return 0;
}
