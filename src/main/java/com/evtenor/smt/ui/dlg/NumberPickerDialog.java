/*
 * Slides up a full-width 3D wheel from the bottom of the screen to pick one string. Tapping
 * outside or pressing back cancels it. Each time the wheel moves to a non-empty entry, its index
 * and text go to OnSeletItemListener. The one-argument constructor leaves the listener null until
 * setOnSeletItemListener is called. setNums fills the wheel and setPosition moves it. Both use the
 * wheel that init configures, starting at index 0.
 */
package com.evtenor.smt.ui.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import butterknife.BindView;

import com.cncoderx.wheelview.OnWheelChangedListener;
import com.cncoderx.wheelview.Wheel3DView;
import com.cncoderx.wheelview.WheelView;
import com.evtenor.smt.R;
import com.evtenor.smt.utils.ScreenSizeUtils;

import java.util.List;

public class NumberPickerDialog extends BaseDialog {

    @BindView(R.id.mWheelview)
    Wheel3DView mWheelview;
    private NumberPickerDialog.OnSeletItemListener onSeletItemListener;

    public NumberPickerDialog(Context context, OnSeletItemListener onSeletItemListener) {
        super(context);

        getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL); //可以设置显示的位置
        getWindow().setWindowAnimations(R.style.Popupwindow2); //添加动画
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.onSeletItemListener = onSeletItemListener;
    }

    public NumberPickerDialog(Context context) {
        super(context);

        getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL); //可以设置显示的位置
        getWindow().setWindowAnimations(R.style.Popupwindow2); //添加动画
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }


    /**
     * The wheel's entries are replaced with the list. The wheel later reads them back through
     * getItem(index).toString().
     */
    public void setNums(List<String> list) {
        mWheelview.setEntries(list);
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.LoadingDialogStyle;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_numberpicker;
    }

    @Override
    protected void init() {

        mWheelview.setCurrentIndex(0);
        mWheelview.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView view, int oldIndex, int newIndex) {
                // A negative index is not reported. Neither is an entry whose text is empty, so
                // blank entries never reach the listener.
                if (newIndex >= 0) {
                    String text = view.getItem(newIndex).toString();
                    if (text.length() > 0) {
                        if (onSeletItemListener != null) {
                            onSeletItemListener.onSelectItem(newIndex, text);
                        }
                    }
                }

            }
        });
    }


    /**
     * The position is handed straight to the wheel, so it must be a valid index into the list
     * given to setNums.
     */
    public void setPosition(int position) {
        mWheelview.setCurrentIndex(position);
    }

    public void setOnSeletItemListener(OnSeletItemListener onSeletItemListener) {
        this.onSeletItemListener = onSeletItemListener;
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width equals the full screen width in pixels, and the height wraps the wheel.
        layoutParams.width = ScreenSizeUtils.getInstance(context).getScreenWidth();

        return layoutParams;
    }

    public interface OnSeletItemListener {
        void onSelectItem(int position, String content);
    }


}
