/*
 * Bundles a performance report: one summary SSEPerfMain, a list of such summaries, and three lists
 * of PerformanceTable rows split by brand, product group and user. It only stores and returns
 * references, and any field may be null until set.
 */
package com.oblara.universal.models;

import java.util.List;

public class SSEPerformance {

    /**
     * main_data holds a single summary while main holds a list of the same type. The two are set
     * independently.
     */
    private SSEPerfMain main_data;
    private List<SSEPerfMain> main;

    private List<PerformanceTable> brand_wise;
    private List<PerformanceTable> group_wise;
    private List<PerformanceTable> sse_wise;

    public List<SSEPerfMain> getMain() {
        return main;
    }

    public void setMain(List<SSEPerfMain> main) {
        this.main = main;
    }

    public List<PerformanceTable> getBrand_wise() {
        return brand_wise;
    }

    public void setBrand_wise(List<PerformanceTable> brand_wise) {
        this.brand_wise = brand_wise;
    }

    public List<PerformanceTable> getGroup_wise() {
        return group_wise;
    }

    public void setGroup_wise(List<PerformanceTable> group_wise) {
        this.group_wise = group_wise;
    }

    public SSEPerfMain getMain_data() {
        return main_data;
    }

    public void setMain_data(SSEPerfMain main_data) {
        this.main_data = main_data;
    }

    public List<PerformanceTable> getSse_wise() {
        return sse_wise;
    }

    public void setSse_wise(List<PerformanceTable> sse_wise) {
        this.sse_wise = sse_wise;
    }
}
