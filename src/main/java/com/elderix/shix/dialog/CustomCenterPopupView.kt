/*
 * Provides the centered counterpart. setLayout() returns either a layout id to inflate or a ready
 * View, which is stored in contentView and added to centerPopupContainer. onCreate runs initData,
 * initView and initListener in order, and subclasses must implement all three.
 */
package com.elderix.shix.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.lxj.xpopup.core.CenterPopupView

abstract class CustomCenterPopupView(context: Context) : CenterPopupView(context) {

    override fun addInnerContent() {
        val view: View
        if (setLayout() is Int) {
            view = LayoutInflater.from(context).inflate(setLayout() as Int, centerPopupContainer, false)
        } else if (setLayout() is View) {
            view = (setLayout() as View)
        } else {
            // Any other return type fails when the popup builds its content.
            throw ClassCastException("type of setLayout() must be int or View!")
        }
        contentView = view
        centerPopupContainer.addView(contentView)
    }

    override fun onCreate() {
        initData()
        initView()
        initListener()
    }

    abstract fun setLayout(): Any
    abstract fun initView()
    abstract fun initData()
    abstract fun initListener()
}
