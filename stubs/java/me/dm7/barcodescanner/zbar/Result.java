package me.dm7.barcodescanner.zbar;

/**
 * Stand-in for me.dm7.barcodescanner:zbar (native ZBar decoder, not loadable on the JVM): one
 * decoded code, its text and format name.
 */
public class Result {
    private String mContents;
    private String mBarcodeFormat;

    public void setContents(String contents) {
        mContents = contents;
    }

    public void setBarcodeFormat(String barcodeFormat) {
        mBarcodeFormat = barcodeFormat;
    }

    public String getContents() {
        return mContents;
    }

    public String getBarcodeFormat() {
        return mBarcodeFormat;
    }
}
