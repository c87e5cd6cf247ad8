package org.linphone.mediastream;

/** Stand-in for the Linphone SDK (linphone-sdk-android) mediastream Log: writes to android.util.Log. */
public final class Log {
    private static final String TAG = "Linphone";

    private Log() {
    }

    public static void e(Object... objects) {
        android.util.Log.e(TAG, join(objects));
    }

    public static void i(Object... objects) {
        android.util.Log.i(TAG, join(objects));
    }

    public static void w(Object... objects) {
        android.util.Log.w(TAG, join(objects));
    }

    private static String join(Object... objects) {
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            sb.append(o);
        }
        return sb.toString();
    }
}
