/*
 * Wraps one page of alarm records: a long timestamp, a total count and the list of RecordInfo
 * entries, with plain accessors and a toString that prints all three.
 */
package com.brivaza.smarthome.bean;

import java.util.List;

/**
 * 记录数据类封装
 * 
 * 
 */
public class RecordData {

	private long timeStamp; // 时间戳
	private int total; // 总条数
	private List<RecordInfo> info;// 记录信息

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	/**
	 * Returns the stored list itself, which is null until setInfo is called.
	 */
	public List<RecordInfo> getInfo() {
		return info;
	}

	public void setInfo(List<RecordInfo> info) {
		this.info = info;
	}

	@Override
	public String toString() {
		return "RecordData [timeStamp=" + timeStamp + ", total=" + total
				+ ", info=" + info + "]";
	}

}
