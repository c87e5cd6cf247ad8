/*
 * Abstract base fragment that wraps a subclass's content layout in a shared title bar. It colors
 * that bar from the stored theme id and recolors it when the theme URI changes. onCreateView
 * builds the frame, inflates getContentView() into its content area, binds views, and registers
 * EventBus (for fragments annotated BindEventBus) and the content observer. It then calls
 * notifyTheme and, last, init; onDestroy undoes these registrations. Subclasses can open a
 * SmartManager connection, receive its data split into fields, and publish JSON, with every send
 * gated on network connectivity. A loading dialog runs a background timer that shows a timeout
 * text and then closes it, tagged by a sequence number.
 */
package com.evtenor.smt.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.evtenor.smt.R;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.event.MessageWrap;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.service.AidlData;
import com.evtenor.smt.service.SmartManager;
import com.evtenor.smt.ui.dlg.LoadingDialog;
import com.evtenor.smt.ui.receiver.SmartReceiver;
import com.evtenor.smt.utils.NetworkUtil;
import com.evtenor.smt.utils.SPUtils;

import common.base.utils.ViewUtil;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Subclasses supply the content layout, the title, the service-connected hook and init. The class
 * itself is the object handed to SmartManager as the data callback.
 */
public abstract class BaseTaskSupportFragment extends SupportFragment implements SmartManager.OnSmartServiceDataCallback {

    /**
     * Taken from the runtime class, so log entries carry the concrete subclass's name, not this
     * base class's.
     */
    public final String TAG = getClass().getSimpleName();

    protected View rootView;
    protected TextView mTitleView;
    protected View titleLayout;
    protected View fragTitleContent;
    protected TextView rightBtn;
    protected TextView tvReturn;
    protected Context context;
    protected boolean isAtyShow = false;
    /**
     * One-based theme index: the stored value is used as TITLE_COLORS[themeId - 1], so the default
     * 1 reads index 0.
     */
    protected int themeId = 1;


    private ContentResolver contentResolver;
    protected SmartReceiver smartReceiver;
    /**
     * The Handler binds to the looper of the thread that constructs the fragment, and onChange is
     * delivered there.
     */
    private ContentObserver contentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // The observer is registered with notifyForDescendants true, so URIs under the theme
            // URI also arrive here; only an exact match re-themes. The stored id is reread, the
            // bar is recolored, and notifyTheme lets subclasses restyle their own views.
            if (BaseApplication.themeNotifyUri.equals(uri)) {
                themeId = SPUtils.getInstance(context).getParam("CurrentThemeID", 1);
                titleLayout.setBackgroundColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
                notifyTheme();
            }
        }
    };

    /**
     * Only the first call registers; while smartReceiver is non-null, later calls are ignored even
     * if they pass other actions. The receiver is registered on the host activity and unregistered
     * in onDestroy.
     */
    protected void registerSmartReceiver(SmartReceiver.OnCallback onCallback, String... actions) {
        if (smartReceiver == null) {
            smartReceiver = new SmartReceiver(onCallback);
            final IntentFilter intentFilter = new IntentFilter();
            for (String action : actions) {
                intentFilter.addAction(action);
            }
            getActivity().registerReceiver(smartReceiver, intentFilter);
        }
    }

    /**
     * Hook, empty by default. It runs once in onCreateView before init and again on every theme
     * change.
     */
    protected void notifyTheme() {

    }

    public void showLog(String log) {
        Log.e(TAG, log);
    }


    private FrameLayout viewContent;
    /**
     * Read only inside onCreateView, so setImmerse must be called before the view is created to
     * take effect. setImmerse returns the value it was given.
     */
    private boolean isImmerse = true;

    protected boolean setImmerse(boolean immerse) {
        this.isImmerse = immerse;
        return isImmerse;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_top_bar_base, null);
        context = getActivity();
        titleLayout = rootView.findViewById(R.id.fragTitleLayout);
        fragTitleContent = rootView.findViewById(R.id.fragTitleContent);

        // For example, a stored CurrentThemeID of 3 picks TITLE_COLORS[2] for the title bar
        // background.
        themeId = SPUtils.getInstance(context).getParam("CurrentThemeID", 1);
        titleLayout.setBackgroundColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));


        viewContent = rootView.findViewById(R.id.frag_view_content);
        mTitleView = (TextView) rootView.findViewById(R.id.tvFragTitle);
        rightBtn = (TextView) rootView.findViewById(R.id.tvFragRightBtn);
        tvReturn = rootView.findViewById(R.id.tvFragReturn);
        tvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A count of one or less means no other fragment entry to return to, so the
                // activity finishes with the reverse slide animation; otherwise this fragment is
                // popped. The top-left listener runs after the navigation in both cases.
                int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
                if (count <= 1) {
                    getActivity().finish();
                    ((Activity) context).overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
                } else {
                    pop();
                }

                if (null != onClickListenerTopLeft) {
                    onClickListenerTopLeft.onClick();
                }
            }
        });

        // The right button only forwards to the listener set through setTopRightButton; with none
        // set, a tap does nothing.
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onClickListenerTopRight) {
                    onClickListenerTopRight.onClick();
                }
            }
        });

        // The subclass layout is attached inside the content frame, below the shared title bar.
        LayoutInflater.from(context).inflate(getContentView(), viewContent);


        // setTitle() is called twice. A null or empty title hides the whole title bar, and
        // immersive padding is applied only when the bar is shown.
        if (TextUtils.isEmpty(setTitle())) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            mTitleView.setText(setTitle());
            if (isImmerse)
                setImmerseLayout(fragTitleContent);

        }
        // Binding targets viewContent, so views bound in subclasses must live in the subclass
        // layout. The unbinder is kept for onDestroy.
        mBind = ButterKnife.bind(this, viewContent);

        // Only classes carrying the BindEventBus annotation subscribe. The isRegistered check
        // keeps a recreated view from registering the same fragment twice.
        if (getClass().isAnnotationPresent(BindEventBus.class)
                && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        contentResolver = getActivity().getContentResolver();
        contentResolver.registerContentObserver(BaseApplication.themeNotifyUri, true, this.contentObserver);

        notifyTheme();

        // init runs last, so subclasses see the views, title, theme and registrations already in
        // place.
        init();
        return rootView;
    }


    protected void setImmerseLayout(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Top padding equals the status bar height, pushing title content below the status
            // bar. Any existing padding on the other sides is replaced by 0.
            int statusBarH = ViewUtil.getStatusBarHeight(context);
            view.setPadding(0, statusBarH, 0, 0);
        }
    }

    /**
     * Clears all four paddings, including the status bar offset added by setImmerseLayout.
     */
    protected void ressetImmerseLayout(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setPadding(0, 0, 0, 0);
        }
    }

    private Unbinder mBind;

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }

        // The dialog is dismissed and the reference dropped, so any later showLoadingDialog builds
        // a new one.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        Timber.d(getClass().getCanonicalName() + "--->>>  " + "onDestroy");

        // The data callback is cleared before the service connection is closed and the manager
        // released.
        if (smartManager != null) {
            smartManager.setOnSmartServiceDataCallback(null);
        }

        if (smartReceiver != null) {
            getActivity().unregisterReceiver(smartReceiver);
        }

        mBind.unbind();
        mBind = null;

        if (smartManager != null) {
            smartManager.disconnectService();
            smartManager = null;
        }

        contentResolver.unregisterContentObserver(this.contentObserver);

    }

    @Override
    public boolean onBackPressedSupport() {
        // Same rule as the top-left button. Returning true consumes the back press after finishing
        // the activity.
        int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        if (count <= 1) {
            getActivity().finish();
            ((Activity) context).overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * Null text is skipped. The host activity is cast to BaseSupportActivity, whose toast does the
     * showing.
     */
    protected void showShortToast(String text) {
        if (null != text) {
            BaseSupportActivity baseSupportActivity = (BaseSupportActivity) getActivity();
            if (baseSupportActivity != null) {
                baseSupportActivity.showShortToast(text);
            }
        }
    }

    protected abstract int getContentView();

    public abstract String setTitle();
    public abstract void onConnectedServicComplete();

    protected abstract void init();


    public void startBrotherFragment(SupportFragment targetFragment) {
        start(targetFragment);
    }

    /**
     * Returns true when an EditText is given and the touch falls outside its bounds in window
     * coordinates; false if inside or if v is not an EditText. Example: an EditText at (100, 200)
     * sized 300x80 keeps x in 101–399 and y in 201–279; touches exactly on the edges count as
     * outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    protected String string(@StringRes int textId) {
        return getString(textId);
    }


    private OnClickListener onClickListenerTopRight;
    private OnClickListener onClickListenerTopLeft;

    /**
     * Sets the label and shows the button; a tap then calls listener through the rightBtn click
     * handler.
     */
    protected void setTopRightButton(String btnstr, OnClickListener listener) {
        this.onClickListenerTopRight = listener;
        rightBtn.setText(btnstr);
        rightBtn.setVisibility(View.VISIBLE);
    }

    protected void setTopRightButton(int iconId, OnClickListener listener) {
        this.onClickListenerTopRight = listener;
        rightBtn.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        rightBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Removes any icon so the button shows text only.
     */
    protected void setTopLeftButton(String btnstr) {
        tvReturn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvReturn.setText(btnstr);
        tvReturn.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the icon on the left of the return button; any text already set stays.
     */
    protected void setTopLeftButton(int iconId) {
        tvReturn.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        tvReturn.setVisibility(View.VISIBLE);
    }

    protected void setBackButton(int visibility) {
        tvReturn.setVisibility(visibility);
    }

    /**
     * Only stores the listener. The return button's click handler calls it after performing the
     * back navigation.
     */
    protected void setTopLeftButton(int iconId, OnClickListener listener) {
        this.onClickListenerTopLeft = listener;
    }


    /**
     * Click callback without a View argument, used by the title bar buttons.
     */
    public interface OnClickListener {
        void onClick();
    }

    /**
     * Forward navigation uses the right-to-left slide, the mirror of the back animation used when
     * finishing.
     */
    protected void launcher(Class cls) {
        Intent intent = new Intent(context, cls);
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
     * Pops this fragment and applies the backward slide on the host activity.
     */
    protected void finishSelfWithAnim() {
        pop();
        ((Activity) context).overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
    }


    protected AidlData mAidlData;
    protected SmartManager smartManager;

    protected LoadingDialog loadingDialog = null;
    /** Counts the showings of the loading dialog, so a timer only acts on its own showing. */
    private int loadingSeq = 0;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    if (null != loadingDialog && msg.arg1 == loadingSeq) {
                        loadingDialog.setMsg((String) msg.obj);
                    }
                    break;
                case 2:
                    if (msg.arg1 == loadingSeq) {
                        hideLoadingDialog();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    protected void initLoadDialog() {
        if (null == loadingDialog) {
            // Back key and outside touches cannot close it, so only the hide methods or the timer
            // do.
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setCancelable(false).setCanceledOnTouchOutside(false);
            loadingDialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * Hook for timeout handling; the default just hides the dialog.
     */
    protected void loadOutTime() {

        hideLoadingDialog();
    }


    protected void showLoadingDialog(String ongoingMsg, final String outTimeMsg) {
        if (null == loadingDialog) {
            initLoadDialog();
        }
        // If a dialog is already showing, nothing happens: no new sequence number and no second
        // timer.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            final int seq = ++loadingSeq;
            loadingDialog.setMsg(ongoingMsg);
            loadingDialog.show();

            SchedulersHelper.runInIoThread(() -> {
                try {
                    // Timeout sequence: after 6000 ms the dialog shows outTimeMsg (what 1), and
                    // 1000 ms later it is hidden (what 2), so the dialog closes about 7 s after it
                    // is shown. This runs even if the work has finished, but a later dialog opened
                    // within that window is left to its own timer.
                    Thread.sleep(6000);//timeOut
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = new Message();
                message.what = 1;
                message.obj = outTimeMsg;
                message.arg1 = seq;
                handler.sendMessage(message);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.sendMessage(handler.obtainMessage(2, seq, 0));

            });

        }
    }

    /**
     * Same timer flow as the other overload, with a caller-chosen first delay and an empty timeout
     * text. For example, delayTime 3000 hides the dialog about 4000 ms after it appears.
     */
    protected void showLoadingDialog(final int delayTime) {
        if (null == loadingDialog) {
            initLoadDialog();
        }
        if (null != loadingDialog && !loadingDialog.isShowing()) {

            final int seq = ++loadingSeq;
            loadingDialog.setMsg("");
            loadingDialog.show();

            SchedulersHelper.runInIoThread(() -> {
                try {
                    Thread.sleep(delayTime);//timeOut
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = new Message();
                message.what = 1;
                message.obj = "";
                message.arg1 = seq;
                handler.sendMessage(message);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.sendMessage(handler.obtainMessage(2, seq, 0));

            });

        }
    }

    /**
     * Shows the success text and hands closing to the dialog's delayed dismiss with 1200. A dialog
     * that is not showing is left untouched.
     */
    protected void hideLoadingDialogWithMsg(String okMsg) {
        if (null != loadingDialog && loadingDialog.isShowing()) {

            loadingDialog.setMsg(okMsg);
            loadingDialog.dismissDelay(1200);
        }
    }

    protected boolean isLoadingShowing() {
        return null != loadingDialog && loadingDialog.isShowing();
    }

    /**
     * The text is reset after dismissing so the next showing does not flash the old message.
     */
    protected void hideLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.setMsg("");
        }
    }


    /**
     * Set true only in the connect-success callback; it is never reset in this class.
     */
    protected boolean isConnectedService = false;

    /**
     * Only the first call creates and connects a manager, named after the subclass. Success sets
     * isConnectedService and calls onConnectedServicComplete; failure is only logged.
     */
    protected void needConnectServcie() {

        if (smartManager == null) {
            smartManager = new SmartManager(context, getClass().getCanonicalName());
            smartManager.setOnServiceConnectComplete(new SmartManager.IOnServiceConnectListener() {

                @Override
                public void onServiceConnectComplete() {
                    isConnectedService = true;
                    onConnectedServicComplete();
                }

                @Override
                public void onServiceConnectFail() {
                    Timber.v("onServiceConnectFail");
                }
            });
            smartManager.connectService();
        }
    }

    /**
     * Has no effect until needConnectServcie has created the manager.
     */
    protected void registerSmtServiceDataCallback() {
        if (smartManager != null) {
            smartManager.setOnSmartServiceDataCallback(BaseTaskSupportFragment.this);
        }
    }


    protected void removeSmtServiceDataCallback() {
        if (smartManager != null) {
            smartManager.setOnSmartServiceDataCallback(null);
        }
    }

    /**
     * Keeps the latest AidlData for subclasses and unpacks its fields into the overridable
     * six-argument form.
     */
    @Override
    public void onSmartServiceDataCallback(AidlData aidlData) {
        this.mAidlData = aidlData;
        String api = aidlData.getApi();
        String ver = aidlData.getVer();
        String json = aidlData.getJson();
        int resultCode = aidlData.getResultCode();
        String resultMsg = aidlData.getResultMsg();
        String data = aidlData.getData();
        onSmartServiceDataCallback(api, ver, json, resultCode, resultMsg, data);
    }

    protected void onSmartServiceDataCallback(String api, String ver, String json, int resultCode, String resultMsg, String data) {

    }


    /**
     * Delivered on the main thread, and only to fragments registered through the BindEventBus
     * annotation. Only the message key is passed on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        onRefreshGlobalVariable(message.key);
    }


    public void onRefreshGlobalVariable(String key) {

    }


    /**
     * The network check comes first and ends the call with a toast when offline. The command is
     * serialized with Gson and published only if a manager exists.
     */
    protected void sendMessage(Object command) {
        if (!NetworkUtil.isNetConnected(context)) {
            showShortToast("网络连接异常");
            return;
        }
        if (smartManager != null) {
            String jsonStr = new Gson().toJson(command);
            smartManager.publish(jsonStr);
        }
    }

    /**
     * Already-serialized variant; a null string or a missing manager sends nothing.
     */
    protected void sendMessage(String jsonString) {
        if (!NetworkUtil.isNetConnected(context)) {
            showShortToast("网络连接异常");
            return;
        }
        if (smartManager != null && jsonString != null) {
            smartManager.publish(jsonString);
        }
    }

    /**
     * Same checks as sendMessage, but publishes to the given topic.
     */
    protected void sendMessageWithTopic(String jsonString, String topic) {
        if (!NetworkUtil.isNetConnected(context)) {
            showShortToast("网络连接异常");
            return;
        }
        if (smartManager != null && jsonString != null) {
            smartManager.publishWithTopic(jsonString, topic);
        }
    }

}
