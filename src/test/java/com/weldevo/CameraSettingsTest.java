package com.weldevo;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evtenor.open_door.R;
import com.evtenor.open_door.bean.DeviceItem;
import com.lzy.okgo.callback.XtypeCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.SharedPreferencesUtils;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import vstc2.nativecaller.NativeCaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Camera settings started by their Intent, on the stand-in camera SDK (stubs/java/vstc2).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CameraSettingsTest {

    @Test
    public void settingsReadTheCameraSaveItsVolumeAndRebootIt() {
        Application app = RuntimeEnvironment.getApplication();
        String did = "VSTC-100200-ABCDE";
        DeviceItem item = new DeviceItem();
        item.setDevId(did);
        item.setName("客厅摄像头");
        item.setUserName("admin");
        item.setPwd("888888");
        item.setAdmin("a");

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                new Intent(app, SettingActivity.class).putExtra("info", item)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("客厅摄像头", ((TextView) activity.findViewById(R.id.camre_name)).getText().toString());
        assertEquals(1, NativeCaller.camera(did).paramsRead);

        // the speaker volume is changed, kept in the app and set on the camera
        activity.findViewById(R.id.device_voice).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        SeekBar speaker = popup.getContentView().findViewById(R.id.seek_bar2);
        speaker.setProgress(20);
        shadowOf(speaker).getOnSeekBarChangeListener().onStopTrackingTouch(speaker);
        assertEquals(20, SharedPreferencesUtils.getParam(activity, "horn_voice", 15));
        assertEquals(Integer.valueOf(20), NativeCaller.camera(did).controls.get(25));
        popup.dismiss();

        // reboot after confirming
        activity.findViewById(R.id.rebot).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("设备已重启，请稍后...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, NativeCaller.camera(did).reboots);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCustomPopupIsBuiltAndPassesOnItsCancel() {
        CustomPopupWindow popup = new CustomPopupWindow(RuntimeEnvironment.getApplication());
        View[] clicked = new View[1];
        popup.setOnItemClickListener(v -> clicked[0] = v);
        popup.getContentView().findViewById(com.elderix.shix.R.id.tv_cancel).performClick();
        assertEquals(com.elderix.shix.R.id.tv_cancel, clicked[0].getId());
    }

    @Test
    public void aCallbackForAListOfBeansGivesTheBeans() throws Exception {
        Response reply = new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), "[{\"devId\":\"VSTC-100200-ABCDE\",\"name\":\"客厅摄像头\"}]"))
                .build();
        List<DeviceItem> items = new XtypeCallback<List<DeviceItem>>() {
        }.convertSuccess(reply);
        DeviceItem item = items.get(0);
        assertEquals("客厅摄像头", item.getName());
    }
}
