package com.p2p.task;

/**
 * Byte order helpers for the P2P packet heads: the device writes int fields little-endian, and the
 * millisecond field big-endian.
 */
public class P2PDataHelper {

    public static int byteArrayToIntLittle(byte[] bytes, int offset) {
        return (bytes[offset] & 0xFF)
                | ((bytes[offset + 1] & 0xFF) << 8)
                | ((bytes[offset + 2] & 0xFF) << 16)
                | ((bytes[offset + 3] & 0xFF) << 24);
    }

    public static short byteArrayToShortBig(byte[] bytes, int offset) {
        return (short) (((bytes[offset] & 0xFF) << 8) | (bytes[offset + 1] & 0xFF));
    }

    public static byte[] intToByteArrayLittle(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }
}
