package com.evtenor.smt.ui.auto;

import android.view.View;
import android.widget.TextView;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.TimerActivity;
import com.evtenor.smt.ui.activity.TimerSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A device's timers (the screen's own intent: the device page that opens it is unreached). */
@RunWith(RobolectricTestRunner.class)
public class TimersTest extends AutoTestSupport {

    @Test
    public void timersAreListedAndTheAddButtonOpensTheTimerSetting() {
        TimerActivity timers = Robolectric.buildActivity(TimerActivity.class).setup().get();
        idle(50);
        View list = timers.findViewById(R.id.timersRecyclerView);
        // the time has room beside the timer's description
        assertTrue(findText(list, "16：00 — 16：30").getWidth() > 0);
        assertTrue(hasText(list, "开启时段 | 每天 | 2020年1月06日开启"));
        timers.findViewById(R.id.rightBtn).performClick();
        TimerSetActivity set = next(timers, TimerSetActivity.class);
        assertEquals("设置定时", ((TextView) set.findViewById(R.id.tv_title)).getText().toString());
    }
}
