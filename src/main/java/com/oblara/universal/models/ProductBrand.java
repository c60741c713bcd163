package com.oblara.universal.models;

/**
 * A brand of the master list; operation is what masters/brand is asked to do with it.
 */
public class ProductBrand {
    private int brand_code;
    private String brand_name;
    private String operation = "c";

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

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * Shows the name, as ArrayAdapter does with toString.
     */
    @Override
    public String toString() {
        return brand_name;
    }
}
