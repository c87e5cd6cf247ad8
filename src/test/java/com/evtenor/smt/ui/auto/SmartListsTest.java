package com.evtenor.smt.ui.auto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cloudstub.MqttCloud;

import com.evtenor.smt.R;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The smart tab's refresh lists show their rows, with the load-more footer out of sight. */
@RunWith(RobolectricTestRunner.class)
public class SmartListsTest extends AutoTestSupport {

    @Test
    public void sceneAndGroupRowsShowWithoutTheFooter() {
        JsonObject action = new JsonObject();
        action.addProperty("devId", LAMP);
        action.addProperty("devStatus", "01");
        action.addProperty("sleep", "0");
        JsonObject scene = new JsonObject();
        long sceId = MqttCloud.newId();
        scene.addProperty("sceId", sceId);
        scene.addProperty("sceName", "Evening");
        scene.addProperty("sceType", "2");
        scene.addProperty("houseId", houseId);
        scene.add("cmd", new JsonArray());
        scene.getAsJsonArray("cmd").add(action);
        MqttCloud.SCENES.put(sceId, scene);
        MqttCloud.changed("scenesList:" + houseId);
        JsonObject group = new JsonObject();
        long bindId = MqttCloud.newId();
        group.addProperty("devBindId", bindId);
        group.addProperty("devBindName", "Bulbs");
        group.addProperty("devBindType", "4");
        group.addProperty("houseId", houseId);
        group.addProperty("triggerDevId", LIGHT);
        group.add("devBindList", new JsonArray());
        for (String devId : new String[]{LIGHT, LAMP}) {
            JsonObject member = new JsonObject();
            member.addProperty("devId", devId);
            group.getAsJsonArray("devBindList").add(member);
        }
        MqttCloud.DEV_BINDS.put(bindId, group);
        MqttCloud.changed("devBindList:" + houseId);

        MainSupportActivity main = startAtSmart();
        // the main pager scrolls to the smart tab
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = main.getWindow().getDecorView();
        View scenes = main.findViewById(R.id.mySceneRecyclerView);
        waitFor(() -> onScreen(scenes, "Evening"));
        assertFalse("a load-more footer shows", onScreen(root, ClassicsFooter.REFRESH_FOOTER_PULLING));

        // the group list reads the groups the session has stored
        waitFor(() -> !DBManagerFactory.getInstance().getMultiDeviceBindManager().queryBuilder().list().isEmpty());
        main.findViewById(R.id.t4).performClick();
        // the pager scrolls to the group page as the screen draws its frames; the page loads its groups
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            root.draw(new Canvas(frame));
            return onScreen(root, "Bulbs");
        });
        assertFalse("a load-more footer shows", onScreen(root, ClassicsFooter.REFRESH_FOOTER_PULLING));
    }

    /** Whether a TextView under view with this text shows on the screen (inside its parents' bounds). */
    private static boolean onScreen(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            Rect rect = new Rect();
            return view.getGlobalVisibleRect(rect) && rect.height() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (onScreen(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
