/*
 * Edits one ProductGroup in a dialog and sends it through APIProcessor.productGroupOperations. On
 * show, the listener fixes the group's operation code: "c" keeps a Create form with Delete hidden,
 * and any other code becomes "m" with the stored name pre-filled. Modify copies the typed name,
 * and Delete sets "d". Each starts a masterOperation task that shows a progress dialog, runs the
 * API call on a background thread, then on the UI thread either alerts the error and leaves the
 * dialog open or dismisses it and alerts success. The group is changed in place, so the caller's
 * object holds the edits.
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
import com.oblara.universal.models.ProductGroup;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnBool;

public class ProductGroupMasterDialog extends Dialog {

    private LinearLayout ll_close_dialog;
    private TextView lbl_dialog_title;

    Activity activity;
    protected ProgressDialogHandler progressDialogHandler;

    EditText input_product_group_name;
    Button btn_modify;
    Button btn_delete;

    /**
     * Caller's model, kept by reference; the show listener and both buttons rewrite its operation
     * code.
     */
    ProductGroup productGroup;

    public ProductGroupMasterDialog(Activity activity, ProductGroup productGroup) {
        super(activity);
        this.activity = activity;
        // Fetched once; masterOperation uses it to show and hide the progress dialog for each
        // request.
        progressDialogHandler = ProgressDialogHandler.getInstance();
        this.productGroup = productGroup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede setContentView, because window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_master_product_group);

        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        getWindow().setAttributes(params);
        // Views are found only now, after setContentView has inflated the layout that holds them.
        initUI();
    }

    private void initUI() {
        ll_close_dialog = findViewById(R.id.ll_close_dialog);
        lbl_dialog_title = findViewById(R.id.lbl_dialog_title);
        lbl_dialog_title.setText("Product Group Master");
        input_product_group_name = findViewById(R.id.input_product_group_name);
        btn_modify = findViewById(R.id.btn_modify);
        btn_delete = findViewById(R.id.btn_delete);

        ll_close_dialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ProductGroupMasterDialog.this.dismiss();
            }
        });


        btn_modify.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the name is copied from the field. The operation code is whatever the show
                // listener set; a failed Delete's "d" goes back to "m".
                productGroup.setProduct_group_name(input_product_group_name.getText().toString());
                if (productGroup.getOperation().equals("d"))
                    productGroup.setOperation("m");
                new masterOperation().execute();
            }
        });


        btn_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stays "d" if the request fails, so a later Modify click has to turn it back into
                // "m".
                productGroup.setOperation("d");
                new masterOperation().execute();
            }
        });

        // Fires on every show. If this same dialog is dismissed and shown again, a "d" left by a
        // failed Delete is reset here to "m".
        this.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                if (productGroup.getOperation().equals("c")) {
                    btn_modify.setText("Create");
                    productGroup.setOperation("c");
                    btn_delete.setVisibility(View.GONE);
                } else {
                    // Any code other than "c" is replaced by "m" when shown. Modify then sends "m",
                    // also after a failed Delete.
                    productGroup.setOperation("m");
                    input_product_group_name.setText(productGroup.getProduct_group_name());
                    btn_delete.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * One instance per click, because an AsyncTask object can run only once.
     */
    private class masterOperation extends AsyncTask<Void, Void, ReturnBool> {

        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnBool doInBackground(Void... params) {
            // Pre-built so the catch block has something to fill; a successful call replaces it
            // with the API's own result.
            ReturnBool resp = new ReturnBool();
            try {
                resp = APIProcessor.productGroupOperations(productGroup);
            } catch (final Exception e) {
                e.printStackTrace();
                resp.setStatus(false);
                // Exceptions without a message give null here, and the Error alert is passed that
                // value.
                resp.setMessage(e.getMessage());
            }
            return resp;
        }

        @Override
        protected void onPostExecute(final ReturnBool resp) {
            // Called on the UI thread. On error the dialog and its input stay, so the user can
            // correct the name and try again.
            if (!resp.getStatus()) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                CommonUtils.showAlertDialog(activity, "Error", resp.getMessage(), false);
            } else {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                // onPostExecute already runs on the UI thread, so runOnUiThread executes this at
                // once, closing the dialog before the success alert.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProductGroupMasterDialog.this.dismiss();
                        CommonUtils.showAlertDialog(activity, "Success", resp.getMessage(), false);
                    }
                });
            }
        }
    }
}
