/*
 * Holds admin dashboard figures: three AdminDashboardSub tallies for today, the month and overall,
 * plus the master brand and product-group lists. It has plain getters and setters and no logic.
 */
package com.oblara.universal.models;

public class AdminDashboard {

    /**
     * The three tallies share one type and differ only in which period they are assigned. Each
     * stays null until set.
     */
    private AdminDashboardSub todays_tally;
    private AdminDashboardSub overall_tally;
    private AdminDashboardSub month_tally;
    /**
     * Carries the brand, product-group and sub-group lists alongside the tallies, so one response
     * fills both.
     */
    private MasterDataWrapper masters;

    public AdminDashboardSub getTodays_tally() {
        return todays_tally;
    }

    public void setTodays_tally(AdminDashboardSub todays_tally) {
        this.todays_tally = todays_tally;
    }

    public AdminDashboardSub getOverall_tally() {
        return overall_tally;
    }

    public void setOverall_tally(AdminDashboardSub overall_tally) {
        this.overall_tally = overall_tally;
    }

    public AdminDashboardSub getMonth_tally() {
        return month_tally;
    }

    public void setMonth_tally(AdminDashboardSub month_tally) {
        this.month_tally = month_tally;
    }

    public MasterDataWrapper getMasters() {
        return masters;
    }

    public void setMasters(MasterDataWrapper masters) {
        this.masters = masters;
    }
}
