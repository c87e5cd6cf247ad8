package com.evtenor.smt.ui;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evtenor.smt.R;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.activity.simple.SimpleMainFragment;
import com.evtenor.smt.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1: the main screen after a type-0 login, its tabs, a device opened from the home tab and
 * the simple mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest extends ShellTestSupport {

    @Test
    public void homeTabShowsTheHouseAndOpensADevice() {
        MainSupportActivity activity = startMain();

        // the home tab: the selected house, its room tab and its devices from the cache
        assertEquals("My home", ((TextView) activity.findViewById(R.id.tvHomename)).getText().toString());
        assertTrue(hasText(activity.findViewById(R.id.recycler_room), "Living room"));
        assertTrue(hasText(activity.findViewById(R.id.deviceRecyclerView), "Ceiling light"));

        // a thermometer opens its screen through the routing activity
        clickRow(activity.findViewById(R.id.deviceRecyclerView), "Thermometer");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoutingSupportActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(RoutingSupportActivity.FLAG_TEMPERATURE_FUMIDITY, opened.getIntExtra("FlagmentMark", -1));
        assertEquals("00124B0009C1D2E4", ((Device) opened.getSerializableExtra("Device")).getDevId());

        // a tab pressed by the user turns the pager
        RadioButton me = activity.findViewById(R.id.rbtnMy);
        me.setPressed(true);
        me.performClick();
        idle(30);
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.mainFragmentsContainer)).getCurrentItem());

        // simple mode is remembered and shown over the tabs
        RadioButton home = activity.findViewById(R.id.rbtnHome);
        home.setPressed(true);
        home.performClick();
        idle(30);
        activity.findViewById(R.id.switch_simple).performClick();
        idle(100);
        assertEquals(1, SPUtils.getInstance().getSimpleMode());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(SimpleMainFragment.class.getName()));
    }
}
