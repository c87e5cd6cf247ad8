/*
 * Fills DeviceMainActivity's view fields from a root view and attaches two click handlers, then
 * clears all of them in unbind. Each lookup goes through ButterKnife's Utils, which throws if an
 * id is missing from the layout or has the wrong type. Both clickable views forward to the single
 * target.onViewClicked, which has to branch on the View it receives. unbind works once; a second
 * call throws because the target reference is already cleared.
 */
package com.elderix.shix.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elderix.shix.R;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;

public class DeviceMainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private DeviceMainActivity target;

    /**
     * Kept only so unbind can detach the click listener from these two views.
     */
    private View mImgAddView;
    private View mTxtAppNameView;

    @UiThread
    public DeviceMainActivity_ViewBinding(DeviceMainActivity target) {
        // Binds against the whole window's view tree, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceMainActivity_ViewBinding(final DeviceMainActivity target, View source) {
        // The field assignments below write directly into the activity, so those fields must not
        // be private.
        this.target = target;


        // The quoted description only feeds the exception message raised when this view is missing
        // or has a different type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_device_main, "field 'mTitleBar'", TitleBar.class);
        target.mItemLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_device_main, "field 'mItemLinearLayout'", LinearLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_device_main, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_device_main_empty, "field 'mImgEmpty'", ImageView.class);
        target.mTxtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_device_main_empty, "field 'mTxtEmpty'", TextView.class);
        target.mStiMenuUser = Utils.findRequiredViewAsType(source, R.id.sti_menu_user, "field 'mStiMenuUser'", SettingItemView.class);
        target.mStiMenuRecord = Utils.findRequiredViewAsType(source, R.id.sti_menu_record, "field 'mStiMenuRecord'", SettingItemView.class);
        target.mStiMenuLocalRecord = Utils.findRequiredViewAsType(source, R.id.sti_menu_local_record, "field 'mStiMenuLocalRecord'", SettingItemView.class);
        target.mStiMenuPic = Utils.findRequiredViewAsType(source, R.id.sti_menu_pic, "field 'mStiMenuPic'", SettingItemView.class);
        target.mStiMenuVideo = Utils.findRequiredViewAsType(source, R.id.sti_menu_video, "field 'mStiMenuVideo'", SettingItemView.class);
        target.mStiMenuSound = Utils.findRequiredViewAsType(source, R.id.sti_menu_sound, "field 'mStiMenuSound'", SettingItemView.class);
        target.mStiMenuSupport = Utils.findRequiredViewAsType(source, R.id.sti_menu_support, "field 'mStiMenuSupport'", SettingItemView.class);
        target.mStiMenuTips = Utils.findRequiredViewAsType(source, R.id.sti_menu_tips, "field 'mStiMenuTips'", SettingItemView.class);
        target.mStiMenuAlexa = Utils.findRequiredViewAsType(source, R.id.sti_menu_alexa, "field 'mStiMenuAlexa'", SettingItemView.class);
        target.mStiMenuAlexaLink = Utils.findRequiredViewAsType(source, R.id.sti_menu_alexa_link, "field 'mStiMenuAlexaLink'", SettingItemView.class);
        target.mStiMenuAbout = Utils.findRequiredViewAsType(source, R.id.sti_menu_about, "field 'mStiMenuAbout'", SettingItemView.class);
        // The drawer is bound last among the fields.
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl_device_main_menu, "field 'mDrawerLayout'", DrawerLayout.class);
        View view;
        // The description string names the handler method for error messages if the add button is
        // missing.
        view = Utils.findRequiredView(source, R.id.img_device_main_add, "method 'onViewClicked'");
        mImgAddView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the main thread has
        // finished handling an earlier debounced click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        // The app-name text shares the same onViewClicked handler as the add button.
        view = Utils.findRequiredView(source, R.id.txt_menu_app_name, "method 'onViewClicked'");
        mTxtAppNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target and nulls the field first, so a repeated call hits the check below.
        DeviceMainActivity target = this.target;
        // Guards against double unbinding with an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference keeps the activity fields from pointing at views after
        // unbinding.
        target.mTitleBar = null;
        target.mItemLinearLayout = null;
        target.mSwipeRefreshLayout = null;
        target.mImgEmpty = null;
        target.mTxtEmpty = null;
        target.mStiMenuUser = null;
        target.mStiMenuRecord = null;
        target.mStiMenuLocalRecord = null;
        target.mStiMenuPic = null;
        target.mStiMenuVideo = null;
        target.mStiMenuSound = null;
        target.mStiMenuSupport = null;
        target.mStiMenuTips = null;
        target.mStiMenuAlexa = null;
        target.mStiMenuAlexaLink = null;
        target.mStiMenuAbout = null;
        target.mDrawerLayout = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // into the target.
        mImgAddView.setOnClickListener(null);
        mImgAddView = null;
        mTxtAppNameView.setOnClickListener(null);
        mTxtAppNameView = null;
    }
}
