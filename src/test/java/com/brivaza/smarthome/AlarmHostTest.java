package com.brivaza.smarthome;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloudstub.BrivazaRoutes;

import com.brivaza.smarthome.fragment.MyDeviceFragment;
import com.brivaza.smarthome.fragment.RecordFragment;
import com.brivaza.smarthome.ui.DeviceActivity;
import com.brivaza.smarthome.ui.PartsManagementActivity;
import com.brivaza.smarthome.ui.lockInfoActivity;
import com.brivaza.smarthome.utils.Constant;
import com.evtenor.open_door.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.brivaza.smarthome.BrivazaTestSupport.next;
import static com.brivaza.smarthome.BrivazaTestSupport.texts;
import static com.brivaza.smarthome.BrivazaTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An alarm host (arming, its accessories, its alarm records) and a door lock's records. */
@RunWith(RobolectricTestRunner.class)
public class AlarmHostTest {

    private static MyDeviceFragment list(int devices) throws Exception {
        MyDeviceFragment list = Robolectric.buildActivity(MyDeviceFragment.class, BrivazaTestSupport.tile()).setup().get();
        GridView grid = list.findViewById(R.id.gv_device_list);
        waitFor(() -> grid.getAdapter().getCount() == devices + 1);
        grid.performItemClick(null, 0, 0);
        return list;
    }

    @Test
    public void armsLearnsAnAccessoryAndDeletesAnAlarm() throws Exception {
        BrivazaRoutes.User user = BrivazaTestSupport.signedIn();
        BrivazaRoutes.Device host = BrivazaTestSupport.device(user, "0A1B2C3D4E5F", "Home alarm", "21");
        BrivazaRoutes.learn(host);
        BrivazaRoutes.alarm(host, "1", "Door opened", System.currentTimeMillis());
        DeviceActivity device = Robolectric.buildActivity(DeviceActivity.class, next(list(1))).setup().get();

        device.findViewById(R.id.btn_normal_defence).performClick();
        TextView status = device.findViewById(R.id.tv_device_status);
        waitFor(() -> "Arm".equals(status.getText().toString()));
        assertEquals("defence", host.defence);

        device.findViewById(R.id.btn_parts_device).performClick();
        Activity parts = Robolectric.buildActivity(PartsManagementActivity.class, next(device)).setup().get();
        ListView partList = ((PullToRefreshListView) parts.findViewById(R.id.lv_parts)).getRefreshableView();
        waitFor(() -> partList.getAdapter() != null && partList.getAdapter().getCount() == 2); // header + 1
        parts.findViewById(R.id.iv_add).performClick(); // the host learns the next accessory
        waitFor(() -> partList.getAdapter().getCount() == 3);
        String learned = BrivazaRoutes.ACCESSORIES.get(1).name;
        assertTrue(texts(partList.getAdapter().getView(2, null, partList)).startsWith(learned + "|"));

        device.findViewById(R.id.btn_alarm_record).performClick();
        Activity records = Robolectric.buildActivity(RecordFragment.class, next(device)).setup().get();
        ListView alarms = ((PullToRefreshListView) records.findViewById(R.id.pulltorefresh_list)).getRefreshableView();
        waitFor(() -> alarms.getAdapter() != null && alarms.getAdapter().getCount() == 2);
        View row = alarms.getAdapter().getView(1, null, alarms);
        assertTrue(texts(row).startsWith("Home alarm|"));
        alarms.getOnItemLongClickListener().onItemLongClick(alarms, row, 1, 0);
        alarms.performItemClick(row, 1, 0);
        records.findViewById(R.id.btn_delete_alarm).performClick();
        waitFor(() -> alarms.getAdapter().getCount() == 1);
        assertTrue(BrivazaRoutes.ALARMS.isEmpty());
    }

    /** The server cannot be reached when an accessory is to be added: the add dialog closes with the error. */
    @Test
    public void aFailedAccessorySearchClosesTheAddDialog() throws Exception {
        BrivazaRoutes.User user = BrivazaTestSupport.signedIn();
        BrivazaTestSupport.device(user, "0A1B2C3D4E5F", "Home alarm", "21");
        DeviceActivity device = Robolectric.buildActivity(DeviceActivity.class, next(list(1))).setup().get();
        device.findViewById(R.id.btn_parts_device).performClick();
        Activity parts = Robolectric.buildActivity(PartsManagementActivity.class, next(device)).setup().get();
        ListView partList = ((PullToRefreshListView) parts.findViewById(R.id.lv_parts)).getRefreshableView();
        waitFor(() -> partList.getAdapter() != null);
        String server = Constant.SERVER_IP;
        Constant.SERVER_IP = "127.0.0.2"; // nothing answers there
        try {
            parts.findViewById(R.id.iv_add).performClick();
            waitFor(() -> parts.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            Constant.SERVER_IP = server;
        }
    }

    @Test
    public void showsTheLocksRecords() throws Exception {
        BrivazaRoutes.User user = BrivazaTestSupport.signedIn();
        BrivazaTestSupport.device(user, "LOCK00042", "Front lock", "11");
        BrivazaRoutes.lockEvent("LOCK00042", "02", "Fingerprint unlock", "2026-12-14 08:15");
        Activity lock = Robolectric.buildActivity(lockInfoActivity.class, next(list(1))).setup().get();
        RecyclerView events = lock.findViewById(R.id.recycleview);
        waitFor(() -> events.getAdapter() != null && events.getAdapter().getItemCount() > 0);
        events.measure(0, 0);
        events.layout(0, 0, 1000, 2000);
        assertEquals("Fingerprint unlock|2026-12-14 08:15|", texts(events.getChildAt(0)));
    }
}
