/*
 * Holds one follow-up entry of a case (remarks, date, user and timestamp) as public fields with no
 * logic.
 */
package com.oblara.universal.models;

import java.io.Serializable;

public class CaseFollowUp implements Serializable {
    public int case_code;
    public String remarks;
    public String followup_date;
    public String user_id;
    public String time_stamp;
    public String user_name;
}
