/*
 * Shows each lock user's number next to an editable nickname and saves the edits as one batch.
 * setTitle reads the Device from the fragment arguments and, for ShowType 1, adds a save button.
 * init then publishes a queryLockAlias request, relying on mDevice having been set in setTitle.
 * The reply fills lockNickRequestList with one LockNickRequest per user, and the adapter's text
 * watchers write edits straight into those objects. The save button sends the whole list in an
 * addLockAlias request, and a successful reply closes the host activity.
 */
package com.evtenor.smt.ui.activity.lock;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.lock.LockAlia;
import com.evtenor.smt.model.lock.LockAliaData;
import com.evtenor.smt.model.lock.LockNickRequest;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.request.Request1;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@BindEventBus
public class LockNickFragment extends ASupportFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.re_lock_nick)
    RecyclerView recyclerView;

    private CommonAdapter<LockNickRequest> commonAdapter;
    private Device mDevice;
    /**
     * Backs the adapter directly and is also the payload of the save request, so the edits made in
     * rows are what gets sent.
     */
    private List<LockNickRequest> lockNickRequestList;

    @Override
    protected int getContentView() {
        return R.layout.fragment_lock_nick;
    }

    @Override
    public String setTitle() {
        Bundle bundle = getArguments();
        // Only ShowType 1 adds the save button.
        if (bundle.getInt("ShowType", 0) == 1) {
            setImmerse(false);
            setTopRightButton("保存", new OnClickListener() {
                @Override
                public void onClick() {
                    // Saving is skipped when the device is missing or no users were loaded.
                    if (mDevice != null && lockNickRequestList.size() > 0) {
                        showLoadingDialog("加载中");
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request1().addLockAlias(lockNickRequestList)));
                    }
                }
            });
        }
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            if (mDevice == null || TextUtils.isEmpty(mDevice.getDevId())) {
                // 添加昵称参数错误
                pop();
            }
        }
        return "昵称管理";
    }

    @Override
    protected void init() {
        lockNickRequestList = new ArrayList<>();
        initRecyclerView();
        // Pull-to-refresh and load-more are both turned off, so the list loads only once, from
        // init.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // mDevice is assigned only in setTitle. Without it, no query is sent and the list stays
        // empty.
        if (mDevice == null) {
            return;
        }
        showLoadingDialog("加载中");
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryLockAlias(mDevice.getDevId())));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mDevice = null;
        lockNickRequestList = null;
        commonAdapter = null;
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        commonAdapter = new CommonAdapter<LockNickRequest>(getContext(), R.layout.item_lock_nick, lockNickRequestList) {
            @Override
            protected void convert(ViewHolder holder, LockNickRequest lockNickRequest, int position) {
                TextView name_old = holder.itemView.findViewById(R.id.name_old);
                EditText name_new = holder.itemView.findViewById(R.id.name_new);

                // Rows are never recycled, so each EditText keeps the watcher for its own
                // LockNickRequest and does not collect watchers that write into other rows.
                holder.setIsRecyclable(false);

                name_old.setText(lockNickRequest.getLockUserNo());
                name_new.setText(lockNickRequest.getLockAlias());

                name_new.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the trimmed text on every change, so leading or trailing spaces
                        // are never saved. An emptied field saves an empty alias.
                        String name = s.toString().trim();
                        lockNickRequest.setLockAlias(name);
                    }
                });
            }
        };

        recyclerView.setAdapter(commonAdapter);
    }


    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("queryLockAlias".equals(api)) {
            dismissLoadingDialog();
            showLog("--------queryLockAlias-------data:" + data);
            if (code == 1) {
                // Any parse error, including a non-hex user number, is caught and only printed.
                try {
                    LockAliaData lockAliaData = GsonUtils.fromJson(data, LockAliaData.class);
                    if (lockAliaData != null) {
                        String devId = lockAliaData.getDevId();
                        // Replies for another device are ignored without clearing the list.
                        if (devId != null && devId.equals(mDevice.getDevId())) {
                            List<LockAlia> lockAliaList = lockAliaData.getLockAliasList();
                            // A null alias list leaves the current rows untouched, while an empty
                            // one clears them.
                            if (lockAliaList != null) {
                                lockNickRequestList.clear();
                                if (lockAliaList.size() > 0) {
                                    for (LockAlia lockAlia : lockAliaList) {
                                        if (!lockAlia.getLockUserNo().equals("0000")) {
                                            showLog("----");
                                            LockNickRequest lockNickRequest = new LockNickRequest();
                                            // The user number is shown and sent as three-digit
                                            // decimal converted from the hex in the reply; entries
                                            // equal to "0000" are skipped. For example, "001f"
                                            // parses to 31 and becomes "031".
                                            lockNickRequest.setLockUserNo(String.format(Locale.getDefault(), "%03d", Integer.parseInt(lockAlia.getLockUserNo(), 16)));
                                            lockNickRequest.setLockAlias(lockAlia.getLockAlias());
                                            // Each request also carries the logged-in username,
                                            // the device id and the selected house id as a string.
                                            lockNickRequest.setUsername(BaseApplication.getLoginInfo().getUsername());
                                            lockNickRequest.setDevId(mDevice.getDevId());
                                            lockNickRequest.setHouseId(String.valueOf(SPUtils.getInstance().getSelectHouseId()));

                                            lockNickRequestList.add(lockNickRequest);
                                        }
                                    }
                                }

                                // The adapter is notified only when at least one user was added.
                                if (lockNickRequestList.size() != 0) {
                                    commonAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("addLockAlias".equals(api)) {
            showLog("--------addLockAlias-------data:" + data);
            dismissLoadingDialog();
            // Code 1 closes the whole host activity, not just this fragment. Codes 20 and 12 show
            // a message and keep the screen open, and any other code only dismisses the dialog.
            if (code == 1) {
                showShortToast("保存成功");
                getActivity().finish();
            } else if (code == 20) {
                showShortToast(getString(R.string.code_20));
            } else if (code == 12) {
                showShortToast("用户不存在");
            }
        }
    }
}
