package com.evtenor.smt.old;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseSupportActivity;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.activity.device.DeviceAddHelpInfoActivity;
import com.evtenor.smt.ui.fragment.manual.DeviceManualFragment;
import com.evtenor.smt.ui.fragment.manual.DeviceManualFragment_Lamp;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The old device manual: its tabs turn the pages and a lamp row opens the adding help. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManualTest {

    /** An old-generation screen holding the manual, as the old pages held their tabs. */
    public static class Host extends BaseSupportActivity {
        @Override public void init(Bundle savedInstanceState) {
            loadRootFragment(R.id.view_content, DeviceManualFragment.getInstance());
        }
        @Override protected int getContentView() { return R.layout.activity_sticks; }
        @Override public String setTitle() { return "设备说明"; }
        @Override public void onConnectedServicComplete() { }
    }

    @Test
    public void lampTabListsLampsAndOpensHelp() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ShadowLooper.idleMainLooper();

        RadioButton lamp = host.findViewById(R.id.rbtnLamp);
        lamp.setPressed(true);
        lamp.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, ((ViewPager) host.findViewById(R.id.fragmentsViewPager)).getCurrentItem());

        EasyRecyclerView list = DeviceManualFragment_Lamp.getInstance().getView().findViewById(R.id.lampRecyclerView);
        RecyclerView rv = list.getRecyclerView();
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertEquals(8, rv.getAdapter().getItemCount());
        TextView third = rv.getChildAt(2).findViewById(R.id.tvName);
        assertEquals("灯光照明", third.getText().toString());

        rv.getChildAt(2).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(DeviceAddHelpInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", ((Device) opened.getSerializableExtra("Device")).getDevType());
    }
}
