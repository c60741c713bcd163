/*
 * Holds the server addresses the app calls, as string constants, plus a request time-out value.
 * Each address is BASE_URL_API with a path appended. Every address is static final and is built in
 * declaration order from BASE_URL, so the whole set is fixed when the class initializes. Changing
 * the property afterwards has no effect on these values. The paths fall into groups by their first
 * segment: appauthentication, transaction, reporting, masterslist and masters.
 */
package com.oblara.universal.constants;

/**
 * Every endpoint below is built from BASE_URL: the JVM system property crm.base_url when it is set
 * (as for the stand-in server on this machine), else https:// and domainName.
 */
public class APIConstants {
    public static final String domainName = "crm-backend.example";

    /**
     * Read once, when this class is first used, so the property must be set before that.
     */
    public static final String BASE_URL = System.getProperty("crm.base_url", "https://" + domainName);

    public static final String BASE_URL_API = BASE_URL + "/api/";

    public static final String LOGIN_URL = BASE_URL_API + "appauthentication/login";

    public static final String SAVE_CASE_URL = BASE_URL_API + "transaction/savecase";
    public static final String FOLLOWUP_CASE_URL = BASE_URL_API + "transaction/FollowUp";
    public static final String CLOSE_CASE_POSITIVE_URL = BASE_URL_API + "transaction/CloseCasePositive";
    public static final String CLOSE_CASE_NEGATIVE_URL = BASE_URL_API + "transaction/CloseCaseNegative";

    public static final String DASHBOARD_DATA_URL = BASE_URL_API + "reporting/DashboardData";
    public static final String OVERALL_PERFORMANCE_URL = BASE_URL_API + "reporting/OverallPerformance";
/**
 * Path casing differs from one endpoint to the next, and nothing here normalizes it, so each path
 * is sent exactly as written.
 */
public static final String CASE_LIST_SALESMAN_URL = BASE_URL_API + "reporting/TodaysFollowUpsSalesMan";

    public static final String ALL_CASE_LIST_SALESMAN_URL = BASE_URL_API + "reporting/TotalCasesSalesman";
    public static final String ALL_CASE_LIST_ADMIN_URL = BASE_URL_API + "reporting/TotalCasesAdmin";

    public static final String ADMIN_CASE_LIST_ALL_URL = BASE_URL_API + "reporting/AdminCaseList";

    public static final String SSE_PERFORMANCE_URL = BASE_URL_API + "reporting/sseperformance";
    public static final String CUSTOMER_HISTORY_URL = BASE_URL_API + "reporting/CustomerHistory";
    public static final String CASE_STATISTICS_URL = BASE_URL_API + "reporting/casestatistics";

    /**
     * The masterslist paths differ from the masters paths below by one segment, so an edit must
     * keep the right prefix for each constant.
     */
    public static final String MASTER_DATA_URL = BASE_URL_API + "masterslist/wrapper";
    public static final String BRAND_LIST_URL = BASE_URL_API + "masterslist/brandlist";
    public static final String PRODUCT_GROUP_LIST_URL = BASE_URL_API + "masterslist/productgrouplist";
    public static final String SUB_PRODUCT_GROUP_LIST_URL = BASE_URL_API + "masterslist/subproductgrouplist";
    public static final String STORE_LIST_URL = BASE_URL_API + "masterslist/storelist";
    public static final String USER_LIST_URL = BASE_URL_API + "masterslist/userlist";
    public static final String SEARCH_CUSTOMER_URL = BASE_URL_API + "masterslist/SearchCustomer";
    public static final String ADMIN_DASHBOARD_URL = BASE_URL_API + "reporting/AdminDashboard";


    /**
     * These paths share the masters prefix, unlike the masterslist paths above.
     */
    public static final String BRAND_MASTER_OPERATION_URL = BASE_URL_API + "masters/brand";
    public static final String PRODUCT_GROUP_MASTER_OPERATION_URL = BASE_URL_API + "masters/productgroup";
    public static final String SUB_PRODUCT_GROUP_MASTER_OPERATION_URL = BASE_URL_API + "masters/productsubgroup";
    public static final String TRANSFER_CASE_URL = BASE_URL_API + "masters/transfercases";
    public static final String STORE_MASTER_OPERATION_URL = BASE_URL_API + "masters/store";
    public static final String USER_MASTER_OPERATIONLIST_URL = BASE_URL_API + "masters/user";

    /**
     * Unlike the other fields it is not final, so an assignment anywhere changes it for every
     * later reader. It is also not built from BASE_URL, so the property does not affect it.
     */
    public static int TIME_OUT =  6000;
}
