package com.evtenor.open_door;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cloudstub.HostRoutes;

import com.evtenor.open_door.activity.CarStopPayActivity;
import com.evtenor.open_door.activity.MainActivity;
import com.evtenor.open_door.activity.RepairActivity;
import com.evtenor.open_door.activity.UpRepairActivity;
import com.evtenor.open_door.activity.XQNotfiActivity;
import com.evtenor.open_door.activity.XQNotfiDetailsActivity;
import com.evtenor.open_door.fragment.SmartXQFragment;
import com.evtenor.smt.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneService;
import org.linphone.SharedPreferencesUtils;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the community home after an intercom login: its tiles (notices, repairs, parking, doorbell, old devices, smart home). */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends HostTestSupport {

    @Test
    public void tilesOpenNoticesRepairsAndParking() {
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        MainActivity main = startMain("13600000001");
        SmartXQFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SmartXQFragment) {
                home = (SmartXQFragment) f;
            }
        }
        RecyclerView tiles = home.getView().findViewById(R.id.recycleview);
        assertEquals(9, tiles.getAdapter().getItemCount());

        // notices: the list, then one notice in full
        clickRow(tiles, 5);
        XQNotfiActivity notices = follow(main, XQNotfiActivity.class);
        RecyclerView list = notices.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter() != null);
        clickRow(list, 0);
        XQNotfiDetailsActivity details = follow(notices, XQNotfiDetailsActivity.class);
        assertEquals("Water off on Friday", ((TextView) details.findViewById(R.id.tv_notice_title)).getText().toString());

        // repairs: report one, then it is listed
        clickRow(tiles, 6);
        RepairActivity repairs = follow(main, RepairActivity.class);
        waitFor(() -> repairs.findViewById(R.id.linear_no_data).getVisibility() == View.VISIBLE);
        repairs.findViewById(R.id.tv_menu).performClick();
        UpRepairActivity report = follow(repairs, UpRepairActivity.class);
        ((EditText) report.findViewById(R.id.et_context)).setText("The hall light is broken");
        ((RadioButton) report.findViewById(R.id.rb_1)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        report.findViewById(R.id.tv_menu).performClick();
        waitFor(report::isFinishing);
        assertEquals("The hall light is broken", HostRoutes.REPAIRS.get("13600000001").get(0).optString("content"));
        RepairActivity again = Robolectric.buildActivity(RepairActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.recycleview);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        // parking
        clickRow(tiles, 7);
        follow(main, CarStopPayActivity.class);

        // the doorbell, once its permissions are granted
        clickRow(tiles, 1);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("com.elderix.shix.ui.video.DeviceMainActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the old Wi-Fi devices
        clickRow(tiles, 2);
        assertEquals("com.brivaza.smarthome.fragment.MyDeviceFragment",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the smart-home tile needs a smart-home login, which an intercom account lacks
        clickRow(tiles, 3);
        assertEquals(app.getString(R.string.failed_smart_home_login_information_hint), lastToast());
        assertTrue(shadowOf(main).peekNextStartedActivity() == null
                || !shadowOf(main).peekNextStartedActivity().getComponent().getClassName().endsWith("MainSupportActivity"));
    }
}
