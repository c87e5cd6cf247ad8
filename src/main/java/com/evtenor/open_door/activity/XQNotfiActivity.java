/*
 * Shows the community notice list for the user name saved in preferences. initViews requests the
 * notices, and dealWithResponse parses the reply into xqNotifInfoList and only then builds the
 * RecyclerView. A tap passes the chosen NoticeInfo to XQNotfiDetailsActivity under the "details"
 * key. An empty reply shows a toast and closes the screen.
 */
package com.evtenor.open_door.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.adapter.XQNotifAdapter;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.NoticeInfo;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;
import com.evtenor.open_door.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.linphone.SharedPreferencesUtils;

/**
 *
 *
 * 小区通知
 */
public class XQNotfiActivity extends BaseNetActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    /**
     * Replaced by the parsed reply; the adapter and onItemClick both use this list, so a tapped
     * position maps straight to its notice.
     */
    private List<NoticeInfo> xqNotifInfoList = new ArrayList<>();


    @Override
    protected int getProvideContentViewResID() {
        return R.layout.layout_xq_notif;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        tvTitle.setText(MyApplication.getAppContext().getString(R.string.community_announcement_hint));
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String userName = (String) SharedPreferencesUtils.getParam(this, "user_name", "");
        // The reply comes back through okgoRequestCallback into dealWithResponse, which builds the
        // list.
        OpenDoorApi.getNotice(this,userName,okgoRequestCallback);

    }




    /**
     * Builds the list view on the just-parsed xqNotifInfoList with a vertical layout and grey
     * dividers; the adapter keeps that list object.
     */
    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.color.color_ccc));
        //设置布局管理器
        recycleview.setLayoutManager(layoutManager);
        //设置适配器
        XQNotifAdapter adapter = new XQNotifAdapter(R.layout.item_notice, xqNotifInfoList);
        adapter.setOnItemClickListener(this);
        recycleview.setAdapter(adapter);
    }


    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        cancel();
        showError(errorInfo);
    }

    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        // cancel() runs first for every reply, whatever its outcome.
        cancel();
        boolean isOk = result.isResponseOk();
        if (isOk) {
            switch (requestDataType) {
                case OpenDoorApi.TYPE_GET_NOTICE://获取通知
                    try {
                        xqNotifInfoList = result.convertData2List(NoticeInfo.class);
                        if (xqNotifInfoList.size() > 0) {
                            setAdapter();
                        } else {
                            showShortToast(MyApplication.getAppContext().getString(R.string.no_announcement_information_yet_hint));
                            finish();
                        }
                    } catch (Exception e) {
                        // A parse failure is only printed; no list is shown and the screen stays
                        // open.
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            showShortToast(MyApplication.getAppContext().getString(R.string.network_connection_failed_more_hint));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NoticeInfo noticeInfo = xqNotifInfoList.get(position);
        Intent       intent   = new Intent(XQNotfiActivity.this, XQNotfiDetailsActivity.class);
        // NoticeInfo goes as a Serializable extra; the detail screen reads it back with
        // getSerializableExtra under the same key.
        intent.putExtra("details", noticeInfo);
        startActivity(intent);
    }
}
