/*
 * Shows a bottom sheet with left, right and rotate buttons and forwards taps to
 * IMoveClickCallback. Left and right are plain one-shot events. Rotate is a toggle whose state
 * lives in this object: each tap flips the flag, swaps the icon, then reports the new state. The
 * dialog is built once in the constructor, so the toggle keeps its value across show() and
 * dismiss().
 */
package com.elderix.shix.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.elderix.shix.R;
import com.evtenor.lib.ui.dialog.CustomDialog;

public class SelectMoveDialog implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();
    private Context mContext;
    private CustomDialog mDialog;
    private IMoveClickCallback mCallback;

    private ImageView mImgLeft;
    private ImageView mImgRight;
    private ImageView mImgRotate;

    /**
     * Starts false and is the only rotate state; its icon is derived from it at build time and
     * after each tap, so icon and flag stay in step.
     */
    private boolean mIsRotate = false;

    private SelectMoveDialog(Context context, IMoveClickCallback callback) {
        mContext = context;
        mCallback = callback;
        initDialog();
    }

    public static SelectMoveDialog create(Context context, IMoveClickCallback callback) {
        return new SelectMoveDialog(context, callback);
    }

    private void initDialog() {
        // Width is min(screen width, screen height), giving the same sheet width in both
        // orientations.
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()), 0.0)
                .setLocation(Gravity.BOTTOM)
                .setTouchOutClose(true)
                .style(R.style.down_up_dialog_white)
                .setView(R.layout.dialog_set_move)
                .build();
        mImgLeft = mDialog.getView(R.id.img_doorbell_left);
        mImgRight = mDialog.getView(R.id.img_doorbell_right);
        mImgRotate = mDialog.getView(R.id.img_doorbell_rotate);
        mImgRotate.setImageResource(mIsRotate ? R.drawable.icon_menu_move_rotate_close : R.drawable.icon_menu_move_rotate);
        mImgLeft.setOnClickListener(this);
        mImgRight.setOnClickListener(this);
        mImgRotate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_doorbell_left) {
            if (mCallback != null) {
                mCallback.onClickMoveLeft();
            }
        } else if (v.getId() == R.id.img_doorbell_right) {
            if (mCallback != null) {
                mCallback.onClickMoveRight();
            }
        } else if (v.getId() == R.id.img_doorbell_rotate) {
            // The flag is flipped and the icon swapped before the callback, so the callback
            // receives the new state; from false, one tap reports true and shows the close icon.
            mIsRotate = !mIsRotate;
            mImgRotate.setImageResource(mIsRotate ? R.drawable.icon_menu_move_rotate_close : R.drawable.icon_menu_move_rotate);
            if (mCallback != null) {
                mCallback.onClickMoveRotate(mIsRotate);
            }
        }
    }

    /**
     * Does nothing if already showing, so repeated calls open only one sheet.
     */
    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public interface IMoveClickCallback {
        void onClickMoveLeft();

        void onClickMoveRight();

        void onClickMoveRotate(boolean isRotate);
    }
}
