/*
 * Lets the user pick an app theme from a horizontal strip of thumbnails and save it. `init` loads
 * the stored theme id, shows its large preview and builds the list adapter, which marks the
 * selected id with a check icon. Tapping a different thumbnail only changes the in-memory
 * selection, the preview, and the title and status bar colours. The choice is persisted only by
 * the top-right save button in `setTitle`, which then restarts the main activity and finishes this
 * one.
 */
package com.evtenor.smt.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.R2;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.event.ChangeFraEvent;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.adapter.SpacesItemDecoration;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import common.base.utils.Eyes;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ThemeChangeFragment extends BaseTaskSupportFragment {
    /**
     * One instance is shared by every `newInstance` call and created lazily on the first one.
     */
    private static volatile BaseTaskSupportFragment baseFragment;

    @BindView(R2.id.ivPreview)
    ImageView ivPreview;

    @BindView(R2.id.themeRecyclerView)
    RecyclerView themeRecyclerView;
    private List<Integer> themeList;
    private CommonAdapter<Integer> commonAdapter;
    /**
     * Current theme id, 1 to 7 in the switches below; read by the adapter's `convert`, so it must
     * be updated before the list is refreshed.
     */
    private int mSelectTheme =1;
    @Override
    protected boolean setImmerse(boolean v) {
        return super.setImmerse(false);
    }

    /**
     * Returns the shared instance and replaces its arguments on each call; the arguments
     * themselves are never read back here.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        if(baseFragment==null){baseFragment=new ThemeChangeFragment();}
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        // Falls back to theme 1 when no id has been saved yet.
        mSelectTheme =   SPUtils.getInstance(context).getParam("CurrentThemeID",1);
        // An id outside 1 to 7 matches no case, so the preview keeps whatever image the layout
        // set.
        switch (mSelectTheme){
            case 1: ivPreview.setImageResource(R.mipmap.ic_theme_pre1);break;
            case 2: ivPreview.setImageResource(R.mipmap.ic_theme_pre2);break;
            case 3: ivPreview.setImageResource(R.mipmap.ic_theme_pre3);break;
            case 4: ivPreview.setImageResource(R.mipmap.ic_theme_pre4);break;
            case 5: ivPreview.setImageResource(R.mipmap.ic_theme_pre5);break;
            case 6: ivPreview.setImageResource(R.mipmap.ic_theme_pre6);break;
            case 7: ivPreview.setImageResource(R.mipmap.ic_theme_pre7);break;
        }

        themeList = Arrays.asList(ThemeType.APP_THEMES);
        new ListViewManager(context,themeRecyclerView).setHorizontalLayoutManager();
        themeRecyclerView.addItemDecoration(new SpacesItemDecoration(0));
        commonAdapter = new CommonAdapter<Integer>(context, R.layout.item_theme, themeList) {
            @Override
            protected void convert(ViewHolder holder, Integer it,   int position) {
                // Unboxes the list entry; the same 1 to 7 ids choose the thumbnail drawable.
                int id = it;
                switch (id){
                    case 1: holder.setImageResource(R.id.ivThemePic, R.mipmap.ic_theme_1);break;
                    case 2: holder.setImageResource(R.id.ivThemePic, R.mipmap.ic_theme_2);break;
                    case 3: holder.setImageResource(R.id.ivThemePic, R.mipmap.ic_theme_3);break;
                    case 4: holder.setImageResource(R.id.ivThemePic, R.mipmap.ic_theme_4);break;
                    case 5: holder.setImageResource(R.id.ivThemePic, R.mipmap.ic_theme_5);break;
                    case 6: holder.setImageResource(R.id.ivThemePic, R.mipmap.ic_theme_6);break;
                    case 7: holder.setImageResource(R.id.ivThemePic, R.mipmap.ic_theme_7);break;
                }
                // Only the row whose id equals the current selection shows the check icon.
                if(mSelectTheme ==id){
                    holder.setVisible(R.id.ivSelect,true);
                }else{
                    holder.setVisible(R.id.ivSelect,false);
                }
            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                int tid = themeList.get(position);
                // Tapping the already selected theme does nothing.
                if(tid != mSelectTheme) {
                    mSelectTheme = tid;
                    // Rebinds every row so the previous row's check icon is hidden and the new
                    // row's check icon is shown.
                    commonAdapter.notifyDataSetChanged();

                    switch (mSelectTheme){
                        case 1: ivPreview.setImageResource(R.mipmap.ic_theme_pre1);break;
                        case 2: ivPreview.setImageResource(R.mipmap.ic_theme_pre2);break;
                        case 3: ivPreview.setImageResource(R.mipmap.ic_theme_pre3);break;
                        case 4: ivPreview.setImageResource(R.mipmap.ic_theme_pre4);break;
                        case 5: ivPreview.setImageResource(R.mipmap.ic_theme_pre5);break;
                        case 6: ivPreview.setImageResource(R.mipmap.ic_theme_pre6);break;
                        case 7: ivPreview.setImageResource(R.mipmap.ic_theme_pre7);break;
                    }
                    // The title colour table is indexed from zero, so theme 3 reads
                    // `TITLE_COLORS[2]`.
                    themeId = tid;
                    titleLayout.setBackgroundColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId-1]));
                    Eyes.setStatusBarColor((Activity) context,getResources().getColor(ThemeType.TITLE_COLORS[themeId-1]));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return true;
            }
        });
        themeRecyclerView.setAdapter(commonAdapter);
        // Scrolls to index id - 1, which is the selected row only while `APP_THEMES` lists ids in
        // order starting at 1.
        themeRecyclerView.smoothScrollToPosition(mSelectTheme -1);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_theme_change;
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
    }

    @Override
    public String setTitle() {
        setImmerse(false);
        // The button label means "Save"; the returned title means "Set theme".
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                // Persists the selection before the content-change notification, so observers of
                // `themeNotifyUri` read the new id.
                SPUtils.getInstance(context).setParam("CurrentThemeID", mSelectTheme);
                getActivity().getContentResolver().notifyChange(BaseApplication.themeNotifyUri, null);
                startActivity(new Intent(context, MainSupportActivity.class));
                // Posts the fragment-change event with index 0 after starting the main activity,
                // then closes this activity.
                EventBus.getDefault().post(ChangeFraEvent.getInstance(0));
                getActivity().finish();
            }
        });

        return "设置主题";
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
