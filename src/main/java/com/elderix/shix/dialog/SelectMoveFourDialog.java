/*
 * Provides a bottom-sheet pan/tilt control: left/right and up/down buttons, a rotate toggle for
 * each axis, a reset for each axis and three speed buttons. Every tap goes through onClick, which
 * matches the view id and forwards to the matching IMoveClickCallback method. Only the two rotate
 * toggles keep state here. Each flips its own flag, swaps its own icon and reports the new value.
 * Speed and reset taps are stateless one-shot events. The dialog is built once, so both toggle
 * flags survive show() and dismiss().
 */
package com.elderix.shix.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.elderix.shix.R;
import com.evtenor.lib.ui.dialog.CustomDialog;

public class SelectMoveFourDialog implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();
    private Context mContext;
    private CustomDialog mDialog;
    private IMoveClickCallback mCallback;

    private ImageView mImgLeft;
    private ImageView mImgRight;
    private ImageView mImgLRotate;
    private ImageView mImgUp;
    private ImageView mImgDown;
    private ImageView mImgURotate;
    private TextView mTxtLeftReset;
    private TextView mTxtUpReset;

    private TextView mTxt1x;
    private TextView mTxt2x;
    private TextView mTxt3x;

    /**
     * The two toggles are independent: flipping the left/right one never touches the up/down one,
     * and both start false.
     */
    private boolean mIsLeftRotate = false;
    private boolean mIsUpRotate = false;

    private SelectMoveFourDialog(Context context, IMoveClickCallback callback) {
        mContext = context;
        mCallback = callback;
        initDialog();
    }

    public static SelectMoveFourDialog create(Context context, IMoveClickCallback callback) {
        return new SelectMoveFourDialog(context, callback);
    }

    private void initDialog() {
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()), 0.0)
                .setLocation(Gravity.BOTTOM)
                .setTouchOutClose(true)
                .style(R.style.down_up_dialog_white)
                .setView(R.layout.dialog_set_move_four)
                .build();
        mImgLeft = mDialog.getView(R.id.img_doorbell_left);
        mImgRight = mDialog.getView(R.id.img_doorbell_right);
        // The horizontal toggle uses the id img_doorbell_rotate, which the two-button dialog also
        // uses for its rotate button; the vertical toggle has its own id.
        mImgLRotate = mDialog.getView(R.id.img_doorbell_rotate);

        mImgUp = mDialog.getView(R.id.img_doorbell_up);
        mImgDown = mDialog.getView(R.id.img_doorbell_down);
        mImgURotate = mDialog.getView(R.id.img_doorbell_up_down_rotate);

        // Icons are set from the initial flags so the first display matches the state that the
        // first tap will flip.
        mImgLRotate.setImageResource(mIsLeftRotate ? R.drawable.icon_menu_move_rotate_close : R.drawable.icon_menu_move_rotate);
        mImgURotate.setImageResource(mIsUpRotate ? R.drawable.icon_menu_move_rotate_close : R.drawable.icon_menu_move_rotate);

        mTxtLeftReset = mDialog.getView(R.id.txt_left_right_reset);
        mTxtUpReset = mDialog.getView(R.id.txt_up_down_reset);

        mTxt1x = mDialog.getView(R.id.txt_speed_1x);
        mTxt2x = mDialog.getView(R.id.txt_speed_2x);
        mTxt3x = mDialog.getView(R.id.txt_speed_3x);

        // All eleven controls route to this one onClick; a control not registered here would never
        // reach the callback even if its id has a branch.
        mImgLeft.setOnClickListener(this);
        mImgRight.setOnClickListener(this);
        mImgDown.setOnClickListener(this);
        mImgUp.setOnClickListener(this);
        mImgLRotate.setOnClickListener(this);
        mImgURotate.setOnClickListener(this);
        mTxt1x.setOnClickListener(this);
        mTxt2x.setOnClickListener(this);
        mTxt3x.setOnClickListener(this);
        mTxtLeftReset.setOnClickListener(this);
        mTxtUpReset.setOnClickListener(this);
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
        } else if (v.getId() == R.id.img_doorbell_up) {
            if (mCallback != null) {
                mCallback.onClickMoveUp();
            }
        } else if (v.getId() == R.id.img_doorbell_down) {
            if (mCallback != null) {
                mCallback.onClickMoveDown();
            }
        } else if (v.getId() == R.id.txt_left_right_reset) {
            if (mCallback != null) {
                mCallback.onClickLeftRightReset();
            }
        } else if (v.getId() == R.id.txt_up_down_reset) {
            if (mCallback != null) {
                mCallback.onClickUpDownReset();
            }
        } else if (v.getId() == R.id.txt_speed_1x) {
            if (mCallback != null) {
                mCallback.onClickSpeed1x();
            }
        } else if (v.getId() == R.id.txt_speed_2x) {
            if (mCallback != null) {
                mCallback.onClickSpeed2x();
            }
        } else if (v.getId() == R.id.txt_speed_3x) {
            if (mCallback != null) {
                mCallback.onClickSpeed3x();
            }
        } else if (v.getId() == R.id.img_doorbell_rotate) {
            // Flip, then update the icon, then report, so the callback and icon both show the new
            // state; a first tap reports true.
            mIsLeftRotate = !mIsLeftRotate;
            mImgLRotate.setImageResource(mIsLeftRotate ? R.drawable.icon_menu_move_rotate_close : R.drawable.icon_menu_move_rotate);
            if (mCallback != null) {
                mCallback.onClickMoveLeftRightRotate(mIsLeftRotate);
            }
        } else if (v.getId() == R.id.img_doorbell_up_down_rotate) {
            // Same sequence for the vertical axis, using mIsUpRotate and mImgURotate only.
            mIsUpRotate = !mIsUpRotate;
            mImgURotate.setImageResource(mIsUpRotate ? R.drawable.icon_menu_move_rotate_close : R.drawable.icon_menu_move_rotate);
            if (mCallback != null) {
                mCallback.onClickMoveUpDownRotate(mIsUpRotate);
            }
        }
    }

    /**
     * Guarded by isShowing so repeated calls open only one sheet; the null check on mDialog also
     * covers dismiss.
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

    /**
     * Every tap maps to exactly one method; only the two rotate methods carry a value, the
     * toggle's state after the tap.
     */
    public interface IMoveClickCallback {
        void onClickMoveLeft();

        void onClickMoveRight();

        void onClickMoveUp();

        void onClickMoveDown();

        void onClickMoveLeftRightRotate(boolean isRotate);

        void onClickMoveUpDownRotate(boolean isRotate);

        void onClickLeftRightReset();

        void onClickUpDownReset();

        void onClickSpeed1x();

        void onClickSpeed2x();

        void onClickSpeed3x();
    }
}
