package com.elderix.shix;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cloudstub.DoorbellRoutes;

import com.blankj.utilcode.util.SPUtils;

import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.database.DeviceRecordsDBHelper;
import com.elderix.shix.ui.SearchDeviceActivity;
import com.elderix.shix.ui.add.AddDeviceActivity;
import com.elderix.shix.ui.add.Bell2DeviceDidActivity;
import com.elderix.shix.ui.add.Bell2DeviceQrCodeActivity;
import com.elderix.shix.ui.add.Bell2SetTargetWifiActivity;
import com.elderix.shix.ui.add.ScanQRCodeActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.p2p.pppp_api.StandInDoorbell;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a doorbell from the list by its QR code; it is stored, bound to the account on
 * the doorbell server, and listed. A code that is no device id is refused. Doorbells on the LAN,
 * one set up through the Wi-Fi steps, are found by the search and added.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDoorbellTest {

    @Test
    public void scannedDoorbellIsBoundAndListed() throws Exception {
        Application app = BellTestSupport.enterModule();
        ActivityController<DeviceMainActivity> home = Robolectric.buildActivity(DeviceMainActivity.class).setup();
        Activity list = home.get();
        list.findViewById(R.id.img_device_main_add).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AddDeviceActivity.class.getName(), next.getComponent().getClassName());

        Activity add = Robolectric.buildActivity(AddDeviceActivity.class, next).setup().get();
        add.findViewById(R.id.ll_scan_code).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        next = shadowOf(add).getNextStartedActivity();
        assertEquals(ScanQRCodeActivity.class.getName(), next.getComponent().getClassName());

        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class, next).setup().get();
        scanner(scan).onCodeDecoded("BELL000002BBBBB", "QRCODE");
        BellTestSupport.waitFor(() -> DoorbellRoutes.BINDINGS.containsKey("BELL-000002-BBBBB"));
        assertTrue(DoorbellRoutes.BINDINGS.get("BELL-000002-BBBBB").contains(BellTestSupport.USER));

        List<DeviceRecords> stored = BellTestSupport.await(DeviceRecordsDBHelper.queryBell2AllDevice());
        assertEquals("BELL-000002-BBBBB", stored.get(0).getDid());
        // the scanner goes back to the list (a single task): it shows the new doorbell
        next = shadowOf(scan).getNextStartedActivity();
        assertEquals(DeviceMainActivity.class.getName(), next.getComponent().getClassName());
        home.pause().newIntent(next).resume();
        LinearLayout rows = list.findViewById(R.id.ll_device_main);
        assertEquals("BELL-000002-BBBBB", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_item_device_did)).getText().toString());
        home.pause().stop().destroy();
    }

    /** The camera view the scanner screen shows; a code it reads goes to the screen. */
    private static ZBarScannerView scanner(Activity scan) {
        return (ZBarScannerView) ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void aCodeThatIsNoDeviceIdIsRefused() throws Exception {
        Application app = BellTestSupport.enterModule();
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        scanner(scan).onCodeDecoded("https://example.org/promo", "QRCODE");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(scan.isFinishing());
        assertTrue(shadowOf(scan).getNextStartedActivity() == null);
        assertTrue(BellTestSupport.await(DeviceRecordsDBHelper.queryBell2AllDevice()).isEmpty());
    }

    @Test
    public void doorbellsFoundOnTheLanAreStoredAndBound() throws Exception {
        Application app = BellTestSupport.enterModule();
        // the phone's Wi-Fi is 127.0.0.x (WifiManager gives addresses little-endian)
        DhcpInfo wifi = new DhcpInfo();
        wifi.gateway = 0x0100007F;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(wifi);
        StandInDoorbell.onLan("BELL-000008-HHHHH");

        // the Wi-Fi steps: the home Wi-Fi is chosen, the new doorbell's DID typed, its QR code shown
        SPUtils.getInstance("app_config").put("wifi_target_name", "HomeNet");
        SPUtils.getInstance("app_config").put("wifi_target_pwd", "home-pass1");
        ActivityController<Bell2DeviceDidActivity> didSteps = Robolectric.buildActivity(Bell2DeviceDidActivity.class).setup();
        Activity didStep = didSteps.get();
        didStep.findViewById(R.id.ll_device_did_manual).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_dialog_message)).setText("BELL000009JJJJJ");
        input.findViewById(R.id.btn_dialog_confirm).performClick();
        Intent next = shadowOf(didStep).getNextStartedActivity();
        ActivityController<Bell2DeviceQrCodeActivity> qr = Robolectric.buildActivity(Bell2DeviceQrCodeActivity.class, next).setup();
        // (the step's scan callback would take the other test's scans)
        didSteps.pause().stop().destroy();
        // the doorbell's camera reads the code
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.get().findViewById(R.id.img_device_scan)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        StandInDoorbell.readQrCode("BELL-000009-JJJJJ", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());
        BellTestSupport.waitWhileTimePasses(() -> shadowOf(qr.get()).peekNextStartedActivity() != null);
        next = shadowOf(qr.get()).getNextStartedActivity();
        assertEquals(SearchDeviceActivity.class.getName(), next.getComponent().getClassName());
        qr.pause().stop().destroy();
        // the search screen opens a moment later
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // the search lists both; each tap on refresh searches again for the search's whole time
        // (4 s), not stopped at once by the timer of a search stopped early before it
        SearchDeviceActivity search = Robolectric.buildActivity(SearchDeviceActivity.class, next).setup().get();
        RecyclerView found = search.findViewById(R.id.rcy_search);
        android.view.View refresh = search.findViewById(R.id.iv_title_bar_right);
        BellTestSupport.waitWhileTimePasses(() -> refresh.isEnabled() && found.getChildCount() == 2);
        assertTrue(refresh.isShown() && refresh.getWidth() > 0);
        for (int tap = 0; tap < 2; tap++) {
            long start = android.os.SystemClock.uptimeMillis();
            refresh.performClick();
            BellTestSupport.waitWhileTimePasses(refresh::isEnabled);
            assertTrue(android.os.SystemClock.uptimeMillis() - start >= 4000);
            BellTestSupport.waitFor(() -> found.getChildCount() == 2);
        }
        add(found, "BELL-000009-JJJJJ");
        assertTrue(search.isFinishing());

        search = Robolectric.buildActivity(SearchDeviceActivity.class).setup().get();
        RecyclerView again = search.findViewById(R.id.rcy_search);
        BellTestSupport.waitWhileTimePasses(() -> again.getChildCount() == 2);
        add(again, "BELL-000008-HHHHH");

        for (String did : new String[]{"BELL-000009-JJJJJ", "BELL-000008-HHHHH"}) {
            BellTestSupport.waitFor(() -> DoorbellRoutes.BINDINGS.containsKey(did));
            assertTrue(DoorbellRoutes.BINDINGS.get(did).contains(BellTestSupport.USER));
        }
        assertEquals(2, BellTestSupport.await(DeviceRecordsDBHelper.queryBell2AllDevice()).size());
    }

    @Test
    public void theSavedWifiPasswordStaysWhileOnThatWifi() throws Exception {
        Application app = BellTestSupport.enterModule();
        WifiInfo home = ShadowWifiInfo.newInstance();
        shadowOf(home).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(home);
        SPUtils.getInstance("app_config").put("wifi_target_name", "HomeNet");
        SPUtils.getInstance("app_config").put("wifi_target_pwd", "home-pass1");
        Activity wifi = Robolectric.buildActivity(Bell2SetTargetWifiActivity.class).setup().get();
        assertEquals("home-pass1", ((EditText) wifi.findViewById(R.id.edt_wifi_pwd)).getText().toString());
    }

    /** Taps the found doorbell and confirms adding it. */
    private static void add(RecyclerView found, String did) {
        for (int i = 0; i < found.getChildCount(); i++) {
            if (did.equals(((TextView) found.getChildAt(i).findViewById(R.id.txt_search_did)).getText().toString())) {
                BellTestSupport.tap(found, found.getChildAt(i));
                ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
                BellTestSupport.waitFor(() -> ((Activity) found.getContext()).isFinishing());
                return;
            }
        }
        throw new AssertionError(did + " not found");
    }
}
