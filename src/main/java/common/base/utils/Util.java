package common.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** 通用工具 */
public class Util {

    /** The installed version name, e.g. "1.2.0"; "" when it cannot be read. */
    public static String getLocalVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
