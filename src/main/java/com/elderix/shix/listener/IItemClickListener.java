package com.elderix.shix.listener;

import android.view.View;

/**
 * Click on a view of a list row: the row's item, the clicked view and the row's position.
 */
public interface IItemClickListener<T> {

    void onItemClickListener(T item, View view, int position);
}
