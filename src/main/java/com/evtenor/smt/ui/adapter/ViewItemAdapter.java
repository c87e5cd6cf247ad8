/*
 * Shows each ViewMode as a radio button with its round mark hidden, the mode's name as text and
 * its viewId drawable above the text. At most the row at selectIndex is checked, and the item's
 * enable flag decides whether the button can be pressed.
 */
package com.evtenor.smt.ui.adapter;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtenor.smt.R;
import com.evtenor.smt.model.ViewMode;

public class ViewItemAdapter extends BaseQuickAdapter<ViewMode, BaseViewHolder> {
    private int selectIndex=-1;

    public ViewItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewMode item) {
      RadioButton radioButton=  helper.itemView.findViewById(R.id.rbtnNormal);
        radioButton.setButtonDrawable(android.R.color.transparent);
        radioButton.setText(item.name);
        radioButton. setCompoundDrawablesWithIntrinsicBounds(0, item.viewId, 0, 0);
        if (selectIndex!=-1&&selectIndex== helper.getPosition()){
            radioButton.setChecked(true);
        }else {
            radioButton.setChecked(false);
        }
        radioButton.setEnabled(item.enable);
    }

    /**
     * Only stores the index: rows show the new selection when they are next bound, and -1 clears
     * it.
     */
    public void setSelectIndex(int index){
        selectIndex=index;
    }

    @Override
    public void setData(int index, @NonNull ViewMode data) {
        super.setData(index, data);
    }
}
