/*
 * Serializable holder for a list of integers kept as commonly used scenes; the constructor and
 * setter store the caller's list itself rather than a copy, so later changes on either side are
 * shared.
 */
package com.evtenor.smt.model.custom;

import java.io.Serializable;
import java.util.List;

public class CustomScene implements Serializable {
	private static final long serialVersionUID = 7782962298915094722L;
	private List<Integer> commonlyUsedScenes;

	public CustomScene(List<Integer> commonlyUsedScenes) {
		this.commonlyUsedScenes = commonlyUsedScenes;
	}

	public List<Integer> getCommonlyUsedScenes() {
		return commonlyUsedScenes;
	}

	public void setCommonlyUsedScenes(List<Integer> commonlyUsedScenes) {
		this.commonlyUsedScenes = commonlyUsedScenes;
	}
}
