package com.evtenor.smt.ui.dlg;

import android.app.Dialog;
import android.content.Context;

/**
 * The platform dialog under every BaseDialog, themed by the style the BaseDialog names.
 */
class BDialog extends Dialog {

    BDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
