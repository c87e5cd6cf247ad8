package com.evtenor.smt.ui.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level RecyclerView adapter: group rows, each followed by its sub rows while the group is
 * open. Groups start closed; a tap on a group row opens or closes it and then reports the new
 * state through onGroupItemClick. A tap on a sub row goes to onSubItemClick.
 */
public abstract class SecondaryListAdapter<GVH, SVH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_SUB = 1;

    private List<? extends DataTree> dataTrees = new ArrayList<>();
    private final List<Boolean> groupItemStatus = new ArrayList<>();

    /**
     * Replaces the data; every group starts closed again.
     */
    public final void notifyNewData(List<? extends DataTree> data) {
        dataTrees = data == null ? new ArrayList<DataTree>() : data;
        groupItemStatus.clear();
        for (int i = 0; i < dataTrees.size(); i++) {
            groupItemStatus.add(false);
        }
        notifyDataSetChanged();
    }

    public abstract RecyclerView.ViewHolder groupItemViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent);

    public abstract void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex);

    public abstract void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex, int subItemIndex);

    public abstract void onGroupItemClick(Boolean isExpand, GVH holder, int groupItemIndex);

    public abstract void onSubItemClick(SVH holder, int groupItemIndex, int subItemIndex);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? groupItemViewHolder(parent) : subItemViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ItemStatus itemStatus = getItemStatusByPosition(position);
        final int groupItemIndex = itemStatus.groupItemIndex;
        if (itemStatus.viewType == TYPE_GROUP) {
            onGroupItemBindViewHolder(holder, groupItemIndex);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int size = subSize(groupItemIndex);
                    int groupPosition = holder.getAdapterPosition();
                    if (groupItemStatus.get(groupItemIndex)) {
                        groupItemStatus.set(groupItemIndex, false);
                        onGroupItemClick(false, (GVH) holder, groupItemIndex);
                        notifyItemRangeRemoved(groupPosition + 1, size);
                    } else {
                        groupItemStatus.set(groupItemIndex, true);
                        onGroupItemClick(true, (GVH) holder, groupItemIndex);
                        notifyItemRangeInserted(groupPosition + 1, size);
                    }
                }
            });
        } else {
            final int subItemIndex = itemStatus.subItemIndex;
            onSubItemBindViewHolder(holder, groupItemIndex, subItemIndex);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSubItemClick((SVH) holder, groupItemIndex, subItemIndex);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < dataTrees.size(); i++) {
            count++;
            if (groupItemStatus.get(i)) {
                count += subSize(i);
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemStatusByPosition(position).viewType;
    }

    private int subSize(int groupItemIndex) {
        List<?> subs = dataTrees.get(groupItemIndex).getSubItems();
        return subs == null ? 0 : subs.size();
    }

    /**
     * Walks the groups to find which group (and sub row, when open) a list position shows.
     */
    private ItemStatus getItemStatusByPosition(int position) {
        ItemStatus itemStatus = new ItemStatus();
        int count = 0;
        for (int i = 0; i < groupItemStatus.size(); i++) {
            if (count == position) {
                itemStatus.viewType = TYPE_GROUP;
                itemStatus.groupItemIndex = i;
                return itemStatus;
            }
            count++;
            if (groupItemStatus.get(i)) {
                int size = subSize(i);
                if (position < count + size) {
                    itemStatus.viewType = TYPE_SUB;
                    itemStatus.groupItemIndex = i;
                    itemStatus.subItemIndex = position - count;
                    return itemStatus;
                }
                count += size;
            }
        }
        return itemStatus;
    }

    private static class ItemStatus {
        int viewType;
        int groupItemIndex;
        int subItemIndex = -1;
    }

    /**
     * One group: its own item and the list of its sub items.
     */
    public static class DataTree<K, V> {

        private K groupItem;
        private List<V> subItems;

        public DataTree(K groupItem, List<V> subItems) {
            this.groupItem = groupItem;
            this.subItems = subItems;
        }

        public K getGroupItem() {
            return groupItem;
        }

        public List<V> getSubItems() {
            return subItems;
        }
    }
}
