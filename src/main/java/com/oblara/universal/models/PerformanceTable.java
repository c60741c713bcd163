/*
 * One row of a performance table: a text label with integer totals for cases, amount and open
 * cases. It is Serializable and has no logic. The totals start at zero and the label is null until
 * set.
 */
package com.oblara.universal.models;

import java.io.Serializable;

public class PerformanceTable implements Serializable {
    private String label;
    private int case_total;
    private int amount_total;
    private int open_case_total;

    public int getCase_total() {
        return case_total;
    }

    public void setCase_total(int case_total) {
        this.case_total = case_total;
    }

    public int getAmount_total() {
        return amount_total;
    }

    public void setAmount_total(int amount_total) {
        this.amount_total = amount_total;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getOpen_case_total() {
        return open_case_total;
    }

    public void setOpen_case_total(int open_case_total) {
        this.open_case_total = open_case_total;
    }
}
