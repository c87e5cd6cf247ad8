package com.example.jojo.databindingadapter.recyclerView;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the local module databindingadapter (com.example.jojo): the row holder that keeps the row's binding. */
public class ViewHolder {
    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private final B binding;

        public BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public B getBinding() {
            return binding;
        }

        public BindingHolder setText(int viewId, CharSequence text) {
            ((TextView) itemView.findViewById(viewId)).setText(text);
            return this;
        }

        public BindingHolder setOnClickListener(int viewId, View.OnClickListener listener) {
            itemView.findViewById(viewId).setOnClickListener(listener);
            return this;
        }
    }
}
