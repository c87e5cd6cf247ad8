/*
 * Supplies the custom loading view: generalSubView inflates R.layout.include_loading_view with no
 * parent and attachToRoot false, so the layout's own root comes back unattached and must be a
 * ViewGroup for the cast to hold. The three constructors only forward their arguments to the
 * matching CustomLoadingView constructors, so changing the look means editing that layout.
 */
package com.evtenor.smt.nvr.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenmevan.core.view.CustomLoadingView;
import com.evtenor.smt.R;

/**
 * 自定义对话框需要继承本类，实现 generalSubView() 抽象方法，定制各自的View，生成并添加到根ViewGroup中即可
 * 目前为：调整 R.layout.include_loading_view，定制动画和提示
 */
public class DemoCustomLoading extends CustomLoadingView {

    public DemoCustomLoading(Context context) {
        super(context);
    }

    public DemoCustomLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DemoCustomLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 自定义View
     *
     * @return R.layout.include_loading_view
     */
    @Override
    public ViewGroup generalSubView() {
		//修改此处  R.layout.include_loading_view 进行UI定制
        return (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.include_loading_view, null, false);
    }

}
