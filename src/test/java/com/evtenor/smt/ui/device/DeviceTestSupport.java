package com.evtenor.smt.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cloudstub.DeviceCommands;
import cloudstub.MqttCloud;

import com.evtenor.smt.R;
import com.evtenor.smt.db.DeviceDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.ui.ShellTestSupport;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.simple.SimpleMainFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device screens' tests start as the shell's do (type-0 login, main screen over MQTT with the
 * cloud stand-in) and add the device commands of the cloud and gateways.
 */
public abstract class DeviceTestSupport extends ShellTestSupport {

    @BeforeClass
    public static void deviceCommands() {
        DeviceCommands.register();
    }

    @Before
    public void freshDevices() {
        DeviceCommands.reset();
    }

    /** A device in the living room, as the cloud lists it. */
    protected void cloudDevice(String devId, String devType, String devName, String devStatus) {
        MqttCloud.addDevice(houseId, roomId, devId, devType, devName, devStatus);
    }

    /** The device as the app's cache (greenDAO) holds it. */
    protected static Device cached(String devId) {
        List<Device> list = DBManagerFactory.getInstance().getDeviceManager().queryBuilder()
                .where(DeviceDao.Properties.DevId.eq(devId)).build().list();
        return list.isEmpty() ? null : list.get(0);
    }

    protected static String cloudStatus(String devId) {
        return MqttCloud.DEVICES.get(devId).get("devStatus").getAsString();
    }

    /** Switches the main screen to the simple mode and taps the device there. */
    protected static void openInSimpleMode(MainSupportActivity main, String devName) {
        main.findViewById(R.id.switch_simple).performClick();
        idle(100);
        Fragment simple = main.getSupportFragmentManager().findFragmentByTag(SimpleMainFragment.class.getName());
        View list = simple.getView().findViewById(R.id.deviceRecyclerView);
        waitFor(() -> hasText(list, devName));
        clickRow(list, devName);
        idle(100);
    }

    /** Taps the device on the home tab and starts the screen it asks for. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T openFromHome(MainSupportActivity main, String devName) {
        clickRow(main.findViewById(R.id.deviceRecyclerView), devName);
        Intent intent = shadowOf(main).getNextStartedActivity();
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T screen = Robolectric.buildActivity(cls, intent).setup().get();
            idle(100);
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
