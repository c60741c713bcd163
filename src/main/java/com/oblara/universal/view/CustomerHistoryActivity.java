/*
 * Looks up a customer's past cases by a ten-character mobile number and shows them in a list. The
 * search button checks the input and starts a background task. That task calls the network layer
 * off the main thread and returns a status, a message and a list of cases. Its completion callback
 * then shows an error alert, fills the list through an adapter with a record count, or shows the
 * not-found text. The progress dialog opened before the call is dismissed on each of these
 * outcomes.
 */
package com.oblara.universal.view;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.adapters.CustomerHistoryListAdapter;
import com.oblara.universal.models.Case;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnClass;

import java.util.List;

public class CustomerHistoryActivity extends BaseActivity {
    TextView btn_search_customer, txt_not_found, txt_num_records;
    EditText input_customer_number;
    ListView lv_history;
    LinearLayout ll_list;
    /**
     * Holds the cases from the latest successful search; each search replaces it, and the adapter
     * is built on this list.
     */
    List<Case> allCases;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_history);
        initUI();
    }

    void initUI()
    {
        btn_search_customer = findViewById(R.id.btn_search_customer);
        input_customer_number = findViewById(R.id.input_customer_number);
        txt_not_found = findViewById(R.id.txt_not_found);
        lv_history = findViewById(R.id.lv_history);
        ll_list = findViewById(R.id.ll_list);
        txt_num_records = findViewById(R.id.txt_num_records);

        btn_search_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only input exactly ten characters long starts a search; anything else, including
                // an empty field, shows the error alert and sends no request.
                if(!input_customer_number.getText().toString().equals("") && input_customer_number.getText().toString().length() == 10) {
                    new getCustomerHistory(input_customer_number.getText().toString()).execute();
                }
                else{
                    CommonUtils.showAlertDialog(activity, "Error", "Please enter customer mobile number correctly.", false);
                }
            }
        });

        // prefill a sample number for the test account
        if (AppHelper.getUserDetailsFromPreferences().getUser_id().equals("demo_user")) {
            input_customer_number.setText("5550100123");
        }
    }

    /**
     * Takes the mobile number when constructed; each click creates a new instance because an
     * AsyncTask can be executed only once.
     */
    private class getCustomerHistory extends AsyncTask<Void, Void, ReturnClass<List<Case>>>
    {
        String customer_mobile;

        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        public getCustomerHistory(String number)
        {
            this.customer_mobile = number;
        }

        @Override
        protected ReturnClass<List<Case>> doInBackground(Void... params) {
            // Starts from an empty result so that an exception still returns a non-null object for
            // onPostExecute to read.
            ReturnClass<List<Case>> rc = new ReturnClass<>();
            try {
                rc = APIProcessor.customerHistory(customer_mobile);
            } catch (Exception e) {
                e.printStackTrace();
                // Marks the failure and carries the exception message, so the error branch in
                // onPostExecute shows it.
                rc.setStatus(false);
                rc.setMessage(e.getMessage());
            }
            return rc;
        }

        @Override
        protected void onPostExecute(ReturnClass<List<Case>> listReturnClass) {
            if (!listReturnClass.getStatus()) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                CommonUtils.showAlertDialog(activity, "Error", listReturnClass.getMessage(), false);
            } else {
                allCases = listReturnClass.getValue();
                // A successful call with zero cases hides the list container and shows the
                // not-found text instead of an empty list.
                if(allCases.size()>0) {
                    txt_not_found.setVisibility(View.GONE);
                    ll_list.setVisibility(View.VISIBLE);
                    CustomerHistoryListAdapter adapter = new CustomerHistoryListAdapter(activity, allCases);
                    lv_history.setAdapter(adapter);
                    progressDialogHandler.dismissCustomProgressDialog(activity);

                    // The count text is built from the list size; for example, three cases give "3
                    // Records Found.".
                    txt_num_records.setText(allCases.size()+" Records Found.");
                }
                else {
                    progressDialogHandler.dismissCustomProgressDialog(activity);
                    ll_list.setVisibility(View.GONE);
                    txt_not_found.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
