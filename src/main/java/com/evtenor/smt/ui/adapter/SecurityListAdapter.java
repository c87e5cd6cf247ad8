/*
 * Displays security modes as icon rows whose last entry is an add button rather than a mode. Two
 * independent selections drive the look: selSecurityId picks the highlighted icon variant, while
 * selPosition (set through setSelectDevice) shows the selection marker and coloured name. The edit
 * flag shows an edit icon on every mode entry. setEdit and setSelSecurityId only store their
 * value, so callers must notify the adapter to redraw.
 */
package com.evtenor.smt.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtenor.smt.R;
import com.evtenor.smt.model.SecurityInfo;

import java.util.List;

public class SecurityListAdapter extends BaseQuickAdapter<SecurityInfo, BaseViewHolder> {

    private boolean isEdit = false;
    private String selSecurityId = "";
    /**
     * Minus one means no position is selected.
     */
    private int selPosition = -1;

    public SecurityListAdapter(int layoutResId, @Nullable List<SecurityInfo> data) {
        super(layoutResId, data);
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setSelSecurityId(String selSecurityId){
        this.selSecurityId = selSecurityId;
    }

    @Override
    protected void convert(BaseViewHolder holder, SecurityInfo securityInfo) {
        int position = holder.getAdapterPosition();
        View selView = holder.itemView.findViewById(R.id.selView);
        ImageView img_icon = holder.itemView.findViewById(R.id.ivDevice);
        ImageView img_edit = holder.itemView.findViewById(R.id.ivEdit);
        TextView tv_name = holder.itemView.findViewById(R.id.tvDeviceName);

        // The last item (or the only one) is the "add" entry
        if(position == getData().size()-1 || getData().size()==1) {        
            // When the list holds a single item, that item is drawn as the add entry and none of
            // its fields are read. The add entry also clears any name, marker and edit icon left
            // on a recycled view.
            img_icon.setImageResource(R.mipmap.ic_dev_add);
            img_icon.setBackgroundResource(R.drawable.item_rect_click_bg2);
            holder.itemView.setBackgroundResource(R.color.transparent);

            tv_name.setText("");
            selView.setVisibility(View.INVISIBLE);
            img_edit.setVisibility(View.GONE);
        }
        else{
            if (isEdit) {
                img_edit.setVisibility(View.VISIBLE);
            } else {
                img_edit.setVisibility(View.GONE);
            }

            img_icon.setBackgroundResource(R.color.transparent);

            // The security id must be non-null here. A match picks the full icon for types 01, 02
            // and 03, and any other type falls back to the armed icon. The non-matching branch
            // makes the same choice among the _d images.
            if (securityInfo.getSecurityId().equals(selSecurityId)) {
                if ("01".equals(securityInfo.getSecurityType())) {
                    img_icon.setImageResource(R.mipmap.ic_armed);
                } else if ("02".equals(securityInfo.getSecurityType())) {
                    img_icon.setImageResource(R.mipmap.ic_alert);
                } else if ("03".equals(securityInfo.getSecurityType())) {
                    img_icon.setImageResource(R.mipmap.ic_security_out);
                } else {
                    img_icon.setImageResource(R.mipmap.ic_armed);
                }
            } else {
                if ("01".equals(securityInfo.getSecurityType())) {
                    img_icon.setImageResource(R.mipmap.ic_armed_d);
                } else if ("02".equals(securityInfo.getSecurityType())) {
                    img_icon.setImageResource(R.mipmap.ic_alert_d);
                } else if ("03".equals(securityInfo.getSecurityType())) {
                    img_icon.setImageResource(R.mipmap.ic_security_d);
                } else {
                    img_icon.setImageResource(R.mipmap.ic_armed_d);
                }
            }

            holder.itemView.setBackgroundResource(R.drawable.item_rect_click_bg);

            String name = securityInfo.getSecurityName();
            if (name != null) {
                // Names longer than five characters are cut to five plus an ellipsis, e.g. "Living
                // room" becomes "Livin...". A null name leaves the text as the recycled view had
                // it.
                if (name.length() > 5) {
                    tv_name.setText(name.substring(0, 5) + "...");
                } else {
                    tv_name.setText(name);
                }
            }

            // Alpha is reset to fully opaque in both branches, so a reused view never keeps
            // another value.
            if (selPosition != -1 && selPosition == position) {
                selView.setVisibility(View.VISIBLE);
                holder.itemView.setAlpha(1.0f);
                tv_name.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else {
                selView.setVisibility(View.INVISIBLE);
                holder.itemView.setAlpha(1.0f);
                tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * Redraws the whole list only when the position actually changes, so repeating the same
     * selection does nothing.
     */
    public void setSelectDevice(int pos) {
        if (selPosition != pos) {
            selPosition = pos;
            notifyDataSetChanged();
        }
    }

}
