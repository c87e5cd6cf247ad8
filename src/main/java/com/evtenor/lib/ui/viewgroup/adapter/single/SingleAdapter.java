package com.evtenor.lib.ui.viewgroup.adapter.single;

import android.content.Context;
import android.view.ViewGroup;

import com.evtenor.lib.ui.viewgroup.adapter.cache.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a plain ViewGroup (see VGUtil): one item layout, one view per data item.
 * notifyDataSetChanged rebuilds the views of every ViewGroup it is bound to.
 */
public abstract class SingleAdapter<T> {

    protected final Context mContext;
    protected List<T> mDatas;
    protected final int mItemLayoutId;
    private final List<Runnable> mObservers = new ArrayList<>();

    public SingleAdapter(Context context, List<T> datas, int itemLayoutId) {
        mContext = context;
        mDatas = datas;
        mItemLayoutId = itemLayoutId;
    }

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return ViewHolder.get(mContext, parent, mItemLayoutId);
    }

    public abstract void onBindViewHolder(ViewGroup viewGroup, ViewHolder holder, T item, int pos);

    public void registerObserver(Runnable observer) {
        mObservers.add(observer);
    }

    public void unregisterObserver(Runnable observer) {
        mObservers.remove(observer);
    }

    public void notifyDataSetChanged() {
        for (Runnable observer : new ArrayList<>(mObservers)) {
            observer.run();
        }
    }
}
