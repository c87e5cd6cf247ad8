/*
 * Shows a settings list in a RecyclerView. Each SettingItemInfo's item type picks both the layout
 * inflated in onCreateViewHolder and the bind routine in onBindViewHolder. The adapter owns the
 * item list; the view holders read it by adapter position when handling clicks and switch changes.
 * Row clicks go to OnItemClickListener, and switch changes are written back into the item before
 * OnCheckBoxChangeListener is called. The static addItem methods build items for callers to pass
 * to setItemData.
 */
package com.evtenor.smt.nvr.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.smt.R;
import com.evtenor.smt.nvr.pojo.SettingItemInfo;
import com.evtenor.smt.nvr.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class SettingItemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned list that every holder reads by adapter position. setItemData copies elements into it,
     * so later changes to the caller's list don't reach the adapter.
     */
    protected List<SettingItemInfo> mItemData = new ArrayList<>();
    private static final String TAG = "SettingItemAdapter";

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnCheckBoxChangeListener mOnCheckBoxChangeListener;
    private RotateAnimation mAnimation;

    /**
     * Same as the longer overload, with isNext set to true.
     */
    public static SettingItemInfo addItem(int type, String tittle, String... conteng) {
        return addItem(true, type, tittle, conteng);
    }

    /**
     * The first string always becomes the content. For type 2, isNext sets the next icon and a
     * second string becomes the description, so addItem(2, "A", "x", "y") gives content x,
     * description y and a visible arrow. Type 3 takes the description the same way. For any other
     * type, isNext and strings after the first are ignored.
     */
    public static SettingItemInfo addItem(boolean isNext, int type, String tittle, String... conteng) {
        SettingItemInfo item = new SettingItemInfo();
        item.setItemType(type);
        item.setTitle(tittle);
        if (conteng.length > 0) {
            item.setContent(conteng[0]);
        }
        switch (type) {
            case 2:
                item.setNextIcon(isNext);
                if (conteng.length > 1) {
                    item.setDescription(conteng[1]);
                }
                break;
            case 3:
                if (conteng.length > 0) {
                    item.setContent(conteng[0]);
                }
                if (conteng.length > 1) {
                    item.setDescription(conteng[1]);
                }
                break;
        }
        return item;
    }

    public SettingItemRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public void setItemData(List<SettingItemInfo> itemData) {
        setItemData(itemData, true);
    }

    /**
     * A null or empty list returns early and leaves the current items in place, so this can't
     * clear the adapter. When isNotifyDataSetChanged is false, the caller must notify the view
     * itself.
     */
    public void setItemData(List<SettingItemInfo> itemData, boolean isNotifyDataSetChanged) {
        if (itemData == null || itemData.size() == 0) {
            return;
        }
        mItemData.clear();
        mItemData.addAll(itemData);
        if (isNotifyDataSetChanged) {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list. Changes made through it show on screen only after a notify call.
     */
    public List<SettingItemInfo> getData() {
        return mItemData;
    }

    /**
     * Index must be between 0 and the current size. Only the inserted row is reported to the view.
     */
    public void addItem(SettingItemInfo info, int index) {
        mItemData.add(index, info);
        notifyItemInserted(index);
    }

    /**
     * Linear scan that returns the first item whose key equals the given one. Items with a null
     * key are skipped. Returns null for a null or empty key, or when nothing matches.
     */
    public SettingItemInfo getItemForKey(String key) {
        if (key == null || key.equals("")) {
            return null;
        }
        SettingItemInfo item = null;
        for (int i = 0; i < mItemData.size(); i++) {
            if (mItemData.get(i).getKey() != null && mItemData.get(i).getKey().equals(key)) {
                item = mItemData.get(i);
                break;
            }
        }
        return item;
    }

    /**
     * A negative index is ignored. An index at or past the size throws from the list.
     */
    public void removeItem(int index) {
        if (index < 0) {
            return;
        }
        mItemData.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 2:
                holder = new OnlyContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_settting_only_content_layout, viewGroup, false));
                break;
            case 3:
                holder = new CheckBoxViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_setting_checkbox_layout, viewGroup, false));
                break;
            case 0:
                holder = new TipsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_setting_tips_layout, viewGroup, false));
                break;
            case 8:
                holder = new GroupTitleHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_setting_group_title_layout, viewGroup, false));
                break;
            case 6:
                holder = new TipT1ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_setting_tips_t1_layout, viewGroup, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SettingItemInfo tempInfo = mItemData.get(position);
        // The casts hold because the same item type chose the holder class in onCreateViewHolder.
        switch (tempInfo.getItemType()) {
            case 2:
                handleOnlyContentHolder((OnlyContentViewHolder) viewHolder, tempInfo);
                break;
            case 3:
                handleCheckBoxHolder((CheckBoxViewHolder) viewHolder, tempInfo);
                break;
            case 0:
                handleTipsHolder((TipsViewHolder) viewHolder, tempInfo);
                break;
            case 8:
                handleGroupTitleHolder((GroupTitleHolder) viewHolder, tempInfo);
                break;
        }
    }

    protected void handleTipsHolder(TipsViewHolder viewHolder, SettingItemInfo tempInfo) {
        viewHolder.itemTitleTv.setText(tempInfo.getTitle());
    }

    protected void handleOnlyContentHolder(OnlyContentViewHolder viewHolder, SettingItemInfo tempInfo) {
        viewHolder.itemTitleTv.setText(tempInfo.getTitle());
        viewHolder.itemContentTv.setText(tempInfo.getContent());
        viewHolder.itemNextIv.setVisibility(tempInfo.isNextIcon() ? View.VISIBLE : View.GONE);
        // A custom icon resource wins. Otherwise the default right arrow is set only when the next
        // icon is shown.
        if (tempInfo.getNextIconResId() != 0) {
            viewHolder.itemNextIv.setImageResource(tempInfo.getNextIconResId());
        } else if (tempInfo.isNextIcon()) {
            viewHolder.itemNextIv.setImageResource(R.mipmap.icon_arrow_right);
        }

        viewHolder.itemTipIv.setVisibility(tempInfo.isRedIcon() ? View.VISIBLE : View.GONE);
        viewHolder.itemSuccessIv.setVisibility(tempInfo.isSuccessIcon() ? View.VISIBLE : View.GONE);

        viewHolder.itemDescriptionTv.setText(tempInfo.getDescription());
        viewHolder.itemDescriptionTv.setVisibility(TextUtils.isEmpty(tempInfo.getDescription()) ? View.GONE : View.VISIBLE);
        // Gravity 0 counts as unset and falls back to END. This is applied on every bind, so a
        // recycled holder doesn't keep an earlier item's gravity.
        if (tempInfo.getContentGravity() != 0) {
            viewHolder.itemContentTv.setGravity(tempInfo.getContentGravity());
        } else {
            viewHolder.itemContentTv.setGravity(Gravity.END);
        }
    }

    private void handleCheckBoxHolder(CheckBoxViewHolder viewHolder, SettingItemInfo tempInfo) {

        viewHolder.itemTitleTv.setText(tempInfo.getTitle());
        viewHolder.itemDescriptionTv.setText(tempInfo.getDescription());
        if (TextUtils.isEmpty(tempInfo.getDescription())) {
            viewHolder.itemDescriptionTv.setVisibility(View.GONE);
        } else {
            viewHolder.itemDescriptionTv.setVisibility(View.VISIBLE);
        }
        // The listener is detached before the state is synced, so binding doesn't fire a change
        // callback that would write back into the item and notify the outer listener.
        viewHolder.itemCheckBoxCb.setOnCheckedChangeListener(null);
        // The switch is toggled only when its current state differs from the stored checkBoxEnable
        // value, which covers recycled holders showing another row's state.
        if (viewHolder.itemCheckBoxCb.isChecked() != tempInfo.isCheckBoxEnable()) {
            viewHolder.itemCheckBoxCb.toggle(false);
        }
        viewHolder.itemCheckBoxCb.setOnCheckedChangeListener(viewHolder.mChangeListener);
    }

    private void handleGroupTitleHolder(GroupTitleHolder viewHolder, SettingItemInfo tempInfo) {
        viewHolder.itemTitleTv.setText(tempInfo.getTitle());
        // A duration of 0 snaps the arrow to the stored expand state without animating or calling
        // back.
        viewHolder.showExpand(0, tempInfo.isExpand(), null);
    }

    @Override
    public int getItemViewType(int position) {
        return mItemData.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return mItemData.size();
    }

    public void initAnimation() {
        // Full turn about the view's centre, linear, 5000 ms per turn. A repeat count of -1 makes
        // it repeat indefinitely.
        mAnimation = new RotateAnimation(0.0f, 359, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        mAnimation.setInterpolator(lin);
        mAnimation.setDuration(5000);//设置动画持续周期
        mAnimation.setRepeatCount(-1);//设置重复次数
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public class OnlyContentViewHolder extends RecyclerView.ViewHolder {
        TextView itemTitleTv;
        TextView itemContentTv;
        TextView itemDescriptionTv;
        ImageView itemNextIv;
        ImageView itemTipIv;
        LinearLayout itemBgLl;
        ImageView itemSuccessIv;

        public OnlyContentViewHolder(View itemView) {
            super(itemView);
            itemTitleTv = (TextView) itemView.findViewById(R.id.item_title_tv);
            itemContentTv = (TextView) itemView.findViewById(R.id.item_content_tv);
            itemDescriptionTv = (TextView) itemView.findViewById(R.id.item_description_tv);
            itemNextIv = (ImageView) itemView.findViewById(R.id.item_next_iv);
            itemTipIv = (ImageView) itemView.findViewById(R.id.item_tip_iv);
            itemBgLl = (LinearLayout) itemView.findViewById(R.id.item_bg_ll);
            itemSuccessIv = (ImageView) itemView.findViewById(R.id.item_success_iv);

            // The position check drops clicks while the holder has no valid position, for example
            // -1 during removal. Items flagged with unCheckStatus swallow the click.
            itemBgLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() < 0 || getAdapterPosition() >= mItemData.size()) {
                        return;
                    }
                    if (mOnItemClickListener != null && !mItemData.get(getAdapterPosition()).isUnCheckStatus()) {
                        mOnItemClickListener.onItemClick(view, mItemData.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });
        }
    }

    public class GroupTitleHolder extends RecyclerView.ViewHolder {
        TextView itemTitleTv;
        ImageView itemTitleArrow;

        public GroupTitleHolder(View itemView) {
            super(itemView);
            itemTitleTv = (TextView) itemView.findViewById(R.id.item_title_tv);
            itemTitleArrow = (ImageView) itemView.findViewById(R.id.item_title_arrow_iv);
            itemTitleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // With no listener registered, the arrow does not animate either.
                    if (mOnItemClickListener != null) {

                        if (getAdapterPosition() == -1) {
                            return;
                        }

                        // Animates over 200 ms toward the opposite of the stored expand flag and
                        // calls the listener only when the animation ends. The flag itself is not
                        // changed here, so the next bind resets the arrow from whatever the item
                        // holds.
                        showExpand(200, !mItemData.get(getAdapterPosition()).isExpand(), new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Checked again because the holder may lose its position during
                                // the 200 ms animation.
                                if (getAdapterPosition() == -1) {
                                    return;
                                }
                                mOnItemClickListener.onItemClick(view, mItemData.get(getAdapterPosition()), getAdapterPosition());
                            }
                        });
                    }
                }
            });
        }

        /**
         * Collapsed is -90 degrees and expanded is 0, so expanding rotates from -90 to 0 and
         * collapsing from 0 to -90.
         */
        void showExpand(int duration, boolean isExpand, AnimatorListenerAdapter listenerAdapter) {
            int start = 0, end = -90;
            if (isExpand) {
                start = -90;
                end = 0;
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(itemTitleArrow, "rotation", start, end)
                    .setDuration(duration);
            if (listenerAdapter != null) {
                animator.addListener(listenerAdapter);
            }
            animator.start();
        }
    }

    public class TipsViewHolder extends RecyclerView.ViewHolder {
        TextView itemTitleTv;

        public TipsViewHolder(View itemView) {
            super(itemView);
            itemTitleTv = (TextView) itemView.findViewById(R.id.item_title_tv);
        }
    }

    public class TipT1ViewHolder extends RecyclerView.ViewHolder {

        public TipT1ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class CheckBoxViewHolder extends RecyclerView.ViewHolder {
        TextView itemTitleTv;
        TextView itemDescriptionTv;
        SwitchButton itemCheckBoxCb;

        /**
         * Shared by bind, which attaches and detaches it around syncing the switch state.
         */
        SwitchButton.OnCheckedChangeListener mChangeListener = new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked, boolean fromSet) {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition < 0 || adapterPosition > mItemData.size()) {
                    return;
                }

                SettingItemInfo tempInfo = mItemData.get(adapterPosition);
                // The new state goes into the item before the outer listener runs, so the listener
                // sees the updated item and a later rebind keeps the switch as the user left it.
                tempInfo.setCheckBoxEnable(isChecked);

                if (mOnCheckBoxChangeListener != null) {
                    mOnCheckBoxChangeListener.onCheckBoxChange(switchButton, mItemData.get(adapterPosition), adapterPosition);
                }
            }
        };

        public CheckBoxViewHolder(View itemView) {
            super(itemView);
            itemTitleTv = (TextView) itemView.findViewById(R.id.item_title_tv);
            itemDescriptionTv = (TextView) itemView.findViewById(R.id.item_description_tv);
            itemCheckBoxCb = (SwitchButton) itemView.findViewById(R.id.item_checkbox_cb);
        }
    }

    /**
     * Only CheckBoxViewHolder's switch listener calls this listener.
     */
    public void setOnCheckBoxChangeListener(OnCheckBoxChangeListener listener) {
        mOnCheckBoxChangeListener = listener;
    }

    /**
     * clickPosition is the holder's adapter position at the moment the callback fires.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, SettingItemInfo info, int clickPosition);
    }

    /**
     * changePosition is the adapter position of the row whose item was just updated.
     */
    public interface OnCheckBoxChangeListener {
        void onCheckBoxChange(View checkBox, SettingItemInfo info, int changePosition);
    }
}
