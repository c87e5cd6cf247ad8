package org.linphone.call;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evtenor.open_door.R;

import org.linphone.LinphoneManager;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;

/**
 * 呼出页面: calling the door station named by the "sipId" extra; hang up ends the call, and the page
 * closes when the call ends or fails.
 */
public class CallOutgoingActivity extends AppCompatActivity {
    private TextView tvState;

    private final CoreListenerStub mListener = new CoreListenerStub() {
        @Override
        public void onCallStateChanged(Core lc, Call call, Call.State state, String message) {
            if (call.getDir() != Call.Dir.Outgoing) {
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
        setContentView(R.layout.activity_call_outgoing);
        TextView tvName = findViewById(R.id.tv_call_name);
        tvState = findViewById(R.id.tv_call_state);
        tvName.setText(getIntent().getStringExtra("sipId"));
        tvState.setText(getString(R.string.call_outgoing_hint));
        findViewById(R.id.btn_hangup).setOnClickListener(v -> {
            LinphoneManager manager = LinphoneManager.getInstance();
            if (manager != null) {
                manager.terminateCall();
            }
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc == null || lc.getCallsNb() == 0) {
            finish();
            return;
        }
        lc.addListener(mListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Core lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            lc.removeListener(mListener);
        }
    }
}
