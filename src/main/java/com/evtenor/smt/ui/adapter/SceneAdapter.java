/*
 * Binds each scene in a list row: the scene name picks one of five icons, with a generic icon for
 * any other name, and the row's run button sends the scene for execution through the SmartManager
 * stored by setSmartManager. A scene with no commands is not sent; a toast asks for actions
 * instead. The adapter's context must be an Activity, because the click handler casts it to one to
 * vibrate and to reach BaseApplication for toasts.
 */
package com.evtenor.smt.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.DeviceCmd;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.service.SmartManager;
import com.evtenor.smt.utils.JsonUtils;
import com.evtenor.smt.utils.TipHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 场景模式列表适配器
 */
public class SceneAdapter extends CommonAdapter<Scene> {

    /**
     * Passed as it stands to JsonUtils.svrSceExec; it stays null until setSmartManager is called.
     */
    private SmartManager smartManager;
    public SceneAdapter(Context context, int layoutId, List<Scene> datas) {
        super(context, layoutId, datas);
    }

    public void setSmartManager(SmartManager manager) {
        this.smartManager = manager;
    }

    @Override
    protected void convert(ViewHolder helper, final Scene scene, int position) {
        String sceName = scene.getSceName();

        // Only the five exact scene names map to 0 to 4; any other name keeps -1 and falls to the
        // default icon, so a scene with a user-chosen name gets ic_sm_scene.
        int roomMode = -1;
        switch (sceName) {
            case "回家":
                roomMode = 0;
                break;
            case "离家":
                roomMode = 1;
                break;
            case "睡觉":
                roomMode = 2;
                break;
            case "起床":
                roomMode = 3;
                break;
            case "休闲":
                roomMode = 4;
                break;
        }

        switch (roomMode) {
            case 0:
                helper.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sec_gohome);
                break;
            case 1:
                helper.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sec_leavehome);
                break;
            case 2:
                helper.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sec_sleep);
                break;
            case 3:
                helper.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sec_getup);
                break;
            case 4:
                helper.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sec_casual);
                break;
            default:
                helper.setImageResource(R.id.ivSceneIcon, R.mipmap.ic_sm_scene);
                break;
        }

        helper.setText(R.id.tvSceneName, scene.getSceName());

        helper.setOnClickListener(R.id.ibtnScencClick, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<DeviceCmd> cmds = scene.getCmd();
                // Only scenes holding at least one DeviceCmd are sent, and the scene id goes out
                // as its decimal string.
                if (cmds.size() > 0) {
                    JsonUtils.svrSceExec(String.valueOf(scene.getSceId()), smartManager);
                    // The vibration and the toast come as soon as svrSceExec returns, whatever
                    // reply follows later.
                    TipHelper.Vibrate((Activity) mContext, 100);
                    ((BaseApplication)((Activity) mContext).getApplication()).showShortToast("已执行");
                } else {
                    ((BaseApplication)((Activity) mContext).getApplication()).showShortToast("请添加动作");
                }
            }
        });

    }
}
