/*
 * Plain mutable holder for a code, key and message in public fields.
 */
package com.evtenor.smt.event;

public class BaseEvent {

    public String code;
    public String key;
    public String message;

}
