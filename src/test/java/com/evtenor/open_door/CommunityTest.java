package com.evtenor.open_door;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Layout;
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
import com.evtenor.open_door.fragment.SmartXQFragment2;
import com.evtenor.smt.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneService;
import org.linphone.SharedPreferencesUtils;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community home after an intercom login: its tiles (notices, repairs, parking, doorbell, old devices, smart home); drawn with native graphics, so text is measured as on a device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // parking: its two choices show as buttons and answer a tap
        clickRow(tiles, 7);
        CarStopPayActivity parking = follow(main, CarStopPayActivity.class);
        assertEquals("Parking fees", ((TextView) parking.findViewById(R.id.tv_title)).getText().toString());
        for (int choice : new int[]{R.id.tv_card, R.id.tv_year_card}) {
            View button = parking.findViewById(choice);
            assertTrue(button.isShown() && button.getHeight() > 0 && button.getBackground() != null);
        }
        parking.findViewById(R.id.tv_card).performClick();
        assertEquals(app.getString(R.string.please_management_office_hint), lastToast());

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

    /** Page 1 as drawn: the house name readable in the title bar, the door-station tiles level with whole words. */
    @Test
    public void homeShowsTheHouseNameAndWholeStationTiles() {
        MainActivity main = startMain("13600000002");
        RecyclerView tiles = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SmartXQFragment2) {
                tiles = f.getView().findViewById(R.id.recycleview);
            }
        }
        RecyclerView stations = tiles;
        waitFor(() -> stations.getAdapter() != null && stations.getAdapter().getItemCount() == 4);
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 470);

        // the drop-down mark under the house name leaves room for it
        TextView title = main.findViewById(R.id.tv_title);
        assertTrue(title.getCompoundPaddingTop() + title.getLineHeight() + title.getCompoundPaddingBottom() <= title.getHeight());
        Integer iconTop = null;
        for (int i = 0; i < 4; i++) {
            View tile = stations.getLayoutManager().findViewByPosition(i);
            TextView name = tile.findViewById(R.id.tv_name);
            Layout lines = name.getLayout();
            for (int line = 0; line < lines.getLineCount() - 1; line++) {
                assertEquals(name.getText() + " breaks inside a word", ' ', name.getText().charAt(lines.getLineEnd(line) - 1));
            }
            int[] at = new int[2];
            tile.findViewById(R.id.iv_icon).getLocationInWindow(at);
            iconTop = iconTop == null ? at[1] : iconTop;
            assertEquals(iconTop.intValue(), at[1]);
        }
    }
}
