/*
 * Callback contract receiving a handle and three double values, named Y, P and R.
 */
package com.zenmevan.core.listener;

public interface OnGSenserDataListener {
  void OnGSensorData(long handle, double fBodyY, double fBodyP, double fBodyR);
}
