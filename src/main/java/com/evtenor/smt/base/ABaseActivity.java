package com.evtenor.smt.base;

import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.ui.adapter.ControlCountDown;

/**
 * Base of the device screens that are whole activities (air switch, curtain motor, floor heating,
 * fresh air, clothes hanger, door lock): the shared title bar and server callbacks of
 * ABaseSupportActivity, plus the device shown (set by the screen from its "Device" extra), the
 * request builder and the control count-down that redraws the screen from mDevice when a command
 * got no answer in time.
 */
public abstract class ABaseActivity extends ABaseSupportActivity {
    protected Device mDevice;
    protected Request request = new Request();
    protected ControlCountDown controlCountDown;

    /**
     * Starts (or restarts) the count-down after a command; when it runs out the screen shows
     * mDevice's state again.
     */
    protected void setControlCountDown() {
        if (controlCountDown == null) {
            controlCountDown = new ControlCountDown();
        }
        controlCountDown.reStart();
        controlCountDown.setOnCallback(new ControlCountDown.OnCallback() {
            @Override
            public void onBegin(long millisInFuture) {
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (!isFinishing()) {
                    updateUI();
                }
            }
        });
    }

    public void updateUI() {
    }
}
