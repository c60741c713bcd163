/*
 * Collects report filters (a date range, case status, product group and brand), asks the server
 * for case statistics, then hands the returned value to DownloadFileAsyncTask. initUI seeds the
 * dates, fills the spinners from lists held by App, and installs listeners that copy each pick
 * into a field. getCaseStatistics reads those fields when it runs after the search button is
 * pressed, so every filter must already be in its field by then. The dates are sent exactly as
 * they appear in the two text fields.
 */
package com.oblara.universal.view;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.oblara.universal.App;
import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.models.ProductBrand;
import com.oblara.universal.models.ProductGroup;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.DownloadFileAsyncTask;
import com.oblara.universal.utils.Log;
import com.oblara.universal.utils.ReturnClass;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CaseStatisticsActivity extends BaseActivity {
    /**
     * Status filter sent to the server: empty for position 0 of the status spinner, otherwise "p",
     * "n" or "o".
     */
    String case_status;
    TextView txt_from_date;
    TextView txt_to_date;
    Spinner spinner_brand;
    Spinner spinner_case_status;
    Spinner spinner_product_group;
    /**
     * Held as the text shown in the date fields; the picker writes them as day-month-year with
     * two-digit day and month.
     */
    String from_date;
    String to_date;
    List<ProductGroup> productGroupList;
    List<ProductBrand> brandList;
    Button btn_search;
    /**
     * Codes of the selected group and brand, 0 until a selection arrives; sub_group_code is sent
     * as well, but nothing in this class changes it from 0.
     */
    int product_group_code;
    int sub_group_code;
    int brand_code;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_statistics);
        initUI();
    }

    void initUI() {
        txt_from_date = findViewById(R.id.txt_from_date);
        txt_to_date = findViewById(R.id.txt_to_date);
        spinner_brand = findViewById(R.id.spinner_brand);
        spinner_case_status = findViewById(R.id.spinner_case_status);
        spinner_product_group = findViewById(R.id.spinner_product_group);
        btn_search = findViewById(R.id.btn_search);

        // The initial range comes from AppHelper, and the same strings are shown so later clicks
        // can parse them back.
        from_date = AppHelper.firstDateInGeneralFormat();
        to_date = AppHelper.dateInGeneralFormat();

        txt_from_date.setText(from_date);
        txt_to_date.setText(to_date);


        txt_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The converted text is split on "-" and read as year, month, day at indexes 0, 1
                // and 2; it is converted once for each part.
                int day = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_from_date.getText().toString()).split("-")[2]);
                int month = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_from_date.getText().toString()).split("-")[1]);
                int year = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_from_date.getText().toString()).split("-")[0]);

                DatePickerDialog datePickerDialog = new SpinnerDatePickerDialogBuilder()
                        .context(CaseStatisticsActivity.this)
                        .callback(new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // The picker's month is zero-based, hence the +1 here and the -1
                                // in defaultDate; for example, dayOfMonth 5 and monthOfYear 2 give
                                // "05-03-" followed by the year.
                                String date = StringUtils.leftPad(String.valueOf(dayOfMonth), 2, "0");
                                from_date = date + "-" + StringUtils.leftPad(String.valueOf(monthOfYear + 1), 2, '0') + "-" + year;
                                txt_from_date.setText(from_date);
                            }
                        })
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .showTitle(true)
                        .showDaySpinner(true)
                        .defaultDate(year, month - 1, day)
                        .build();
                datePickerDialog.show();
                // Button colours are set after show(), once the dialog's buttons exist.
                datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        });

        txt_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same parsing and formatting as the from-date field, but writing to_date.
                int day = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_to_date.getText().toString()).split("-")[2]);
                int month = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_to_date.getText().toString()).split("-")[1]);
                int year = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_to_date.getText().toString()).split("-")[0]);

                DatePickerDialog datePickerDialog = new SpinnerDatePickerDialogBuilder()
                        .context(CaseStatisticsActivity.this)
                        .callback(new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                String date = StringUtils.leftPad(String.valueOf(dayOfMonth), 2, "0");
                                to_date = date + "-" + StringUtils.leftPad(String.valueOf(monthOfYear + 1), 2, '0') + "-" + year;
                                txt_to_date.setText(to_date);
                            }
                        })
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .showTitle(true)
                        .showDaySpinner(true)
                        .defaultDate(year, month - 1, day)
                        .build();
                datePickerDialog.show();
                datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        });


        // Both lists are requested with "All"; each spinner then starts on its list's last entry.
        productGroupList = App.getGroupList("All");
        brandList = App.getBrandList("All");

        // getCount returns the current size of brandList, the same list the adapter was built
        // with.
        ArrayAdapter<ProductBrand> brandArrayAdapter = new ArrayAdapter<ProductBrand>(CaseStatisticsActivity.this, R.layout.list_item_spinner, brandList) {
            @Override
            public int getCount() {
                return brandList.size();
            }
        };
        brandArrayAdapter.setDropDownViewResource(R.layout.list_item_spinner_view);

        ArrayAdapter<ProductGroup> productGroupArrayAdapter = new ArrayAdapter<ProductGroup>(CaseStatisticsActivity.this, R.layout.list_item_spinner, productGroupList) {
            @Override
            public int getCount() {
                return productGroupList.size();
            }
        };
        productGroupArrayAdapter.setDropDownViewResource(R.layout.list_item_spinner_view);
        spinner_product_group.setAdapter(productGroupArrayAdapter);
        spinner_product_group.setSelection(productGroupList.size() - 1);
        spinner_brand.setAdapter(brandArrayAdapter);
        spinner_brand.setSelection(brandList.size() - 1);

        // Defaults until the selection listeners fire; a spinner reports its initial selection
        // after layout, which replaces these zeros with the codes of the preselected last entries.
        product_group_code = 0;
        sub_group_code = 0;
        brand_code = 0;
        case_status = "";

        spinner_case_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions beyond 3 leave case_status unchanged.
                switch (position) {
                    case 0:
                        case_status = "";
                        break;
                    case 1:
                        case_status = "p";
                        break;
                    case 2:
                        case_status = "n";
                        break;
                    case 3:
                        case_status = "o";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                case_status = "";
            }
        });

        spinner_product_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Takes the code of the group at the spinner position, so the adapter and
                // productGroupList must stay in the same order.
                product_group_code = productGroupList.get(position).getProduct_group_code();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                product_group_code = 0;
            }
        });

        spinner_brand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                brand_code = brandList.get(position).getBrand_code();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                brand_code = 0;
            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new getCaseStatistics().execute();
            }
        });

    }

    /**
     * Shows the progress dialog, requests the statistics with the current filter fields off the
     * main thread, and on success starts DownloadFileAsyncTask with the returned value.
     */
    private class getCaseStatistics extends AsyncTask<Void, Void, ReturnClass<String>> {
        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnClass<String> doInBackground(Void... voids) {
            ReturnClass<String> returnClass = new ReturnClass<>();
            try {
                // The filter fields are read when this line runs, so changes made after the button
                // press but before this point are included.
                returnClass = APIProcessor.caseStatistics(from_date, to_date, case_status, product_group_code, sub_group_code, brand_code);
            } catch (Exception e) {
                // On an exception the fresh ReturnClass created above is returned with its message.
                Log.e("", e.getMessage());
                returnClass.setMessage(e.getMessage());
            }
            return returnClass;
        }

        @Override
        protected void onPostExecute(ReturnClass<String> returnClass) {
            if (returnClass.getStatus()) {
                // On success this task leaves the progress dialog showing; only the error branch
                // dismisses it here.
                new DownloadFileAsyncTask(activity).execute(returnClass.getValue());
            } else {
                CommonUtils.showAlertDialog(CaseStatisticsActivity.this, "Error", returnClass.getMessage(), false);
                progressDialogHandler.dismissCustomProgressDialog(activity);
            }
        }
    }


}
