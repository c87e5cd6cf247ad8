package com.evtenor.smt.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cloudstub.AutomationCommands;
import cloudstub.MqttCloud;
import cloudstub.ShellCommands;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.fragment.MainFragment;
import com.evtenor.smt.ui.fragment.MsgCenter_Notify;
import com.evtenor.smt.ui.fragment.me.Fra_Main_My;
import com.evtenor.smt.ui.fragment.me.SceneAndAutoLogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;

/**
 * An invitation in the message centre agreed to, and a scene run from the home tab shown
 * in the scene log; the scene and automation logs each show their own runs.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesAndLogsTest extends ShellTestSupport {

    /** Carol's home has the scene "Good night" (the ceiling light off). */
    private void goodNight() {
        JsonObject scene = new JsonObject();
        scene.addProperty("sceId", 4242);
        scene.addProperty("sceName", "Good night");
        scene.addProperty("sceType", "1");
        scene.addProperty("houseId", houseId);
        JsonObject cmd = new JsonObject();
        cmd.addProperty("devId", "00124B0009C1D2E3");
        cmd.addProperty("cmdContent", "00");
        JsonArray cmds = new JsonArray();
        cmds.add(cmd);
        scene.add("cmd", cmds);
        MqttCloud.SCENES.put(4242L, scene);
        MqttCloud.changed("scenesList:" + houseId);
    }

    /** Me -> Logs, from the shown Me tab. */
    private static Fragment openLogs(MainSupportActivity activity) {
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        for (Fragment tab : main.getChildFragmentManager().getFragments()) {
            if (tab instanceof Fra_Main_My) {
                tab.getView().findViewById(R.id.goLogs).performClick();
            }
        }
        idle(100);
        return activity.getSupportFragmentManager().findFragmentByTag(SceneAndAutoLogFragment.class.getName());
    }

    @Test
    public void invitationIsAgreedAndSceneRunIsLogged() {
        // erin has invited carol into her flat; carol's home has a scene
        long flat = inviteToErinsFlat(555, "erin invites you to join \"Erin's flat\"");
        goodNight();
        // an earlier automation run in the automation log (both log pages hear both replies)
        JsonObject earlier = new JsonObject();
        earlier.addProperty("houseId", houseId);
        earlier.addProperty("type", "02");
        earlier.addProperty("executeId", "77");
        earlier.addProperty("logContent", "01");
        earlier.addProperty("recordTime", System.currentTimeMillis() - 60000);
        ShellCommands.LOGS.add(earlier);

        MainSupportActivity activity = startMain();

        // the scene runs from the home tab
        waitFor(() -> hasText(activity.findViewById(R.id.sceneRecyclerView), "Good night"));
        clickRow(activity.findViewById(R.id.sceneRecyclerView), "Good night");
        waitFor(() -> MqttCloud.RECEIVED.stream().anyMatch(r -> "svrSceExec".equals(r.get("api").getAsString())));

        openMe(activity);

        // the message centre lists the invitation; agreeing makes carol a member of the flat
        activity.findViewById(R.id.ivNews).performClick();
        idle(100);
        Fragment messages = activity.getSupportFragmentManager().findFragmentByTag(MsgCenter_Notify.class.getName());
        waitFor(() -> hasText(messages.getView(), "erin invites you to join \"Erin's flat\""));
        findText(messages.getView(), "同意").performClick();
        waitFor(() -> MqttCloud.isMember(USER, flat));
        assertEquals("2", MqttCloud.MEMBERS.get(flat).get(USER));
        ((me.yokeyword.fragmentation.SupportFragment) messages).pop();
        idle(100);

        // the scene log shows the run
        Fragment logs = openLogs(activity);
        waitFor(() -> hasText(logs.getView(), "\"Good night\"已执行"));
    }

    /** How many shown TextViews under root have exactly this text. */
    private static int count(View root, String text) {
        if (root instanceof TextView) {
            return text.contentEquals(((TextView) root).getText()) && root.isShown() ? 1 : 0;
        }
        int n = 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                n += count(((ViewGroup) root).getChildAt(i), text);
            }
        }
        return n;
    }

    @Test
    public void sceneRunTwiceAndAnAutomationRunAreLogged() {
        // carol's home has a scene, and an automation that turns the light on when it gets warm
        goodNight();
        JsonObject automation = new JsonObject();
        automation.addProperty("automationId", 4343);
        automation.addProperty("automationName", "Warm light");
        automation.addProperty("houseId", houseId);
        automation.addProperty("open", "1");
        JsonObject condition = new JsonObject();
        condition.addProperty("devId", "00124B0009C1D2E4");
        condition.addProperty("devStatus", "30");
        JsonObject ifCondition = new JsonObject();
        ifCondition.addProperty("conditionAll", "0");
        ifCondition.add("devConditionList", new JsonArray());
        ifCondition.getAsJsonArray("devConditionList").add(condition);
        automation.add("ifCondition", ifCondition);
        JsonObject light = new JsonObject();
        light.addProperty("devId", "00124B0009C1D2E3");
        light.addProperty("devStatus", "01");
        automation.add("thenControlList", new JsonArray());
        automation.getAsJsonArray("thenControlList").add(light);
        MqttCloud.AUTOMATIONS.put(4343L, automation);
        MqttCloud.changed("automationList:" + houseId);
        MainSupportActivity activity = startMain();

        // the scene runs twice from the home tab
        waitFor(() -> hasText(activity.findViewById(R.id.sceneRecyclerView), "Good night"));
        clickRow(activity.findViewById(R.id.sceneRecyclerView), "Good night");
        clickRow(activity.findViewById(R.id.sceneRecyclerView), "Good night");
        waitFor(() -> MqttCloud.RECEIVED.stream().filter(r -> "svrSceExec".equals(r.get("api").getAsString())).count() == 2);

        // Me -> Logs: both runs on the scene page (the hidden automation page asks for nothing)
        openMe(activity);
        Fragment logs = openLogs(activity);
        waitFor(() -> count(logs.getView(), "\"Good night\"已执行") == 2);

        // the thermometer reports 30 degrees: the automation's run shows on its page
        AutomationCommands.report("00124B0009C1D2E4", "3000;5500");
        waitFor(() -> "01".equals(MqttCloud.DEVICES.get("00124B0009C1D2E3").get("devStatus").getAsString()));
        logs.getView().findViewById(R.id.autoLog).performClick();
        waitFor(() -> hasText(logs.getView(), "\"Warm light\"已触发"));
    }

    @Test
    public void messagesLoadAgainAfterTheJoinedHouseDialogIsClosed() {
        // a new start: the flag is process-wide and another test may have left its dialog open
        com.evtenor.smt.base.BaseApplication.isAgree = false;
        inviteToErinsFlat(556, "erin invites you");
        MainSupportActivity activity = startMain();
        openMe(activity);

        // carol agrees, and closes the "joined a new house" dialog with its cancel button
        activity.findViewById(R.id.ivNews).performClick();
        idle(100);
        Fragment messages = activity.getSupportFragmentManager().findFragmentByTag(MsgCenter_Notify.class.getName());
        waitFor(() -> hasText(messages.getView(), "erin invites you"));
        findText(messages.getView(), "同意").performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && hasText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
        ((me.yokeyword.fragmentation.SupportFragment) messages).pop();
        idle(100);

        // the message centre opened again lists the messages
        activity.findViewById(R.id.ivNews).performClick();
        idle(100);
        Fragment again = activity.getSupportFragmentManager().findFragmentByTag(MsgCenter_Notify.class.getName());
        waitFor(() -> hasText(again.getView(), "erin invites you"));
    }

    /** erin, with her flat, has invited carol into it: one unanswered message. Gives the flat. */
    private static long inviteToErinsFlat(int msgId, String content) {
        MqttCloud.addUser("erin", 7103);
        long flat = MqttCloud.addHouse("erin", "Erin's flat");
        JsonObject invitation = new JsonObject();
        invitation.addProperty("msgId", msgId);
        invitation.addProperty("userId", USER_ID);
        invitation.addProperty("msgContent", content);
        invitation.addProperty("isAgree", "0");
        invitation.addProperty("shareHouseId", flat);
        invitation.addProperty("shareUserId", 7103);
        invitation.addProperty("shareUsername", "erin");
        invitation.addProperty("updatedTime", System.currentTimeMillis());
        ShellCommands.MESSAGES.put(USER_ID, new CopyOnWriteArrayList<>(new JsonObject[]{invitation}));
        return flat;
    }
}
