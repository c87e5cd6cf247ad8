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
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.service.OnCustomMqttCallback;
import com.evtenor.smt.servicenew.OnServiceConnectListener;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.utils.SPUtils;
import com.blankj.utilcode.util.GsonUtils;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        // a fresh start shows the tabs, whatever an earlier test left in the preferences
        SPUtils.getInstance().setIsSimpleMode(0);
        // the system announces the network to the receiver the service registered
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle(10);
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

    /**
     * The session the main screen opens after the login (service bound, MQTT connected on the
     * user's and the house's topics, the house chosen and its rooms and devices in the cache), for
     * screens started with their own Intent.
     */
    protected void startSession() {
        final boolean[] connected = {false};
        SmartHomeManager.getInstance().setOnServiceConnectListener(new OnServiceConnectListener() {
            @Override
            public void onServiceConnectComplete() {
                SmartHomeManager.getInstance().connectMqtt(USER + "-devices");
                SmartHomeManager.getInstance().getSmartHomeService().setOnCustomMqttCallback(new OnCustomMqttCallback() {
                    @Override
                    public void connectComplete(boolean reconnect, String serverURI) {
                        SmartHomeManager.getInstance().subscribeTopic("digihome/app/" + USER_ID, 0);
                        SmartHomeManager.getInstance().subscribeTopic("digihome/app/family/" + houseId, 0);
                        connected[0] = true;
                    }

                    @Override
                    public void connectionLost(Throwable cause) {
                    }

                    @Override
                    public void messageArrived(String topic, MqttMessage message) {
                    }

                    @Override
                    public void deliveryComplete(IMqttDeliveryToken token) {
                    }
                });
            }

            @Override
            public void onServiceConnectFail() {
            }
        });
        SmartHomeManager.getInstance().bindSmartService();
        waitFor(() -> connected[0]);
        idle(300);
        SPUtils.getInstance().setSelectedHouseId((int) houseId);
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryHouse(0)));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryRoom((int) houseId, 0)));
        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().queryDevice((int) houseId, 0)));
        int devices = MqttCloud.ofHouse(MqttCloud.DEVICES, houseId).size();
        waitFor(() -> DBManagerFactory.getInstance().getDeviceManager().queryBuilder().list().size() == devices);
    }

    /** Waits until the app has sent nothing new to the cloud for a while (its start-up is done). */
    protected static void settle() {
        int seen = -1;
        while (seen != MqttCloud.RECEIVED.size()) {
            seen = MqttCloud.RECEIVED.size();
            idle(800);
        }
    }

    /** Starts a device screen as the home tab does: its Intent with the cached device. */
    protected static <T extends Activity> T open(Class<T> screen, String devId, int flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("Device", cached(devId));
        if (flag >= 0) {
            intent.putExtra("FlagmentMark", flag);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(100);
        return activity;
    }

    /** Switches the main screen to the simple mode and taps the device there. */
    protected static void openInSimpleMode(MainSupportActivity main, String devName) {
        settle();
        // the devices the user picked for the simple mode: all of the house
        List<String> ids = new java.util.ArrayList<>();
        for (Device device : DBManagerFactory.getInstance().getDeviceManager().queryBuilder().list()) {
            ids.add(device.getDevId());
        }
        SPUtils.getInstance().setShowDeviceIdAtSimpleMode(GsonUtils.toJson(ids));
        Fragment simple = main.getSupportFragmentManager().findFragmentByTag(SimpleMainFragment.class.getName());
        if (simple == null) {
            main.findViewById(R.id.switch_simple).performClick();
            idle(100);
            simple = main.getSupportFragmentManager().findFragmentByTag(SimpleMainFragment.class.getName());
        }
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
