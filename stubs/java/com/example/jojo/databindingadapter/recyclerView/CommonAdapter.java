package com.example.jojo.databindingadapter.recyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the local module databindingadapter (com.example.jojo): one row layout bound through data
 * binding; subclasses fill each row in convert.
 */
public abstract class CommonAdapter<T, B extends ViewDataBinding> extends MultiItemTypeAdapter<T> {
    protected Context mContext;

    public CommonAdapter(Context context) {
        mContext = context;
    }

    protected abstract int itemLayoutId();

    protected abstract void convert(B binding, ViewHolder.BindingHolder holder, T item, int position);

    @NonNull
    @Override
    public ViewHolder.BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), itemLayoutId(), parent, false);
        ViewHolder.BindingHolder holder = new ViewHolder.BindingHolder<>(binding);
        setListener(holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder.BindingHolder holder, int position) {
        B binding = (B) holder.getBinding();
        convert(binding, holder, mDatas.get(position), position);
        binding.executePendingBindings();
    }
}
