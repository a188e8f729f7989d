/*
 * Team-level efficiency row: percentage, xiaolv, stop count, stop time, team production and team
 * name, all strings. The accessors sit above the fields they use and supply no defaults, so unset
 * values come back null.
 */
package com.evvodex.industry.model;

public class EfficiencyLoom {

	public String getPercentage() {
		return percentage;
	}
	public void setPercentage(String percentage) {
		this.percentage = percentage;
	}
	public String percentage;
	 public String getXiaolv() {
			return xiaolv;
		}
		public void setXiaolv(String xiaolv) {
			this.xiaolv = xiaolv;
		}

		public String getTeamid() {
			return teamid;
		}
		public void setTeamid(String teamid) {
			this.teamid = teamid;
		}

		/**
		 * stopnum and stoptime are kept as text, so summing them across teams needs parsing first
		 * and a check for null on unset rows.
		 */
		public String getStopnum() {
			return stopnum;
		}
		public void setStopnum(String stopnum) {
			this.stopnum = stopnum;
		}

		
		       public String getStoptime() {
				return stoptime;
			}
			public void setStoptime(String stoptime) {
				this.stoptime = stoptime;
			}

			
			public String getTeamprod() {
				return teamprod;
			}
			public void setTeamprod(String teamprod) {
				this.teamprod = teamprod;
			}
			

			
			public String getTeamname() {
				return teamname;
			}
			public void setTeamname(String teamname) {
				this.teamname = teamname;
			}
			public String xiaolv;
			public String teamid;
			public String stopnum;
			public String stoptime;
			public String teamprod;
			public String teamname;
	
}
