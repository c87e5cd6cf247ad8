package com.brivaza.smarthome.callbackinterface;

/**
 * MainActivity的接口
 * 当接收到从极光的消息后，需要MainActivity更新其报警记录时调用
 * 目的防止重复加载网络数据
 * 
 *
 */
public interface IMainActivityCallback {
	
	/**
	 * 当接收到从极光的消息后，需要MainActivity更新其报警记录时调用
	 */
	public void updateAlarmRecord();
}
