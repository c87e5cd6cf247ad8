/*
 * Lists MkjInfo devices with a display name, a type icon and a fixed action label whose taps go to
 * the item-child-click listener. Names can be overridden by ChangeNameInfo aliases stored as a
 * JSON list under the change_name preference. refresh reloads the aliases and redraws the list,
 * and the constructor calls it once so json is set before convert runs.
 */
package com.evtenor.open_door.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtenor.open_door.R;
import com.evtenor.open_door.bean.MkjInfo;

import java.util.List;

import org.linphone.ChangeNameInfo;
import org.linphone.SharedPreferencesUtils;

public class MkjListAdapter extends BaseQuickAdapter<MkjInfo, BaseViewHolder> {
    private Context mContext;
    private List<ChangeNameInfo> infos;
    private String json;
    public MkjListAdapter(Context mContext, int layoutResId, List<MkjInfo> data) {
        super(layoutResId, data);
        this.mContext = mContext;
        refresh();
    }

    /**
     * Call this after the stored aliases change. If the stored string is empty, infos keeps its
     * old list, but convert ignores that list because it checks json first.
     */
    public void refresh(){
        json = (String) SharedPreferencesUtils.getParam(mContext,"change_name","");
        Log.e("json  adapter--",json);
        if (!json.equals("")) {
            Gson gson = new Gson();
            infos = gson.fromJson(json, new TypeToken<List<ChangeNameInfo>>() {
            }.getType());
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MkjInfo item) {

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_action = helper.getView(R.id.tv_action);
        helper.addOnClickListener(R.id.tv_action);
        tv_action.setText("\u5f00\u9501");
        // The loop ends on the alias when an entry's key equals the device name, and on the device
        // name otherwise. For example, with keys A and B, device B shows B's alias.
        if (!json.equals("")&&(infos!=null&&infos.size()>0)){
            for (int i = 0; i < infos.size(); i++) {
                if (infos.get(i).getKey().equals(item.getDeviceName())){
                    tv_name.setText(infos.get(i).getName());
                    break;
                }else {
                    tv_name.setText(item.getDeviceName());
                }
            }
        }else {
                tv_name.setText(item.getDeviceName());
        }
        // Only device types 02 and 06 set an icon. Any other type sets none.
        if (item.getDeviceType().equals("02")) {
            iv_icon.setImageResource(R.mipmap.icon_mkj_01);
        } else if (item.getDeviceType().equals("06")) {
            iv_icon.setImageResource(R.mipmap.icon_mkj_02);
        }
    }
}
