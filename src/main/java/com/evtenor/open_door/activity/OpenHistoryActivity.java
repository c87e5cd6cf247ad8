/*
 * Shows a paged list of unlock records for the stored user and house, and enlarges a record's
 * image when it is tapped. initViews reads user_name and house_id from shared preferences and
 * requests page 1. Each successful reply appends that page to allOpenHistoryInfos, then builds the
 * adapter or refreshes it. Scrolling to the end calls onLoadMoreRequested, which raises pageNum
 * and fetches the next page until the loaded count reaches the server total or a page comes back
 * empty. A failed request after the adapter exists lowers pageNum again.
 */
package com.evtenor.open_door.activity;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtenor.open_door.MyApplication;
import com.evtenor.open_door.R;
import com.evtenor.open_door.adapter.OpenHistoryAdapter;
import com.evtenor.open_door.api.OpenDoorApi;
import com.evtenor.open_door.bean.OpenHistoryInfo;
import com.evtenor.open_door.bean.ResultInfo;
import com.evtenor.open_door.coomBase.BaseNetActivity;

import java.util.ArrayList;
import java.util.List;

import org.linphone.SharedPreferencesUtils;

public class OpenHistoryActivity extends BaseNetActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private String userName;
    private String houseId;
    /**
     * Holds only the most recent page from the server; onLoadMoreRequested checks it to detect an
     * empty last page.
     */
    private List<OpenHistoryInfo.DataBean> openHistoryInfos = new ArrayList<>();
    /**
     * Collects every page loaded so far; the adapter is built over this list, and item positions
     * index into it.
     */
    private List<OpenHistoryInfo.DataBean> allOpenHistoryInfos = new ArrayList<>();
    private OpenHistoryAdapter adapter;
    /**
     * Page to request next; starts at 1, is raised in onLoadMoreRequested and is lowered again
     * when a load fails after the adapter exists.
     */
    int pageNum = 1;
    /**
     * 总记录数
     */
    int totalNum = 0;

    @Override
    protected int getProvideContentViewResID() {

        return R.layout.layout_open_history;
    }

    @Override
    protected void initViews() {

        ButterKnife.bind(this);

        tvTitle.setText(MyApplication.getAppContext().getString(R.string.open_door_record_hint));
        ivBack.setVisibility(View.VISIBLE);


        //返回
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both response handlers close this dialog through cancel().
        showDialog(MyApplication.getAppContext().getString(R.string.querying_hint));
        userName = (String) SharedPreferencesUtils.getParam(this,"user_name","");
        houseId = (String) SharedPreferencesUtils.getParam(this,"house_id","");

        OpenDoorApi.unlocokRecord(this,okgoRequestCallback,userName,houseId,pageNum);
    }

    /**
     * 适配
     */
    private void setAdapter() {

        // The adapter is reused on later pages, so the load-more and click listeners are bound
        // only once; setNewData passes the accumulated list back to it.
        if (adapter != null){

            adapter.setNewData(allOpenHistoryInfos);

        }else {

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recycleview.setLayoutManager(layoutManager);

            adapter = new OpenHistoryAdapter(this,R.layout.item_mkj_open_history,allOpenHistoryInfos);
            // 设置加载更多监听
            adapter.setOnLoadMoreListener(this,recycleview);
            adapter.setOnItemClickListener(this);
            recycleview.setAdapter(adapter);
        }

    }

    @Override
    protected void dealWithErrorResponse(int curRequestDataType, String errorInfo) {
        super.dealWithErrorResponse(curRequestDataType, errorInfo);
        cancel();
        // The adapter exists only after a first page has arrived, so a failed first load leaves
        // pageNum at 1 and does not call loadMoreFail.
        if (adapter != null){
            pageNum--;
            adapter.loadMoreFail();
        }
        showError(errorInfo);
    }

    @Override
    protected void dealWithResponse(int requestDataType, ResultInfo result) {
        super.dealWithResponse(requestDataType, result);
        cancel();
        boolean isOk = result.isResponseOk();

        if (isOk){

            // 开门记录查询
            if (requestDataType == OpenDoorApi.TYPE_GET_UNLOCKRECORD){

                try {

                    OpenHistoryInfo openHistoryInfo = result.convertData2Bean(OpenHistoryInfo.class);

                    // This field is replaced rather than merged, so it holds just this page.
                    openHistoryInfos=openHistoryInfo.getData();

                    // 获取总记录大小
                    totalNum = openHistoryInfo.getTotal();

                    //集合list联合
                    allOpenHistoryInfos.addAll(openHistoryInfos);

                    // If there are no records at all, the adapter is never created and load more
                    // is never wired up.
                    if (allOpenHistoryInfos.size() != 0){
                        setAdapter();
                    }


                }catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }else {

            showShortToast(MyApplication.getAppContext().getString(R.string.the_query_failed_hint));

        }
    }

    /**
     * 点击放大图片
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // position indexes allOpenHistoryInfos because that list backs the adapter.
        showImg(allOpenHistoryInfos.get(position).getImgUrl());

    }

    /**
     * Shows the image in a dialog that closes on a touch outside it or a tap on the image; Glide
     * loads the URL into the dialog's ImageView.
     */
    private void showImg(String imgUrl) {

        //展示大图
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_img);

        ImageView imageView = dialog.findViewById(R.id.iv_pic);
        RequestManager requestManager = Glide.with(mContext);
        // 加载图片
        requestManager.load(imgUrl).into(imageView);

        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Shifts the window 40 pixels down from its gravity position, with no horizontal shift.
        lp.x = 0;
        lp.y = 40;
        dialog.onWindowAttributesChanged(lp);

        imageView.setOnClickListener(v -> dialog.dismiss());

        dialog.show();

    }

    @Override
    public void onLoadMoreRequested() {
        pageNum++;
        // Paging stops once the loaded count reaches the server total, e.g. total 25 and 25
        // loaded, or when the last page came back empty.
        if (allOpenHistoryInfos.size() >= totalNum || openHistoryInfos == null || openHistoryInfos.isEmpty()){

            adapter.loadMoreEnd(true);
            return;
        }
        // The reply comes back through dealWithResponse, which appends the new page to the list.
        OpenDoorApi.unlocokRecord(this,okgoRequestCallback,userName,houseId,pageNum);
    }
}
