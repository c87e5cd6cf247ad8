package com.evtenor.smt.utils;

/**
 * Byte helpers for the devices' status texts: a status is hexadecimal text, two characters a
 * byte ("0A1B" is {0x0A, 0x1B}).
 */
public class TripleDesHelper {

    /** "0A1B" gives {0x0A, 0x1B}; an odd last character is dropped. */
    public static byte[] hexStringToByteArray(String hex) {
        int len = hex.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** The byte's unsigned value, e.g. (byte) 0xFF gives 255. */
    public static int convertByteToInt(byte b) {
        return b & 0xFF;
    }

    /** The first len bytes as hex text, two lowercase characters a byte: {0x0A, 0x1B} gives "0a1b". */
    public static String byte2hex(byte[] bytes, int len) {
        StringBuilder sb = new StringBuilder(len * 2);
        for (int i = 0; i < len; i++) {
            sb.append(String.format("%02x", bytes[i] & 0xFF));
        }
        return sb.toString();
    }
}
