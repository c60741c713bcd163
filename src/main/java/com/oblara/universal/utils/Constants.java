/*
 * Holds shared string keys and codes: preference keys, intent extra names, assignment status
 * values, tracker keys and error codes, plus a PRODUCTION build switch.
 */
package com.oblara.universal.utils;

public class Constants {
    /**
     * Set to false here, so any code that reads it sees a non-production build.
     */
    public static final boolean PRODUCTION =false;

    /**
     * Key names for SharedPreferences entries; each value is the same text as its constant's name.
     */
    public static class SharedPreferenceConstants {
        public static final String AUTHORIZATION_TOCKEN = "AUTHORIZATION_TOCKEN";
        public static final String USER_ID = "USER_ID";
        public static final String USER_NAME = "USER_NAME";
        public static final String USER_EMAIL = "USER_EMAIL";
        public static final String USER_MOBILE = "USER_MOBILE";
        public static final String AAP_USER_LOGIN_EMAIL = "AAP_USER_LOGIN_EMAIL";
        public static final String AAP_LOGIN_STATUS = "AAP_LOGIN_STATUS";
        public static final String USER_LOGIN_PASSWORD = "USER_LOGIN_PASSWORD";
        public static final String AAP_USER_GENDER = "AAP_USER_GENDER";
        public static final String AAP_USER_IMAGE = "AAP_USER_IMAGE";
        public static final String COMPANY_CODE = "COMPANY_CODE";
        public static final String ENTITY_ID = "ENTITY_ID";
    }

    public static class IntentExtra {
        public static final String ASSESSMENT_ID = "ASSESSMENT_ID";
        public static final String ASSIGNMENT_ID = "ASSIGNMENT_ID";
        public static final String ASSIGNMENT_OBJECT = "ASSIGNMENT_OBJECT";
    }

    /**
     * Status values are compared as plain strings, so the text must match what the other side
     * sends exactly.
     */
    public static class AssignmentStatus {
        public static String YET_TO_START = "YET_TO_START";
        public static String IN_PROGRESS = "IN_PROGRESS";
        public static String USER_COMPLETED = "USER_COMPLETED";
        public static String EVALUATED = "EVALUATED";
    }

    public static class AssessmentTrackerKeys {
        public static String ON_PAUSE = "ON_PAUSE";
        public static String ON_STOP = "ON_STOP";
        public static String ON_DESTROY = "ON_DESTROY";
    }

    /**
     * Error codes are short strings grouped so network failures and timeouts can be told apart
     * from the default error.
     */
    public static class IGuruExceptionErrorCodes {
        public static final String DEFAULT_ERROR_CODE = "E001";
        public static final String NETWOR_ERROR_CODE = "E002";
        public static final String NETWOR_TIMEOUT_CODE = "E009";

    }
}
