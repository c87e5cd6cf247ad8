/*
 * Displays a device's name and code passed in by the launching screen, and draws a QR code from
 * them with a region tag chosen from the saved server address. onCreate binds the views, reads the
 * intent extras and preferences into fields, writes the text views, and then builds the QR image.
 * setView and getDeviceInfo must run first, because the later steps read the views and fields they
 * set.
 */
package com.brivaza.smarthome.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.evtenor.smt.R;

import java.io.UnsupportedEncodingException;

public class DeviceShareActivity extends BaseActivity {

    private TextView tvDeviceName,tvDeviceMac;
    private String deviceName;
    private String deviceMac;
    private String currentSerIp;
    private ImageView ivQr;

    private static final int QR_WIDTH = 500;
    private static final int QR_HEIGHT = 500;
    /**
     * Stays empty unless getDeviceInfo matches one of its two server suffixes, so by default the
     * QR text carries no tag.
     */
    private String ser_ip = "";
    private String deviceCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_share);

        setView();
        getDeviceInfo();
        showDeviceInfo();
        buildQr();
    }


    private void showDeviceInfo(){
        tvDeviceName.setText(deviceName);
        // The label named for the MAC shows deviceCode; deviceMac is only logged.
        tvDeviceMac.setText(deviceCode);
    }

    private void getDeviceInfo() {
        Intent intent = getIntent();
        deviceName = intent.getStringExtra("deviceName");
        deviceMac = intent.getStringExtra("deviceMac");
        deviceCode = intent.getStringExtra("deviceCode");
        // Read from the "server_ip" preferences file, and null when nothing is stored under
        // "serverIp".
        currentSerIp = getSharedPreferences("server_ip", Context.MODE_PRIVATE).getString("serverIp", null);
        Log.i("getDeviceInfo", deviceName + deviceMac + "currentSerIp:" + currentSerIp);
        // Only the server address suffix picks the region tag added to the QR text; any other
        // server leaves ser_ip empty, so no tag is added.
        if (currentSerIp.endsWith("203.0.113.10")) {
            ser_ip = "_ch";
        } else if (currentSerIp.endsWith("203.0.113.20")) {
            ser_ip = "_us";
        }
    }

    private void buildQr(){

        // For example, name "Lamp", code "A1" and tag "_ch" give "evtenor_Lamp_A1_ch".
        String data = "evtenor_"+deviceName+"_" + deviceCode+ser_ip;
        Log.e("data",data.toString());
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            // Re-reading the default-charset bytes as ISO-8859-1 maps each byte to one char, so
            // the encoder receives the raw bytes of any name outside Latin-1. The 500 by 500
            // request is a size in pixels.
            BitMatrix bitMatrix = writer.encode(new String(data.getBytes(), "ISO-8859-1"), BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            // Converts the module matrix row by row into an opaque ARGB pixel array: set modules
            // become black and the rest white.
            for (int y = 0; y < height; y++)
            {
                for (int x = 0; x < width; x++)
                {
                    if (bitMatrix.get(x, y))
                    {
                        pixels[y * height + x] = 0xff000000;
                    } else
                    {
                        pixels[y * height + x] = 0xffffffff;
                    }

                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_4444);
            ivQr.setImageBitmap(bitmap);
        } catch (WriterException e){
            e.printStackTrace();
        } catch (UnsupportedEncodingException e2){
            e2.printStackTrace();
        }
    }


    private void setView(){
        tvDeviceName = (TextView) findViewById(R.id.tv_deviceshare_devicename);
        tvDeviceMac = (TextView) findViewById(R.id.tv_deviceshare_devicemac);
        ivQr = (ImageView) findViewById(R.id.iv_qr_iamge);
    }



}
