package com.evtenor.smt.ui.auto;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cloudstub.MqttCloud;

import com.cncoderx.wheelview.WheelView;
import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.DelayActivity;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.device.DeviceActionActivity;
import com.evtenor.smt.ui.activity.scene.SceneCreateEditActivity;
import com.evtenor.smt.ui.activity.scene.SceneDeviceListActivity;
import com.evtenor.smt.ui.activity.scene.TriggerConditionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scenes from the smart tab. */
@RunWith(RobolectricTestRunner.class)
public class ScenesTest extends AutoTestSupport {

    @Test
    public void sceneWithADelayedActionIsSavedRunRenamedAndDeleted() {
        MainSupportActivity main = startAtSmart();
        main.findViewById(R.id.tvAdd).performClick();
        SceneCreateEditActivity create = next(main, SceneCreateEditActivity.class);
        rename(create, "Evening");

        // a scene without an action is refused
        create.findViewById(R.id.rightBtn).performClick();
        idle(50);
        assertEquals("Please add an action", ShadowToast.getTextOfLatestToast());

        // the desk lamp switched on, two seconds later
        create.findViewById(R.id.addAction).performClick();
        SceneDeviceListActivity devices = next(create, SceneDeviceListActivity.class);
        clickRow(devices.findViewById(R.id.deviceRecyclerView), "Desk lamp");
        DeviceActionActivity actions = next(devices, DeviceActionActivity.class);
        clickRow(actions.getWindow().getDecorView(), "打开");
        View list = create.findViewById(R.id.actionRecyclerView);
        waitFor(() -> hasText(list, "Desk lamp"));
        clickRow(list, "Desk lamp");
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.doDelay).performClick();
        Launched<DelayActivity> delay = nextForResult(create, DelayActivity.class);
        ((WheelView) delay.activity.findViewById(R.id.wheelview)).setCurrentIndex(3);
        delay.activity.findViewById(R.id.rightBtn).performClick();
        delay.deliverTo(create);
        assertTrue(hasText(list, "Delay 2 s"));

        // its conditions: which must hold, with the menu icon beside it in the row
        clickRow(list, "Desk lamp");
        menu.getContentView().findViewById(R.id.doJudge).performClick();
        TriggerConditionListActivity cond = nextForResult(create, TriggerConditionListActivity.class).activity;
        assertEquals("满足其一条件时", ((TextView) cond.findViewById(R.id.tvCondition)).getText().toString());
        View icon = cond.findViewById(R.id.ivSelecMenu);
        assertTrue(icon.getWidth() > 0 && icon.getRight() <= ((View) icon.getParent()).getWidth());
        cond.findViewById(R.id.clickCondition).performClick();
        idle(50);
        Dialog which = ShadowDialog.getLatestDialog();
        assertEquals("All conditions are met", ((TextView) which.findViewById(R.id.tvConditionAll)).getText().toString());
        which.findViewById(R.id.tvConditionAll).performClick();
        idle(50);
        assertEquals("满足全部条件时", ((TextView) cond.findViewById(R.id.tvCondition)).getText().toString());

        create.findViewById(R.id.rightBtn).performClick();
        waitFor(create::isFinishing);
        View scenes = main.findViewById(R.id.mySceneRecyclerView);
        waitFor(() -> hasText(scenes, "Evening"));
        assertEquals("2", MqttCloud.SCENES.values().iterator().next().getAsJsonArray("cmd").get(0).getAsJsonObject().get("sleep").getAsString());

        // run: the cloud switches the lamp on
        View row = findText(scenes, "Evening");
        ((View) row.getParent()).findViewById(R.id.ibtnScencClick).performClick();
        waitFor(() -> "01".equals(cloudStatus(LAMP)));

        // rename through the edit screen
        clickRow(scenes, "Evening");
        SceneCreateEditActivity edit = next(main, SceneCreateEditActivity.class);
        rename(edit, "Night");
        edit.findViewById(R.id.rightBtn).performClick();
        waitFor(() -> hasText(scenes, "Night"));

        // delete with a long press
        View night = findText(scenes, "Night");
        while (!night.isLongClickable()) {
            night = (View) night.getParent();
        }
        night.performLongClick();
        idle(50);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> !hasText(scenes, "Night"));
        assertTrue(MqttCloud.SCENES.isEmpty());
    }

    @Test
    public void delaySavedUnchangedKeepsItsValue() {
        Intent intent = new Intent(app, DelayActivity.class).putExtra("Position", 0).putExtra("Sleep", "30");
        DelayActivity delay = Robolectric.buildActivity(DelayActivity.class, intent).setup().get();
        delay.findViewById(R.id.rightBtn).performClick();
        assertEquals(30000, shadowOf(delay).getResultIntent().getIntExtra("Sleep", -1));
    }

    private static void rename(SceneCreateEditActivity screen, String name) {
        screen.findViewById(R.id.editScene).performClick();
        idle(50);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.et_input) == null) {
            throw new AssertionError("no rename dialog");
        }
        ((EditText) dialog.findViewById(R.id.et_input)).setText(name);
        dialog.findViewById(R.id.confirm_tv).performClick();
        idle(50);
    }
}
