/*
 * Shows a single-choice list of strings under a theme-coloured title, with an optional subtitle
 * and a cancel button. init creates strlist and builds the adapter over it. setList later refills
 * that same list, so it only works once init has run. Tapping a row passes its position and text
 * to OnItemClickSelectListener and then always dismisses the dialog; cancel only dismisses. Both
 * constructors touch tvTitle right after super(context), so they rely on the views being bound by
 * then.
 */
package com.evtenor.smt.ui.dlg;

import android.content.res.Configuration;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.ScreenSizeUtils;
import com.evtenor.smt.utils.ShapeUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog is sized to two thirds of the screen width, and its height wraps the list.
 */
public class NormalListDialog extends BaseDialog {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.subTitle)
    TextView subTitle;
    @BindView(R.id.myRecyclerView)
    EasyRecyclerView myRecyclerView;
    /**
     * Backing list of the adapter. setList copies into it instead of replacing it, because the
     * adapter keeps this exact reference.
     */
    private List<String> strlist;
    private CommonAdapter<String> commonAdapter;

    private OnItemClickSelectListener onItemClickSelectListener;

    public NormalListDialog(Context context, String title) {
        super(context);
        // The saved theme ID defaults to 1 and is 1-based: ID 1 reads TITLE_COLORS[0]. An ID of 0,
        // or one past the array's length, would throw ArrayIndexOutOfBoundsException.
        int themeId = SPUtils.getInstance().getParam("CurrentThemeID", 1);
        // Radius for the two corners given first in the array: 25 px by default, or 8 dp in pixels
        // in landscape.
        int cornerRadius = 25;
        if (ScreenSizeUtils.getInstance(context).getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            cornerRadius = DensityUtil.dp2px(context, 8);
        }

        // The title's background is filled with the theme's title colour, so the title strip
        // matches the current theme.
        GradientDrawable shape = ShapeUtil.createShape(context, -1, new float[]{cornerRadius, cornerRadius, 0, 0},
                -1, -1, context.getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
        tvTitle.setBackground(shape);
        tvTitle.setText(title);
    }

    /**
     * Same title setup as the other constructor. The listener is stored first, so taps are
     * reported from the first show onwards.
     */
    public NormalListDialog(Context context, String title, OnItemClickSelectListener onItemClickSelectListener) {
        super(context);
        this.onItemClickSelectListener = onItemClickSelectListener;

        int themeId = SPUtils.getInstance().getParam("CurrentThemeID", 1);
        int cornerRadius = 25;
        if (ScreenSizeUtils.getInstance(context).getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            cornerRadius = DensityUtil.dp2px(context, 8);
        }

        GradientDrawable shape = ShapeUtil.createShape(context, -1, new float[]{cornerRadius, cornerRadius, 0, 0},
                -1, -1, context.getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
        tvTitle.setBackground(shape);
        tvTitle.setText(title);
    }

    /**
     * A null or empty subtitle leaves the view as it is. A subtitle shown earlier is not hidden
     * again by passing "".
     */
    public void setSubTiltle(String subTiltle) {
        if (subTiltle != null && subTiltle.length() > 0) {
            subTitle.setVisibility(View.VISIBLE);
            subTitle.setText(subTiltle);
        }
    }

    /**
     * A null list is ignored and keeps the old rows. Otherwise the rows are replaced wholesale and
     * the adapter is told to redraw.
     */
    public void setList(List<String> list) {
        if (list != null) {
            strlist.clear();
            strlist.addAll(list);
            commonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.AlertDialogStyle;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_normal_list;
    }

    @Override
    protected void init() {
        strlist = new ArrayList<>();
        new ListViewManager(context, myRecyclerView.getRecyclerView())
                .setVerticalLayoutManager()
                .setSeparateLine(Color.parseColor("#CCCCCC"));

        commonAdapter = new CommonAdapter<String>(context, R.layout.item_dialog_list, strlist) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tvName, s);
            }
        };
        // position indexes strlist directly, since the adapter renders that list one row per
        // entry.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (onItemClickSelectListener != null) {
                    onItemClickSelectListener.onItemClickSelect(position, strlist.get(position));
                }
                // The dialog closes on every tap, whether or not a listener is set.
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes the long press, so it does nothing and is not treated as
                // a tap.
                return true;
            }
        });
        myRecyclerView.setAdapter(commonAdapter);
    }

    @OnClick({R.id.tvCancel})
    void onClick(View view) {
        if (view.getId() == R.id.tvCancel) {
            dismiss();
        }
    }

    @Override
    protected ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The integer division happens before the multiplication. A 1080 px screen gives 1080 / 3
        // * 2 = 720 px, and a 1000 px screen gives 333 * 2 = 666 px.
        layoutParams.width = ScreenSizeUtils.getInstance(context).getScreenWidth() / 3 * 2;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        return layoutParams;
    }

    public void setOnItemClickSelectListener(OnItemClickSelectListener onItemClickSelectListener) {
        this.onItemClickSelectListener = onItemClickSelectListener;
    }

    public interface OnItemClickSelectListener {
        void onItemClickSelect(int position, String content);
    }
}
