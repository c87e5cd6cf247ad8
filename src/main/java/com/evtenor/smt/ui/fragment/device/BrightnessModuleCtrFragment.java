/*
 * Lets the user pick a brightness percentage for a device action and sends it back as a hex status
 * string. setTitle reads the device and list position from the fragment arguments and installs the
 * top-right save handler. init then needs mDevice set there: it parses a starting percentage from
 * the device status, shows it on the seek bar and label, and tracks user changes in brightnessPer.
 * On save, the status becomes "03" plus two hex digits and the device is broadcast either as an
 * edited entry or as a new action.
 */
package com.evtenor.smt.ui.fragment.device;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;

import java.util.Locale;

@BindEventBus
public class BrightnessModuleCtrFragment extends ASupportFragment {

    @BindView(R.id.cbSwtich)
    ImageButton cbSwtich;
    @BindView(R.id.sbWhiteBrightness)
    SeekBar sbWhiteBrightness;
    @BindView(R.id.tvWhiteLevel)
    TextView tvWhiteLevel;
    private Device mDevice;

    /**
     * Brightness as a percentage, kept at 1 or more by init; the seek bar position is always this
     * value minus one.
     */
    private Integer brightnessPer = 100;

    /**
     * Stays -1 when no position is passed; any value of 0 or more selects the edit branch on save.
     */
    private Integer position = -1;

    @Override
    protected int getContentView() {
        return R.layout.fragment_module_brightness;
    }

    @Override
    public String setTitle() {
        setImmerse(false);
        setTopRightButton("保存", new OnClickListener() {
            @Override
            public void onClick() {
                try {
                    if (getActivity() != null) {
                        // For example, 100 gives "64" and the status "0364"; two hex digits cover
                        // values up to 255.
                        String brightnessPerHex = String.format("%02x", brightnessPer);
                        String status = "03" + brightnessPerHex;
                        mDevice.setDevStatus(status);
                        // With a position, the edited device goes back under the edit action;
                        // otherwise it is sent as a new action, provided arguments exist.
                        if (position >= 0) {
                            Intent intent = new Intent("com.action.edit_device");
                            intent.putExtra("Position", position);
                            intent.putExtra("Device", mDevice);
                            context.sendBroadcast(intent);
                            BaseApplication application = (BaseApplication) getActivity().getApplication();
                            application.removeLastActivity(1);
                        } else if (getArguments() != null) {

                            // The count passed to removeLastActivity depends on whether the action
                            // came from a group flow.
                            boolean isGroup = getArguments().getBoolean("is_group", false);
                            Intent intent = new Intent("com.action.add_action");
                            intent.putExtra("DoType", 1);
                            intent.putExtra("Device", mDevice);
                            context.sendBroadcast(intent);
                            BaseApplication application = (BaseApplication) getActivity().getApplication();
                            if (isGroup) {
                                application.removeLastActivity(4);
                            } else {
                                application.removeLastActivity(3);
                            }
                        }

                        // Runs after either branch, and also when neither branch ran.
                        getActivity().finish();

                    }

                } catch (Exception e) {
                    // Any exception is printed and swallowed; if it comes before finish, the
                    // screen stays open.
                    e.printStackTrace();
                }
            }
        });
        // mDevice is only ever assigned here, so init sees a device only if it runs after this
        // method.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDevice = (Device) bundle.getSerializable("Device");
            position = bundle.getInt("Position", -1);
            // Without a device there is nothing to edit, so the fragment is popped.
            if (mDevice == null) {
                pop();
            }
        }
        return "开到指定亮度";
    }


    @Override
    protected void init() {
        if (mDevice != null) {
            showLog("----mDevice devStatus:" + mDevice.getDevStatus());
            // A missing status is replaced by a fixed 24-character default, which then takes the
            // length-24 branch below.
            if(mDevice.getDevStatus()==null){
                mDevice.setDevStatus("0064006400ffffff64006403");
            }

            String status = mDevice.getDevStatus();

            if (null != status) {
                // A status saved by this screen starts with "03"; for "0332" the rest parses as
                // hex 0x32 = 50.
                if (status.startsWith("03")) {
                    showLog("编辑动作");
                    brightnessPer = Integer.parseInt(status.substring(2), 16);
                } else if (status.length() == 24) {
                    showLog("新建动作");
                    brightnessPer = Integer.parseInt(status.substring(20, 22), 16);
                }
                // Raising 0 to 1 keeps the seek bar position below at 0 or more.
                if (brightnessPer.intValue() == 0) {
                    brightnessPer = 1;
                }

                tvWhiteLevel.setText(String.format(Locale.getDefault(), "%d%%", brightnessPer));
                // Posting the call defers setProgress until the view has handled its pending work.
                tvWhiteLevel.post(new Runnable() {
                    @Override
                    public void run() {
                        sbWhiteBrightness.setProgress(brightnessPer - 1);
                    }
                });
            }

            sbWhiteBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    showLog("onProgressChanged brightness:" + progress);
                    // Only the label follows the drag; the +1 maps seek bar position 0 to 1%.
                    tvWhiteLevel.setText(String.format(Locale.getDefault(), "%d%%", progress + 1));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int brightness = seekBar.getProgress();
                    showLog("onStopTrackingTouch brightness:" + brightness);
                    // brightnessPer changes only when the drag is released, so save uses the last
                    // released position.
                    brightnessPer = brightness + 1;
                }
            });
        } else {
            pop();
        }
    }


    @Override
    public void onDestroyView() {
        // The fields are dropped along with the view; setTitle and init fill them again from the
        // arguments.
        super.onDestroyView();
        mDevice = null;
        brightnessPer = null;
        position = null;
    }
}
