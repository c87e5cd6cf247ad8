package com.evtenor.smt.ui.auto;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cloudstub.AutomationCommands;
import cloudstub.MqttCloud;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.MultiDeviceBind;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.automation.AutoControlCreateActivity;
import com.evtenor.smt.ui.activity.device.DeviceActionActivity;
import com.evtenor.smt.ui.activity.simple.SimpleMainFragment;
import com.evtenor.smt.ui.activity.speaker.SpeakStudyFragment;
import com.evtenor.smt.ui.activity.speaker.SpeakerActivity;
import com.evtenor.smt.ui.activity.speaker.SpeakerCreateOrderActivity;
import com.evtenor.smt.ui.activity.speaker.SpeakerOrderClassifyActivity;
import com.evtenor.smt.ui.activity.speaker.SpeakerOrderThesaurusActivity;
import com.evtenor.smt.ui.activity.speaker.SpeakerStudyCreateOrderActivity;
import com.evtenor.smt.ui.fragment.group.GroupAddDeviceFragment;
import com.evtenor.smt.ui.fragment.others.DeviceInfoGroupFragment;
import com.evtenor.smt.ui.fragment.group.GroupCreateEditFragment;
import com.evtenor.smt.ui.fragment.smart.Fra_Main_Smart_Group;
import com.evtenor.smt.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A group of lights switched as one; commands the speakers take and study. */
@RunWith(RobolectricTestRunner.class)
public class GroupAndStudyTest extends AutoTestSupport {
    private static final String BULB_A = "00124B0009C1D2F1";
    private static final String BULB_B = "00124B0009C1D2F2";
    private static final String SPEAKER = "00124B0009C1D2F3";

    @Test
    public void groupOfTwoLightsIsMadeAndSwitchedAsOne() {
        // gateway and coordinator firmware new enough for groups (the house list tells them)
        JsonObject gateway = MqttCloud.GATEWAYS.get(houseId).get(0);
        gateway.addProperty("gwProgramVer", "10.11.47");
        gateway.addProperty("coordinatorProgramVer", "1020E");
        for (String[] bulb : new String[][]{{BULB_A, "Bulb A"}, {BULB_B, "Bulb B"}}) {
            // colour bulbs joined to the main gateway long ago, with firmware that can join groups
            JsonObject device = MqttCloud.addDevice(houseId, roomId, bulb[0], "0131", bulb[1], "0032323200ffffff32003201");
            device.addProperty("version", "220816");
            device.addProperty("cgwMac", "");
            device.addProperty("createdTime", 1L);
        }
        MainSupportActivity main = startAtSmart();
        main.findViewById(R.id.t4).performClick();
        idle(50);
        main.findViewById(R.id.tvAdd).performClick();
        waitFor(() -> shown(main, GroupCreateEditFragment.class) != null);
        View create = shown(main, GroupCreateEditFragment.class).getView();

        create.findViewById(R.id.editGroup).performClick();
        idle(50);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_input)).setText("Bulbs");
        rename.findViewById(R.id.confirm_tv).performClick();
        idle(50);
        for (String bulb : new String[]{"Bulb A", "Bulb B"}) {
            create.findViewById(R.id.addAction).performClick();
            waitFor(() -> shown(main, GroupAddDeviceFragment.class) != null
                    && hasText(shown(main, GroupAddDeviceFragment.class).getView(), bulb));
            clickRow(shown(main, GroupAddDeviceFragment.class).getView(), bulb);
            waitFor(() -> hasText(create.findViewById(R.id.recyclerView), bulb));
        }
        create.findViewById(R.id.tvFragRightBtn).performClick();
        waitFor(() -> MqttCloud.DEV_BINDS.size() == 1);

        // back on the group list: "open all" switches both bulbs through the group's own device
        View groups = shown(main, Fra_Main_Smart_Group.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> hasText(groups, "Bulbs"));
        View row = findText(groups, "Bulbs");
        while (row.findViewById(R.id.openAll) == null) {
            row = (View) row.getParent();
        }
        // the two switches say which they are
        assertEquals("Close all", ((TextView) row.findViewById(R.id.closeAll)).getText().toString());
        assertEquals("Open all", ((TextView) row.findViewById(R.id.openAll)).getText().toString());
        row.findViewById(R.id.openAll).performClick();
        waitFor(() -> cloudStatus(BULB_A).startsWith("01") && cloudStatus(BULB_B).startsWith("01"));
    }

    @Test
    public void filmSpeakerStudiesACommandThatSwitchesTheLamp() {
        MqttCloud.addDevice(houseId, roomId, SPEAKER, "0608", "Film speaker", "00").addProperty("createdTime", 1L);
        MainSupportActivity main = startAt(R.id.rbtnHome);
        // the simple mode shows the devices the user picked: here all of them
        SPUtils.getInstance().setShowDeviceIdAtSimpleMode(GsonUtils.toJson(Arrays.asList(LIGHT, LAMP, DOOR, SPEAKER)));
        main.findViewById(R.id.switch_simple).performClick();
        idle(100);
        View devices = shown(main, SimpleMainFragment.class).getView().findViewById(R.id.deviceRecyclerView);
        waitFor(() -> hasText(devices, "Film speaker"));
        clickRow(devices, "Film speaker");
        waitFor(() -> shown(main, SpeakStudyFragment.class) != null);
        View study = shown(main, SpeakStudyFragment.class).getView();
        // the common commands' tab shows checked beside the studied ones'
        assertRow(study.findViewById(R.id.command), "Common", "Study");
        assertTrue(((RadioButton) study.findViewById(R.id.common)).isChecked());
        RadioButton own = study.findViewById(R.id.study);
        own.setPressed(true);
        own.performClick();
        idle(50);
        study.findViewById(R.id.addOrder).performClick();
        SpeakerStudyCreateOrderActivity create = next(main, SpeakerStudyCreateOrderActivity.class);

        // the word to study, from the words the cloud offers for studying
        create.findViewById(R.id.addSpeakOrder).performClick();
        SpeakerOrderClassifyActivity words = next(create, SpeakerOrderClassifyActivity.class);
        waitFor(() -> hasText(words.findViewById(R.id.recyclerView), "开灯"));
        clickRow(words.findViewById(R.id.recyclerView), "开灯");
        waitFor(() -> hasText(create.findViewById(R.id.orderRecyclerView), "开灯"));
        // what it does: the desk lamp on
        create.findViewById(R.id.doControl).performClick();
        AutoControlCreateActivity controls = next(create, AutoControlCreateActivity.class);
        clickRow(controls.findViewById(R.id.deviceRecyclerView), "Desk lamp");
        clickRow(next(controls, DeviceActionActivity.class).getWindow().getDecorView(), "打开");
        waitFor(() -> hasText(create.findViewById(R.id.toDoRecyclerView), "Desk lamp"));
        ((EditText) create.findViewById(R.id.study_name)).setText("Reading light");
        create.findViewById(R.id.rightBtn).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject command = AutomationCommands.STUDY_COMMANDS.values().iterator().next();
        assertEquals("Reading light", command.get("cmdWord").getAsString());
        assertEquals(LAMP, command.get("devId").getAsString());
        // the speaker's studied commands list it
        waitFor(() -> hasText(study.findViewById(R.id.orderRvLv), "Reading light"));
    }

    @Test
    public void speakerTakesACommandThatSwitchesTheLamp() {
        MqttCloud.addDevice(houseId, roomId, SPEAKER, "0601", "Speaker", "00").addProperty("createdTime", 1L);
        MainSupportActivity main = startAt(R.id.rbtnHome);
        // the speaker came first of all: the end of the home tab's list
        RecyclerView home = main.findViewById(R.id.deviceRecyclerView);
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        idle(50);
        clickRow(home, "Speaker");
        SpeakerActivity speaker = next(main, SpeakerActivity.class);
        speaker.findViewById(R.id.addOrder).performClick();
        SpeakerCreateOrderActivity create = next(speaker, SpeakerCreateOrderActivity.class);

        // the words, from the speaker's catalog in the cloud: a class, then a word of it
        create.findViewById(R.id.addSpeakOrder).performClick();
        SpeakerOrderClassifyActivity classes = next(create, SpeakerOrderClassifyActivity.class);
        waitFor(() -> hasText(classes.findViewById(R.id.recyclerView), "客厅"));
        clickRow(classes.findViewById(R.id.recyclerView), "客厅");
        SpeakerOrderThesaurusActivity words = next(classes, SpeakerOrderThesaurusActivity.class);
        waitFor(() -> hasText(words.findViewById(R.id.recyclerView), "打开"));
        clickRow(words.findViewById(R.id.recyclerView), "打开");
        waitFor(() -> hasText(create.findViewById(R.id.orderRecyclerView), "打开"));
        create.findViewById(R.id.doControl).performClick();
        AutoControlCreateActivity controls = next(create, AutoControlCreateActivity.class);
        clickRow(controls.findViewById(R.id.deviceRecyclerView), "Desk lamp");
        clickRow(next(controls, DeviceActionActivity.class).getWindow().getDecorView(), "打开");
        waitFor(() -> hasText(create.findViewById(R.id.toDoRecyclerView), "Desk lamp"));
        create.findViewById(R.id.rightBtn).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject command = AutomationCommands.VOICE_COMMANDS.values().iterator().next();
        assertEquals("打开", command.get("cmdWord").getAsString());
        assertEquals(LAMP, command.get("devId").getAsString());
        waitFor(() -> hasText(speaker.findViewById(R.id.orderRecyclerView), "打开"));
    }

    /** The simple mode is remembered in the preferences this process keeps between the tests. */
    @After
    public void leaveSimpleMode() {
        SPUtils.getInstance().setIsSimpleMode(0);
    }

    /** The shown fragment of this class anywhere in the screen's fragments, or null. */
    private static Fragment shown(MainSupportActivity main, Class<? extends Fragment> type) {
        return find(main.getSupportFragmentManager(), type);
    }

    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void deletingAGroupTheCloudNoLongerHasClosesTheWaitDialog() {
        startAtSmart();
        // a group another phone has deleted meanwhile: the cloud no longer has its binding
        MultiDeviceBind bind = new MultiDeviceBind();
        bind.setDevBindId(4711);
        bind.setDevBindName("Bulbs");
        bind.setDevBindType("4");
        Device group = new Device("Bulbs");
        group.setDevId("qw_group4711");
        group.setDevType("0131");
        group.setDevMac("qw_group4711");
        Bundle args = new Bundle();
        args.putSerializable("Device", group);
        args.putSerializable("group_bind", bind);
        DeviceInfoGroupFragment page = new DeviceInfoGroupFragment();
        page.setArguments(args);
        OldScreensTest.Host.page = page;
        OldScreensTest.Host host = Robolectric.buildActivity(OldScreensTest.Host.class).setup().get();
        idle(100);
        host.findViewById(R.id.btnDelete).performClick();
        idle(50);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        waitFor(() -> host.getString(R.string.str_del_fai).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(waiting.isShowing());
    }
}
