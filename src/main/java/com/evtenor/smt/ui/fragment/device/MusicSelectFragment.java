/*
 * Lets the user pick a song for a device by fetching the device's music list page by page from a
 * service, then returning the choice by broadcast. init reads the Device and origin position from
 * the arguments, builds the list adapter and asks for a service connection. Once connected,
 * onConnectedServicComplete registers for callbacks and requests the current page. Replies arrive
 * in onSmartServiceDataCallback, which updates the page counters, the page label, the shared
 * musicDataList the adapter draws from, and the device's online flag. The paging buttons and the
 * jump dialog change curListPageNum and call getMusicList, which sends nothing while the device is
 * offline.
 */
package com.evtenor.smt.ui.fragment.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigInput;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.InputParams;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.model.DevInfo;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.music.MusicData;
import com.evtenor.smt.model.request.RequestBase;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.NetworkUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;

public class MusicSelectFragment extends BaseTaskSupportFragment {
    private static final String TAG = "MusicSelect";

    /**
     * Holds the single instance that newInstance hands out; volatile together with the
     * synchronized factory keeps creation to one instance across threads.
     */
    private static volatile BaseTaskSupportFragment baseFragment;
    /**
     * One instance is shared across calls. Each call replaces its arguments, and onNewBundle
     * refreshes mDevice, fromPosition and isOnline when it is reused.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle args) {
        if(baseFragment==null) {
            baseFragment = new MusicSelectFragment();
        }
        baseFragment.setArguments(args);
        return baseFragment;
    }
    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        mDevice = (Device) args.getSerializable("Device");
        // A missing Position gives -1, which later sends the choice down the add_action path
        // instead of the edit_device path; isOnline is false unless a device exists and reports
        // "01".
        fromPosition = args.getInt("Position", -1);
        isOnline = mDevice != null && "01".equals(mDevice.getIsOnline());
    }


    @BindView(R.id.musicRecyclerView)
    RecyclerView musicRecyclerView;
    @BindView(R.id.tvPageInfo)
    TextView tvPageInfo;
    @BindView(R.id.pbLoadingList)
    ProgressBar pbLoadingList;

    private Device mDevice;
    /**
     * Backing list given to the adapter; it is cleared and refilled in place, so the adapter keeps
     * the same reference.
     */
    private List<MusicData> musicDataList = new ArrayList<>();
    private CommonAdapter<MusicData> commonAdapter;
    /**
     * A value of 0 or more sends the result as an edit_device broadcast carrying this position; -1
     * sends an add_action broadcast instead.
     */
    private int fromPosition = -1;
    private boolean isOnline = false;

    /**
     * Pages are counted from 1; totalPages stays 0 until a list reply arrives, and while it is 0
     * the paging buttons and the jump dialog do nothing.
     */
    private int curListPageNum = 1;
    private int totalPages = 0;
    /**
     * Page size; getMusicList sends the same value as the literal 30.
     */
    private final int pageCount = 30;


    @Override
    protected boolean setImmerse(boolean isI) {
        return super.setImmerse(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.frag_sup_music_select;
    }

    @Override
    public String setTitle() {
        setImmerse(false);
        return "选择歌曲";
    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();
        if(bundle!=null) {
            mDevice = (Device) bundle.getSerializable("Device");
            // Without a Device the screen closes itself and init returns, so no adapter is built
            // and no connection is requested.
            if(mDevice==null)  {
                pop();
                return;
            }
            fromPosition = bundle.getInt("Position", -1);
        }

        // These checks only show warnings; loading goes ahead even when the network, gateway or
        // device is reported offline.
        if (!NetworkUtil.isNetConnected(context))
            showShortToast(getString(R.string.str_network_error));

        if(BaseApplication.selectGateway!=null && !"01".equals(BaseApplication.selectGateway.getGatewayStatus()))
            showShortToast("网关离线，请检查网关!");
        if(!"01".equals(mDevice.getIsOnline()))
            showShortToast("设备离线，请检查设备!");

        // A null online value leaves isOnline as it was, for instance as set by onNewBundle.
        String isOnlineStr = mDevice.getIsOnline();
        if(isOnlineStr!=null) {
            if (isOnlineStr.equals("01")) {
                isOnline = true;
            } else {
                isOnline = false;

            }
        }
        // Resets paging so that a reused instance starts again at page 1 with an unknown page
        // total.
        curListPageNum = 1; totalPages = 0;

        ListViewManager listViewManager = new ListViewManager(context, musicRecyclerView);
        listViewManager.setVerticalLayoutManager();


        // The adapter reads musicDataList directly, so the callbacks only have to change that list
        // and call notifyDataSetChanged.
        commonAdapter = new CommonAdapter<MusicData>(context, R.layout.item_music, musicDataList) {
            @Override
            protected void convert(ViewHolder holder, final MusicData data, final int position) {
                TextView tvName = holder.itemView.findViewById(R.id.tvName);
                tvName.setText("\t\t" + data.getTitle());
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // The bounds check drops a click on a position the list no longer holds, for
                // example after a refresh made it shorter.
                if(musicDataList!=null && musicDataList.size()>position) {
                    MusicData data = musicDataList.get(position);
                    Log.d(TAG, "onItemClick musicId:" + data.getMusicId());
                    // Stores the choice in the device status as "02" followed by the music id; id
                    // 7 gives "027".
                    mDevice.setDevStatus("02"+data.getMusicId());
                    if(fromPosition>=0) {
                        Intent intent = new Intent("com.action.edit_device");
                        intent.putExtra("Position", fromPosition);
                        intent.putExtra("Device", mDevice );
                        context.sendBroadcast(intent);
                        ((BaseApplication) getActivity().getApplication()).removeLastActivity(1);
                    } else {

                        Intent intent = new Intent("com.action.add_action");
                        intent.putExtra("DoType", 1);
                        intent.putExtra("Device", mDevice);
                        context.sendBroadcast(intent);
                        ((BaseApplication) getActivity().getApplication()).removeLastActivity(3);
                    }

                    // Both branches finish the hosting activity after sending their broadcast,
                    // having first called removeLastActivity with 1 for an edit or 3 for an add.
                    getActivity().finish();
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Long presses are consumed and do nothing.
                return true;
            }
        });
        musicRecyclerView.setAdapter(commonAdapter);

        needConnectServcie();
    }

    @OnClick({R.id.tvPageInfo,R.id.btnPageNext,R.id.btnPagePrev})
    void onClick(View v){
        switch (v.getId()){

            case R.id.tvPageInfo:
                showPageDialog();
                break;
            case R.id.btnPageNext:
                // Moves forward only while a later page exists: page 3 of 4 goes to 4, and page 4
                // of 4 stays. The counter changes before the reply arrives, and the reply then
                // sets it again.
                if(totalPages>0 && totalPages>curListPageNum) {
                    ++curListPageNum;
                    getMusicList(curListPageNum);
                }
                break;
            case R.id.btnPagePrev:
                // Moves back only from page 2 or later, so page 1 stays.
                if(totalPages>1 && curListPageNum>1) {
                    --curListPageNum;
                    getMusicList(curListPageNum);
                }
                break;
        }
    }

    public void getMusicList(int pNum){

        // An offline device gets a toast and no request; a later svrQueryDevInfo reply can set
        // isOnline to true again.
        if(!isOnline) {
            showShortToast("设备不在线");
            return;
        }
        RequestBase req = new RequestBase();
        req.setApi("svrGetMusicList");
        req.setClientId(BaseApplication.getLoginInfo().getId());
        req.setDataParams("devId", mDevice.getDevId());
        req.setDataParams("pageNum",pNum);
        req.setDataParams("pageCount",30);
        req.setDataParams("userId", BaseApplication.getLoginInfo().getId());

        // Without a service manager nothing is sent and the loading bar is left as it is.
        // Otherwise the bar stays visible until a list reply or an offline report hides it.
        if(smartManager != null) {
            smartManager.publish(req);
            if(pbLoadingList!=null && pbLoadingList.getVisibility()!=View.VISIBLE)
                pbLoadingList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConnectedServicComplete() {
        // Registers the data callback before the first request, so replies for this screen reach
        // onSmartServiceDataCallback.
        registerSmtServiceDataCallback();//注册监听回调
        getMusicList(curListPageNum);//获取列表
    }

    private void showPageDialog(){
        // No dialog opens until a reply has set a page total.
        if (totalPages<=0) return;
        ConfigDialog configDialog = new ConfigDialog() {
            @Override
            public void onConfig(DialogParams params) {
                params.width = ScreenUtils.getScreenWidth()*2/3;
            }
        };
        ConfigInput configInput = new ConfigInput() {
            @Override
            public void onConfig(InputParams params) {
                params.inputHeight = 40;
                params.gravity = Gravity.CENTER;
                params.counterColor = Color.TRANSPARENT;
                params.inputType = InputType.TYPE_CLASS_NUMBER;
            }
        };
        ConfigButton configButton = new ConfigButton() {
            @Override
            public void onConfig(ButtonParams params) {
                params.height = 45;
            }
        };
        // The input counter is set to the digit count of totalPages; for example, 25 pages gives 2
        // and 250 pages gives 3.
        int mLen = 1;
        if(totalPages<10) mLen=1;
        else if(totalPages<100) mLen=2;
        else if(totalPages<1000) mLen=3;
        else if(totalPages<10000) mLen=4;

        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setInputHint("请输入跳转的页数")
                .setInputShowKeyboard(false)
                .setInputCounter(mLen)
                .setPositiveInput("跳转", new OnInputClickListener() {
                    @Override
                    public boolean onClick(String text, EditText editText) {
                        // Input that does not parse, including an empty field, leaves page at 0 and
                        // falls into the "cannot be 0" branch. Returning true in every case lets
                        // the dialog close even when the number is rejected.
                        int page=0;try{page=Integer.parseInt(text); }catch(Exception e){}
                        // With 4 pages, an entry of 3 loads page 3 and an entry of 5 shows the
                        // too-large message. A parsed negative number such as -2 also falls to
                        // that last branch.
                        if(page>0 && page<=totalPages) {
                            curListPageNum=page;
                            getMusicList(curListPageNum);
                        } else if(page==0){
                            showShortToast("跳转页数不能为0");
                        } else{
                            showShortToast("跳转页数不能超过最大页数");
                        }
                        return true;
                    }
                })
                .configPositive(configButton)
                .configInput(configInput)
                .setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .configNegative(configButton)
                .configDialog(configDialog)
                .setGravity(Gravity.CENTER)
        ;

        BaseCircleDialog dialog = builder.create();
        dialog.show(getChildFragmentManager(), "");
    }


    @Override
    public void onSmartServiceDataCallback(String api, String ver, String clientId, int code, String errorMsg, String data) {
        super.onSmartServiceDataCallback(api, ver, clientId, code, errorMsg, data);
        // Only replies for this screen's device, and for the logged-in user when userId is
        // present, are applied. Both devId and onPlayList must be present, or the reply is
        // ignored.
        if ("requestPlayList".equals(api)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if(!jsonObject.isNull("devId") && !jsonObject.isNull("onPlayList")){
                    String _devId = jsonObject.getString("devId");

                    if (_devId!=null && _devId.equals(mDevice.getDevId()) ) {
                        if(!jsonObject.isNull("userId")) {
                            long userId = jsonObject.getLong("userId");
                            Timber.tag(TAG).d("requestPlayList userId:"+userId+", login userId:"+BaseApplication.getLoginInfo().getId());
                            if(userId!=BaseApplication.getLoginInfo().getId()) return;
                        }
                        if(!jsonObject.isNull("pageNum")){
                            int pageNum = jsonObject.getInt("pageNum");
                            // A page number of 0 ends handling before the list is touched, so the
                            // page already shown stays.
                            if(pageNum==0) return;
                            // The reply's page number replaces the local one, so the label and the
                            // paging buttons follow what the service sent.
                            curListPageNum=pageNum;
                            int pageCount = jsonObject.getInt("pageCount");
                            int pageListSize = jsonObject.getInt("pageListSize");
                            int total = jsonObject.getInt("total");
                            // The value is not kept, but a missing or non-integer musicListVer
                            // still throws, and the catch below then skips the list update.
                            jsonObject.getInt("musicListVer");
                            // Rounds up to whole pages: a total of 95 with a page count of 30
                            // gives 95/30 = 3 plus 1 for the remainder of 5, so 4 pages.
                            if(pageCount>0) {
                                totalPages = total / pageCount;
                                if(total % pageCount != 0) totalPages ++;
                            }
                            // Pads the page number to the width of the total: page 3 of 25 shows
                            // "03/25" and page 3 of 250 shows "003/250". Totals of 10 or fewer are
                            // not padded.
                            if(totalPages>0 && total>0) {
                                String tp = String.valueOf(pageNum);
                                if(totalPages>10 && totalPages<=100){
                                    tp = String.format("%02d", pageNum);
                                } else if(totalPages>100 && totalPages<=1000){
                                    tp = String.format("%03d", pageNum);
                                } else if(totalPages>1000 && totalPages<=10000){
                                    tp = String.format("%04d", pageNum);
                                }
                                tvPageInfo.setText(tp + "/" + totalPages);
                            }
                            Timber.tag(TAG).d("pageNum:"+pageNum+", pageCount:"+pageCount
                                    +", pageListSize:"+pageListSize+", total:"+total+", totalPages:"+totalPages);
                        }
                        if(!jsonObject.isNull("onPlayList")) {
                            String onPlayList = jsonObject.getString("onPlayList");
                            if(onPlayList!=null) {
                                // 在java中, 我们将这个带泛型的类 声明为一个类型(type)
                                Type type = new TypeToken<List<MusicData>>() {}.getType();
                                // 使用Gson将Json字符串解析成List<MusicData>对象
                                List<MusicData> musicDatas = new Gson().fromJson(onPlayList, type);  // 传进去的是Json字符串, 解析后将类型返回出来
                                // The list is cleared even when the parsed page is null or empty,
                                // so an empty page shows an empty list rather than the previous
                                // page.
                                musicDataList.clear();
                                if(musicDatas!=null && musicDatas.size()>0) {
                                    Timber.tag(TAG).d("onPlayList onPlayList size:"+musicDatas.size());
                                    musicDataList.addAll(musicDatas);
                                }
                                commonAdapter.notifyDataSetChanged();

                                // The loading bar is hidden only once a list has been applied;
                                // replies that end earlier leave it visible.
                                if(pbLoadingList!=null && pbLoadingList.getVisibility()!=View.INVISIBLE) pbLoadingList.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any missing field or malformed JSON abandons the rest of the reply, but values
                // already assigned, such as curListPageNum or totalPages, keep their new values.
                e.printStackTrace();
            }

        } else if ("svrQueryDevInfo".equals(api)) {
            try {
                // Malformed data is swallowed by the empty catch and leaves isOnline unchanged.
                DevInfo devInfo = new Gson().fromJson(data, DevInfo.class);
                // Only a reply for this screen's device, with a device id of two or more
                // characters, updates the online state. Going offline also hides the loading bar,
                // since no list reply will follow.
                if(devInfo!=null && devInfo.getDevId()!=null && devInfo.getDevId().length()>1) {
                    String isOnlineStr = devInfo.getIsOnline();

                    if (mDevice != null && devInfo.getDevId().equals(mDevice.getDevId()) && isOnlineStr != null && isOnlineStr.length() > 0) {
                        if (isOnlineStr.equals("01")) {
                            isOnline = true;
                        } else {
                            isOnline = false;
                            if(pbLoadingList!=null && pbLoadingList.getVisibility()!=View.INVISIBLE) pbLoadingList.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } catch (Exception ex) {
            }

        }
    }
}
