/*
 * Callback that receives one recognition result as a string.
 */
package com.evtenor.smt.impl;

public interface RecognizeListener {
    void getResult(String result);
}
