/*
 * Shows MkjInfo gates with an alias or device name, an icon chosen by gate type, and a dimmed look
 * for some rows. Aliases come from the change_name preference as a ChangeNameInfo JSON list and
 * are loaded by refresh. The constructor runs refresh once, and callers run it again to pick up
 * edits before it redraws every row.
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

public class MkjListAdapter2 extends BaseQuickAdapter<MkjInfo,BaseViewHolder>{
    private Context mContext;
    private List<ChangeNameInfo> infos;
    private String json;
    public MkjListAdapter2( Context mContext,int layoutResId,  List<MkjInfo> data) {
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
        TextView tv_name =  helper.getView(R.id.tv_name);
        // The first matching key wins and ends the loop. With no match the device name stays. An
        // empty stored string skips aliases even if infos still holds an older list.
        if (!json.equals("")&& (infos != null && infos.size() > 0)) {
            for (int i = 0; i < infos.size(); i++) {
                if (infos.get(i).getKey().equals(item.getDeviceName())) {
                    tv_name.setText(infos.get(i).getName());
                    break;
                } else {
                    tv_name.setText(item.getDeviceName());
                }
            }
        } else {
            tv_name.setText(item.getDeviceName());
        }

        // Matching uses exact strings, so 00 and 0 pick different icons. Any other gate type sets
        // no image.
        switch (item.getGateType()){
            case "00":
                iv_icon.setImageResource(R.mipmap.password_wisdom_homepage);
                break;
            case "1":
                iv_icon.setImageResource(R.mipmap.unit_wisdom_homepage);
                break;
            case "2":
                iv_icon.setImageResource(R.mipmap.basement_wisdom_homepage);
                break;
            case "3":
                iv_icon.setImageResource(R.mipmap.back_wisdom_homepage);
                break;
            case "0":
                iv_icon.setImageResource(R.mipmap.gate_wisdom_homepage);
                break;
        }

        // Opacity is reset first because row views are reused. Without the reset, a dimmed row
        // would stay dimmed when rebound to an active gate.
        iv_icon.setAlpha(1f);
        tv_name.setAlpha(1f);
        // A status of 0 dims the row to 30% opacity.
        if(item.getDeviceStatus().equals("0")){
            setImageColor(iv_icon,tv_name);
        }
        // When the list holds exactly one item, that row is dimmed whatever its status.
        if (mData.size()==1){
            setImageColor(iv_icon,tv_name);
        }
    }

    private void setImageColor(ImageView iv, TextView tv) {
        iv.setAlpha(0.3f);
        tv.setAlpha(0.3f);
    }
}
