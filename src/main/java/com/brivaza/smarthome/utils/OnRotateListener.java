/*
 * Callback that receives rotation values for three axes; it is visible only inside this package.
 */
package com.brivaza.smarthome.utils;

/**
 * 旋转监听
 */

interface OnRotateListener {
	public void onRotate(float x, float y, float z);
}
