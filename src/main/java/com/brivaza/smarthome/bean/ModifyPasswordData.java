package com.brivaza.smarthome.bean;

/**
 * 修改密码返回的用户信息
 */
public class ModifyPasswordData {

	private long id; // 用户id
	private long createTime; // 创建时间
	private String email; // 邮箱
	private String mobile; // 手机号
	private String password; // 密码
	private String remark; // 备注
	private int status; // 状态
	private String type; // 类型
	private String username; // 用户名
	private String sessionKey;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	@Override
	public String toString() {
		return "ModifyPasswordData [id=" + id + ", createTime=" + createTime + ", email=" + email + ", mobile=" + mobile + ", password=" + password + ", remark=" + remark + ", status=" + status + ", type=" + type + ", username=" + username + ", sessionKey=" + sessionKey + "]";
	}
}
