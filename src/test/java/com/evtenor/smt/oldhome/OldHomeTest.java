package com.evtenor.smt.oldhome;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseSupportActivity;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.service.AidlData;
import com.evtenor.smt.service.ICallback;
import com.evtenor.smt.service.IServiceConnect;
import com.evtenor.smt.service.SmartService;
import com.evtenor.smt.ui.activity.AboutActivity;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.room.RoomInfoFragement;
import com.evtenor.smt.ui.adapter.DragEditBindingAdapter;
import com.evtenor.smt.ui.fragment.ThemeChangeFragment;
import com.evtenor.smt.ui.fragment.home.Fra_Main_Home;
import com.evtenor.smt.ui.fragment.home.Fra_Main_Home_Room;
import com.evtenor.smt.ui.ShellTestSupport;
import com.evtenor.smt.utils.SPUtils;

import cloudstub.MqttCloud;
import cloudstub.OldHomeRoutes;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.yokeyword.fragmentation.ISupportFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older generation's home tab (devices, rooms, a room's devices) read from the cache that the
 * session filled, the old about page's update dialog downloading the newer version, and the older
 * theme picker.
 */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest extends ShellTestSupport {

    /** An old-generation screen holding one page, as the old main screen held its tabs. */
    public static class Host extends BaseSupportActivity {
        static ISupportFragment page;

        @Override public void init(Bundle savedInstanceState) {
            loadRootFragment(R.id.view_content, page);
        }
        @Override protected int getContentView() { return R.layout.activity_sticks; }
        @Override public String setTitle() { return null; }
        @Override public void onConnectedServicComplete() { }
    }

    private void bindOldService() {
        // the old screens bind SmartService (the old MQTT layer) through SmartManager
        Intent bind = new Intent().setClassName(app.getPackageName(), SmartService.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, SmartService.class),
                Robolectric.buildService(SmartService.class).create().get().onBind(bind));
    }

    @Test
    public void homeTabListsCachedDevicesAndRoomOpensItsDevices() {
        startMain().finish();
        bindOldService();
        Host.page = Fra_Main_Home.getInstance();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View screen = host.getWindow().getDecorView();

        waitFor(() -> hasText(screen, "My home"));
        waitFor(() -> hasText(screen, "Ceiling light") && hasText(screen, "Thermometer"));

        host.findViewById(R.id.rbtnRoom).performClick();
        View rooms = Fra_Main_Home_Room.getInstance().getView();
        waitFor(() -> hasText(rooms, "Living room") && hasText(rooms, "2个设备"));

        clickRow(rooms, "Living room");
        waitFor(() -> host.findFragment(RoomInfoFragement.class) != null
                && host.findFragment(RoomInfoFragement.class).getView() != null);
        View roomInfo = host.findFragment(RoomInfoFragement.class).getView();
        waitFor(() -> hasText(roomInfo, "Ceiling light") && hasText(roomInfo, "Thermometer"));
        assertEquals("Living room", ((TextView) roomInfo.findViewById(R.id.tvFragTitle)).getText().toString());
        RecyclerView list = roomInfo.findViewById(R.id.roomInfoRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void homeDeviceListGivenNoSelectionFlagsStillShowsEveryDevice() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        DragEditBindingAdapter adapter = new DragEditBindingAdapter(screen);
        list.setAdapter(adapter);
        screen.setContentView(list);
        List<Device> devices = new ArrayList<>();
        for (String name : new String[]{"Ceiling light", "Desk lamp"}) {
            Device device = new Device();
            device.setDevName(name);
            device.setDevType("0101");
            devices.add(device);
        }

        // the home tab's devices handed over without a list of selection flags: each row still binds
        adapter.setList(devices, null);
        idle(30);
        assertTrue(hasText(list, "Ceiling light") && hasText(list, "Desk lamp"));
    }

    @Test
    public void aboutPageOffersTheNewerVersionAndDownloadsIt() throws Exception {
        startCloudServer();
        OldHomeRoutes.latestVersionCode = 2;
        // what the old login leaves: SmartService bound, its MQTT session up and on the user's topic
        Set<String> subscribed = ConcurrentHashMap.newKeySet();
        Intent bind = new Intent().setClassName(app.getPackageName(), SmartService.class.getName());
        IBinder binder = Robolectric.buildService(SmartService.class).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, SmartService.class), binder);
        IServiceConnect service = IServiceConnect.Stub.asInterface(binder);
        service.registerCallback(new ICallback.Stub() {
            @Override public void onServiceDataCallback(AidlData aidlData) { }
            @Override public void onConnectMqttSuccess(boolean isReConnect, String connId) { }
            @Override public void onConnectMqttFail() { }
            @Override public void onSubscribeCallback(String topic, boolean status) {
                if (status) subscribed.add(topic);
            }
        });
        service.connectMqtt(USER + "-old", false);
        waitFor(() -> {
            try {
                return service.isConnectMqtt();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        service.subscribe(MqttCloud.USER_TOPIC + USER_ID, 1, false);
        waitFor(() -> subscribed.contains(MqttCloud.USER_TOPIC + USER_ID));

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        idle(30);
        about.findViewById(R.id.updateVer).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogTitle) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新的版本:2", ((TextView) update.findViewById(R.id.tvDialogTitle)).getText().toString());
        assertEquals(OldHomeRoutes.remark, ((TextView) update.findViewById(R.id.tvDialogContent)).getText().toString());

        update.findViewById(R.id.btnDialogOK).performClick();
        waitFor(() -> !update.isShowing());
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "open-door.apk");
        assertEquals(OldHomeRoutes.apk, new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void themePickerPreviewsAndSavesTheChosenTheme() {
        Host.page = ThemeChangeFragment.newInstance(null);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View screen = host.getWindow().getDecorView();
        RecyclerView themes = host.findViewById(R.id.themeRecyclerView);
        waitFor(() -> themes.getChildCount() > 2);
        assertEquals(17, themes.getAdapter().getItemCount());

        themes.getChildAt(2).performClick();
        idle(30);
        View titleBar = screen.findViewById(R.id.fragTitleLayout);
        assertEquals(app.getResources().getColor(R.color.main_theme_color3), ((ColorDrawable) titleBar.getBackground()).getColor());
        assertEquals(1, (int) SPUtils.getInstance(app).getParam("CurrentThemeID", 1));

        TextView save = screen.findViewById(R.id.tvFragRightBtn);
        assertEquals("保存", save.getText().toString());
        save.performClick();
        idle(30);
        assertEquals(3, (int) SPUtils.getInstance(app).getParam("CurrentThemeID", 1));
        Intent main = shadowOf(host).getNextStartedActivity();
        assertEquals(MainSupportActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(host.isFinishing());
    }
}
