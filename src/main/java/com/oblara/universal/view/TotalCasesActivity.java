/*
 * Shows a list of cases for one filter, either month by month or, when a user id is passed,
 * through the admin calls. The intent extras select the filter, the title and the API call. The
 * GregorianCalendar month field is shared state. getMonthName("") sets it in onCreate before
 * onResume starts the first fetch. The previous and next buttons shift it and start a new fetch,
 * and each successful load resets it from the formatted first day of the month. Results fill a
 * ListView, and tapping a row opens CaseDetailsActivity with that case as the "data" extra.
 */
package com.oblara.universal.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.oblara.universal.App;
import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.adapters.CaseListAdapter;
import com.oblara.universal.models.Case;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnClass;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TotalCasesActivity extends BaseActivity {

    ListView lv_case;
    TextView txt_not_found, txt_month_name;
    Button btn_prev_month, btn_next_month;
    LinearLayout ll_case_item_list;
    List<Case> allCases;
    String case_filter = "",filter_type="",user_id="";
    String from_date="",to_date="";
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    Date current_date = GregorianCalendar.getInstance().getTime();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_cases);
        // The title maps "o" to pending and "p" to positive; any other value is shown as negative.
        case_filter = getIntent().getStringExtra("case_filter");
        user_id = getIntent().getStringExtra("user_id");

        try{
            filter_type = getIntent().getStringExtra("filter_type");
            from_date = getIntent().getStringExtra("from_date");
            to_date = getIntent().getStringExtra("to_date");
        }catch (Exception ex){
            // On any exception filter_type falls back to empty, which leads doInBackground to the
            // admin call without a date range.
            filter_type = "";
        }

        if(case_filter.equals("o"))
            setTitle("Total Pending Cases");
        else if(case_filter.equals("p"))
            setTitle("Total Positive Cases");
        else
            setTitle("Total Negative Cases");
        initUI();

        // This must run before onResume, because doInBackground reads month to build the monthly
        // request.
        txt_month_name.setText(getMonthName(""));
    }

    /**
     * Each month button first moves month and then starts a fresh fetch, so the request always
     * uses the new month.
     */
    void initUI() {
        lv_case = findViewById(R.id.lv_case);
        ll_case_item_list = findViewById(R.id.ll_case_item_list);
        txt_not_found = findViewById(R.id.txt_not_found);
        txt_month_name = findViewById(R.id.txt_month_name);
        btn_next_month = findViewById(R.id.btn_next_month);
        btn_prev_month = findViewById(R.id.btn_prev_month);
        btn_prev_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPreviousMonth();
                new getCaseList(case_filter).execute();
            }
        });
        btn_next_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNextMonth();
                new getCaseList(case_filter).execute();
            }
        });
    }

    public GregorianCalendar month;

    protected void setNextMonth() {
        // Month indices run from the minimum to the maximum (0 to 11). From the last month it
        // moves to the first month of the next year, day 1. Other months move to day 1 of the
        // next month, so a 31st does not roll past a shorter month.
        if (month.get(GregorianCalendar.MONTH) == month
                .getActualMaximum(GregorianCalendar.MONTH)) {
            month.set((month.get(GregorianCalendar.YEAR) + 1),
                    month.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            month.set(month.get(GregorianCalendar.YEAR),
                    month.get(GregorianCalendar.MONTH) + 1, 1);
        }
    }

    /**
     * This mirrors setNextMonth. From the first month it goes to the last month of the previous
     * year, day 1. From any other month it goes to day 1 of the previous month.
     */
    protected void setPreviousMonth() {
        if (month.get(GregorianCalendar.MONTH) == month
                .getActualMinimum(GregorianCalendar.MONTH)) {
            month.set((month.get(GregorianCalendar.YEAR) - 1),
                    month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            month.set(month.get(GregorianCalendar.YEAR),
                    month.get(GregorianCalendar.MONTH) - 1, 1);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        new getCaseList(case_filter).execute();
    }

    private class getCaseList extends AsyncTask<Void, Void, ReturnClass<List<Case>>> {

        String case_filter = "";

        /**
         * A null or empty filter is sent as "a". The activity's own case_filter field is not
         * changed, so the title is unaffected.
         */
        public getCaseList(String case_filter) {
            this.case_filter = case_filter;

            if (case_filter == null || case_filter.equals(""))
                this.case_filter = "a";
        }

        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnClass<List<Case>> doInBackground(Void... voids) {
            ReturnClass<List<Case>> rc = new ReturnClass<>();
            try {
                // With no user id, the monthly list is requested. Month and year come from month
                // as "MM" and "yyyy" strings parsed to ints, so "03" becomes 3. With a user id,
                // the admin list is requested, adding filter_type and the date range only when
                // filter_type is set.
                if(user_id == null || user_id.equals(""))
                    rc = APIProcessor.followupListSSE(case_filter, Integer.parseInt(android.text.format.DateFormat.format("MM", month).toString())
                            ,Integer.parseInt(android.text.format.DateFormat.format("yyyy", month).toString()));
                else {
                    if(filter_type == null || filter_type.equals(""))
                        rc = APIProcessor.followupListAdmin(case_filter, user_id);
                    else
                        rc = APIProcessor.followupListAdmin(case_filter, user_id,filter_type,from_date,to_date);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The status is set to false explicitly so that onPostExecute takes the error
                // branch.
                rc.setStatus(false);
                rc.setMessage(e.getMessage());
            }
            return rc;
        }

        @Override
        protected void onPostExecute(ReturnClass<List<Case>> rc) {

            // On error the previous list stays on screen. The dialog is dismissed before the alert
            // appears.
            if (!rc.getStatus()) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                CommonUtils.showAlertDialog(activity, "Error", rc.getMessage(),false);
            } else {
                // monthText is the first day of the current month, for example 2024-03-01.
                // getMonthName reparses it and replaces month, so month always ends on day 1 after
                // a load.
                String monthText = android.text.format.DateFormat.format("yyyy-MM-01", month).toString();
                allCases = rc.getValue();
                if(allCases.size() > 0){
                    ll_case_item_list.setVisibility(View.VISIBLE);
                    txt_not_found.setVisibility(View.GONE);
                    CaseListAdapter caseListAdapter = new CaseListAdapter(activity, allCases);
                    lv_case.setAdapter(caseListAdapter);

                    lv_case.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The row's Case is read from the adapter by position and passed whole
                            // as the "data" extra.
                            Case case_item = caseListAdapter.getItem(position);
                            Intent intent = new Intent(App.getContext(), CaseDetailsActivity.class);
                            intent.putExtra("data", case_item);
                            startActivity(intent);
                        }
                    });
                    progressDialogHandler.dismissCustomProgressDialog(activity);
                }
                else{
                    progressDialogHandler.dismissCustomProgressDialog(activity);
                    ll_case_item_list.setVisibility(View.GONE);
                    txt_not_found.setVisibility(View.VISIBLE);
                }
                // The label combines the full month name, the year and the count, for example
                // "<month> <year> (5 Cases)". Zero cases still shows "(0 Cases)" beside the
                // not-found text.
                txt_month_name.setText(getMonthName(monthText) + " (" + String.valueOf(allCases.size()) + " Cases)");
            }
        }
    }

    /**
     * As a side effect this sets month: to the current time for an empty string, or else to a new
     * Calendar parsed from a yyyy-MM-dd string. It returns the "MMMM yyyy" form of month, with the
     * month name in the default locale.
     */
    private String getMonthName(String date) {
        if (date.equals("")) {
            month = (GregorianCalendar) GregorianCalendar.getInstance();
        } else {
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date convertedDate = null;
            try {
                convertedDate = simpleDateFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar c = Calendar.getInstance();
            c.setTime(convertedDate);
            month = (GregorianCalendar) c;
        }
        return new SimpleDateFormat("MMMM yyyy").format(new Date(month.getTimeInMillis()));
    }
}
