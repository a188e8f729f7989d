/*
 * Holds one workshop's counts as strings, with public fields and getters and setters. Several
 * accessors appear before the fields they use, which Java allows. Only getSsxiaolv alters a value,
 * by filling in a default when the field is null. The other getters return null for any count
 * never set.
 */
package com.evvodex.industry.model;

public class WorknumList {
    public String workshopid;
    public String workshopname;
    public String kxnum; //可修车间
    public String twnum; //停纬车间
    public String abnormalnum; //异常织机

	public String getWorkshopid() {
		return workshopid;
	}

	public void setWorkshopid(String workshopid) {
		this.workshopid = workshopid;
	}

	public String getWorkshopname() {
		return workshopname;
	}

	public void setWorkshopname(String workshopname) {
		this.workshopname = workshopname;
	}

	/**
	 * normalnum is declared further down; for methods, the order of fields in a class does not
	 * matter.
	 */
	public String getNormalnum() {
		return normalnum;
	}

	public void setNormalnum(String normalnum) {
		this.normalnum = normalnum;
	}

	public String getAbnormalnum() {
		return abnormalnum;
	}

	public void setAbnormalnum(String abnormalnum) {
		this.abnormalnum = abnormalnum;
	}

	public String getKxnum() {
		return kxnum;
	}

	public void setKxnum(String kxnum) {
		this.kxnum = kxnum;
	}

	public String getTwnum() {
		return twnum;
	}

	public void setTwnum(String twnum) {
		this.twnum = twnum;
	}

	public String getBsnum() {
		return bsnum;
	}

	public void setBsnum(String bsnum) {
		this.bsnum = bsnum;
	}

	public String getQtnum() {
		return qtnum;
	}

	public void setQtnum(String qtnum) {
		this.qtnum = qtnum;
	}

	public String getDcnum() {
		return dcnum;
	}

	public void setDcnum(String dcnum) {
		this.dcnum = dcnum;
	}

	public String getEsnum() {
		return esnum;
	}

	public void setEsnum(String esnum) {
		this.esnum = esnum;
	}

	public String getLjnum() {
		return ljnum;
	}

	public void setLjnum(String ljnum) {
		this.ljnum = ljnum;
	}

	public String normalnum;
    public String bsnum;
    public String qtnum;
    public String dcnum;
    public String esnum;
    public String ljnum;                //累计织机

    /**
     * Only null is replaced, not an empty string. The default "0.00" is written back, so a direct
     * read of ssxiaolv afterwards sees it too. For example, an unset field returns "0.00", while
     * one set to "" returns "".
     */
    public String getSsxiaolv() {
        if(ssxiaolv==null){
            ssxiaolv="0.00";
        }
        return ssxiaolv;
    }

    public void setSsxiaolv(String ssxiaolv) {
        this.ssxiaolv = ssxiaolv;
    }

    public String ssxiaolv;             //实时效率

}
