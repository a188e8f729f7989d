/*
 * Pairs the current user with the current mobile record through plain getters and setters; both
 * stay null until set.
 */
package com.evvodex.industry.model;

public class AppAccount {
    private AppUser currAppUser;
    private Mobile currMobile;


	public AppUser getCurrAppUser() {
		return currAppUser;
	}
	public void setCurrAppUser(AppUser currAppUser) {
		this.currAppUser = currAppUser;
	}
	public Mobile getCurrMobile() {
		return currMobile;
	}
	public void setCurrMobile(Mobile currMobile) {
		this.currMobile = currMobile;
	}
}
