/*
 * Holds one loom's status row: group, workshop and loom IDs and names, status, runtime and several
 * stop-time forms. All values are strings, held in public fields with plain getters and setters
 * that add no defaults or checks. The stop fields stoptime, stop_sec, stoptime_new and
 * definitestoptime are each set on their own, and no setter updates another. Whoever fills this
 * row must set every form a reader needs.
 */
package com.evvodex.industry.model;

public class ablist {

    public String groupname;
    /**
     * status and statusname are set separately; neither setter derives one from the other.
     */
    public String status;
    public String runtime;
    public String groupid;
    public String workshopid;
    public String workshopname;
    public String loomid;
    public String loomname;
    /**
     * Returned exactly as stored, so null stays null.
     */
    public String stoptime;
    public String statusname;
    /**
     * Kept as text; any arithmetic needs it parsed first, and an unset value comes back as null.
     */
    public String stop_sec;
    public String definitestoptime;
    public String stoptime_new;

    public String getStoptime_new() {
        return stoptime_new;
    }

    public void setStoptime_new(String stoptime_new) {
        this.stoptime_new = stoptime_new;
    }

    public String getDefinitestoptime() {
        return definitestoptime;
    }

    public void setDefinitestoptime(String definitestoptime) {
        this.definitestoptime = definitestoptime;
    }

    public String getStop_sec() {
        return stop_sec;
    }

    public void setStop_sec(String stop_sec) {
        this.stop_sec = stop_sec;
    }

    /**
     * Returns the field as stored, unlike LoomData's getStoptime, which swaps null or empty for a
     * space.
     */
    public String getStoptime() {
        return stoptime;
    }

    public void setStoptime(String stoptime) {
        this.stoptime = stoptime;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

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

    public String getStatusname() {
        return statusname;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }
}
