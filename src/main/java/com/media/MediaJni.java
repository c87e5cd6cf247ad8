/*
 * Declares static native methods for snapshot capture, local recording, video decoding and audio
 * encoding and decoding. Each returns an int status from native code. The "evtenor_bell" library
 * loads when the class is first used.
 */
package com.media;

public class MediaJni {
    static {
        // If the library can't be loaded, an UnsatisfiedLinkError is thrown and the class can't be
        // initialised.
        System.loadLibrary("evtenor_bell");
    }

    public static native int capture(String pathname);

    /**
     * start record local
     */
    public static native int startRecord(String pathname, int width, int height, int rotate, int rate);

    public static native int stopRecord();

    public static native int putRecordData(byte[] data, int length, int type, byte[] timestamp, int index);

    public static native int init();//初始化

    public static native int startDec(int w, int h, int frametype);//启动解码

    public static native int stopDec();//停止解码

    /**
     * @param data          传入数据
     * @param length        长度
     */
    public static native int putFrameDec(byte[] data, int length, byte[] smallYuv, int channelStatus);//输入数据，解码

    /**
     * 对Audio数据编码
     *
     * @param data     原始数据
     * @param length   数据长度
     * @param encData  输出数据
     */
    public static native int encode(byte[] data, int length, byte[] encData);

    /**
     * 对Audio数据解码
     *
     * @param data     原始数据
     * @param length   数据长度
     * @param encData  输出数据
     */
    public static native int decode(byte[] data, int length, byte[] encData);
}
