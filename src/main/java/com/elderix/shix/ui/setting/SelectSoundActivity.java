/*
 * Lets the user pick one sound for calls and one for alarms from a single list. Two tab views
 * switch mIsCallSound. The adapter marks the row whose name matches the stored choice for the
 * active tab, with a tick and the theme colour. Tapping a row plays it and saves its name in the
 * "app_config" preferences under "audio_call" or "audio_alarm". Playback stops when the tab
 * changes and when the page is destroyed.
 */
package com.elderix.shix.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elderix.shix.R;
import com.elderix.shix.bean.SoundBean;
import com.elderix.shix.util.MediaPlayHelper;
import com.elderix.shix.util.SoundHelper;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.ui.TitleBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 门铃、报警铃声页
 */

public class SelectSoundActivity extends BaseActivity implements TitleBar.ITitleBarClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tb_sound)
    TitleBar mTitleBar;
    @BindView(R.id.txt_sound_call)
    TextView mTxtSoundCall;
    @BindView(R.id.txt_sound_alarm)
    TextView mTxtSoundAlarm;
    @BindView(R.id.rcy_sound)
    RecyclerView mRecyclerView;

    private BaseQuickAdapter mAdapter;

    /**
     * Filled once in initData, in the LinkedHashMap's insertion order, and shared by both tabs.
     */
    private List<SoundBean> mSoundList=new ArrayList<>();
    /**
     * True while the call tab is active; false means row taps set the alarm sound.
     */
    private boolean mIsCallSound = true;
    /**
     * The choice is stored by sound name, not by raw id, and matched against SoundBean.name.
     */
    private String mCallSound;
    private String mAlarmSound;


    @Override
    public Object setLayout() {
        return R.layout.activity_select_sound;
    }

    @Override
    protected void initData() {
        // The SoundHelper defaults are used when no name has been saved yet.
        mCallSound = SPUtils.getInstance("app_config").getString("audio_call", SoundHelper.getInstance().CALL_DEFAULT);
        mAlarmSound = SPUtils.getInstance("app_config").getString("audio_alarm", SoundHelper.getInstance().ALARM_DEFAULT);

        LinkedHashMap<String, Integer> soundHashMap = SoundHelper.getInstance().getSoundList();
        Iterator iterator = soundHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry item = (Map.Entry) iterator.next();
            String name = (String) item.getKey();
            // The raw resource id is later given to MediaPlayHelper.play when the row is tapped.
            int rawId = (int) item.getValue();
            SoundBean bean = new SoundBean(name, rawId);
            mSoundList.add(bean);
        }
        // Logs the built list at error level under this activity's TAG.
        ByoneLogger.e(TAG,mSoundList.toString());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleBar.setClickListener(this);

        mAdapter = initAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setAdapter(mAdapter);
    }


    private BaseQuickAdapter initAdapter() {
        (mAdapter = new BaseQuickAdapter<SoundBean, BaseViewHolder>(R.layout.item_sound, mSoundList) {
            @Override
            protected void convert(BaseViewHolder helper, SoundBean item) {
                helper.setText(R.id.txt_item_sound, item.name);
                // Example: on the call tab with mCallSound "A", only the row named "A" shows its
                // tick and the theme colour.
                boolean isSelsected = mIsCallSound ? mCallSound.equals(item.name) : mAlarmSound.equals(item.name);
                int textColor = isSelsected ? R.color.app_theme_color : R.color.text_black_3d;
                helper.setVisible(R.id.img_item_select, isSelsected);
                helper.setTextColor(R.id.txt_item_sound, EvteNor.getColor(textColor));
            }
        }).setOnItemClickListener(this);
        return mAdapter;
    }

    @OnClick({R.id.txt_sound_call, R.id.txt_sound_alarm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.txt_sound_call) {
            // Tapping the tab that is already active returns early, with no stop or redraw.
            if (mIsCallSound) {
                return;
            }
            mIsCallSound = true;
            // Stops any preview from the other tab before the highlight switches.
            MediaPlayHelper.getInstance().stop();
            mTxtSoundCall.setBackgroundResource(R.drawable.btn_yellow_radius_4_normal);
            mTxtSoundAlarm.setBackgroundResource(R.drawable.btn_yellow_radius_4_disable);
            // A redraw is needed because convert() reads mIsCallSound to choose which stored name
            // to match.
            mAdapter.notifyDataSetChanged();
        } else if (id == R.id.txt_sound_alarm) {
            if (!mIsCallSound) {
                return;
            }
            mIsCallSound = false;
            MediaPlayHelper.getInstance().stop();
            mTxtSoundAlarm.setBackgroundResource(R.drawable.btn_yellow_radius_4_normal);
            mTxtSoundCall.setBackgroundResource(R.drawable.btn_yellow_radius_4_disable);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SoundBean soundBean=mSoundList.get(position);
        // Plays the sound and saves the choice at once; there is no confirm step.
        MediaPlayHelper.getInstance().play(soundBean.rawId);
        if(mIsCallSound){
            mCallSound=soundBean.name;
            SPUtils.getInstance("app_config").put("audio_call",mCallSound);
        }else{
            mAlarmSound=soundBean.name;
            SPUtils.getInstance("app_config").put("audio_alarm",mAlarmSound);
        }
        // Redraws every row so the tick moves to the new choice.
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void leftTitleBarClick() {
        finish();
    }

    @Override
    public void rightTitleBarClick() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any preview still playing when the page is gone.
        MediaPlayHelper.getInstance().stop();
    }

}
