package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.OnCancelListener;

/**
 * Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib): shows the update dialog with the
 * UIData texts; "Update" opens the download address, "Cancel" tells the force-update listener (or
 * the cancel listener).
 */
public class DownloadBuilder {
    private final UIData uiData;
    private ForceUpdateListener forceUpdateListener;
    private OnCancelListener onCancelListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        this.forceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setCancelable(false)
                .setPositiveButton("Update", (d, w) -> context.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(uiData.getDownloadUrl()))))
                .setNegativeButton("Cancel", (d, w) -> {
                    if (forceUpdateListener != null) {
                        forceUpdateListener.onShouldForceUpdate();
                    } else if (onCancelListener != null) {
                        onCancelListener.onCancel();
                    }
                })
                .show();
    }
}
