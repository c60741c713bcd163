/*
 * Edits one SubProductGroup, its name and parent group, in a dialog and sends it with
 * APIProcessor.productSubGroupOperations. The parent is picked in a spinner backed by groupList,
 * whose selection listener writes the chosen group's code into the model's pg_code. On show, "c"
 * gives a Create form with Delete hidden, and other codes select the stored parent, fill the name
 * and show Delete. Modify copies the name, and Delete sets "d". Each starts a masterOperation task
 * that shows a progress dialog, calls the API in the background, then alerts the error with the
 * dialog left open or dismisses it and alerts success.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.oblara.universal.R;
import com.oblara.universal.handlers.ProgressDialogHandler;
import com.oblara.universal.models.ProductGroup;
import com.oblara.universal.models.SubProductGroup;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnBool;

import java.util.List;

public class SubGroupMasterDialog extends Dialog {

    private LinearLayout ll_close_dialog;
    private TextView lbl_dialog_title;

    Activity activity;
    protected ProgressDialogHandler progressDialogHandler;

    Spinner spinner_product_group;
    EditText input_sub_group_name;
    Button btn_modify;
    Button btn_delete;

    /**
     * The caller's model, changed in place by the buttons and by the spinner listener.
     */
    SubProductGroup subProductGroup;
    /**
     * Backs the spinner; adapter positions equal indexes into this list because the adapter wraps
     * it unfiltered.
     */
    List<ProductGroup> groupList;

    public SubGroupMasterDialog(Activity activity, SubProductGroup subProductGroup, List<ProductGroup> groupList) {
        super(activity);
        this.activity = activity;
        progressDialogHandler = ProgressDialogHandler.getInstance();
        this.subProductGroup = subProductGroup;
        // Stored as given; the adapter, the show listener and the selection listener all index
        // into this one list.
        this.groupList = groupList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede setContentView, since window features cannot be added after content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_master_sub_group);

        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        getWindow().setAttributes(params);
        // Runs after setContentView so findViewById can find the inflated views.
        initUI();
    }

    private void initUI() {
        ll_close_dialog = findViewById(R.id.ll_close_dialog);
        lbl_dialog_title = findViewById(R.id.lbl_dialog_title);
        spinner_product_group = findViewById(R.id.spinner_product_group);
        lbl_dialog_title.setText("Product Sub Group Master");
        input_sub_group_name = findViewById(R.id.input_sub_group_name);
        btn_modify = findViewById(R.id.btn_modify);
        btn_delete = findViewById(R.id.btn_delete);

        ll_close_dialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SubGroupMasterDialog.this.dismiss();
            }
        });


        btn_modify.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the name is copied here; pg_code has already been set by the spinner
                // listener.
                subProductGroup.setSub_pg_name(input_sub_group_name.getText().toString());
                // A failed Delete left "d"; Modify sends "m" again.
                if (subProductGroup.getOperation().equals("d"))
                    subProductGroup.setOperation("m");
                new masterOperation().execute();
            }
        });


        btn_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Left as "d" if the request fails, while the dialog stays open; Modify changes it
                // back.
                subProductGroup.setOperation("d");
                new masterOperation().execute();
            }
        });



        // The spinner shows every group except the last list entry
        ArrayAdapter<ProductGroup> dataAdapter = new ArrayAdapter<ProductGroup>(activity, R.layout.list_item_spinner, groupList) {

            @Override
            public int getCount() {
                // Example: with four entries this returns 3, so positions 0 to 2 are offered in
                // the dropdown and index 3 is never listed.
                return (groupList.size() - 1);
            }
        };

        // Open dropdown rows use this layout; the closed spinner uses list_item_spinner.
        dataAdapter.setDropDownViewResource(R.layout.list_item_spinner_view);
        spinner_product_group.setAdapter(dataAdapter);

        // Runs at each show, so the spinner and name are set from the model as it stands when the
        // dialog appears.
        this.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                if (subProductGroup.getOperation().equals("c")) {
                    btn_modify.setText("Create");
                    btn_delete.setVisibility(View.GONE);
                } else {
                    // Walks groupList in adapter order to find the position whose code equals
                    // pg_code. With no match, i ends at groupList.size(), and the hint, the last
                    // entry, is shown instead.
                    int i = 0;
                    // Example: with codes 5, 7, 9 and a fourth entry, pg_code 9 breaks at i = 2
                    // and position 2 is selected; pg_code 42 runs to i = 4, and Math.min gives 3.
                    for (ProductGroup p : groupList) {
                        if (p.getProduct_group_code() == subProductGroup.getPg_code()) {
                            break;
                        }
                        i++;
                    }
                    spinner_product_group.setSelection(Math.min(i, groupList.size() - 1));
                    input_sub_group_name.setText(subProductGroup.getSub_pg_name());
                    btn_delete.setVisibility(View.VISIBLE);
                }
            }
        });

        // Spinner also reports selections made in code and its initial selection, so pg_code
        // follows the shown position, position 0 in create mode, even if the user never touches
        // it.
        spinner_product_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i is an adapter position, so it indexes groupList directly.
                ProductGroup productGroup = groupList.get(i);
                subProductGroup.setPg_code(productGroup.getProduct_group_code());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // pg_code is cleared to 0 when the spinner has no selection.
                subProductGroup.setPg_code(0);
            }
        });
    }


    /**
     * A new instance runs on each click, since one AsyncTask can execute only once.
     */
    private class masterOperation extends AsyncTask<Void, Void, ReturnBool> {

        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnBool doInBackground(Void... params) {
            // Made first for the catch block to fill; a successful call replaces it with the API's
            // result.
            ReturnBool resp = new ReturnBool();
            try {
                resp = APIProcessor.productSubGroupOperations(subProductGroup);
            } catch (final Exception e) {
                e.printStackTrace();
                resp.setStatus(false);
                resp.setMessage(e.getMessage());
            }
            return resp;
        }

        @Override
        protected void onPostExecute(final ReturnBool resp) {
            // On the UI thread. On error the dialog stays with the chosen group and typed name, so
            // a retry sends them again.
            if (!resp.getStatus()) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                CommonUtils.showAlertDialog(activity, "Error", resp.getMessage(), false);
            } else {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                // onPostExecute already runs on the UI thread, so this executes immediately,
                // closing the dialog before the success alert.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SubGroupMasterDialog.this.dismiss();
                        CommonUtils.showAlertDialog(activity, "Success", resp.getMessage(), false);
                    }
                });
            }
        }
    }
}
