/*
 * Base result for the Alexa calls: a numeric state and a message. Only state 1 counts as success,
 * and the two-argument constructor fills both fields.
 */
package com.elderix.shix.bean;

public class AlexaResult {

    public AlexaResult() {

    }

    public AlexaResult(int state, String message) {
        this.state = state;
        this.message = message;
    }

    public int state;

    public boolean isSuccess() {
        return state == 1;
    }

    public String message;

    @Override
    public String toString() {
        return "AlexaResult{" +
                "state=" + state +
                ", message='" + message + '\'' +
                '}';
    }
}
