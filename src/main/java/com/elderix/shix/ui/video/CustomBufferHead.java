/*
 * Holds a buffer's start code and length as public ints.
 */
package com.elderix.shix.ui.video;

public class CustomBufferHead {
    public int startcode;
    public int length;
}
