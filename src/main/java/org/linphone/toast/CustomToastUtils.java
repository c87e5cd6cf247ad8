package org.linphone.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.evtenor.smt.base.BaseApplication;

/**
 * 自定义 Toast: shows a short toast from any thread; an empty text shows nothing.
 */
public class CustomToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show());
        }
    }
}
