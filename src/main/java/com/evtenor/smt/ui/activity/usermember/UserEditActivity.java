/*
 * Shows one house member's type, expiry, home and name. It lets a logged-in user of type 1 change
 * another member's type and expiry or delete them, and lets that user start an administrator
 * transfer from their own entry. setTitle reads the UserMember extra and adds the save button.
 * init then sets button visibility, fills the labels and runs two local database queries. The type
 * popup and the expiry wheel popup only change typeSelectIndex and setExpireTime, the pending
 * values. Save and delete publish requests through SmartHomeManager, and
 * onSmartHomeServiceDataCallback applies the replies and any pushes about the same member.
 */
package com.evtenor.smt.ui.activity.usermember;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.cncoderx.wheelview.OnWheelChangedListener;
import com.cncoderx.wheelview.Wheel3DView;
import com.cncoderx.wheelview.WheelView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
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
import com.evtenor.smt.model.UserMember;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.ScreenSizeUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class UserEditActivity extends ABaseSupportActivity {

    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserType)
    TextView tvUserType;
    @BindView(R.id.tvHomeName)
    TextView tvHomeName;
    @BindView(R.id.tvInval)
    TextView tvInval;
    @BindView(R.id.ivUT)
    ImageView ivUT;
    @BindView(R.id.ivUT2)
    ImageView ivUT2;
    @BindView(R.id.btnDelete)
    Button btnDelete;
    /**
     * Labels for the type popup in the order normal, temporary administrator, temporary, so list
     * position p stands for member type p + 2. Filled once, when showTypeList first builds the
     * popup.
     */
    private List<String> auths;
    private CommonAdapter<String> commonAdapter;
    private PopupWindow popupAuthList;
    /**
     * Pending member type minus 2: type 2 gives 0 and type 4 gives 2, while type 1 gives -1, which
     * matches no popup row. Save sends typeSelectIndex + 2.
     */
    private int typeSelectIndex = 0;
    /**
     * Member shown on this screen, read from the intent extra in setTitle. It holds the last
     * confirmed type and expiry and is the baseline that the save button compares the pending
     * values against.
     */
    private UserMember mUserMember;
    private PopupWindow popupAction;
    private ConfirmDialog confirmDialog, updateDialog;
    /**
     * Pending expiry in epoch milliseconds, shown in tvInval and copied into mUserMember only
     * after a successful update reply.
     */
    private Long setExpireTime;
    private Wheel3DView wheelView;
    /**
     * Assigned only in setTitle from the extra's type. Values above 1 enable the delete button and
     * the type popup.
     */
    private int currentUserType = 0;//当前操作的用户的权限

    @Override
    public void init(Bundle saveInstanceState) {
        // Needs mUserMember already set by setTitle. If the type does not parse, the index stays
        // 0, the normal row.
        try {
            typeSelectIndex = Integer.parseInt(mUserMember.type) - 2;
        } catch (Exception ignored) {
        }
        try {
            if (BaseApplication.userType == 1) {
                //管理员才能编辑，非管理员只能查看
                if (BaseApplication.getLoginInfo().getUsername().equals(mUserMember.user.getUsername())) {
                    btnDelete.setVisibility(View.VISIBLE);
                    btnDelete.setText(getString(R.string.member_administrator_transfer));
                    ivUT.setVisibility(View.INVISIBLE);
                    ivUT2.setVisibility(View.INVISIBLE);
                } else {
                    ivUT.setVisibility(View.VISIBLE);
                    ivUT2.setVisibility(View.VISIBLE);
                    // A member of type 1 keeps the delete button at its layout visibility; only
                    // other types get it shown here.
                    if (currentUserType > 1) {
                        btnDelete.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Logged-in users whose type is not 1 can only view: no delete button and no edit
                // arrows.
                btnDelete.setVisibility(View.GONE);
                ivUT.setVisibility(View.INVISIBLE);
                ivUT2.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Created empty here; showTypeList fills it when it first builds the popup.
        auths = new ArrayList<>();
        // The pending expiry starts equal to the stored one, so save finds no change until a popup
        // edits it.
        setExpireTime = mUserMember.getExpireTime();
        // Fills the type and expiry labels from the stored type and expiry.
        updateMember(Integer.parseInt(mUserMember.type));
        refreshHomeList();
        refreshHouseMember();
        // Builds the expiry popup up front so that showEditMenu can use popupAction without a null
        // check.
        initPopwin();


    }

    @Override
    protected void onDestroy() {
        // Each popup and dialog is dismissed if showing before its reference is dropped, because
        // Android reports a window still attached at destroy time as leaked.
        if (null != popupAuthList) {
            if (popupAuthList.isShowing()) {
                popupAuthList.dismiss();
            }
            popupAuthList = null;
        }
        commonAdapter = null;
        auths = null;
        mUserMember = null;
        if (null != popupAction) {
            if (popupAction.isShowing()) {
                popupAction.dismiss();
            }
            popupAction = null;
        }
        if (null != confirmDialog) {
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
            confirmDialog = null;
        }

        if (null != updateDialog) {
            if (updateDialog.isShowing()) {
                updateDialog.dismiss();
            }
            updateDialog = null;
        }
        wheelView = null;
        setExpireTime = null;
        super.onDestroy();
    }

    /**
     * 刷新用户权限
     */
    private void updateMember(int type) {
        // Maps a type code to both labels. For example, 2 shows the normal label and the forever
        // text, and 4 shows the temporary label with mUserMember.expireTime formatted as
        // year-month-day hour:minute. It reads the stored expiry, not setExpireTime, so callers
        // copy the pending value into mUserMember first.
        switch (type) {
            case 1:
                tvUserType.setText(getString(R.string.member_administrator));
                this.tvInval.setText(getString(R.string.forever));
                break;
            case 2:
                tvUserType.setText(getString(R.string.member_normal));
                this.tvInval.setText(getString(R.string.forever));
                break;
            case 3:
                tvUserType.setText(getString(R.string.member_administrator_temporary));
                SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                this.tvInval.setText(myFormatter.format(new Date(mUserMember.expireTime)));
                break;
            case 4:
                tvUserType.setText(getString(R.string.member_temporary));
                myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                this.tvInval.setText(myFormatter.format(new Date(mUserMember.expireTime)));
                break;
            // Unknown codes change only the type label; tvInval keeps its previous text.
            default:
                tvUserType.setText(getString(R.string.unknown));
                break;

        }
    }

    private void refreshHomeList() {
        // Queries the logged-in user's homes from the local database inside the observable and
        // passes the list to onNext, which updates the home name label.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Home>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Home>> emitter) {
                List<Home> homeList = DBManagerFactory.getInstance().getHomeManager().queryBuilder()
                        .where(HomeDao.Properties.Username.eq(BaseApplication.getLoginInfo().getUsername())).build().list();
                emitter.onNext(homeList);
            }
        }).subscribe(new SubscribeListener<List<Home>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Home> homes) {
                try {
                    // Picks the home whose house id equals the selected house id. If none matches,
                    // tvHomeName keeps its current text.
                    for (int i = 0; i < homes.size(); i++) {
                        if (SPUtils.getInstance().getSelectHouseId() == homes.get(i).getHouseId()) {
                            tvHomeName.setText(homes.get(i).getName());
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_edit;
    }

    @OnClick({R.id.showAuth, R.id.btnDelete, R.id.showTime})
    void onClick(View v) {
        int id = v.getId();
        // The type popup opens only when the logged-in type is 1, the member is someone else and
        // the member's type is above 1. Each branch first closes the expiry popup so that the two
        // popups never overlap.
        if (id == R.id.showAuth) {
            if (null != popupAction) {
                popupAction.dismiss();
            }
            if (BaseApplication.userType == 1 && !BaseApplication.getLoginInfo().getUsername().equals(mUserMember.user.getUsername())) {
                if (currentUserType > 1) {
                    showTypeList(v);
                }
            }
        } else if (id == R.id.btnDelete) {
            if (null != popupAction) {
                popupAction.dismiss();
            }
            // A type 1 user on their own entry transfers the role through MemberSelectActivity
            // instead of deleting.
            if (BaseApplication.getLoginInfo().getUsername().equals(mUserMember.user.getUsername()) && BaseApplication.userType == 1) {
                Intent intent = new Intent(context, MemberSelectActivity.class);
                launcher(intent);
            } else {
                if (currentUserType > 1) {
                    // The dialog is built once and reused. Its listener reads mUserMember when the
                    // button is clicked, not when the dialog is built.
                    if (confirmDialog == null) {
                        confirmDialog = new ConfirmDialog(context, getString(R.string.member_delete), getString(R.string.member_delete_content), new ConfirmDialog.OnClickDlgListener() {
                            @Override
                            public void onClick(BaseDialog dlg, boolean confirm) {
                                if (confirm) {
                                    // Sends the delete request with the stored type. The outcome
                                    // arrives later in onSmartHomeServiceDataCallback under
                                    // deleteMember, not here.
                                    SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteMember(mUserMember.user.getUsername(), Integer.parseInt(mUserMember.type), mUserMember.user.getUserId(),
                                            BaseApplication.getLoginInfo().getId(), SPUtils.getInstance().getSelectHouseId())));
                                    dlg.dismiss();
                                } else {
                                    dlg.dismiss();
                                }
                            }
                        });
                        confirmDialog.setBtnText(getString(R.string.delete), getString(R.string.cancel));
                        confirmDialog.setConfirmBtnColor(R.color.red);
                    }
                    if (confirmDialog != null && !confirmDialog.isShowing()) {
                        confirmDialog.show();
                    }
                }
            }
        } else if (id == R.id.showTime) {
            if (BaseApplication.userType == 1) {
                // utype equals typeSelectIndex + 2. Pending types 1 and 2, which show forever,
                // leave the click without effect, while 3, 4 or any other code opens the expiry
                // menu.
                int utype = Integer.parseInt(String.valueOf(typeSelectIndex + 2));

                switch (utype) {
                    case 1:
                    case 2:
                        break;
                    default:
                        showEditMenu(v);
                        break;
                }
            }
        }
    }

    /**
     * Builds the type popup on the first call, then toggles it: a call while it is showing
     * dismisses it.
     */
    public void showTypeList(View anchor) {
        if (popupAuthList == null) {
            auths.add(getString(R.string.member_normal));
            auths.add(getString(R.string.member_administrator_temporary));
            auths.add(getString(R.string.member_temporary));

            View view = getLayoutInflater().inflate(
                    R.layout.popupwin_user, null);
            // A down event outside the content bounds, or an ACTION_OUTSIDE event, dismisses the
            // popup and consumes the event. Other events go to the view's own touch handling.
            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int x = (int) event.getX();
                    final int y = (int) event.getY();
                    if ((event.getAction() == MotionEvent.ACTION_DOWN)
                            && ((x < 0) || (x >= v.getWidth()) || (y < 0) || (y >= v
                            .getHeight()))) {
                        popupAuthList.dismiss();
                        return true;
                    }

                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAuthList.dismiss();
                        return true;
                    }

                    return v.onTouchEvent(event);
                }
            });

            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Back is consumed whether or not the popup was showing.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupAuthList.isShowing()) {
                            popupAuthList.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });

            EasyRecyclerView authRecyclerView = view.findViewById(R.id.authRecyclerView);

            // Half the screen wide and focusable, so it can receive key events such as back. For
            // example, it is 540 px wide on a 1080 px screen.
            popupAuthList = new PopupWindow(view, ScreenSizeUtils.getInstance(context).getScreenWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupAuthList.setOutsideTouchable(true);
            // Undoes the 0.7 dimming set when the popup is shown, whichever way the popup closes.
            popupAuthList.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });

            ListViewManager authListViewManager = new ListViewManager(
                    context, authRecyclerView.getRecyclerView());

            authListViewManager.setVerticalLayoutManager();
            commonAdapter = new CommonAdapter<String>(
                    context, R.layout.item_auth_select, auths) {
                @Override
                protected void convert(ViewHolder holder, String s, int position) {
                    TextView textView = holder.getView(R.id.text1);
                    TextView tvName = holder.getView(R.id.tvAuthName);
                    tvName.setText(s);
                    // The row at typeSelectIndex gets the theme title color, the check drawable
                    // and the selected icon, with themeId used 1-based as the TITLE_COLORS index.
                    // Other rows are reset to black with no drawable, which matters because
                    // recycled rows keep their old state.
                    if (typeSelectIndex == position) {
                        tvName.setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.selection, 0, 0, 0);
                        if (getString(R.string.member_administrator).equals(s)) {
                            holder.setImageResource(R.id.ivIcon, R.mipmap.administrators_selection);
                        } else if (getString(R.string.member_normal).equals(s)) {
                            holder.setImageResource(R.id.ivIcon, R.mipmap.member_selection);
                        } else if (getString(R.string.member_administrator_temporary).equals(s)) {
                            holder.setImageResource(R.id.ivIcon, R.mipmap.experience_selection);
                        } else if (getString(R.string.member_temporary).equals(s)) {
                            holder.setImageResource(R.id.ivIcon, R.mipmap.temporary_selection);
                        }
                    } else {
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        tvName.setTextColor(getResources().getColor(R.color.black));
                        if (getString(R.string.member_administrator).equals(s)) {
                            holder.setImageResource(R.id.ivIcon, R.mipmap.administrators_unselected);
                        } else if (getString(R.string.member_normal).equals(s)) {
                            holder.setImageResource(R.id.ivIcon, R.mipmap.member_unselected);
                        } else if (getString(R.string.member_administrator_temporary).equals(s)) {
                            holder.setImageResource(R.id.ivIcon, R.mipmap.experience_unselected);
                        } else if (getString(R.string.member_temporary).equals(s)) {
                            holder.setImageResource(R.id.ivIcon, R.mipmap.temporary_unselected);
                        }
                    }
                }
            };

            commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Clicking the already selected row only closes the popup.
                    if (typeSelectIndex != position) {
                        typeSelectIndex = position;
                        commonAdapter.notifyDataSetChanged();
                        tvUserType.setText(auths.get(position));
                        if (!mUserMember.type.equals(String.valueOf(typeSelectIndex + 2))) {
                            if ("3".equals(String.valueOf(typeSelectIndex + 2)) || "4".equals(String.valueOf(typeSelectIndex + 2))) {
                                setExpireTime = new Date().getTime() + 24 * 60 * 60 * 1000;
                            }
                        } else {
                            // Returning to the stored type restores the stored expiry, so save
                            // then reports no change.
                            setExpireTime = mUserMember.getExpireTime();
                        }
                        int utype = Integer.parseInt(String.valueOf(typeSelectIndex + 2));
                        SimpleDateFormat myFormatter;
                        switch (utype) {
                            case 1:
                                tvUserType.setText(getString(R.string.member_administrator));
                                tvInval.setText(getString(R.string.forever));
                                break;
                            case 2:
                                tvUserType.setText(getString(R.string.member_normal));
                                tvInval.setText(getString(R.string.forever));
                                break;
                            case 3:
                                tvUserType.setText(getString(R.string.member_administrator_temporary));
                                myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                                // Choosing a temporary type other than the stored one resets the
                                // expiry to one hour from now: 60 * 60 * 1000 = 3,600,000 ms, so
                                // picking at 10:00 shows 11:00. Reselecting the stored type keeps
                                // the stored expiry.
                                if (!mUserMember.type.equals(String.valueOf(utype))) {
                                    setExpireTime = new Date().getTime() + 60 * 60 * 1000;
                                }
                                // Types 3 and 4 show setExpireTime. For types 1 and 2,
                                // setExpireTime is left as it was and forever is shown.
                                tvInval.setText(myFormatter.format(new Date(setExpireTime)));
                                break;
                            case 4:
                                tvUserType.setText(getString(R.string.member_temporary));
                                myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                                if (!mUserMember.type.equals(String.valueOf(utype))) {
                                    setExpireTime = new Date().getTime() + 60 * 60 * 1000;
                                }
                                tvInval.setText(myFormatter.format(new Date(setExpireTime)));
                                break;
                            default:
                                tvUserType.setText(getString(R.string.unknown));
                                break;
                        }
                    }

                    // The popup closes after every click, changed or not.
                    if (popupAuthList.isShowing()) {
                        popupAuthList.dismiss();
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Long clicks are consumed so that they do nothing.
                    return true;
                }
            });
            authRecyclerView.setAdapter(commonAdapter);
        }

        if (popupAuthList.isShowing()) {
            popupAuthList.dismiss();
        } else {
            int xOffSet = 6;
            int location[] = new int[2];
            anchor.getLocationOnScreen(location);
            // Aligns the popup's right edge 6 px left of the anchor's right edge and its top with
            // the anchor's bottom. For example, an anchor at x 100 that is 800 px wide, with a 540
            // px popup, gives x = 100 + 800 - 540 - 6 = 354.
            popupAuthList.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0]
                    + anchor.getWidth() - popupAuthList.getWidth() - xOffSet, location[1] + anchor.getHeight());
            // Dims the activity window behind the popup; the dismiss listener sets it back to 1.
            backgroundAlpha(0.7f);
        }

    }

    /**
     * Sets the activity window's alpha, where 1 is opaque. It dims the screen while the type popup
     * is open.
     */
    private void backgroundAlpha(float bgAlpha) {
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        if ("updateMember".equals(api)) {
            try {
                if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                    // Code 1 means success. Only then are the pending type and expiry copied into
                    // mUserMember, which also makes them the new baseline for the save check.
                    if (code == 1) {
                        showShortToast("修改成功");
                        mUserMember.setType(String.valueOf(typeSelectIndex + 2));
                        mUserMember.setExpireTime(setExpireTime);
                        updateMember(typeSelectIndex + 2);
                    } else {
                        showShortToast("修改失败");
                    }
                } else {
                    // A change made elsewhere is applied only if its userHouseId matches this
                    // member's, compared as strings. It overwrites both the stored and the pending
                    // values, so any unsaved edits on this screen are replaced.
                    UserMember updateUser = GsonUtils.fromJson(data, UserMember.class);
                    if (updateUser != null && String.valueOf(updateUser.getUserHouseId()).equals(String.valueOf(mUserMember.getUserHouseId()))) {
                        typeSelectIndex = Integer.parseInt(updateUser.type) - 2;
                        mUserMember.setType(updateUser.getType());
                        setExpireTime = updateUser.getExpireTime();
                        mUserMember.setExpireTime(setExpireTime);
                        updateMember(typeSelectIndex + 2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("deleteMember".equals(api)) {
            try {
                if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                    if (code == 1) {
                        showShortToast("删除成功");
                        // This client's own successful delete closes the screen.
                        finishSelf();
                    } else {
                        showShortToast(getString(R.string.str_del_fai));
                    }
                } else {
                    // A delete made elsewhere closes this screen, with a toast, only when it
                    // targets this same member.
                    UserMember deleted = GsonUtils.fromJson(data, UserMember.class);
                    if (deleted != null && deleted.getUserHouseId().equals(mUserMember.getUserHouseId())) {
                        showShortToast("此用户已被删除");
                        finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String setTitle() {
        // init reads mUserMember and currentUserType, which only this method sets, so it must run
        // first. Without the extra, it finishes the screen and returns an empty title.
        mUserMember = (UserMember) getIntent().getSerializableExtra("UserMember");
        if (mUserMember == null) {
            finishSelf();
            return "";
        }
        currentUserType = Integer.parseInt(mUserMember.type);
        // The save button exists only when the logged-in type is 1 and the member is not type 1.
        if (BaseApplication.userType == 1 && currentUserType != 1) {
            setTopRightButton(getString(R.string.save), new OnClickListener() {
                @Override
                public void onClick() {
                    if (null != popupAction) {
                        popupAction.dismiss();
                    }
                    // Nothing is sent when both type and expiry equal the stored ones. For
                    // example, stored type 4 with expiry E: picking normal leaves setExpireTime at
                    // E, and picking temporary again restores index 2 and E, so the no-change
                    // toast shows.
                    if (mUserMember.type.equals(String.valueOf(typeSelectIndex + 2)) && setExpireTime.longValue() == mUserMember.getExpireTime()) {
                        showShortToast(getString(R.string.member_no_update));
                        return;
                    } else {

                        if (updateDialog == null) {
                            updateDialog = new ConfirmDialog(context, getString(R.string.member_update), getString(R.string.member_update_content), new ConfirmDialog.OnClickDlgListener() {
                                @Override
                                public void onClick(BaseDialog dlg, boolean confirm) {
                                    if (confirm) {
                                        // Sends the pending type and expiry. mUserMember changes
                                        // only when the updateMember reply arrives with code 1.
                                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().updateMember(mUserMember.user.getUsername(), typeSelectIndex + 2, mUserMember.user.getUserId(),
                                                BaseApplication.getLoginInfo().getId(), setExpireTime, SPUtils.getInstance().getSelectHouseId())));
                                        dlg.dismiss();
                                    } else {
                                        dlg.dismiss();
                                    }
                                }
                            });
                            updateDialog.setBtnText(getString(R.string.sure), getString(R.string.cancel));
                            updateDialog.setConfirmBtnColor(R.color.red);
                        }
                        if (updateDialog != null && !updateDialog.isShowing()) {
                            updateDialog.show();
                        }
                    }
                }
            });
        }
        return getString(R.string.member_edit);
    }

    /**
     * Toggles the expiry popup, relying on initPopwin having created popupAction. It is placed 50
     * px from the left edge just below the anchor; with a width of the screen minus 100, that
     * leaves 50 px on each side, for example 980 px wide on a 1080 px screen.
     */
    public void showEditMenu(View anchor) {
        if (popupAction.isShowing()) {
            popupAction.dismiss();
        } else {
            int location[] = new int[2];
            anchor.getLocationOnScreen(location);
            popupAction.showAtLocation(anchor, Gravity.NO_GRAVITY, 50, location[1] + anchor.getHeight());

        }
    }

    private void initPopwin() {

        // Built once. Unlike the type popup, it is neither focusable nor outside-touchable, and
        // the other click handlers and save dismiss it explicitly.
        if (popupAction == null) {
            View view = getLayoutInflater().inflate(R.layout.popwin_user_time, null);

            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int x = (int) event.getX();
                    final int y = (int) event.getY();
                    if ((event.getAction() == MotionEvent.ACTION_DOWN)
                            && ((x < 0) || (x >= v.getWidth()) || (y < 0) || (y >= v
                            .getHeight()))) {
                        popupAction.dismiss();
                        return true;
                    }

                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupAction.dismiss();
                        return true;
                    }

                    return v.onTouchEvent(event);
                }
            });

            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupAction.isShowing()) {
                            popupAction.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });
            wheelView = view.findViewById(R.id.wheelview);
            // Starts on the first wheel item. The change listener does nothing, so only confirm
            // reads the wheel.
            wheelView.setCurrentIndex(0);
            wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheelView, int oldIndex, int newIndex) {

                }
            });
            view.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The last character of the selected item is its unit. For the hour unit,
                        // the last two characters are dropped before parsing, and for the day unit
                        // only the last one. A unit matching neither leaves time at 0, so the
                        // expiry becomes the current moment.
                        String item = wheelView.getItem(wheelView.getCurrentIndex()).toString();
                        if (item != null && item.length() > 1) {
                            String unit = item.substring(item.length() - 1);
                            Long time = 0L;
                            if (getString(R.string.hour).equals(unit)) {
                                String count = item.substring(0, item.length() - 2);
                                time = Long.parseLong(count);
                            } else if (getString(R.string.day).equals(unit)) {
                                String count = item.substring(0, item.length() - 1);
                                // Days are turned into hours first. For example, "3" with the day
                                // unit gives 72 hours, which the line after the branches turns into
                                // 72 * 3,600,000 = 259,200,000 ms.
                                time = (Long.parseLong(count) * 24);
                            }
                            time = time * 60 * 60 * 1000;
                            // The new expiry counts from the moment confirm is pressed, not from
                            // the stored expiry.
                            setExpireTime = (new Date().getTime() + time);
                            SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                            tvInval.setText(myFormatter.format(new Date(setExpireTime)));
                        }
                    } catch (Exception e) {
                    }
                    // Also runs after a swallowed parse failure, which leaves setExpireTime
                    // unchanged, so confirm always closes the popup.
                    if (popupAction != null && popupAction.isShowing()) {
                        popupAction.dismiss();
                    }

                }
            });
            int width = ScreenSizeUtils.getInstance(context).getScreenWidth();
            // The width is the screen width minus 100, and the final false makes the popup not
            // focusable.
            popupAction = new PopupWindow(view, width - 100, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupAction.setOutsideTouchable(false);
            popupAction.setFocusable(false);
            popupAction.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }

    }

    private void refreshHouseMember() {
        // Loads the selected house's members from the local database, newest CreatedTime first,
        // and shows the one whose user id matches as two lines: nickname, then username.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<UserMember>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<UserMember>> emitter) {
                List<UserMember> list = DBManagerFactory.getInstance().getUserMemberManager().queryBuilder().orderDesc(UserMemberDao.Properties.CreatedTime).where(UserMemberDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(list);
            }
        }).subscribe(new SubscribeListener<List<UserMember>>(context, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<UserMember> list) {
                try {
                    if (list != null && list.size() > 0 && mUserMember != null && mUserMember.getUser() != null) {
                        for (UserMember itemData : list) {
                            if (itemData.getUser() != null && itemData.getUser().getUserId() == mUserMember.getUser().getUserId()) {
                                String username = itemData.getUser().getNickName();
                                if (!TextUtils.isEmpty(username)) {
                                    // Nicknames longer than 16 characters are cut to 16 plus three
                                    // dots; for example, a 20-character name shows its first 16.
                                    // An empty nickname shows the unset label instead, and %n puts
                                    // the username on its own line.
                                    if (username.length() > 16) {
                                        username = itemData.getUser().getNickName().substring(0, 16) + "...";
                                        tvUserName.setText(String.format(Locale.getDefault(), "%s%n%s", username, itemData.getUser().getUsername()));
                                    } else {
                                        tvUserName.setText(String.format(Locale.getDefault(), "%s%n%s", itemData.getUser().getNickName(), itemData.getUser().getUsername()));
                                    }

                                } else {
                                    tvUserName.setText(String.format(Locale.getDefault(), "%s%n%s", getString(R.string.unset), itemData.getUser().getUsername()));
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
