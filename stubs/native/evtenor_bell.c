/*
 * Stand-in for the doorbell codec library libevtenor_bell.so (Java face: com.media.MediaJni).
 * The stand-in doorbell sends its video as raw I420 frames, so "decoding" checks a frame's size
 * against the decoder's picture and copies it out. Audio is IMA ADPCM (4 bits a sample, low nibble
 * first, each call starting from a zero state): encode turns 16-bit PCM into it, decode back.
 * capture writes the last decoded picture as a 24-bit BMP; recording writes a plain container:
 * "EVTR" and the four ints startRecord was given (little-endian), then chunks: 'V' or 'A', key-frame
 * flag, milliseconds since the start, length, bytes.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/time.h>

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int dec_w = 0, dec_h = 0, dec_on = 0;
static unsigned char *last_frame = NULL;
static int last_w = 0, last_h = 0;
static FILE *record = NULL;
static long long record_start_ms = 0;

static long long now_ms(void) {
    struct timeval tv;
    gettimeofday(&tv, NULL);
    return (long long) tv.tv_sec * 1000 + tv.tv_usec / 1000;
}

static const int index_table[16] = {-1, -1, -1, -1, 2, 4, 6, 8, -1, -1, -1, -1, 2, 4, 6, 8};
static const int step_table[89] = {
    7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31, 34, 37, 41, 45, 50, 55, 60, 66, 73, 80, 88,
    97, 107, 118, 130, 143, 157, 173, 190, 209, 230, 253, 279, 307, 337, 371, 408, 449, 494, 544, 598, 658,
    724, 796, 876, 963, 1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066, 2272, 2499, 2749, 3024, 3327, 3660,
    4026, 4428, 4871, 5358, 5894, 6484, 7132, 7845, 8630, 9493, 10442, 11487, 12635, 13899, 15289, 16818,
    18500, 20350, 22385, 24623, 27086, 29794, 32767};

static void put_le32(FILE *f, int32_t v) {
    unsigned char b[4] = {(unsigned char) v, (unsigned char) (v >> 8), (unsigned char) (v >> 16),
                          (unsigned char) (v >> 24)};
    fwrite(b, 1, 4, f);
}

static void put_le16(FILE *f, int v) {
    unsigned char b[2] = {(unsigned char) v, (unsigned char) (v >> 8)};
    fwrite(b, 1, 2, f);
}

static int clamp(int v, int lo, int hi) { return v < lo ? lo : (v > hi ? hi : v); }

JNIEXPORT jint JNICALL Java_com_media_MediaJni_init(JNIEnv *env, jclass cls) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_media_MediaJni_startDec(JNIEnv *env, jclass cls, jint w, jint h, jint type) {
    if (w <= 0 || h <= 0) return -1;
    pthread_mutex_lock(&lock);
    dec_w = w;
    dec_h = h;
    dec_on = 1;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_media_MediaJni_stopDec(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    dec_on = 0;
    pthread_mutex_unlock(&lock);
    return 0;
}

/* Returns the picture's byte count, or -1 when the decoder is off or the frame is not one picture. */
JNIEXPORT jint JNICALL Java_com_media_MediaJni_putFrameDec(JNIEnv *env, jclass cls, jbyteArray data, jint length,
                                                           jbyteArray out, jint outLength) {
    if (data == NULL || out == NULL) return -1;
    pthread_mutex_lock(&lock);
    int size = dec_w * dec_h * 3 / 2;
    int ok = dec_on && length == size && size <= (*env)->GetArrayLength(env, out)
             && length <= (*env)->GetArrayLength(env, data);
    if (ok) {
        jbyte *src = (*env)->GetByteArrayElements(env, data, NULL);
        (*env)->SetByteArrayRegion(env, out, 0, size, src);
        unsigned char *copy = realloc(last_frame, size);
        if (copy != NULL) {
            memcpy(copy, src, size);
            last_frame = copy;
            last_w = dec_w;
            last_h = dec_h;
        }
        (*env)->ReleaseByteArrayElements(env, data, src, JNI_ABORT);
    }
    pthread_mutex_unlock(&lock);
    return ok ? size : -1;
}

/* Writes the last decoded picture (I420 to RGB) as a bottom-up 24-bit BMP. */
JNIEXPORT jint JNICALL Java_com_media_MediaJni_capture(JNIEnv *env, jclass cls, jstring pathname) {
    if (pathname == NULL) return -1;
    pthread_mutex_lock(&lock);
    if (last_frame == NULL) {
        pthread_mutex_unlock(&lock);
        return -1;
    }
    const char *path = (*env)->GetStringUTFChars(env, pathname, NULL);
    FILE *f = fopen(path, "wb");
    (*env)->ReleaseStringUTFChars(env, pathname, path);
    if (f == NULL) {
        pthread_mutex_unlock(&lock);
        return -1;
    }
    int w = last_w, h = last_h;
    int row = (w * 3 + 3) & ~3;
    fwrite("BM", 1, 2, f);
    put_le32(f, 54 + row * h);
    put_le32(f, 0);
    put_le32(f, 54);
    put_le32(f, 40);
    put_le32(f, w);
    put_le32(f, h);
    put_le16(f, 1);
    put_le16(f, 24);
    put_le32(f, 0);
    put_le32(f, row * h);
    put_le32(f, 2835);
    put_le32(f, 2835);
    put_le32(f, 0);
    put_le32(f, 0);
    unsigned char *line = calloc(1, row);
    const unsigned char *yp = last_frame, *up = last_frame + w * h, *vp = up + (w / 2) * (h / 2);
    for (int y = h - 1; y >= 0 && line != NULL; y--) {
        for (int x = 0; x < w; x++) {
            int c = yp[y * w + x] - 16;
            int d = up[(y / 2) * (w / 2) + x / 2] - 128;
            int e = vp[(y / 2) * (w / 2) + x / 2] - 128;
            line[x * 3 + 2] = (unsigned char) clamp((298 * c + 409 * e + 128) >> 8, 0, 255);
            line[x * 3 + 1] = (unsigned char) clamp((298 * c - 100 * d - 208 * e + 128) >> 8, 0, 255);
            line[x * 3] = (unsigned char) clamp((298 * c + 516 * d + 128) >> 8, 0, 255);
        }
        fwrite(line, 1, row, f);
    }
    free(line);
    fclose(f);
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_media_MediaJni_startRecord(JNIEnv *env, jclass cls, jstring pathname, jint width,
                                                           jint height, jint rotate, jint rate) {
    if (pathname == NULL) return -1;
    pthread_mutex_lock(&lock);
    if (record != NULL) fclose(record);
    const char *path = (*env)->GetStringUTFChars(env, pathname, NULL);
    record = fopen(path, "wb");
    (*env)->ReleaseStringUTFChars(env, pathname, path);
    if (record != NULL) {
        fwrite("EVTR", 1, 4, record);
        put_le32(record, width);
        put_le32(record, height);
        put_le32(record, rotate);
        put_le32(record, rate);
        record_start_ms = now_ms();
    }
    pthread_mutex_unlock(&lock);
    return record != NULL ? 0 : -1;
}

JNIEXPORT jint JNICALL Java_com_media_MediaJni_stopRecord(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    int was = record != NULL;
    if (record != NULL) {
        fclose(record);
        record = NULL;
    }
    pthread_mutex_unlock(&lock);
    return was ? 0 : -1;
}

static void put_chunk(JNIEnv *env, char kind, int key, jbyteArray bytes, jint length) {
    if (bytes == NULL || length <= 0 || length > (*env)->GetArrayLength(env, bytes)) return;
    jbyte *src = (*env)->GetByteArrayElements(env, bytes, NULL);
    fputc(kind, record);
    fputc(key, record);
    put_le32(record, (int32_t) (now_ms() - record_start_ms));
    put_le32(record, length);
    fwrite(src, 1, length, record);
    (*env)->ReleaseByteArrayElements(env, bytes, src, JNI_ABORT);
}

/* Video comes in data/length (type 1 for a key frame), audio in the second pair. */
JNIEXPORT jint JNICALL Java_com_media_MediaJni_putRecordData(JNIEnv *env, jclass cls, jbyteArray data, jint length,
                                                             jint type, jbyteArray timestamp, jint index) {
    pthread_mutex_lock(&lock);
    if (record == NULL) {
        pthread_mutex_unlock(&lock);
        return -1;
    }
    put_chunk(env, 'V', type, data, length);
    put_chunk(env, 'A', 0, timestamp, index);
    pthread_mutex_unlock(&lock);
    return 0;
}

/* 16-bit PCM (length bytes) to ADPCM in encData; returns the bytes written. */
JNIEXPORT jint JNICALL Java_com_media_MediaJni_encode(JNIEnv *env, jclass cls, jbyteArray data, jint length,
                                                      jbyteArray encData) {
    if (data == NULL || encData == NULL) return -1;
    int samples = length / 2;
    if (length > (*env)->GetArrayLength(env, data)) return -1;
    if ((samples + 1) / 2 > (*env)->GetArrayLength(env, encData)) samples = (*env)->GetArrayLength(env, encData) * 2;
    jbyte *in = (*env)->GetByteArrayElements(env, data, NULL);
    int n = (samples + 1) / 2;
    unsigned char *out = calloc(1, n > 0 ? n : 1);
    int pred = 0, index = 0;
    for (int i = 0; i < samples; i++) {
        int s = (int16_t) ((unsigned char) in[2 * i] | ((unsigned char) in[2 * i + 1] << 8));
        int step = step_table[index];
        int diff = s - pred;
        int code = 0;
        if (diff < 0) {
            code = 8;
            diff = -diff;
        }
        int vpdiff = step >> 3;
        if (diff >= step) { code |= 4; diff -= step; vpdiff += step; }
        step >>= 1;
        if (diff >= step) { code |= 2; diff -= step; vpdiff += step; }
        step >>= 1;
        if (diff >= step) { code |= 1; vpdiff += step; }
        pred = clamp(pred + ((code & 8) ? -vpdiff : vpdiff), -32768, 32767);
        index = clamp(index + index_table[code], 0, 88);
        if (i & 1) out[i / 2] |= (unsigned char) (code << 4);
        else out[i / 2] = (unsigned char) code;
    }
    (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
    (*env)->SetByteArrayRegion(env, encData, 0, n, (jbyte *) out);
    free(out);
    return n;
}

/* ADPCM (length bytes) to 16-bit PCM in encData; returns the bytes written. */
JNIEXPORT jint JNICALL Java_com_media_MediaJni_decode(JNIEnv *env, jclass cls, jbyteArray data, jint length,
                                                      jbyteArray encData) {
    if (data == NULL || encData == NULL) return -1;
    if (length > (*env)->GetArrayLength(env, data)) return -1;
    int samples = length * 2;
    int room = (*env)->GetArrayLength(env, encData) / 2;
    if (samples > room) samples = room;
    jbyte *in = (*env)->GetByteArrayElements(env, data, NULL);
    unsigned char *out = calloc(1, samples > 0 ? samples * 2 : 1);
    int pred = 0, index = 0;
    for (int i = 0; i < samples; i++) {
        int code = (i & 1) ? (((unsigned char) in[i / 2]) >> 4) : (in[i / 2] & 0x0F);
        int step = step_table[index];
        int vpdiff = step >> 3;
        if (code & 4) vpdiff += step;
        if (code & 2) vpdiff += step >> 1;
        if (code & 1) vpdiff += step >> 2;
        pred = clamp(pred + ((code & 8) ? -vpdiff : vpdiff), -32768, 32767);
        index = clamp(index + index_table[code], 0, 88);
        out[2 * i] = (unsigned char) pred;
        out[2 * i + 1] = (unsigned char) (pred >> 8);
    }
    (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
    (*env)->SetByteArrayRegion(env, encData, 0, samples * 2, (jbyte *) out);
    free(out);
    return samples * 2;
}
