package com.evtenor.smt.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cloudstub.MqttCloud;
import cloudstub.ShellCommands;

import com.evtenor.smt.R;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.PushMsgActivity;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.usermember.UserEditActivity;
import com.evtenor.smt.ui.activity.usermember.UserMemberActivity;
import com.evtenor.smt.ui.fragment.me.AboutFragment;
import com.evtenor.smt.ui.fragment.me.PolicyFragment;
import com.evtenor.smt.ui.fragment.me.QRCodeFragment;
import com.evtenor.smt.ui.fragment.me.ThemeFragment;
import com.evtenor.smt.ui.fragment.me.UserManagerFragment;
import com.evtenor.smt.utils.SPUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My QR code and a scanned code invited, a member's role edited and a member removed
 * by the administrator; a device's icon chosen, a theme saved and the privacy policy shown; a
 * scene's notification text edited.
 */
@RunWith(RobolectricTestRunner.class)
public class MembersAndPagesTest extends ShellTestSupport {

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        idle(30);
    }

    private void openMe(MainSupportActivity activity, int entry) {
        openMe(activity);
        activity.findViewById(entry).performClick();
        idle(100);
    }

    /** Opens the member's edit screen from the member list. */
    private UserEditActivity editMember(MainSupportActivity activity, View list, String username) {
        String row = app.getString(R.string.member_account) + username;
        waitFor(() -> hasText(list, row));
        clickRow(list, row);
        return Robolectric.buildActivity(UserEditActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void myCodeShowsTheAccountAndAScannedCodeIsInvited() throws Exception {
        MainSupportActivity activity = startMain();
        openMe(activity, R.id.ivQrcode);
        Fragment code = activity.getSupportFragmentManager().findFragmentByTag(QRCodeFragment.class.getName());
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.getView().findViewById(R.id.ivQRcode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String scanned = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(USER, scanned);

        // the inviter's scanner reads frank's code into the account field
        MqttCloud.addUser("frank", 7104);
        UserMemberActivity invite = Robolectric.buildActivity(UserMemberActivity.class).setup().get();
        invite.findViewById(R.id.btnScan).performClick();
        Intent scan = shadowOf(invite).getNextStartedActivityForResult().intent;
        shadowOf(invite).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "frank"));
        idle(30);
        invite.findViewById(R.id.btnInvite).performClick();
        waitFor(invite::isFinishing);
        assertEquals(houseId, ShellCommands.MESSAGES.get(7104).get(0).get("shareHouseId").getAsLong());
    }

    @Test
    public void administratorEditsAndRemovesMembers() {
        // carol administers her home; dave and erin are members
        MqttCloud.addUser("dave", 7102);
        MqttCloud.addUser("erin", 7103);
        MqttCloud.MEMBERS.get(houseId).put("dave", "2");
        MqttCloud.MEMBERS.get(houseId).put("erin", "2");
        MainSupportActivity activity = startMain();
        openMe(activity, R.id.goUserMember);
        Fragment members = activity.getSupportFragmentManager().findFragmentByTag(UserManagerFragment.class.getName());
        View list = members.getView().findViewById(R.id.userRecyclerView);
        // each row's role and how long it lasts stand apart
        waitFor(() -> hasText(list, app.getString(R.string.member_administrator)));
        TextView role = findText(list, app.getString(R.string.member_administrator));
        assertTrue(((View) role.getParent()).findViewById(R.id.tvUserLimit).getLeft() > role.getRight());
        // each label keeps the space before its value
        for (String text : new String[]{"Account: dave", "Nickname: dave", "Valid until: forever"}) {
            assertTrue(text, hasText(list, text));
        }

        // dave becomes a temporary member
        UserEditActivity dave = editMember(activity, list, "dave");
        dave.findViewById(R.id.showAuth).performClick();
        idle(30);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        clickRow(popup, app.getString(R.string.member_temporary));
        dave.findViewById(R.id.rightBtn).performClick();
        confirm();
        waitFor(() -> "4".equals(MqttCloud.MEMBERS.get(houseId).get("dave")));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // erin is removed
        UserEditActivity erin = editMember(activity, list, "erin");
        erin.findViewById(R.id.btnDelete).performClick();
        confirm();
        waitFor(erin::isFinishing);
        assertEquals(null, MqttCloud.MEMBERS.get(houseId).get("erin"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !hasText(list, app.getString(R.string.member_account) + "erin")
                && hasText(list, app.getString(R.string.member_temporary)));
    }

    @Test
    public void temporaryMemberSwitchedAwayAndBackKeepsItsExpiry() {
        MqttCloud.addUser("dave", 7102);
        MqttCloud.MEMBERS.get(houseId).put("dave", "4");
        ShellCommands.EXPIRES.put(houseId + "/dave", System.currentTimeMillis() + 3 * 24 * 3600 * 1000L);
        MainSupportActivity activity = startMain();
        openMe(activity, R.id.goUserMember);
        Fragment members = activity.getSupportFragmentManager().findFragmentByTag(UserManagerFragment.class.getName());
        UserEditActivity dave = editMember(activity, members.getView().findViewById(R.id.userRecyclerView), "dave");
        // normal member, then the temporary type it had: nothing changed
        for (int type : new int[]{R.string.member_normal, R.string.member_temporary}) {
            dave.findViewById(R.id.showAuth).performClick();
            idle(30);
            clickRow(shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(type));
        }
        dave.findViewById(R.id.rightBtn).performClick();
        idle(30);
        assertEquals(app.getString(R.string.member_no_update), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationTextIsEditedWithinTwentyCharacters() {
        // as the scene editor opens a notification action of a scene
        Intent open = new Intent(app, PushMsgActivity.class).putExtra("DoType", 1)
                .putExtra("push_msg", "Door open").putExtra("Position", 2);
        PushMsgActivity push = Robolectric.buildActivity(PushMsgActivity.class, open).setup().get();
        EditText text = push.findViewById(R.id.et_msg);
        assertEquals("Door open", text.getText().toString());
        text.setText("");
        push.findViewById(R.id.rightBtn).performClick();
        assertEquals("请输入播报的内容", ShadowToast.getTextOfLatestToast());
        text.setText("The back door has been left open");
        push.findViewById(R.id.rightBtn).performClick();
        assertEquals("请不要超过20个字符", ShadowToast.getTextOfLatestToast());
        text.setText("Back door open");
        push.findViewById(R.id.rightBtn).performClick();
        assertTrue(push.isFinishing());
        assertEquals(1, shadowOf(push).getResultCode());
        assertEquals("Back door open", shadowOf(push).getResultIntent().getStringExtra("push_msg"));
        assertEquals(2, shadowOf(push).getResultIntent().getIntExtra("Position", -1));
    }

    @Test
    public void iconThemeAndPolicy() {
        MqttCloud.DEVICES.get("00124B0009C1D2E3").addProperty("devIconType", "01");
        MainSupportActivity activity = startMain();

        // the icon page lists the cloud's icons for the light; the third is chosen
        Intent icons = new Intent(app, RoutingSupportActivity.class)
                .putExtra("FlagmentMark", RoutingSupportActivity.FLAG_HOME_ICON)
                .putExtra("Device", DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                        .where(DeviceDao.Properties.DevId.eq("00124B0009C1D2E3")).build().list().get(0));
        RoutingSupportActivity routing = Robolectric.buildActivity(RoutingSupportActivity.class, icons).setup().get();
        RecyclerView iconList = ((com.jude.easyrecyclerview.EasyRecyclerView) routing.findViewById(R.id.icon_re)).getRecyclerView();
        waitFor(() -> iconList.getAdapter().getItemCount() == 4);
        idle(100);
        iconList.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(30);
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "03".equals(MqttCloud.DEVICES.get("00124B0009C1D2E3").get("devIconType").getAsString()));
        assertTrue(routing.isFinishing());

        // a theme applied to all rooms is saved in the cloud and kept
        openMe(activity, R.id.goWallpaper);
        Fragment theme = activity.getSupportFragmentManager().findFragmentByTag(ThemeFragment.class.getName());
        RecyclerView themes = theme.getView().findViewById(R.id.themeRecyclerView);
        themes.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(30);
        theme.getView().findViewById(R.id.tvFragRightBtn).performClick();
        idle(30);
        ShadowDialog.getLatestDialog().findViewById(R.id.all_position).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        String saved = ShellCommands.CUSTOM_DATA.get(USER + "/" + houseId + "/02").get("customData").getAsString();
        assertTrue(saved.contains("theme_bg_3"));
        assertTrue(SPUtils.getInstance().getRoomTheme().contains("theme_bg_3"));

        // the privacy policy page loads the policy address
        activity.findViewById(R.id.goAbout).performClick();
        idle(100);
        Fragment about = activity.getSupportFragmentManager().findFragmentByTag(AboutFragment.class.getName());
        clickRow(about.getView(), "隐私政策");
        idle(100);
        Fragment policy = activity.getSupportFragmentManager().findFragmentByTag(PolicyFragment.class.getName());
        WebView web = policy.getView().findViewById(R.id.webView);
        assertEquals("http://cloud.vendor.example/privacy-policy.html", shadowOf(web).getLastLoadedUrl());
    }
}
