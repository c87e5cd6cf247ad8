package com.elderix.shix;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cloudstub.DoorbellRoutes;

import com.elderix.shix.database.DeviceRecords;
import com.elderix.shix.database.DeviceRecordsDBHelper;
import com.elderix.shix.ui.add.AddDeviceActivity;
import com.elderix.shix.ui.add.ScanQRCodeActivity;
import com.elderix.shix.ui.video.DeviceMainActivity;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 2: adding a doorbell from the list by its QR code; it is stored, bound to the account on
 * the doorbell server, and listed. A code that is no device id is refused.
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
}
