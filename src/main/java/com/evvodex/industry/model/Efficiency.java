/*
 * Per-loom efficiency row tied to a shift, a team and an employee. Its public string fields have
 * matching getters and setters that neither default nor convert values. Unset fields read as null,
 * so callers parsing percentage or xiaolv as numbers must handle null.
 */
package com.evvodex.industry.model;

public class Efficiency {

	public String getPercentage() {
		return percentage;
	}

	public void setPercentage(String percentage) {
		this.percentage = percentage;
	}

	/**
	 * percentage and xiaolv are separate strings with no link kept between them; setting one
	 * leaves the other unchanged.
	 */
	public String percentage;

	public String getShiftid() {
		return shiftid;
	}

	public void setShiftid(String shiftid) {
		this.shiftid = shiftid;
	}

	public String shiftid;
	public String  loomid;
	  public String getLoomid() {
			return loomid;
		}
		public void setLoomid(String loomid) {
			this.loomid = loomid;
		}

		
		public String getLoomname() {
			return loomname;
		}
		public void setLoomname(String loomname) {
			this.loomname = loomname;
		}



	public String loomname;

	  public String getXiaolv() {
			return xiaolv;
		}
		public void setXiaolv(String xiaolv) {
			this.xiaolv = xiaolv;
		}

		



		public String xiaolv;
		public String teamid;
		public String getTeamid() {
			return teamid;
		}
		public void setTeamid(String teamid) {
			this.teamid = teamid;
		}

		
		public String getTeamname() {
			return teamname;
		}
		public void setTeamname(String teamname) {
			this.teamname = teamname;
		}
		public String teamname;
		public String empname;
		public String getEmpname() {
			return empname;
		}
		public void setEmpname(String empname) {
			this.empname = empname;
		}
		
	
	
}
