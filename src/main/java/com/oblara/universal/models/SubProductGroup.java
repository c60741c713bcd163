/*
 * Describes a sub product group together with the code and name of its parent group, plus an
 * operation flag.
 */
package com.oblara.universal.models;

public class SubProductGroup {
    public int pg_code;
    public String pg_name;
    public int sub_pg_code;
    public String sub_pg_name;

    /**
     * Starts as "c" for every new instance; only setOperation changes it.
     */
    private String operation = "c";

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

    public int getPg_code() {
        return pg_code;
    }

    public void setPg_code(int pg_code) {
        this.pg_code = pg_code;
    }

    public String getPg_name() {
        return pg_name;
    }

    public void setPg_name(String pg_name) {
        this.pg_name = pg_name;
    }

    /**
     * Returns only the sub-group name, so any display that relies on toString shows that name
     * alone. A null name comes back as null.
     */
    @Override
    public String toString() {
        return sub_pg_name;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
