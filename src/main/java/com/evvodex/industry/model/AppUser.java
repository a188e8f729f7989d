/*
 * Serializable user profile whose fields are public and also wrapped in getters and setters, so
 * callers can use either. Only getUserid and getCompanyID substitute a value: when the field is
 * null they write an empty string back into it and return it, so later direct field reads also see
 * "". token starts as "" and IsCompanyUser as false; every other field starts null. Alongside
 * personal details the class carries company, push-setting, certification and the oa-prefixed
 * workshop, company and permission data.
 */
package com.evvodex.industry.model;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息
 */

public class AppUser implements Serializable{
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
	 * changes; changing the number makes those instances fail to deserialize.
	 */
	private static final long serialVersionUID = 3411168182850071929L;

	/**
	 * Because token starts as "", getToken returns a non-null value until setToken is given null.
	 */
	public String token = "";
	 public String userid;
	 public String username;
	 public String nickname;
	 public String email;
	 public String area;
	 public String gender;
	 public String age;
	 public String industry;
	 /**
	  * Read through isCompanyUser and written through setCompanyUser; as a primitive it is false
	  * when never set, never null.
	  */
	 public boolean IsCompanyUser;

	public String companyname;

	public String headerurl;

	public String companytype;
	public String producttype;
	public String iscertification;

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	/**
	 * getPhone and several other accessors come before the fields they use, which Java allows
	 * because fields resolve regardless of declaration order.
	 */
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String ismonitor;
	public String getCompanytype() {
		return companytype;
	}

	public void setCompanytype(String companytype) {
		this.companytype = companytype;
	}

	public String getProducttype() {
		return producttype;
	}

	public void setProducttype(String producttype) {
		this.producttype = producttype;
	}

	public String getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public String ismyy;
	public String myycode;
	public String deviceid;
	public String phone;
	public String oaworkshopid;// 车间
	public String oacompanyid;// 公司
	public String oauserid;
	/**
	 * Serializing a user also serializes oatokenid and oaworklist, so the list objects and their
	 * elements must be serializable or writeObject throws NotSerializableException.
	 */
	public List<Loomlist> oatokenid;// 车间数组
	public List<String> oaworklist;// 用户权限
	public String bindtoken;


	public String getMyycode() {
		return myycode;
	}

	public void setMyycode(String myycode) {
		this.myycode = myycode;
	}

	public String getOaworkshopid() {
		return oaworkshopid;
	}

	public void setOaworkshopid(String oaworkshopid) {
		this.oaworkshopid = oaworkshopid;
	}

	public String getOacompanyid() {
		return oacompanyid;
	}

	public void setOacompanyid(String oacompanyid) {
		this.oacompanyid = oacompanyid;
	}

	/**
	 * Returns the stored list reference itself, so a caller that adds or removes entries changes
	 * this user's oaworklist.
	 */
	public List<String> getOaworklist() {
		return oaworklist;
	}

	public void setOaworklist(List<String> oaworklist) {
		this.oaworklist = oaworklist;
	}

	public String getIscertification() {
		return iscertification;
	}

	public void setIscertification(String iscertification) {
		this.iscertification = iscertification;
	}

	public String wxheaderurl;
	public String pushpurchasestatus;
	public String pushhotstatus;

	public String getWxheaderurl() {
		return wxheaderurl;
	}

	public void setWxheaderurl(String wxheaderurl) {
		this.wxheaderurl = wxheaderurl;
	}

	public String getPushpurchasestatus() {
		return pushpurchasestatus;
	}

	public void setPushpurchasestatus(String pushpurchasestatus) {
		this.pushpurchasestatus = pushpurchasestatus;
	}

	public String getPushhotstatus() {
		return pushhotstatus;
	}

	public void setPushhotstatus(String pushhotstatus) {
		this.pushhotstatus = pushhotstatus;
	}

	/**
	 * Replaces a null userid with "" and stores it, so this never returns null. A later
	 * setUserid(null) restores null until the next call.
	 */
	public String getUserid() {
		if(userid == null) {
			userid = "";
		}
		return userid;
	}

	public String getOauserid() {
		return oauserid;
	}

	public void setOauserid(String oauserid) {
		this.oauserid = oauserid;
	}

	/**
	 * Returns the stored oatokenid list itself, not a copy, so changes by callers show up in this
	 * user.
	 */
	public List<Loomlist> getOatokenid() {
		return oatokenid;
	}

	public void setOatokenid(List<Loomlist> oatokenid) {
		this.oatokenid = oatokenid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getIndustry() {
		return industry;
	}
	public void setIndustry(String industry) {
		this.industry = industry;
	}
	/**
	 * Boolean accessor naming lets the IsCompanyUser field be read as isCompanyUser() and written
	 * as setCompanyUser(...).
	 */
	public boolean isCompanyUser() {
		return IsCompanyUser;
	}
	public void setCompanyUser(boolean isCompanyUser) {
		this.IsCompanyUser = isCompanyUser;
	}
	/**
	 * Same null-to-empty substitution as getUserid, applied to CompanyID, whose field is declared
	 * just below these accessors.
	 */
	public String getCompanyID() {
		if(CompanyID == null) {
			CompanyID = "";
		}
		return CompanyID;
	}
	public void setCompanyID(String companyID) {
		this.CompanyID = companyID;
	}
	 /**
	  * Public, so a direct read still sees null when the field was cleared and getCompanyID has
	  * not run since.
	  */
	 public String CompanyID;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getHeaderurl() {
		return headerurl;
	}

	public void setHeaderurl(String headerurl) {
		this.headerurl = headerurl;
	}


	public String getIsmonitor() {
		return ismonitor;
	}

	public void setIsmonitor(String ismonitor) {
		this.ismonitor = ismonitor;
	}
	public String getIsmyy() {
		return ismyy;
	}

	public void setIsmyy(String ismyy) {
		this.ismyy = ismyy;
	}

	public String getBindtoken() {
		return bindtoken;
	}

	public void setBindtoken(String bindtoken) {
		this.bindtoken = bindtoken;
	}

	public String postion;

	public String getPostion() {
		return postion;
	}

	public void setPostion(String postion) {
		this.postion = postion;
	}

}
