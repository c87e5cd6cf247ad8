/*
 * Shows related users as rows with a username and a classification label. A type of 1 gets the
 * owner label and one background, and every other type gets the ordinary label and a second
 * background. Rows are recycled through a holder tag, and the data is logged for each row as it is
 * bound.
 */
package com.brivaza.smarthome.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivaza.smarthome.bean.RelatedUserListData;
import com.evtenor.open_door.R;

import java.util.List;

/**
 * 功能描述：(加载关联用户 ListView 的适配器)
 */

public class RelatedUserListAdapter extends BaseAdapter{
    private Context context;
    private List<RelatedUserListData> reUserList;
    private LayoutInflater inflater;

    /**
     * Holds only the item from the latest getView call.
     */
    private RelatedUserListData userList;

    public RelatedUserListAdapter(List<RelatedUserListData> reUserList, Context context) {
        this.reUserList = reUserList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return reUserList.size();
    }

    @Override
    public Object getItem(int position) {
        return reUserList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.related_user_item_list, null);
            holder = new ViewHolder();
            holder.tvUserItem = (TextView) convertView.findViewById(R.id.tv_username_item);
            holder.tvClassification = (TextView) convertView.findViewById(R.id.tv_classification);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        userList = reUserList.get(position);
        Log.d("关联用户的数据", userList.toString());
        holder.tvUserItem.setText(userList.getUsername());
        // Both branches set the background as well as the text, so a recycled row never keeps the
        // other category's style.
        if(userList.getType()==1){
            holder.tvClassification.setBackgroundResource(R.drawable.record_selector_text_color);
            holder.tvClassification.setText(R.string.owner);
        }else{
            holder.tvClassification.setBackgroundResource(R.drawable.user_list_selector_text_color);
            holder.tvClassification.setText(R.string.record_ordinary);
        }

        return convertView;
    }

    class ViewHolder{
        TextView tvUserItem;
        TextView tvClassification;
    }
}
