/*
 * Shows a themed two-option choice dialog whose title strip is painted in the color of the saved
 * theme. Tapping either option reports index 0 or 1 to the callback and then closes the dialog,
 * while cancel only closes it.
 */
package com.evtenor.smt.ui.dlg;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtenor.smt.R;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.ScreenSizeUtils;
import com.evtenor.smt.utils.ShapeUtil;

public class ConditionDialog extends BaseDialog {

    @BindView(R.id.tvCondition1)
    TextView tvCondition1;
    @BindView(R.id.tvConditionAll)
    TextView tvConditionAll;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private OnConditionCallback onConditionCallback;
    public interface OnConditionCallback{
        void onConditionClick(int index);
    }

    @Override
    protected int getDialogStyleId() {
        return  R.style.AlertDialogStyle;
    }
    public ConditionDialog(Context context, String title,OnConditionCallback onConditionCallback) {
        super(context);
        setCanceledOnTouchOutside(true);
        // Theme ids are 1-based and default to 1, so theme 1 maps to TITLE_COLORS[0].
        int app_theme= SPUtils.getInstance().getParam("CurrentThemeID",1);
        int rotation=ScreenSizeUtils.getInstance(context).getOrientation();
        // 8dp
        int corner=rotation==Configuration.ORIENTATION_LANDSCAPE? DensityUtil.dp2px(context,8f):25;
        // In landscape the corner value is 8dp converted to pixels; in any other orientation it is
        // a fixed 25. It fills the first two of the four radius entries, and the last two are 0.
        GradientDrawable shape= ShapeUtil.createShape(context,-1f,new float[]{corner,corner,0,0},-1,-1,context.getResources().getColor(ThemeType.TITLE_COLORS[app_theme-1]));
        tvTitle.setBackground(shape);
        if(title!=null)tvTitle.setText(title);
        // The callback is stored only after super returns, so it is not available during init.
        this.onConditionCallback=onConditionCallback;
    }

    /**
     * The callback runs before dismiss, so it fires while the dialog is still showing; with a null
     * callback the option still closes the dialog.
     */
    @OnClick({R.id.tvCondition1,R.id.tvConditionAll,R.id.tvCancel})
    void onClick(View view){
        int id = view.getId();
        if (id == R.id.tvCondition1) {
            if(onConditionCallback!=null){
                onConditionCallback.onConditionClick(0);
            }
            dismiss();
        } else if (id == R.id.tvConditionAll) {
            if(onConditionCallback!=null){
                onConditionCallback.onConditionClick(1);
            }
            dismiss();
        } else if (id == R.id.tvCancel) {
            dismiss();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_auto_condition;
    }

    @Override
    protected void init() {

    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Integer division happens before the multiply, so a 1000 px screen gives 333 * 2 = 666
        // px, slightly under two thirds.
        lp.width=ScreenSizeUtils.getInstance(context).getScreenWidth()/3*2;
        lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        return lp;
    }
}
