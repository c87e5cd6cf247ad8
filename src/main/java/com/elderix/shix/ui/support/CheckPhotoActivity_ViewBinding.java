package com.elderix.shix.ui.support;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.github.chrisbanes.photoview.PhotoView;

public class CheckPhotoActivity_ViewBinding implements Unbinder {
    private CheckPhotoActivity target;

    private View viewPhoto;

    @UiThread
    public CheckPhotoActivity_ViewBinding(CheckPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckPhotoActivity_ViewBinding(final CheckPhotoActivity target, View source) {
        this.target = target;

        View view;
        target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhotoView'", PhotoView.class);
        view = Utils.findRequiredView(source, R.id.photo, "method 'onViewClicked'");
        viewPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckPhotoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhotoView = null;
        viewPhoto.setOnClickListener(null);
        viewPhoto = null;
    }
}
