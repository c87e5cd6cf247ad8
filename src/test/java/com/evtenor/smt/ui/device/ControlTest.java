package com.evtenor.smt.ui.device;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import cloudstub.DeviceCommands;
import cloudstub.ShellCommands;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.airswitch.AirSwitchActivity;
import com.evtenor.smt.ui.activity.device.DeviceInfosActivity;
import com.evtenor.smt.ui.activity.lock.DoorLockActivity;
import com.evtenor.smt.ui.activity.otherdevice.CurtainMotorActivity;
import com.evtenor.smt.ui.activity.otherdevice.FloorHeatingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device screens that are activities: each sends its command over MQTT; the device
 * (cloud stand-in) takes it and reports its new state, which lands in the cache and on the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlTest extends DeviceTestSupport {

    @Test
    public void curtainMotorOpens() {
        cloudDevice("00124B0009C1D2F3", "0109", "Window curtain", "0500");
        startSession();

        CurtainMotorActivity curtain = open(CurtainMotorActivity.class, "00124B0009C1D2F3", -1);
        SeekBar left = curtain.findViewById(R.id.sbLeft);
        assertEquals(50, left.getProgress());
        curtain.findViewById(R.id.btnCOpen).performClick();
        waitFor(() -> "0564".equals(cached("00124B0009C1D2F3").getDevStatus()));
        idle(100);
        assertEquals(0, left.getProgress());
    }

    @Test
    public void curtainMotorWithoutAStatusOpensAsFullyOpen() {
        cloudDevice("00124B0009C1D2F3", "0109", "Window curtain", null);
        startSession();

        CurtainMotorActivity curtain = open(CurtainMotorActivity.class, "00124B0009C1D2F3", -1);
        assertEquals(0, ((SeekBar) curtain.findViewById(R.id.sbLeft)).getProgress());
    }

    @Test
    public void airSwitchTurnsOnAfterTheCheck() {
        cloudDevice("00124B0009C1D2F4", "1301", "Main breaker", "010000dc0064003200fa00");
        startSession();

        AirSwitchActivity breaker = open(AirSwitchActivity.class, "00124B0009C1D2F4", -1);
        TextView power = breaker.findViewById(R.id.tv_power);
        assertEquals("OFF", power.getText().toString());
        assertEquals("电压220V", ((TextView) breaker.findViewById(R.id.air_v)).getText().toString());
        breaker.findViewById(R.id.air_power).performClick();
        idle(100);
        Dialog check = ShadowDialog.getLatestDialog();
        clickRow(check.getWindow().getDecorView(), "已检查");
        waitFor(() -> "010100dc0064003200fa00".equals(cached("00124B0009C1D2F4").getDevStatus()));
        idle(100);
        assertEquals("ON", power.getText().toString());
    }

    @Test
    public void floorHeatingSwitchesOn() {
        cloudDevice("00124B0009C1D2F5", "0802", "Floor heating", "000100000a2809c401040000");
        startSession();

        FloorHeatingActivity heating = open(FloorHeatingActivity.class, "00124B0009C1D2F5", -1);
        assertEquals("室内温度 | 26℃", ((TextView) heating.findViewById(R.id.tvACMsg)).getText().toString());
        heating.findViewById(R.id.rbtnACOn).performClick();
        waitFor(() -> "000101000a2809c401040000".equals(cached("00124B0009C1D2F5").getDevStatus()));
        idle(100);
        assertTrue(((RadioButton) heating.findViewById(R.id.rbtnACOn)).isChecked());
        TextView set = heating.findViewById(R.id.tvACTemperature);
        assertEquals("25", set.getText().toString());
        // the set temperature stands beside the room's
        assertTrue(set.getWidth() > 0 && set.getLeft() >= heating.findViewById(R.id.tvACMsg).getRight());
    }

    @Test
    public void lockOpensWhenTheAppAllows() {
        cloudDevice("00124B0009C1D2F8", "0701", "Front door", "e2");
        JsonObject log = new JsonObject();
        log.addProperty("houseId", houseId);
        log.addProperty("type", "04");
        log.addProperty("devId", "00124B0009C1D2F8");
        log.addProperty("logContent", "a1");
        log.addProperty("createdBy", "0000");
        log.addProperty("recordTime", 1700000000000L);
        ShellCommands.LOGS.add(log);
        startSession();

        DoorLockActivity lock = open(DoorLockActivity.class, "00124B0009C1D2F8", -1);
        TextView state = lock.findViewById(R.id.tv_door_status);
        assertEquals("Locked", state.getText().toString());
        // the latest log: what happened, and beside it when
        TextView date = lock.findViewById(R.id.tv_date);
        waitFor(() -> "Unlocked by fingerprint".equals(((TextView) lock.findViewById(R.id.tv_type)).getText().toString()));
        assertEquals(new SimpleDateFormat("MM/dd  HH:mm", Locale.getDefault()).format(new Date(1700000000000L)), date.getText().toString());
        assertTrue(date.getWidth() > 0);

        DeviceCommands.lockAsksToOpen("00124B0009C1D2F8");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> lock.getString(R.string.lock_open).equals(state.getText().toString()));
        assertEquals("e1", cached("00124B0009C1D2F8").getDevStatus());

        // its info screen shows none of a curtain's rows
        lock.findViewById(R.id.rightBtn).performClick();
        idle(50);
        DeviceInfosActivity info = Robolectric.buildActivity(DeviceInfosActivity.class,
                shadowOf(lock).getNextStartedActivity()).setup().get();
        idle(100);
        for (int row : new int[]{R.id.goCurtainSet, R.id.goCurtainReverse, R.id.goGuide, R.id.goClearStroke}) {
            assertFalse(info.findViewById(row).isShown());
        }
    }

    @Test
    public void thermometerShowsItsReportsAndReadings() {
        List<JsonObject> readings = new CopyOnWriteArrayList<>();
        JsonObject old = new JsonObject();
        old.addProperty("recordTime", System.currentTimeMillis() - 3L * 24 * 3600 * 1000);
        old.addProperty("temperature", 19.0f);
        old.addProperty("humidity", 40.0f);
        readings.add(old);
        DeviceCommands.TEMP_HUM.put("00124B0009C1D2E4", readings);
        startSession();

        RoutingSupportActivity thermometer = open(RoutingSupportActivity.class, "00124B0009C1D2E4",
                RoutingSupportActivity.FLAG_TEMPERATURE_FUMIDITY);
        DeviceCommands.deviceReports("00124B0009C1D2E4", System.currentTimeMillis() + ";22.5;60.0");
        TextView temperature = thermometer.findViewById(R.id.tvTemperature);
        waitFor(() -> "22.5℃".equals(temperature.getText().toString()));
        View records = thermometer.findViewById(R.id.recordRecyclerView);
        thermometer.findViewById(R.id.rbtnWeek).performClick();
        waitFor(() -> hasText(records, "19.0℃"));
        thermometer.findViewById(R.id.rbtnDay).performClick();
        waitFor(() -> !hasText(records, "19.0℃"));
        assertTrue(hasText(records, "22.5℃"));
        assertTrue(hasText(records, "60.0%"));
    }
}
