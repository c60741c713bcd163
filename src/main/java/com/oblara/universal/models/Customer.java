package com.oblara.universal.models;

import java.io.Serializable;

/**
 * A customer, known by the mobile number. Serializable because it travels inside Case extras.
 */
public class Customer implements Serializable {
    private String customer_mobile;
    private String customer_name;
    private String customer_address;
    private String customer_dob;
    private String customer_profession;
    private String customer_department;

    public String getCustomer_mobile() {
        return customer_mobile;
    }

    public void setCustomer_mobile(String customer_mobile) {
        this.customer_mobile = customer_mobile;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_address() {
        return customer_address;
    }

    public void setCustomer_address(String customer_address) {
        this.customer_address = customer_address;
    }

    public String getCustomer_dob() {
        return customer_dob;
    }

    public void setCustomer_dob(String customer_dob) {
        this.customer_dob = customer_dob;
    }

    public String getCustomer_profession() {
        return customer_profession;
    }

    public void setCustomer_profession(String customer_profession) {
        this.customer_profession = customer_profession;
    }

    public String getCustomer_department() {
        return customer_department;
    }

    public void setCustomer_department(String customer_department) {
        this.customer_department = customer_department;
    }
}
