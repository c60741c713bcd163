/*
 * Holds one user's performance summary for a date range: user and brand names, the range bounds,
 * total and worked day counts, counts of negative, open and positive cases, and sums for own and
 * other brands. It is Serializable, has plain getters and setters, and computes nothing itself.
 */
package com.oblara.universal.models;

import java.io.Serializable;

public class SSEPerfMain implements Serializable {
    private String brand_name;
    private String user_id;
    private String user_name;
    /**
     * The range bounds are kept as text, and no format is enforced here.
     */
    private String from_date;
    private String to_date;
    /**
     * The two day counts are stored side by side, and nothing here checks that worked_days stays
     * within total_days.
     */
    private int total_days;
    private int worked_days;

    /**
     * The three case counts are independent fields. No total is kept, so their sum must be
     * computed wherever it is needed.
     */
    private int negative_cases;
    private int open_cases;
    private int positive_cases;

    /**
     * Both sums are plain ints that start at zero until set.
     */
    private int own_brand_sum;
    private int other_brand_sum;

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public int getNegative_cases() {
        return negative_cases;
    }

    public void setNegative_cases(int negative_cases) {
        this.negative_cases = negative_cases;
    }

    public int getTotal_days() {
        return total_days;
    }

    public void setTotal_days(int total_days) {
        this.total_days = total_days;
    }

    public int getOther_brand_sum() {
        return other_brand_sum;
    }

    public void setOther_brand_sum(int other_brand_sum) {
        this.other_brand_sum = other_brand_sum;
    }

    public int getOpen_cases() {
        return open_cases;
    }

    public void setOpen_cases(int open_cases) {
        this.open_cases = open_cases;
    }

    public int getPositive_cases() {
        return positive_cases;
    }

    public void setPositive_cases(int positive_cases) {
        this.positive_cases = positive_cases;
    }

    public int getWorked_days() {
        return worked_days;
    }

    public void setWorked_days(int worked_days) {
        this.worked_days = worked_days;
    }

    public int getOwn_brand_sum() {
        return own_brand_sum;
    }

    public void setOwn_brand_sum(int own_brand_sum) {
        this.own_brand_sum = own_brand_sum;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }
}
