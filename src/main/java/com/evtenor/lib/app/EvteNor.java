package com.evtenor.lib.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Entry of the library: holds the application context, the API host and the OkHttp interceptors
 * set once by init(...).configure(), and gives the shared main-thread handler and resource
 * look-ups to every screen.
 */
public final class EvteNor {

    private static Context sApplicationContext;
    private static String sApiHost;
    private static final List<Interceptor> INTERCEPTORS = new ArrayList<>();
    private static volatile boolean sConfigured = false;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private EvteNor() {
    }

    public static Configurator init(Context context) {
        sApplicationContext = context.getApplicationContext();
        return new Configurator();
    }

    /**
     * True once configure() has run.
     */
    public static boolean isInit() {
        return sConfigured;
    }

    public static Context getApplicationContext() {
        if (sApplicationContext == null) {
            throw new IllegalStateException("EvteNor.init(context) has not run");
        }
        return sApplicationContext;
    }

    public static String getApiHost() {
        return sApiHost;
    }

    public static List<Interceptor> getInterceptors() {
        return INTERCEPTORS;
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static String getString(@StringRes int id) {
        return getApplicationContext().getString(id);
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getApplicationContext(), id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getApplicationContext(), id);
    }

    /**
     * A new, empty builder for each call.
     */
    public static StringBuilder getStringBuilder() {
        return new StringBuilder();
    }

    /**
     * Collects the settings; nothing takes effect before configure().
     */
    public static final class Configurator {
        private String mApiHost;
        private final List<Interceptor> mInterceptors = new ArrayList<>();

        private Configurator() {
        }

        public Configurator withApiHost(String host) {
            mApiHost = host;
            return this;
        }

        public Configurator withInterceptor(Interceptor interceptor) {
            mInterceptors.add(interceptor);
            return this;
        }

        public void configure() {
            sApiHost = mApiHost;
            INTERCEPTORS.clear();
            INTERCEPTORS.addAll(mInterceptors);
            sConfigured = true;
        }
    }
}
