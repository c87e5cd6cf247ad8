/*
 * Lists unlock records for the device named by the deviceCode extra. onCreate requests the first
 * page through OpenDoorApi, and replies come back through the base class into dealWithResponse or
 * dealWithErrorResponse. Each non-empty page is appended to xqNotifInfoListTotal and handed to
 * setAdapter, which builds the RecyclerView on its first call. onLoadMoreRequested asks for the
 * following page with a growing page number.
 */
package com.brivaza.smarthome.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ble.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivaza.smarthome.adapter.lockInfoAdapter;
import com.brivaza.smarthome.bean.LockInfoResult;
import com.evtenor.open_door.R;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;
import com.evtenor.open_door.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class lockInfoActivity extends BaseNetActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(org.linphone.R.id.recycleview)
    RecyclerView recycleview;

    private lockInfoAdapter adapter;
    /**
     * Collects records from every page received; the first adapter is built over this same list
     * object.
     */
    private List<LockInfoResult> xqNotifInfoListTotal = new ArrayList<>();
    String deviceCode;
    /**
     * Starts at 1 and covers the first request, which is made through getLockLog with no page
     * argument.
     */
    private int page = 1;

    @Override
    protected int getProvideContentViewResID() {
        // The layout is set directly with setContentView in onCreate instead of through this
        // value.
        return 0;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lock_info);
        // Must follow setContentView so the BindView fields resolve, since ivBack is used right
        // after.
        ButterKnife.bind(this);
        immersiveStatusBarSetting();
        ivBack.setVisibility(View.VISIBLE);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // If reading the extra throws, deviceCode stays null and the request below is still sent
        // with it.
        try {
            deviceCode = getIntent().getStringExtra("deviceCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        OpenDoorApi.getLockLog(this, deviceCode, okgoRequestCallback);
    }

    private void setAdapter() {
        // The first call sets up the divider, layout manager and adapter. Later calls only pass
        // the list to addData.
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recycleview.addItemDecoration(new DividerItemDecoration(this, 1, common.base.R.color.color_ccc));

            recycleview.setLayoutManager(linearLayoutManager);
            adapter = new lockInfoAdapter(R.layout.item_lockinfo, xqNotifInfoListTotal);
            adapter.setOnItemClickListener(this);
            recycleview.setAdapter(adapter);
        } else {
            adapter.addData(xqNotifInfoListTotal);
        }

    }

    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        // Both failure paths call cancel before showing anything, matching the success path.
        cancel();
        showError(errorInfo);
    }

    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        cancel();

        boolean isOk = result.isResponseOk();
        if (isOk) {
            switch (requestDataType) {
                // 开锁记录
                case 318: {
                    List<LockInfoResult> xqNotifInfoList = result.convertData2List(LockInfoResult.class);
                    // An empty reply closes the screen on any page, not only the first. For
                    // example, if page 3 returns no records, the toast shows and the activity
                    // finishes.
                    if (xqNotifInfoList.size() > 0) {
                        xqNotifInfoListTotal.addAll(xqNotifInfoList);
                        setAdapter();
                    } else {
                        ToastUtil.show(this, "暂无开锁记录");
                        this.finish();
                    }
                }
                break;
            }
        } else {
            // Any reply that is not OK shows the server's message and leaves the list as it was.
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so the first load-more asks for page 2.
        page++;
        OpenDoorApi.getLockLogForPage(this, deviceCode, page, okgoRequestCallback);
    }
}
