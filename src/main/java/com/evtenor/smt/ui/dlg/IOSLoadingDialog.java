package com.evtenor.smt.ui.dlg;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evtenor.smt.R;

/**
 * iOS-style loading dialog: a spinner over an optional message in a small rounded box. Built
 * through Builder, which sets the message and whether Back or a touch outside closes it.
 */
public class IOSLoadingDialog extends Dialog {

    public IOSLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private final Context context;
        private String message;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        /**
         * An empty message hides the text line and leaves the spinner alone.
         */
        public IOSLoadingDialog create(int themeResId) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_ios_loading, null);
            IOSLoadingDialog loadingDialog = new IOSLoadingDialog(context, themeResId);
            TextView msgText = view.findViewById(R.id.tipTextView);
            if (TextUtils.isEmpty(message)) {
                msgText.setVisibility(View.GONE);
            } else {
                msgText.setText(message);
            }
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(isCancelable);
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);
            return loadingDialog;
        }
    }
}
