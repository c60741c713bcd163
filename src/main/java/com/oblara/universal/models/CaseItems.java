package com.oblara.universal.models;

import java.io.Serializable;

/**
 * One product of a case. product_code only tells the items of one cart apart.
 */
public class CaseItems implements Serializable {
    private long product_code;
    private int product_group_code;
    private String product_group_name;
    private int sub_pg_code;
    private String sub_pg_name;
    private int brand_code;
    private String brand_name;
    private String model_number;
    private double quoted_price;

    public long getProduct_code() {
        return product_code;
    }

    public void setProduct_code(long product_code) {
        this.product_code = product_code;
    }

    public int getProduct_group_code() {
        return product_group_code;
    }

    public void setProduct_group_code(int product_group_code) {
        this.product_group_code = product_group_code;
    }

    public String getProduct_group_name() {
        return product_group_name;
    }

    public void setProduct_group_name(String product_group_name) {
        this.product_group_name = product_group_name;
    }

    public int getSub_pg_code() {
        return sub_pg_code;
    }

    public void setSub_pg_code(int sub_pg_code) {
        this.sub_pg_code = sub_pg_code;
    }

    public String getSub_pg_name() {
        return sub_pg_name;
    }

    public void setSub_pg_name(String sub_pg_name) {
        this.sub_pg_name = sub_pg_name;
    }

    public int getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(int brand_code) {
        this.brand_code = brand_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getModel_number() {
        return model_number;
    }

    public void setModel_number(String model_number) {
        this.model_number = model_number;
    }

    public double getQuoted_price() {
        return quoted_price;
    }

    public void setQuoted_price(double quoted_price) {
        this.quoted_price = quoted_price;
    }
}
