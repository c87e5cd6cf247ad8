package com.evtenor.smt.ui.auto;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.PopupWindow;

import cloudstub.AutomationCommands;
import cloudstub.MqttCloud;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.smt.R;
import com.evtenor.smt.event.MessageWrap;
import com.evtenor.smt.ui.activity.MainSupportActivity;
import com.evtenor.smt.ui.activity.multilink.MultiLinkCreateEditActivity;
import com.evtenor.smt.ui.activity.multilink.MutilinkDeviceListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Linked devices from the smart tab. */
@RunWith(RobolectricTestRunner.class)
public class LinkageTest extends AutoTestSupport {

    @Test
    public void linkedLightFollowsTheLampAndOneDeviceAloneIsRefused() {
        MainSupportActivity main = startAtSmart();
        main.findViewById(R.id.t3).performClick();
        idle(50);
        main.findViewById(R.id.tvAdd).performClick();
        idle(50);
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.doMultiple).performClick();
        MultiLinkCreateEditActivity link = next(main, MultiLinkCreateEditActivity.class);
        link.findViewById(R.id.editLink).performClick();
        idle(50);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_input)).setText("Lights");
        rename.findViewById(R.id.confirm_tv).performClick();
        idle(50);

        pick(link, "Desk lamp");
        link.findViewById(R.id.rightBtn).performClick();
        idle(50);
        assertEquals("Choose at least two devices", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        pick(link, "Ceiling light");
        link.findViewById(R.id.rightBtn).performClick();
        waitFor(() -> MqttCloud.DEV_BINDS.size() == 1);
        waitFor(() -> hasText(main.findViewById(R.id.myLinkRecyclerView), "Lights"));

        // the lamp is switched on at its wall switch: the ceiling light follows
        AutomationCommands.report(LAMP, "01");
        assertEquals("01", cloudStatus(LIGHT));
    }

    @Test
    public void pickedDevicesAreListedOnceAfterTheDeviceListReloads() {
        MainSupportActivity main = startAtSmart();
        main.findViewById(R.id.t3).performClick();
        idle(50);
        main.findViewById(R.id.tvAdd).performClick();
        idle(50);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.doMultiple).performClick();
        MultiLinkCreateEditActivity link = next(main, MultiLinkCreateEditActivity.class);
        pick(link, "Desk lamp");
        pick(link, "Ceiling light");

        // the house's devices change and the page reloads them
        EventBus.getDefault().post(MessageWrap.getInstance("queryDevice"));
        idle(500);
        assertEquals(2, ((RecyclerView) link.findViewById(R.id.actionRecyclerView)).getAdapter().getItemCount());
    }

    private void pick(MultiLinkCreateEditActivity link, String device) {
        link.findViewById(R.id.addAction).performClick();
        Launched<MutilinkDeviceListActivity> list = nextForResult(link, MutilinkDeviceListActivity.class);
        clickRow(list.activity.findViewById(R.id.recyclerView), device);
        list.deliverTo(link);
        waitFor(() -> hasText(link.findViewById(R.id.actionRecyclerView), device));
    }
}
