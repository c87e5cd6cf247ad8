package com.evtenor.smt.ui.auto;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cloudstub.AutomationCommands;
import cloudstub.MqttCloud;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.WeekSelectActivity;
import com.evtenor.smt.ui.activity.automation.AutoConditionCreateActivity;
import com.evtenor.smt.ui.activity.automation.AutoControlCreateActivity;
import com.evtenor.smt.ui.activity.automation.AutoCreateEditActivity;
import com.evtenor.smt.ui.activity.device.DeviceActionActivity;
import com.evtenor.smt.ui.activity.scene.TriggerConditionTimeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An automation from the smart tab (effective on six days, today among them). */
@RunWith(RobolectricTestRunner.class)
public class AutomationsTest extends AutoTestSupport {

    @Test
    public void doorOpeningSwitchesTheLampOnEveryDayUntilTheAutomationIsDisabledAndDeleted() {
        MainSupportActivity main = startAtSmart();
        main.findViewById(R.id.t2).performClick();
        idle(50);
        main.findViewById(R.id.tvAdd).performClick();
        AutoCreateEditActivity create = next(main, AutoCreateEditActivity.class);
        create.findViewById(R.id.doEditName).performClick();
        idle(50);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_input)).setText("Door light");
        rename.findViewById(R.id.confirm_tv).performClick();
        idle(50);

        // if the front door opens
        create.findViewById(R.id.goCondition).performClick();
        AutoConditionCreateActivity conditions = next(create, AutoConditionCreateActivity.class);
        clickRow(conditions.findViewById(R.id.deviceRecyclerView), "Front door");
        clickRow(next(conditions, DeviceActionActivity.class).getWindow().getDecorView(), "门窗打开");
        waitFor(() -> hasText(create.findViewById(R.id.recyclerView), "Front door"));
        // which conditions must hold, with its menu icon beside it in the row
        assertEquals("满足其一条件时", ((TextView) create.findViewById(R.id.tvCondition)).getText().toString());
        View icon = create.findViewById(R.id.iv_select_menu);
        assertTrue(icon.getWidth() > 0 && icon.getRight() <= ((View) icon.getParent()).getWidth());
        // its dialog words both choices under its title; all conditions met is chosen
        create.findViewById(R.id.clickCondition).performClick();
        idle(50);
        Dialog which = ShadowDialog.getLatestDialog();
        assertEquals("请选择满足条件", ((TextView) which.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Any one condition is met", ((TextView) which.findViewById(R.id.tvCondition1)).getText().toString());
        assertEquals("All conditions are met", ((TextView) which.findViewById(R.id.tvConditionAll)).getText().toString());
        which.findViewById(R.id.tvConditionAll).performClick();
        idle(50);
        assertEquals("满足全部条件时", ((TextView) create.findViewById(R.id.tvCondition)).getText().toString());

        // on every day of the week
        create.findViewById(R.id.triggerTime).performClick();
        TriggerConditionTimeActivity time = next(create, TriggerConditionTimeActivity.class);
        time.findViewById(R.id.doRepeat).performClick();
        Launched<WeekSelectActivity> week = nextForResult(time, WeekSelectActivity.class);
        String[] days = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        int off = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 2) % 7;
        // the day's name has room beside the row's check icon
        assertTrue(findText(week.activity.findViewById(R.id.roomRecyclerView), days[off]).getWidth() > 0);
        clickRow(week.activity.findViewById(R.id.roomRecyclerView), days[off]);
        week.activity.findViewById(R.id.rightBtn).performClick();
        week.deliverTo(time);
        String repeat = ((TextView) time.findViewById(R.id.tv_repeat)).getText().toString();
        assertFalse(repeat, repeat.contains(days[off]) || repeat.equals("每天"));
        time.findViewById(R.id.rightBtn).performClick();
        idle(50);

        // then the desk lamp goes on
        create.findViewById(R.id.goControl).performClick();
        AutoControlCreateActivity controls = next(create, AutoControlCreateActivity.class);
        clickRow(controls.findViewById(R.id.deviceRecyclerView), "Desk lamp");
        clickRow(next(controls, DeviceActionActivity.class).getWindow().getDecorView(), "打开");
        waitFor(() -> hasText(create.findViewById(R.id.toDoRecyclerView), "Desk lamp"));
        create.findViewById(R.id.rightBtn).performClick();
        waitFor(create::isFinishing);
        String effect = MqttCloud.AUTOMATIONS.values().iterator().next().get("effectTime").getAsString();
        assertEquals("1", MqttCloud.AUTOMATIONS.values().iterator().next().getAsJsonObject("ifCondition").get("conditionAll").getAsString());
        assertFalse(effect, effect.split(";")[0].contains(String.valueOf(off)));

        View list = main.findViewById(R.id.my_auto_easyRecyclerView);
        waitFor(() -> hasText(list, "Door light"));
        // the row has room for the name beside its switch
        assertTrue(findText(list, "Door light").getWidth() > 0);
        AutomationCommands.report(DOOR, "20");
        waitFor(() -> "01".equals(cloudStatus(LAMP)));

        // switched off, the door no longer turns the lamp on
        CheckBox open = ((View) findText(list, "Door light").getParent()).findViewById(R.id.cbOpen);
        open.performClick();
        waitFor(() -> "0".equals(MqttCloud.AUTOMATIONS.values().iterator().next().get("open").getAsString()));
        MqttCloud.DEVICES.get(LAMP).addProperty("devStatus", "00");
        AutomationCommands.report(DOOR, "20");
        idle(300);
        assertEquals("00", cloudStatus(LAMP));

        // deleted with a long press
        View row = findText(list, "Door light");
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        idle(50);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> !hasText(list, "Door light"));
        assertEquals(0, MqttCloud.AUTOMATIONS.size());
    }

    @Test
    public void deviceConditionBesideATimingIsEditedWithItsOwnStatus() {
        long id = MqttCloud.newId();
        JsonObject auto = JsonParser.parseString("{\"automationName\": \"Door at seven\", \"automationType\": \"1\","
                + " \"open\": \"1\", \"ifCondition\": {\"conditionAll\": \"0\", \"timing\": {\"type\": \"3\","
                + " \"customTime\": \"1,2;07:00\"}, \"devConditionList\": [{\"devId\": \"" + DOOR + "\", \"devStatus\": \"20\"}]},"
                + " \"thenControlList\": [{\"devId\": \"" + LAMP + "\", \"devStatus\": \"01\"}]}").getAsJsonObject();
        auto.addProperty("automationId", id);
        auto.addProperty("houseId", houseId);
        MqttCloud.AUTOMATIONS.put(id, auto);
        MqttCloud.changed("automationList:" + houseId);
        MainSupportActivity main = startAtSmart();
        main.findViewById(R.id.t2).performClick();
        View list = main.findViewById(R.id.my_auto_easyRecyclerView);
        waitFor(() -> hasText(list, "Door at seven"));
        clickRow(list, "Door at seven");
        AutoCreateEditActivity edit = next(main, AutoCreateEditActivity.class);

        // the timing is the first row, the door the second
        waitFor(() -> hasText(edit.findViewById(R.id.recyclerView), "Front door"));
        clickRow(edit.findViewById(R.id.recyclerView), "Front door");
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.doEdit).performClick();
        Launched<DeviceActionActivity> action = nextForResult(edit, DeviceActionActivity.class);
        assertEquals("20", action.request.getStringExtra("dev_status"));
        clickRow(action.activity.getWindow().getDecorView(), "门窗关闭");
        action.deliverTo(edit);
        assertTrue(hasText(edit.findViewById(R.id.recyclerView), "门窗关闭"));
        // a refresh of the device list keeps the edit
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryDevice((int) houseId, 0)));
        for (int i = 0; i < 6; i++) {
            idle(300);
        }
        assertTrue(hasText(edit.findViewById(R.id.recyclerView), "门窗关闭"));
    }
}
