/*
 * Lists MkjInfo monitor devices with an alias or device name, a model-specific icon, and an action
 * view that is dimmed when the device status is 0. refresh parses aliases from the change_name
 * preference into ChangeNameInfo entries, and convert looks up each device name among them.
 * iv_more is always a child click target, while tv_action becomes one only for rows whose status
 * is not 0.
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

public class MonitorListAdapter extends BaseQuickAdapter<MkjInfo,BaseViewHolder>{
    private Context mContext;
    private List<ChangeNameInfo> infos;
    private String json;

    public MonitorListAdapter( Context mContext,int layoutResId,  List<MkjInfo> data) {
        super(layoutResId, data);
        this.mContext = mContext;
        refresh();
    }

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
    protected void convert(BaseViewHolder helper,  MkjInfo item) {

        ImageView iv_icon =  helper.getView(R.id.iv_icon);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_action = helper.getView(R.id.tv_action);
        helper.addOnClickListener(R.id.iv_more);
       // This string is appended to every displayed name. It is empty, so names show unchanged.
       String onlinStr = "";
        // An entry whose key equals the device name supplies the shown name, and otherwise the
        // device name stays. Example: with aliases keyed X and Y, device Y shows Y's alias.
        if (!json.equals("")&&(infos!=null&&infos.size()>0)){
            for (int i = 0; i < infos.size(); i++) {
                if (infos.get(i).getKey().equals(item.getDeviceName())){
                    tv_name.setText(infos.get(i).getName()+onlinStr);
                    break;
                }else {
                    tv_name.setText(item.getDeviceName()+onlinStr);
                }
            }
        }else {
            tv_name.setText(item.getDeviceName()+onlinStr);
        }

        // Model strings match exactly and case-sensitively, so 90L10 has no QU- prefix here, while
        // a value such as qu-90l8 falls to the default icon.
        switch (item.getModel()){
            case "QU-90L8":
                iv_icon.setImageResource(R.mipmap.icon_90l8);
                break;
            case "QU-90L15":
                iv_icon.setImageResource(R.mipmap.icon_90l15);
                break;
            case "QU-90H7":
                iv_icon.setImageResource(R.mipmap.icon_90h7);
                break;
            case "QU-90L9":
                iv_icon.setImageResource(R.mipmap.icon_90l9);
                break;
            case "QU-90L13":
                iv_icon.setImageResource(R.mipmap.icon_90l13);
                break;
            case "90L10":
                iv_icon.setImageResource(R.mipmap.icon_90l10);
                break;
            default:
                iv_icon.setImageResource(R.mipmap.icon_90l12);

        }
        // Offline devices are dimmed and their action is not clickable
        if(item.getDeviceStatus().equals("0")){
            setImageColor(iv_icon,tv_name,tv_action);
        }else {
            // Opacity is restored explicitly because a reused row may have been dimmed for an
            // offline device.
            iv_icon.setAlpha(1f);
            tv_name.setAlpha(1f);
            tv_action.setAlpha(1f);
            helper.addOnClickListener(R.id.tv_action);
        }

    }
    /**
     * Lowers the icon, name and action view to 30% opacity.
     */
    private void setImageColor(ImageView iv, TextView tv, TextView tv_action) {
        iv.setAlpha(0.3f);
        tv_action.setAlpha(0.3f);
        tv.setAlpha(0.3f);
    }
}
