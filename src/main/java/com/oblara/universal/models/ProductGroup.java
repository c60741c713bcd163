package com.oblara.universal.models;

/**
 * A product group of the master list; operation is what masters/productgroup is asked to do with it.
 */
public class ProductGroup {
    private int product_group_code;
    private String product_group_name;
    private String operation = "c";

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
        return product_group_name;
    }
}
