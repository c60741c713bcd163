/*
 * Edits one Store, name and address, in a dialog and sends it with APIProcessor.storeOperations.
 * The caller's operation code picks the form on show: "c" gives a Create button with Delete
 * hidden, and other codes fill both fields from the store and show Delete. Modify copies both
 * fields into the store, and Delete sets "d". Each then starts a masterOperation task that shows a
 * progress dialog, makes the call on a background thread, then either alerts the error and leaves
 * the dialog open or dismisses it and alerts success. The store object is mutated in place, so the
 * caller sees the typed values.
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
import com.oblara.universal.models.Store;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnBool;

public class StoreMasterDialog extends Dialog {

    private LinearLayout ll_close_dialog;
    private TextView lbl_dialog_title;

    Activity activity;
    protected ProgressDialogHandler progressDialogHandler;

    EditText input_store_name;
    EditText input_store_address;
    Button btn_modify;
    Button btn_delete;

    /**
     * The caller's Store, held by reference; both fields and the operation code are written into
     * it directly.
     */
    Store store;

    public StoreMasterDialog(Activity activity, Store store) {
        super(activity);
        this.activity = activity;
        // Obtained once and shared by each masterOperation for showing and hiding the progress
        // dialog.
        progressDialogHandler = ProgressDialogHandler.getInstance();
        this.store = store;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; window features cannot be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_master_store);

        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        getWindow().setAttributes(params);
        // initUI looks views up, so it has to follow setContentView.
        initUI();
    }

    private void initUI() {
        ll_close_dialog = findViewById(R.id.ll_close_dialog);
        lbl_dialog_title = findViewById(R.id.lbl_dialog_title);
        lbl_dialog_title.setText("Store Master");
        input_store_name = findViewById(R.id.input_store_name);
        input_store_address = findViewById(R.id.input_store_address);
        btn_modify = findViewById(R.id.btn_modify);
        btn_delete = findViewById(R.id.btn_delete);

        ll_close_dialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StoreMasterDialog.this.dismiss();
            }
        });


        btn_modify.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                store.setStore_name(input_store_name.getText().toString());
                // Both fields are copied on every click, so a cleared field is sent as an empty
                // string rather than the old value.
                store.setStore_address(input_store_address.getText().toString());
                // The operation code is sent as the caller set it: "c" creates, and other codes
                // are left untouched, except the "d" that a failed Delete left.
                if (store.getOperation().equals("d"))
                    store.setOperation("m");
                new masterOperation().execute();
            }
        });


        btn_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // On a failed request the code stays "d" while the dialog stays open; Modify turns
                // it back.
                store.setOperation("d");
                new masterOperation().execute();
            }
        });

        // Runs at every show, after onCreate, so the operation code present at show time picks the
        // form.
        this.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                if (store.getOperation().equals("c")) {
                    btn_modify.setText("Create");
                    btn_delete.setVisibility(View.GONE);
                } else {
                    input_store_name.setText(store.getStore_name());
                    // Both fields are pre-filled so that Modify, if untouched, resends the stored
                    // values.
                    input_store_address.setText(store.getStore_address());
                    btn_delete.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Created anew per click because an AsyncTask can be executed only once.
     */
    private class masterOperation extends AsyncTask<Void, Void, ReturnBool> {

        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnBool doInBackground(Void... params) {
            // Built first so the catch block has an object to fill; success swaps in the API's own
            // result.
            ReturnBool resp = new ReturnBool();
            try {
                resp = APIProcessor.storeOperations(store);
            } catch (final Exception e) {
                e.printStackTrace();
                resp.setStatus(false);
                // A message-less exception leaves null here, and the Error alert shows that.
                resp.setMessage(e.getMessage());
            }
            return resp;
        }

        @Override
        protected void onPostExecute(final ReturnBool resp) {
            // On the UI thread. A failure leaves the dialog and both fields as typed, ready for
            // another attempt.
            if (!resp.getStatus()) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                CommonUtils.showAlertDialog(activity, "Error", resp.getMessage(), false);
            } else {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                // Already on the UI thread, so this runs straight away: dismiss first, then the
                // success alert over the activity.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StoreMasterDialog.this.dismiss();
                        CommonUtils.showAlertDialog(activity, "Success", resp.getMessage(), false);
                    }
                });
            }
        }
    }
}
