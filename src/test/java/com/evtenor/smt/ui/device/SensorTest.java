package com.evtenor.smt.ui.device;

import android.view.View;
import android.widget.TextView;

import cloudstub.DeviceCommands;

import com.evtenor.smt.R;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.RoutingSupportActivity;
import com.evtenor.smt.ui.fragment.body.BodyMonitorFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 2, sensors: what a sensor reports shows on its screen; the thermometer lists the readings
 * of the day or of the week.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorTest extends DeviceTestSupport {

    @Test
    public void sensorsShowTheirReports() {
        cloudDevice("00124B0009C1D2F6", "0402", "Hall presence", String.valueOf(System.currentTimeMillis()) + ";00000000");
        List<JsonObject> readings = new CopyOnWriteArrayList<>();
        JsonObject old = new JsonObject();
        old.addProperty("recordTime", System.currentTimeMillis() - 3L * 24 * 3600 * 1000);
        old.addProperty("temperature", 19.0f);
        old.addProperty("humidity", 40.0f);
        readings.add(old);
        DeviceCommands.TEMP_HUM.put("00124B0009C1D2E4", readings);
        MainSupportActivity main = startMain();

        RoutingSupportActivity thermometer = openFromHome(main, "Thermometer");
        DeviceCommands.deviceReports("00124B0009C1D2E4", System.currentTimeMillis() + ";22.5;60.0");
        TextView temperature = thermometer.findViewById(R.id.tvTemperature);
        waitFor(() -> "22.5℃".equals(temperature.getText().toString()));
        View records = thermometer.findViewById(R.id.recordRecyclerView);
        thermometer.findViewById(R.id.rbtnWeek).performClick();
        waitFor(() -> hasText(records, "19.0℃"));
        thermometer.findViewById(R.id.rbtnDay).performClick();
        waitFor(() -> !hasText(records, "19.0℃"));
        assertTrue(hasText(records, "22.5℃"));
        assertTrue(hasText(records, "60.0%"));

        openInSimpleMode(main, "Hall presence");
        View body = main.getSupportFragmentManager().findFragmentByTag(BodyMonitorFragment.class.getName()).getView();
        TextView someone = body.findViewById(R.id.body_tv);
        assertFalse(main.getString(R.string.body_have_men).contentEquals(someone.getText()));
        DeviceCommands.deviceReports("00124B0009C1D2F6", System.currentTimeMillis() + ";f1010205");
        waitFor(() -> main.getString(R.string.body_have_men).contentEquals(someone.getText()));
        assertEquals(main.getString(R.string.body_direction_away_from),
                ((TextView) body.findViewById(R.id.direction_status)).getText().toString());
    }
}
