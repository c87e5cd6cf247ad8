package org.linphone.call;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evtenor.open_door.R;

import org.linphone.LinphoneManager;
import org.linphone.SharedPreferencesUtils;
import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.ChatRoom;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;

/**
 * 来电页面: a door station is calling. Answer takes the call, hang up ends it, and open door sends
 * the station the unlock command ({"cmd":"openlock"}) as a SIP text. The page closes when the call
 * ends, or at once when no call is ringing any more.
 */
public class CallIncomingActivity extends AppCompatActivity {
    private TextView tvName;
    private TextView tvState;
    private Call mCall;

    private final CoreListenerStub mListener = new CoreListenerStub() {
        @Override
        public void onCallStateChanged(Core lc, Call call, Call.State state, String message) {
            if (call != mCall) {
                return;
            }
            if (state == Call.State.End || state == Call.State.Released || state == Call.State.Error) {
                finish();
            } else if (state == Call.State.StreamsRunning || state == Call.State.Connected) {
                tvState.setText(getString(R.string.call_connected_hint));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_incoming);
        tvName = findViewById(R.id.tv_call_name);
        tvState = findViewById(R.id.tv_call_state);
        findViewById(R.id.btn_answer).setOnClickListener(v -> answer());
        findViewById(R.id.btn_hangup).setOnClickListener(v -> hangUp());
        findViewById(R.id.btn_open_door).setOnClickListener(v -> openDoor());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        mCall = null;
        if (lc != null) {
            lc.addListener(mListener);
            for (Call call : lc.getCalls()) {
                if (call.getDir() == Call.Dir.Incoming && call.getState() != Call.State.End
                        && call.getState() != Call.State.Released) {
                    mCall = call;
                }
            }
        }
        if (mCall == null) {
            SharedPreferencesUtils.setParam(this, "ring_state", "0");
            finish();
            return;
        }
        Address remote = mCall.getRemoteAddress();
        tvName.setText(remote.getDisplayName() != null ? remote.getDisplayName() : remote.getUsername());
        tvState.setText(getString(mCall.getState() == Call.State.IncomingReceived
                ? R.string.call_incoming_hint : R.string.call_connected_hint));
    }

    @Override
    protected void onPause() {
        super.onPause();
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            lc.removeListener(mListener);
        }
    }

    private void answer() {
        if (mCall != null && mCall.getState() == Call.State.IncomingReceived) {
            mCall.accept();
        }
    }

    private void hangUp() {
        if (mCall != null) {
            mCall.terminate();
        }
        SharedPreferencesUtils.setParam(this, "ring_state", "0");
        finish();
    }

    private void openDoor() {
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc == null || mCall == null) {
            return;
        }
        ChatRoom room = lc.getChatRoom(mCall.getRemoteAddress());
        room.sendChatMessage(room.createMessage("{\"cmd\":\"openlock\"}"));
        tvState.setText(getString(R.string.call_door_opening_hint));
    }
}
