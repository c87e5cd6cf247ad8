package com.evtenor.smt.ui.activity.aircondition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.TipHelper;

/**
 * 电视遥控: the TV page of the infrared remote. Each key sends its button number with
 * svrInfraredControl; the number is the code after "11" in a TV action status (power 0, custom
 * keys 60 to 64, channels from 128). The program list opens TVShowActivity.
 */
public class Fra_TV extends ABaseTaskSupportFragment {

    private Device mDevice;

    @Override
    protected int getContentView() {
        return R.layout.fragment_tv;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void init() {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Without a Device this page and its parent close, as the other remote pages do.
        mDevice = getArguments() == null ? null : (Device) getArguments().getSerializable("Device");
        if (mDevice == null) {
            pop();
        }
    }

    @OnClick({R.id.tvPower, R.id.tvVolUp, R.id.tvVolDown, R.id.tvChUp, R.id.tvChDown, R.id.tvMute,
            R.id.tvUp, R.id.tvDown, R.id.tvLeft, R.id.tvRight, R.id.tvOk, R.id.tvBack, R.id.tvHome,
            R.id.tvMenu, R.id.tvKey1, R.id.tvKey2, R.id.tvKey3, R.id.tvKey4, R.id.tvKey5, R.id.tvPrograms})
    void onClick(View v) {
        if (mDevice == null) return;
        int id = v.getId();
        if (id == R.id.tvPrograms) {
            Intent intent = new Intent(context, TVShowActivity.class);
            intent.putExtra("Device", mDevice);
            launcher(intent);
            return;
        }
        String btnNum;
        if (id == R.id.tvPower) btnNum = "0";
        else if (id == R.id.tvVolUp) btnNum = "1";
        else if (id == R.id.tvVolDown) btnNum = "2";
        else if (id == R.id.tvChUp) btnNum = "3";
        else if (id == R.id.tvChDown) btnNum = "4";
        else if (id == R.id.tvMute) btnNum = "5";
        else if (id == R.id.tvUp) btnNum = "6";
        else if (id == R.id.tvDown) btnNum = "7";
        else if (id == R.id.tvLeft) btnNum = "8";
        else if (id == R.id.tvRight) btnNum = "9";
        else if (id == R.id.tvOk) btnNum = "10";
        else if (id == R.id.tvBack) btnNum = "11";
        else if (id == R.id.tvHome) btnNum = "12";
        else if (id == R.id.tvMenu) btnNum = "13";
        else if (id == R.id.tvKey1) btnNum = "60";
        else if (id == R.id.tvKey2) btnNum = "61";
        else if (id == R.id.tvKey3) btnNum = "62";
        else if (id == R.id.tvKey4) btnNum = "63";
        else btnNum = "64";
        if (getActivity() != null) {
            TipHelper.Vibrate(getActivity(), 50L);
        }
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(request.svrInfraredControl(mDevice.getDevId(), btnNum)));
    }
}
