package com.evtenor.open_door.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtenor.open_door.R;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.ScreenSizeUtils;

/**
 * 隐私政策弹框: the first start asks the user to agree. Its listener gets position 1 for "agree",
 * 2 for "disagree" and 3 for the link to the full policy; the dialog itself stays up, the listener
 * decides.
 */
public class PrivacyDialog2 extends BaseDialog implements View.OnClickListener {

    public interface OnClickDlgListener {
        void onClick(BaseDialog dlg, int position);
    }

    private OnClickDlgListener mClickListener;

    public PrivacyDialog2(Context context, OnClickDlgListener clickListener) {
        super(context);
        mClickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        if (mClickListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_agree) {
            mClickListener.onClick(this, 1);
        } else if (id == R.id.tv_disagree) {
            mClickListener.onClick(this, 2);
        } else if (id == R.id.tv_privacy_policy) {
            mClickListener.onClick(this, 3);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_privacy2;
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.PrivacyDialogStyle;
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = ScreenSizeUtils.getInstance(context).getScreenWidth() - DensityUtil.dp2px(context, 50);
        return layoutParams;
    }

    @Override
    protected void init() {
        TextView agree = rootView.findViewById(R.id.tv_agree);
        TextView disagree = rootView.findViewById(R.id.tv_disagree);
        TextView policy = rootView.findViewById(R.id.tv_privacy_policy);
        agree.setOnClickListener(this);
        disagree.setOnClickListener(this);
        policy.setOnClickListener(this);
    }
}
