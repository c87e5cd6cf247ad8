package com.evtenor.smt.ui.auto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import cloudstub.AutomationCommands;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.MainSupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 4: security modes from the security tab. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest extends AutoTestSupport {

    @Test
    public void armedModeMakesTheDoorAlarmUntilTheDoorIsDisarmed() {
        MainSupportActivity main = startAt(R.id.rbtnEvtenor);
        View modes = main.findViewById(R.id.securityRecyclerView);
        waitFor(() -> hasText(modes, "在家警戒"));

        // arm "at home": its devices (here every sensor) are armed
        clickRow(modes, "在家警戒");
        waitFor(() -> "在家警戒守护中".equals(((TextView) main.findViewById(R.id.tvSecurity)).getText().toString()));
        assertEquals("1", AutomationCommands.ARMED.get(DOOR));

        // the armed door opens: an alarm in the house's security log
        AutomationCommands.report(DOOR, "20");
        waitFor(() -> "1".equals(AutomationCommands.SECURITY_LOG.get(houseId).get(0).get("type").getAsString()));

        // the door disarmed on the status page: its next opening is only a report
        main.findViewById(R.id.goManager).performClick();
        idle(100);
        waitFor(() -> findText(main.getWindow().getDecorView(), "Front door") != null);
        RadioButton disarm = ((View) findText(main.getWindow().getDecorView(), "Front door").getParent()).findViewById(R.id.rbtnDisarm);
        disarm.setPressed(true);
        disarm.performClick();
        waitFor(() -> "0".equals(AutomationCommands.ARMED.get(DOOR)));
        AutomationCommands.report(DOOR, "20");
        idle(200);
        assertEquals("2", AutomationCommands.SECURITY_LOG.get(houseId).get(0).get("type").getAsString());
    }

    @Test
    public void securityTabDraws() {
        MainSupportActivity main = startAt(R.id.rbtnEvtenor);
        View modes = main.findViewById(R.id.securityRecyclerView);
        waitFor(() -> hasText(modes, "在家警戒"));
        // the modes list shows its horizontal scroll bar: drawing it needs the bar the layout declares
        View root = main.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
