/*
 * Shows the users registered on the currently selected doorbell and lets an admin add or remove
 * them. initData copies the device id, login and admin flag from Constants.SELECTED_DEVICE.
 * initView registers for EventBus and asks the device for its user list. The list is shown only
 * when a BellUserBean event arrives, and onUserInfoEvent then refills mUserList. Adding a user
 * checks the name in a dialog and sends an add request to the device. Deleting a user sends a
 * delete request to the device directly when ConnectUtil.isDeviceWifi() is true; otherwise it
 * calls DeviceApi first.
 */
package com.elderix.shix.ui.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elderix.shix.R;
import com.elderix.shix.api.DeviceApi;
import com.elderix.shix.base.ConnectUtil;
import com.elderix.shix.bean.BellUserBean;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.dialog.OneInputDialog;
import com.elderix.shix.listener.AdapterItemClickListener;
import com.elderix.shix.listener.ResultCallbackImpl;
import com.elderix.shix.util.Bell2JsonHelper;
import com.elderix.shix.util.BellHelper;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.activities.BaseActivity;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.ui.TitleBar;
import com.evtenor.lib.ui.loader.ByoneLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Bell2UserManagerActivity extends BaseActivity implements TitleBar.ITitleBarClickListener {
    @BindView(R.id.tb_common_rcy)
    TitleBar mTitleBar;
    @BindView(R.id.rcy_common)
    RecyclerView mRecyclerView;

    /**
     * Built over mUserList itself, so any change to that list followed by notifyDataSetChanged is
     * what the screen shows.
     */
    private BaseQuickAdapter<BellUserBean.User, BaseViewHolder> mAdapter;
    private List<BellUserBean.User> mUserList = new ArrayList<>();

    private String mDid;
    private String mUser;
    private String mPwd;
    private boolean mIsAdmin;

    @Override
    public Object setLayout() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected void initData() {
        // initView reads mDid, mUser, mPwd and mIsAdmin, so these must be set here before initView
        // runs.
        mDid = Constants.SELECTED_DEVICE.getDid();
        mUser = Constants.SELECTED_DEVICE.getUser();
        mPwd = Constants.SELECTED_DEVICE.getPassword();
        mIsAdmin = BellHelper.isAdminUser(Constants.SELECTED_DEVICE.getUserType());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registered before the user list is requested so a reply posted as a BellUserBean reaches
        // onUserInfoEvent; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mTitleBar.setClickListener(this);
        mTitleBar.mTxtTitle.setText(R.string.doorbell_setting_white);
        mTitleBar.mTxtRight.setText(R.string.doorbell_setting_user_add);
        mTitleBar.mTxtRight.setBackgroundResource(R.drawable.btn_titlebar_right_selector);
        // Only admins see the add button; non-admins get GONE so the title bar does not keep the
        // space.
        mTitleBar.mTxtRight.setVisibility(mIsAdmin ? View.VISIBLE : View.GONE);
        initRecyclerView();
        // Sends the user-list request; nothing is shown until onUserInfoEvent fills mUserList.
        Bell2JsonHelper.getUserProtocol(mDid, mUser, mPwd);
    }

    private void initRecyclerView() {
        mRecyclerView.setBackgroundResource(R.color.scale_measure_gray_bg);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = initAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new AdapterItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.txt_item_user_delete:
                        // The list can be replaced by an event between layout and click, so a
                        // position past the end is ignored rather than indexed.
                        if (mUserList.size() <= position) {
                            return;
                        }
                        final String deleteUser = mUserList.get(position).user;

                        // On the device's Wi-Fi the delete goes straight to the device; otherwise
                        // the server is told first and the device request follows in the callback.
                        if (ConnectUtil.isDeviceWifi()) {
                            Bell2JsonHelper.deleteUserProtocol(mDid, mUser, mPwd, deleteUser);
                        } else {
                            // 设备不在本地下，需要调用接口删除
                            if (mIsDeleting) {
                                return;
                            }

                            // Set before the server call and cleared in both callbacks, so a
                            // second tap while a remote delete is pending is ignored.
                            mIsDeleting = true;
                            //删除中
                            ByoneLoader.showLoading(Bell2UserManagerActivity.this);

                            DeviceApi.deleteDevice(deleteUser, mDid, new ResultCallbackImpl<Boolean>() {
                                @Override
                                public void onSuccess(Boolean model) {
                                    Bell2JsonHelper.deleteUserProtocol(mDid, mUser, mPwd, deleteUser);

                                    ByoneLoader.stopLoading();
                                    mIsDeleting = false;
                                }

                                @Override
                                public void onError(String errorCord) {
                                    // The device-side delete is sent on error as well, so the user
                                    // is still removed from the device when the server call fails.
                                    Bell2JsonHelper.deleteUserProtocol(mDid, mUser, mPwd, deleteUser);

                                    ByoneLoader.stopLoading();
                                    mIsDeleting = false;
                                }
                            });
                        }
                        break;
                }
            }
        });
    }

    private boolean mIsDeleting = false;

    @NonNull
    private BaseQuickAdapter<BellUserBean.User, BaseViewHolder> initAdapter() {
        return new BaseQuickAdapter<BellUserBean.User, BaseViewHolder>(R.layout.item_user_info, mUserList) {
            @Override
            protected void convert(BaseViewHolder helper, BellUserBean.User item) {
                int position = helper.getLayoutPosition();
                helper.setText(R.id.txt_item_user_name, item.user);
                // Only isAdmin == 1 reads as admin; any other value, such as 0 or 2, shows the
                // normal-user label.
                helper.setText(R.id.txt_item_user_type, item.isAdmin == 1 ? R.string.user_type_admin : R.string.user_type_normal);
                // admin用户才有删除权限, 且不能删除自身
                helper.setVisible(R.id.txt_item_user_delete, mIsAdmin && position != 0);
                // Child click listeners are what make onItemChildClick fire; the name view is
                // registered, but the switch there acts only on the delete view.
                helper.addOnClickListener(R.id.txt_item_user_name);
                helper.addOnClickListener(R.id.txt_item_user_delete);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(BellUserBean userBean) {
        if (userBean != null) {
            mUserList.clear();
            mUserList.addAll(userBean.data);
            ByoneLogger.e(TAG, userBean.toString());
            // Registration happens before initRecyclerView, so an event can arrive while mAdapter
            // is still null; the list is filled anyway and shown once the adapter is set.
            if (mAdapter != null){
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private OneInputDialog mAddUserDialog;

    private void showAddUserDialog() {
        // The dialog is built once on first use and reused for later taps.
        if (mAddUserDialog == null) {
            mAddUserDialog = OneInputDialog.create(this, EvteNor.getString(R.string.input_user_name), EvteNor.getString(R.string.input_share_user_hint),
                    EvteNor.getString(R.string.str_cancel), EvteNor.getString(R.string.biz_add_creat), new OneInputDialog.SimpleClickListener() {
                        @Override
                        public void onRightBtnClick(OneInputDialog dialog, EditText editText) {
                        	String newUser = editText.getText().toString().trim();
	                        // Checks run on the trimmed text in this order: length, characters,
	                        // duplicate; for example "abcd" fails length, and "ab_12" passes
	                        // length but fails the letters-and-digits pattern.
	                        if (TextUtils.isEmpty(newUser) || newUser.length() < 5) {
		                        ToastUtils.showLong(R.string.biz_add_show_user);
		                        return;
	                        }
                            if (!newUser.matches("^[0-9a-zA-Z]{1,}$")) {
                                ToastUtils.showShort(R.string.input_format_in_English_or_letters);
                                return;
                            }

	                        if (isRepeatUser(newUser)) {
		                        ToastUtils.showLong(R.string.door_white_list_check_show);
		                        return;
	                        }

                            // New users get a fixed password string; the dialog closes only after
                            // every check has passed and the request has been sent.
                            Bell2JsonHelper.addUserProtocol(mDid, mUser, mPwd, newUser, "123456");
                            if (dialog != null){
                                dialog.dismiss();
                            }
                        }
                    });
            // With the minimum of 5 checked above, accepted names are 5 to 20 letters or digits.
            mAddUserDialog.setEditMaxLength(20);
        }
        mAddUserDialog.show();
    }
    
    private boolean isRepeatUser(String newUser) {
        // The loop variable named mUser hides the field of the same name within the loop.
        // String.equals makes the match case-sensitive, so "Door1" and "door1" count as different
        // users.
        for (BellUserBean.User mUser : mUserList) {
	        if (mUser.user.equals(newUser)) {
		        return true;
	        }
        }
        return false;
    }

    @Override
    public void leftTitleBarClick() {
        this.finish();
        overridePendingTransition(R.anim.out_to_right_bell, R.anim.in_from_left_bell);
    }

    @Override
    public void rightTitleBarClick() {
        // With 8 or more users in the list, the add dialog is not opened.
        if (mUserList.size() >= 8){
            ToastUtils.showLong(R.string.user_num_max_hint);
            return;
        }
        showAddUserDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
