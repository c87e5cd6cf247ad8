/*
 * Base fragment that wraps each screen's layout in a shared title bar, colors that bar from the
 * stored theme, and routes back navigation, loading dialogs and EventBus messages to hooks that
 * subclasses override. onCreateView builds everything in a fixed order: shell, theme color,
 * subclass layout, title, ButterKnife binding, EventBus and theme-observer registration, then
 * init(). onDestroy releases what onCreateView registered or created. Theme changes arrive through
 * a ContentObserver that recolors the bar and calls notifyTheme, so both paths share themeId.
 */
package com.evtenor.smt.base;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.GsonUtils;
import com.hjq.toast.ToastUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.event.MessageReceiverData;
import com.evtenor.smt.event.MessageWrap;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.ui.adapter.ControlCountDown;
import com.evtenor.smt.ui.dlg.IOSLoadingDialog;
import com.evtenor.smt.ui.fragment.others.DeviceInfoFragment;
import com.evtenor.smt.utils.SPUtils;

import common.base.utils.ViewUtil;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：所有Fragment的父类：所有Fragment继承此类
 */

public abstract class ABaseTaskSupportFragment extends SupportFragment {
    /**
     * Holds the runtime subclass's simple name, so showLog output is tagged with the concrete
     * fragment rather than this base class.
     */
    public final String TAG = getClass().getSimpleName();
    public void showLog(String info) {
        Log.d(TAG,info);
    }
    /**
     * One-based theme index, read as TITLE_COLORS[themeId-1]: a stored 1 selects index 0, and 1 is
     * also the default when nothing is stored, so the value must stay between 1 and
     * TITLE_COLORS.length.
     */
    protected int themeId = 1;
    private ContentResolver contentResolver;
    /**
     * A Handler built with no arguments uses the Looper of the thread that constructs the
     * fragment, so onChange runs on that thread.
     */
    private ContentObserver contentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // The observer is registered for descendants too, so this equality check drops change
            // notices for any other URI under the theme URI.
            if (BaseApplication.themeNotifyUri.equals(uri)){
                themeId = SPUtils.getInstance().getParam("CurrentThemeID",1);
                titleLayout.setBackgroundColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId-1]));

                notifyTheme();
            }
        }
    };

    /**
     * Hook called once near the end of onCreateView and again after every theme change, after the
     * title bar has been recolored.
     */
    protected void notifyTheme() {
        //主题刷新完成后细节修改
    }

    protected Context context;
    protected View rootView;
    protected View titleLayout, fragTitleContent;
    public ConstraintLayout fragRootView;
    public FrameLayout viewContent;
    /**
     * 主标题
     */
    protected TextView mTitleView;
    protected TextView rightBtn;
    protected TextView tvReturn;
    private Unbinder mBind;

    /**
     * The returned text becomes the title; an empty or null result hides the whole title bar,
     * because onCreateView only checks it once.
     */
    public abstract String setTitle();

    /**
     * Layout resource inflated into viewContent below the title bar.
     */
    protected abstract int getContentView();

    /**
     * 注意该方法必须放在绑定butterKnife后调用，否则UI控件有可能为空。
     */
    protected abstract void init();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the shell's root layout params from XML are not resolved
        // against the container.
        rootView = inflater.inflate(R.layout.fragment_top_bar_base, null);
        // The hosting activity; the navigation helpers cast it to Activity to set transition
        // animations.
        context = getActivity();
        fragRootView = rootView.findViewById(R.id.fragRootView);
        titleLayout = rootView.findViewById(R.id.fragTitleLayout);
        fragTitleContent = rootView.findViewById(R.id.fragTitleContent);
        themeId = SPUtils.getInstance().getParam("CurrentThemeID",1);
        titleLayout.setBackgroundColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId-1]));
        viewContent = rootView.findViewById(R.id.frag_view_content);
        mTitleView = rootView.findViewById(R.id.tvFragTitle);
        rightBtn = rootView.findViewById(R.id.tvFragRightBtn);
        tvReturn= rootView.findViewById(R.id.tvFragReturn);
        tvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A back-stack count of 1 or less means this fragment is the only one left, so the
                // activity itself is finished with a slide-out; otherwise only this fragment is
                // popped.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                    //关闭自身
                    getActivity().finish();
                    ((Activity) context).overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
                } else {
                    pop();
                }
                // The optional top-left callback runs after navigation has already been triggered,
                // not in place of it.
                if (onClickListenerTopLeft != null) {
                    onClickListenerTopLeft.onClick();
                }
            }
        });

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenerTopRight != null) {
                    onClickListenerTopRight.onClick();
                }
            }
        });

        // Passing viewContent as the parent attaches the subclass layout to it directly.
        LayoutInflater.from(context).inflate(getContentView(), viewContent);

        mTitleView.setText(setTitle());

        // Visibility is decided here only; isImmerse must therefore be set before onCreateView
        // runs to have any effect on the title padding.
        if (TextUtils.isEmpty(mTitleView.getText().toString())) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            if (isImmerse) {
                setImmerseLayout(fragTitleContent);
            }
        }

        // Binding against viewContent means ButterKnife fields must come from the subclass layout,
        // not the title bar; init() is called later so those fields are filled.
        mBind = ButterKnife.bind(this, viewContent);
        // Only classes marked with BindEventBus subscribe; the isRegistered check avoids
        // registering twice when the view is created again.
        if (getClass().isAnnotationPresent(BindEventBus.class) //consume messageEvent
                && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        contentResolver = getActivity().getContentResolver();
        contentResolver.registerContentObserver(BaseApplication.themeNotifyUri,true,contentObserver);
        notifyTheme();

        // Fresh instances are made before init() so subclasses can use them there.
        request = new Request();
        controlCountDown = new ControlCountDown();
        init();
        return rootView;
    }

    /**
     * Restarts the shared countdown and, when it finishes, refreshes the screen through updateUI.
     */
    protected void setControlCountDown() {
        controlCountDown.reStart();
        controlCountDown.setOnCallback(new ControlCountDown.OnCallback() {
            @Override
            public void onBegin(long millisInFuture) {
            }

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                showLog("onFinish");
                // Skipped while the fragment is hidden or covered, so an invisible screen is not
                // refreshed.
                if (isSupportVisible()) {
                    updateUI();
                }
            }
        });
    }

    /**
     * Empty hook a subclass overrides to refresh its views after a countdown ends.
     */
    public void updateUI() {
    }

    private IOSLoadingDialog loadingDialog;


    public void showLoadingDialog(String message) {
        // The dialog is built once; its message comes from the first call only, and later messages
        // are ignored.
        if (loadingDialog == null) {
            IOSLoadingDialog.Builder loadBuilder = new IOSLoadingDialog.Builder(context)
                    .setMessage(message)
                    .setCancelable(true)
                    .setCancelOutside(true);
            loadingDialog = loadBuilder.create(R.style.MyDialogIOSStyle);
        }

        // A dialog already on screen is left alone and its pending auto-dismiss is not reset.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();

            //3秒后自动关闭Loading
            if(rootView!=null){
                // Each show posts its own 3000 ms dismiss. A dismiss still pending from an earlier
                // show is dropped, so it cannot close this one early.
                rootView.removeCallbacks(dismissLoading);
                rootView.postDelayed(dismissLoading,3000);

            }
        }
    }

    /**
     * Kept as one field so removeCallbacks can match the exact Runnable that postDelayed queued.
     */
    private final Runnable dismissLoading = this::dismissLoadingDialog;

    /**
     * Does nothing when no dialog has been built or it is already hidden.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    protected Request request;
    /**
     * 该项目统一的控制开关的进度获取方法
     */
    protected ControlCountDown controlCountDown;


    /**
     * Defaults to true and is read only inside onCreateView.
     */
    private boolean isImmerse = true;

    /**
     * Returns the value it was given.
     */
    protected boolean setImmerse(boolean isImmerse) {
        this.isImmerse = isImmerse;
        return isImmerse;
    }

    /**
     * 界面全屏处理
     * 沉浸式效果
     * 如果宽度撑满不够，可再对titleLayout进行：  view.getLayoutParams().height += immersionBarHeight;
     */
    protected void setImmerseLayout(View view) {
        // Top padding equal to the status bar height pushes the title content below the status
        // bar; left, right and bottom padding are reset to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int immersionBarHeight = ViewUtil.getStatusBarHeight(context);
            view.setPadding(0, immersionBarHeight, 0, 0);
        }
    }

    /**
     * Clears all four paddings, undoing setImmerseLayout.
     */
    protected void resetImmerseLayout(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        showLog("onDestroy"+TAG);

        // Mirrors the annotation check used at registration.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }

        contentResolver.unregisterContentObserver(contentObserver);

        mBind.unbind();
        mBind = null;
        request = null;
        mDevice = null;
        // A running countdown is finished before its reference is dropped.
        if (controlCountDown.isRunning()) {
            controlCountDown.onFinish();
        }
        controlCountDown = null;
        // Once loadingDialog is null, a dismissLoading still queued finds nothing to dismiss and
        // returns.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Same rule as the return button; returning true tells Fragmentation the back press was
        // handled.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            //关闭自身
            getActivity().finish();
            ((Activity) context).overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    protected void showShortToast(String msg) {
        ToastUtils.show(msg);
    }


    /**
     * Pushes the given fragment onto the same stack this fragment belongs to.
     */
    public void startBrotherFragment(SupportFragment brotherFragment) {
        this.start(brotherFragment);
    }

    /**
     * True when the touch lies outside an EditText; null or non-EditText views give false.
     * Example: an EditText at (100,200) sized 300x50 spans x 100–400, y 200–250; a touch at
     * (150,220) gives false, one at (50,220) gives true, and one exactly at x=100 also gives true
     * because the bounds are strict. The event coordinates must be in window space to match
     * getLocationInWindow.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {

        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    protected String string(@StringRes int id) {
        return getString(id);
    }


    /**
     * Both are null until set; the left one runs after back navigation, the right one is the right
     * button's only action.
     */
    private OnClickListener onClickListenerTopLeft, onClickListenerTopRight;

    public interface OnClickListener {
        void onClick();
    }

    /**
     * Both overloads make the right button visible and replace any earlier listener.
     */
    protected void setTopRightButton(String txt, OnClickListener listenerTopRight) {
        this.onClickListenerTopRight = listenerTopRight;
        rightBtn.setText(txt);
        rightBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the drawable on the left of the button's text.
     */
    protected void setTopRightButton(int res, OnClickListener listenerTopRight) {
        this.onClickListenerTopRight = listenerTopRight;
        rightBtn.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
        rightBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Clears any drawable so only the text shows.
     */
    protected void setTopLeftButton(String txt) {
        tvReturn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvReturn.setText(txt);
        tvReturn.setVisibility(View.VISIBLE);
    }

    protected void setTopLeftButton(int res) {
        tvReturn.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
        tvReturn.setVisibility(View.VISIBLE);
    }

    protected void setBackButton(int visibility) {
        tvReturn.setVisibility(visibility);
    }

    /**
     * Stores the callback run by the return button's click handler.
     */
    protected void setTopLeftButton(int res, OnClickListener listenerTopLeft) {
        this.onClickListenerTopLeft = listenerTopLeft;
    }


    /**
     * Forward launches slide in from the right, the mirror of the left-in animation used when
     * going back.
     */
    protected void launcher(Class desClass) {
        Intent intent = new Intent(context, desClass);
        startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
    }

    protected void launcher(Intent intent) {
        startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
    }

    protected void launcherForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
    }


    /**
     * The exit animation is set on the hosting activity right after popping.
     */
    protected void finishSelfWithAnim() {
        pop();
        ((Activity) context).overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
    }

    /**
     * Hook receiving the unpacked fields of each MessageReceiverData event.
     */
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int resultCode, String resultMsg, String data) {

    }


    /**
     * Delivered on the main thread, and only to fragments registered through BindEventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageReceiverData event) {
        String api = event.aidlData.getApi();
        String ver = event.aidlData.getVer();
        String json = event.aidlData.getJson();
        String clientId = event.aidlData.getClientId();
        int resultCode = event.aidlData.getResultCode();
        String resultMsg = event.aidlData.getResultMsg();
        String data = event.aidlData.getData();
        onSmartHomeServiceDataCallback(api, ver, json, clientId, resultCode, resultMsg, data);
    }



    /*************************************常用字段，继承结构中不方便定义的*************************************/
    protected Device mDevice;

    /**
     * Hook receiving the key of each MessageWrap event.
     */
    protected void onGetMessageKey(String messageKey) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        onGetMessageKey(message.key);
    }


    public void clickMoreToDeviceInfoFragment(Device item){
        if(item!=null){
            // An existing DeviceInfoFragment is reused with new arguments, and SINGLETASK brings
            // it to the top instead of stacking a second one.
            SupportFragment fragment = findFragment(DeviceInfoFragment.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Device", item);
            if(fragment == null){
                fragment = new DeviceInfoFragment();
            }
            fragment.setArguments(bundle);
            start(fragment,SupportFragment.SINGLETASK);
        }else {
            showShortToast("设备为空");
        }
    }

    /**
     * 解绑成功后，若解绑的是当前设备则关闭本界面
     */
    public void unboundDevice(int code, String json, Device mDevice) {
        // Only result code 1 is handled; the screen pops only when both MACs are non-null and
        // equal. The mDevice parameter, not the field, is compared, and any parse or null error is
        // caught and printed.
        if (code == 1) {
            try {
                Device deviceUnbound = GsonUtils.fromJson(json, Device.class);
                if (deviceUnbound!= null) {
                    if (deviceUnbound.getDevMac() != null) {
                        if (mDevice.getDevMac()!= null) {
                            if (mDevice.getDevMac().equals(deviceUnbound.getDevMac())) {
                                pop();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
