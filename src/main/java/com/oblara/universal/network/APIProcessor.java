/*
 * Wraps server endpoints in static methods. Each one builds a JSON request body, posts it through
 * HTTPRequestHelper with the header from getJSONRequestHeader, and turns the reply into a
 * ReturnClass or ReturnBool. Every method takes the same path: if the HTTP code is 200, it parses
 * the body, and the boolean "status" field decides whether it reads the payload ("value",
 * "file_name" or "message") or the failure "message". Any other HTTP code returns the result
 * object without its setters called. Many requests take user_id or access from the profile
 * returned by AppHelper.getUserDetailsFromPreferences, so they depend on a stored profile. JSON,
 * network and conversion errors are not caught here and reach the caller through throws Exception.
 */
package com.oblara.universal.network;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.oblara.universal.constants.APIConstants;
import com.oblara.universal.models.AdminDashboard;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.Customer;
import com.oblara.universal.models.MasterDataWrapper;
import com.oblara.universal.models.ProductBrand;
import com.oblara.universal.models.ProductGroup;
import com.oblara.universal.models.SSEPerformance;
import com.oblara.universal.models.Store;
import com.oblara.universal.models.SubProductGroup;
import com.oblara.universal.models.UserDashboardData;
import com.oblara.universal.models.UserProfile;
import com.oblara.universal.models.UserProfileWrapper;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.ReturnBool;
import com.oblara.universal.utils.ReturnClass;

import java.io.File;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as an interface to the server APIs
 *
 */
public class APIProcessor extends APIProcessorHelper {

    /**
     * Checks for user credentials
     * @param context Context of the calling Activity
     * @param user_name Name of the User
     * @param password User password
     * @return Result holding the user profile if the credentials are valid
     * @throws Exception Raises back the exception that occurred
     */
    public static ReturnClass<UserProfile> authenticateUser(Activity context, String user_name, String password) throws Exception {
        // The request body is a two-key JSON object; the credentials are sent exactly as passed,
        // with no trimming or checking here.
        JSONObject requestJSONObject = new JSONObject();
        requestJSONObject.put("user_id",user_name);
        requestJSONObject.put("password", password);

        ReturnClass<UserProfile> returnObj = new ReturnClass<UserProfile>();
        boolean status = false;
        String message = "";
        // The response code is not part of the returned string; it is read by a separate static
        // call on the next line. That check must stay directly after this request so that it
        // refers to this call.
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.LOGIN_URL, getJSONRequestHeader(), requestJSONObject.toString());
        // Only a 200 reply is parsed. On any other code, the method returns returnObj with no
        // status, value or message set, so the caller sees only what a fresh ReturnClass holds.
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            // getBoolean throws JSONException if "status" is absent or not a boolean, and that
            // exception leaves the method. The later setStatus calls therefore run only for
            // well-formed replies.
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                // The anonymous TypeToken subclass captures the full type at runtime. It is what
                // convertToObject receives as its target type, and the cast on the next line
                // relies on it.
                Type type = new TypeToken<UserProfile>() {
                }.getType();
                // The payload is taken from "value" with getString and handed to convertToObject
                // together with the type token. If "value" is missing, getString throws
                // JSONException.
                UserProfile userProfile = (UserProfile) convertToObject(jsonObject.getString("value"),type);
                returnObj.setValue(userProfile);
                returnObj.setStatus(true);
            } else {
                // The failure branch requires a "message" key. If the server sends status false
                // without a message, a JSONException is thrown instead of a result being returned.
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
         // The same object is returned for success, for server-side failure (message set) and for
         // non-200 codes (nothing set).
         return returnObj;
    }

    /**
     * Fetches customer details for given mobile number
     *
     * @param customer_mobile customer mobile
     * @return Customer details
     * @throws Exception Raises back the exception that occurred
     */
    public static ReturnClass<Customer> getCustomerDetails(String customer_mobile) throws Exception {
        // Only the mobile number goes into the body; this lookup does not read the stored profile.
        JSONObject requestJSONObject = new JSONObject();
        requestJSONObject.put("customer_mobile",customer_mobile);

        ReturnClass<Customer> returnObj = new ReturnClass<Customer>();
        boolean status = false;
        String message = "";
        // The reply is handled exactly as in authenticateUser: status decides between parsing
        // "value" and copying "message".
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.SEARCH_CUSTOMER_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type type = new TypeToken<Customer>() {
                }.getType();
                // "value" is converted to a single Customer, not a list, so the server is expected
                // to return one object for the number.
                Customer customer = (Customer) convertToObject(jsonObject.getString("value"),type);
                returnObj.setValue(customer);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnClass<List<ProductBrand>> getBrandList() throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        // The user id comes from the stored profile rather than a parameter. The request depends
        // on getUserDetailsFromPreferences returning a profile.
        requestJSONObject.put("user_id",AppHelper.getUserDetailsFromPreferences().getUser_id());

        ReturnClass<List<ProductBrand>> returnObj = new ReturnClass<List<ProductBrand>>();
        boolean status = false;
        String message = "";
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.BRAND_LIST_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                // A List type has to go through TypeToken because a plain class literal would lose
                // the ProductBrand element type to erasure.
                Type type = new TypeToken<List<ProductBrand>>() {
                }.getType();
                // The cast to List<ProductBrand> is unchecked. The element type rests on the type
                // token passed to convertToObject, not on this cast.
                List<ProductBrand> brandList = (List<ProductBrand>) convertToObject(jsonObject.getString("value"),type);
                returnObj.setValue(brandList);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnClass<MasterDataWrapper> getMasterData() throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        // Like getBrandList, the only request field is the stored user's id.
        requestJSONObject.put("user_id",AppHelper.getUserDetailsFromPreferences().getUser_id());

        ReturnClass<MasterDataWrapper> returnObj = new ReturnClass<MasterDataWrapper>();
        boolean status = false;
        String message = "";
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.MASTER_DATA_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type type = new TypeToken<MasterDataWrapper>() {
                }.getType();
                // The whole "value" payload becomes one MasterDataWrapper, unlike the list
                // fetchers that each return a single kind of item.
                MasterDataWrapper masterDataWrapper = (MasterDataWrapper) convertToObject(jsonObject.getString("value"),type);
                returnObj.setValue(masterDataWrapper);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    /**
     * Saves new case created
     *
     * @param caseObject Case to be saved
     * @param caseAttachment Attachment File
     * @return Result holding the value returned by the server on success
     * @throws Exception Raises back the exception that occurred
     */
    public static ReturnClass<Integer> saveCase(Case caseObject, File caseAttachment) throws Exception {
        ReturnClass<Integer> returnObj = new ReturnClass<Integer>();
        boolean status = false;
        String message = "";

        AppHelper.getUserDetailsFromPreferences();
        // The stored user id is written into the caller's Case before serializing. This overrides
        // any user id the caller set, and the change stays on the passed object after the call.
        caseObject.setUser_id(AppHelper.getUserDetailsFromPreferences().getUser_id());
        // convertToJSON serializes the whole Case, so every field of caseObject, including the
        // user id just set, becomes the request text.
        String requestString = convertToJSON(caseObject);

        // The serialized case and the attachment go through processPostRequestWithFile; the
        // request text and file are passed together in one call.
        String returnString = HTTPRequestHelper.processPostRequestWithFile(APIConstants.SAVE_CASE_URL,
                getJSONRequestHeader(),
                requestString,
                caseAttachment);

        if ((HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK)) {
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                // On success the server's "value" is read with getInt and boxed into the Integer
                // result; for example a reply holding "value": 57 yields 57. A missing or
                // non-numeric value throws JSONException.
                returnObj.setValue(jsonObject.getInt("value"));
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnBool closeCasePositive(Case caseObject, File invoiceAttachment) throws Exception{
        ReturnBool returnObj = new ReturnBool();
        boolean status = false;
        String message = "";

        // Unlike saveCase, this method does not stamp the stored user id, so the Case is sent with
        // whatever fields it already holds.
        String requestString = convertToJSON(caseObject);

        // The invoice file travels with the serialized case through the same file-capable post
        // that saveCase uses, but to the positive-close endpoint.
        String returnString = HTTPRequestHelper.processPostRequestWithFile(APIConstants.CLOSE_CASE_POSITIVE_URL,
                getJSONRequestHeader(),
                requestString,
                invoiceAttachment);

        if ((HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK)) {
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            // Success carries no payload; only status true is recorded and no "message" is read on
            // this branch.
            if (status) {
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnBool closeCaseNegative(Case caseObject) throws Exception{
        ReturnBool returnObj = new ReturnBool();
        boolean status = false;
        String message = "";

        // Same serialization as closeCasePositive, but no attachment is involved.
        String requestString = convertToJSON(caseObject);

        // Uses the plain processPostRequest because this close path sends no file.
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.CLOSE_CASE_NEGATIVE_URL,
                getJSONRequestHeader(),
                requestString);

        if ((HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK)) {
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }
    /**
     * Updates the follow up in server database
     *
     * @param followupObj Follow Up to be updated back
     * @return Returns true if operation successful; false if otherwise
     * @throws Exception Raises back the exception that occurred
     */
    public static ReturnBool updateCaseFollowup(Case followupObj) throws Exception {
        ReturnBool returnObj = new ReturnBool();
        boolean status = false;
        String message = "";

        // The follow-up is a Case object, serialized whole as the request body, with no user id
        // added here.
        String requestString = convertToJSON(followupObj);

        // The reply follows the ReturnBool pattern: status true carries no value, and status false
        // copies "message".
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.FOLLOWUP_CASE_URL, getJSONRequestHeader(), requestString);
        if (HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK) {
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    /**
     * Returns today's follow-ups assigned to current sales user
     *
     * @param caseStatus Specify which cases to be fetched
     * @return list of FollowUps assigned to salesman
     * @throws Exception Raises back the exception that occurred
     */
    public static ReturnClass<List<Case>> followupListSSE(String caseStatus) throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        // getUserDetailsFromPreferences is called separately for user_id and access, so both
        // values come from two reads of the stored profile.
        requestJSONObject.put("user_id",AppHelper.getUserDetailsFromPreferences().getUser_id());
        requestJSONObject.put("access",AppHelper.getUserDetailsFromPreferences().getAccess());
        // caseStatus is passed through unchanged; this method does not check it against any set of
        // values.
        requestJSONObject.put("case_status", caseStatus);

        ReturnClass<List<Case>> returnObj = new ReturnClass<List<Case>>();
        boolean status = false;
        String message = "";
        // This one-argument overload posts to CASE_LIST_SALESMAN_URL, while the month/year
        // overload below uses ALL_CASE_LIST_SALESMAN_URL.
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.CASE_LIST_SALESMAN_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type caseListType = new TypeToken<List<Case>>() {
                }.getType();
                // "value" becomes a List<Case> through the captured list type; the cast is
                // unchecked and depends on that token.
                List<Case> caseList = (List<Case>) convertToObject(jsonObject.getString("value"),caseListType);
                returnObj.setValue(caseList);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnClass<List<Case>> followupListSSE(String caseStatus, int month, int year) throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        requestJSONObject.put("user_id",AppHelper.getUserDetailsFromPreferences().getUser_id());
        requestJSONObject.put("access",AppHelper.getUserDetailsFromPreferences().getAccess());
        requestJSONObject.put("case_status", caseStatus);
        // Year and month are put as JSON numbers, not strings; for example month 3 is sent as
        // "month":3.
        requestJSONObject.put("year", year);
        requestJSONObject.put("month", month);

        ReturnClass<List<Case>> returnObj = new ReturnClass<List<Case>>();
        boolean status = false;
        String message = "";
        // The endpoint differs from the one-argument overload, so adding year and month also
        // changes which server route handles the request.
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.ALL_CASE_LIST_SALESMAN_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type caseListType = new TypeToken<List<Case>>() {
                }.getType();
                List<Case> caseList = (List<Case>) convertToObject(jsonObject.getString("value"),caseListType);
                returnObj.setValue(caseList);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    /**
     * Returns cases assigned to the given user
     *
     * @param caseStatus Specify which cases to be fetched
     * @return List of cases currently assigned to the user
     * @throws Exception Raises back the exception that occurred
     */
    public static ReturnClass<List<Case>> followupListAdmin(String caseStatus, String userId) throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        // The target user comes from the parameter rather than the stored profile, so this can
        // list cases for any user id the caller supplies.
        requestJSONObject.put("user_id",userId);
        // The access field is the literal "a", not the stored profile's access value that
        // followupListSSE sends.
        requestJSONObject.put("access","a");
        requestJSONObject.put("case_status", caseStatus);
        // Fixed zeros are sent for year and month on the same endpoint that the month/year
        // followupListSSE overload posts to.
        requestJSONObject.put("year", 0);
        requestJSONObject.put("month", 0);

        ReturnClass<List<Case>> returnObj = new ReturnClass<List<Case>>();
        boolean status = false;
        String message = "";
        // Shares ALL_CASE_LIST_SALESMAN_URL with followupListSSE(caseStatus, month, year); only
        // the body fields differ.
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.ALL_CASE_LIST_SALESMAN_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type caseListType = new TypeToken<List<Case>>() {
                }.getType();
                List<Case> caseList = (List<Case>) convertToObject(jsonObject.getString("value"),caseListType);
                returnObj.setValue(caseList);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    /**
     * Fetch dashboard details
     *
     * @return Returns dashboard object
     * @throws Exception Raises back the exception that occurred
     */
    public static ReturnClass<UserDashboardData> getDashboardData() throws Exception {
        JSONObject requestJSONObject = new JSONObject();
        // Only the stored user's id is sent; the dashboard is not requested for a caller-chosen
        // user.
        requestJSONObject.put("user_id",AppHelper.getUserDetailsFromPreferences().getUser_id());

        ReturnClass<UserDashboardData> returnObj = new ReturnClass<UserDashboardData>();
        boolean status = false;
        String message = "";
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.DASHBOARD_DATA_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type type = new TypeToken<UserDashboardData>() {
                }.getType();
                // The payload is converted to a single UserDashboardData, which is a different
                // model from the AdminDashboard returned by adminDashboard.
                UserDashboardData dashboardData = (UserDashboardData) convertToObject(jsonObject.getString("value"),type);
                returnObj.setValue(dashboardData);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    /**
     * Fetches Admin Case List
     *
     * @return List of cases
     * @throws Exception Raises back the exception that occurred
     */
    public static ReturnClass<List<Case>> adminCaseList() throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        // user_id and case_status are sent as empty strings, and only access comes from the stored
        // profile.
        requestJSONObject.put("user_id","");
        requestJSONObject.put("access",AppHelper.getUserDetailsFromPreferences().getAccess());
        requestJSONObject.put("case_status","");

        ReturnClass<List<Case>> returnObj = new ReturnClass<List<Case>>();
        boolean status = false;
        String message = "";
        // Posts to ADMIN_CASE_LIST_ALL_URL, a different route from both followupListAdmin
        // endpoints.
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.ADMIN_CASE_LIST_ALL_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type caseListType = new TypeToken<List<Case>>() {
                }.getType();
                List<Case> caseList = (List<Case>) convertToObject(jsonObject.getString("value"),caseListType);
                returnObj.setValue(caseList);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    /**
     * Fetch customer history details
     *
     * @param customerMobile Customer mobile number to fetch history for
     * @return Case/FollowUp details for current customer
     * @throws Exception Raises back the exception that occurred
     */
    public static ReturnClass<List<Case>> customerHistory(String customerMobile) throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        // Keyed by mobile number only, like getCustomerDetails, with no stored-profile data in the
        // body.
        requestJSONObject.put("customer_mobile",customerMobile);

        ReturnClass<List<Case>> returnObj = new ReturnClass<List<Case>>();
        boolean status = false;
        String message = "";
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.CUSTOMER_HISTORY_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type caseListType = new TypeToken<List<Case>>() {
                }.getType();
                // The history is returned as the same List<Case> model used by the case-list
                // calls.
                List<Case> caseList = (List<Case>) convertToObject(jsonObject.getString("value"),caseListType);
                returnObj.setValue(caseList);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    /**
     * Fetches the product sub-group list from server
     *
     * @return array list containing the product sub-group list
     * @throws Exception Raises back the exception that occurred
     */
    public static ReturnClass<List<SubProductGroup>> getProductSubGroupList() throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        // Each master-list fetcher sends only the stored user's id; the reply handling is
        // identical apart from the target type.
        requestJSONObject.put("user_id",AppHelper.getUserDetailsFromPreferences().getUser_id());

        ReturnClass<List<SubProductGroup>> returnObj = new ReturnClass<List<SubProductGroup>>();
        boolean status = false;
        String message = "";
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.SUB_PRODUCT_GROUP_LIST_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type type = new TypeToken<List<SubProductGroup>>() {
                }.getType();
                // The unchecked cast depends on the List<SubProductGroup> token built just above.
                List<SubProductGroup> subProductGroupList = (List<SubProductGroup>) convertToObject(jsonObject.getString("value"),type);
                returnObj.setValue(subProductGroupList);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    /**
     * Fetches the product group list from server
     *
     * @return array list containing the product group list
     * @throws Exception Raises back the exception that occurred
     */
    public static ReturnClass<List<ProductGroup>> getProductGroupList() throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        requestJSONObject.put("user_id",AppHelper.getUserDetailsFromPreferences().getUser_id());

        ReturnClass<List<ProductGroup>> returnObj = new ReturnClass<List<ProductGroup>>();
        boolean status = false;
        String message = "";
        // Same request shape as getProductSubGroupList, but posted to PRODUCT_GROUP_LIST_URL.
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.PRODUCT_GROUP_LIST_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type type = new TypeToken<List<ProductGroup>>() {
                }.getType();
                List<ProductGroup> productGroupList = (List<ProductGroup>) convertToObject(jsonObject.getString("value"),type);
                returnObj.setValue(productGroupList);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    /**
     * Fetches the store list from server
     *
     * @return array list containing the store list
     * @throws Exception Raises back the exception that occurred
     */
    public static ReturnClass<List<Store>> getStoreList() throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        requestJSONObject.put("user_id",AppHelper.getUserDetailsFromPreferences().getUser_id());

        ReturnClass<List<Store>> returnObj = new ReturnClass<List<Store>>();
        boolean status = false;
        String message = "";
        // Store list request with the stored user id only.
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.STORE_LIST_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type type = new TypeToken<List<Store>>() {
                }.getType();
                // The unchecked cast to List<Store> relies on the token passed to convertToObject.
                List<Store> storeList = (List<Store>) convertToObject(jsonObject.getString("value"),type);
                returnObj.setValue(storeList);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    /**
     * Fetches the user list from server
     *
     * @return wrapper containing the user list
     * @throws Exception Raises back the exception that occurred
     */
    public static ReturnClass<UserProfileWrapper> getUserList() throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        requestJSONObject.put("user_id",AppHelper.getUserDetailsFromPreferences().getUser_id());

        ReturnClass<UserProfileWrapper> returnObj = new ReturnClass<UserProfileWrapper>();
        boolean status = false;
        String message = "";
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.USER_LIST_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type type = new TypeToken<UserProfileWrapper>() {
                }.getType();
                // The reply is converted into a UserProfileWrapper object rather than directly
                // into a list of profiles.
                UserProfileWrapper userProfileWrapper = (UserProfileWrapper) convertToObject(jsonObject.getString("value"),type);
                returnObj.setValue(userProfileWrapper);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnBool productGroupOperations(ProductGroup productGroup) throws Exception{
        ReturnBool returnObj = new ReturnBool();
        boolean status = false;
        String message = "";
        // The ProductGroup is serialized whole, so the server receives all its fields and this
        // method adds nothing to them.
        String requestString = convertToJSON(productGroup);
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.PRODUCT_GROUP_MASTER_OPERATION_URL,getJSONRequestHeader(), requestString);

        if (HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK) {
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            // Unlike the ReturnBool methods above, the master operations read "message" on success
            // too. The server must send it in both cases, or getString throws JSONException.
            if (status) {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnBool productSubGroupOperations(SubProductGroup subProductGroup) throws Exception{
        ReturnBool returnObj = new ReturnBool();
        boolean status = false;
        String message = "";
        // Same pattern as productGroupOperations, applied to a SubProductGroup on its own
        // endpoint.
        String requestString = convertToJSON(subProductGroup);
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.SUB_PRODUCT_GROUP_MASTER_OPERATION_URL,getJSONRequestHeader(), requestString);

        if (HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK) {
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            // "message" is copied on both branches, so the caller can show the server's text
            // whether the operation succeeded or not.
            if (status) {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnBool brandOperations(ProductBrand productBrand) throws Exception{
        ReturnBool returnObj = new ReturnBool();
        boolean status = false;
        String message = "";
        // The ProductBrand is serialized as the whole request body.
        String requestString = convertToJSON(productBrand);
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.BRAND_MASTER_OPERATION_URL,getJSONRequestHeader(), requestString);

        if (HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK) {
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            // As with the other master operations, success requires a "message" key as well as
            // status.
            if (status) {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnBool storeOperations(Store store) throws Exception{
        ReturnBool returnObj = new ReturnBool();
        boolean status = false;
        String message = "";
        // Store operation with the same request and reply handling as the other master operations.
        String requestString = convertToJSON(store);
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.STORE_MASTER_OPERATION_URL,getJSONRequestHeader(), requestString);

        if (HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK) {
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnBool userOperations(UserProfile userProfile) throws Exception{
        ReturnBool returnObj = new ReturnBool();
        boolean status = false;
        String message = "";
        // The whole UserProfile is serialized, so every field it holds is sent to
        // USER_MASTER_OPERATIONLIST_URL.
        String requestString = convertToJSON(userProfile);
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.USER_MASTER_OPERATIONLIST_URL,getJSONRequestHeader(), requestString);

        if (HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK) {
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            // Status true still reads "message", so a success reply missing that key becomes a
            // thrown JSONException.
            if (status) {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnClass<AdminDashboard> adminDashboard() throws Exception {
        // No fields are added, so the body sent is the empty object "{}" and no user data from
        // preferences is included.
        JSONObject requestJSONObject = new JSONObject();

        ReturnClass<AdminDashboard> returnObj = new ReturnClass<AdminDashboard>();
        boolean status = false;
        String message = "";
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.ADMIN_DASHBOARD_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type type = new TypeToken<AdminDashboard>() {
                }.getType();
                // The payload is converted to AdminDashboard, a separate model from the
                // UserDashboardData returned by getDashboardData.
                AdminDashboard dashboardData = (AdminDashboard) convertToObject(jsonObject.getString("value"),type);
                returnObj.setValue(dashboardData);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnClass<String> caseStatistics(String fromDate, String toDate, String caseStatus, int productGroupCode, int subPgCode, int brandCode) throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        // Dates are sent as the strings passed in, with no parsing or formatting here. The three
        // codes are put as JSON numbers.
        requestJSONObject.put("case_status",caseStatus);
        requestJSONObject.put("from_date",fromDate);
        requestJSONObject.put("to_date",toDate);
        requestJSONObject.put("product_group_code",productGroupCode);
        requestJSONObject.put("sub_pg_code",subPgCode);
        requestJSONObject.put("brand_code",brandCode);

        ReturnClass<String> returnObj = new ReturnClass<String>();
        boolean status = false;
        String message = "";
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.CASE_STATISTICS_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                // Success reads "file_name" instead of "value", so the result is a string taken
                // straight from the reply, not a converted model.
                returnObj.setValue(jsonObject.getString("file_name"));
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnClass<SSEPerformance> ssePerformance(String fromDate, String toDate, String user_id) throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        // The user id is a parameter rather than the stored profile, so this reports on whichever
        // user the caller names.
        requestJSONObject.put("user_id",user_id);
        requestJSONObject.put("from_date",fromDate);
        requestJSONObject.put("to_date",toDate);

        ReturnClass<SSEPerformance> returnObj = new ReturnClass<SSEPerformance>();
        boolean status = false;
        String message = "";
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.SSE_PERFORMANCE_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type type = new TypeToken<SSEPerformance>() {
                }.getType();
                // The payload becomes an SSEPerformance, the same model that overallPerformance
                // returns.
                SSEPerformance performance = (SSEPerformance) convertToObject(jsonObject.getString("value"),type);
                returnObj.setValue(performance);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnClass<SSEPerformance> overallPerformance(String fromDate, String toDate) throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        // Only the date range is sent, with no user id, and the reply is converted to the same
        // SSEPerformance model as ssePerformance.
        requestJSONObject.put("from_date",fromDate);
        requestJSONObject.put("to_date",toDate);

        ReturnClass<SSEPerformance> returnObj = new ReturnClass<SSEPerformance>();
        boolean status = false;
        String message = "";
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.OVERALL_PERFORMANCE_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type type = new TypeToken<SSEPerformance>() {
                }.getType();
                SSEPerformance performance = (SSEPerformance) convertToObject(jsonObject.getString("value"),type);
                returnObj.setValue(performance);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    /**
     * Returns cases assigned to the given user, filtered by type
     *
     * @param caseStatus Specify which cases to be fetched
     * @return List of cases currently assigned to the user
     * @throws Exception Raises back the exception that occurred
     */
    public static ReturnClass<List<Case>> followupListAdmin(String caseStatus, String userId, String caseType) throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        requestJSONObject.put("user_id",userId);
        requestJSONObject.put("access","a");
        requestJSONObject.put("case_status", caseStatus);
        // This overload sends filter_type instead of the year and month fields that the
        // two-argument followupListAdmin sends.
        requestJSONObject.put("filter_type", caseType);

        ReturnClass<List<Case>> returnObj = new ReturnClass<List<Case>>();
        boolean status = false;
        String message = "";
        // Posts to ALL_CASE_LIST_ADMIN_URL, unlike the two-argument overload, which uses the
        // salesman route.
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.ALL_CASE_LIST_ADMIN_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type caseListType = new TypeToken<List<Case>>() {
                }.getType();
                List<Case> caseList = (List<Case>) convertToObject(jsonObject.getString("value"),caseListType);
                returnObj.setValue(caseList);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnClass<List<Case>> followupListAdmin(String caseStatus, String userId, String caseType, String fromDate, String toDate) throws Exception{
        JSONObject requestJSONObject = new JSONObject();
        requestJSONObject.put("user_id",userId);
        requestJSONObject.put("access","a");
        requestJSONObject.put("case_status", caseStatus);
        requestJSONObject.put("filter_type", caseType);
        // Adds a date range to the three-argument request. The order of put calls does not matter
        // because JSONObject keys are unordered.
        requestJSONObject.put("to_date", toDate);
        requestJSONObject.put("from_date", fromDate);

        ReturnClass<List<Case>> returnObj = new ReturnClass<List<Case>>();
        boolean status = false;
        String message = "";
        // Same endpoint and reply handling as the three-argument overload; only the extra date
        // fields differ.
        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.ALL_CASE_LIST_ADMIN_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                Type caseListType = new TypeToken<List<Case>>() {
                }.getType();
                List<Case> caseList = (List<Case>) convertToObject(jsonObject.getString("value"),caseListType);
                returnObj.setValue(caseList);
                returnObj.setStatus(true);
            } else {
                message = jsonObject.getString("message");
                returnObj.setMessage(message);
            }
        }
        return returnObj;
    }

    public static ReturnBool transferCase(String oldUser, String newUser) throws Exception{
        // The profile is read once and reused for the request, unlike most methods here, which
        // call getUserDetailsFromPreferences for each field.
        UserProfile profile = AppHelper.getUserDetailsFromPreferences();
        ReturnBool returnObj = new ReturnBool();
        JSONObject requestJSONObject = new JSONObject();
        // user_id is the stored user, sent in addition to old_user and new_user, which name the
        // two users the request is about.
        requestJSONObject.put("user_id",profile.getUser_id());
        requestJSONObject.put("old_user",oldUser);
        requestJSONObject.put("new_user", newUser);

        String returnString = HTTPRequestHelper.processPostRequest(APIConstants.TRANSFER_CASE_URL, getJSONRequestHeader(), requestJSONObject.toString());
        if(HTTPRequestHelper.getResponseCode() == HttpURLConnection.HTTP_OK){
            JSONObject jsonObject = new JSONObject(returnString);
            // status is a local here and is read straight from the reply; a missing key throws
            // JSONException.
            boolean status = jsonObject.getBoolean("status");
            returnObj.setStatus(status);
            if (status) {
                returnObj.setStatus(true);
                // Success also reads "message", so both branches need that key in the reply.
                returnObj.setMessage(jsonObject.getString("message"));
            } else {
                returnObj.setMessage(jsonObject.getString("message"));
            }
        }
        return returnObj;
    }
}
