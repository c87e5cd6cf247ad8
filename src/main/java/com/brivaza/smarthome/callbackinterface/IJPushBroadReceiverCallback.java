/*
 * A single-method callback, invoked when a push message arrives, that lets the implementer refresh
 * its displayed data.
 */
package com.brivaza.smarthome.callbackinterface;

public interface IJPushBroadReceiverCallback {
	
	/**
	 * 当JPushBroadReceiver接收到消息时，触发该方法，更新所有设备的报警记录
	 * 
	 */
	public void updateView();
}
