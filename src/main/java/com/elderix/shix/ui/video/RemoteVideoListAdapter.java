/*
 * Feeds an expandable list in which each group is one Bell2VideoListBean, shown as its date and
 * recording count, and each child is one file name from that bean's recordList. The caller's list
 * is kept by reference, so later changes the caller makes to it are what the adapter reads.
 */
package com.elderix.shix.ui.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2VideoListBean;

import java.util.List;

public class RemoteVideoListAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mInflater;
    private List<Bell2VideoListBean> mBell2VideoList;

    public RemoteVideoListAdapter(Context context, List<Bell2VideoListBean> beanList) {
        mInflater = LayoutInflater.from(context);
        mBell2VideoList = beanList;
    }

    @Override
    public int getGroupCount() {
        return mBell2VideoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children of a group are the entries of that day's recordList.
        return mBell2VideoList.get(groupPosition).recordList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mBell2VideoList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mBell2VideoList.get(groupPosition).recordList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions: group ids are the group index and child ids the index within
        // their group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        HolderView holderView;
        // Inflates a row only when no recycled view is offered and caches its TextViews in a
        // holder on the view's tag, so reused rows skip findViewById.
        if (convertView == null) {
            holderView = new HolderView();
            convertView = mInflater.inflate(R.layout.item_remote_video_list_one, viewGroup, false);
            holderView.txtTile = convertView.findViewById(R.id.txt_item_title);
            holderView.txtNum = convertView.findViewById(R.id.txt_item_num);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        Bell2VideoListBean vBean = mBell2VideoList.get(groupPosition);
        // Underscores become dashes for display, so "2024_03_05" reads "2024-03-05"; the number
        // beside it is that day's recording count.
        holderView.txtTile.setText(vBean.date.replace("_", "-"));
        holderView.txtNum.setText(String.valueOf(vBean.recordList.size()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        ChildHolderView holderView;
        if (convertView == null) {
            holderView = new ChildHolderView();
            convertView = mInflater.inflate(R.layout.item_remote_video_list_two, viewGroup, false);
            holderView.txtName = convertView.findViewById(R.id.txt_item_name);
            convertView.setTag(holderView);
        } else {
            holderView = (ChildHolderView) convertView.getTag();
        }
        Bell2VideoListBean bellBean = mBell2VideoList.get(groupPosition);
        String videoName = bellBean.recordList.get(childPosition);
        // Each child row shows the stored file name unchanged.
        holderView.txtName.setText(videoName);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holders are kept separate for group and child rows, which inflate different layouts, so each
     * tag is cast to the matching type.
     */
    private class HolderView {
        TextView txtTile;
        TextView txtNum;
    }

    private class ChildHolderView {
        TextView txtName;
    }
}
