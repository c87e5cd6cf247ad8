/*
 * Drives the "My" tab: it shows the current user's name and an unread-message badge, and routes
 * taps on its entries to other pages or activities. Name and badge data arrive by two paths. One
 * is local database reads on an IO thread, made when offline at init or when the houseSelected key
 * arrives. The other is replies to requests published through SmartHomeManager, which come back in
 * onSmartHomeServiceDataCallback. The rename flow spans both: the dialog callback stores the typed
 * name in tempName and publishes updateUser, and the reply handler later uses tempName to update
 * the label and the stored member row. Fragment pages are started on the parent MainFragment
 * rather than on this fragment.
 */
package com.evtenor.smt.ui.fragment.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.db.HomeDao;
import com.evtenor.smt.db.UserMemberDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.Home;
import com.evtenor.smt.model.MessageBean;
import com.evtenor.smt.model.MessagePage;
import com.evtenor.smt.model.UserMember;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.AboutHelpFeedbackActivity;
import com.evtenor.smt.ui.activity.SettingsActivity;
import com.evtenor.smt.ui.activity.UpdateFirmwareActivity;
import com.evtenor.smt.ui.activity.room.RoomManagerActivity;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.ui.fragment.MainFragment;
import com.evtenor.smt.ui.fragment.MsgCenter_Notify;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class Fra_Main_My extends ASupportFragment {
    @BindView(R.id.tvUserName)   TextView tvUserName;
    @BindView(R.id.tvMsgNum) TextView tvMsgNum;
    @BindView(R.id.layoutTop) LinearLayout layoutTop;
    @BindView(R.id.topLayout) FrameLayout topLayout;

    /**
     * Created lazily on the first name tap and reused afterwards; dismissed and released in
     * onDestroyView.
     */
    private RenameDialog renameDialog;
    /**
     * Name sent in the last updateUser request, held until the reply arrives so the label and
     * database row can be set from it.
     */
    private String tempName;

    @Override
    protected int getContentView() {
        return R.layout.fragment_my;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void notifyTheme() {
        super.notifyTheme();
        // themeId is used 1-based: theme 1 picks HALFARC_ICONS[0]. themeId must therefore stay
        // between 1 and the array length, or this line throws.
        layoutTop.setBackgroundResource(ThemeType.HALFARC_ICONS[themeId - 1]);
    }

    @Override
    protected void init() {
        // The badge stays hidden until a queryMsgPageList reply decides whether to show it.
        tvMsgNum.setVisibility(View.INVISIBLE);
        // The local member table is read here only when there is no network.
        if (!DeviceUtils.getInstance().judgeNetwork()) {
            getUserMemberListFromLocal();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending name and dismisses the dialog, since the dialog and its callback
        // belong to the view being destroyed; the next name tap builds a fresh one.
        tempName = null;
        if (renameDialog != null) {
            if (renameDialog.isShowing()) {
                renameDialog.dismiss();
            }
            renameDialog = null;
        }
    }

    @OnClick({R.id.ivQrcode,R.id.ivNews,5088,R.id.tvUserName,R.id.goRoom,
            R.id.goUserMember,R.id.goWallpaper,R.id.goSetting,
            R.id.goLogs,R.id.goUpdateFirmware,R.id.goHelp,R.id.goAbout})
    void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.ivQrcode) {//二维码
                // Reuses an existing QRCodeFragment if findFragment returns one, else creates it,
                // and SINGLETASK keeps a single copy on the stack. The fragment entries below
                // repeat this pattern.
                SupportFragment fragment = findFragment(QRCodeFragment.class);
                if(fragment == null ){
                    fragment = new QRCodeFragment();
                }
                // Pages are pushed through the parent MainFragment, so without a parent the tap
                // does nothing. A parent of another type throws ClassCastException, which the
                // outer catch absorbs.
                if(getParentFragment() != null ){
                    ((MainFragment)getParentFragment()).start(fragment, SupportFragment.SINGLETASK);
                }
            }else if (id == R.id.ivNews) {
                //系统消息
                SupportFragment fragment = findFragment(MsgCenter_Notify.class);
                if(fragment == null ){
                    fragment = new MsgCenter_Notify();
                }
                if(getParentFragment() != null ){
                    ((MainFragment)getParentFragment()).start(fragment, SupportFragment.SINGLETASK);
                }
            } else if (id == R.id.tvUserName) {
                if (renameDialog == null) {
                    renameDialog = new RenameDialog(context, getString(R.string.set_name),
                            getString(R.string.set_name_tip), "", new RenameDialog.OnInputCallback() {
                        @Override
                        public void onInputSureCallback(String name) {
                            // Whitespace-only input counts as empty; for example, three spaces
                            // trim to length 0 and are rejected.
                            if (name == null || name.trim().length() <= 0) {
                                showShortToast(getString(R.string.nickname_can_not_null));
                                return;
                            }
                            // Length is checked after trimming, but the untrimmed name is what
                            // gets stored and sent.
                            if (name.trim().length() > 20) {
                                showShortToast(getString(R.string.set_name_toast));
                            } else {
                                // Stored before the network check, so an offline attempt still
                                // overwrites tempName even though no request goes out.
                                tempName = name;
                                if (DeviceUtils.getInstance().judgeNetwork()) {
                                    // The reply comes back asynchronously under api updateUser in
                                    // onSmartHomeServiceDataCallback.
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().updateUser(name)));
                                } else {
                                    showShortToast(getResources().getString(R.string.str_network_error));
                                }
                            }
                        }
                    });
                }
                // Avoids calling show on a dialog that is already on screen.
                if (renameDialog != null && !renameDialog.isShowing()) {
                    renameDialog.show();
                }
            } else if (id == R.id.goRoom) {
                launcher(RoomManagerActivity.class);
            } else if (id == R.id.goUserMember) {
                SupportFragment fragment = findFragment(UserManagerFragment.class);
                if(fragment == null ){
                    fragment = new UserManagerFragment();
                }
                if(getParentFragment() != null ){
                    ((MainFragment)getParentFragment()).start(fragment, SupportFragment.SINGLETASK);
                }
            } else if (id == R.id.goWallpaper) {
                SupportFragment fragment = findFragment(ThemeFragment.class);
                if(fragment == null ){
                    fragment = new ThemeFragment();
                }
                if(getParentFragment() != null ){
                    ((MainFragment)getParentFragment()).start(fragment, SupportFragment.SINGLETASK);
                }
            } else if (id == R.id.goSetting) {
                launcher(SettingsActivity.class);
            } else if (id == R.id.goLogs) {//场景-->日志 自动化日志
                SupportFragment fragment = findFragment(SceneAndAutoLogFragment.class);
                if(fragment == null ){
                    fragment = new SceneAndAutoLogFragment();
                }
                if(getParentFragment() != null ){
                    ((MainFragment)getParentFragment()).start(fragment, SupportFragment.SINGLETASK);
                }
            } else if (id == R.id.goUpdateFirmware) {//固件升级
                try {
                    // Home rows for the selected house are read on an IO thread and delivered to
                    // onNext on the main thread.
                    SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Home>>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<List<Home>> emitter) throws Exception {
                            List<Home> homes = DBManagerFactory.getInstance().getHomeManager().queryBuilder()
                                    .where(HomeDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                            emitter.onNext(homes);
                        }
                    }).subscribe(new SubscribeListener<List<Home>>() {
                        @Override
                        public void onNext(@NotNull List<Home> list) {
                            // Only the first home's gateway MAC is checked. An empty result gives
                            // the tap no feedback at all.
                            if (list.size() > 0) {
                                String gatewayMac = list.get(0).getGwMac();
                                if (!TextUtils.isEmpty(gatewayMac)) {
                                    Intent intent = new Intent(Fra_Main_My.this.context, UpdateFirmwareActivity.class);
                                    launcher(intent);
                                } else {
                                    showShortToast(getString(R.string.bind_gateway_first));
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.goHelp) {
                launcher(AboutHelpFeedbackActivity.class);
            } else if (id == R.id.goAbout) {
                SupportFragment fragment = findFragment(AboutFragment.class);
                if(fragment == null ){
                    fragment = new AboutFragment();
                }
                if(getParentFragment() != null ){
                    ((MainFragment)getParentFragment()).start(fragment, SupportFragment.SINGLETASK);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSupportVisible() {
        // Runs each time the page becomes visible, so coming back from another page republishes
        // queryMsgPageList and refreshes the badge.
        super.onSupportVisible();
        //获取系统消息
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryMsgPageList(1, 5, 1)));
    }

    @Override
    protected void onGetMessageKey(String key) {
        super.onGetMessageKey(key);
        if ("houseSelected".equals(key)) {
            showLog("KEY_HOUSE_SELECTED");
            // The selected house changed, so the name is reloaded from that house's member rows.
            getUserMemberListFromLocal();
        }
    }

    @Override
    public void onSmartHomeServiceDataCallback(String api, String version, String promise, String from,int code, String message, String data) {
        super.onSmartHomeServiceDataCallback(api, version, promise, from,code, message, data);
        // Replies that arrive while this page is not visible are dropped, so a badge or rename
        // result is not applied if the user has navigated away first.
        if (isSupportVisible()) {
            if ("queryMsgPageList".equals(api)) {//系统消息
                // Hidden up front, so any branch below that does not explicitly show the badge
                // leaves it hidden.
                tvMsgNum.setVisibility(View.INVISIBLE);
                MessagePage messagePage = GsonUtils.fromJson(data, MessagePage.class);
                if (messagePage != null) {
                    List<MessageBean> messageBeanList = messagePage.getRecords();
                    if (messageBeanList != null ) {
                        if ( messageBeanList.size() == 0) {
                            tvMsgNum.setVisibility(View.INVISIBLE);
                        } else {
                            // Unread count is the server total minus the count saved under
                            // ReadMessageCount. For example, a total of 12 with 10 saved gives 2
                            // and shows the badge, while 10 with 10 saved gives 0 and hides it.
                            int count = messagePage.getTotal();
                            int msgCountLocal = SPUtils.getInstance().getParam("ReadMessageCount", 0);
                            int unReadCount = count - msgCountLocal;
                            if (unReadCount > 0) {
                                tvMsgNum.setText("1");
                                tvMsgNum.setVisibility(View.VISIBLE);
                            } else {
                                tvMsgNum.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                } else {
                    tvMsgNum.setVisibility(View.INVISIBLE);
                }

            }
            // Checked separately from the message branch; a reply's api name matches at most one
            // of them.
            if ("updateUser".equals(api)){//修改昵称
                if (code == 1) {
                    try {
                        // Only the client that sent the request, as judged from the from field,
                        // reacts, so other clients receiving the same reply show no toast and keep
                        // their label.
                        if (DeviceUtils.getInstance().isSelfOpt(from)) {
                            showShortToast("修改成功");
                            // Uses the name held in tempName since the request was published.
                            tvUserName.setText(tempName);
                            // The stored row is updated on an IO thread. The selected house's
                            // members are scanned for the logged-in user's id, and only the first
                            // match is saved with the new nickname.
                            SchedulersHelper.runInIoThread(new Runnable() {
                                @Override
                                public void run() {
                                    List<UserMember> userMemberList = DBManagerFactory.getInstance().getUserMemberManager().queryBuilder()
                                            .orderDesc(UserMemberDao.Properties.CreatedTime)
                                            .where(UserMemberDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                                    if (userMemberList != null && userMemberList.size() > 0) {
                                        for (UserMember userMember : userMemberList) {
                                            if (userMember.getUser().getUserId() == BaseApplication.getLoginInfo().getId()) {
                                                userMember.getUser().setNickName(tempName);
                                                DBManagerFactory.getInstance().getUserMemberManager().saveOrUpdate(userMember);
                                                break;
                                            }
                                        }
                                    }

                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (code == 7) {
                    showShortToast("名称存在，保存失败");
                }else if (code == 10) {
                    showShortToast(getString(R.string.str_param_null));
                }else if (code == 12) {
                    showShortToast(getString(R.string.str_user_notexist));
                }else if (code == 20) {
                    showShortToast(getString(R.string.str_user_noperm));
                } else {
                    showShortToast("修改失败");
                }
            }

        }
    }

    /**
     * Reads the selected house's members, newest first, on an IO thread and sets the name label on
     * the main thread. Nothing happens when the selected house id is 0 or less.
     */
    private void getUserMemberListFromLocal(){
        showLog("refreshUserMemberList()--->selectHouseId:" + SPUtils.getInstance().getSelectHouseId());
        if (SPUtils.getInstance().getSelectHouseId() > 0 ){
            SchedulersHelper.io2Main(new ObservableOnSubscribe<List<UserMember>>() {
                @Override
                public void subscribe(@NotNull ObservableEmitter<List<UserMember>> emitter) {
                    List<UserMember> userMemberList = DBManagerFactory.getInstance().getUserMemberManager().queryBuilder()
                            .orderDesc(UserMemberDao.Properties.CreatedTime)
                            .where(UserMemberDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                    emitter.onNext(userMemberList);
                }
            }).subscribe(new SubscribeListener<List<UserMember>>(getContext(), LoadingType.NotShowLoading) {
                @Override
                public void onNext(@NotNull List<UserMember> list) {
                    try {
                        showLog("userID:"+ BaseApplication.getLoginInfo().getId());
                        // With no stored members, the login info supplies the name: the nickname
                        // when it is non-empty, otherwise the username.
                        if (list.size() == 0){
                            if (BaseApplication.getLoginInfo()!=null) {
                                if (TextUtils.isEmpty(BaseApplication.getLoginInfo().getNickName())) {
                                    if (BaseApplication.getLoginInfo().getUsername()!=null){
                                        tvUserName.setText(BaseApplication.getLoginInfo().getUsername());
                                    }
                                } else {
                                    tvUserName.setText(BaseApplication.getLoginInfo().getNickName());
                                }
                            }
                            return;
                        }
                        // Otherwise the first member whose user id equals the login id supplies
                        // the name, nickname first with username as fallback. If no member
                        // matches, the label keeps its current text.
                        for (UserMember u : list) {
                            if (u.getUser() != null && BaseApplication.getLoginInfo()!=null) {
                                if (u.getUser().getUserId() == BaseApplication.getLoginInfo().getId()) {
                                    if (!TextUtils.isEmpty(u.getUser().getNickName())){
                                        tvUserName.setText(u.getUser().getNickName());
                                    } else {
                                        tvUserName.setText(u.getUser().getUsername());
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }
}
