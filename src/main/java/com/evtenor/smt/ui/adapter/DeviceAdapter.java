/*
 * Binds each Device to an item_device row. It parses the device's type and status text, then uses
 * the type to choose what the row shows: the switch button, a sensor line with a time and an event
 * label, temperature and humidity, the raw status text, or decoded air-conditioner bytes. The
 * branches feed one on/off value that picks the switch image, and an online flag sets the offline
 * label. splitSensorStatus serves the sensor branches, and taps on the switch are registered as
 * child clicks for the host to handle.
 */
package com.evtenor.smt.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtenor.smt.R;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.TripleDesHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<Device, BaseViewHolder> {

    /**
     * Each row is inflated from the item_device layout.
     */
    public DeviceAdapter(List<Device> data) {
        super(R.layout.item_device, data);
    }

    /**
     * Works in three stages: parse type and status into ints, run the one branch that matches the
     * type to set visibility and text and perhaps override status, then set the shared name, room,
     * switch image and online label from the results.
     */
    @Override
    protected void convert(BaseViewHolder helper, Device item) {

        // Both views start INVISIBLE on every bind because row holders are reused. Only the
        // branches that need a view turn it back on, so a row never keeps the switch or text of a
        // device bound to it earlier.
        ImageButton ibtnDeviceSwitch = helper.itemView.findViewById(R.id.ibtnDeviceSwitch);
        TextView tvDesc = helper.itemView.findViewById(R.id.tvDesc);

        ibtnDeviceSwitch.setVisibility(View.INVISIBLE);
        tvDesc.setVisibility(View.INVISIBLE);

        // A missing or non-numeric type falls back to 0, which matches no branch below, so the
        // switch and description stay hidden for such a device.
        int devType = 0x0000;
        if (item.getDevType() != null) {
            try {
                devType = Integer.parseInt(item.getDevType());
            }catch (Exception e) {
                devType = 0x0000;
            }
        }

        // 处理设备状态
        int status = 0x0000;
        // The status is handed to the Device before the null fallback, so the Device receives
        // null, not the empty string, when no status exists.
        String stStatus = item.getDevStatus();
        item.setStatusToList(stStatus);
        // Replacing null keeps the later split and length calls from throwing on a device with no
        // status.
        if (stStatus == null) {
            stStatus = "";
        }
        if (stStatus != null) {
            try {
                // Only a plain integer parses here. A status like "60000;70" leaves status at 0,
                // and "1" sets it to 1, which later shows the on image.
                status = Integer.parseInt(stStatus);
            }catch (Exception e) {
                status = 0x0000;
            }
        }

        ImageView ivIcon = helper.itemView.findViewById(R.id.ivDeviceIcon);
        DeviceUtils.getInstance().glideUriToView(item.getIconUrl(), ivIcon);

        // Types 101–107, and 301–304 further down, only reveal the switch. Their image comes from
        // the status parsed above, so "1" shows on and any other value shows off.
        if (devType >= 101 && devType <= 107) {
            ibtnDeviceSwitch.setVisibility(View.VISIBLE);
        }
        else if(devType == 201) {

            // Sensor types 201–206 share a "millis;code" layout. For example, "60000;70" formats
            // 60000 ms past the epoch as HH:mm in the device time zone, then puts the smoke-alarm
            // label on a second line. Any other field count leaves the text hidden.
            String []statusStr = splitSensorStatus(stStatus);

            if (statusStr.length == 2) {
                tvDesc.setVisibility(View.VISIBLE);

                // splitSensorStatus has already parsed this field whenever it returns two fields,
                // so this call cannot throw.
                long time = Long.parseLong(statusStr[0]);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                tvDesc.setText(sdf.format(new Date(time)));

                String st = statusStr[1];

                // A code with no match falls to the last branch and is shown as its raw text, so a
                // new code still appears on the row.
                if ("70".equals(st)) {
                    tvDesc.append("\n烟雾报警");
                }
                else if ("71".equals(st)) {
                    tvDesc.append("\n有人拆报警器");
                }
                else if ("22".equals(st)) {
                    tvDesc.append("\n有人拆报警器");
                }
                else if ("99".equals(st)) {
                    // Code 99 adds the normal-connection label in every sensor branch.
                    tvDesc.append("\n正常连接");
                }
                else {
                    tvDesc.append("\n" + st);
                }
            }
        }
        else if (devType == 202) {

            String []statusStr = splitSensorStatus(stStatus);

            if (statusStr.length == 2) {
                tvDesc.setVisibility(View.VISIBLE);

                long time = Long.parseLong(statusStr[0]);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                tvDesc.setText(sdf.format(new Date(time)));

                String st = statusStr[1];
                // For this type only 60 has its own label. Code 70 and the others are shown raw.
                if ("60".equals(st)) {
                    tvDesc.append("\n燃气报警");
                }
                else if ("99".equals(st)) {
                    tvDesc.append("\n正常连接");
                }
                else {
                    tvDesc.append("\n" + st);
                }
            }
        }
        else if (devType == 203) {

            String []statusStr = splitSensorStatus(stStatus);

            if (statusStr.length == 2) {
                tvDesc.setVisibility(View.VISIBLE);

                long time = Long.parseLong(statusStr[0]);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                tvDesc.setText(sdf.format(new Date(time)));

                String st = statusStr[1];
                // This type has separate labels for 30 and 31, which are the alarm and the cleared
                // state.
                if ("30".equals(st)) {
                    tvDesc.append("\n浸水报警");
                }
                else if ("31".equals(st)) {
                    tvDesc.append("\n浸水解除");
                }
                else if ("99".equals(st)) {
                    tvDesc.append("\n正常连接");
                }
                else {
                    tvDesc.append("\n" + st);
                }
            }
        }
        else if (devType == 204) {

            String []statusStr = splitSensorStatus(stStatus);

            if (statusStr.length == 2) {
                tvDesc.setVisibility(View.VISIBLE);

                long time = Long.parseLong(statusStr[0]);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                tvDesc.setText(sdf.format(new Date(time)));

                String st = statusStr[1];
                if ("10".equals(st)) {
                    tvDesc.append("\n有人移动");
                }
                else if ("99".equals(st)) {
                    tvDesc.append("\n正常连接");
                }
                else {
                    tvDesc.append("\n" + st);
                }
            }
        }
        else if (devType == 205) {

            String []statusStr = splitSensorStatus(stStatus);

            if (statusStr.length == 2) {
                tvDesc.setVisibility(View.VISIBLE);

                long time = Long.parseLong(statusStr[0]);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                tvDesc.setText(sdf.format(new Date(time)));

                String st = statusStr[1];
                // Code 22 appears here and also under type 201, and each type gives it its own
                // text.
                if ("20".equals(st)) {
                    tvDesc.append("\n门窗打开");
                }
                else if ("21".equals(st)) {
                    tvDesc.append("\n门窗关闭");
                }
                else if ("22".equals(st)) {
                    tvDesc.append("\n有人拆传感器");
                }
                else if ("99".equals(st)) {
                    tvDesc.append("\n正常连接");
                }
                else {
                    tvDesc.append("\n" + st);
                }
            }
        }
        else if (devType == 206) {

            String []statusStr = splitSensorStatus(stStatus);

            if (statusStr.length == 2) {
                tvDesc.setVisibility(View.VISIBLE);

                long time = Long.parseLong(statusStr[0]);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                tvDesc.setText(sdf.format(new Date(time)));

                String st = statusStr[1];
                if ("40".equals(st)) {
                    tvDesc.append("\n单击按钮");
                }
                else if ("99".equals(st)) {
                    tvDesc.append("\n正常连接");
                }
                else {
                    tvDesc.append("\n" + st);
                }
            }
        }
        else if (devType >= 301 && devType <= 304) {
            ibtnDeviceSwitch.setVisibility(View.VISIBLE);
        }
        else if(devType == 401) {
            // Type 401 accepts two layouts. Three fields use the second and third values, two
            // fields use both, so "x;23;45" and "23;45" both show 23℃ and then 45% on the next
            // line. Any other count leaves the text hidden.
            String []statusStr = stStatus.split(";");

            if (statusStr.length == 3) {
                tvDesc.setVisibility(View.VISIBLE);

                tvDesc.setText(statusStr[1] + "℃");
                tvDesc.append("\n" + statusStr[2] + "%");
            }
            else if (statusStr.length == 2){
                tvDesc.setVisibility(View.VISIBLE);

                tvDesc.setText(statusStr[0] + "℃");
                tvDesc.append("\n" + statusStr[1] + "%");
            }
        }
        else if(devType == 402) {
            // Types 402 and 403 show the status text as it is, which is empty when the device
            // reported nothing.
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(stStatus);
        }
        else if(devType == 403) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(stStatus);
        }
        else if(devType == 602 && stStatus.length() >= 14) {
            // 至少7字节的十六进制数据
            byte []dataStatus = TripleDesHelper.hexStringToByteArray(stStatus);

            // The 14-character check before this line guards the hex decode, and this check
            // requires at least 7 bytes. Only byte 0 (switch), byte 4 (temperature) and byte 5
            // (mode) change the text. For example, bytes 01 00 00 02 18 03 00 mean on, then 0x18 =
            // 24 shows 24℃, and mode 3 adds the cooling label.
            if (dataStatus.length >= 7) {

                tvDesc.setVisibility(View.VISIBLE);

                //　开关
                //0:关 1:开
                int switching = dataStatus[0x00];
                // Any nonzero first byte counts as on. Only 0 shows the off text and skips
                // temperature and mode.
                if (switching == 0) {
                    tvDesc.setText("关闭");
                }
                else {
                    // 温度
                    int temperature = 26;

                    // The 0xFF mask reads the byte as 0–255. Values outside 16–30 show the default
                    // 26℃, so 0x28 = 40 still shows 26℃.
                    if ((dataStatus[0x04] & 0xFF) <= 30
                            && (dataStatus[0x04] & 0xFF) >= 16) {
                        temperature = dataStatus[0x04] & 0xFF;
                    }

                    tvDesc.setText(temperature + "℃");

                    //　风量
                    if ((dataStatus[0x03] & 0xFF) > 3) {

                    }
                    else {
                        int airVolume = dataStatus[0x03];
                    }

                    // 风向
                    int airDirection = 0;

                    if (dataStatus[0x01] == 1
                            || dataStatus[0x01] == 2) {
                        airDirection = dataStatus[0x01];
                    }

                    // 模式
                    int model = dataStatus[0x05];
                    // The mode byte is read without a mask. A value outside 0–5 appends nothing,
                    // and the row keeps only the temperature line.
                    switch (model) {
                        case 0:
                            tvDesc.append("\n自动");
                            break;
                        case 1:
                            tvDesc.append("\n通风");
                            break;
                        case 2:
                            tvDesc.append("\n除湿");
                            break;
                        case 3:
                            tvDesc.append("\n制冷");
                            break;
                        case 4:
                            tvDesc.append("\n制热");
                            break;
                        case 5:
                            tvDesc.append("\n睡眠");
                            break;
                    }


                }
            }

        }
        else if(devType == 130) {
            ibtnDeviceSwitch.setVisibility(View.VISIBLE);

            // For types 130, 131, 133 and 1001 the switch state comes from statusCmd. A "00" entry
            // at the checked index means off, and any other string means on. The entry is read
            // only when the list is longer than a fixed size, 10 here and then 2, 2 and 5.
            // Otherwise status keeps the value parsed from the status text.
            if (item.statusCmd.size() > 10) {
                String strSwtich = item.getStatusStrByIndex(9);
                if ("00".equals(strSwtich)) {
                    status = 0x00;
                }
                else {
                   status = 0x01;
                }
            }
        }
        else if(devType == 131) {
            ibtnDeviceSwitch.setVisibility(View.VISIBLE);

            // Type 131 reads its switch from index 0, as 133 does below.
            if (item.statusCmd.size() > 2) {
                String strSW = item.getStatusStrByIndex(0);
                if ("00".equals(strSW)) {
                    status = 0x00;
                }
                else {
                    status = 0x01;
                }
            }
        }
        else if (devType == 133) {
            ibtnDeviceSwitch.setVisibility(View.VISIBLE);

            if (item.statusCmd.size() > 2) {
                String strSW = item.getStatusStrByIndex(0);
                if ("00".equals(strSW)) {
                    status = 0x00;
                }
                else {
                    status = 0x01;
                }
            }
        }
        else if (devType == 1001) {
            ibtnDeviceSwitch.setVisibility(View.VISIBLE);

            // 检测是否含有开关数据
            if (item.statusCmd.size() > 5) {
                // Type 1001 keeps its switch at index 2, where 130 uses index 9.
                String strSwtich = item.getStatusStrByIndex(2);
                if ("00".equals(strSwtich)) {
                    status = 0x00;
                }
                else {
                    status = 0x01;
                }
            }
        }

        // Name and room are set on every bind, and the selection mark is always hidden in this
        // list.
        helper.setText(R.id.tvDeviceName, item.getDevName());
        helper.setText(R.id.tvRoomName, item.getRoomName());
        helper.setVisible(R.id.ivSelect, false);

        // The image is set even when the button is hidden. Only a status of exactly 1 shows on, so
        // 0, 2 or a failed parse all show off.
        if (status == 0x01) {
            ibtnDeviceSwitch.setImageResource(R.mipmap.on);
        }
        else {
            ibtnDeviceSwitch.setImageResource(R.mipmap.close);
        }

        //　在线离线
        String onLine = item.getIsOnline();
        // A null flag leaves tvOnline unchanged. A non-numeric flag counts as 0 and shows the
        // offline text, and any nonzero number clears the label.
        if (onLine != null) {
            int online = 0x00;
            try {
                online = Integer.parseInt(onLine);
            }
            catch (Exception e) {
                online = 0x00;
            }

            if (online == 0x00) {
                helper.setText(R.id.tvOnline, "离线");
            }
            else {
                helper.setText(R.id.tvOnline, "");
            }
        }

        // Registers the switch as a child click, so a tap goes to the adapter's item-child click
        // listener rather than to the row's item click.
        helper.addOnClickListener(R.id.ibtnDeviceSwitch);
    }

    // Splits a "millis;code" sensor status; a non-numeric time gives no fields.
    private static String[] splitSensorStatus(String stStatus) {
        // Only the two-field case is checked. Other counts are returned as they are, and callers
        // skip them by testing for length 2. For example, "abc;70" returns an empty array, while
        // "60000;70" returns both fields.
        String[] fields = stStatus.split(";");
        try {
            if (fields.length == 2) Long.parseLong(fields[0]);
        } catch (NumberFormatException e) {
            return new String[0];
        }
        return fields;
    }
}
