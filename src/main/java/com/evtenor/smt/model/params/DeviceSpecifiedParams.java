package com.evtenor.smt.model.params;

import java.io.Serializable;

/**
 * Base of the attribute sets sent with svrDevAttributeSet: uniqueId names the attribute (the
 * property_* strings), the subclass adds its value fields.
 */
public class DeviceSpecifiedParams implements Serializable {
	private static final long serialVersionUID = -1523466018231857416L;
	private String uniqueId;

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}
}
