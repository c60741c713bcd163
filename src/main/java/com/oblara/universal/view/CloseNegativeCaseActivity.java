package com.oblara.universal.view;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.adapters.CaseItemListAdapter;
import com.oblara.universal.models.Case;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.Log;
import com.oblara.universal.utils.ReturnBool;

/**
 * Closes the case of extra "current_case" as negative, with the reason, the shop the customer
 * went to and remarks. On success, OK on the message closes this screen.
 */
public class CloseNegativeCaseActivity extends BaseActivity {
    Button btn_close_case;
    EditText input_shop_name, input_remarks;
    Spinner spinner_reason;
    TextView txt_customer_name, txt_customer_address, txt_purchase_date;
    ListView lv_case_items;
    Case current_case;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_negative_case);
        current_case = (Case) getIntent().getSerializableExtra("current_case");
        btn_close_case = findViewById(R.id.btn_close_case);
        input_shop_name = findViewById(R.id.input_shop_name);
        input_remarks = findViewById(R.id.input_remarks);
        spinner_reason = findViewById(R.id.spinner_reason);
        txt_customer_name = findViewById(R.id.txt_customer_name);
        txt_customer_address = findViewById(R.id.txt_customer_address);
        txt_purchase_date = findViewById(R.id.txt_purchase_date);
        lv_case_items = findViewById(R.id.lv_case_items);

        txt_customer_name.setText(current_case.getCustomer().getCustomer_name() + " [" + current_case.getCustomer().getCustomer_mobile() + "]");
        txt_customer_address.setText(current_case.getCustomer().getCustomer_address());
        txt_purchase_date.setText(current_case.getCase_purchase_date());
        lv_case_items.setAdapter(new CaseItemListAdapter(activity, current_case.getProducts()));
        CommonUtils.setListViewHeightBasedOnChildren(lv_case_items);

        btn_close_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(activity, R.style.NumberPickerStyle)
                        .setTitle("Close Case")
                        .setMessage("Close this Case as negative ?")
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                current_case.setCase_negative_reason(spinner_reason.getSelectedItem().toString());
                                current_case.setCase_negative_shop(input_shop_name.getText().toString());
                                current_case.setCase_remarks(input_remarks.getText().toString());
                                current_case.setClosed(true);
                                current_case.setPositive(false);
                                current_case.setCase_status("n");
                                new closeCaseNegative().execute();
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        });
    }

    private class closeCaseNegative extends AsyncTask<Void, Void, ReturnBool> {
        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnBool doInBackground(Void... params) {
            ReturnBool returnBool = new ReturnBool();
            try {
                returnBool = APIProcessor.closeCaseNegative(current_case);
            } catch (Exception e) {
                Log.e("", e.getMessage());
                returnBool.setMessage(e.getMessage());
            }
            return returnBool;
        }

        @Override
        protected void onPostExecute(ReturnBool returnBool) {
            progressDialogHandler.dismissCustomProgressDialog(activity);
            if (returnBool.getStatus()) {
                CommonUtils.showAlertDialog(activity, "Success", "Case Closed Negative.", true);
            } else {
                CommonUtils.showAlertDialog(activity, "Error", returnBool.getMessage(), false);
            }
        }
    }
}
