package com.evtenor.open_door.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.adapter.RepairAdapter;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.RepairInfo;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;

import java.util.ArrayList;
import java.util.List;

import org.linphone.SharedPreferencesUtils;

/**
 * 物业报修: the user's repair reports, newest as the server sends them; the menu opens
 * UpRepairActivity to report a new one, and the list is fetched again on return.
 */
public class RepairActivity extends BaseNetActivity {
    private RecyclerView recycleview;
    private TextView tvNoData;
    private final List<RepairInfo> repairInfos = new ArrayList<>();
    private RepairAdapter adapter;

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.layout_repair;
    }

    @Override
    protected void initViews() {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMenu = findViewById(R.id.tv_menu);
        recycleview = findViewById(R.id.recycleview);
        tvNoData = findViewById(R.id.linear_no_data);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText(MyApplication.getAppContext().getString(R.string.property_warranty_hint));
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText(MyApplication.getAppContext().getString(R.string.new_repair_hint));
        tvMenu.setOnClickListener(v -> jumpToActivity(UpRepairActivity.class));
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RepairAdapter(this, R.layout.item_repair, repairInfos);
        recycleview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String userName = (String) SharedPreferencesUtils.getParam(this, "user_name", "");
        OpenDoorApi.RepairInfo(this, okgoRequestCallback, userName);
    }

    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        showError(errorInfo);
    }

    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        if (requestDataType != OpenDoorApi.TYPE_REPAIR_LIST) {
            return;
        }
        repairInfos.clear();
        if (result.isResponseOk()) {
            repairInfos.addAll(result.convertData2List(RepairInfo.class));
        }
        adapter.setNewData(repairInfos);
        tvNoData.setVisibility(repairInfos.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
