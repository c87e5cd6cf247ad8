package com.evtenor.lib.ui.viewgroup;

import android.view.ViewGroup;

import com.evtenor.lib.ui.viewgroup.adapter.cache.ViewHolder;
import com.evtenor.lib.ui.viewgroup.adapter.single.SingleAdapter;

/**
 * Fills a plain ViewGroup (a LinearLayout inside a ScrollView, say) from a SingleAdapter, and
 * refills it whenever the adapter is notified.
 */
public class VGUtil {

    private final ViewGroup mParent;
    private final SingleAdapter mAdapter;
    private final Runnable mObserver = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    private VGUtil(Builder builder) {
        mParent = builder.mParent;
        mAdapter = builder.mAdapter;
    }

    /**
     * Draws the items now and follows the adapter's changes.
     */
    public VGUtil bind() {
        mAdapter.registerObserver(mObserver);
        refresh();
        return this;
    }

    public void unbind() {
        mAdapter.unregisterObserver(mObserver);
    }

    @SuppressWarnings("unchecked")
    private void refresh() {
        mParent.removeAllViews();
        int count = mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = mAdapter.onCreateViewHolder(mParent);
            mAdapter.onBindViewHolder(mParent, holder, mAdapter.getItem(i), i);
            mParent.addView(holder.getItemView());
        }
    }

    public static class Builder {
        private ViewGroup mParent;
        private SingleAdapter mAdapter;

        public Builder setParent(ViewGroup parent) {
            mParent = parent;
            return this;
        }

        public Builder setAdapter(SingleAdapter adapter) {
            mAdapter = adapter;
            return this;
        }

        public VGUtil build() {
            if (mParent == null || mAdapter == null) {
                throw new IllegalArgumentException("VGUtil needs a parent and an adapter");
            }
            return new VGUtil(this);
        }
    }
}
