/*
 * Returns a fixed list of four gateway type names without any network call; each call builds a new
 * list that the caller may change.
 */
package com.brivaza.smarthome.dao;

import java.util.ArrayList;
import java.util.List;

/**
 *获取云网关数据
 *
 */
public class GatewayDao {
	
	public List<String> getGatewayData(){
		List<String> gateways = new ArrayList<String>();
		gateways.add("门铃网关");
		gateways.add("报警网关");
		gateways.add("视频网关");
		gateways.add("楼宇网关");
		return gateways;
	}
}
