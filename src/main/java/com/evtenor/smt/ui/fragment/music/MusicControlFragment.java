/*
 * Remote music-player screen for one device: user actions become JSON requests published through
 * SmartHomeManager, and replies arriving in onSmartHomeServiceDataCallback redraw the UI. Commands
 * (play, pause, seek, volume, mode, track index) go through controlMusicCmd, while playlist pages
 * and folder lists have their own request methods. Shared state ties the two sides together:
 * curListPageNum and totalPages for paging, selectDirIndex matching a tab to an entry in mDirList,
 * and musicDataList backing the adapter. Player-state replies set the progress values and restart
 * a local one-second ticker, ProgressCountDown, which moves the seek bar between replies.
 */
package com.evtenor.smt.ui.fragment.music;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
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
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.DevInfo;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.music.MusicData;
import com.evtenor.smt.model.music.MusicPlayState;
import com.evtenor.smt.model.music.MusicSysInfo;
import com.evtenor.smt.model.music.PlayerStatus;
import com.evtenor.smt.model.request.RequestBase;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.view.MarqueeTextView;
import com.evtenor.smt.ui.view.ScrollableSeekBar;
import com.evtenor.smt.utils.CountDownTimer;
import com.evtenor.smt.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Fragment for one Device, read from the arguments. Folder tabs come from the folder-list reply,
 * and each tab selects either the whole playlist or one folder's playlist. Both kinds of list are
 * paged 30 items at a time.
 */
@BindEventBus
public class MusicControlFragment extends ABaseTaskSupportFragment implements SeekBar.OnSeekBarChangeListener {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.musicRecyclerView)
    RecyclerView musicRecyclerView;
    @BindView(R.id.tvTotalDuration)
    TextView tvTotalDuration;
    @BindView(R.id.sbProgress)
    ScrollableSeekBar sbProgress;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.btnPlayPause)
    ImageButton btnPlayPause;
    @BindView(R.id.btnPrevious)
    ImageButton btnPrevious;
    @BindView(R.id.btnNext)
    ImageButton btnNext;
    @BindView(R.id.ivPlayMode)
    ImageButton ivPlayMode;
    @BindView(R.id.tvMusicName)
    MarqueeTextView tvMusicName;
    @BindView(R.id.tvPlayMsg)
    TextView tvPlayMsg;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvPageInfo)
    TextView tvPageInfo;
    @BindView(R.id.pbLoadingList)
    ProgressBar pbLoadingList;
    @BindView(R.id.tip_tv)
    TextView tip_tv;

    /**
     * Created lazily by initVolumDialog and reused for every later volume popup. Dismissed and
     * cleared in onDestroy.
     */
    private PopupWindow volumeWindow = null;
    /**
     * Volume last sent from the slider. While it is above zero, the next sysInfo reply leaves the
     * slider where the user put it, then resets this to 0.
     */
    private int setVolume = 0;
    private int maxVolume;//最大媒体音量
    private int currentVolume;//当前媒体音量



    private List<MusicData> musicDataList;
    private CommonAdapter<MusicData> commonAdapter;
    /**
     * Play mode last reported by the device. The mode button cycles 0, 1, 2, 3 and back to 0, and
     * any other value wraps to 0.
     */
    private int mPlayMode = 0;
    /**
     * Ordinal of PlayerStatus from the last state reply. -1 means no reply has arrived yet, and
     * the play button treats that like "not playing".
     */
    private int mPlayerStatus = -1;

    private MusicPlayState musicPlayState;

    /**
     * One-based page. It is set locally before a request, and the pageNum in the playlist reply
     * overwrites it.
     */
    private int curListPageNum = 1;//当前列表第几页
    /**
     * Sent as pageCount on every list request. totalPages is computed from the pageCount that
     * comes back in the reply.
     */
    private final int pageCount = 30;//每页多少条记录

    /**
     * Once the folder list has loaded, index 0 holds the "全部" entry and each later entry is a
     * folder path in the same order as the tabs. Until then it is empty.
     */
    private List<String> mDirList;//文件夹列表
    /**
     * Equals the selected tab position. 0 requests the whole playlist (svrGetMusicList); a larger
     * value requests that folder's list and adds its dirName to commands.
     */
    private int selectDirIndex = 0;//选择的文件夹index

    /**
     * Stays 0 until a playlist reply with total and pageCount arrives. Paging and the page dialog
     * do nothing useful while it is 0.
     */
    private int totalPages = 0;//总页数
    /**
     * Advanced by 1000 on each one-second tick and reset from each state reply. It shares units
     * with totalDuration and with the seek bar's max.
     */
    private int currentProgress = 0;//当前进度
    private int totalDuration = 0;//总时长
    /**
     * Percent sent with the last seekTo. While it is at least 0, countdown ticks do not move the
     * bar. A state reply whose progress is near the target resets it to -1.
     */
    private int seekToPercent = -1;//当前拖动条进度 -1时清除标记
    private ScrollableSeekBar musicVolumeBar;
    @OnClick({R.id.btnPlayPause, R.id.btnPrevious, R.id.btnNext, R.id.ivPlayMode, R.id.tvMusicName, R.id.tvPlayMsg, R.id.ivPlayVolume,
            R.id.tvPageInfo, R.id.btnPageNext, R.id.btnPagePrev})
    void onClick(View view) {
        // One handler for all bound buttons, dispatched on view id. tvPlayMsg clicks are accepted
        // but do nothing.
        int id = view.getId();
        if (id == R.id.btnPlayPause) {
            // Any status other than PLAYING, including the initial -1, sends play. So the button
            // starts playback before the first state reply arrives.
            if (mPlayerStatus != PlayerStatus.PLAYING.ordinal()) {
                controlMusicCmd("play", 0);
            } else {
                controlMusicCmd("pause", 0);
            }
        } else if (id == R.id.btnPrevious) {
            playPreSong();
        } else if (id == R.id.btnNext) {
            playNext();
        } else if (id == R.id.ivPlayMode) {
            // Asks the device for the next mode. The icon changes only when a state reply reports
            // the new mode.
            if (mPlayMode == 0) {
                controlMusicCmd("setPlayMode", 1L);
            } else if (mPlayMode == 1) {
                controlMusicCmd("setPlayMode", 2L);
            } else if (mPlayMode == 2) {
                controlMusicCmd("setPlayMode", 3L);
            } else {
                controlMusicCmd("setPlayMode", 0L);
            }
        } else if (id == R.id.tvMusicName) {//点击歌曲名 手动获取一次播放列表
            // Re-requests the current page of whichever source the selected tab shows.
            if (selectDirIndex > 0) {
                getDirMusicList(curListPageNum);
            } else {
                getMusicList(curListPageNum);
            }
        } else if (id == R.id.tvPlayMsg) {//点击文本提示
        } else if (id == R.id.ivPlayVolume) {//点击音量图标
            showVolumeDialog(view);
        } else if (id == R.id.tvPageInfo) {//点击页信息
            showPageDialog();
        } else if (id == R.id.btnPageNext) {
            nextPage();
        } else if (id == R.id.btnPagePrev) {
            previousPage();
        }
    }

    /**
     * 播放上一曲 特殊处理
     */
    private void playPreSong() {
        // Finds the displayed title in the current page to decide whether paging is needed before
        // sending "previous". If the title is empty or not on this page, "previous" is sent
        // unchanged.
        try {
            String currTitle = tvMusicName.getText().toString().trim();
            boolean isFind = false;

            if (!TextUtils.isEmpty(currTitle) && musicDataList != null && musicDataList.size() > 0) {

                for (int i = 0; i < musicDataList.size(); i++) {
                    String title = musicDataList.get(i).getTitle().trim();
                    if (!TextUtils.isEmpty(title) && title.equals(currTitle)) {
                        isFind = true;
                        // First song on the page: if an earlier page exists, load it and still
                        // send "previous". On the first page it shows a toast and stops without a
                        // command. Example: page 3, song at index 0 → page 2 is requested, then
                        // "previous" is sent.
                        if (i == 0) {//当前在第一位

                            if (curListPageNum > 1) {
                                previousPage();
                            } else {
                                showShortToast("已经是第一首了");
                                break;
                            }
                        }

                        controlMusicCmd("previous", 0);

                        break;
                    }
                }
            }
            // No matching title on this page, for example after the user has paged away from the
            // playing song. The command still goes to the device.
            if (!isFind) {
                showLog("上一曲 特殊情况");
                controlMusicCmd("previous", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放下一曲 特殊处理
     */
    private void playNext() {
        // Mirror of playPreSong for the last song on the page. It loads the next page when
        // curListPageNum < totalPages, and at the end of the list it only shows a toast.
        try {
            String currTitle = tvMusicName.getText().toString().trim();
            boolean isFind = false;
            if (!TextUtils.isEmpty(currTitle) && musicDataList != null && musicDataList.size() > 0) {
                for (int i = 0; i < musicDataList.size(); i++) {
                    String title = musicDataList.get(i).getTitle().trim();
                    if (!TextUtils.isEmpty(title) && title.equals(currTitle)) {
                        isFind = true;
                        // Example: totalPages 4 on page 2, song is the last item → page 3 is
                        // requested and "next" is sent. On page 4 the same case only shows a
                        // toast.
                        if (i == musicDataList.size() - 1) {//当前在最后一位

                            if (curListPageNum < totalPages) {
                                nextPage();
                            } else {
                                showShortToast("已经是最后一首了");
                                break;
                            }
                        }

                        controlMusicCmd("next", 0);

                        break;
                    }
                }
            }
            if (!isFind) {
                showLog("下一曲 特殊情况");
                controlMusicCmd("next", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放下一页
     */
    private void nextPage() {
        // totalPages is 0 until a playlist reply arrives, so paging forward is refused before
        // then. Example: 4 pages on page 4 → toast.
        if (totalPages > 0 && totalPages > curListPageNum) {
            curListPageNum++;
            if (selectDirIndex > 0) {
                getDirMusicList(curListPageNum);
            } else {
                getMusicList(curListPageNum);
            }
        } else {
            showShortToast("已经是最后一页了");
        }
    }

    /**
     * 播放上一页
     */
    private void previousPage() {
        // Example: on page 1 or with a single page → toast. On page 3 → page 2 is requested from
        // the current source.
        if (totalPages > 1 && curListPageNum > 1) {
            curListPageNum--;
            if (selectDirIndex > 0) {
                getDirMusicList(curListPageNum);
            } else {
                getMusicList(curListPageNum);
            }

        } else {
            showShortToast("已经是第一页了");
        }
    }

    /**
     * 输入要跳转的页
     */
    private void showPageDialog() {

        // No page count is known yet, so there is nothing to jump to and no dialog is shown.
        if (totalPages <= 0) {
            return;
        }
        ConfigDialog configDialog = new ConfigDialog() {
            @Override
            public void onConfig(DialogParams params) {
                params.width = ScreenUtils.getScreenWidth() * 2 / 3;
            }
        };
        ConfigInput configInput = new ConfigInput() {
            @Override
            public void onConfig(InputParams params) {
                params.inputHeight = 40;
                params.gravity = Gravity.CENTER;
                params.counterColor = Color.TRANSPARENT;
                params.inputType = EditorInfo.TYPE_CLASS_NUMBER;
            }
        };
        ConfigButton configButton = new ConfigButton() {
            @Override
            public void onConfig(ButtonParams button) {
                button.height = 45;
            }
        };

        // Input length limit is the number of digits in totalPages. Example: 57 pages → 2, 340
        // pages → 3. Counts of 10000 or more keep the initial 1.
        int mLen = 1;
        if (totalPages < 10) {
            mLen = 1;
        } else if (totalPages < 100) {
            mLen = 2;
        } else if (totalPages < 1000) {
            mLen = 3;
        } else if (totalPages < 10000) {
            mLen = 4;
        }
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setInputHint("请输入跳转的页数")
                .setInputShowKeyboard(false)
                .setInputCounter(mLen)
                .setPositiveInput("跳转", new OnInputClickListener() {
                    @Override
                    public boolean onClick(String text, EditText editText) {

                        // Empty input shows a toast. The listener returns true on every path.
                        if (text == null || text.length() == 0) {
                            showShortToast("请输入页数");
                            return true;
                        }
                        // Text that does not parse leaves page at 0, so it gets the same "cannot be
                        // 0" toast as a typed 0.
                        int page = 0;
                        try {
                            page = Integer.parseInt(text);
                        } catch (Exception e) {

                        }
                        // Example with 12 pages: "0" or unparsable text → "cannot be 0" toast;
                        // "15" → "cannot exceed" toast; "7" → page 7 is requested.
                        if (page <= 0 || page > totalPages) {
                            if (page == 0) {
                                showShortToast("跳转页数不能为0");
                            } else {
                                showShortToast("跳转页数不能超过最大页数");
                            }

                        } else {
                            // Set before the request goes out. The playlist reply sets it again
                            // from its pageNum.
                            curListPageNum = page;
                            if (selectDirIndex > 0) {
                                getDirMusicList(curListPageNum);
                            } else {
                                getMusicList(curListPageNum);
                            }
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
                .setGravity(Gravity.CENTER);
        BaseCircleDialog dialog = builder.create();
        dialog.show(getChildFragmentManager(), "");
    }


    @Override
    public String setTitle() {
        // The only place mDevice is first assigned from the arguments. init, every request and
        // every callback read it; setTitle returns null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
        }
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.frag_sup_music_control;
    }

    @Override
    protected void init() {
        // For device type "0607" the control UI is replaced by a tip. Lists and listeners are
        // never set up, and the data callback returns early for this type.
        if (mDevice.getDevType().equals("0607")) {
            tip_tv.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
            return;
        }
        musicDataList = new ArrayList<>();
        mDirList = new ArrayList<>();
        // Creates the volume popup now, so sysInfo replies can size its slider before the user
        // first opens it.
        initVolumDialog();

        String isOnlineStr = mDevice.getIsOnline();
        if (isOnlineStr != null) {
            if (isOnlineStr.equals("01")) {
                tvPlayMsg.setText("");
            } else {
                tvPlayMsg.setText("");
            }
        }

        // Seeking is disabled until a state reply reports PLAYING. The fragment itself is the seek
        // bar listener (onStopTrackingTouch).
        sbProgress.setTouchingProgressBar(false);
        sbProgress.setOnSeekBarChangeListener(this);
        sbProgress.setProgress(0);

        // Clears per-device state so the first state reply counts as a change for mode, status and
        // title.
        musicDataList.clear();

        musicPlayState = null;
        mPlayerStatus = -1;
        curListPageNum = 1;
        totalPages = 0;

        mPlayMode = 0;
        new ListViewManager(context, musicRecyclerView)
                .setVerticalLayoutManager();
        // Rows show the title after two tabs. The row whose trimmed title equals the displayed
        // song name is highlighted, so the highlight moves only when notifyDataSetChanged rebinds
        // the rows.
        commonAdapter = new CommonAdapter<MusicData>(context, R.layout.item_music, musicDataList) {
            @Override
            protected void convert(ViewHolder holder, MusicData musicDataBean, int position) {
                ((TextView) holder.getConvertView().findViewById(R.id.tvName)).setText("\t\t"+ musicDataBean.getTitle());
                String name = tvMusicName.getText().toString().trim();
                TextView tv = holder.getConvertView().findViewById(R.id.tvName);
                if (name.equals(musicDataBean.getTitle().trim())) {
                    tv.setTextColor(getResources().getColor(R.color.main_theme_color1));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.white));
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {

                    // Checks the position against the current list, which a playlist reply may
                    // have replaced. A musicId of -1 sends nothing.
                    if (musicDataList != null && musicDataList.size() > position) {
                        MusicData musicDataBean = musicDataList.get(position);
                        showLog("onItemClick musicId:" + musicDataBean.getMusicId() + ", name:" + musicDataBean.getTitle());
                        if (musicDataBean.getMusicId() != -1) {
                            controlMusicCmd("preparePlayIndex", musicDataBean.getMusicId());
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long clicks are consumed so they do not also count as item clicks.
                return true;
            }
        });
        musicRecyclerView.setAdapter(commonAdapter);

        // Pull-to-refresh re-requests the folder list, and the folder-list reply reloads page 1.
        // The spinner stops after one second whether or not a reply has arrived.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh() {
                getDirList();

                // The null check covers the case where the view is gone before the delayed
                // runnable runs.
                new Handler().postDelayed(new Runnable() {//1s后结束刷新状态
                    @Override
                    public void run() {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //  当Tab被选择时触发,包含tab的text，icon，customView，tag，位置
                //  tab.getPosition() 获取Tab所在的位置
                //  tab.getText() 获取Tab标题的文字

                String title = tab.getText().toString();
                int index = tab.getPosition();
                showLog("onTabSelected:" + title + ", position:" + index);
                // The tab position is used directly as the index into mDirList. Switching tabs
                // always starts at page 1 of the new source.
                selectDirIndex = index;
                if (selectDirIndex > 0) {
                    curListPageNum = 1;
                    getDirMusicList(curListPageNum);
                } else {
                    curListPageNum = 1;
                    getMusicList(curListPageNum);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //  当Tab未被选择时触发,包含tab的text，icon，customView，tag，位置
                //  tab.getPosition() 获取Tab所在的位置
                //  tab.getText() 获取Tab标题的文字

                String title = tab.getText().toString();
                int index = tab.getPosition();
                showLog("onTabUnselected:" + title + ", position:" + index);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //  当Tab被再次选择时触发,包含tab的text，icon，customView，tag，位置
                //  tab.getPosition() 获取Tab所在的位置
                //  tab.getText() 获取Tab标题的文字

                String title = tab.getText().toString();
                int index = tab.getPosition();
                // Reselecting a tab reloads the same page instead of going back to page 1.
                selectDirIndex = index;
                if (selectDirIndex > 0) {
                    getDirMusicList(curListPageNum);
                } else {
                    getMusicList(curListPageNum);
                }
                showLog("onTabReselected:" + title + ", position:" + index);
            }
        });

        // Only type "0603" loads the folder list and player state here. onSupportVisible also
        // requests player state for every device type.
        if (mDevice.getDevType().equals("0603")) {
            mDirList.clear();
            selectDirIndex = 0;
            getDirList();
            controlMusicCmd("requestPlayerState", 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Lists are nulled here, and the countdown is cancelled so its ticks stop updating views.
        commonAdapter = null;
        musicDataList = null;
        mDirList = null;

        if (volumeWindow != null && volumeWindow.isShowing()) {
            volumeWindow.dismiss();
        }
        volumeWindow = null;
        musicVolumeBar = null;
        musicPlayState = null;
        curListPageNum = 1;
        if (progressCountDown != null) {
            progressCountDown.cancel(false);
        }
        progressCountDown = null;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The state request runs 500 ms after the fragment becomes visible, posted on the list
        // view.
        musicRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLog("requestPlayerState---");
                controlMusicCmd("requestPlayerState", 0);
            }
        }, 500);

    }

    private void showVolumeDialog(View anchor) {
        // Builds the popup if an earlier attempt failed or it was cleared.
        initVolumDialog();
        /* * 已收到音量信息时才显示音量弹窗 * */
        if (maxVolume > 0 && musicVolumeBar != null) {
            // The slider is offset by one. Example: max 15, current 8 → slider max 14, progress 7.
            musicVolumeBar.setMax(maxVolume - 1);
            musicVolumeBar.setProgress(currentVolume - 1);
            try {
                // A popup that is already showing is left as it is. Errors while showing it are
                // swallowed.
                if (volumeWindow != null && !volumeWindow.isShowing()) {
                    volumeWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
                }
            } catch (Exception e) {
            }
        }
    }

    private void initVolumDialog() {
        try {
            if (volumeWindow == null) {
                View view = getLayoutInflater().inflate(
                        R.layout.popupwin_music_volume, null);
                // Dismisses on a press outside the content or on ACTION_OUTSIDE.
                // KeyEvent.ACTION_DOWN has the same value, 0, as MotionEvent.ACTION_DOWN, so the
                // first check matches a touch down.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        if (event.getAction() == KeyEvent.ACTION_DOWN
                                && (x < 0 || x >= v.getWidth() || y < 0 || y >= v
                                .getHeight())) {
                            volumeWindow.dismiss();
                            return true;
                        }
                        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                            volumeWindow.dismiss();
                            return true;
                        }
                        return v.onTouchEvent(event);
                    }
                });
                // Back closes the popup and is consumed, so it does not leave the screen while the
                // popup is open.
                view.setOnKeyListener(new View.OnKeyListener() {
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (volumeWindow.isShowing())
                                volumeWindow.dismiss();
                            return true;
                        }
                        return false;
                    }

                });
                musicVolumeBar = view.findViewById(R.id.sbVolume);
                musicVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // 停止滑动时，发送音量给控制设备
                        setVolume = seekBar.getProgress() + 1;
                        // setVolume is the slider progress plus one, undoing the offset: progress
                        // 7 sends volume 8. Because setVolume is now nonzero, the next sysInfo
                        // reply will not move the slider.
                        controlMusicCmd("setStreamVolume", setVolume);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar,
                                                  int progress, boolean fromUser) {

                    }
                });


                // Outside touches are enabled so ACTION_OUTSIDE reaches the touch listener. The
                // window is made focusable so the view can receive the back key.
                volumeWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, false);
                volumeWindow.setOutsideTouchable(true);
                volumeWindow.setFocusable(true);
                volumeWindow.setAnimationStyle(R.style.Popupwindow2);
                volumeWindow
                        .setOnDismissListener(new PopupWindow.OnDismissListener() {
                            public void onDismiss() {
                            }
                        });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Recreated by each state reply that brings a new nonzero duration. The play/pause status in
     * that callback restarts or cancels it.
     */
    private ProgressCountDown progressCountDown;

    /**
     * Local ticker that fills the gaps between state replies by adding one second of progress per
     * tick.
     */
    private class ProgressCountDown extends CountDownTimer {
        /**
         * 参数 millisInFuture :倒计时的时长
         * 参数  countDownInterval  :自定义回调方法 onTick 被调用的间隔时间
         * <p>
         * countDownInterval 为1000ms对应onTick回调平均1s执行一次
         */
        public ProgressCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onBegin(long millisInFuture) {

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Advances the estimate even when the UI is not updated. The bar stops moving past
            // totalDuration or while a seek is pending.
            currentProgress += 1000;
            if (currentProgress <= totalDuration && seekToPercent < 0) {
                sbProgress.setProgress(currentProgress);
                String progressStr = Utils.timeFormat(currentProgress);
                tvProgress.setText(progressStr);
            }
        }

        @Override
        public void onFinish() {

        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Turns the dragged position into a whole percent, which is what seekTo carries. Example:
        // 90000 of 240000 → 0.375 → 0.38 → 38.
        int progress = seekBar.getProgress();
        if (musicPlayState != null) {
            float totalDuration = musicPlayState.getTotalDuration() * 1.0f;
            showLog("onStopTrackingTouch progress:" + progress + ", totalDuration:" + totalDuration);
            // Position 0 and positions at or beyond the end send nothing.
            if (progress > 0 && totalDuration > progress) {
                float perc = progress / totalDuration;//百分比
                float scaledPerc = new BigDecimal(perc).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                int percent = (int) (scaledPerc * 100);
                seekToPercent = percent;
                if (seekToPercent >= 0 && seekToPercent <= 100) {
                    // A seek is sent only while playing or paused. The local progress and label
                    // jump to the dragged position without waiting for a reply.
                    if (mPlayerStatus == PlayerStatus.PLAYING.ordinal() || mPlayerStatus == PlayerStatus.PAUSE.ordinal()) {
                        currentProgress = progress;
                        String progressStr = Utils.timeFormat(progress);
                        tvProgress.setText(progressStr);
                        controlMusicCmd("seekTo", seekToPercent);
                    }
                }
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }


    /**
     * 控制音乐
     */
    public void controlMusicCmd(String cmd, long incParam) {
        // All player commands use this one request shape. incParam holds the command argument:
        // mode, volume, percent or musicId.
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("svrControlMusic");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("devId", mDevice.getDevId());
        requestBase.setDataParams("controlCmd", cmd);
        requestBase.setDataParams("incParam", incParam);

        // On a folder tab the folder name goes with the command. If mDirList does not yet reach
        // that index, nothing is sent and no spinner appears.
        if (selectDirIndex > 0) {
            if (mDirList.size() <= selectDirIndex) {
                return;
            }
            String dirName = mDirList.get(selectDirIndex);
            requestBase.setDataParams("dirName", dirName);
        }
        showLog("controlMusicCmd cmd:" + cmd + ", incParam:" + incParam);
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(requestBase));
        // The spinner is hidden again only by a player-state or playlist reply.
        if (pbLoadingList != null && pbLoadingList.getVisibility() != View.VISIBLE) {
            pbLoadingList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求播放列表
     */
    public void getMusicList(int pNum) {
        // The userId lets the playlist handler drop replies meant for other logged-in clients.
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("svrGetMusicList");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("devId", mDevice.getDevId());
        requestBase.setDataParams("pageNum", pNum);
        requestBase.setDataParams("pageCount", this.pageCount);
        requestBase.setDataParams("userId", BaseApplication.getLoginInfo().getId());
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(requestBase));
        if (pbLoadingList != null && pbLoadingList.getVisibility() != View.VISIBLE) {
            pbLoadingList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取文件夹列表
     */
    public void getDirList() {
        // Requests the folder list. The svrGetDirList branch rebuilds the tabs when a new list
        // arrives.
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("appGetDirList");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("devId", mDevice.getDevId());
        requestBase.setDataParams("userId", BaseApplication.getLoginInfo().getId());
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(requestBase));
        if (pbLoadingList != null && pbLoadingList.getVisibility() != View.VISIBLE) {
            pbLoadingList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取指定文件夹的播放列表
     */
    public void getDirMusicList(int pNum) {
        // Guard against a tab index past the loaded folder list, for example before the folder
        // list has arrived.
        if (mDirList.size() <= selectDirIndex) {
            return;
        }
        RequestBase requestBase = new RequestBase();
        requestBase.setApi("appGetDirMusicList");
        requestBase.setClientId(BaseApplication.getLoginInfo().getId());
        requestBase.setDataParams("devId", mDevice.getDevId());
        requestBase.setDataParams("pageNum", pNum);
        requestBase.setDataParams("pageCount", this.pageCount);
        requestBase.setDataParams("userId", BaseApplication.getLoginInfo().getId());

        String dirName = mDirList.get(selectDirIndex);
        requestBase.setDataParams("dirName", dirName);
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(requestBase));
        if (pbLoadingList != null && pbLoadingList.getVisibility() != View.VISIBLE) {
            pbLoadingList.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int status, String msg, String dataValue) {
        // The base class handles the reply first. Each branch below checks the devId, so messages
        // for other devices are ignored.
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, status, msg, dataValue);
        if (mDevice.getDevType().equals("0607")){
            return;
        }
        if ("requestPlayerState".equals(api)) {//影音播放状态
            try {
                JSONObject jsonObject = new JSONObject(dataValue);
                // Both devId and playerState must be present. A sysInfo-only message is not
                // processed either.
                if (jsonObject.isNull("devId") || jsonObject.isNull("playerState")) {
                    return;
                }
                String devId = jsonObject.getString("devId");
                if (devId == null || !devId.equals(mDevice.getDevId())) {
                    return;
                }
                if (!jsonObject.isNull("playerState")) {
                    // Any matching state reply ends the loading indicator started by a command.
                    if (pbLoadingList != null && pbLoadingList.getVisibility() != View.INVISIBLE) {
                        pbLoadingList.setVisibility(View.INVISIBLE);
                    }
                    String playerState = jsonObject.getString("playerState");

                    MusicPlayState musicPlayState = GsonUtils.fromJson(playerState, MusicPlayState.class);
                    if (musicPlayState != null) {
                        this.musicPlayState = musicPlayState;

                        // Device values replace the local estimate that the countdown has been
                        // advancing.
                        currentProgress = musicPlayState.getCurrentProgress();
                        totalDuration = musicPlayState.getTotalDuration();
                        showLog("requestPlayerState currentProgress:" + currentProgress + ", totalDuration:" + totalDuration);
                        String progressStr = Utils.timeFormat(currentProgress);
                        tvProgress.setText(progressStr);

                        String totalDurationStr = Utils.timeFormat(totalDuration);
                        showLog("requestPlayerState progressStr:" + progressStr + ", totalDurationStr:" + totalDurationStr);
                        // The countdown is rebuilt only when a nonzero duration formats
                        // differently from the label. Example: 04:10 shown, 03:45 received → new
                        // countdown and bar max. A track with the same formatted length keeps the
                        // old one.
                        if (!totalDurationStr.equals(tvTotalDuration.getText().toString()) && totalDuration > 0) {
                            showLog("set totalDuration:" + totalDuration);

                            if (progressCountDown != null) {
                                progressCountDown.cancel(false);
                            }
                            progressCountDown = new ProgressCountDown(totalDuration, 1000);
                            progressCountDown.setReverse(true);
                            progressCountDown.reStart();

                            // Bar max equals the duration, so bar progress uses the same units as
                            // currentProgress.
                            sbProgress.setMax(totalDuration);
                            tvTotalDuration.setText(totalDurationStr);
                        }

                        // A pending seek is cleared once the reported progress is within 10 units
                        // of the target. Example: 38% of 240000 is 91200, cleared when progress is
                        // between 91191 and 91209.
                        if (seekToPercent >= 0) {
                            float perc = seekToPercent / 100.0f;
                            int perProgress = (int) (totalDuration * perc);
                            if (perProgress > currentProgress - 10 && perProgress < currentProgress + 10) {
                                seekToPercent = -1;
                            }
                        } else {
                            // With no seek pending, device progress is applied directly only while
                            // the countdown is stopped. While it runs, onTick moves the bar.
                            if (progressCountDown != null) {
                                if (!progressCountDown.isRunning()) {
                                    sbProgress.setProgress(musicPlayState.getCurrentProgress());
                                }
                            }
                        }

                        MusicData music = musicPlayState.getMusic();
                        if (music != null) {
                            String title = music.getTitle();
                            // A title change updates the label. If the song is on the current
                            // page, the list is rebound to move the highlight and scrolled to that
                            // row.
                            if (title != null && !title.equals(tvMusicName.getText().toString())) {
                                tvMusicName.setText(title);
                                showLog("set music Title:" + title);

                                for (int i = 0; i < musicDataList.size(); i++) {
                                    MusicData mb = musicDataList.get(i);

                                    if (title != null && title.equals(mb.getTitle())) {
                                        commonAdapter.notifyDataSetChanged();
                                        showLog("set music notifyDataSetChanged");
                                        musicRecyclerView.smoothScrollToPosition(i);
                                        break;
                                    }
                                }
                            }
                        }

                        int playMode = musicPlayState.getPlayerMode();
                        // Icons exist for modes 0 to 2. The stored mode still updates so the next
                        // button press cycles from the device's value.
                        if (mPlayMode != playMode) {
                            mPlayMode = playMode;
                            if (mPlayMode == 0) {
                                ivPlayMode.setImageResource(R.mipmap.ic_music_order);
                            } else if (playMode == 1) {
                                ivPlayMode.setImageResource(R.mipmap.ic_music_single);
                            } else if (playMode == 2) {
                                ivPlayMode.setImageResource(R.mipmap.ic_music_radom);
                            }
                        }

                        int playerStatus = musicPlayState.getPlayerStatus();
                        // Runs only on a status change: playing shows the pause icon, restarts the
                        // ticker and allows seeking; any other status does the reverse.
                        if (playerStatus != mPlayerStatus) {
                            showLog("change play old status:" + mPlayerStatus + ", new status:" + playerStatus);
                            mPlayerStatus = playerStatus;
                            if (mPlayerStatus == PlayerStatus.PLAYING.ordinal()) {
                                btnPlayPause.setImageResource(R.mipmap.ic_music_pause);
                                if (progressCountDown != null) {
                                    progressCountDown.reStart();
                                }
                                sbProgress.setTouchingProgressBar(true);
                            } else {
                                sbProgress.setTouchingProgressBar(false);
                                btnPlayPause.setImageResource(R.mipmap.ic_music_play);
                                if (progressCountDown != null) {
                                    progressCountDown.cancel(false);
                                }
                            }

                            // Maps the ordinal back to PlayerStatus. An ordinal outside the enum
                            // throws, and the outer catch ends processing of this message.
                            switch (PlayerStatus.values()[playerStatus]) {
                                case STANDBY:
                                    tvPlayMsg.setText("");
                                    break;
                                case PREPARING:
                                    tvPlayMsg.setText("");
                                    break;
                                case PREPARED:
                                    tvPlayMsg.setText("");
                                    break;
                                case PLAYING:
                                    tvPlayMsg.setText("");
                                    break;
                                case PAUSE:
                                    tvPlayMsg.setText("");
                                    break;
                                case ERROR:
                                    tvPlayMsg.setText("");
                                    break;
                                case STOP:
                                    break;
                                case RELEASE:
                                    tvPlayMsg.setText("");

                                    break;
                                default:
                                    tvPlayMsg.setText("");
                                    break;
                            }
                        }

                    }
                }

                // Volume info can arrive in the same message as the player state.
                if (!jsonObject.isNull("sysInfo")) {
                    String sysInfo = jsonObject.getString("sysInfo");
                    MusicSysInfo musicSysInfo = GsonUtils.fromJson(sysInfo, MusicSysInfo.class);
                    if (musicSysInfo != null) {
                        maxVolume = musicSysInfo.getMaxVolume();
                        currentVolume = musicSysInfo.getCurrentVolume();
                        int min = musicSysInfo.getMinVolume();
                        showLog("MusicSysInfo CurrentVolume:" + musicSysInfo.getCurrentVolume() + ", MaxVolume:" + musicSysInfo.getMaxVolume() + ", MinVolume:" + musicSysInfo.getMinVolume());
                        if (musicVolumeBar != null) {
                            // Slider range is max minus min. Example: min 1, max 15 → 14, the same
                            // range showVolumeDialog sets.
                            int volumeRange = maxVolume - min;
                            if (musicVolumeBar.getMax() != volumeRange) {
                                musicVolumeBar.setMax(volumeRange);
                            }
                            // The first reply after a slider drag is skipped once, so an older
                            // value cannot snap the slider back.
                            if (setVolume > 0) {
                                setVolume = 0;
                            } else {
                                musicVolumeBar.setProgress(currentVolume - 1);
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("requestPlayList".equals(api)) {//播放列表
            try {
                JSONObject jsonObject = new JSONObject(dataValue);
                // devId and onPlayList are both required, so page info alone is never applied.
                if (jsonObject.isNull("devId") || jsonObject.isNull("onPlayList")) {
                    return;
                }
                String devId = jsonObject.getString("devId");
                if (devId == null || !devId.equals(mDevice.getDevId())) {
                    return;
                }
                // Replies tagged with another user's id are ignored. Untagged replies are
                // accepted.
                if (!jsonObject.isNull("userId")) {
                    long userId = jsonObject.getLong("userId");
                    showLog("requestPlayList userId:" + userId + ", login userId:" + BaseApplication.getLoginInfo().getId());
                    if (userId != BaseApplication.getLoginInfo().getId()) {
                        return;
                    }
                }
                if (!jsonObject.isNull("pageNum")) {
                    int replyPageNum = jsonObject.getInt("pageNum");
                    // A pageNum of 0 drops the whole reply, including its list.
                    if (replyPageNum == 0) {
                        return;
                    }
                    curListPageNum = replyPageNum;

                    int replyPageCount = jsonObject.getInt("pageCount");
                    int replyPageListSize = jsonObject.getInt("pageListSize");
                    int total = jsonObject.getInt("total");
                    jsonObject.getInt("musicListVer");

                    // Ceiling division. Example: total 95, pageCount 30 → 3 remainder 5 → 4 pages.
                    // A pageCount of 0 keeps the previous totalPages.
                    if (replyPageCount > 0) {
                        totalPages = total / replyPageCount;
                        if (total % replyPageCount != 0) {
                            totalPages++;
                        }
                    }
                    // Pads the page number to the width of the page count. Example: 57 pages →
                    // "03/57", 340 pages → "007/340". Exactly 10 pages is not padded: "3/10".
                    if (totalPages > 0 && total > 0) {
                        String num = String.valueOf(replyPageNum);
                        if (totalPages > 10 && totalPages <= 100) {
                            num = String.format("%02d", replyPageNum);
                        } else if (totalPages > 100 && totalPages <= 1000) {
                            num = String.format("%03d", replyPageNum);
                        } else if (totalPages > 1000 && totalPages <= 10000) {
                            num = String.format("%04d", replyPageNum);
                        }
                        tvPageInfo.setText(num + "/" + totalPages);
                    }

                    showLog("pageNum:" + replyPageNum + ", pageCount:" + replyPageCount + ", pageListSize:" + replyPageListSize + ", total:" + total + ", totalPages:" + totalPages);
                }
                if (!jsonObject.isNull("onPlayList")) {
                    String onPlayList = jsonObject.getString("onPlayList");
                    if (onPlayList != null) {
                        Type collectionType = new TypeToken<List<MusicData>>() {
                        }.getType();
                        List<MusicData> lstMusicBeans = GsonUtils.fromJson(onPlayList, collectionType);
                        // Each reply replaces the list with just that page. An empty or unparsable
                        // list leaves it empty.
                        musicDataList.clear();
                        if (lstMusicBeans != null && lstMusicBeans.size() > 0) {
                            showLog("onPlayList onPlayList size:" + lstMusicBeans.size());
                            musicDataList.addAll(lstMusicBeans);
                        }

                        String currMusicTitle = tvMusicName.getText().toString().trim();
                        // Scrolls to the playing song if it is on this page. The following notify
                        // refreshes every row's highlight.
                        for (int i = 0; i < musicDataList.size(); i++) {
                            MusicData music = musicDataList.get(i);
                            if (currMusicTitle != null && currMusicTitle.equals(music.getTitle())) {
                                showLog("set music notifyDataSetChanged");
                                musicRecyclerView.smoothScrollToPosition(i);
                                break;
                            }
                        }
                        commonAdapter.notifyDataSetChanged();

                        if (pbLoadingList != null && pbLoadingList.getVisibility() != View.INVISIBLE) {
                            pbLoadingList.setVisibility(View.INVISIBLE);
                        }

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ("svrQueryDevInfo".equals(api)) {
            try {

                // A devId of one character or less ignores the message.
                DevInfo devInfo = GsonUtils.fromJson(dataValue, DevInfo.class);
                if (devInfo != null && devInfo.getDevId() != null && devInfo.getDevId().length() > 1) {
                    String devId = devInfo.getDevId();
                    devInfo.getBattery();
                    devInfo.getGatewayMac();
                    String isOnlineStr = devInfo.getIsOnline();
                    devInfo.getZbSignal();
                    if (mDevice == null || devId == null || !devId.equals(mDevice.getDevId())) {
                        return;
                    }
                    if (isOnlineStr != null && isOnlineStr.length() > 0) {
                        // When the device reports "01", the current page of the selected source is
                        // requested again. Any other non-empty value disables seeking and stops
                        // the ticker.
                        if (isOnlineStr.equals("01")) {
                            tvPlayMsg.setText("");

                            if (selectDirIndex > 0) {
                                getDirMusicList(curListPageNum);
                            } else {
                                getMusicList(curListPageNum);
                            }
                        } else {
                            sbProgress.setTouchingProgressBar(false);

                            tvPlayMsg.setText("");

                            if (progressCountDown != null) {
                                progressCountDown.cancel(false);
                            }
                        }
                    }

                }
            } catch (Exception e) {

            }
        } else if ("updateDevice".equals(api)) {
            try {
                Device device = GsonUtils.fromJson(dataValue, Device.class);
                if (device != null) {

                    // Keeps a copy of the updated device, but only for the same devId. Later
                    // requests and type checks read this copy.
                    if (mDevice.getDevId().equals(device.getDevId())) {
                        mDevice = device.clone();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("svrGetDirList".equals(api)) {
            showLog("svrGetDirList data:" + dataValue);
            try {
                JSONObject jsonObject = new JSONObject(dataValue);
                if (jsonObject.isNull("devId")) {
                    return;
                }
                String devId = jsonObject.getString("devId");
                if (devId == null || !devId.equals(mDevice.getDevId())) {
                    return;
                }

                String dirListJson = jsonObject.getString("dirList");
                Type collectionType = new TypeToken<List<String>>() {
                }.getType();
                List<String> dirList = GsonUtils.fromJson(dirListJson, collectionType);

                // Any matching folder-list reply sends the view back to page 1.
                curListPageNum = 1;
                // Compares the reply with mDirList minus its "全部" entry. Example: ["全部","/a","/b"]
                // against ["/a","/b"] → equal, so the tabs stay and only page 1 reloads. With only
                // the "全部" entry loaded, the tabs are always rebuilt.
                if (mDirList.size() > 1) {
                    List<String> timeList = mDirList.subList(1, mDirList.size());
                    boolean isEquals = timeList.equals(dirList);
                    if (isEquals) {

                        if (selectDirIndex > 0) {
                            getDirMusicList(curListPageNum);
                        } else {
                            getMusicList(curListPageNum);
                        }
                        return;
                    }
                }

                mDirList.clear();
                if (dirList != null) {
                    mDirList.addAll(dirList);
                }
                // Putting "全部" first keeps each list index equal to its tab position, which
                // controlMusicCmd and getDirMusicList depend on.
                mDirList.add(0, "全部");

                showLog("svrGetDirList 11111 selectDirIndex:" + selectDirIndex);

                tabLayout.removeAllTabs();
                tabLayout.addTab(tabLayout.newTab().setText("全部"));
                for (int i = 0; i < dirList.size(); i++) {
                    String dir = dirList.get(i);
                    // A tab shows the last path segment: "/sdcard/music/rock" → "rock". A name
                    // without "/" is shown whole.
                    String tabText = dir.substring(dir.lastIndexOf("/") + 1);
                    tabLayout.addTab(tabLayout.newTab().setText(tabText));

                }
                // selectDirIndex is not reset here, so the index may now point to a different or
                // missing folder. getDirMusicList then returns without a request when the index is
                // out of range.
                if (selectDirIndex > 0) {
                    getDirMusicList(curListPageNum);
                } else {
                    getMusicList(curListPageNum);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

}
