package com.evtenor.lib.ui.scanner;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtenor.lib.base.activities.BaseActivity;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * Full-screen code scanner: the camera runs while the screen is in front, and each code read goes
 * to handleResult.
 */
public abstract class BaseScannerActivity extends BaseActivity implements ZBarScannerView.ResultHandler {

    protected ZBarScannerView mScannerView;

    @Override
    public Object setLayout() {
        mScannerView = new ZBarScannerView(this);
        return mScannerView;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mScannerView.setResultHandler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }
}
