/*
 * Shared static settings: a mutable base path and debug flag, plus fixed debug-trace names.
 */
package common.base.utils;

public class CommonConfigs {

    public static String APP_BASE_PATH = "";
    public static boolean DEBUG_TRACE_FLAG = true;
    public static final String DEBUG_TRACE_DIR_NAME = "CommonModule_Debug/";
    public static final String DEBUG_TRACE_FILE_NAME = "/debug_trace.txt";
}
