package com.evtenor.smt.ui.device;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cloudstub.DeviceCommands;
import cloudstub.MqttCloud;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.otherdevice.ClothesHangerActivity;
import com.evtenor.smt.ui.activity.otherdevice.NewWindActivity;
import com.evtenor.smt.ui.fragment.body.BodyMonitorFragment;
import com.evtenor.smt.ui.fragment.curtain.CurtainSwitchFragment;
import com.evtenor.smt.ui.fragment.curtain.CurtainSwitchVFiveFragment;
import com.evtenor.smt.ui.fragment.curtain.ValveSwitchFragment;
import com.evtenor.smt.ui.fragment.curtain.WinSwitchFragment;
import com.evtenor.smt.ui.fragment.device.PowerAmplifierFragment;
import com.evtenor.smt.ui.fragment.gateway.CenterPanelFragment;
import com.evtenor.smt.ui.fragment.gateway.ScreenGatewayFragment;
import com.evtenor.smt.ui.fragment.music.MusicFragment;
import com.evtenor.smt.ui.fragment.panel.ScenePanelSixFragment;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The other kinds: fresh air, clothes hanger, air cleaner, power amplifier and curtain,
 * window and valve switches from the home tab; body sensor, music, gateway and scene panel in the
 * simple mode. Each command goes out over MQTT and the state the device reports shows on the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreDevicesTest extends DeviceTestSupport {

    private static View shown(MainSupportActivity main, Class<?> cls) {
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(cls.getName()) != null);
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(cls.getName());
        waitFor(() -> fragment.getView() != null);
        return fragment.getView();
    }

    private static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private MainSupportActivity mainWith(String devName) {
        MainSupportActivity main = startMain();
        waitFor(() -> hasText(main.findViewById(R.id.deviceRecyclerView), devName));
        return main;
    }

    @Test
    public void freshAirRunsFast() {
        cloudDevice("00124B0009C1D301", "0801", "Fresh air", "c20001320a28000002000000");
        NewWindActivity wind = openFromHome(mainWith("Fresh air"), "Fresh air");
        assertEquals("26", ((TextView) wind.findViewById(R.id.degrees)).getText().toString());
        wind.findViewById(R.id.rbtnSwingHigh).performClick();
        waitFor(() -> "c20301320a28000003000000".equals(cached("00124B0009C1D301").getDevStatus()));
        idle(100);
        assertTrue(((RadioButton) wind.findViewById(R.id.rbtnSwingHigh)).isChecked());
    }

    @Test
    public void clothesHangerLightTurnsOn() {
        cloudDevice("00124B0009C1D302", "1201", "Clothes hanger", "0000000000000000000000");
        ClothesHangerActivity hanger = openFromHome(mainWith("Clothes hanger"), "Clothes hanger");
        assertEquals(R.mipmap.ic_pa_c, image(hanger.findViewById(R.id.iv_clothes)));
        hanger.findViewById(R.id.iv_clothes).performClick();
        waitFor(() -> image(hanger.findViewById(R.id.iv_clothes)) == R.mipmap.ic_pa_o);
        assertEquals("0101000000000000000000", cloudStatus("00124B0009C1D302"));
    }

    @Test
    public void airCleanerChildLockFromTheHomeTab() {
        cloudDevice("00124B0009C1D303", "1202", "Air purifier", "0201000c02016100011d330101000000");
        RoutingSupportActivity cleaner = openFromHome(mainWith("Air purifier"), "Air purifier");
        assertEquals("29℃", ((TextView) cleaner.findViewById(R.id.temperature)).getText().toString());
        View modes = cleaner.findViewById(R.id.c_mode);
        assertEquals(1f, modes.getAlpha(), 0f);
        cleaner.findViewById(R.id.iv_air_cleaner_baby).performClick();
        waitFor(() -> "0401000c02016101011d330101000000".equals(cached("00124B0009C1D303").getDevStatus()));
        waitFor(() -> modes.getAlpha() < 1f);
        assertEquals(R.mipmap.air_cleaner_baby_on, image(cleaner.findViewById(R.id.iv_air_cleaner_baby)));
    }

    @Test
    public void powerAmplifierTakesTheSecondHdmi() {
        cloudDevice("00124B0009C1D304", "1001", "Amplifier", "050001003200");
        MainSupportActivity main = mainWith("Amplifier");
        clickRow(main.findViewById(R.id.deviceRecyclerView), "Amplifier");
        View amplifier = shown(main, PowerAmplifierFragment.class);
        assertEquals("50%", ((TextView) amplifier.findViewById(R.id.tvLevel)).getText().toString());
        amplifier.findViewById(R.id.clickHdmi2).performClick();
        waitFor(() -> image(amplifier.findViewById(R.id.ivHdmi2)) == R.mipmap.ic_pa_hdmi_s);
        assertEquals("050301003203", cloudStatus("00124B0009C1D304"));
        assertEquals(R.mipmap.ic_pa_hdmi_us, image(amplifier.findViewById(R.id.ivHdmi1)));
    }

    @Test
    public void curtainSwitchOpensAndEachSwitchSaysItsButtons() {
        cloudDevice("00124B0009C1D308", "0108", "Curtain switch", "0100");
        cloudDevice("00124B0009C1D309", "0108", "Blind switch", "0100");
        MqttCloud.DEVICES.get("00124B0009C1D309").addProperty("devIconType", "02");
        cloudDevice("00124B0009C1D30A", "0112", "Window switch", "0100");
        cloudDevice("00124B0009C1D30B", "0114", "Water valve", "0100");
        // the oldest: the home tab lists them last, after the thermometer the start waits for
        for (String id : new String[]{"00124B0009C1D308", "00124B0009C1D309", "00124B0009C1D30A", "00124B0009C1D30B"}) {
            MqttCloud.DEVICES.get(id).addProperty("createdTime", 1L);
        }
        MainSupportActivity main = startMain();
        RecyclerView home = main.findViewById(R.id.deviceRecyclerView);
        Object[][] switches = {{"Blind switch", CurtainSwitchVFiveFragment.class, R.id.curtainSwitchV5},
                {"Window switch", WinSwitchFragment.class, R.id.rgCurtainSwitch},
                {"Water valve", ValveSwitchFragment.class, R.id.rgCurtainSwitch},
                {"Curtain switch", CurtainSwitchFragment.class, R.id.rgCurtainSwitch}};
        View shown = null;
        for (Object[] each : switches) {
            if (shown != null) {
                main.onBackPressed();
                idle(100);
            }
            for (int i = 0; !hasText(home, (String) each[0]) && i < home.getAdapter().getItemCount(); i++) {
                home.scrollToPosition(i);
                idle(30);
            }
            clickRow(home, (String) each[0]);
            shown = shown(main, (Class<?>) each[1]);
            assertRow(shown.findViewById((Integer) each[2]), "Open", "Pause", "Close");
        }
        shown.findViewById(R.id.rbtnSWOpen).performClick();
        waitFor(() -> "0101".equals(cloudStatus("00124B0009C1D308")));
    }

    @Test
    public void bodySensorSetsItsReportTimeAndShowsSomeone() {
        cloudDevice("00124B0009C1D305", "0404", "Presence sensor",
                "1702200000000;000000000000000000000000000000000000");
        MainSupportActivity main = startMain();
        openInSimpleMode(main, "Presence sensor");
        View sensor = shown(main, BodyMonitorFragment.class);
        waitFor(() -> String.valueOf(MqttCloud.DEVICES.get("00124B0009C1D305").get("params")).contains("001e"));
        DeviceCommands.deviceReports("00124B0009C1D305", System.currentTimeMillis() + ";010000204100000000000000400200000000");
        TextView body = sensor.findViewById(R.id.body_tv);
        waitFor(() -> main.getString(R.string.body_have_men).contentEquals(body.getText()));
        assertEquals("10.0dbm", ((TextView) sensor.findViewById(R.id.sensor_status)).getText().toString());
        assertEquals("2.0m", ((TextView) sensor.findViewById(R.id.direction_status)).getText().toString());
        // the rows are worded as a user reads them
        int[] rows = {R.id.sensor, R.id.action, R.id.direction, R.id.move};
        String[] words = {"Energy", "Speed", "Distance", "Direction"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(words[i], ((TextView) sensor.findViewById(rows[i])).getText().toString());
        }
    }

    @Test
    public void musicPlays() {
        View music = openMusic("{\"playerStatus\": 4, \"playerMode\": 0,"
                + " \"totalDuration\": 180000, \"music\": {\"title\": \"Morning song\"}}",
                "Morning song");
        // its pages' tabs, the shown one checked
        assertRow(music.findViewById(R.id.rgMusicTab), "Music", "Scene", "Devices");
        assertTrue(((RadioButton) music.findViewById(R.id.rbtnMusic)).isChecked());
        music.findViewById(R.id.btnPlayPause).performClick();
        waitFor(() -> image(music.findViewById(R.id.btnPlayPause)) == R.mipmap.ic_music_pause);
        assertEquals(3, DeviceCommands.MUSIC.get("00124B0009C1D306").get("playerStatus").getAsInt());
    }

    @Test
    public void musicBarShowsThePlayersPositionAfterItsTimerRanOut() {
        View music = openMusic("{\"playerStatus\": 3, \"playerMode\": 0,"
                + " \"currentProgress\": 0, \"totalDuration\": 3000, \"music\": {\"title\": \"Short song\"}}",
                "Short song");
        // the bar's own timer runs to the track's end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        DeviceCommands.MUSIC.get("00124B0009C1D306").addProperty("currentProgress", 1500);
        music.findViewById(R.id.ivPlayMode).performClick();
        waitFor(() -> ((ProgressBar) music.findViewById(R.id.sbProgress)).getProgress() == 1500);
    }

    /** The kitchen music player, in the given state, opened from the simple home until it shows its track. */
    private View openMusic(String player, String title) {
        cloudDevice("00124B0009C1D306", "0603", "Kitchen music", "00");
        DeviceCommands.MUSIC.put("00124B0009C1D306", JsonParser.parseString(player).getAsJsonObject());
        MainSupportActivity main = startMain();
        openInSimpleMode(main, "Kitchen music");
        View music = shown(main, MusicFragment.class);
        waitFor(() -> hasText(music, title));
        return music;
    }

    @Test
    public void centerPanelShowsItsPagesTabs() {
        cloudDevice("A4C1380F2B7E", "0607", "Hall panel", "00");
        MainSupportActivity main = startMain();
        openInSimpleMode(main, "Hall panel");
        View panel = shown(main, CenterPanelFragment.class);
        assertRow(panel.findViewById(R.id.rgMusicTab), "Scene", "Devices");
        assertTrue(((RadioButton) panel.findViewById(R.id.rbtnScene)).isChecked());
    }

    @Test
    public void gatewayOpensItsScenePanelWhoseKeyRunsTheScene() {
        cloudDevice("00124B0009C1D30701", "EE03", "Screen gateway", "00");
        cloudDevice("00124B0009C1D30704", "0111", "Screen keys", "0000");
        MqttCloud.DEVICES.get("00124B0009C1D30704").addProperty("devPort", "04");
        MqttCloud.DEVICES.get("00124B0009C1D30704").addProperty("isShow", "0");
        // the panel's first key runs the scene that turns the ceiling light on
        MqttCloud.SCENES.put(4343L, JsonParser.parseString("{\"sceId\": 4343, \"sceName\": \"Welcome\", \"sceType\": \"1\","
                + " \"houseId\": " + houseId + ", \"cmd\": [{\"devId\": \"00124B0009C1D2E3\", \"cmdContent\": \"01\"}]}").getAsJsonObject());
        DeviceCommands.PANEL_KEYS.put("00124B0009C1D30704", new ArrayList<>(Collections.singletonList(JsonParser.parseString(
                "{\"button\": \"01\", \"sceId\": \"4343\", \"buttonName\": \"Welcome\"}").getAsJsonObject())));
        // the home tab's first row (the scene takes the room of the second)
        MainSupportActivity main = Robolectric.buildActivity(MainSupportActivity.class).setup().get();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> hasText(main.getWindow().getDecorView(), "Welcome"));
        waitFor(() -> hasText(main.getWindow().getDecorView(), "Screen gateway"));

        openInSimpleMode(main, "Screen gateway");
        View gateway = shown(main, ScreenGatewayFragment.class);
        waitFor(() -> hasText(gateway, main.getString(R.string.gateway_key)));
        clickRow(gateway, main.getString(R.string.gateway_key));
        View panel = shown(main, ScenePanelSixFragment.class);
        waitFor(() -> hasText(panel, "Welcome"));
        clickRow(panel, "Welcome");
        waitFor(() -> "0101".equals(cloudStatus("00124B0009C1D30704")));
        // the bound scene ran: the light is on, in the cloud and in the app's cache
        waitFor(() -> "01".equals(cached("00124B0009C1D2E3").getDevStatus()));
    }
}
