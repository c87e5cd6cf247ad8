package org.linphone;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

/** Linphone 工具 */
public class LinphoneUtils {

    /** Back (first press) sends the app to the home screen instead of closing it; true when handled. */
    public static boolean onKeyBackGoHome(Activity activity, int keyCode, KeyEvent event) {
        if (!(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)) {
            return false;
        }
        activity.startActivity(new Intent().setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        return true;
    }
}
