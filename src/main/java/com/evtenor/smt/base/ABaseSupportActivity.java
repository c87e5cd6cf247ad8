/*
 * Base activity for the app's pages. In onCreate it locks portrait, reads the stored theme ID,
 * registers itself with the application's activity list, and wraps the subclass layout in a shared
 * title-bar layout before calling init. A content observer on the theme URI recolors the title bar
 * and status bar and calls notifyTheme whenever the theme changes. Subclasses steer setup through
 * overridable flags and receive EventBus messages through two hooks if annotated with
 * BindEventBus. The class also offers animated navigation, a loading dialog that closes itself,
 * keyboard hiding on outside taps, and dialog builders.
 */
package com.evtenor.smt.base;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.evtenor.smt.R;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.event.MessageReceiverData;
import com.evtenor.smt.event.MessageWrap;
import com.evtenor.smt.ui.dlg.IOSLoadingDialog;
import com.evtenor.smt.utils.SPUtils;

import common.base.utils.A_static_function;
import common.base.utils.Eyes;
import common.base.utils.ViewUtil;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 页面基类
 */

public abstract class ABaseSupportActivity extends SupportActivity {
    //调试log
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Logs at error level under the concrete subclass's simple name, so each page's lines are
     * tagged with its own class.
     */
    public void showLog(String log) {
        Log.e(TAG, log);
    }

    /**
     * Activity 上下文引用
     */
    protected Context context;
    /**
     * 顶部标题栏布局
     */
    protected View titleLayout;
    /**
     * Frame in the shared layout that receives the subclass layout; in immersive mode it is also
     * the view padded down by the status bar height.
     */
    private FrameLayout viewContent;
    /**
     * Set by setTopRightButton; while null, a right-button click does nothing.
     */
    private OnClickListener onClickListenerTopRight;
    /**
     * Set by setTopLeftButton; it runs after the back click has already finished the page and
     * started the exit animation.
     */
    private OnClickListener onClickListenerTopLeft;
    protected TextView mTitleView;
    private TextView tvReturn;
    /**
     * 顶部右侧按钮
     */
    protected TextView rightBtn;
    /**
     * Created once the layout is inflated and released in onDestroy.
     */
    private Unbinder mBind;
    /**
     * Built lazily by the first showLoadingDialog call and then reused.
     */
    private IOSLoadingDialog loadingDialog;
    /**
     * Theme index starting at 1; TITLE_COLORS is indexed with themeId - 1, so the default 1 reads
     * entry 0 and themeId 3 reads entry 2.
     */
    protected int themeId = 1;

    /**
     * Called last in onCreate, after inflation, view binding and notifyTheme; it is not called
     * when beforeSetContentView returns true.
     */
    public abstract void init(Bundle savedInstanceState);

    /**
     * Layout resource inflated as a child of viewContent.
     */
    protected abstract int getContentView();

    /**
     * The return value becomes the title text; null or empty hides the whole title bar.
     */
    public abstract String setTitle();

    /**
     * Return true to consume the back click: the page then stays open and the left listener is not
     * run.
     */
    protected boolean clickReturnBeforeFinish(View v) {
        return false;
    }

    /**
     * Pushes content below a transparent status bar by padding its top with the bar's height; on
     * versions below KitKat the view is left unchanged.
     */
    protected void setImmerseLayout(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = ViewUtil.getStatusBarHeight(this.getBaseContext());
            view.setPadding(0, statusBarHeight, 0, 0);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLog("onCreate");
        //禁止横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;
        // Read before any color lookup below, which all depend on it.
        themeId = SPUtils.getInstance().getParam("CurrentThemeID", 1);
        //将该Activity 添加到自定义应用的Activity 栈中统一管理
        BaseApplication myApp = (BaseApplication) getApplication();
        myApp.addActivity(this);
        //设置透明状态栏
        if (setBartransparent()) {
            A_static_function.hideSystemUI(this);
        }
        //设置状态栏颜色
        if (setStatusBar()) {
            Eyes.setStatusBarColor(this, this.getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
        }
        // A true return ends onCreate here: no shared layout, no view binding, no EventBus
        // registration, no theme observer, and init is not called.
        if (beforeSetContentView()) {
            return;
        }
        // The findViewById calls that follow rely on ids in this shared layout.
        setContentView(R.layout.activity_top_bar_base);
        rootView = findViewById(R.id.rootView);
        titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setBackgroundColor(this.getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
        viewContent = (FrameLayout) findViewById(R.id.view_content);
        mTitleView = (TextView) findViewById(R.id.tv_title);
        //右侧标题
        rightBtn = (TextView) findViewById(R.id.rightBtn);

        tvReturn = (TextView) findViewById(R.id.ibtnReturn);
        //左侧返回按钮
        tvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickReturnBeforeFinish(v)) return;
                finish();
                ((Activity) context).overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
                if (onClickListenerTopLeft != null) {
                    onClickListenerTopLeft.onClick();
                }
            }
        });
        //右侧按钮点击事件
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenerTopRight != null) {
                    onClickListenerTopRight.onClick();
                }
            }
        });
        //添加内容
        LayoutInflater.from(this).inflate(getContentView(), viewContent);
        mTitleView.setText(setTitle());
        //无标题时隐藏标题栏
        if (TextUtils.isEmpty(mTitleView.getText().toString())) {
            titleLayout.setVisibility(View.GONE);
            //启用沉浸式状态栏
            if (setBartransparent() && setImmerse()) {
                setImmerseLayout(viewContent);
            }
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            //启用沉浸式状态栏
            if (setBartransparent()) {
                setImmerse();
            }
        }
        //初始化 Butterknife
        mBind = ButterKnife.bind(this);
        //注册EventBus
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        contentResolver = getContentResolver();
        // With the descendants flag true, changes to URIs below themeNotifyUri are delivered too,
        // but onChange reacts only to an exact match.
        contentResolver.registerContentObserver(BaseApplication.themeNotifyUri, true, contentObserver);
        //通知子页面当前主题
        notifyTheme();
        init(savedInstanceState);
        // exitTime is set to 80 here, on resume and on each touch-up; onPause lowers it to 20 when
        // another package's activity is on top.
        BaseApplication.exitTime = 80;
    }

    /**
     * The Handler takes the looper of the thread that builds the activity, so onChange runs where
     * it can touch views.
     */
    private ContentObserver contentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // Repeats the theme steps of onCreate: re-read the ID, recolor the title bar, recolor
            // the status bar if setStatusBar() allows it, then call notifyTheme.
            if (BaseApplication.themeNotifyUri.equals(uri)) {
                themeId = SPUtils.getInstance().getParam("CurrentThemeID", 1);
                titleLayout.setBackgroundColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
                if (ABaseSupportActivity.this.setStatusBar()) {
                    Eyes.setStatusBarColor((Activity) ABaseSupportActivity.this.context, ABaseSupportActivity.this.getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
                }
                notifyTheme();
            }
        }
    };

    /**
     * 是否设置透明状态栏
     */
    public boolean setBartransparent() {
        // Default false; when an override returns true, onCreate calls hideSystemUI and the
        // immersive checks come into play.
        return false;
    }

    /**
     * 是否启用沉浸式状态栏
     */
    public boolean setImmerse() {
        // Has effect only when setBartransparent() also returns true.
        return false;
    }

    /**
     * 设置状态栏颜色
     *
     * @return true 根据主题设置状态栏颜色
     */
    public boolean setStatusBar() {
        // Checked again by the theme observer on each theme change.
        return true;
    }

    /**
     * Recursively walks the tree and gives each TextView descendant, Buttons and EditTexts
     * included, a 200 ms alpha fade from 0.5 through 0.8 to 1.0 on finger down. The listener
     * returns false so clicks still fire, but it replaces any touch listener already set on those
     * views.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void clickAnimation(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(textView, "alpha", 0.5f, 0.8f, 1.0f);
                objectAnimator.setDuration(200);
                textView.setOnTouchListener((view, motionEvent) -> {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        objectAnimator.start();
                    }
                    return false;
                });
            } else if (childAt instanceof ViewGroup) {
                //递归
                clickAnimation((ViewGroup) childAt);
            }
        }
    }


    /**
     * 主题发生改变的时候通知子页面
     */
    protected void notifyTheme() {

    }

    /**
     * Inflated without a parent, so the layout_* attributes on the layout's root are dropped.
     */
    protected View loadView(@LayoutRes int res) {
        return LayoutInflater.from(this).inflate(res, null);
    }


    /**
     * On ACTION_DOWN, hides the keyboard when a focused EditText is touched outside its bounds,
     * then dispatches normally. Other actions go straight to the window and fall back to
     * onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here because isShouldHideInput returns false for null.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            BaseApplication.exitTime = 80;
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.exitTime = 80;
    }

    /**
     * Each launcher applies its slide animation right after starting, so it replaces the default
     * transition.
     */
    protected void launcher(Class clazz) {
        Intent intent = new Intent(context, clazz);
        startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
    }

    protected void launcher(Intent intent) {
        startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
    }

    /**
     * The result arrives in onActivityResult with the same requestCode.
     */
    protected void launcherForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
    }

    /**
     * Closes the page with the same exit animation as the back button.
     */
    protected void finishSelfWithAnim() {
        this.finish();
        ((Activity) context).overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
    }

    protected void finishSelf() {
        this.finish();
        ((Activity) context).overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        showLog("onPause：" + this.isApplicationBroughtToBackground(context));
        if (this.isApplicationBroughtToBackground(context)) {
            BaseApplication.exitTime = 20;
        }
    }

    /**
     * Returns true only when the top activity of the most recent task belongs to another package.
     * For example, if another app's activity is on top, onPause sets exitTime to 20; an empty task
     * list gives false.
     */
    public boolean isApplicationBroughtToBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup runs in order inside one try block; an exception skips the steps after it and is
        // printed rather than thrown.
        try {
            if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
                EventBus.getDefault().unregister(this);
            }
            BaseApplication myApp = (BaseApplication) getApplication();
            myApp.removeActivity(this);
            mBind.unbind();
            mBind = null;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Cleared so that a later showLoadingDialog would build a new dialog.
            loadingDialog = null;
            //注销内容观察者
            contentResolver.unregisterContentObserver(contentObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showShortToast(String text) {
        ToastUtils.show(text);
    }

    private View rootView;


    /**
     * The tips text is used only when the dialog is first built; later calls reuse it with that
     * first message. It is shown only if hidden, and a close is scheduled 3000 ms later through
     * the title view; without a title view it stays until dismissed.
     */
    public void showLoadingDialog(String tips) {
        if (loadingDialog == null) {
            this.showLog("loadingDialog == null");
            IOSLoadingDialog.Builder loadBuilder = new IOSLoadingDialog.Builder(context).setMessage(tips).setCancelable(true).setCancelOutside(true);
            loadingDialog = loadBuilder.create(R.style.MyDialogIOSStyle);
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
            //3秒后关闭加载框
            if (mTitleView != null) {
                // A dismiss still pending from an earlier showing is dropped, so it cannot close
                // this one early.
                mTitleView.removeCallbacks(dismissLoading);
                mTitleView.postDelayed(dismissLoading, 3000);
            }
        }
    }

    /**
     * One shared Runnable instance, so removeCallbacks can match the pending close.
     */
    private final Runnable dismissLoading = this::dismissLoadingDialog;

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 根据触摸位置判断是否应该隐藏输入法
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // True only when the focused view is an EditText and the touch falls outside its box. For
        // a field at left 100, top 300, size 500x80, the box is x 100 to 600 and y 300 to 380; a
        // touch at (50, 320) returns true. Edges count as outside because the comparisons are
        // strict.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Override to return true to take over layout setup; see onCreate for what is then skipped.
     */
    protected boolean beforeSetContentView() {
        return false;
    }


    /**
     * Delivered on the main thread only to pages registered through BindEventBus; the aidlData
     * fields are passed to the hook unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageReceiverData event) {
        String api = event.aidlData.getApi();
        String ver = event.aidlData.getVer();
        String json = event.aidlData.getJson();
        String clientId = event.aidlData.getClientId();
        int code = event.aidlData.getResultCode();
        String msg = event.aidlData.getResultMsg();
        String data = event.aidlData.getData();
        onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
    }

    /**
     * 这里进行回调
     */
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        // Only the key of the wrapped message is passed on.
        onGetMessageKey(message.key);
    }

    /**
     * 互相注册同一个key可以进行识别
     *
     * @param eventKey 消息Event的标识符
     */
    protected void onGetMessageKey(String eventKey) {

    }

    private ContentResolver contentResolver;


    protected String string(@StringRes int id) {
        return this.getString(id);
    }


    /**
     * Replaces any earlier right listener, so only one is kept; the text changes but any icon
     * stays.
     */
    protected void setTopRightButton(String rightStr, OnClickListener rightListener) {
        this.onClickListenerTopRight = rightListener;
        rightBtn.setText(rightStr);
        rightBtn.setVisibility(View.VISIBLE);
    }

    protected void setTopRightButton(int iconId, OnClickListener rightListener) {
        this.onClickListenerTopRight = rightListener;
        // The icon is drawn in the left slot next to any existing text.
        rightBtn.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        rightBtn.setVisibility(View.VISIBLE);
    }

    protected void setTopLeftButton(String text) {
        // Removes the icon before showing the text; the left listener is not changed.
        tvReturn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvReturn.setText(text);
        tvReturn.setVisibility(View.VISIBLE);
    }


    protected void setTopLeftButton(int iconId) {
        tvReturn.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        tvReturn.setVisibility(View.VISIBLE);
    }

    protected void setBackButton(int visibility) {
        // Takes View.VISIBLE, INVISIBLE or GONE.
        tvReturn.setVisibility(visibility);
    }

    //左边按钮点击事件
    protected void setTopLeftButton(int iconId, OnClickListener listener) {
        // Only the listener is stored; it runs after the back click finishes the page.
        this.onClickListenerTopLeft = listener;
    }

    //左边按钮点击事件
    protected void setTopLeftButton(String name, OnClickListener listener) {
        this.onClickListenerTopLeft = listener;
    }

    /**
     * Argument-free callback for the title-bar buttons.
     */
    public interface OnClickListener {
        void onClick();
    }

    /**
     * Returns a centered CircleDialog builder with a bold title and no divider under it. All color
     * arguments are color resource IDs, resolved here. The caller adds buttons and shows the
     * dialog, and the positive color applies to whatever positive button is added.
     */
    public CircleDialog.Builder getCommonCircleDialogBuilder(int titleColor, int textColor, int positiveColor,
                                                             String titleContent, String textContent) {

        ConfigTitle configTitle = new ConfigTitle() {

            @Override
            public void onConfig(TitleParams params) {
                params.styleText = Typeface.BOLD;
                params.isShowBottomDivider = false;
            }
        };

        ConfigButton configButton = new ConfigButton() {

            @Override
            public void onConfig(ButtonParams params) {
                params.textColor = getResources().getColor(positiveColor);
            }
        };

        return new CircleDialog.Builder()
                .setTitle(titleContent)
                .setTitleColor(getResources().getColor(titleColor))
                .setText(textContent)
                .setTextColor(getResources().getColor(textColor))
                .configTitle(configTitle)
                .configPositive(configButton)
                .setGravity(Gravity.CENTER);
    }

    public CircleDialog.Builder getCommonCircleDialogBuilder(int positiveColor,
                                                             String titleContent, String textContent) {

        ConfigTitle configTitle = new ConfigTitle() {

            @Override
            public void onConfig(TitleParams params) {
                params.styleText = Typeface.BOLD;
                params.isShowBottomDivider = false;
            }
        };

        ConfigButton configButton = new ConfigButton() {

            @Override
            public void onConfig(ButtonParams params) {
                params.textColor = getResources().getColor(positiveColor);
            }
        };

        // Same as the other builder, but the title and body text are fixed to black.
        return new CircleDialog.Builder()
                .setTitle(titleContent)
                .setTitleColor(getResources().getColor(R.color.black))
                .setText(textContent)
                .setTextColor(getResources().getColor(R.color.black))
                .configTitle(configTitle)
                .configPositive(configButton)
                .setGravity(Gravity.CENTER);
    }

}
