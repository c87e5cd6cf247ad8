/*
 * Pairs a CustomBufferHead with its raw byte payload.
 */
package com.weldevo.demo.utils;

public class CustomBufferData {
    public CustomBufferHead head;
    public byte[] data;
}
