/*
 * Remote music-player screen for one device: it publishes control commands and list queries
 * through the inherited smartManager and updates its views from the replies that arrive in
 * onSmartServiceDataCallback. Once the service connects, the fragment asks for the folder list and
 * the player state. The folder reply rebuilds the tabs and then asks for one page of songs. The
 * player-state reply drives the progress timer, title highlight, mode icon, play/pause icon and
 * volume slider. Fields such as mDevice, selectDirIndex, curListPageNum and mDirList are shared by
 * the request builders and the reply handlers, so requests follow whichever tab and page the last
 * reply or click left behind.
 */
package com.evtenor.smt.ui.fragment.device;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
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
import com.evtenor.smt.R2;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.model.DevInfo;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.music.MusicData;
import com.evtenor.smt.model.music.MusicPlayState;
import com.evtenor.smt.model.music.MusicSysInfo;
import com.evtenor.smt.model.music.PlayerStatus;
import com.evtenor.smt.model.request.RequestBase;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.view.MarqueeTextView;
import com.evtenor.smt.ui.view.ScrollableSeekBar;
import com.evtenor.smt.utils.CountDownTimer;
import com.evtenor.smt.utils.NetworkUtil;
import com.evtenor.smt.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as the seek listener for the track-progress bar only; the volume popup's slider has its own
 * anonymous listener. It relies on inherited members such as smartManager, context, showShortToast
 * and pop.
 */
public class MusicControlFragment extends BaseTaskSupportFragment implements SeekBar.OnSeekBarChangeListener {

    private static final String TAG = "MusicControl";
    /**
     * One instance is held for the whole process and handed out again by newInstance, so field
     * values persist across uses unless init or onNewBundle resets them.
     */
    private static volatile BaseTaskSupportFragment baseFragment;
    /**
     * The ButterKnife bindings use R2 ids in the annotations, while onClick compares against R ids
     * at run time.
     */
    @BindView(R2.id.btnPlayPause)
    ImageButton btnPlayPause;
    @BindView(R2.id.btnPrevious)
    ImageButton btnPrevious;
    @BindView(R2.id.btnNext)
    ImageButton btnNext;
    @BindView(R2.id.sbProgress)
    ScrollableSeekBar sbProgress;
    @BindView(R2.id.tvProgress)
    TextView tvProgress;
    @BindView(R2.id.tvTotalDuration)
    TextView tvTotalDuration;
    @BindView(R2.id.tvMusicName)
    MarqueeTextView tvMusicName;
    @BindView(R2.id.tvPlayMsg)
    TextView tvPlayMsg;
    @BindView(R2.id.ivPlayMode)
    ImageButton ivPlayMode;
    @BindView(R2.id.musicRecyclerView)
    RecyclerView musicRecyclerView;
    @BindView(R2.id.pbLoadingList)
    ProgressBar pbLoadingList;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    /**
     * The adapter is built over this very list object, so it is cleared and refilled in place and
     * never reassigned; notifyDataSetChanged then picks up the new rows.
     */
    private List<MusicData> musicDataList = new ArrayList<>();
    /**
     * Index 0 is a fixed entry inserted by the svrGetDirList handler, so indexes line up with tab
     * positions; entries from 1 on are folder paths sent as dirName.
     */
    private List<String> mDirList = new ArrayList<>();
    private CommonAdapter<MusicData> commonAdapter;
    /**
     * Records the row last tapped in the song list.
     */
    private int playIndex = -1;

    private PopupWindow volumeWindow = null;
    private ScrollableSeekBar sbVolume;
    private int maxVolume;
    private int minVolume;
    private int currentVolume;
    /**
     * Nonzero while a volume change made on the slider is awaiting confirmation; the next sysInfo
     * reply clears it instead of moving the slider, so the user's new position is not overwritten
     * by a stale value.
     */
    private int setVolume = 0;

    /**
     * True from init until a player-state reply for this device arrives or the fragment becomes
     * invisible; while set, onSupportVisible does not send a second requestPlayerState.
     */
    private boolean isFisrtGet = false;

    private Device mDevice;
    /**
     * Play mode as reported by the device (0, 1 or 2); the mode button asks for the next value and
     * waits for the reply before changing this field.
     */
    private int mPlayMode = 0;
    /**
     * Ordinal of PlayerStatus from the last reply; -1 means none yet, so the first reported status
     * always counts as a change and sets the icons.
     */
    private int mPlayerStatus = -1;
    /**
     * Id of the track the device reports as current; tapping that same row sends no command.
     */
    private long mMusicId = -1;
    @BindView(R2.id.tvPageInfo)
    TextView tvPageInfo;
    /**
     * One-based page currently shown; it is also overwritten by the pageNum of each accepted
     * play-list reply.
     */
    private int curListPageNum = 1;
    private int selectDirIndex = 0;
    /**
     * Number of songs requested per page, sent with every list request.
     */
    private final int pageCount = 30;
    /**
     * Computed from the last play-list reply; 0 means unknown, which disables the next and
     * previous buttons and the page-jump dialog.
     */
    private int totalPages = 0;
    private boolean isOnline = false;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public MusicControlFragment() {
    }

    /**
     * Creates the shared instance on first call and only swaps its arguments afterwards;
     * synchronized with the volatile field so two threads do not each create one.
     */
    public static synchronized BaseTaskSupportFragment newInstance(Bundle bundle) {
        if (baseFragment == null) {
            baseFragment = new MusicControlFragment();
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // A reused instance gets its target device from the "Device" key of the new bundle.
        mDevice = (Device) args.getSerializable("Device");
    }

    @Override
    protected int getContentView() {
        return R.layout.frag_sup_music_control;
    }

    /**
     * The popup is built first, but it is shown only after a sysInfo reply has set maxVolume above
     * 0; the slider range is 0..maxVolume-1 to match the +1 offset applied when sending a volume.
     */
    private void showVolumeDialog(View view) {
        initVolumDialog();
        if (maxVolume > 0 && sbVolume != null) {
            sbVolume.setMax(maxVolume - 1);
            sbVolume.setProgress(currentVolume);

            try {
                if (volumeWindow != null && !volumeWindow.isShowing()) {
                    volumeWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds the popup once; later calls find volumeWindow set and do nothing. Any failure while
     * inflating or configuring is swallowed, which leaves volumeWindow null.
     */
    private void initVolumDialog() {
        try {
            if (volumeWindow == null) {
                View view = getLayoutInflater().inflate(R.layout.popupwin_music_volume, null);
                view.setOnTouchListener(new View.OnTouchListener() {
                    // Dismiss the popup when touched outside its bounds
                    public boolean onTouch(View v, MotionEvent event) {
                        // Touch coordinates are relative to the popup's content view, so values
                        // below 0 or at least the width or height mean the press landed outside
                        // it.
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        if (event.getAction() == MotionEvent.ACTION_DOWN &&
                                (x < 0 || x >= v.getWidth() || y < 0 || y >= v.getHeight())) {
                            volumeWindow.dismiss();
                            return true;
                        }

                        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                            volumeWindow.dismiss();
                            return true;
                        }
                        // Touches inside the popup go back to the view's own handling so the
                        // slider still works.
                        return v.onTouchEvent(event);
                    }
                });

                view.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Back is consumed even when the popup is already hidden, so it never
                        // falls through from this view.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (volumeWindow.isShowing()) {
                                volumeWindow.dismiss();
                            }
                            return true;
                        }
                        return false;
                    }
                });

                sbVolume = view.findViewById(R.id.sbVolume);

                sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                        // The slider is zero-based while the device volume is sent one higher:
                        // releasing at progress 4 sends 5. Since the result is at least 1,
                        // setVolume also becomes nonzero and marks a pending change.
                        setVolume = seekBar.getProgress() + 1;
                        controlMusicCmd("setStreamVolume", setVolume);
                    }
                });
                // 创建PopupWindow对象
                volumeWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, false);

                // 需要设置一下此参数，点击外边可消失
                volumeWindow.setOutsideTouchable(true);
                // Focus lets the popup receive key events such as the back key handled above.
                volumeWindow.setFocusable(true);
                volumeWindow.setAnimationStyle(R.style.Popupwindow2);
                volumeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onConnectedServicComplete() {
        // The callback is registered before any request below is published.
        registerSmtServiceDataCallback();
        // Clearing the folders and returning to the first tab makes the next svrGetDirList reply
        // count as new, so it rebuilds the tabs rather than taking the "unchanged" shortcut, which
        // needs more than one entry.
        mDirList.clear();
        selectDirIndex = 0;
        getDirList();
        // selectDirIndex was just reset to 0, so this state request goes out without a dirName.
        controlMusicCmd("requestPlayerState", 0L);
    }

    @Override
    public String setTitle() {
        // mDevice is read here from the arguments; init dereferences it, so this must have run
        // with a "Device" entry before init. No title is supplied.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
        }

        return null;
    }

    @Override
    protected void init() {
        // These checks only warn; the screen still initialises while offline.
        if (!NetworkUtil.isNetConnected(context)) {
            showShortToast(getString(R.string.str_network_error));
        }

        if (BaseApplication.selectGateway != null) {
            // In this code the status string "01" means online, for both the gateway and the
            // device.
            if (!"01".equals(BaseApplication.selectGateway.getGatewayStatus())) {
                showShortToast("网关离线，请检查网关!");
            }
        }
        if (!"01".equals(mDevice.getIsOnline())) {
            showShortToast("设备离线，请检查设备!");
        }
        initVolumDialog();
        String online = mDevice.getIsOnline();
        // A null online value leaves isOnline at whatever the shared instance last held.
        if (online != null) {
            if (online.equals("01")) {
                tvPlayMsg.setText("");
                isOnline = true;
            } else {
                tvPlayMsg.setText("");
                isOnline = false;
            }
        }

        // Dragging the progress bar stays disabled until a reply reports PLAYING.
        sbProgress.setTouchingProgressBar(false);
        sbProgress.setOnSeekBarChangeListener(this);
        sbProgress.setProgress(0);
        musicDataList.clear();
        // With no player state, onStopTrackingTouch ignores seeks until the first state reply
        // arrives.
        musicPlayState = null;

        // Resetting to -1 forces the next reported status to be treated as a change, so the icons
        // are refreshed even when the reused instance showed the same status before.
        mPlayerStatus = -1;
        curListPageNum = 1;
        totalPages = 0;

        mPlayMode = 0;
        new ListViewManager(context, musicRecyclerView).setVerticalLayoutManager();// 设置recyclerView显示角度

        // Each row is coloured by comparing its trimmed title with the trimmed title shown in the
        // header, so highlighting changes only when notifyDataSetChanged rebinds the rows after a
        // title change.
        commonAdapter = new CommonAdapter<MusicData>(context, R.layout.item_music, musicDataList) {
            @Override
            protected void convert(ViewHolder holder, MusicData musicData, int position) {
                TextView tvName = holder.itemView.findViewById(R.id.tvName);
                tvName.setText("\t\t" + musicData.getTitle());

                String playName = tvMusicName.getText().toString().trim();
                if (playName.equals(musicData.getTitle().trim())) {
                    tvName.setTextColor(getResources().getColor(R.color.main_theme_color1));
                } else {
                    tvName.setTextColor(getResources().getColor(R.color.white));
                }
            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Guards against a click on a row whose position is beyond the list, for example
                // just after the list was cleared.
                if (musicDataList != null && musicDataList.size() > position) {
                    MusicData musicData = musicDataList.get(position);
                    Log.d(TAG, "onItemClick musicId:" + musicData.getMusicId() + ", name:" + musicData.getTitle());
                    // A different track is requested by its music id as incParam; when a folder
                    // tab is selected, controlMusicCmd also attaches that folder's path.
                    if (musicData.getMusicId() != mMusicId) {
                        playIndex = position;
                        controlMusicCmd("preparePlayIndex", musicData.getMusicId());
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are consumed and do nothing.
                return true;
            }
        });
        musicRecyclerView.setAdapter(commonAdapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing re-requests the folder list, whose reply in turn requests page 1 of
                // the selected tab; the spinner is stopped after a fixed second, whether or not a
                // reply has come.
                getDirList();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });

        // Set before connecting so that onSupportVisible does not duplicate the state request sent
        // by onConnectedServicComplete.
        isFisrtGet = true;
        needConnectServcie();

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {       //选中了tab的逻辑
                String selectTitle = tab.getText().toString();
                int position = tab.getPosition();
                Timber.tag(TAG).d("onTabSelected:" + selectTitle + ", position:" + position);
                // Tab position equals the index into mDirList, so position 0 loads the whole
                // library via getMusicList and any other position loads that folder.
                selectDirIndex = position;

                if (position > 0) {
                    // Switching tabs starts again at page 1; reselecting the same tab instead
                    // reloads the current page.
                    curListPageNum = 1;
                    getDirMusicList(curListPageNum);
                } else {
                    curListPageNum = 1;
                    getMusicList(curListPageNum);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                String selectTitle = tab.getText().toString();
                int position = tab.getPosition();
                Timber.tag(TAG).d("onTabUnselected:" + selectTitle + ", position:" + position);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {       //再次选择的逻辑
                String selectTitle = tab.getText().toString();
                int position = tab.getPosition();

                selectDirIndex = position;
                if (selectDirIndex > 0) {
                    getDirMusicList(curListPageNum);
                } else {
                    getMusicList(curListPageNum);
                }
                Timber.tag(TAG).d("onTabReselected:" + selectTitle + ", position:" + position);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        runProgress = true;
        // Coming back into view refreshes the player state only when the service is connected and
        // the initial request is not still outstanding.
        if (smartManager != null && smartManager.isConnectService() && !isFisrtGet) {
            controlMusicCmd("requestPlayerState", 0L);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        runProgress = false;

        // Clearing the flag here makes the next onSupportVisible send a fresh state request.
        isFisrtGet = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The popup is dismissed and the timer cancelled so neither outlives the fragment's views.
        if (volumeWindow != null) {
            if (volumeWindow.isShowing()) {
                volumeWindow.dismiss();
            }
        }

        curListPageNum = 1;
        if (progressCountDown != null) {
            progressCountDown.cancel(false);
        }
    }

    @OnClick({R2.id.btnPlayPause, R2.id.btnPrevious, R2.id.btnNext,
            R2.id.ivPlayMode, R2.id.tvMusicName, R2.id.tvPlayMsg,
            R2.id.ivPlayVolume, R2.id.tvPageInfo, R2.id.btnPageNext,
            R2.id.btnPagePrev})
    void onClick(View view) {
        // Every command here only publishes a request; the icons and fields change later, when the
        // matching reply arrives.
        int vId = view.getId();

        if (vId == R.id.btnPlayPause) {
            // Any status other than PLAYING, including the initial -1, sends play.
            if (mPlayerStatus != PlayerStatus.PLAYING.ordinal()) {
                controlMusicCmd("play", 0L);
            } else {
                controlMusicCmd("pause", 0L);
            }
        } else if (vId == R.id.btnPrevious) {
            controlMusicCmd("previous", 0L);
        } else if (vId == R.id.btnNext) {
            controlMusicCmd("next", 0L);
        } else if (vId == R.id.ivPlayMode) {
            // Mode requests cycle 0 → 1 → 2 → 0; any value other than 0 or 1 also leads back to 0.
            if (mPlayMode == 0) {
                controlMusicCmd("setPlayMode", 1L);
            } else if (mPlayMode == 1) {
                controlMusicCmd("setPlayMode", 2L);
            } else {
                controlMusicCmd("setPlayMode", 0L);
            }
        } else if (vId == R.id.tvMusicName) {
            // Tapping the track title reloads the current page of the selected tab.
            if (selectDirIndex > 0) {
                getDirMusicList(curListPageNum);
            } else {
                getMusicList(curListPageNum);
            }
        } else if (vId == R.id.tvPlayMsg) {
            Timber.d("onClick play msg TV  <<<<<  ");
        } else if (vId == R.id.ivPlayVolume) {
            showVolumeDialog(view);
        } else if (vId == R.id.tvPageInfo) {
            showPageDialog();
        } else if (vId == R.id.btnPageNext) {
            // With totalPages 3, "next" on page 2 loads page 3, and on page 3 it does nothing.
            if (totalPages > 0 && totalPages > curListPageNum) {
                curListPageNum++;
                if (selectDirIndex > 0) {
                    getDirMusicList(curListPageNum);
                } else {
                    getMusicList(curListPageNum);
                }
            }
        } else if (vId == R.id.btnPagePrev) {
            // "Previous" needs at least two pages and a current page above 1.
            if (totalPages > 1 && curListPageNum > 1) {
                curListPageNum--;
                if (selectDirIndex > 0) {
                    getDirMusicList(curListPageNum);
                } else {
                    getMusicList(curListPageNum);
                }
            }
        }
    }

    private void showPageDialog() {
        // No dialog is offered until a play-list reply has set totalPages.
        if (totalPages <= 0) {
            return;
        }

        ConfigDialog configDialog = new ConfigDialog() {
            @Override
            public void onConfig(DialogParams params) {
                // The dialog is two thirds of the screen width.
                params.width = ScreenUtils.getScreenWidth() * 2 / 3;
            }
        };
        ConfigInput configInput = new ConfigInput() {
            @Override
            public void onConfig(InputParams params) {
                params.inputHeight = 40;
                params.gravity = Gravity.CENTER;
                params.counterColor = 0;
                params.inputType = InputType.TYPE_CLASS_NUMBER;
            }
        };
        ConfigButton configPositive = new ConfigButton() {
            @Override
            public void onConfig(ButtonParams button) {
                button.height = 45;
            }
        };

        // mLen is the digit count of totalPages for 1 to 9999 and caps the input counter: 57 pages
        // gives 2, 350 gives 3.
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

        CircleDialog.Builder builder = new CircleDialog.Builder().setInputHint("请输入跳转的页数").setInputShowKeyboard(false)
                .setInputCounter(mLen)
                .setPositiveInput("跳转", new OnInputClickListener() {
                    @Override
                    public boolean onClick(String text, EditText editText) {
                        // An empty entry produces a prompt toast and no request.
                        if (text == null || text.length() == 0) {
                            showShortToast("请输入页数");
                            return true;
                        }
                        int page = 0;

                        // Text that does not parse as a number leaves page at 0, so it is reported as
                        // page 0 rather than rejected separately.
                        try {
                            page = Integer.parseInt(text);
                        } catch (Exception e) {

                        }
                        // Only 1..totalPages is accepted: with 4 pages, "3" loads page 3, "7"
                        // shows the too-large toast, and "0" or unparsable text shows the zero
                        // toast.
                        if (page > 0 && page <= totalPages) {
                            curListPageNum = page;
                            if (selectDirIndex > 0) {
                                getDirMusicList(curListPageNum);
                            } else {
                                getMusicList(curListPageNum);
                            }
                        } else {
                            if (page == 0) {
                                showShortToast("跳转页数不能为0");
                            } else {
                                showShortToast("跳转页数不能超过最大页数");
                            }
                        }
                        return true;
                    }
                })
                .configPositive(configPositive)
                .configInput(configInput)
                .setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).configNegative(configPositive).configDialog(configDialog).setGravity(Gravity.CENTER);
        BaseCircleDialog dialog = builder.create();
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Sends one player command; incParam carries the command's argument, such as a music id for
     * preparePlayIndex, a mode for setPlayMode, a volume for setStreamVolume or a percentage for
     * seekTo, and 0 otherwise.
     */
    public void controlMusicCmd(String cmd, long incParam) {
        RequestBase request = new RequestBase();
        request.setApi("svrControlMusic");
        request.setClientId(BaseApplication.getLoginInfo().getId());

        request.setDataParams("devId", mDevice.getDevId());
        request.setDataParams("controlCmd", cmd);
        request.setDataParams("incParam", incParam);
        // With a folder tab selected, the folder path goes along; if mDirList does not yet hold
        // that index, the command is dropped before anything is published.
        if (selectDirIndex > 0) {
            int size = mDirList.size();
            if (size <= selectDirIndex) {
                return;
            }
            String dirName = mDirList.get(selectDirIndex);
            request.setDataParams("dirName", dirName);
        }

        Timber.tag(TAG).d("controlMusicCmd cmd:" + cmd + ", incParam:" + incParam);
        if (smartManager != null) {
            smartManager.publish(request);
            // The spinner shown here is hidden in onSmartServiceDataCallback once a player-state
            // or play-list reply for this device is processed.
            if (pbLoadingList != null) {
                if (pbLoadingList.getVisibility() != View.VISIBLE) {
                    pbLoadingList.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Requests one page of the whole library; the login id is sent both as the client id and as
     * userId, which the play-list handler later compares.
     */
    public void getMusicList(int pNum) {
        RequestBase request = new RequestBase();
        request.setApi("svrGetMusicList");
        request.setClientId(BaseApplication.getLoginInfo().getId());

        request.setDataParams("devId", mDevice.getDevId());
        request.setDataParams("pageNum", pNum);
        request.setDataParams("pageCount", pageCount);
        request.setDataParams("userId", BaseApplication.getLoginInfo().getId());

        if (smartManager != null) {
            smartManager.publish(request);
            if (pbLoadingList != null) {
                if (pbLoadingList.getVisibility() != View.VISIBLE) {
                    pbLoadingList.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The folder list request carries no page; its reply rebuilds the tabs and then asks for
     * songs.
     */
    public void getDirList() {
        RequestBase request = new RequestBase();
        request.setApi("appGetDirList");
        request.setClientId(BaseApplication.getLoginInfo().getId());

        request.setDataParams("devId", mDevice.getDevId());
        request.setDataParams("userId", BaseApplication.getLoginInfo().getId());

        if (smartManager != null) {
            smartManager.publish(request);
            if (pbLoadingList != null) {
                if (pbLoadingList.getVisibility() != View.VISIBLE) {
                    pbLoadingList.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Skips the request while the folder list does not cover the selected tab; the full folder
     * path, not the tab's short label, is sent as dirName.
     */
    public void getDirMusicList(int pNum) {
        if (mDirList.size() <= selectDirIndex) {
            return;
        }
        RequestBase request = new RequestBase();
        request.setApi("appGetDirMusicList");
        request.setClientId(BaseApplication.getLoginInfo().getId());

        request.setDataParams("devId", mDevice.getDevId());
        request.setDataParams("pageNum", pNum);
        request.setDataParams("pageCount", pageCount);
        request.setDataParams("userId", BaseApplication.getLoginInfo().getId());
        String dirName = mDirList.get(selectDirIndex);
        request.setDataParams("dirName", dirName);
        if (smartManager != null) {
            smartManager.publish(request);
            if (pbLoadingList != null) {
                if (pbLoadingList.getVisibility() != View.VISIBLE) {
                    pbLoadingList.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Replies are dispatched on the api name; each branch checks that the reply concerns mDevice
     * before touching any state.
     */
    @Override
    public void onSmartServiceDataCallback(String api, String ver, String json, int code, String msg, String data) {
        super.onSmartServiceDataCallback(api, ver, json, code, msg, data);

        if ("requestPlayerState".equals(api)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Both devId and playerState must be present; replies for other devices fall
                // through untouched.
                if (!jsonObject.isNull("devId") && !jsonObject.isNull("playerState")) {
                    String devId = jsonObject.getString("devId");

                    if (devId != null && devId.equals(mDevice.getDevId())) {
                        // The first matching reply ends the initial fetch, so later visibility
                        // changes may request state again.
                        isFisrtGet = false;
                        if (!jsonObject.isNull("playerState")) {
                            if (pbLoadingList != null) {
                                if (pbLoadingList.getVisibility() != View.INVISIBLE) {
                                    pbLoadingList.setVisibility(View.INVISIBLE);
                                }
                            }
                            String playerStateStr = jsonObject.getString("playerState");
                            Gson gson = new Gson();
                            MusicPlayState playState = gson.fromJson(playerStateStr, MusicPlayState.class);
                            if (playState != null) {
                                musicPlayState = playState;

                                // The timer adds 1000 on each one-second tick, so these counts are
                                // treated as milliseconds.
                                currentProgress = musicPlayState.getCurrentProgress();
                                totalDuration = musicPlayState.getTotalDuration();
                                Timber.tag(TAG).d("requestPlayerState currentProgress:" + currentProgress + ", totalDuration:" + totalDuration);
                                String progressStr = Utils.timeFormat(currentProgress);

                                tvProgress.setText(progressStr);
                                String totalDurationStr = Utils.timeFormat(totalDuration);
                                Timber.tag(TAG).d("requestPlayerState progressStr:" + progressStr + ", totalDurationStr:" + totalDurationStr);
                                // A new duration is detected by comparing its formatted text with
                                // the label: when a new track reports 180000, the old timer is
                                // cancelled, a new one runs for 180000 ms at 1000 ms steps, and
                                // the bar's maximum becomes 180000. A duration of 0 changes
                                // nothing.
                                if (!totalDurationStr.equals(tvTotalDuration.getText().toString())) {
                                    if (totalDuration > 0) {
                                        Timber.tag(TAG).d("set totalDuration:" + totalDuration);
                                        if (progressCountDown != null) {
                                            progressCountDown.cancel(false);
                                        }

                                        progressCountDown = new ProgressCountDown(totalDuration, 1000);
                                        progressCountDown.setReverse(true);
                                        progressCountDown.reStart();
                                        sbProgress.setMax(totalDuration);
                                        tvTotalDuration.setText(totalDurationStr);
                                    }
                                }

                                // While a seek is pending the bar stays where the user released
                                // it, and the check below resets seekToPercent. With no seek
                                // pending, the reported position is applied only while the timer
                                // is stopped, since a running timer moves the bar itself.
                                if (seekToPercent >= 0) {
                                    // For example, seekToPercent 50 with totalDuration 200000
                                    // gives perProgress 100000.
                                    float perc = (float) seekToPercent / 100.f;
                                    int perProgress = (int) (totalDuration * perc);
                                    if (perProgress > (currentProgress - 10)
                                            || perProgress < (currentProgress + 10)) {
                                        seekToPercent = -1;
                                    }
                                } else {
                                    if (progressCountDown != null) {
                                        if (!progressCountDown.isRunning()) {
                                            sbProgress.setProgress(musicPlayState.getCurrentProgress());
                                        }
                                    }
                                }

                                // When the title changes, the matching row (if it is on the
                                // current page) is rebound so the adapter recolours it, and the
                                // list scrolls to it; when it is not on the page, the rows are not
                                // rebound.
                                MusicData musicData = musicPlayState.getMusic();
                                if (musicData != null) {
                                    mMusicId = musicData.getMusicId();
                                    String title = musicData.getTitle();
                                    if (title != null && !title.equals(tvMusicName.getText().toString())) {
                                        tvMusicName.setText(title);
                                        Timber.tag(TAG).d("set music Title:" + title);
                                        for (int j = 0; j < musicDataList.size(); j++) {
                                            MusicData mb = musicDataList.get(j);
                                            if (title != null && title.equals(mb.getTitle())) {
                                                commonAdapter.notifyDataSetChanged();
                                                Timber.tag(TAG).d("set music notifyDataSetChanged");
                                                musicRecyclerView.smoothScrollToPosition(j);
                                                break;
                                            }
                                        }
                                    }
                                }

                                // The mode icon is changed only when the reported mode differs
                                // from mPlayMode; a mode outside 0..2 updates the field but keeps
                                // the old icon.
                                int playMode = musicPlayState.getPlayerMode();
                                if (mPlayMode != playMode) {
                                    mPlayMode = playMode;
                                    if (playMode == 0) {
                                        ivPlayMode.setImageResource(R.mipmap.ic_music_order);
                                    } else if (playMode == 1) {
                                        ivPlayMode.setImageResource(R.mipmap.ic_music_single);
                                    } else if (playMode == 2) {
                                        ivPlayMode.setImageResource(R.mipmap.ic_music_radom);
                                    }
                                }

                                int playerStatus = musicPlayState.getPlayerStatus();

                                // Only a change in status touches the controls: PLAYING shows the
                                // pause icon, restarts the timer and allows dragging; any other
                                // status shows the play icon, stops the timer and locks the bar.
                                if (playerStatus != mPlayerStatus) {
                                    Timber.tag(TAG).d("change play old status:" + mPlayerStatus + ", new status:" + playerStatus);
                                    mPlayerStatus = playerStatus;
                                    if (playerStatus == PlayerStatus.PLAYING.ordinal()) {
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

                                    // An ordinal outside the enum's range throws here, and the
                                    // catch below ends the handling with the earlier updates kept.
                                    // STOP leaves the message text as it was.
                                    switch (PlayerStatus.values()[playerStatus]) {
                                        case STANDBY:
                                            tvPlayMsg.setText( "");
                                            break;
                                        case PREPARING:
                                            tvPlayMsg.setText( "");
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
                                        case STOP:
                                            break;
                                        case ERROR:
                                            tvPlayMsg.setText("");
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

                        // Volume information is read from the same reply once the device id
                        // matches.
                        if (!jsonObject.isNull("sysInfo")) {
                            String sysInfoStr = jsonObject.getString("sysInfo");
                            Gson gson = new Gson();
                            MusicSysInfo sysInfo = gson.fromJson(sysInfoStr, MusicSysInfo.class);
                            if (sysInfo != null) {
                                maxVolume = sysInfo.getMaxVolume();
                                currentVolume = sysInfo.getCurrentVolume();
                                minVolume = sysInfo.getMinVolume();
                                Timber.tag(TAG).d("MusicSysInfo CurrentVolume:" + sysInfo.getCurrentVolume()
                                        + ", MaxVolume:" + sysInfo.getMaxVolume() + ", MinVolume:" + sysInfo.getMinVolume());
                                if (sbVolume != null) {
                                    // Here the slider's range is the span from minimum to maximum
                                    // volume.
                                    int volumeRange = maxVolume - minVolume;
                                    if (sbVolume.getMax() != volumeRange) {
                                        sbVolume.setMax(volumeRange);
                                    }
                                    // A pending user change is acknowledged by clearing setVolume
                                    // and leaving the slider alone; otherwise the slider follows
                                    // the device with the −1 offset, so volume 8 becomes progress
                                    // 7.
                                    if (setVolume > 0) {
                                        setVolume = 0;
                                    } else {
                                        sbVolume.setProgress(currentVolume - 1);
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // A parse failure stops processing midway; whatever was updated before it stays.
                e.printStackTrace();
            }
        } else if ("requestPlayList".equals(api)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Both devId and onPlayList must be present for the list to be handled.
                if (!jsonObject.isNull("devId") && !jsonObject.isNull("onPlayList")) {
                    String devId = jsonObject.getString("devId");

                    if (devId != null && devId.equals(mDevice.getDevId())) {
                        long userId = 0;
                        // A list addressed to another user is dropped, while a reply without
                        // userId is accepted.
                        if (!jsonObject.isNull("userId")) {
                            userId = jsonObject.getLong("userId");
                            Timber.tag(TAG).d("requestPlayList userId:" + userId + ", login userId:" + BaseApplication.getLoginInfo().getId());
                            if (userId != BaseApplication.getLoginInfo().getId()) {
                                return;
                            }
                        }

                        if (!jsonObject.isNull("pageNum")) {
                            int pageNum = jsonObject.getInt("pageNum");
                            // A reply for page 0 is discarded whole, list included.
                            if (pageNum == 0) {
                                return;
                            }
                            // The page counter follows the server, so the paging buttons act
                            // relative to the page actually shown.
                            curListPageNum = pageNum;
                            int pageCount = jsonObject.getInt("pageCount");
                            int pageListSize = jsonObject.getInt("pageListSize");
                            int total = jsonObject.getInt("total");
                            // The value is not kept, but a missing key throws and the catch
                            // abandons the rest of this reply.
                            jsonObject.getInt("musicListVer");

                            if (pageNum == 1 && curListPageNum == 1) {

                            }
                            // Ceiling division: total 65 with pageCount 30 gives 2 with remainder
                            // 5, so 3 pages.
                            if (pageCount > 0) {
                                totalPages = total / pageCount;
                                if ((total % pageCount) != 0) {
                                    totalPages++;
                                }
                            }
                            // The page number is zero-padded by the size of totalPages: page 3 of
                            // 12 shows "03/12", page 3 of 150 shows "003/150", and page 3 of 10
                            // shows "3/10".
                            if (totalPages > 0 && total > 0) {
                                String numStr = String.valueOf(pageNum);
                                if (totalPages > 10 && totalPages <= 100) {
                                    numStr = String.format("%02d", pageNum);
                                } else if (totalPages > 100 && totalPages <= 1000) {
                                    numStr = String.format("%03d", pageNum);
                                } else if (totalPages > 1000 && totalPages <= 10000) {
                                    numStr = String.format("%04d", pageNum);
                                }
                                tvPageInfo.setText(numStr + "/" + totalPages);
                            }
                            Timber.tag(TAG).d("pageNum:" + pageNum + ", pageCount:" + pageCount + ", pageListSize:" + pageListSize + ", total:" + total + ", totalPages:" + totalPages);
                        }

                        // The list is emptied before filling, so an empty or unparsable-to-null
                        // array leaves no rows.
                        if (!jsonObject.isNull("onPlayList")) {
                            String onPlayList = jsonObject.getString("onPlayList");
                            if (onPlayList != null) {
                                Type type = new TypeToken<List<MusicData>>() {
                                }.getType();
                                Gson gson = new Gson();
                                List<MusicData> musicDatas = gson.fromJson(onPlayList, type);
                                musicDataList.clear();
                                if (musicDatas != null && musicDatas.size() > 0) {
                                    Timber.tag(TAG).d("onPlayList onPlayList size:" + musicDatas.size());

                                    musicDataList.addAll(musicDatas);
                                }

                                // If the playing title is on this page, the list scrolls to it;
                                // the refresh below then recolours the rows.
                                String title = tvMusicName.getText().toString().trim();
                                for (int j = 0; j < musicDataList.size(); j++) {
                                    MusicData mb = musicDataList.get(j);
                                    if (title != null && title.equals(mb.getTitle())) {
                                        Timber.tag(TAG).d("set music notifyDataSetChanged");
                                        musicRecyclerView.smoothScrollToPosition(j);
                                        break;
                                    }
                                }

                                commonAdapter.notifyDataSetChanged();

                                // The spinner is hidden only after the list has been rebuilt.
                                if (pbLoadingList != null) {
                                    if (pbLoadingList.getVisibility() != View.INVISIBLE) {
                                        pbLoadingList.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("svrQueryDevInfo".equals(api)) {
            // A device-info reply with an id of at least two characters updates the online state
            // only for mDevice; exceptions here are swallowed.
            try {
                Gson gson = new Gson();
                DevInfo devInfo = gson.fromJson(data, DevInfo.class);
                if (devInfo != null) {
                    if (devInfo.getDevId() != null && devInfo.getDevId().length() > 1) {
                        String devId = devInfo.getDevId();
                        devInfo.getBattery();
                        devInfo.getGatewayMac();
                        String isOnlineStr = devInfo.getIsOnline();
                        devInfo.getZbSignal();
                        if (mDevice != null && devId != null && devId.equals(mDevice.getDevId())) {
                            if (isOnlineStr != null && isOnlineStr.length() > 0) {
                                // Coming online reloads the current page of the selected tab;
                                // going offline locks the progress bar and stops the timer.
                                if (isOnlineStr.equals("01")) {
                                    tvPlayMsg.setText("");
                                    isOnline = true;
                                    if (selectDirIndex > 0) {
                                        getDirMusicList(curListPageNum);
                                    } else {
                                        getMusicList(curListPageNum);
                                    }
                                } else {
                                    sbProgress.setTouchingProgressBar(false);
                                    tvPlayMsg.setText("");
                                    isOnline = false;
                                    if (progressCountDown != null) {
                                        progressCountDown.cancel(false);
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
            }
        } else if ("updateDevice".equals(api)) {
            Gson gson = new Gson();
            Device device = gson.fromJson(data, Device.class);
            if (device != null) {
                // The stored device is replaced by a clone of the update when ids match; there is
                // no catch in this branch, so a parse error leaves the callback.
                if (mDevice.getDevId().equals(device.getDevId())) {
                    mDevice = device.clone();
                }
            }
        } else if ("unboundDevice".equals(api)) {
            Gson gson = new Gson();
            Device device = gson.fromJson(data, Device.class);
            if (device != null) {
                // Unbinding is matched by MAC address rather than device id; a match closes this
                // screen.
                if (mDevice.getDevMac().equals(device.getDevMac())) {
                    showShortToast("此设备已被删除");
                    pop();
                }
            }
        } else if ("svrGetDirList".equals(api)) {
            Timber.tag(TAG).d("svrGetDirList data:" + data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Only devId is checked here; dirList is read unconditionally and throws into the
                // catch if it is missing.
                if (!jsonObject.isNull("devId")) {
                    String devId = jsonObject.getString("devId");

                    if (devId != null && devId.equals(mDevice.getDevId())) {
                        String dirStr = jsonObject.getString("dirList");
                        Type type = new TypeToken<List<String>>() {
                        }.getType();
                        Gson gson = new Gson();

                        List<String> dirList = gson.fromJson(dirStr, type);
                        // Any folder-list reply restarts paging at page 1.
                        curListPageNum = 1;
                        // mDirList minus its fixed first entry is compared with the new list; when
                        // they are equal, the tabs are kept and only page 1 of the selected tab is
                        // requested. A list with no folders never takes this path, because the
                        // size test needs more than one entry.
                        if (mDirList.size() > 1) {
                            List<String> tDirList =  mDirList.subList(1, mDirList.size());
                            boolean isEquals = tDirList.equals(dirList); //值相等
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
                        // The fixed entry goes first so index 0 means the whole library and folder
                        // indexes start at 1, matching tab positions.
                        mDirList.add(0, "全部");
                        Timber.tag(TAG).d("svrGetDirList 11111 selectDirIndex:" + selectDirIndex);

                        // Adding the first tab to an emptied TabLayout selects it, which runs
                        // onTabSelected with position 0, so selectDirIndex returns to 0 and page 1
                        // of the whole library is requested.
                        tabLayout.removeAllTabs();
                        tabLayout.addTab(tabLayout.newTab().setText("全部"));
                        for (int j = 0; j < dirList.size(); j++) {
                            String dir = dirList.get(j);
                            // The tab label is the last path segment: "/music/pop" shows as "pop",
                            // and a name without a slash is shown whole.
                            String tab = dir.substring(dir.lastIndexOf("/") + 1);
                            tabLayout.addTab(tabLayout.newTab().setText(tab));
                        }

                        // After a rebuild this request follows the selection made while adding the
                        // tabs.
                        if (selectDirIndex > 0) {
                            getDirMusicList(curListPageNum);
                        } else {
                            getMusicList(curListPageNum);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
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
     * Percentage of the track the user asked to seek to, or -1 when none is pending; while it is 0
     * or more, timer ticks stop moving the bar.
     */
    private int seekToPercent = -1;

    /**
     * A seek is turned into a percentage of the track length: releasing at 90000 of 180000 gives
     * 0.5 and sends seekTo 50. A position of 0, or one at or beyond the total, is ignored.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        if (musicPlayState != null) {
            float total = musicPlayState.getTotalDuration() * 1.f;
            Timber.tag(TAG).d("onStopTrackingTouch progress:" + progress + ", totalDuration:" + total);
            if (progress > 0 && total > progress) {
                float perc = (progress) / total;

                // The float ratio is rounded half-up to two decimals, so 0.456 becomes 0.46 and
                // then 46 percent.
                BigDecimal percDecimal = new BigDecimal(perc);
                // 四舍五入,保留2位小数
                float roundPerc = percDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                seekToPercent = (int) (100 * roundPerc);

                if (seekToPercent >= 0 && seekToPercent <= 100) {
                    // The command is sent only while playing or paused, but seekToPercent stays
                    // set either way, which pauses tick updates until the next state reply clears
                    // it.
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

    /**
     * Replaced whenever a reply reports a new duration, and cancelled on pause, offline status or
     * destroy.
     */
    private ProgressCountDown progressCountDown = null;

    /**
     * Advances the displayed position locally between player-state replies, which only correct it
     * when a new duration arrives or playback is not running.
     */
    private class ProgressCountDown extends CountDownTimer {

        public ProgressCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onBegin(long millisInFuture) {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The counter keeps rising on every tick, but the bar and label change only while it
            // is within the track length and no seek is pending: at 179000 of 180000 one tick
            // shows 180000, and the next reaches 181000 and shows nothing new.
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

    /**
     * Last player state parsed from a reply; it stays null until the first one, which blocks
     * seeking.
     */
    private MusicPlayState musicPlayState;

    private int currentProgress = 0;
    private int totalDuration = 0;
    /**
     * Set true when the fragment becomes visible and false when it becomes invisible.
     */
    private boolean runProgress = false;

}
