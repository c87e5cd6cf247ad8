/*
 * Marker interface for preference keys; it declares no constants at all.
 */
package com.evtenor.smt.constant;

public interface SharedPreferencesKeys {
}
