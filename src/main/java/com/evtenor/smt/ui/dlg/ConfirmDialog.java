/*
 * Presents a title, a message, and confirm and cancel buttons, sized to the screen width less
 * 50dp. Views are found in init, which the base constructor calls, and initContent fills in the
 * text afterwards. Button taps go to the listener with true only for the confirm button; without a
 * listener any tap just dismisses.
 */
package com.evtenor.smt.ui.dlg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evtenor.smt.R;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.ScreenSizeUtils;

public class ConfirmDialog extends BaseDialog implements View.OnClickListener {
	private TextView confirmTitle;
	private TextView confirmContent;
	private Button   btnConfirm;
	private Button   btnCancel;

	private OnClickDlgListener mClickListener = null;

	public ConfirmDialog(Context context, String title, CharSequence contentStr, OnClickDlgListener clickListener){
		super(context);
		mClickListener = clickListener;
		initContent(title,contentStr);
	}

	/**
	 * When a listener is present the dialog is not dismissed here, so the listener must close it
	 * through the dialog it receives.
	 */
	public void onClick(View v) {
		if(mClickListener != null)
		{
			if(v.getId() == R.id.btnConfirm){
				mClickListener.onClick(this, true);
			}else{
                mClickListener.onClick(this, false);
			}
		}
		else
		{
			dismiss();
		}
	}

	@Override
	protected int getDialogStyleId() {
		return R.style.AlertDialogStyle;
	}

	@Override
	protected int getContentViewId() {
        return R.layout.dialog_confirm;
	}

	@Override
	protected void init() {
        // Runs inside the base constructor, before mClickListener is assigned; onClick reads that
        // field only at tap time, so the later assignment still applies.
        initView(rootView);
	}

	@Override
	protected ViewGroup.LayoutParams getLayoutParams() {
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.width =  ScreenSizeUtils.getInstance(context).getScreenWidth()
				- DensityUtil.dp2px(context,50);
		return layoutParams;
	}

	private void initView(View contentView){
		confirmTitle = contentView.findViewById(R.id.confirmTitle);
		confirmContent = contentView.findViewById(R.id.confirmContent);
		btnConfirm = contentView.findViewById(R.id.btnConfirm);
		if(btnConfirm != null){
			btnConfirm.setOnClickListener(this);
		}
		btnCancel = contentView.findViewById(R.id.btnCancel);
		if(btnCancel != null){
			btnCancel.setOnClickListener(this);
		}
	}
		
	public void setBtnText(String yesText, String noText) {
		if(yesText!=null) {
			btnConfirm.setText(yesText);
		}
		if(noText!=null){
			btnCancel.setText(noText);
		}
	}
	/**
	 * Takes a color resource id, not a color value, because it is resolved through getColor.
	 */
	public void setConfirmBtnColor(int color){
		btnConfirm.setTextColor(context.getResources().getColor(color));
	}
	public void setCancelBtnColor(int color){
		btnCancel.setTextColor(context.getResources().getColor(color));
	}
	public void hideCancelBtn(){
        if(btnCancel!=null) {
            // GONE also frees the space the button occupied in the layout.
            btnCancel.setVisibility(View.GONE);
        }
	}
	/**
	 * Views missing from the layout are skipped rather than failing.
	 */
	public void initContent(String title,CharSequence contentStr){
        if(confirmTitle!=null) {
            confirmTitle.setText(title);
        }
        if(confirmContent!=null) {
            confirmContent.setText(contentStr);
        }
	}

    public interface OnClickDlgListener{
		void onClick(BaseDialog dialogPlus, boolean success);
	}

}
