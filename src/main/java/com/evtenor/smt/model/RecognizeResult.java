/*
 * Serializable wrapper for a single recognition result string, null until setRecognizeResult is
 * called.
 */
package com.evtenor.smt.model;

import java.io.Serializable;

public class RecognizeResult implements Serializable {
    private static final long serialVersionUID = -514909980950681264L;
    private String recognizeResult;

    public String getRecognizeResult() {
        return recognizeResult;
    }

    public void setRecognizeResult(String recognizeResult) {
        this.recognizeResult = recognizeResult;
    }
}
