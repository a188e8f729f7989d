/*
 * Holds a total as a string plus a list of EfficiencyLoom rows, with getters and setters. The list
 * field is declared after its accessors.
 */
package com.evvodex.industry.model;

import java.util.List;

public class Yield {
	public String totalnum;

	public String getTotalnum() {
		return totalnum;
	}

	public void setTotalnum(String totalnum) {
		this.totalnum = totalnum;
	}

	public List<EfficiencyLoom> getList() {

		return list;
	}

	public void setList(List<EfficiencyLoom> list) {
		this.list = list;
	}

	public List<EfficiencyLoom> list;
}
