/*
 * Serializable company profile whose private fields sit behind getters and setters that store and
 * return values unchanged. It has two separate id fields, companyid and CompanyID, each with its
 * own accessor pair. It also has two certification fields, the int IsCertification and the String
 * iscertification. Setting one of a pair never updates the other. The int flags use 0 and 1 or,
 * for the template modes, 0 to 2, and read 0 until set.
 */
package com.evvodex.industry.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * With no declared serialVersionUID, the serialization id is computed from the class structure, so
 * adding or renaming fields changes it.
 */
public class CompanyInfo implements Serializable{
	private String companyid;
	private String name;
	private String logo;
	private String industry;
	private String Address;
	private String Email;
	private String Telephone;
	private String Template;
	private String Introduction;
	/**
	 * An ArrayList, which is serializable. The getter returns this same list object, so edits by
	 * callers show up here.
	 */
	private ArrayList<String> pruImages;
    private String companyname;

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	/**
	 * 是否收藏
	 */
	private String IsFavorites;
	// 是否加V（0:否，1:是）
	private int IsCertification;
	// 是否设备（0:否，1:是）
	private int HaveDevice;

	// 是否模板（0:否，1:是）
	private int IsTemplate;

	public void setPruImages(ArrayList<String> pruImages) {
		this.pruImages = pruImages;
	}

	public ArrayList<String> getPruImages() {
		return pruImages;
	}

	/**
	 * Reads CompanyID, declared below, which is independent of the companyid value returned by
	 * getCompanyid.
	 */
	public String getCompanyID() {
		return CompanyID;
	}


	public void setCompanyID(String companyID) {
		this.CompanyID = companyID;
	}
	private String CompanyID;

	public String getIscertification() {
		return iscertification;
	}

	public void setIscertification(String iscertification) {
		this.iscertification = iscertification;
	}
	/**
	 * A String distinct from the int IsCertification. getIscertification and getIsCertification
	 * differ only in letter case and return different fields.
	 */
	private String iscertification;


	/**
	 * 0=未设置 1=代码模板 2=自定义模板
	 */
	private int IsCompanyTemplate;
	/**
	 * Stored apart from the IsCompanyTemplate and IsProductTemplate modes; setting either mode
	 * leaves templateId unchanged.
	 */
	private String templateId;

	/**
	 * 0=未设置 1=代码模板 2=自定义模板
	 */
	private int IsProductTemplate;

	public int getIsCompanyTemplate() {
		return IsCompanyTemplate;
	}

	public void setIsCompanyTemplate(int isCompanyTemplate) {
		this.IsCompanyTemplate = isCompanyTemplate;
	}
	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public int getIsProductTemplate() {
		return IsProductTemplate;
	}

	public void setIsProductTemplate(int isProductTemplate) {
		this.IsProductTemplate = isProductTemplate;
	}

	public String getCompanyid() {
		return companyid;
	}

	public void setCompanyid(String companyid) {
		this.companyid = companyid;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public String getIndustry() {
		return industry;
	}
	public void setIndustry(String industry) {
		this.industry = industry;
	}
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		this.Address = address;
	}
	public String getEmail() {
		return Email;
	}
	public void setEmail(String email) {
		this.Email = email;
	}
	public String getTelephone() {
		return Telephone;
	}
	public void setTelephone(String telephone) {
		this.Telephone = telephone;
	}
	public String getTemplate() {
		return Template;
	}
	public void setTemplate(String template) {
		this.Template = template;
	}
	public String getIntroduction() {
		return Introduction;
	}
	public void setIntroduction(String introduction) {
		this.Introduction = introduction;
	}
	public String getIsFavorites() {
		return IsFavorites;
	}
	public void setIsFavorites(String isFavorites) {
		this.IsFavorites = isFavorites;
	}


	/**
	 * A freshly created instance returns 0 here, which the field comment reads as no.
	 */
	public int getIsCertification() {
		return IsCertification;
	}
	public void setIsCertification(int isCertification) {
		this.IsCertification = isCertification;
	}
	public int getHaveDevice() {
		return HaveDevice;
	}
	public void setHaveDevice(int haveDevice) {
		this.HaveDevice = haveDevice;
	}
	public int getIsTemplate() {
		return IsTemplate;
	}
	public void setIsTemplate(int isTemplate) {
		this.IsTemplate = isTemplate;
	}
}
