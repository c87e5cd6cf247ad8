/*
 * Binds editable scene rows. The icon follows the row position rather than the scene. The run
 * button sends a scene that has commands through the stored SmartManager, and the edit button
 * opens SceneCreateEditActivity with that scene. The context must be an Activity, because the
 * clicks cast it to one to vibrate, to reach BaseApplication for toasts and to override the screen
 * transition.
 */
package com.evtenor.smt.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.model.DeviceCmd;
import com.evtenor.smt.model.Scene;
import com.evtenor.smt.service.SmartManager;
import com.evtenor.smt.ui.activity.scene.SceneCreateEditActivity;
import com.evtenor.smt.utils.JsonUtils;
import com.evtenor.smt.utils.TipHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 场景模式列表适配器
 */
public class SmartSceneAdapter extends CommonAdapter<Scene> {

    private SmartManager smartManager;
    public SmartSceneAdapter(Context context, int layoutId, List<Scene> datas) {
        super(context, layoutId, datas);
    }

    public void setSmartManager(SmartManager manager) {
        this.smartManager = manager;
    }

    @Override
    protected void convert(ViewHolder helper, final Scene scene, int position) {
        // Icons are fixed by position, so rows 0 to 3 always get the same four icons whatever
        // their scenes are; from position 4 on, the image view is not set here and keeps what it
        // showed before binding.
        switch (position) {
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

                default:
                    break;
        }
        helper.setText(R.id.tvSceneName, scene.getSceName());

        helper.setOnClickListener(R.id.ibtnScencClick, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<DeviceCmd> cmds = scene.getCmd();
                if (cmds.size() > 0) {
                    // The scene id goes out as a decimal string, together with the SmartManager
                    // from setSmartManager, which is null until that method is called.
                    JsonUtils.svrSceExec(String.valueOf(scene.getSceId()), smartManager);
                    TipHelper.Vibrate((Activity) mContext, 100);
                    ((BaseApplication)((Activity) mContext).getApplication()).showShortToast("已执行");
                } else {
                    ((BaseApplication)((Activity) mContext).getApplication()).showShortToast("请添加动作");
                }
            }
        });

        helper.setOnClickListener(R.id.ibtnScencEdit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sceneChooseIntent = new Intent(mContext, SceneCreateEditActivity.class);
                // The scene object itself goes into the extra under the key "Scene", so the edit
                // screen must read that key.
                sceneChooseIntent.putExtra("Scene", scene);
                mContext.startActivity(sceneChooseIntent);
                ((Activity)mContext).overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
            }
        });

    }
}
