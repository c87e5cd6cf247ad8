package com.evtenor.smt.ui.auto;

import android.Manifest;
import android.app.Dialog;
import android.preference.PreferenceManager;
import android.widget.TextView;

import cloudstub.MqttCloud;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.MainSupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The speech dialog of the main screen, its recogniser listening to a recorded sentence. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTest extends AutoTestSupport {

    @Test
    public void spokenCommandSwitchesTheLampAndTheAnswerIsShown() throws Exception {
        MqttCloud.GATEWAYS.get(houseId).get(0).addProperty("gatewayStatus", "01");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        File speech = File.createTempFile("speech", ".txt");
        Files.write(speech.toPath(), "打开Desk lamp".getBytes(StandardCharsets.UTF_8));

        MainSupportActivity main = startAtSmart();
        // the recogniser listens to this recording (its "infile" setting)
        PreferenceManager.getDefaultSharedPreferences(main).edit().putString("infile", speech.getPath()).commit();
        main.findViewById(R.id.btnVoice).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> "01".equals(cloudStatus(LAMP)));
        assertEquals("打开Desk lamp", ((TextView) dialog.findViewById(R.id.tvVoiceRecog)).getText().toString());
        waitFor(() -> "好的，已打开Desk lamp".equals(((TextView) dialog.findViewById(R.id.tv_feedback)).getText().toString()));
    }
}
