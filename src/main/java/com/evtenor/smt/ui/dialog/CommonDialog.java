package com.evtenor.smt.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evtenor.smt.R;

/**
 * Dialog around any layout. with() gives a helper that fills the layout's views by id and turns
 * views into close buttons.
 */
public class CommonDialog extends Dialog {

    private final View contentView;
    private final ViewHelper viewHelper;

    public CommonDialog(Context context, int layoutId) {
        super(context, R.style.MyDialogIOSStyle);
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        viewHelper = new ViewHelper();
    }

    public ViewHelper with() {
        return viewHelper;
    }

    public View getContentView() {
        return contentView;
    }

    public class ViewHelper {

        public ViewHelper setText(int viewId, CharSequence text) {
            View view = contentView.findViewById(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            return this;
        }

        /**
         * A tap on the view closes the dialog.
         */
        public ViewHelper setCancelBtn(int viewId) {
            View view = contentView.findViewById(viewId);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
            return this;
        }

        public ViewHelper setOnClickListener(int viewId, View.OnClickListener listener) {
            View view = contentView.findViewById(viewId);
            if (view != null) {
                view.setOnClickListener(listener);
            }
            return this;
        }
    }
}
