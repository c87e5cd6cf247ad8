/*
 * Provides an abstract full-width bottom popup whose content comes from setLayout(), which returns
 * either a layout resource id to inflate or a ready View. onCreate then runs initData, initView
 * and initListener in that order.
 */
package com.elderix.shix.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

abstract class CustomBottomPopupView(context: Context): BottomPopupView(context) {
    override fun addInnerContent() {
        val contentView: View
        if (setLayout() is Int) {
            // attachToRoot is false because addView below attaches the inflated view to the
            // container.
            contentView = LayoutInflater.from(context).inflate(setLayout() as Int, bottomPopupContainer,false)
        } else if (setLayout() is View) {
            contentView = setLayout() as View
        } else {
            throw ClassCastException("type of setLayout() must be int or View!")
        }
        bottomPopupContainer.addView(contentView)
    }

    override fun onCreate() {
        initData()
        initView()
        initListener()
    }

    abstract fun setLayout(): Any
    abstract fun initView()
    abstract fun initData()
    open fun initListener() {}

    override fun getPopupWidth(): Int {
        return XPopupUtils.getWindowWidth(context)
    }
}
