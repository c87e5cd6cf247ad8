/*
 * Shows the logged-in user's QR code with a display name beneath it. init draws a square code
 * built from the login username, then calls refreshHouseMember. refreshHouseMember reads the house
 * members stored for the selected house and fills the name view from the entry whose user id
 * matches the login id. A "houseMemberList" message key repeats that lookup, so the name follows
 * later changes to the stored members.
 */
package com.evtenor.smt.ui.fragment.me;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.UserMemberDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.UserMember;
import com.evtenor.smt.utils.SPUtils;
import com.evtenor.smt.utils.ScreenSizeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class QRCodeFragment extends ASupportFragment {


    @BindView(R.id.ivQRcode)
    ImageView ivQRcode;

    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.ivUserIcon)
    CircleImageView ivUserIcon;

    @Override
    protected int getContentView() {
        return R.layout.fragment_qr_code;
    }

    @Override
    public String setTitle() {
        return getString(R.string.my_code);
    }


    @Override
    protected void init() {

        // The code side is a third of the screen width; on a 1080 px wide screen the bitmap is 360
        // by 360.
        int width = ScreenSizeUtils.getInstance(context).getScreenWidth();

        Bitmap bitmap = com.evtenor.smt.utils.QRCodeUtils.createQRCodeBitmap(
                BaseApplication.getLoginInfo().getUsername(),
                width / 3, width / 3, "UTF-8",
                "H", "0", Color.BLACK, Color.WHITE);

        ivQRcode.setImageBitmap(bitmap);

        refreshHouseMember();
    }

    @Override
    protected void onGetMessageKey(String key) {
        // The parent handling runs first; only the "houseMemberList" key triggers a new lookup,
        // and other keys are ignored here.
        super.onGetMessageKey(key);
        if (key.equals("houseMemberList")) {
            refreshHouseMember();
        }
    }

    /**
     * 刷新家庭成员
     */
    private void refreshHouseMember() {
        // With no selected house (id 0 or less) nothing is queried, and the name view keeps
        // whatever text it already has.
        if (SPUtils.getInstance().getSelectHouseId() > 0) {

            SchedulersHelper.io2Main(new ObservableOnSubscribe<List<UserMember>>() {
                @Override
                public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<UserMember>> e) {
                    // Reads the members whose HouseId equals the selected house id, read again
                    // here rather than captured, and emits the whole list once.
                    List<UserMember> dbUserMemberList = DBManagerFactory.getInstance().getUserMemberManager().queryBuilder().where(UserMemberDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                    e.onNext(dbUserMemberList);
                }
            }).subscribe(new SubscribeListener<List<UserMember>>() {
                @Override
                public void onNext(@NotNull List<UserMember> userMembers) {

                    // Any exception while reading members, such as a member without a user, is
                    // caught and printed; the screen stays up and the name is left as it was.
                    try {
                        if (userMembers != null && userMembers.size() > 0) {

                            for (UserMember userMember : userMembers) {
                                if (userMember.getUser().getUserId() == BaseApplication.getLoginInfo().getId()) {
                                    // A match with a nickname shows the nickname and username on
                                    // two lines and stops the search. A match without one shows
                                    // only the username and keeps looping, so a later match can
                                    // still replace it.
                                    if (!TextUtils.isEmpty(userMember.getUser().getNickName())) {
                                        tvUserName.setText(String.format(Locale.getDefault(), "%s%n%s", userMember.getUser().getNickName(), userMember.getUser().getUsername()));
                                        break;
                                    } else {
                                        tvUserName.setText(userMember.getUser().getUsername());
                                    }
                                }
                            }
                        } else {
                            // An empty result falls back to the login username.
                            tvUserName.setText(BaseApplication.getLoginInfo().getUsername());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

        }


    }


}
