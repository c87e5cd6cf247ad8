package com.evtenor.open_door;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.open_door.activity.MKJListActivity;
import com.evtenor.open_door.activity.MainActivity;
import com.evtenor.open_door.activity.MonitorListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneManager;
import org.linphone.SharedPreferencesUtils;
import org.linphone.call.CallIncomingActivity;
import org.linphone.call.CallOutgoingActivity;
import org.linphone.core.Call;
import org.linphone.core.Network;
import org.linphone.core.ProxyConfig;
import org.linphone.core.RegistrationState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import common.base.api.ApiGlobalURL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The SIP account registers when the home opens; door stations call in and are called. */
@RunWith(RobolectricTestRunner.class)
public class IntercomTest extends HostTestSupport {

    private final List<String> heard = new ArrayList<>();

    private void station(String uri) {
        Network.addStation(uri, new Network.Station() {
            @Override
            public String onMessage(String fromUser, String text) {
                heard.add(fromUser + " " + text);
                return null;
            }

            @Override
            public boolean onCall(String fromUser) {
                heard.add(fromUser + " calls");
                return true;
            }
        });
    }

    @After
    public void network() {
        Network.clear();
    }

    @Test
    public void registersAnswersOpensAndCalls() {
        MainActivity main = startMain("13500000001");
        waitFor(() -> LinphoneManager.getLc().getDefaultProxyConfig() != null
                && LinphoneManager.getLc().getDefaultProxyConfig().getState() == RegistrationState.Ok);
        ProxyConfig account = LinphoneManager.getLc().getDefaultProxyConfig();
        assertEquals(ApiGlobalURL.SIP_HOST, account.getIdentityAddress().getDomain());
        ImageView status = main.findViewById(R.id.iv_status);
        assertEquals(R.drawable.led_connected, shadowOf(status.getDrawable()).getCreatedFromResId());

        // a door station rings: the call screen opens; open the door, answer, hang up
        String me = account.getIdentityAddress().getUsername();
        String gate = "sip:9000@" + ApiGlobalURL.SIP_HOST;
        station(gate);
        assertEquals(1, Network.ring(gate, me));
        shadowOf(Looper.getMainLooper()).idle();
        Intent ringing = shadowOf(app).getNextStartedActivity();
        assertEquals(CallIncomingActivity.class.getName(), ringing.getComponent().getClassName());
        assertEquals("1", SharedPreferencesUtils.getParam(app, "ring_state", ""));
        CallIncomingActivity incoming = Robolectric.buildActivity(CallIncomingActivity.class, ringing).setup().get();
        assertEquals("9000", ((TextView) incoming.findViewById(R.id.tv_call_name)).getText().toString());
        incoming.findViewById(R.id.btn_open_door).performClick();
        assertEquals(me + " {\"cmd\":\"openlock\"}", heard.get(0));
        incoming.findViewById(R.id.btn_answer).performClick();
        assertEquals(Call.State.StreamsRunning, LinphoneManager.getLc().getCurrentCall().getState());
        incoming.findViewById(R.id.btn_hangup).performClick();
        assertTrue(incoming.isFinishing());
        assertEquals(0, LinphoneManager.getLc().getCallsNb());
        assertEquals("0", SharedPreferencesUtils.getParam(app, "ring_state", ""));

        // the door stations of the house: call the first one
        MonitorListActivity monitors = Robolectric.buildActivity(MonitorListActivity.class).setup().get();
        RecyclerView list = monitors.findViewById(R.id.recycleview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        View row = row(list, 0);
        assertEquals("Gate", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        station("sip:" + firstStation(monitors) + "@" + ApiGlobalURL.SIP_HOST);
        row.findViewById(R.id.tv_action).performClick();
        Intent calling = shadowOf(monitors).getNextStartedActivity();
        assertEquals(CallOutgoingActivity.class.getName(), calling.getComponent().getClassName());
        assertEquals(me + " calls", heard.get(1));
        assertEquals(Call.State.StreamsRunning, LinphoneManager.getLc().getCurrentCall().getState());
    }

    @Test
    public void doorUnitsStayOpenWhenTheLocationRequestIsCancelled() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        MKJListActivity units = Robolectric.buildActivity(MKJListActivity.class).setup().get();
        // a cancelled request answers with no permissions and no results
        units.onRequestPermissionsResult(shadowOf(units).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        assertFalse(units.isFinishing());
    }

    @Test
    public void tappingTheDoorUnitsTitleDoesNotHoldUpTheScreen() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        MKJListActivity units = Robolectric.buildActivity(MKJListActivity.class).setup().get();
        long start = System.currentTimeMillis();
        units.findViewById(R.id.tv_title).performClick();
        assertTrue(System.currentTimeMillis() - start < 600);
    }

    private static String firstStation(MonitorListActivity monitors) {
        return ((com.evtenor.open_door.adapter.MonitorListAdapter) ((RecyclerView) monitors.findViewById(R.id.recycleview))
                .getAdapter()).getData().get(0).getSipId();
    }
}
