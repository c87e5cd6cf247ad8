/*
 * Lists devices found by the shared SearchDeviceHelper and lets the user add one. initView starts
 * a search with this activity as listener. onSearchStart spins the title-bar refresh icon,
 * onSearchResult marks DIDs already in Constants.DEVICE_LIST and drops duplicates, and
 * onSearchStop re-enables refreshing. Tapping an unadded row opens a confirm dialog; confirming
 * inserts a DeviceRecords row, caches it in Constants, registers it through DeviceApi and moves on
 * to DeviceMainActivity.
 */
package com.elderix.shix.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elderix.shix.R;
import com.elderix.shix.api.DeviceApi;
import com.elderix.shix.bean.SearchDeviceBean;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.database.DeviceRecordsDBHelper;
import com.elderix.shix.dialog.OneInputDialog;
import com.elderix.shix.listener.AdapterItemClickListener;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.ui.TitleBar;
import com.evtenor.lib.ui.dialog.TwoBtnDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索设备界面
 */
public class SearchDeviceActivity extends BaseActivity implements TitleBar.ITitleBarClickListener,
        SearchDeviceHelper.ISearchDeviceListener {

    @BindView(R.id.tb_search)
    TitleBar mTitleBar;
    @BindView(R.id.rcy_search)
    RecyclerView mRecyclerView;
    @BindView(R.id.txt_search_empty)
    TextView mTxtSearchEmpty;

    private OneInputDialog mAddAdminDialog;
    private TwoBtnDialog mAddUserDialog;

    /**
     * The adapter holds this same list, so every add or clear must be followed by a notify call to
     * redraw.
     */
    private List<SearchDeviceBean> mDeviceList = new ArrayList<>();
    private BaseQuickAdapter<SearchDeviceBean, BaseViewHolder> mAdapter;

    /**
     * Read from the "add_device_search" extra; when true, back only finishes instead of also
     * opening DeviceMainActivity.
     */
    private boolean mIsAddDeviceSearch;//是否是添加设备并且搜索设备进入搜索的
    private SearchDeviceBean mSearchDeviceBean;
    private String mUserAccount;

    private boolean mIsAddDeviceDid = false;

    @Override
    public Object setLayout() {
        return R.layout.activity_search_device;
    }

    @Override
    protected void initData() {
        // Stored account name, empty when none is saved; it is used as the user both for the new
        // record and for the server call.
        mUserAccount = SPUtils.getInstance("user_info").getString("user_name", "");
        mIsAddDeviceSearch = getIntent().getBooleanExtra("add_device_search", false);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ByoneLogger.e(TAG, "SearchDeviceActivity initView: " + this.toString());

        mTitleBar.setClickListener(this);
        initRecyclerView();

        // Refresh stays disabled until onSearchStop, so a second search cannot start while one is
        // running.
        mTitleBar.mImgRight.setEnabled(false);

        SearchDeviceHelper.getInstance().startSearch(this);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(initAdapter());
        mRecyclerView.addOnItemTouchListener(new AdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in a field because the reused dialog's callback reads it at click time, so
                // it always acts on the last row tapped.
                mSearchDeviceBean = mDeviceList.get(position);
                final boolean isAdd = mSearchDeviceBean.isAdd;
                if (isAdd) {
                    ToastUtils.showShort(R.string.added_already);
                    return;
                }
                showAddDeviceDialog();
            }
        });
    }

    private BaseQuickAdapter<SearchDeviceBean, BaseViewHolder> initAdapter() {
        return mAdapter = new BaseQuickAdapter<SearchDeviceBean, BaseViewHolder>(R.layout.item_search_device, mDeviceList) {
            @Override
            protected void convert(BaseViewHolder helper, SearchDeviceBean searchDeviceBean) {
                // Already-added devices get a gray background and the "added" label instead of the
                // add icon.
                helper.setBackgroundRes(R.id.cl_search_root, searchDeviceBean.isAdd ? R.color.gray_f4 : R.color.white);
                helper.setText(R.id.txt_search_name, searchDeviceBean.name);
                helper.setText(R.id.txt_search_did, searchDeviceBean.did);
                helper.setText(R.id.txt_search_ip, searchDeviceBean.ip);
                helper.setVisible(R.id.txt_search_device_added, searchDeviceBean.isAdd);
                helper.setVisible(R.id.img_search_device_add, !searchDeviceBean.isAdd);
            }
        };
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void data2View() {
        // Posted to the UI thread so the redraw works whichever thread delivers a search result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final boolean empty = mDeviceList.isEmpty();
                mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                mTxtSearchEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    //-------------------------搜索设备---------------------------------------------------

    private void refreshSearch() {
        mTitleBar.mImgRight.setEnabled(false);
        // Clearing before restarting drops devices that no longer answer and lets the duplicate
        // check start fresh.
        mDeviceList.clear();
        mAdapter.notifyDataSetChanged();
        SearchDeviceHelper.getInstance().startSearch(this);
    }

    public void startRefreshAnim() {
        // 3,600,000 degrees over 8,000,000 ms is 0.45 deg/ms, i.e. one full turn every 800 ms,
        // repeating indefinitely (repeat count -1) until clearAnimation.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f * 10000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F);
        mTitleBar.mImgRight.setAnimation(rotateAnimation);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(8000 * 1000);
        rotateAnimation.setRepeatCount(-1);
        mTitleBar.mImgRight.startAnimation(rotateAnimation);
    }

    public void stopRefreshAnim() {
        mTitleBar.mImgRight.clearAnimation();
    }

    @Override
    public void onSearchStart() {
        ByoneLogger.e(TAG, "onSearchStart**************************");
        startRefreshAnim();

        mIsAddDeviceDid = false;
    }

    @Override
    public void onSearchResult(SearchDeviceBean searchDeviceBean) {
        // A result whose DID matches a saved record is flagged as added, which greys its row and
        // blocks adding it again.
        for (DeviceRecords records : Constants.DEVICE_LIST) {
            if (records.getDid().equals(searchDeviceBean.did)) {
                searchDeviceBean.isAdd = true;
                mIsAddDeviceDid = true;
                break;
            }
        }

        // Duplicate DIDs: the first result is kept and later ones return before being listed or
        // redrawn.
        for (SearchDeviceBean deviceBean : mDeviceList) {
            if (deviceBean.did.equals(searchDeviceBean.did)) {
                return;
            }
        }

        mDeviceList.add(searchDeviceBean);
        data2View();
    }

    @Override
    public void onSearchStop() {
        stopRefreshAnim();
        mTitleBar.mImgRight.setEnabled(true);

        // Repeats data2View's visibility rule, so a search that ends with no results shows the
        // empty text.
        final boolean empty = mDeviceList.isEmpty();
        mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        mTxtSearchEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void showAddDeviceDialog() {
        // Built once and reused; only the first call sets the text and listener.
        if (mAddUserDialog == null) {
            mAddUserDialog = TwoBtnDialog.create(this, EvteNor.getString(R.string.add_device_info),
                    EvteNor.getString(R.string.str_cancel),
                    EvteNor.getString(R.string.biz_add_creat),
                    new TwoBtnDialog.SimpleClickListener() {
                        @Override
                        public void onRightBtnClick(View v) {
                            Constants.IS_CHANGE_DEVICE = true;
                            String name = mSearchDeviceBean.name;
                            String user = mUserAccount;
                            String did = mSearchDeviceBean.did;
                            handlerAddDevice(did, name, user, "123456");
                        }
                    });
        }
        mAddUserDialog.show();
    }

    @SuppressLint("CheckResult")
    public void handlerAddDevice(String did, String name, String user, String password) {
        DeviceRecords record = new DeviceRecords();
        record.setDid(did);
        record.setUser(user);
        record.setPassword(password);
        record.setName(name);
        // On a false result it still navigates to DeviceMainActivity; only an error keeps the user
        // here with a failure toast.
        DeviceRecordsDBHelper.insert(record)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccess) {
                        // The record is cached in Constants only after the database insert
                        // succeeds, so the in-memory list matches what was stored.
                        if (isSuccess) {
                            Constants.IS_CHANGE_DEVICE = true;
                            Constants.ADD_DEVICE_DID = record.getDid();
                            Constants.DEVICE_LIST.add(record);
                            // 绑定到账号 on the doorbell server
                            DeviceApi.addDevice(SearchDeviceActivity.this, user, user, did, Constants.ADD_DEVICE_TYPE, null);
                        }
                        startActivity(new Intent(SearchDeviceActivity.this, DeviceMainActivity.class));
                        finish();
                        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtils.showShort(R.string.fail_text);
                    }
                });
    }

    //------------------手机返回，标题栏左边返回键---------------------------------------------
    @Override
    public void leftTitleBarClick() {
        // Same steps as onBackPressed, which does not call super, so the two must be changed
        // together.
        if (!mIsAddDeviceSearch) {
            Constants.IS_HOST_POT = false;
            Intent i = new Intent(this, DeviceMainActivity.class);
            startActivity(i);
        }
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {
        refreshSearch();
    }

    @Override
    public void onBackPressed() {
        if (!mIsAddDeviceSearch) {
            Constants.IS_HOST_POT = false;
            Intent i = new Intent(this, DeviceMainActivity.class);
            startActivity(i);
        }
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void onDestroy() {
        // Stops the spin and releases the shared helper that initView started with this activity
        // as listener, before super.onDestroy runs.
        stopRefreshAnim();
        SearchDeviceHelper.getInstance().release();
        super.onDestroy();
    }
}
