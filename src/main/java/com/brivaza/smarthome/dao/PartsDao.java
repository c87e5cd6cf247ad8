/*
 * Builds a list of fifteen placeholder parts, each with the same image resource and sample
 * description, without any network request.
 */
package com.brivaza.smarthome.dao;

import com.brivaza.smarthome.bean.DeviceParts;
import com.evtenor.open_door.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加假数据
 */
public class PartsDao {
	

	
	public List<DeviceParts> getDevicePartsData() {
		List<DeviceParts> list =new ArrayList<DeviceParts>();
		for (int i = 0; i < 15; i++) {
			DeviceParts deviceParts = new DeviceParts();
			deviceParts.setRes(R.mipmap.part);
			deviceParts.setDescription("示例报警配件顶呱呱顶呱呱顶呱呱");
		list.add(deviceParts );
		}
		return list;
	
	}
}
