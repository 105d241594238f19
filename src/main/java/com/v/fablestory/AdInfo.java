/*
 * Holds one ad record as eight plain strings, read and written through matching getter and setter
 * pairs. The setters store values as given with no checks, so null or empty values pass through
 * unchanged, and code in the same package can also reach the fields directly.
 */
package com.v.fablestory;

public class AdInfo {

	String adType;
	String adPos;
	String appName;
	String appIntro;
	String appIcon;
	String appURL;

	/**
	 * Start and end times are kept as raw strings; nothing here parses, validates or compares
	 * them.
	 */
	String startTime;
	String endTime;
	public String getAdType() {
		return adType;
	}
	public void setAdType(String adType) {
		this.adType = adType;
	}
	public String getAdPos() {
		return adPos;
	}
	public void setAdPos(String adPos) {
		this.adPos = adPos;
	}
	public String getAppName() {
		return appName;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public String getAppIntro() {
		return appIntro;
	}
	public void setAppIntro(String appIntro) {
		this.appIntro = appIntro;
	}
	public String getAppIcon() {
		return appIcon;
	}
	public void setAppIcon(String appIcon) {
		this.appIcon = appIcon;
	}
	public String getAppURL() {
		return appURL;
	}
	public void setAppURL(String appURL) {
		this.appURL = appURL;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	
}
