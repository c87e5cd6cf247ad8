/*
 * Pairs a CustomBufferHead with the raw payload bytes it describes.
 */
package com.elderix.shix.ui.video;

public class CustomBufferData {
    public CustomBufferHead head;
    public byte[] data;
}
