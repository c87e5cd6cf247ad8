/*
 * Holds a start code and a length as mutable ints.
 */
package com.weldevo.demo.utils;

public class CustomBufferHead {
    public int startcode;
    public int length;
}
