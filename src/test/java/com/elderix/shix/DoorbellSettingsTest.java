package com.elderix.shix;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloudstub.DoorbellRoutes;

import com.elderix.shix.bean.DeviceNameBean;
import com.elderix.shix.constant.Constants;
import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.database.DeviceRecordsDBHelper;
import com.elderix.shix.ui.setting.Bell2SettingActivity;
import com.elderix.shix.ui.setting.Bell2SettingAlarmActivity;
import com.elderix.shix.ui.setting.Bell2SettingDateActivity;
import com.elderix.shix.ui.video.Bell2UserManagerActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;
import com.elderix.shix.util.Bell2JsonHelper;
import com.elderix.shix.widget.SettingItemView;
import com.evtenor.lib.ui.TitleBar;
import com.p2p.pppp_api.StandInDoorbell;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A doorbell's settings are read from and written to the device over P2P (its firmware
 * upgraded, its time zone shown), and its users are managed by its admin.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorbellSettingsTest {

    private String DID = "BELL-000003-CCCCC";

    private ActivityController<DeviceMainActivity> home;

    @After
    public void leaveTheList() {
        home.pause().stop().destroy();
    }

    /** The list brings the doorbell online; its settings open as the live view opens them. */
    private Intent onlineSettings() throws Exception {
        android.app.Application app = BellTestSupport.enterModule();
        BellTestSupport.storeDoorbell(DID, "Gate");
        BellInitHelper.queryAllBellDevice(null);
        BellTestSupport.waitFor(() -> !Constants.DEVICE_LIST.isEmpty());
        home = Robolectric.buildActivity(DeviceMainActivity.class).setup();
        BellTestSupport.waitFor(() -> Constants.DEVICE_LIST.get(0).getStatus() == 2);
        DeviceRecords device = Constants.DEVICE_LIST.get(0);
        return new Intent(app, Bell2SettingActivity.class).putExtra("device_did", DID)
                .putExtra("device_name", device.getName()).putExtra("camera_user", device.getUser())
                .putExtra("camera_pwd", device.getPassword()).putExtra("device_type", device.getDeviceType());
    }

    @Test
    public void readsFirmwareAndRenamesTheDoorbell() throws Exception {
        Bell2SettingActivity settings = Robolectric.buildActivity(Bell2SettingActivity.class, onlineSettings()).setup().get();
        SettingItemView firmware = settings.findViewById(R.id.sti_setting_firmware);
        BellTestSupport.waitFor(() -> "1.0.0".equals(firmware.mTxtRight.getText().toString()));
        assertTrue(firmware.mTxtRight.isShown());
        // the rows read as the pages they open (this type 3 doorbell has no alarm row)
        int[] rows = {R.id.sti_setting_firmware, R.id.sti_setting_push, R.id.sti_setting_sd,
                R.id.sti_setting_system, R.id.sti_setting_time, R.id.sti_setting_user, R.id.sti_setting_video, R.id.sti_setting_wifi};
        String[] words = {"Firmware", "Notifications", "SD card", "System", "Date and time", "Users", "Video storage", "Wi-Fi"};
        for (int i = 0; i < rows.length; i++) {
            TextView title = ((SettingItemView) settings.findViewById(rows[i])).mTxtTitle;
            assertTrue(title.isShown());
            assertEquals(words[i], title.getText().toString());
        }

        ((EditText) settings.findViewById(R.id.et_dev_name)).setText("Back gate");
        tapSave(settings, R.id.tb_setting);
        BellTestSupport.waitFor(settings::isFinishing);
        assertEquals("Back gate", BellTestSupport.await(DeviceRecordsDBHelper.queryBell2AllDevice()).get(0).getName());

        // the device itself answers with the new name
        NameListener listener = new NameListener();
        EventBus.getDefault().register(listener);
        try {
            Bell2JsonHelper.getDeviceNameProtocol(DID, BellTestSupport.USER, "123456");
            BellTestSupport.waitFor(() -> listener.named.get() != null);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals("Back gate", listener.named.get());
    }

    public static class NameListener {
        final AtomicReference<String> named = new AtomicReference<>();

        @Subscribe
        public void on(DeviceNameBean bean) {
            named.set(bean.deviceName);
        }
    }

    @Test
    public void adminAddsAndRemovesAUser() throws Exception {
        DID = "BELL-000004-DDDDD";
        Intent next = pageOfRow(R.id.sti_setting_user);
        Activity users = Robolectric.buildActivity(Bell2UserManagerActivity.class, next).setup().get();
        RecyclerView list = users.findViewById(R.id.rcy_common);
        // the factory account and the account that claimed the doorbell
        BellTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // both users show, one row each
        BellTestSupport.waitFor(() -> list.getChildCount() == 2 && list.getChildAt(1).getBottom() <= list.getHeight());

        ((Bell2UserManagerActivity) users).rightTitleBarClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_message)).setText("bobby1");
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        BellTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        TextView third = list.getChildAt(2).findViewById(R.id.txt_item_user_name);
        assertEquals("bobby1", third.getText().toString());

        DoorbellRoutes.BINDINGS.computeIfAbsent(DID, k -> java.util.concurrent.ConcurrentHashMap.newKeySet()).add("bobby1");
        BellTestSupport.tap(list, list.getChildAt(2).findViewById(R.id.txt_item_user_delete));
        BellTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(!DoorbellRoutes.BINDINGS.get(DID).contains("bobby1"));
    }

    @Test
    public void firmwareIsUpgradedToTheVendorsNewVersion() throws Exception {
        DID = "BELL-000005-EEEEE";
        Bell2SettingActivity settings = Robolectric.buildActivity(Bell2SettingActivity.class, onlineSettings()).setup().get();
        StandInDoorbell.offerFirmware(DID, "1.0.1");
        BellTestSupport.tapRow(settings, R.id.sti_setting_firmware);
        AtomicReference<android.app.Dialog> versions = new AtomicReference<>();
        BellTestSupport.waitFor(() -> {
            android.app.Dialog shown = ShadowDialog.getLatestDialog();
            TextView message = shown == null || !shown.isShowing() ? null : shown.findViewById(R.id.txt_dialog_message);
            versions.set(shown);
            return message != null && message.getText().toString().contains("1.0.0") && message.getText().toString().contains("1.0.1");
        });
        versions.get().findViewById(R.id.btn_dialog_confirm).performClick();
        BellTestSupport.waitFor(() -> settings.getString(R.string.success_text).equals(BellTestSupport.toastText()));

        BellTestSupport.tapRow(settings, R.id.sti_setting_firmware);
        BellTestSupport.waitFor(() -> settings.getString(R.string.no_upgrade).equals(BellTestSupport.toastText()));
    }

    @Test
    public void timeZoneIsTheDoorbells() throws Exception {
        DID = "BELL-000006-FFFFF";
        Intent next = pageOfRow(R.id.sti_setting_time);
        Activity date = Robolectric.buildActivity(Bell2SettingDateActivity.class, next).setup().get();
        SettingItemView zone = date.findViewById(R.id.sti_time_zone);
        // the doorbell keeps GMT+8
        BellTestSupport.waitFor(() -> "GMT+08:00".equals(zone.mTxtRight.getText().toString()));
        assertTrue(zone.mTxtRight.isShown());
        // the doorbell's own date and time, in its zone
        TextView deviceDate = ((SettingItemView) date.findViewById(R.id.sti_device_date)).mTxtRight;
        assertTrue(deviceDate.isShown() && deviceDate.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertTrue(((SettingItemView) date.findViewById(R.id.sti_summer_time)).mSwitchRight.isShown());
    }

    @Test
    public void alarmIsSwitchedOnAndSavedOnTheDoorbell() throws Exception {
        DID = "BELL-000012-GGGGG";
        Intent next = pageOfRow(R.id.sti_setting_alarm);
        Activity alarm = Robolectric.buildActivity(Bell2SettingAlarmActivity.class, next).setup().get();
        SettingItemView sensibility = alarm.findViewById(R.id.sti_alarm_sensibility);
        // the doorbell's alarm is off: its details hide
        BellTestSupport.waitFor(() -> sensibility.getVisibility() == View.GONE);
        android.widget.CompoundButton state = ((SettingItemView) alarm.findViewById(R.id.sti_alarm_state)).mSwitchRight;
        assertTrue(state.isShown() && !state.isChecked());
        state.performClick();
        assertTrue(sensibility.mTxtRight.isShown());
        // the doorbell names no sensitivity: the page shows the default, high
        assertEquals(alarm.getString(R.string.high), sensibility.mTxtRight.getText().toString());
        tapSave(alarm, R.id.tb_setting_alarm);
        assertTrue(alarm.isFinishing());

        Activity again = Robolectric.buildActivity(Bell2SettingAlarmActivity.class, next).setup().get();
        SettingItemView stateAgain = again.findViewById(R.id.sti_alarm_state);
        BellTestSupport.waitFor(() -> stateAgain.mSwitchRight.isChecked());
    }

    /** The page that a tap on the online doorbell's settings row opens. */
    private Intent pageOfRow(int row) throws Exception {
        Bell2SettingActivity settings = Robolectric.buildActivity(Bell2SettingActivity.class, onlineSettings()).setup().get();
        BellTestSupport.tapRow(settings, row);
        return shadowOf(settings).getNextStartedActivity();
    }

    /** The title bar's save button, tapped where the user sees it. */
    private static void tapSave(Activity screen, int titleBar) {
        TextView save = ((TitleBar) screen.findViewById(titleBar)).mTxtRight;
        assertTrue(save.isShown() && save.getText().length() > 0);
        save.performClick();
    }
}
