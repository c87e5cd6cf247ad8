/*
 * A bottom-anchored list dialog. The add*Item methods build rows into mData before the dialog is
 * shown, and ItemRecyclerAdapter renders them with one of three holder layouts chosen by each
 * row's type. Tapping an icon, home or content row calls the listener and dismisses the dialog.
 * Toggling a switch row reports to the same listener but leaves the dialog open. Header settings
 * are read only when the view is created, so addHeader and the add calls belong before show;
 * clearAdapter resets rows and header so the same instance can be reused.
 */
package com.evtenor.smt.nvr.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.smt.R;
import com.evtenor.smt.nvr.widget.SwitchButton;

import java.util.ArrayList;

public class ListDialogFragment extends DialogFragment {

    public static final String TAG = "ListDialogFragment";
    /**
     * These row type codes are stored in ItemInfo.type and returned as the RecyclerView view type;
     * HOME and ICON share one layout and holder.
     */
    public static final int TYPE_ITEM_ICON = 0;
    public static final int TYPE_ITEM_CONTENT = 1;
    public static final int TYPE_ITEM_HOME = 2;
    public static final int TYPE_ITEM_SWITCH = 3;

    private View mRootView;
    private Context mContext;
    private ItemRecyclerAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private TextView mCancelBtn;
    private OnItemDialogFragmentListener mListener;
    /**
     * needHeader and mHeaderTitle are read only in initView; without a header, the list gets row
     * dividers instead.
     */
    private boolean needHeader = false;
    private View mHeaderView;
    private TextView mHeaderTv;
    private String mHeaderTitle = "";

    /**
     * Holds one row's data, and which fields are used depends on type. Content rows show title and
     * are coloured by enable. Icon rows show content and mipmapId, home rows show title and
     * mipmapId, and switch rows show content, mipmapId and checked. itemKey identifies the row for
     * updateSwitchItem and setSelectItem.
     */
    public class ItemInfo {
        private String itemKey;
        private String content;
        private int mipmapId;
        private int type;
        private String title;
        private boolean checked;
        private boolean enable;
        private boolean enableItemColor;

        public boolean isEnableItemColor() {
            return enableItemColor;
        }

        public void setEnableItemColor(boolean enableItemColor) {
            this.enableItemColor = enableItemColor;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getItemKey() {
            return itemKey;
        }

        public void setItemKey(String itemKey) {
            this.itemKey = itemKey;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getMipmapId() {
            return mipmapId;
        }

        public void setMipmapId(int mipmapId) {
            this.mipmapId = mipmapId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * The live list backing the adapter; getDataList hands out this same list.
     */
    private ArrayList<ItemInfo> mData = new ArrayList<>();

    /**
     * For switch rows, the view passed is the SwitchButton, and bean.isChecked() already holds the
     * new state when this is called.
     */
    public interface OnItemDialogFragmentListener {
        /**
         * @param view     点击的item
         * @param bean     当前item的bean
         * @param position 当前点击的位置
         */
        void onItemDialogFragment(View view, ItemInfo bean, int position);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DialogFragment builds its dialog before asking for the view, so the window exists here
        // and can take the animation style.
        Dialog dialog = this.getDialog();
        dialog.getWindow().getAttributes().windowAnimations = R.style.fragment_bottom_default;
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_fragment_list, null);
        // initView must run before addListener because the cancel button is looked up there.
        initView();

        addListener();
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the dialog starts, after its window exists, so bottom gravity and the
        // transparent window background are applied here rather than in onCreateView.
        Window win = getDialog().getWindow();

        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        win.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    private void initView() {
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ItemRecyclerAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mCancelBtn = (TextView) mRootView.findViewById(R.id.dialog_cancel_btn);
        // The cancel label is set in code, overriding any text in the layout.
        mCancelBtn.setText("取消");

        mHeaderTv = (TextView) mRootView.findViewById(R.id.dialog_header_tv);
        mHeaderView = mRootView.findViewById(R.id.dialog_header_divider);
        // The header and its divider appear only when addHeader ran before the view was created;
        // otherwise ItemDecoration adds row dividers, so the two never appear together.
        if (needHeader) {
            mHeaderTv.setText(mHeaderTitle);
            mHeaderTv.setVisibility(View.VISIBLE);
            mHeaderView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.addItemDecoration(new ItemDecoration());
        }
    }

    private void addListener() {
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Has no visible effect once the view exists, since needHeader is consulted only in initView.
     */
    public void addHeader(String title) {
        needHeader = true;
        mHeaderTitle = title;
    }

    /**
     * The text doubles as the key, so two icon rows with the same text share a key.
     */
    public void addIconItem(String content, int drawableId) {
        addIconItem(content, content, drawableId);
    }

    public void addIconItem(String key, String content, int drawableId) {
        addIconItem(key, content, drawableId, true);
    }

    /**
     * selected is stored in enable, which icon rows do not read when bound.
     */
    public void addIconItem(String key, String content, int drawableId, boolean selected) {
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.setContent(content);
        itemInfo.setItemKey(key);
        itemInfo.setMipmapId(drawableId);
        itemInfo.setEnable(selected);
        itemInfo.setType(TYPE_ITEM_ICON);
        mData.add(itemInfo);
    }

    /**
     * Content rows display title, not content; content is stored and reaches the listener through
     * the bean.
     */
    public void addContentItem(String key, String title, String content) {

        ItemInfo itemInfo = new ItemInfo();
        itemInfo.setContent(content);
        itemInfo.setItemKey(key);
        itemInfo.setTitle(title);
        itemInfo.setType(TYPE_ITEM_CONTENT);
        mData.add(itemInfo);
    }

    /**
     * All three fields get the same text.
     */
    public void addContentItem(String content) {
        addContentItem(content, content, content);
    }

    /**
     * The key comes from content, so the shown title and the key differ: ("Wi-Fi", "wifi") shows
     * Wi-Fi and matches key wifi.
     */
    public void addContentItem(String title, String content) {
        addContentItem(content, title, content);
    }

    /**
     * The text doubles as the key.
     */
    public void addSwitchItem(String content, int drawableId, boolean isOpen) {
        addSwitchItem(content, content, drawableId, isOpen);
    }

    public void addSwitchItem(String key, String content, int drawableId, boolean isOpen) {
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.setContent(content);
        itemInfo.setItemKey(key);
        itemInfo.setMipmapId(drawableId);
        itemInfo.setChecked(isOpen);
        itemInfo.setType(TYPE_ITEM_SWITCH);
        mData.add(itemInfo);
    }

    /**
     * Only the first row with a matching key changes, and the adapter is notified only when the
     * state really flips. That redraw does not reach the listener, because ItemSwitchViewHolder
     * ignores changes that are not close to a finger release.
     */
    public void updateSwitchItem(String key, boolean isOpen) {
        if (mData != null) {
            for (ItemInfo itemInfo : mData) {
                if (itemInfo.getItemKey().equals(key)) {
                    if (itemInfo.isChecked() != isOpen) {
                        itemInfo.setChecked(isOpen);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Home rows keep their text in title and leave content unset.
     */
    public void addHomeItem(String key, String content, int drawableId) {
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.setTitle(content);
        itemInfo.setMipmapId(drawableId);
        itemInfo.setItemKey(key);
        itemInfo.setType(TYPE_ITEM_HOME);
        mData.add(itemInfo);
    }

    public void updateItem() {

    }

    public void setItemTxtColor(String itemKey, int color) {
        for (ItemInfo itemInfo : mData) {
            itemInfo.getItemKey().equals(itemKey);
        }
    }

    /**
     * Enables exactly the rows whose key matches and clears all others; content rows use this for
     * their highlight colour. The adapter is not notified, so the change shows on the next bind.
     */
    public void setSelectItem(String itemKey) {
        for (ItemInfo itemInfo : mData) {
            if (itemInfo.getItemKey().equals(itemKey)) {
                itemInfo.setEnable(true);
            } else {
                itemInfo.setEnable(false);
            }
        }
    }

    /**
     * Removes this fragment in its own transaction before showing it again. Any exception from
     * either step is printed and swallowed, so the call never throws.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets rows and header for reuse but does not notify the adapter; refill the rows before the
     * next show.
     */
    public void clearAdapter() {
        mData.clear();
        needHeader = false;
        mHeaderTitle = "";
    }

    /**
     * Returns the internal list itself, so changes made through it alter the rows directly.
     */
    public ArrayList<ItemInfo> getDataList() {
        return mData;
    }


    private class ItemRecyclerAdapter extends RecyclerView.Adapter {

        /**
         * Maps each type code to a layout and holder; HOME and ICON share
         * item_icon_dialog_fragment and ItemViewHolder. A type outside the four codes gets no
         * holder.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case TYPE_ITEM_CONTENT:
                    holder = new ItemContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_content_dialog_fragment, parent, false));
                    break;
                case TYPE_ITEM_HOME:
                    holder = new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_icon_dialog_fragment, parent, false));
                    break;
                case TYPE_ITEM_ICON:
                    holder = new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_icon_dialog_fragment, parent, false));
                    break;
                case TYPE_ITEM_SWITCH:
                    holder = new ItemSwitchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_icon_switch_dialog_fragment, parent, false));
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The position indexes mData directly, and the row's stored type picks the same holder
            // class that onCreateViewHolder built, so each cast below matches.
            ItemInfo item = mData.get(position);
            int itemType = item.getType();
            switch (itemType) {
                case TYPE_ITEM_CONTENT:
                    ItemContentViewHolder contentHolder = (ItemContentViewHolder) holder;
                    contentHolder.itemContentTv.setText(item.getTitle());
                    // Enabled content rows use src_c1, and all others use src_text_c1.
                    contentHolder.itemContentTv.setTextColor(item.isEnable() ? getResources().getColor(R.color.src_c1) : getResources().getColor(R.color.src_text_c1));
                    break;
                case TYPE_ITEM_HOME:
                    ItemViewHolder homeHolder = (ItemViewHolder) holder;
                    homeHolder.itemContentTv.setText(item.getTitle());
                    homeHolder.itemIconIv.setImageResource(item.getMipmapId());
                    break;
                case TYPE_ITEM_ICON:
                    ItemViewHolder iconHolder = (ItemViewHolder) holder;
                    iconHolder.itemContentTv.setText(item.getContent());
                    iconHolder.itemIconIv.setImageResource(item.getMipmapId());
                    break;
                case TYPE_ITEM_SWITCH:
                    ItemSwitchViewHolder switchHolder = (ItemSwitchViewHolder) holder;
                    switchHolder.itemContentTv.setText(item.getContent());
                    switchHolder.itemIconIv.setImageResource(item.getMipmapId());
                    // If this fires the change listener, the release-time check in
                    // ItemSwitchViewHolder filters it out unless a touch has just ended.
                    switchHolder.itemSb.setChecked(item.isChecked());
                    break;
            }

        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mData.get(position).getType();
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout itemBgLl;
            public TextView itemContentTv;
            public ImageView itemIconIv;

            public ItemViewHolder(View itemView) {
                super(itemView);
                itemBgLl = (LinearLayout) itemView.findViewById(R.id.item_bg_ll);
                itemContentTv = (TextView) itemView.findViewById(R.id.item_content_tv);
                itemIconIv = (ImageView) itemView.findViewById(R.id.item_icon_iv);
                itemBgLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is negative while the row is being removed or laid
                        // out again, and such taps are dropped.
                        int position = getAdapterPosition();
                        if (position < 0) {
                            return;
                        }
                        // Without a listener, a tap does nothing and the dialog stays open; with
                        // one, the listener runs before dismiss.
                        if (mListener != null) {
                            mListener.onItemDialogFragment(v, mData.get(position), position);
                            dismiss();
                        }
                    }
                });
            }
        }

        private class ItemSwitchViewHolder extends RecyclerView.ViewHolder {
            /**
             * Time of the last finger release on the switch, used to tell user toggles from ones
             * set in code.
             */
            private long timeOfReleaseSwitch;
            public LinearLayout itemBgLl;
            public TextView itemContentTv;
            public ImageView itemIconIv;
            public SwitchButton itemSb;

            public ItemSwitchViewHolder(View itemView) {
                super(itemView);
                itemBgLl = itemView.findViewById(R.id.item_bg_ll);
                itemContentTv = itemView.findViewById(R.id.item_content_tv);
                itemIconIv = itemView.findViewById(R.id.item_icon_iv);
                itemSb = itemView.findViewById(R.id.item_checkbox_cb);
                itemSb.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Returns false so the switch still handles the touch itself; only the
                        // release time is recorded.
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            timeOfReleaseSwitch = System.currentTimeMillis();
                        }
                        return false;
                    }
                });
                itemSb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton buttonView, boolean isChecked, boolean byUser) {
                        int position = getAdapterPosition();
                        if (position < 0) {
                            return;
                        }
                        // Only a change within 500 ms of a release counts as the user's. A release
                        // at 1000 ms and a change at 1200 ms give 200, which passes; a change at
                        // 1600 ms gives 600 and is ignored, as are bind-time updates with no
                        // recent touch.
                        if (System.currentTimeMillis() - timeOfReleaseSwitch > 500) {
                            return;
                        }
                        ItemInfo itemInfo = mData.get(position);
                        // The row's stored state is updated before the listener sees it, and the
                        // dialog stays open for further toggles.
                        itemInfo.setChecked(isChecked);
                        if (mListener != null) {
                            mListener.onItemDialogFragment(buttonView, itemInfo, position);
                        }
                    }
                });


            }
        }

        private class ItemContentViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout itemBgLl;
            public TextView itemContentTv;

            public ItemContentViewHolder(View itemView) {
                super(itemView);
                itemBgLl = (LinearLayout) itemView.findViewById(R.id.item_bg_ll);
                itemContentTv = (TextView) itemView.findViewById(R.id.item_content_tv);
                itemBgLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same position guard and the same listener-then-dismiss order as
                        // ItemViewHolder.
                        int position = getAdapterPosition();
                        if (position < 0) {
                            return;
                        }
                        if (mListener != null) {
                            mListener.onItemDialogFragment(v, mData.get(position), position);
                            dismiss();
                        }
                    }
                });
            }
        }
    }

    /**
     * Draws a one-pixel grey line under every visible row and reserves that pixel below each row,
     * so the lines sit in the gap rather than over content.
     */
    private class ItemDecoration extends RecyclerView.ItemDecoration {

        private int mDividerHeight = 0;
        private Paint mPaint;

        private ItemDecoration() {
            mDividerHeight = 1;
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setStrokeWidth(mDividerHeight);
            mPaint.setColor(Color.parseColor("#dddddd"));
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            final int count = parent.getChildCount();
            final int left = parent.getPaddingLeft();
            // Lines run from the left padding to the full measured width, ignoring right padding.
            final int right = parent.getMeasuredWidth();
            for (int i = 0; i < count; i++) {
                final View child = parent.getChildAt(i);
                // Each line starts at the child's bottom edge, inside the offset reserved by
                // getItemOffsets.
                final int top = child.getBottom();
                final int bottom = top + mDividerHeight;
                c.drawLine(left, top, right, bottom, mPaint);
            }
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = mDividerHeight;
        }
    }

    /**
     * Shared by all row types and read at tap time, so it can be set before or after show.
     */
    public void setOnItemClickListener(OnItemDialogFragmentListener listener) {
        mListener = listener;
    }
}
