/*
 * Stand-in for the JA camera SDK's connector library libJAVideo.so (with FFmpeg and TUTK behind
 * it; Java face: com.zenmevan.core.connect.JAConnectorV2). It plays the recorder itself, on this
 * machine:
 * - A recorder is known by its identity. The first login it gets ("user:password") becomes its
 *   account; later logins must match it, else the channel reports 10 (auth failed). Connecting a
 *   channel reports 0 (connecting) then 6 (connected); disconnecting reports 9.
 * - An open stream sends 640x360 I420 pictures, 10 a second, from a thread of its own: a
 *   gradient that follows the channel's pan, tilt and zoom, tinted per channel, with a bar that
 *   moves with the picture count. The first picture is followed by state 15.
 * - Each channel records while its stream is open; a record search answers the recorded spans
 *   that meet the asked interval, and playback sends pictures of the asked time, one second of
 *   record time a second, with the time as OSD.
 * - PTZ commands (com.zenmevan.live.JAPTZController codes) move the channel's pan/tilt at the
 *   given speed until stop, change zoom and focus, keep presets and cruise.
 * - Capture writes the channel's current picture as a 24-bit BMP. Recording writes "JARV", width
 *   and height (little-endian ints), then each picture's I420 bytes.
 * - Talk: call opens the channel's speaker, audio packets are counted while it is open.
 * - Option commands ("GET item ..." / "SET key=value ...") are answered with "key=value" lines.
 * Replies that the Java side expects after the call returned (record search, options) come from a
 * short-lived thread.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/time.h>
#include <time.h>
#include <unistd.h>

#define MAX_DEVICES 16
#define MAX_CHANNELS 36
#define FRAME_W 640
#define FRAME_H 360
#define FRAME_SIZE (FRAME_W * FRAME_H * 3 / 2)
#define MAX_SPANS 64

enum { CMD_UP, CMD_DOWN, CMD_LEFT, CMD_RIGHT, CMD_ZOOM_IN, CMD_ZOOM_OUT, CMD_FOCUS_NEAR, CMD_FOCUS_FAR,
       CMD_STOP, CMD_CRUISE, CMD_CRUISE_PRESET, CMD_SET_PRESET, CMD_CLEAR_PRESET, CMD_GOTO_PRESET,
       CMD_SELF_CHECK };

typedef struct {
    int set;
    double pan, tilt, zoom;
} preset_t;

typedef struct {
    int status;
    /* stream */
    int streaming;
    int playback;
    int paused;
    int playback_time;
    int render_index;
    pthread_t thread;
    int thread_running;
    long frames;
    long bytes_total;
    long bytes_last_second;
    long long second_start_ms;
    long bytes_this_second;
    unsigned char frame[FRAME_SIZE];
    int has_frame;
    /* recording on the recorder: spans of epoch seconds */
    int span_start[MAX_SPANS];
    int span_end[MAX_SPANS];
    int spans;
    /* recording to a file asked by the app */
    FILE *record;
    long long record_ms;
    /* ptz */
    double pan, tilt, zoom, focus;
    int move_cmd;
    int speed;
    long long move_start_ms;
    int cruising;
    preset_t presets[256];
    int ptz_commands;
    /* talk */
    int talk_open;
    long audio_bytes;
    long audio_packets;
} channel_t;

typedef struct {
    int used;
    char identity[128];
    char account[256];
    int channel_count;
    int ptz_speed;
    int timezone;
    int osd_format;
    channel_t ch[MAX_CHANNELS];
} device_t;

static JavaVM *jvm = NULL;
static jobject connector = NULL;
static jmethodID m_connect_status, m_stream_open, m_texture, m_record, m_command, m_capture,
        m_record_duration, m_playback_osd, m_audio;
static device_t devices[MAX_DEVICES];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int audio_enabled = 0;
static long audio_played = 0;
static int play_audio_index = 0;

static long long now_ms(void) {
    struct timeval tv;
    gettimeofday(&tv, NULL);
    return (long long) tv.tv_sec * 1000 + tv.tv_usec / 1000;
}

static device_t *dev_of(jlong handle) {
    if (handle <= 0 || handle > MAX_DEVICES || !devices[handle - 1].used) return NULL;
    return &devices[handle - 1];
}

static channel_t *ch_of(device_t *d, int channel) {
    if (d == NULL || channel < 0 || channel >= MAX_CHANNELS) return NULL;
    return &d->ch[channel];
}

static JNIEnv *attach(int *attached) {
    JNIEnv *env = NULL;
    *attached = 0;
    if ((*jvm)->GetEnv(jvm, (void **) &env, JNI_VERSION_1_6) == JNI_EDETACHED) {
        (*jvm)->AttachCurrentThread(jvm, (void **) &env, NULL);
        *attached = 1;
    }
    return env;
}

static void detach(int attached) {
    if (attached) (*jvm)->DetachCurrentThread(jvm);
}

static void report_status(JNIEnv *env, device_t *d, int status, int channel) {
    jstring id = (*env)->NewStringUTF(env, d->identity);
    (*env)->CallVoidMethod(env, connector, m_connect_status, id, status, channel, channel);
    (*env)->DeleteLocalRef(env, id);
}

/* ---------------------------------- PTZ ---------------------------------- */

/* brings the pan/tilt of a moving channel up to now */
static void ptz_update(channel_t *c) {
    if (c->move_cmd < 0) return;
    long long now = now_ms();
    double step = (now - c->move_start_ms) / 1000.0 * (c->speed > 0 ? c->speed : 6) * 5.0;
    c->move_start_ms = now;
    switch (c->move_cmd) {
        case CMD_UP: c->tilt += step; break;
        case CMD_DOWN: c->tilt -= step; break;
        case CMD_LEFT: c->pan -= step; break;
        case CMD_RIGHT: c->pan += step; break;
        case CMD_ZOOM_IN: c->zoom += step / 50.0; break;
        case CMD_ZOOM_OUT: c->zoom -= step / 50.0; break;
        case CMD_FOCUS_NEAR: c->focus -= step; break;
        case CMD_FOCUS_FAR: c->focus += step; break;
        case CMD_CRUISE: c->pan += step; break;
        default: break;
    }
    if (c->tilt > 90) c->tilt = 90;
    if (c->tilt < -90) c->tilt = -90;
    while (c->pan >= 360) c->pan -= 360;
    while (c->pan < 0) c->pan += 360;
    if (c->zoom < 1) c->zoom = 1;
    if (c->zoom > 10) c->zoom = 10;
}

/* ---------------------------------- pictures ---------------------------------- */

static void draw_frame(channel_t *c, int channel, long count, int time_sec) {
    unsigned char *y = c->frame, *u = c->frame + FRAME_W * FRAME_H, *v = u + FRAME_W * FRAME_H / 4;
    double zoom = c->zoom < 1 ? 1 : c->zoom;
    int shift_x = (int) (c->pan * 4), shift_y = (int) (c->tilt * 2);
    int bar = (int) ((count * 8 + time_sec) % FRAME_W);
    for (int j = 0; j < FRAME_H; j++) {
        for (int i = 0; i < FRAME_W; i++) {
            int x = (int) ((i - FRAME_W / 2) / zoom) + shift_x, yy = (int) ((j - FRAME_H / 2) / zoom) + shift_y;
            int luma = 40 + ((x & 255) + (yy & 255)) / 3;
            if (i >= bar && i < bar + 8) luma = 235;
            y[j * FRAME_W + i] = (unsigned char) luma;
        }
    }
    unsigned char cu = (unsigned char) (128 + ((channel * 37) % 100) - 50);
    unsigned char cv = (unsigned char) (128 + ((channel * 61) % 100) - 50);
    memset(u, cu, FRAME_W * FRAME_H / 4);
    memset(v, cv, FRAME_W * FRAME_H / 4);
    c->has_frame = 1;
}

static int record_covers(channel_t *c, int t) {
    for (int i = 0; i < c->spans; i++)
        if (t >= c->span_start[i] && t <= c->span_end[i]) return 1;
    return 0;
}

typedef struct {
    jlong handle;
    int channel;
} stream_arg;

static void *stream_thread(void *p) {
    stream_arg arg = *(stream_arg *) p;
    free(p);
    int attached;
    JNIEnv *env = attach(&attached);
    device_t *d = dev_of(arg.handle);
    channel_t *c = ch_of(d, arg.channel);
    jbyteArray buf = (*env)->NewByteArray(env, FRAME_SIZE);
    jstring id = (*env)->NewStringUTF(env, d->identity);
    int first = 1;
    while (1) {
        pthread_mutex_lock(&lock);
        if (!c->thread_running) {
            pthread_mutex_unlock(&lock);
            break;
        }
        int now_sec = (int) time(NULL);
        int osd_time = 0;
        int send = 1;
        ptz_update(c);
        if (c->playback) {
            if (c->paused || !record_covers(c, c->playback_time)) send = 0;
            osd_time = c->playback_time;
        } else if (c->spans > 0) {
            c->span_end[c->spans - 1] = now_sec;
        }
        if (send) draw_frame(c, arg.channel, c->frames++, osd_time);
        if (send) {
            long long now = now_ms();
            if (now - c->second_start_ms >= 1000) {
                c->bytes_last_second = c->bytes_this_second;
                c->bytes_this_second = 0;
                c->second_start_ms = now;
            }
            c->bytes_this_second += FRAME_SIZE;
            c->bytes_total += FRAME_SIZE;
            (*env)->SetByteArrayRegion(env, buf, 0, FRAME_SIZE, (const jbyte *) c->frame);
        }
        long record_delta = 0;
        if (send && c->record != NULL) {
            fwrite(c->frame, 1, FRAME_SIZE, c->record);
            long long now = now_ms();
            record_delta = (long) (now - c->record_ms);
            c->record_ms = now;
        }
        int render_index = c->render_index, playback = c->playback;
        jlong ctx = (arg.handle << 8) | arg.channel;
        pthread_mutex_unlock(&lock);

        if (send) {
            (*env)->CallVoidMethod(env, connector, m_texture, FRAME_W, FRAME_H, buf, (jlong) 0, FRAME_SIZE,
                                   (c->frames % 25 == 1) ? 0x10 : 0x0F, 1, arg.channel, render_index, ctx);
            if (first) {
                first = 0;
                (*env)->CallVoidMethod(env, connector, m_connect_status, id, 15, arg.channel, arg.channel);
            }
            if (playback) {
                (*env)->CallVoidMethod(env, connector, m_playback_osd, id, osd_time, arg.channel);
            }
            if (record_delta > 0) {
                (*env)->CallVoidMethod(env, connector, m_record_duration, id, (jlong) record_delta, arg.channel);
            }
            if (audio_enabled && play_audio_index == arg.channel) {
                /* 100 ms of an 8 kHz, 16-bit tone */
                jshort tone[800];
                for (int i = 0; i < 800; i++) tone[i] = (jshort) (((i / 10) % 2) ? 3000 : -3000);
                jbyteArray audio = (*env)->NewByteArray(env, sizeof(tone));
                (*env)->SetByteArrayRegion(env, audio, 0, sizeof(tone), (const jbyte *) tone);
                (*env)->CallVoidMethod(env, connector, m_audio, audio);
                (*env)->DeleteLocalRef(env, audio);
            }
            if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
        }
        pthread_mutex_lock(&lock);
        if (c->playback && !c->paused) c->playback_time += 1;
        pthread_mutex_unlock(&lock);
        usleep(100 * 1000);
    }
    (*env)->DeleteLocalRef(env, buf);
    (*env)->DeleteLocalRef(env, id);
    detach(attached);
    return NULL;
}

static void start_stream(jlong handle, int channel, int render_index, int playback, int time_sec) {
    device_t *d = dev_of(handle);
    channel_t *c = ch_of(d, channel);
    pthread_t old = 0;
    int join = 0;
    pthread_mutex_lock(&lock);
    if (c->thread_running) {
        c->thread_running = 0;
        old = c->thread;
        join = 1;
    }
    pthread_mutex_unlock(&lock);
    if (join) pthread_join(old, NULL);
    pthread_mutex_lock(&lock);
    c->render_index = render_index;
    c->playback = playback;
    c->paused = 0;
    c->playback_time = time_sec;
    c->streaming = 1;
    if (!playback && c->spans < MAX_SPANS) {
        int now_sec = (int) time(NULL);
        c->span_start[c->spans] = now_sec;
        c->span_end[c->spans] = now_sec;
        c->spans++;
    }
    c->thread_running = 1;
    c->second_start_ms = now_ms();
    stream_arg *arg = malloc(sizeof(stream_arg));
    arg->handle = handle;
    arg->channel = channel;
    pthread_create(&c->thread, NULL, stream_thread, arg);
    pthread_mutex_unlock(&lock);
}

static void stop_stream(device_t *d, int channel) {
    channel_t *c = ch_of(d, channel);
    if (c == NULL) return;
    pthread_t t = 0;
    int join = 0;
    pthread_mutex_lock(&lock);
    if (c->thread_running) {
        c->thread_running = 0;
        t = c->thread;
        join = 1;
    }
    c->streaming = 0;
    c->playback = 0;
    c->bytes_last_second = 0;
    c->bytes_this_second = 0;
    pthread_mutex_unlock(&lock);
    if (join) pthread_join(t, NULL);
}

/* ---------------------------------- delayed replies ---------------------------------- */

typedef struct {
    int kind; /* 0 command status, 1 record search */
    char identity[128];
    int request;
    int status;
    char *answer;
    int channel;
    int from, to;
    jlong handle;
} reply_t;

static void *reply_thread(void *p) {
    reply_t *r = p;
    usleep(20 * 1000);
    int attached;
    JNIEnv *env = attach(&attached);
    if (r->kind == 0) {
        jstring data = (*env)->NewStringUTF(env, r->answer ? r->answer : "");
        (*env)->CallVoidMethod(env, connector, m_command, r->request, data, 0, r->status);
        (*env)->DeleteLocalRef(env, data);
    } else {
        jstring id = (*env)->NewStringUTF(env, r->identity);
        int starts[MAX_SPANS], ends[MAX_SPANS], n = 0;
        pthread_mutex_lock(&lock);
        channel_t *c = ch_of(dev_of(r->handle), r->channel);
        for (int i = 0; c != NULL && i < c->spans; i++) {
            int s = c->span_start[i], e = c->span_end[i];
            if (e < r->from || s > r->to) continue;
            starts[n] = s < r->from ? r->from : s;
            ends[n] = e > r->to ? r->to : e;
            n++;
        }
        pthread_mutex_unlock(&lock);
        for (int i = 0; i < n; i++) {
            (*env)->CallVoidMethod(env, connector, m_record, id, starts[i], ends[i] - starts[i], 1, 0, n, r->request);
        }
        /* the end of the search */
        (*env)->CallVoidMethod(env, connector, m_record, id, 0, 0, 0, 1, n, r->request);
        (*env)->CallVoidMethod(env, connector, m_command, r->request, (jstring) NULL, 0, 0);
        (*env)->DeleteLocalRef(env, id);
    }
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    detach(attached);
    free(r->answer);
    free(r);
    return NULL;
}

static void reply_later(reply_t *r) {
    pthread_t t;
    pthread_create(&t, NULL, reply_thread, r);
    pthread_detach(t);
}

/* ---------------------------------- JNI ---------------------------------- */

#define JAC(name) Java_com_zenmevan_core_connect_JAConnectorV2_##name

JNIEXPORT void JNICALL JAC(nativeInitManager)(JNIEnv *env, jobject self, jstring flag) {
    (*env)->GetJavaVM(env, &jvm);
    if (connector == NULL) connector = (*env)->NewGlobalRef(env, self);
    jclass cls = (*env)->GetObjectClass(env, self);
    m_connect_status = (*env)->GetMethodID(env, cls, "onConnectStatus", "(Ljava/lang/String;III)V");
    m_stream_open = (*env)->GetMethodID(env, cls, "onStreamOpenStatus", "(Ljava/lang/String;II)V");
    m_texture = (*env)->GetMethodID(env, cls, "onTextureAvailable", "(II[BJIIIIIJ)V");
    m_record = (*env)->GetMethodID(env, cls, "onRecordAvailable", "(Ljava/lang/String;IIIIII)V");
    m_command = (*env)->GetMethodID(env, cls, "onCommandStatus", "(ILjava/lang/String;II)V");
    m_capture = (*env)->GetMethodID(env, cls, "onCaptureResult", "(Ljava/lang/String;III)V");
    m_record_duration = (*env)->GetMethodID(env, cls, "onRecordVideoDurationAvailable", "(Ljava/lang/String;JI)V");
    m_playback_osd = (*env)->GetMethodID(env, cls, "onPlaybackOSDAvailable", "(Ljava/lang/String;II)V");
    m_audio = (*env)->GetMethodID(env, cls, "onAudioFrameAvailable", "([B)V");
}

JNIEXPORT jlong JNICALL JAC(nativeCreateConnector)(JNIEnv *env, jobject self, jstring identity) {
    const char *id = (*env)->GetStringUTFChars(env, identity, NULL);
    jlong handle = 0;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < MAX_DEVICES; i++) {
        if (devices[i].used && strcmp(devices[i].identity, id) == 0) {
            handle = i + 1;
            break;
        }
    }
    for (int i = 0; handle == 0 && i < MAX_DEVICES; i++) {
        if (!devices[i].used) {
            memset(&devices[i], 0, sizeof(device_t));
            devices[i].used = 1;
            snprintf(devices[i].identity, sizeof(devices[i].identity), "%s", id);
            devices[i].ptz_speed = 6;
            for (int c = 0; c < MAX_CHANNELS; c++) {
                devices[i].ch[c].status = -1;
                devices[i].ch[c].zoom = 1;
                devices[i].ch[c].move_cmd = -1;
            }
            handle = i + 1;
        }
    }
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, identity, id);
    return handle;
}

JNIEXPORT jint JNICALL JAC(nativeConnect)(JNIEnv *env, jobject self, jlong handle, jstring identity,
                                          jstring password, jint channel_count, jint channel, jint flag) {
    device_t *d = dev_of(handle);
    if (d == NULL || channel < 0 || channel >= MAX_CHANNELS) return -1;
    const char *pwd = password ? (*env)->GetStringUTFChars(env, password, NULL) : "";
    int ok;
    pthread_mutex_lock(&lock);
    if (channel_count > d->channel_count) d->channel_count = channel_count > MAX_CHANNELS ? MAX_CHANNELS : channel_count;
    if (d->account[0] == 0) snprintf(d->account, sizeof(d->account), "%s", pwd);
    ok = strcmp(d->account, pwd) == 0 && channel < (d->channel_count > 0 ? d->channel_count : 1);
    pthread_mutex_unlock(&lock);
    if (password) (*env)->ReleaseStringUTFChars(env, password, pwd);
    report_status(env, d, 0, channel);
    d->ch[channel].status = ok ? 6 : 10;
    report_status(env, d, ok ? 6 : 10, channel);
    return 0;
}

JNIEXPORT void JNICALL JAC(nativeDisconnect)(JNIEnv *env, jobject self, jlong handle, jint channel) {
    device_t *d = dev_of(handle);
    channel_t *c = ch_of(d, channel);
    if (c == NULL) return;
    stop_stream(d, channel);
    c->status = 9;
    c->talk_open = 0;
    report_status(env, d, 9, channel);
}

static int connected(device_t *d, int channel) {
    channel_t *c = ch_of(d, channel);
    return c != NULL && c->status == 6;
}

JNIEXPORT jint JNICALL JAC(nativeOpenStream)(JNIEnv *env, jobject self, jlong handle, jint quality, jint channel,
                                             jint channel2, jint render_index) {
    device_t *d = dev_of(handle);
    if (!connected(d, channel)) return -1;
    start_stream(handle, channel, render_index, 0, 0);
    jstring id = (*env)->NewStringUTF(env, d->identity);
    (*env)->CallVoidMethod(env, self, m_stream_open, id, 0, channel);
    (*env)->DeleteLocalRef(env, id);
    return 0;
}

JNIEXPORT jint JNICALL JAC(nativeCloseStream)(JNIEnv *env, jobject self, jlong handle, jint quality, jint channel,
                                              jint timeout) {
    device_t *d = dev_of(handle);
    if (ch_of(d, channel) == NULL) return -1;
    stop_stream(d, channel);
    return 0;
}

JNIEXPORT jint JNICALL JAC(nativeStartPlayback)(JNIEnv *env, jobject self, jlong handle, jint time_sec,
                                                jint stream_type, jint channel, jint channel2, jint render_index) {
    device_t *d = dev_of(handle);
    channel_t *c = ch_of(d, channel);
    if (!connected(d, channel)) return -1;
    pthread_mutex_lock(&lock);
    int covered = record_covers(c, time_sec);
    pthread_mutex_unlock(&lock);
    if (!covered) return -2;
    start_stream(handle, channel, render_index, 1, time_sec);
    return 0;
}

JNIEXPORT jint JNICALL JAC(nativeStopPlayback)(JNIEnv *env, jobject self, jlong handle, jint channel, jint ch2) {
    device_t *d = dev_of(handle);
    channel_t *c = ch_of(d, channel);
    if (c == NULL || !c->playback) return -1;
    stop_stream(d, channel);
    return 0;
}

JNIEXPORT jint JNICALL JAC(nativePausePlayback)(JNIEnv *env, jobject self, jlong handle, jint channel, jint ch2) {
    channel_t *c = ch_of(dev_of(handle), channel);
    if (c == NULL || !c->playback) return -1;
    c->paused = 1;
    return 0;
}

JNIEXPORT jint JNICALL JAC(nativeResumePlayback)(JNIEnv *env, jobject self, jlong handle, jint channel, jint ch2) {
    channel_t *c = ch_of(dev_of(handle), channel);
    if (c == NULL || !c->playback) return -1;
    c->paused = 0;
    return 0;
}

JNIEXPORT jint JNICALL JAC(nativeSearchRecord)(JNIEnv *env, jobject self, jlong handle, jint from, jint to,
                                               jint type, jint channel, jint channel2, jint request) {
    device_t *d = dev_of(handle);
    if (!connected(d, channel) || to < from) return -1;
    reply_t *r = calloc(1, sizeof(reply_t));
    r->kind = 1;
    snprintf(r->identity, sizeof(r->identity), "%s", d->identity);
    r->request = request;
    r->channel = channel;
    r->from = from;
    r->to = to;
    r->handle = handle;
    reply_later(r);
    return 0;
}

/* the value of "key=" in a command, or NULL */
static const char *find_item(const char *cmd, const char *key, char *out, size_t n) {
    size_t k = strlen(key);
    const char *p = cmd;
    while ((p = strstr(p, key)) != NULL) {
        if ((p == cmd || p[-1] == ' ') && p[k] == '=') {
            const char *e = strchr(p + k + 1, ' ');
            size_t len = e ? (size_t) (e - (p + k + 1)) : strlen(p + k + 1);
            if (len >= n) len = n - 1;
            memcpy(out, p + k + 1, len);
            out[len] = 0;
            return out;
        }
        p += k;
    }
    return NULL;
}

JNIEXPORT jint JNICALL JAC(nativeSendData)(JNIEnv *env, jobject self, jlong handle, jbyteArray data, jint size,
                                           jint channel, jint request) {
    device_t *d = dev_of(handle);
    if (!connected(d, channel)) return -1;
    char *cmd = calloc(1, size + 1);
    (*env)->GetByteArrayRegion(env, data, 0, size, (jbyte *) cmd);
    char user[128] = "", pwd[128] = "", value[256];
    int status = 0;
    char *answer = calloc(1, 4096);
    pthread_mutex_lock(&lock);
    if (find_item(cmd, "user", user, sizeof(user)) != NULL) {
        find_item(cmd, "pwd", pwd, sizeof(pwd));
        char account[300];
        snprintf(account, sizeof(account), "%s:%s", user, pwd);
        if (strcmp(account, d->account) != 0) status = 2;
    }
    if (status == 0 && strncmp(cmd, "SET", 3) == 0) {
        if (find_item(cmd, "ptz_speed", value, sizeof(value))) d->ptz_speed = atoi(value);
        snprintf(answer, 4096, "ptz_speed=%d\n", d->ptz_speed);
    } else if (status == 0 && strncmp(cmd, "GET", 3) == 0) {
        int len = snprintf(answer, 4096, "audio_sample=8000\nptz_speed=%d\n", d->ptz_speed);
        if (find_item(cmd, "record_info", value, sizeof(value))) {
            int chn = 0, from = 0, to = 0;
            sscanf(value, "%d,%d,%d", &chn, &from, &to);
            channel_t *c = ch_of(d, chn);
            /* the days of each month with records, as "yyyy-MM-0x<bit per day>" */
            char days[1024] = "";
            int dl = 0;
            for (int i = 0; c != NULL && i < c->spans; i++) {
                if (c->span_end[i] < from || c->span_start[i] > to) continue;
                time_t t = c->span_start[i];
                struct tm tm;
                gmtime_r(&t, &tm);
                dl += snprintf(days + dl, sizeof(days) - dl, "%s\"%04d-%02d-0x%x\"", dl ? "," : "",
                               tm.tm_year + 1900, tm.tm_mon + 1, 1u << (tm.tm_mday - 1));
            }
            snprintf(answer + len, 4096 - len,
                     "record_info=[{\"chnNum\":%d,\"beginTimeS\":%d,\"endTimeS\":%d,\"recordDay\":[%s]}]\n",
                     chn, from, to, days);
        }
    } else if (status == 0) {
        status = 1;
    }
    pthread_mutex_unlock(&lock);
    free(cmd);
    if (request == 0) {
        free(answer);
        return 0;
    }
    reply_t *r = calloc(1, sizeof(reply_t));
    r->kind = 0;
    r->request = request;
    r->status = status;
    r->answer = answer;
    reply_later(r);
    return 0;
}

JNIEXPORT jint JNICALL JAC(nativeCall)(JNIEnv *env, jobject self, jlong handle, jint channel, jint ch2) {
    device_t *d = dev_of(handle);
    if (!connected(d, channel)) return -1;
    d->ch[channel].talk_open = 1;
    return 0;
}

JNIEXPORT jint JNICALL JAC(nativeHangUp)(JNIEnv *env, jobject self, jlong handle, jint channel) {
    channel_t *c = ch_of(dev_of(handle), channel);
    if (c == NULL || !c->talk_open) return -1;
    c->talk_open = 0;
    return 0;
}

JNIEXPORT jint JNICALL JAC(nativeSendAudioPacket)(JNIEnv *env, jobject self, jlong handle, jbyteArray buffer,
                                                  jint size, jlong ts, jstring enc, jint sample_rate,
                                                  jint sample_width, jint chn, jfloat ratio, jint channel) {
    channel_t *c = ch_of(dev_of(handle), channel);
    if (c == NULL || !c->talk_open) return -1;
    pthread_mutex_lock(&lock);
    c->audio_bytes += size;
    c->audio_packets++;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL JAC(nativePTZControl)(JNIEnv *env, jobject self, jlong handle, jint cmd, jint speed,
                                             jint preset, jint param3, jint channel, jint ch2) {
    device_t *d = dev_of(handle);
    channel_t *c = ch_of(d, channel);
    if (!connected(d, channel) || cmd < 0 || cmd > CMD_SELF_CHECK) return -1;
    int result = 0;
    pthread_mutex_lock(&lock);
    ptz_update(c);
    c->ptz_commands++;
    switch (cmd) {
        case CMD_STOP:
            c->move_cmd = -1;
            c->cruising = 0;
            break;
        case CMD_CRUISE_PRESET: {
            int any = 0;
            for (int i = 0; i < 256; i++) any |= c->presets[i].set;
            if (!any) {
                result = -2;
                break;
            }
            c->cruising = 1;
            break;
        }
        case CMD_CRUISE:
            c->cruising = 1;
            /* fall through: a cruise pans round */
        case CMD_UP: case CMD_DOWN: case CMD_LEFT: case CMD_RIGHT:
        case CMD_ZOOM_IN: case CMD_ZOOM_OUT: case CMD_FOCUS_NEAR: case CMD_FOCUS_FAR:
            c->move_cmd = cmd;
            c->speed = speed;
            c->move_start_ms = now_ms();
            break;
        case CMD_SET_PRESET:
            if (preset < 0 || preset > 255) { result = -2; break; }
            c->presets[preset].set = 1;
            c->presets[preset].pan = c->pan;
            c->presets[preset].tilt = c->tilt;
            c->presets[preset].zoom = c->zoom;
            break;
        case CMD_CLEAR_PRESET:
            if (preset < 0 || preset > 255 || !c->presets[preset].set) { result = -2; break; }
            c->presets[preset].set = 0;
            break;
        case CMD_GOTO_PRESET:
            if (preset < 0 || preset > 255 || !c->presets[preset].set) { result = -2; break; }
            c->move_cmd = -1;
            c->pan = c->presets[preset].pan;
            c->tilt = c->presets[preset].tilt;
            c->zoom = c->presets[preset].zoom;
            break;
        case CMD_SELF_CHECK:
            c->move_cmd = -1;
            c->pan = 0;
            c->tilt = 0;
            break;
    }
    pthread_mutex_unlock(&lock);
    return result;
}

static void write_bmp(FILE *f, const unsigned char *yuv) {
    int row = FRAME_W * 3, size = row * FRAME_H;
    unsigned char h[54] = {'B', 'M'};
    uint32_t v[] = {54 + size, 0, 54, 40, FRAME_W, FRAME_H};
    memcpy(h + 2, &v[0], 4);
    memcpy(h + 10, &v[2], 4);
    memcpy(h + 14, &v[3], 4);
    memcpy(h + 18, &v[4], 4);
    memcpy(h + 22, &v[5], 4);
    h[26] = 1;
    h[28] = 24;
    memcpy(h + 34, &size, 4);
    fwrite(h, 1, 54, f);
    const unsigned char *u = yuv + FRAME_W * FRAME_H, *vv = u + FRAME_W * FRAME_H / 4;
    unsigned char *line = malloc(row);
    for (int j = FRAME_H - 1; j >= 0; j--) {
        for (int i = 0; i < FRAME_W; i++) {
            int y = yuv[j * FRAME_W + i] - 16, cu = u[(j / 2) * (FRAME_W / 2) + i / 2] - 128,
                cv = vv[(j / 2) * (FRAME_W / 2) + i / 2] - 128;
            int r = (298 * y + 409 * cv + 128) >> 8, g = (298 * y - 100 * cu - 208 * cv + 128) >> 8,
                b = (298 * y + 516 * cu + 128) >> 8;
            line[i * 3] = (unsigned char) (b < 0 ? 0 : b > 255 ? 255 : b);
            line[i * 3 + 1] = (unsigned char) (g < 0 ? 0 : g > 255 ? 255 : g);
            line[i * 3 + 2] = (unsigned char) (r < 0 ? 0 : r > 255 ? 255 : r);
        }
        fwrite(line, 1, row, f);
    }
    free(line);
}

JNIEXPORT jint JNICALL JAC(nativeStartCaptureImage)(JNIEnv *env, jobject self, jlong handle, jstring file,
                                                    jint format, jint request, jint channel) {
    device_t *d = dev_of(handle);
    channel_t *c = ch_of(d, channel);
    if (c == NULL) return -1;
    const char *path = (*env)->GetStringUTFChars(env, file, NULL);
    int ok = 0;
    pthread_mutex_lock(&lock);
    if (c->streaming && c->has_frame) {
        FILE *f = fopen(path, "wb");
        if (f != NULL) {
            write_bmp(f, c->frame);
            ok = fclose(f) == 0;
        }
    }
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, file, path);
    jstring id = (*env)->NewStringUTF(env, d->identity);
    (*env)->CallVoidMethod(env, self, m_capture, id, ok ? 1 : 0, channel, request);
    (*env)->DeleteLocalRef(env, id);
    return 0;
}

JNIEXPORT jint JNICALL JAC(nativeCancelCaptureImage)(JNIEnv *env, jobject self, jlong handle, jint request,
                                                     jint channel) {
    /* captures finish inside nativeStartCaptureImage, so none is pending */
    return ch_of(dev_of(handle), channel) == NULL ? -1 : 0;
}

JNIEXPORT jint JNICALL JAC(nativeStartRecord)(JNIEnv *env, jobject self, jlong handle, jstring file, jint channel) {
    channel_t *c = ch_of(dev_of(handle), channel);
    if (c == NULL || !c->streaming) return -1;
    const char *path = (*env)->GetStringUTFChars(env, file, NULL);
    FILE *f = fopen(path, "wb");
    (*env)->ReleaseStringUTFChars(env, file, path);
    if (f == NULL) return -2;
    int32_t head[2] = {FRAME_W, FRAME_H};
    fwrite("JARV", 1, 4, f);
    fwrite(head, 4, 2, f);
    pthread_mutex_lock(&lock);
    if (c->record) fclose(c->record);
    c->record = f;
    c->record_ms = now_ms();
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL JAC(nativeStopRecord)(JNIEnv *env, jobject self, jlong handle, jint channel) {
    channel_t *c = ch_of(dev_of(handle), channel);
    if (c == NULL || c->record == NULL) return -1;
    pthread_mutex_lock(&lock);
    fclose(c->record);
    c->record = NULL;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL JAC(nativeSetTimezone)(JNIEnv *env, jobject self, jlong handle, jint timezone, jint channel) {
    device_t *d = dev_of(handle);
    if (d == NULL) return -1;
    d->timezone = timezone;
    return 0;
}

JNIEXPORT jint JNICALL JAC(nativeSetOSDFormat)(JNIEnv *env, jobject self, jlong handle, jint format, jint channel) {
    device_t *d = dev_of(handle);
    if (d == NULL) return -1;
    d->osd_format = format;
    return 0;
}

/* the recorder sends I420 pictures, which need no decoder: hardware decoding is not offered */
JNIEXPORT jboolean JNICALL JAC(nativeEnableHardwareDecoder)(JNIEnv *env, jobject self, jlong handle,
                                                            jboolean enable, jint w, jint h, jint channel) {
    return JNI_FALSE;
}

JNIEXPORT jint JNICALL JAC(nativeEnableDecodeIFrameOnly)(JNIEnv *env, jobject self, jlong handle, jboolean enable,
                                                         jint channel) {
    return ch_of(dev_of(handle), channel) == NULL ? -1 : 0;
}

JNIEXPORT jint JNICALL JAC(nativeSetPlayMode)(JNIEnv *env, jobject self, jlong handle, jint mode) {
    return dev_of(handle) == NULL ? -1 : 0;
}

JNIEXPORT jint JNICALL JAC(nativeSetPlayAudioIndex)(JNIEnv *env, jclass cls, jint index) {
    play_audio_index = index;
    return 0;
}

JNIEXPORT jlong JNICALL JAC(nativeGetConnectionContext)(JNIEnv *env, jobject self, jlong handle, jint channel) {
    return connected(dev_of(handle), channel) ? ((handle << 8) | channel) : 0;
}

JNIEXPORT jint JNICALL JAC(nativeGetStreamSpeed)(JNIEnv *env, jobject self, jlong handle, jint channel) {
    channel_t *c = ch_of(dev_of(handle), channel);
    return c == NULL ? 0 : (jint) c->bytes_last_second;
}

JNIEXPORT jint JNICALL JAC(nativeGetAllStreamSpeed)(JNIEnv *env, jobject self, jlong handle) {
    device_t *d = dev_of(handle);
    long sum = 0;
    for (int i = 0; d != NULL && i < MAX_CHANNELS; i++) sum += d->ch[i].bytes_last_second;
    return (jint) sum;
}

JNIEXPORT void JNICALL JAC(nativeEnableAudio)(JNIEnv *env, jclass cls, jboolean enable) {
    audio_enabled = enable;
}

JNIEXPORT void JNICALL JAC(nativeEnqueueAudioBuffer)(JNIEnv *env, jclass cls, jbyteArray buffer, jint size,
                                                     jint sample_rate) {
    audio_played += size;
}
