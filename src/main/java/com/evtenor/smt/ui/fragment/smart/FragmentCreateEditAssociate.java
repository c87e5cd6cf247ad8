/*
 * Lets the user name a device association and opens the screens for adding its conditions and
 * controls. newInstance keeps one shared instance in a static field and replaces its arguments on
 * each call. init asks for the service connection, and the data callback is registered only once
 * onConnectedServicComplete reports that connection. The click handler uses multiDeviceBind to
 * choose between new and edit wording in the rename dialog, and checks the size of
 * ifDeviceConditions before opening the condition or control screen.
 */
package com.evtenor.smt.ui.fragment.smart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.model.AutoTiming;
import com.evtenor.smt.model.DeviceCondition;
import com.evtenor.smt.model.MultiDeviceBind;
import com.evtenor.smt.ui.activity.automation.AutoConditionCreateActivity;
import com.evtenor.smt.ui.activity.automation.AutoControlCreateActivity;
import com.evtenor.smt.ui.dlg.RenameDialog;

import java.util.ArrayList;
import java.util.List;

public class FragmentCreateEditAssociate extends BaseTaskSupportFragment {
    /**
     * Holds the one instance that newInstance hands out, so every caller gets the same fragment
     * object.
     */
    private static volatile BaseTaskSupportFragment baseFragment;
    private AutoTiming autoTiming;
    private List<DeviceCondition> ifDeviceConditions = new ArrayList<>();
    /**
     * When non-null, the rename dialog shows edit wording and starts from this binding's current
     * name; when null, the dialog starts empty.
     */
    private MultiDeviceBind multiDeviceBind = null;//是否是修改


    @BindView(R2.id.tvNotAdd1)
    View tvNotAdd1;
    @BindView(R2.id.tvNotAdd2)
    View tvNotAdd2;

    /**
     * Creates the fragment only on the first call; later calls reuse it and overwrite its
     * arguments with the new bundle.
     */
    public static synchronized BaseTaskSupportFragment newInstance(final Bundle bundle) {
        if (baseFragment == null) {
            baseFragment = new FragmentCreateEditAssociate();
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_associate;
    }

    @Override
    public String setTitle() {
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
            }
        });
        return "新建关联名称";
    }

    @Override
    protected void init() {
        // Registration cannot happen here because it needs the connected service; it happens in
        // onConnectedServicComplete below.
        needConnectServcie();
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
    }

    @OnClick({R2.id.doEditName, R2.id.goCondition, R2.id.goControl})
    void onClick(View view) {
        int i = view.getId();
        if (i == R.id.doEditName) {
            String tempName = null;
            if (multiDeviceBind != null) {
                tempName = multiDeviceBind.getDevBindName();
            }

            String title = "请输入关联名称";
            String subTitle = "为关联命名";
            if (multiDeviceBind != null) {
                title = "修改关联名称";
                subTitle = "重新为关联命名";
            }
            new RenameDialog(context, title, subTitle, tempName, new RenameDialog.OnInputCallback() {
                @Override
                public void onInputSureCallback(String newName) {
                    // A name made only of spaces trims to length zero, so it is treated the same
                    // as null or empty and shows the toast.
                    if (newName == null || newName.trim().length() == 0) {
                        showShortToast("关联名称不能为空");
                    }
                }
            }).show();
        } else if (i == R.id.goCondition) {
            // The condition screen opens only while ifDeviceConditions holds fewer than three
            // entries.
            if (ifDeviceConditions.size() >= 3) {
                showShortToast("最多允许6个设备条件");
                return;
            }
            Intent intent = new Intent(context, AutoConditionCreateActivity.class);
            intent.putExtra("isAuto", false);
            intent.putExtra("AutoTiming", autoTiming);
            launcher(intent);

        } else if (i == R.id.goControl) {
            // The control screen checks the same list against six, so it can still open after the
            // condition screen stops opening.
            if (ifDeviceConditions.size() >= 6) {
                showShortToast("最多允许6个设备条件");
                return;
            }
            Intent intent = new Intent(context, AutoControlCreateActivity.class);
            intent.putExtra("isAuto", false);
            launcher(intent);
        }
    }


    @Override
    protected void onSmartServiceDataCallback(String imei, String pipe, String body, int from, String communicateType, String msg) {
        super.onSmartServiceDataCallback(imei, pipe, body, from, communicateType, msg);
    }

}
