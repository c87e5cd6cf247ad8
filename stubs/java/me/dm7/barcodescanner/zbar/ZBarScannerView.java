package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for me.dm7.barcodescanner:zbar's camera view (native ZBar decoder, not loadable on the
 * JVM). It has no camera: a decoded text handed to onCodeDecoded goes to the result handler while
 * the camera is started, as the real view does with each decoded preview frame.
 */
public class ZBarScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler mResultHandler;
    private boolean mCameraStarted;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public ZBarScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    public void startCamera() {
        mCameraStarted = true;
    }

    public void stopCamera() {
        mCameraStarted = false;
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
        mCameraStarted = true;
    }

    public boolean isCameraStarted() {
        return mCameraStarted;
    }

    /**
     * A code read by the camera: delivered once, then the preview stops until resumed.
     */
    public void onCodeDecoded(String contents, String format) {
        if (!mCameraStarted || mResultHandler == null) {
            return;
        }
        Result result = new Result();
        result.setContents(contents);
        result.setBarcodeFormat(format);
        mCameraStarted = false;
        mResultHandler.handleResult(result);
    }
}
