package com.brivaza.smarthome.bean;

/**
 * 分页: 每页条数和当前页 (从0开始)
 */
public class Page<T> {

	private int size; // 每页条数
	private int page; // 当前页
	private int total; // 总条数

	public Page(int size, int page) {
		this.size = size;
		this.page = page;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	@Override
	public String toString() {
		return "Page [size=" + size + ", page=" + page + ", total=" + total + "]";
	}
}
