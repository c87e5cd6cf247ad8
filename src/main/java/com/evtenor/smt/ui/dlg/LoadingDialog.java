/*
 * Shows a progress spinner and a message in a dialog whose window is centred and sized to 95% of
 * the screen width. Callers set the text through either setMsg overload. The delayed dismissal
 * blanks the message afterwards.
 */
package com.evtenor.smt.ui.dlg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnShowListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.utils.ScreenSizeUtils;

public class LoadingDialog extends BaseDialog {

    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    public LoadingDialog(Context context) {
        super(context);
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
            }
        });

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The scaled width is truncated to an int. For example, a 1080 px wide screen gives 1080 *
        // 0.95 = 1026 px.
        params.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.95);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.CustomDialog;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_loading;
    }

    @Override
    protected void init() {

    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setMsg(String msg) {
        loading.setVisibility(View.VISIBLE);
        tvMsg.setText(msg);
        tvMsg.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike setMsg(String), this overload skips any view that is still null. A false showPro
     * makes the spinner INVISIBLE rather than GONE, so it keeps its space and the text does not
     * shift.
     */
    public void setMsg(String msg, boolean showPro) {
        if (tvMsg != null) tvMsg.setText(msg);
        if (loading != null) loading.setVisibility(showPro ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void dismissByDelay() {
        super.dismissByDelay();
        // Clearing the text after the base dismissal means the next show starts with an empty
        // message unless setMsg is called again.
        if (tvMsg != null) tvMsg.setText("");
    }
}
