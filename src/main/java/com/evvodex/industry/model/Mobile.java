/*
 * Holds an app version, OS and device ID as strings, and implements Serializable so instances can
 * be written out and read back.
 */
package com.evvodex.industry.model;

import java.io.Serializable;

public class Mobile implements Serializable{

	/**
	 * A fixed version ID; if it changes, previously serialized instances no longer deserialize
	 * into this class.
	 */
	private static final long serialVersionUID = 2065454817546110586L;

	private String appVerion;

	public String getAppVerion() {
		return appVerion;
	}

	public void setAppVerion(String appVerion) {
		this.appVerion = appVerion;
	}

	private String OS;
	private String deviceId;

	public String getOS() {
		return OS;
	}

	public void setOS(String oS) {
		OS = oS;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

}
