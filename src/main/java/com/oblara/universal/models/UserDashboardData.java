/*
 * Holds a user's dashboard counters: total, negative, positive and open cases, and open cases for
 * today. All are ints with plain accessors and default to zero.
 */
package com.oblara.universal.models;

public class UserDashboardData {
    /**
     * Stored as given, not computed from the other counters, and no relation between them is
     * checked, so the parts need not add up to this total.
     */
    private int total_cases;
    private int total_negative_cases;
    private int total_positive_cases;
    private int total_open_cases;
    private int total_open_cases_today;

    public int getTotal_cases() {
        return total_cases;
    }

    public void setTotal_cases(int total_cases) {
        this.total_cases = total_cases;
    }

    public int getTotal_negative_cases() {
        return total_negative_cases;
    }

    public void setTotal_negative_cases(int total_negative_cases) {
        this.total_negative_cases = total_negative_cases;
    }

    public int getTotal_positive_cases() {
        return total_positive_cases;
    }

    public void setTotal_positive_cases(int total_positive_cases) {
        this.total_positive_cases = total_positive_cases;
    }

    public int getTotal_open_cases() {
        return total_open_cases;
    }

    public void setTotal_open_cases(int total_open_cases) {
        this.total_open_cases = total_open_cases;
    }

    public int getTotal_open_cases_today() {
        return total_open_cases_today;
    }

    public void setTotal_open_cases_today(int total_open_cases_today) {
        this.total_open_cases_today = total_open_cases_today;
    }
}
