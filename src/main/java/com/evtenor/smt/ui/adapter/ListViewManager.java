/*
 * Wraps a RecyclerView so callers can attach a vertical or horizontal LinearLayoutManager in one
 * chained call and add a divider decoration. One of the two layout methods must run before
 * getLayoutManager, which otherwise throws because mManager is still null.
 */
package com.evtenor.smt.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ListViewManager
{
    private Context mContext;
    private RecyclerView mView;
    private LinearLayoutManager mManager;

    public ListViewManager(Context context, RecyclerView view){
        mContext=context;
        mView=view;
    }

    /**
     * Replaces any earlier manager, so afterwards the field and the view hold the same instance.
     */
    public ListViewManager setVerticalLayoutManager(){
        mManager=new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mView.setLayoutManager(mManager);

        return this;
    }

    /**
     * Replaces any earlier manager, so afterwards the field and the view hold the same instance.
     */
    public ListViewManager setHorizontalLayoutManager(){
        mManager=new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mView.setLayoutManager(mManager);

        return this;
    }

    public void setSeparateLine(){
        // Uses opaque white as the default divider colour.
        setSeparateLine(Color.parseColor("#ffffff"));
    }

    public void setSeparateLine(int pColor){
        mView.addItemDecoration(new DividerItemDecoration(pColor, 1, 5,5));
    }

    public LinearLayoutManager getLayoutManager() {
        if (mManager == null) {
            throw new NullPointerException();
        }
        return mManager;
    }
}
