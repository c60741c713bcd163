/*
 * Models one sales case: its code, dates, payment and customer details, item list, outcome flags,
 * remarks, image URLs and follow-up history. The managers serialize it to JSON with Gson, so field
 * names are the stored keys. It is also Java-serializable. The constructor stamps today's date and
 * starts the case open and not positive; everything else is plain getters and setters.
 */
package com.oblara.universal.models;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Case implements Serializable {
    /**
     * Identity of the case. AllCaseManager matches stored cases on this value when replacing one.
     */
    private long case_code;
    /**
     * Dates are kept as text. The constructor fills them as day, month and four-digit year
     * separated by hyphens.
     */
    private String case_date;
    private String case_mop;
    private String case_purchase_date;
    private boolean isExistingCustomer;
    /**
     * Customer, products and follow_up_details are nested into the Gson JSON. Java serialization
     * of a Case also serializes them, which requires those types to be serializable too.
     */
    private Customer customer;
    private String user_id;
    private List<CaseItems> products;
    private String positive_image_url;
    private String followup_image_url;

    private String case_negative_reason;

    /**
     * isClosed, isPositive and case_status together describe the outcome. The constructor sets
     * them to false, false and "o".
     */
    private boolean isClosed;

    private boolean isPositive;
    private String followup_date;
    private String case_remarks;
    private String case_negative_shop;
    private String case_status;
    /**
     * Public, and set to 24 by the constructor, so each Case built through it carries that value
     * unless it is changed.
     */
    public int app_build_number;
    private String user_name;
    private List<CaseFollowUp> follow_up_details;

    public List<CaseFollowUp> getFollow_up_details() {
        return follow_up_details;
    }

    public void setFollow_up_details(List<CaseFollowUp> follow_up_details) {
        this.follow_up_details = follow_up_details;
    }

    public long getCase_code() {
        return case_code;
    }

    public void setCase_code(long case_code) {
        this.case_code = case_code;
    }

    public String getCase_date() {
        return case_date;
    }

    public void setCase_date(String case_date) {
        this.case_date = case_date;
    }

    public String getCase_mop() {
        return case_mop;
    }

    public void setCase_mop(String case_mop) {
        this.case_mop = case_mop;
    }

    public String getCase_purchase_date() {
        return case_purchase_date;
    }

    public void setCase_purchase_date(String case_purchase_date) {
        this.case_purchase_date = case_purchase_date;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public List<CaseItems> getProducts() {
        return products;
    }

    public void setProducts(List<CaseItems> products) {
        this.products = products;
    }

    public boolean isExistingCustomer() {
        return isExistingCustomer;
    }

    public void setExistingCustomer(boolean existingCustomer) {
        isExistingCustomer = existingCustomer;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    /**
     * Formats the current date once and uses that text for case_date and case_purchase_date.
     * followup_date is first set to the same text and then cleared to an empty string, so a new
     * case starts with no follow-up date. Gson also runs this no-argument constructor when
     * parsing, so fields absent from stored JSON keep these defaults.
     */
    public Case(){
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String today = sdf.format(date);
        case_date = today.toString();
        case_purchase_date = today.toString();
        followup_date = today.toString();
        isClosed = false;
        isPositive = false;
        followup_date = "";
        // The status starts as "o"; only setCase_status changes it afterwards.
        case_status = "o";
        app_build_number = 24;
    }

    public boolean isPositive() {
        return isPositive;
    }

    public void setPositive(boolean positive) {
        isPositive = positive;
    }

    public String getFollowup_date() {
        return followup_date;
    }

    public void setFollowup_date(String followup_date) {
        this.followup_date = followup_date;
    }

    public String getCase_negative_reason() {
        return case_negative_reason;
    }

    public void setCase_negative_reason(String case_negative_reason) {
        this.case_negative_reason = case_negative_reason;
    }

    public String getCase_remarks() {
        return case_remarks;
    }

    public void setCase_remarks(String case_remarks) {
        this.case_remarks = case_remarks;
    }

    public String getCase_negative_shop() {
        return case_negative_shop;
    }

    public void setCase_negative_shop(String case_negative_shop) {
        this.case_negative_shop = case_negative_shop;
    }

    public String getCase_status() {
        return case_status;
    }

    public void setCase_status(String case_status) {
        this.case_status = case_status;
    }

    public String getFollowup_image_url() {
        return followup_image_url;
    }

    public void setFollowup_image_url(String followup_image_url) {
        this.followup_image_url = followup_image_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPositive_image_url() {
        return positive_image_url;
    }

    public void setPositive_image_url(String positive_image_url) {
        this.positive_image_url = positive_image_url;
    }
}
