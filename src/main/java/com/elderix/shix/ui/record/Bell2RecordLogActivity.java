/*
 * Lists the stored records of one device for one day and opens the image of a tapped record in
 * CheckPhotoActivity. initData reads the device, the login and the date from the intent. initView
 * builds the list and starts OSSApi.getAlarmCallRecords. onSuccess turns each returned object key
 * into an AlarmRecords entry in mAlarmLogList, which is the list the adapter draws. The running
 * request is kept in mOssAsyncTask so that onDestroy can cancel it if it has not finished.
 */
package com.elderix.shix.ui.record;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elderix.shix.R;
import com.elderix.shix.constant.CallType;
import com.elderix.shix.database.AlarmRecords;
import com.elderix.shix.listener.AdapterItemClickListener;
import com.elderix.shix.oss.OSSApi;
import com.elderix.shix.ui.alarm.AlarmRecordAdapter;
import com.elderix.shix.ui.support.CheckPhotoActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class Bell2RecordLogActivity extends BaseActivity implements TitleBar.ITitleBarClickListener, OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> {

    @BindView(R.id.tb_common_rcy)
    TitleBar mTitleBar;
    @BindView(R.id.rcy_common)
    RecyclerView mRecyclerView;

    private List<AlarmRecords> mAlarmLogList = new ArrayList<>();
    private List<AlarmRecords> mDeviceAlarmLogList = new ArrayList<>();
    private String mDid;
    private String mDeviceName;
    private String mUser;
    private String mPwd;
    private OSSAsyncTask mOssAsyncTask;
    private String mDate;
    private AlarmRecordAdapter mAdapter;

    @Override
    public Object setLayout() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        // initView uses mDeviceName for the title and mDid and mDate for the request, so these
        // extras must be read before it runs.
        mDid = intent.getStringExtra("device_did");
        mDeviceName = intent.getStringExtra("device_name");
        mUser = intent.getStringExtra("camera_user");
        mPwd = intent.getStringExtra("camera_pwd");
        mDate = intent.getStringExtra("date_time");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String title = EvteNor.getStringBuilder().append(mDeviceName).append(" ").append(EvteNor.getString(R.string.alerm_log)).toString();
        mTitleBar.mTxtTitle.setText(title);
        mTitleBar.mImgLeft.setImageResource(R.drawable.icon_back_white);
        mTitleBar.mImgLeft.setVisibility(View.VISIBLE);
        mTitleBar.mImgRight.setEnabled(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given mAlarmLogList itself, so onSuccess edits that list in place and
        // then notifies the adapter instead of handing it new data.
        mAdapter = new AlarmRecordAdapter(R.layout.item_alarm_record, mAlarmLogList);
        mRecyclerView.setAdapter(mAdapter);
        // 获取指定门铃在指定日期的录像和报警记录
        mOssAsyncTask = OSSApi.getAlarmCallRecords(mDid, mDate, this);
    }


    /**
     * 使用监听器代替点击事件
     */
    @Override
    protected void initListener() {
        mTitleBar.setClickListener(this);
        mRecyclerView.addOnItemTouchListener(new AdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mAlarmLogList, the same list the adapter shows. The
                // record's stored object key is appended to a fixed base address to form the image
                // URL.
                AlarmRecords alarmRecords = mAlarmLogList.get(position);
                String imagePath = "http://records-bucket.oss.example/" + alarmRecords.getPath();
                CheckPhotoActivity.startActivity(Bell2RecordLogActivity.this, imagePath);
            }
        });

    }

    @Override
    public void leftTitleBarClick() {
        finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() { }

    @Override
    public void onSuccess(final ListObjectsRequest request, final ListObjectsResult result) {
        // The result arrives through the OSS callback, so the list edit and the adapter
        // notification are posted to the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing first means that a repeated result replaces the rows instead of adding
                // to them.
                mAlarmLogList.clear();
                List<OSSObjectSummary> objectSummaries = result.getObjectSummaries();
                // The loop walks the summaries from last to first, so the rows appear in the
                // reverse of the order the listing returned.
                for (int i = objectSummaries.size() - 1; i >= 0; i--) {
                    OSSObjectSummary summary = objectSummaries.get(i);
                    String key = summary.getKey();
                    // Keys that are empty or contain no dot are skipped, because the name is taken
                    // as the text before the first dot.
                    if (TextUtils.isEmpty(key) || !key.contains(".")) {
                        continue;
                    }
                    String[] nameParts = key.split("\\.");
                    String name = nameParts[0];
                    int length = name.length();
                    // The name must end in a 21-character tail: a 10-character date, one
                    // separator, an 8-character time and a 2-character suffix. For a name ending
                    // in YYYY-MM-DD_hh-mm-ss-2, substring(length-21, length-11) gives YYYY-MM-DD,
                    // and substring(length-10, length-2) gives hh-mm-ss, which becomes hh:mm:ss.
                    // The suffix -2 marks an alarm, and any other suffix is recorded as a call.
                    // Names of 20 characters or fewer are dropped.
                    if (length > 20) {
                        String date = name.substring(length - 21, length - 11);
                        String time = name.substring(length - 10, length - 2).replace("-", ":");
                        String dateTime = date + " " + time;
                        String type = name.endsWith("-2") ? CallType.ALARM : CallType.CALL;
                        // The same date-time string fills both time fields, and each record stores
                        // mUser from the intent.
                        AlarmRecords alarmRecords = new AlarmRecords(null, mDid, type, dateTime, dateTime, mUser, 0);
                        // The full key, extension included, is kept so that a tap can rebuild the
                        // image address.
                        alarmRecords.setPath(key);
                        mAlarmLogList.add(alarmRecords);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onFailure(ListObjectsRequest request, ClientException clientException, ServiceException serviceException) {
    }

    @Override
    public void onDestroy() {
        // mOssAsyncTask is set in initView. An unfinished request is cancelled when the screen is
        // destroyed.
        if (!mOssAsyncTask.isCompleted()) {
            mOssAsyncTask.cancel();
        }
        super.onDestroy();
    }
}
