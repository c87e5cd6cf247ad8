/*
 * Wraps each subclass screen in a shared title-bar layout and adds back and right buttons, title
 * colouring, event-bus forwarding and a loading dialog on top. onCreateView builds the shell,
 * inflates the subclass layout into a content frame, then calls setTitle, notifyTheme and init in
 * that order, so subclasses mostly fill in hooks. The theme is a 1-based id read from SPUtils
 * under "CurrentThemeID", and a content observer on BaseApplication.themeNotifyUri re-reads it and
 * recolours the bar. Only classes annotated with BindEventBus are registered with EventBus; their
 * messages are passed to onSmartHomeServiceDataCallback or onGetMessageKey, and onDestroy undoes
 * the registrations.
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

import com.hjq.toast.ToastUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.event.MessageReceiverData;
import com.evtenor.smt.event.MessageWrap;
import com.evtenor.smt.ui.dlg.IOSLoadingDialog;
import com.evtenor.smt.utils.SPUtils;

import common.base.utils.ViewUtil;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ASupportFragment  extends SupportFragment  {

    /**
     * Built from the runtime class, so log lines carry the subclass name rather than this base
     * name.
     */
    public final String TAG = this.getClass().getSimpleName();
    protected Context context;
    protected View rootView;
    /**
     * Used as themeId-1 into ThemeType.TITLE_COLORS, so id 1 picks the first colour; 0 or an id
     * past the array length would throw.
     */
    protected int themeId=1;
    private Unbinder mBind;
    private IOSLoadingDialog loadingDialog;
    private ContentResolver contentResolver ;
    private OnClickListener onClickListenerTopRight;
    private OnClickListener onClickListenerTopLeft;
    public ConstraintLayout fragRootView;
    public FrameLayout viewContent;
    protected TextView mTitleView;
    protected TextView rightBtn;
    protected TextView tvReturn;
    protected View titleLayout;
    protected View fragTitleContent;
    /**
     * Read only inside onCreateView, so setImmerse has an effect only when called before the view
     * is created.
     */
    private boolean isImmerse=true;

    public void showLog(String msg) {
        Log.d(this.TAG, msg);
    }

    protected abstract int getContentView();

    protected abstract void init();

    protected void notifyTheme() {
    }

    /**
     * The Handler is bound to the looper of the thread that builds the fragment, and onChange is
     * delivered through it.
     */
    private ContentObserver contentObserver = new ContentObserver(new Handler()) {

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // Other URIs reported to this observer are ignored; only the exact theme URI triggers
            // a recolour and notifyTheme.
            if (BaseApplication.themeNotifyUri.equals(uri)) {
                themeId = SPUtils.getInstance().getParam("CurrentThemeID",1);
                // titleLayout is set in onCreateView, which registers this observer only after
                // that assignment.
                titleLayout.setBackgroundColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId-1]));

                notifyTheme();
            }
        }

    };
    protected boolean setImmerse(boolean immerse){
        isImmerse=immerse;
        return immerse;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout params on the root of fragment_top_bar_base are
        // not applied from a container.
        rootView = inflater.inflate(R.layout.fragment_top_bar_base,null);
        context =getActivity();
        fragRootView = rootView.findViewById(R.id.fragRootView);
        titleLayout =rootView.findViewById(R.id.fragTitleLayout);
        fragTitleContent = rootView.findViewById(R.id.fragTitleContent);
        // Same lookup as the observer, so the bar starts in the current theme before any change
        // arrives.
        themeId = SPUtils.getInstance().getParam("CurrentThemeID",1);
        titleLayout.setBackgroundColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId-1]));

        viewContent = rootView.findViewById(R.id.frag_view_content);

        mTitleView =  rootView.findViewById(R.id.tvFragTitle);
        rightBtn = rootView.findViewById(R.id.tvFragRightBtn);
        tvReturn = rootView.findViewById(R.id.tvFragReturn);
        tvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With one or zero back-stack entries this fragment is the last screen, so the
                // whole activity finishes with a slide-back animation; otherwise only this
                // fragment is popped. The extra left listener runs after either branch.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() <=1) {
                    getActivity().finish();
                    ((Activity) context)
                            .overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
                } else {
                    pop();
                }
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

        // The subclass layout is attached inside viewContent, below the title bar, and
        // getContentView is called at this point.
        LayoutInflater.from(this.context).inflate(this.getContentView(), viewContent);
        mTitleView.setText(setTitle());

        // An empty title hides the whole title bar and also skips the status-bar padding.
        if (TextUtils.isEmpty(mTitleView.getText().toString())) {
            titleLayout.setVisibility(View.GONE);
        }else{
            titleLayout.setVisibility(View.VISIBLE);
            if (isImmerse){
                setImmerseLayout(fragTitleContent);
            }
        }

        // Bound against viewContent, so ButterKnife fields can only refer to views in the subclass
        // layout, not to the title-bar views.
        mBind = ButterKnife.bind(this, viewContent);

        // onCreateView can run again for the same fragment instance, and EventBus throws when an
        // object is registered twice, hence the isRegistered check.
        if (getClass().isAnnotationPresent(BindEventBus.class)
                && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        contentResolver = getActivity().getContentResolver();
        // notifyForDescendants is true, so changes to child URIs of the theme URI also reach
        // onChange.
        contentResolver.registerContentObserver(
                BaseApplication.themeNotifyUri,
                true, contentObserver);

        // notifyTheme runs before init, so the subclass sees the current theme before its own
        // setup, with ButterKnife views already bound.
        notifyTheme();
        this.init();
        return rootView;
    }
    /**
     * Builds the dialog only on the first call, so msg is used only then; later calls show the
     * same dialog with its first message. Each showing closes itself after 3 seconds (1000*3 ms)
     * unless dismissed sooner.
     */
    public void showLoadingDialog(String msg){

        if (loadingDialog ==null){
            showLog("loadingDialog == null");
            IOSLoadingDialog.Builder loadBuilder=new IOSLoadingDialog.Builder(context)
                    .setMessage(msg)
                    .setCancelable(true)
                    .setCancelOutside(true);
            loadingDialog =loadBuilder.create(R.style.MyDialogIOSStyle);

        }
        if (loadingDialog!=null && !loadingDialog.isShowing()){
            loadingDialog.show();
            if (rootView!=null){
                // A dismiss still pending from an earlier showing is dropped, so it cannot close
                // this one early.
                rootView.removeCallbacks(dismissLoading);
                rootView.postDelayed(dismissLoading,1000*3);
            }
        }
    }
    /**
     * Kept as a single field instance so removeCallbacks in showLoadingDialog can find and cancel
     * the same Runnable that was posted.
     */
    private final Runnable dismissLoading = this::dismissLoadingDialog;

    public void dismissLoadingDialog(){
        if (loadingDialog !=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    public abstract String setTitle();
    public void updateUI(){

    }

    /**
     * Pads the top by the status-bar height so the title content starts below the status bar;
     * applied only from API 19 (KITKAT) upward.
     */
    protected void setImmerseLayout(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            int statusBarHeight = ViewUtil.getStatusBarHeight(context);
            view.setPadding(0, statusBarHeight, 0, 0);
        }
    }
    protected void resetImmerseLayout(View view){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setPadding(0, 0, 0,0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        showLog("onDestroy"+TAG);
        // Same condition as registration in onCreateView, so only annotated classes are
        // unregistered.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        // contentResolver and mBind are both set in onCreateView, which must have run before this.
        contentResolver.unregisterContentObserver(contentObserver);

        mBind.unbind();
        mBind = null;
        if (loadingDialog !=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        loadingDialog=null;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Same rule as the return button: with at most one back-stack entry the activity finishes
        // and the back press is consumed by returning true.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() <=1) {
            getActivity().finish();
            ((Activity) context)
                    .overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    protected void showShortToast(String text) {
        ToastUtils.show(text);
    }
    public void startBrotherFragment(@NonNull SupportFragment targetFragment) {
        start(targetFragment);
    }
    /**
     * Returns true when the touch lies outside an EditText's on-screen rectangle, and false for
     * null or non-EditText views. The comparisons are strict: for an EditText at left 100 with
     * width 200, x must be between 100 and 300, so x = 100 counts as outside.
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
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    protected String string(@StringRes int stringRes) {
        return getString(stringRes);
    }

    /**
     * The text form and the icon form share one listener field, so the last call decides what the
     * right button does.
     */
    protected void setTopRightButton(String btnStr, OnClickListener listener) {
        this.onClickListenerTopRight = listener;
        this.rightBtn.setText(btnStr);
        this.rightBtn.setVisibility(View.VISIBLE);
    }


    protected void setTopRightButton(int imgRes, OnClickListener listener) {
        this.onClickListenerTopRight = listener;
        this.rightBtn.setCompoundDrawablesWithIntrinsicBounds(imgRes,0,0,0);
        this.rightBtn.setVisibility(View.VISIBLE);
    }


    protected void setTopLeftButton(String btnStr) {
        // The icon is cleared so only the given text shows on the return button.
        this.tvReturn.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        this.tvReturn.setText(btnStr);
        this.tvReturn.setVisibility(View.VISIBLE);
    }


    protected void setTopLeftButton(int imgRes) {
        this.tvReturn.setCompoundDrawablesWithIntrinsicBounds(imgRes,0,0,0);
        this.tvReturn.setVisibility(View.VISIBLE);
    }

    protected void setBackButton(int visible) {
        this.tvReturn.setVisibility(visible);
    }

    protected void setTopLeftButton(int iconId, OnClickListener listener) {
        this.onClickListenerTopLeft = listener;
    }

    /**
     * Sets text and listener together; the listener runs after the default back handling in the
     * return button's click handler.
     */
    protected void setTopLeftButton(String left, OnClickListener listener) {
        this.tvReturn.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);//resetImage
        this.tvReturn.setText(left);
        this.tvReturn.setVisibility(View.VISIBLE);
        this.onClickListenerTopLeft = listener;
    }

    public interface OnClickListener {
        void onClick();
    }
    /**
     * Casts context to Activity to apply the forward slide pair; the back paths use the reverse
     * pair.
     */
    protected void launcher(Class cls) {
        Intent intent = new Intent(context,cls);
        startActivity(intent);
        ((Activity) context)
                .overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
    }
    protected void launcher(Intent intent) {
        startActivity(intent);
        ((Activity) context)
                .overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
    }

    protected void launcherForResult(Intent intent, int request) {
        startActivityForResult(intent, request);
        ((Activity) context)
                .overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
    }

     /**
      * Pops this fragment instead of finishing the activity, using the back slide animation.
      */
     protected void finishSelfWithAnim(){
        pop();
        ((Activity) context)
                .overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
    }

    protected  void onSmartHomeServiceDataCallback(String api,String ver,String json,String clientId,int code,String msg,String data){
    }
    /**
     * MAIN thread mode delivers on the UI thread; the aidlData fields are unpacked and passed to
     * the subclass hook unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageReceiverData event) {
        String api = event.aidlData.getApi();
        String ver = event.aidlData.getVer();
        String json = event.aidlData.getJson();
        String clientId = event.aidlData.getClientId();
        int code = event.aidlData.getResultCode();
        String msg = event.aidlData.getResultMsg();
        String data= event.aidlData.getData();

        onSmartHomeServiceDataCallback(api,ver,json,clientId,code,msg,data);
    }
    protected  void onGetMessageKey(String key)
    {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        String key = message.key;
        onGetMessageKey(key);
    }



}
