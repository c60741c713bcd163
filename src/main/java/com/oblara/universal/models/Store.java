package com.oblara.universal.models;

/**
 * A store of the master list; operation is what masters/store is asked to do with it.
 */
public class Store {
    private int store_code;
    private String store_name;
    private String store_address;
    private String operation = "c";

    public int getStore_code() {
        return store_code;
    }

    public void setStore_code(int store_code) {
        this.store_code = store_code;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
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
        return store_name;
    }
}
