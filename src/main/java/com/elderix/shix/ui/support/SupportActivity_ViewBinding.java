/*
 * Connects SupportActivity's fields to the views in its layout and routes clicks on the send,
 * picture and camera views to the activity's handlers. The constructor looks up each required
 * view, checks its type, stores it in the matching field and attaches a debouncing click listener.
 * unbind clears those fields and listeners, and may run only once per instance.
 */
package com.elderix.shix.ui.support;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.evtenor.lib.ui.TitleBar;

public class SupportActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind. That null is how a second unbind is detected.
     */
    private SupportActivity target;

    /**
     * The three clickable views are kept here only so unbind can remove their listeners.
     */
    private View sendButtonView;
    private View picturePickerView;
    private View cameraPickerView;

    @UiThread
    public SupportActivity_ViewBinding(SupportActivity target) {
        // Uses the window's decor view as the root to search for all bound views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupportActivity_ViewBinding(final SupportActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_support, "field 'mTitleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_support, "field 'mRecyclerView'", RecyclerView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.ed_support, "field 'mEditText'", EditText.class);
        // findRequiredView throws if the id is missing from the layout. castView then throws if
        // the view is not a TextView, naming the field in the message.
        view = Utils.findRequiredView(source, R.id.txt_support_send, "field 'mTxtSend' and method 'onClickSend'");
        target.mTxtSend = Utils.castView(view, R.id.txt_support_send, "field 'mTxtSend'", TextView.class);
        sendButtonView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables
        // itself, so a quick double tap calls onClickSend only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSend(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_support_picture, "field 'mImgPicture' and method 'onClickPicture'");
        target.mImgPicture = Utils.castView(view, R.id.img_support_picture, "field 'mImgPicture'", ImageView.class);
        picturePickerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPicture(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_support_camera, "field 'mImgCamera' and method 'onClickCamera'");
        target.mImgCamera = Utils.castView(view, R.id.img_support_camera, "field 'mImgCamera'", ImageView.class);
        cameraPickerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCamera(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SupportActivity target = this.target;
        // A second call throws rather than failing later on the views that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.mEditText = null;
        target.mTxtSend = null;
        target.mImgPicture = null;
        target.mImgCamera = null;

        // Removing the listeners stops the views from holding the anonymous listeners, and through
        // them the activity.
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
        picturePickerView.setOnClickListener(null);
        picturePickerView = null;
        cameraPickerView.setOnClickListener(null);
        cameraPickerView = null;
    }
}
