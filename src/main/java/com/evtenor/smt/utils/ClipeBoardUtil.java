package com.evtenor.smt.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to the clipboard.
 */
public class ClipeBoardUtil {

    /** Puts content on the clipboard; listener hears the clipboard change. */
    public static void setClipeBoardContent(Context context, String content,
                                            ClipboardManager.OnPrimaryClipChangedListener listener) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return;
        }
        if (listener != null) {
            manager.addPrimaryClipChangedListener(listener);
        }
        manager.setPrimaryClip(ClipData.newPlainText("text", content));
    }
}
