package com.elderix.shix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cloudstub.DoorbellRoutes;
import cloudstub.HostRoutes;

import com.elderix.shix.ui.add.AddDeviceActivity;
import com.elderix.shix.ui.add.ScanQRCodeActivity;
import com.elderix.shix.ui.video.Bell2ListeningPlayActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.evtenor.open_door.HostTestSupport;
import com.evtenor.open_door.activity.LoginActivity;
import com.evtenor.open_door.activity.MainActivity;
import com.evtenor.open_door.fragment.SmartXQFragment;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device list from the community home: after logging in to the host only, the doorbells added from the
 * tile "Home surveillance" by their QR codes are the user's: bound to them on the doorbell server,
 * online, their live view open. (A class of its own: the module's preferences are the process's.)
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityDoorbellTest extends HostTestSupport {

    private static final String USER = "13700000001";

    @Test
    public void doorbellsAddedFromTheCommunityHomeAreTheLoggedInUsers() throws Exception {
        BellTestSupport.freshModule();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        HostRoutes.addAccount(USER, "secret1", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(com.evtenor.open_door.R.id.cb_policy)).setChecked(true);
        ((EditText) login.findViewById(com.evtenor.open_door.R.id.edit_name)).setText(USER);
        ((EditText) login.findViewById(com.evtenor.open_door.R.id.edit_pwd)).setText("secret1");
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(com.evtenor.open_door.R.id.btn_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                && shadowOf(login).peekNextStartedActivity().getComponent().getClassName().equals(MainActivity.class.getName()));
        Robolectric.buildService(LinphoneService.class).create();
        MainActivity main = follow(login, MainActivity.class);

        RecyclerView tiles = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SmartXQFragment) {
                tiles = f.getView().findViewById(com.evtenor.open_door.R.id.recycleview);
            }
        }
        clickRow(tiles, 1);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceMainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<DeviceMainActivity> home = Robolectric.buildActivity(DeviceMainActivity.class, next).setup();

        for (String did : new String[]{"BELL-000002-BBBBB", "BELL-000007-GGGGG"}) {
            Activity list = home.get();
            list.findViewById(R.id.img_device_main_add).performClick();
            Activity add = follow(list, AddDeviceActivity.class);
            add.findViewById(R.id.ll_scan_code).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
            ScanQRCodeActivity scan = follow(add, ScanQRCodeActivity.class);
            ((ZBarScannerView) ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0))
                    .onCodeDecoded(did.replace("-", ""), "QRCODE");
            waitFor(() -> DoorbellRoutes.BINDINGS.containsKey(did));
            assertTrue(DoorbellRoutes.BINDINGS.get(did).contains(USER));

            // back to the list: the doorbell comes online, and its live view opens
            waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
            home.pause().newIntent(shadowOf(scan).getNextStartedActivity()).resume();
            waitFor(() -> app.getString(R.string.pppp_status_online).equals(text(item(list, did), R.id.txt_item_device_state)));
            item(list, did).findViewById(R.id.cl_item_device).performClick();
            Bell2ListeningPlayActivity live = follow(list, Bell2ListeningPlayActivity.class);
            View loading = live.findViewById(R.id.view_video_loading);
            BellTestSupport.waitWhileTimePasses(() -> loading.getVisibility() == View.GONE);
            live.onBackPressed();
            BellTestSupport.waitWhileTimePasses(live::isFinishing);
        }
        home.pause().stop().destroy();
    }

    /** The list's item of the doorbell. */
    private static View item(Activity list, String did) {
        LinearLayout rows = list.findViewById(R.id.ll_device_main);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (did.equals(text(rows.getChildAt(i), R.id.txt_item_device_did))) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError(did + " is not listed");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
