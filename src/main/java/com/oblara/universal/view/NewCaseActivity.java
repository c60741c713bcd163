/*
 * Collects a new case's customer and purchase details on one screen and hands the case on to
 * product selection. onCreate clears the case and cart held by CurrentCaseManager. It then seeds a
 * fresh Case with today's date as both purchase and follow-up date, the logged-in user's id and
 * status "o", and only after that does initUI wire the widgets. Looking up a ten-character mobile
 * number runs getCustomerDetails in the background and, on success, reveals the customer detail
 * fields and may attach the found customer to the case. The buy-today spinner and the date picker
 * keep changing that same Case, which the products button validates, saves to CurrentCaseManager
 * and follows by opening AddProductsActivity.
 */
package com.oblara.universal.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.handlers.ProgressDialogHandler;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.CurrentCaseManager;
import com.oblara.universal.models.Customer;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnClass;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NewCaseActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * The case being built on this screen; every listener below writes into this one object, and
     * it is saved only when the products button passes validation.
     */
    Case new_case;
    LinearLayout ll_customer_details;
    LinearLayout ll_purhcase_date;
    /**
     * Today's date as captured in onCreate, used as the picker's default and earliest date;
     * onDateSet never updates these, so the picker reopens at today. month is zero-based as
     * Calendar returns it, so March is 2.
     */
    private int year;
    private int month;
    private int day;

    TextView btn_search_customer;
    Button btn_purchase_date;
    Button btn_select_products;
    EditText input_customer_name;
    EditText input_customer_number;
    EditText input_customer_address;
    Spinner spinner_buy_today;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_case);

        new_case = new Case();
        // Clearing the shared case and cart means each visit to this screen starts from nothing
        // instead of carrying over a case or products left from before.
        CurrentCaseManager.removeCase();
        CurrentCaseManager.clearCartProducts();

        // Calendar.getInstance() is called four times and each call reads the clock again, so the
        // values only disagree if the calls straddle midnight.
        Date date = Calendar.getInstance().getTime();
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        year = Calendar.getInstance().get(Calendar.YEAR);
        month = Calendar.getInstance().get(Calendar.MONTH);
        // Day and month are padded to two digits with a four-digit year; onDateSet builds the same
        // layout by hand, so both paths store strings of one shape.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String strDate = dateFormat.format(date);

        new_case.setCase_purchase_date(strDate.toString());
        new_case.setFollowup_date(strDate.toString());
        new_case.setUser_id(AppHelper.getUserDetailsFromPreferences().getUser_id());
        new_case.setCase_status("o");

        initUI();
    }

    void initUI() {
        ll_customer_details = findViewById(R.id.ll_customer_details);
        ll_purhcase_date = findViewById(R.id.ll_pruchase_date);
        btn_search_customer = findViewById(R.id.btn_search_customer);
        btn_purchase_date = findViewById(R.id.btn_purchase_date);
        btn_select_products = findViewById(R.id.btn_select_products);

        input_customer_address = findViewById(R.id.input_customer_address);
        input_customer_name = findViewById(R.id.input_customer_name);
        input_customer_number = findViewById(R.id.input_customer_number);

        spinner_buy_today = findViewById(R.id.spinner_buy_today);

        // The button doubles as the display of the chosen purchase date, starting with today's.
        btn_purchase_date.setText(new_case.getCase_purchase_date());

        btn_search_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly ten characters are required before a lookup is attempted; the check
                // counts characters and does not look at what they are.
                if(input_customer_number.getText().toString().equals("") || input_customer_number.getText().toString().length()!=10) {
                    CommonUtils.showAlertDialog(activity, "Error", "Please enter customer mobile number correctly.", false);
                } else {
                   // The result arrives in getCustomerDetails.onPostExecute, which fills the name
                   // and address fields and reveals the customer details section.
                   new getCustomerDetails(input_customer_number.getText().toString()).execute();
                }
            }
        });

        btn_purchase_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // minDate uses the same captured values as defaultDate, so no purchase date before
                // the day the screen was opened can be chosen.
                DatePickerDialog datePickerDialog = new SpinnerDatePickerDialogBuilder()
                        .context(NewCaseActivity.this)
                        .callback(NewCaseActivity.this)
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .showTitle(true)
                        .showDaySpinner(true)
                        .defaultDate(year, month, day)
                        .minDate(year, month, day)
                        .build();
                datePickerDialog.show();
                datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(NewCaseActivity.this.getResources().getColor(R.color.colorPrimaryDark));
                datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(NewCaseActivity.this.getResources().getColor(R.color.colorPrimaryDark));
            }
        });

        btn_select_products.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order number, name, address and stop at the first failure, so
                // one tap shows at most one error.
                if(input_customer_number.getText().toString().equals("") || input_customer_number.getText().toString().length()!=10) {
                    CommonUtils.showAlertDialog(activity, "Error", "Invalid Customer Mobile Number.", false);
                } else if (input_customer_name.getText().toString().equals("")) {
                    CommonUtils.showAlertDialog(activity, "Error", "Invalid Customer Name.", false);
                } else if (input_customer_address.getText().toString().equals("")) {
                    CommonUtils.showAlertDialog(activity, "Error", "Invalid Customer Address.", false);
                } else {
                    // A customer found by the lookup is kept unchanged while the number on screen
                    // is still theirs, so edits to the name or address fields are not applied to it.
                    if(!new_case.isExistingCustomer() || !new_case.getCustomer().getCustomer_mobile().equals(input_customer_number.getText().toString())) {
                        Customer customer = new Customer();
                        customer.setCustomer_name(input_customer_name.getText().toString());
                        customer.setCustomer_mobile(input_customer_number.getText().toString());
                        customer.setCustomer_address(input_customer_address.getText().toString());

                        new_case.setCustomer(customer);
                        new_case.setExistingCustomer(false);
                    }

                    // The Intent carries no extras, so the case passes on through
                    // CurrentCaseManager, and it must be saved before the next screen starts.
                    CurrentCaseManager.saveCurrentCaseProgress(new_case);
                    startActivity(new Intent(NewCaseActivity.this,AddProductsActivity.class));

                }
            }
        });


        spinner_buy_today.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // "Yes" marks the case positive with status "p" and hides the purchase date row;
                // any other item sets status "o" and shows it. INVISIBLE keeps the row's space in
                // the layout. Android also calls this for the spinner's initial selection, so the
                // case follows the starting item from the start.
                if(spinner_buy_today.getSelectedItem().toString().trim().equals("Yes")) {
                    new_case.setPositive(true);
                    new_case.setCase_status("p");
                    ll_purhcase_date.setVisibility(View.INVISIBLE);
                } else {
                    new_case.setPositive(false);
                    new_case.setCase_status("o");
                    ll_purhcase_date.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Prefills a fixed mobile number for one particular user account
        if(AppHelper.getUserDetailsFromPreferences().getUser_id().equals("demo_user")) {
            input_customer_number.setText("5550123456");
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker reports months zero-based, so one is added first: dayOfMonth 7 and
        // monthOfYear 2 give "07-03-" followed by the year.
        monthOfYear = monthOfYear + 1;
        String new_dayofmonth = org.apache.commons.lang3.StringUtils.leftPad(dayOfMonth+"",2,"0");
        new_case.setCase_purchase_date(new_dayofmonth+"-"+org.apache.commons.lang3.StringUtils.leftPad(monthOfYear+"",2,'0')+"-"+year);
        // Picking a date resets the follow-up date to match the purchase date, as onCreate does
        // for today.
        new_case.setFollowup_date(new_dayofmonth+"-"+org.apache.commons.lang3.StringUtils.leftPad(monthOfYear+"",2,'0')+"-"+year);
        btn_purchase_date.setText(new_case.getCase_purchase_date());
    }


    /**
     * Fetches the customer registered under one mobile number off the main thread while a progress
     * dialog covers the screen.
     */
    private class getCustomerDetails extends AsyncTask<Void, Void, ReturnClass<Customer>> {
        ReturnClass<Customer> response;
        String mobile_number;

        public getCustomerDetails(String mobile_number) {
            this.mobile_number = mobile_number;
        }

        @Override
        protected void onPreExecute() {
            ProgressDialogHandler.getInstance().showCustomProgressDialog(activity);
            input_customer_number.clearFocus();
        }

        @Override
        protected ReturnClass<Customer> doInBackground(Void... voids) {
            // A fresh ReturnClass exists before the call so that, if the API call throws, there is
            // still an object to carry the exception message to onPostExecute.
            response = new ReturnClass<>();
            try {
                response = APIProcessor.getCustomerDetails(mobile_number);
            } catch (Exception e) {
                e.printStackTrace();
                response.setMessage(e.getMessage());
            }
            return response;
        }

        @Override
        protected void onPostExecute(ReturnClass<Customer> customerReturnClass) {
            ProgressDialogHandler.getInstance().dismissCustomProgressDialog(activity);
            // On failure the details section is hidden and focus returns to the number field for
            // another try.
            if(!customerReturnClass.getStatus()) {
                CommonUtils.showAlertDialog(activity,"Error",customerReturnClass.getMessage(),false);
                ll_customer_details.setVisibility(View.GONE);
                input_customer_number.requestFocus();
            } else {
                // A successful response with a blank name means no known customer. The fields are
                // cleared for manual entry and the case is flagged as new, but a customer already
                // on the case stays until the products button replaces it with one built from the
                // fields.
                if(!customerReturnClass.getValue().getCustomer_name().equals("")) {
                    input_customer_name.setText(customerReturnClass.getValue().getCustomer_name());
                    input_customer_address.setText(customerReturnClass.getValue().getCustomer_address());
                    new_case.setCustomer(customerReturnClass.getValue());
                    new_case.setExistingCustomer(true);
                } else {
                    input_customer_name.setText("");
                    input_customer_address.setText("");
                    new_case.setExistingCustomer(false);
                }
                // The details section becomes visible in both branches, so the name field is ready
                // to be read or typed into.
                input_customer_name.requestFocus();
                ll_customer_details.setVisibility(View.VISIBLE);
            }
        }
    }


}
