/*
 * Edits one ProductBrand in a dialog and sends it to the server through
 * APIProcessor.brandOperations. The caller sets the brand's operation code before showing: "c"
 * gives a Create form with Delete hidden, and any other code pre-fills the name and shows Delete.
 * Delete sets "d", and Modify copies the typed name in. Both start a masterOperation task, which
 * shows a progress dialog, calls the API off the UI thread, then either alerts the error and
 * leaves the dialog open or closes it and alerts success. The brand object is changed in place, so
 * the caller's reference holds the edits afterwards.
 */
package com.oblara.universal.dialogs.masters;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblara.universal.R;
import com.oblara.universal.handlers.ProgressDialogHandler;
import com.oblara.universal.models.ProductBrand;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnBool;

public class BrandMasterDialog extends Dialog {

    private LinearLayout ll_close_dialog;
    private TextView lbl_dialog_title;

    Activity activity;
    protected ProgressDialogHandler progressDialogHandler;

    EditText input_brand_name;
    Button btn_modify;
    Button btn_delete;

    /**
     * The caller's model, kept by reference; the listeners write the name and operation code
     * straight into it.
     */
    ProductBrand productBrand;

    public BrandMasterDialog(Activity activity, ProductBrand productBrand) {
        super(activity);
        this.activity = activity;
        // Fetched once and used by every masterOperation to show and hide the progress dialog
        // around a request.
        progressDialogHandler = ProgressDialogHandler.getInstance();
        this.productBrand = productBrand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_master_brand);

        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        getWindow().setAttributes(params);
        // Views are looked up only after setContentView has inflated the layout; earlier lookups
        // would find nothing.
        initUI();
    }

    private void initUI() {
        ll_close_dialog = findViewById(R.id.ll_close_dialog);
        lbl_dialog_title = findViewById(R.id.lbl_dialog_title);
        lbl_dialog_title.setText("Brand Master");
        input_brand_name = findViewById(R.id.input_brand_name);
        btn_modify = findViewById(R.id.btn_modify);
        btn_delete = findViewById(R.id.btn_delete);

        ll_close_dialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BrandMasterDialog.this.dismiss();
            }
        });


        btn_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // If the request fails the code stays "d" and the dialog stays open, which is why
                // Modify checks for it.
                productBrand.setOperation("d");
                new masterOperation().execute();
            }
        });


        btn_modify.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The model's current operation code is sent: "c" creates, and any other code stays
                // as the caller set it, except the "d" that a failed Delete left.
                productBrand.setBrand_name(input_brand_name.getText().toString());
                if (productBrand.getOperation().equals("d"))
                    productBrand.setOperation("m");
                new masterOperation().execute();
            }
        });


        // Runs on each show, after onCreate, so the form is laid out from the operation code the
        // model holds at show time, not at construction.
        this.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                if (productBrand.getOperation().equals("c")) {
                    btn_modify.setText("Create");
                    btn_delete.setVisibility(View.GONE);
                } else {
                    // Pre-fills the stored name, so Modify sends it unchanged unless the user
                    // edits it.
                    input_brand_name.setText(productBrand.getBrand_name());
                    btn_delete.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * A new instance is made on each click, since an AsyncTask can be executed only once.
     */
    private class masterOperation extends AsyncTask<Void, Void, ReturnBool> {

        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnBool doInBackground(Void... params) {
            // Made up front so the catch block has an object to fill; when the call succeeds it is
            // replaced by the API's result.
            ReturnBool resp = new ReturnBool();
            try {
                resp = APIProcessor.brandOperations(productBrand);
            } catch (final Exception e) {
                e.printStackTrace();
                resp.setStatus(false);
                // getMessage can be null for exceptions built without a message, and that value is
                // what the Error alert receives.
                resp.setMessage(e.getMessage());
            }
            return resp;
        }

        @Override
        protected void onPostExecute(final ReturnBool resp) {
            // Runs on the UI thread. On failure the dialog keeps the user's input and the model,
            // so pressing a button again retries with them.
            if (!resp.getStatus()) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                CommonUtils.showAlertDialog(activity, "Error", resp.getMessage(), false);
            } else {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                // onPostExecute is already on the UI thread, so this runs at once: the dialog is
                // dismissed first and the success alert appears over the activity.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BrandMasterDialog.this.dismiss();
                        CommonUtils.showAlertDialog(activity, "Success", resp.getMessage(), false);
                    }
                });
            }
        }
    }
}
