/*
 * Request codes for the QR scan and permission screens, and file paths built under the external
 * storage root.
 */
package com.evtenor.smt.constant;

import android.os.Environment;

import java.io.File;

public interface Constant {

    int REQ_QR_CODE = 0x2AFA;         // 请求打开二维码扫描界面的码
    int REQ_PERM_CAMERA = 0x2AFB;     // 请求使用相机权限的请求码
    int REQ_PERM_EXTERNAL_STORAGE = 0x2AFC; // 请求外部存储权限的请求码
    int REQ_PERM_RECORD_AUDIO = 0X2AFD; // 请求麦克风权限的请求码

    /**
     * The path is computed once, when the interface is first initialised, so it stays fixed for
     * the rest of the process.
     */
    String ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "EvtenorDigital";

    // log路径和file, 所有log文件内容都写在这个位置
    String LOG_PATH = ROOT_PATH + File.separator + "log";

    String ERROR_LOG_PATH = LOG_PATH + File.separator + "error_crash";

    String SUPPORT_IMAGE_FILE_NAME = "support_image.jpg";

    /**
     * The path is joined with a literal slash, while the other paths use File.separator; on
     * Android both give the same character.
     */
    String SUPPORT_IMAGE_FILE_PATH = ROOT_PATH + "/" + SUPPORT_IMAGE_FILE_NAME;

    String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";
}
