/*
 * Lists the admin's cases for one outcome and one period picked on the dashboard. onCreate reads
 * the case_filter and filter_type extras, builds the screen title from them and starts
 * getCaseList. That task calls APIProcessor.followupListAdmin off the main thread. On success the
 * cases fill a ListView with a total count, and each row opens CaseDetailsActivity for that case;
 * an empty list shows the not-found text instead, and a failure shows an error alert.
 */
package com.oblara.universal.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.oblara.universal.App;
import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.adapters.AdminCaseDetailListAdapter;
import com.oblara.universal.models.Case;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnClass;

import java.util.List;

public class AdminFollowupReportActivity extends BaseActivity {

    LinearLayout ll_case_item_list;
    ListView lv_case;
    /**
     * Cases from the last successful fetch; the adapter and the item clicks read from this list.
     */
    List<Case> allCases;
    TextView txt_not_found,txt_total_entries;
    String user_id = "";
    String case_filter="";
    String filter_type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_admin_followup_report);
        // Callers must send both extras, because equals is called on them below without a null
        // check.
        case_filter = getIntent().getStringExtra("case_filter");
        filter_type = getIntent().getStringExtra("filter_type");
        initUI();

        // Any case_filter other than o or n is titled Positive. Any filter_type other than day or
        // month keeps the Over All title; e.g. n with year gives Over All Negative Cases.
        String case_name="Open";
        if(case_filter.equals("o")){
            case_name="Open";
        }else if (case_filter.equals("n")){
            case_name = "Negative";
        }else{
            case_name = "Positive";
        }
        String title = "Over All "+case_name+" Cases";
        if(filter_type.equals("day")){
            title = "Todays "+case_name+" Cases";
        }
        if(filter_type.equals("month")){
            title = "Monthly "+case_name+" Cases";
        }

        setTitle(title);
        // The filter values go to the task's constructor, which keeps them in its own fields of
        // the same names for doInBackground.
        new getCaseList(case_filter,filter_type).execute();
    }

    void initUI(){
        lv_case = findViewById(R.id.lv_case);
        ll_case_item_list = findViewById(R.id.ll_case_item_list);
        txt_not_found = findViewById(R.id.txt_not_found);
        txt_total_entries = findViewById(R.id.txt_total_entries);
    }
    private class getCaseList extends AsyncTask<Void, Void, ReturnClass<List<Case>>> {


        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }
        String case_filter = "";
        String filter_type = "";
        public getCaseList(String case_filter, String filter_type){
            this.case_filter = case_filter;
            this.filter_type = filter_type;
            if(case_filter == null || case_filter.equals("")){

            }else{

            }
        }
        @Override
        protected ReturnClass<List<Case>> doInBackground(Void... voids) {
            ReturnClass<List<Case>> returnClass = new ReturnClass<>();
            try {
                returnClass = APIProcessor.followupListAdmin(case_filter,user_id,filter_type);
            } catch (Exception e) {
                e.printStackTrace();
                // Marks the failure explicitly so that onPostExecute takes the error branch and
                // shows the exception's message.
                returnClass.setStatus(false);
                returnClass.setMessage(e.getMessage());
            }

            return returnClass;
        }

        @Override
        protected void onPostExecute(ReturnClass<List<Case>> returnClass) {

            // The progress dialog is dismissed on each of the three outcomes: an error, a
            // non-empty list and an empty list.
            if (!returnClass.getStatus()) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                CommonUtils.showAlertDialog(activity, "Error", returnClass.getMessage(), false);
            } else {
                allCases = returnClass.getValue();
                // A zero-length list hides the list container and shows the not-found text, and
                // the total-entries text is left unchanged.
                if (allCases.size() > 0 ) {
                    ll_case_item_list.setVisibility(View.VISIBLE);
                    txt_not_found.setVisibility(View.GONE);
                    txt_total_entries.setText("Total "+String.valueOf(allCases.size())+" Cases");
                    final AdminCaseDetailListAdapter caseListAdapter = new AdminCaseDetailListAdapter(activity, allCases);
                    lv_case.setAdapter(caseListAdapter);

                    lv_case.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Position i is resolved through the adapter and the Case goes out as
                            // the data extra, so Case has to be a type that an Intent extra
                            // accepts.
                            Case current_case = caseListAdapter.getItem(i);
                            Intent intent = new Intent(App.getContext(), CaseDetailsActivity.class);
                            intent.putExtra("data", current_case);
                            startActivity(intent);
                        }
                    });
                    progressDialogHandler.dismissCustomProgressDialog(activity);
                } else {
                    progressDialogHandler.dismissCustomProgressDialog(activity);
                    txt_not_found.setVisibility(View.VISIBLE);
                    ll_case_item_list.setVisibility(View.GONE);
                }
            }
        }
    }
}
