/*
 * Shows a dialog for creating, modifying or deleting one user profile and sends the chosen
 * operation to the server. The constructor takes the profile and the brand and store lists, and
 * onCreate inflates the layout and calls initUI to wire the views. The spinner listeners write
 * brand and store codes straight into the shared userProfile. The Modify and Delete buttons fill
 * or mark that same object, and masterOperation posts it from a background thread. On success the
 * dialog closes and a success alert appears; on failure it stays open with an error alert.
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
import com.oblara.universal.models.ProductBrand;
import com.oblara.universal.models.Store;
import com.oblara.universal.models.UserProfile;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnBool;

import java.util.List;

public class UserMasterDialog extends Dialog {
    Activity activity;
    private LinearLayout ll_close_dialog;
    private TextView lbl_dialog_title;

    protected ProgressDialogHandler progressDialogHandler;
    /**
     * These lists back the two spinner adapters; a spinner position is used directly as an index
     * into them in the selection listeners.
     */
    List<ProductBrand> brandList;
    List<Store> storeList;

    Spinner spinner_brand, spinner_store;
    EditText input_mobile_number,input_user_name,input_password;
    Button btn_modify,btn_delete;
    /**
     * This object is edited in place by the spinners and buttons, so the caller's instance carries
     * every change, even when the request fails.
     */
    UserProfile userProfile;

    public UserMasterDialog(Activity activity, UserProfile userProfile,List<ProductBrand> brandList,List<Store> storeList) {
        super(activity);

        this.activity = activity;
        this.progressDialogHandler = ProgressDialogHandler.getInstance();
        this.userProfile=userProfile;
        this.brandList = brandList;
        this.storeList = storeList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_master_user);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
        initUI();
    }

    private void initUI() {

        ll_close_dialog = findViewById(R.id.ll_close_dialog);
        lbl_dialog_title = findViewById(R.id.lbl_dialog_title);
        spinner_brand = findViewById(R.id.spinner_brand);
        spinner_store = findViewById(R.id.spinner_store);
        // The title is the same in every mode; only the Modify button's text changes for create.
        lbl_dialog_title.setText("SSE Master");
        input_mobile_number = findViewById(R.id.input_mobile_number);
        input_user_name = findViewById(R.id.input_user_name);
        input_password = findViewById(R.id.input_password);
        btn_modify = findViewById(R.id.btn_modify);
        btn_delete = findViewById(R.id.btn_delete);


        ll_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });



        // ArrayAdapter fills each row from the item's toString(), so the label text comes from
        // ProductBrand. getCount reads the list's size on every call.
        ArrayAdapter<ProductBrand> adapter = new ArrayAdapter<ProductBrand>(activity, R.layout.list_item_spinner, brandList) {
            @Override
            public int getCount() {
                return brandList.size();
            }
        };
        adapter.setDropDownViewResource(R.layout.list_item_spinner_view);
        spinner_brand.setAdapter(adapter);

        ArrayAdapter<Store> adapter2 = new ArrayAdapter<Store>(activity, R.layout.list_item_spinner, storeList) {
            @Override
            public int getCount() {
                return storeList.size();
            }
        };
        adapter2.setDropDownViewResource(R.layout.list_item_spinner_view);
        spinner_store.setAdapter(adapter2);

        // Modify sends the operation the profile already carries ("c" means create, as onShow
        // checks), or "m" again after a failed Delete's "d". The mobile number is copied into both
        // mobile_number and user_id, so the two are always equal here. Access is always sent as
        // "s".
        btn_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userProfile.setAccess("s");
                userProfile.setMobile_number(input_mobile_number.getText().toString());
                userProfile.setUser_id(input_mobile_number.getText().toString());
                userProfile.setUser_name(input_user_name.getText().toString());
                userProfile.setPassword(input_password.getText().toString());
                if (userProfile.getOperation().equals("d"))
                    userProfile.setOperation("m");
                // A new task is needed on each click because an AsyncTask instance can be executed
                // only once.
                new masterOperation().execute();

            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete sends the profile as it stands, with the last spinner codes and any edits
                // from an earlier Modify, but it does not read the text fields.
                userProfile.setOperation("d");
                new masterOperation().execute();

            }
        });
        // This runs when the dialog is shown, after initUI has created the views, so the form is
        // filled from the profile's state at that moment.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                // Any operation other than "c" is treated as an existing user: the fields are
                // filled from the profile and Delete is shown.
                if (!userProfile.getOperation().equals("c")) {//show details

                    // Codes are compared with ==. The index stops at the first match; with no
                    // match it ends equal to brandList.size(), and the spinner keeps its first entry.
                    int index = 0;
                    for (ProductBrand type:brandList) {
                        if (userProfile.getBrand_code() == type.getBrand_code())
                            break;
                        else
                            index++;
                    }

                    if (index < brandList.size())
                        spinner_brand.setSelection(index);

                    int index2 = 0;
                    for (Store type:storeList) {
                        if (userProfile.getStore_code() == type.getStore_code())
                            break;
                        else
                            index2++;
                    }

                    if (index2 < storeList.size())
                        spinner_store.setSelection(index2);

                    input_user_name.setText(userProfile.getUser_name());
                    // The stored password is never displayed. Modify sends whatever is typed here,
                    // which is an empty string if the field is left alone.
                    input_password.setText("");
                    input_mobile_number.setText(userProfile.getMobile_number());
                    btn_delete.setVisibility(View.VISIBLE);

                } else {
                    // In create mode Modify is relabelled and Delete is hidden; the operation
                    // stays "c", so Modify sends a create.
                    btn_modify.setText("Create");
                    btn_delete.setVisibility(View.GONE);

                }

            }
        });
        // Choosing a store writes its code into the profile at once, so the profile holds the
        // spinner's choice before any button is pressed.
        spinner_store.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                Store model = storeList.get(position);
                userProfile.setStore_code(model.getStore_code());

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // With nothing selected, the store code falls back to 0; the brand listener below
                // does the same.
                userProfile.setStore_code(0);

            }
        });
        spinner_brand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                ProductBrand model = brandList.get(position);
                userProfile.setBrand_code(model.getBrand_code());

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                userProfile.setBrand_code(0);

            }
        });

    }


    /**
     * Sends userProfile, with its current operation code, through APIProcessor.userOperations off
     * the UI thread and reports the outcome with an alert.
     */
    private class masterOperation extends AsyncTask<Void, Void, ReturnBool> {
        @Override
        protected void onPreExecute() {
            // This runs on the UI thread before doInBackground, so the progress dialog is visible
            // for the whole request.
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnBool doInBackground(Void... params) {
            ReturnBool resp = new ReturnBool();
            try {
                // Any exception becomes a false status carrying the exception's message, so
                // onPostExecute handles errors and server refusals through one path.
                resp = APIProcessor.userOperations(userProfile);
            } catch (Exception e) {
                e.printStackTrace();
                resp.setStatus(false);
                resp.setMessage(e.getMessage());
            }
            return resp;
        }

        @Override
        protected void onPostExecute(final ReturnBool resp) {
            // On failure the dialog and its edits stay open so the user can try again.
            if (!resp.getStatus()) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                CommonUtils.showAlertDialog(activity, "Error", resp.getMessage(), false);
            } else {
                progressDialogHandler.dismissCustomProgressDialog(activity);

                // onPostExecute already runs on the UI thread, so runOnUiThread runs this at once:
                // the dialog closes first and the success alert appears over the activity.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        dismiss();
                        CommonUtils.showAlertDialog(activity, "Success", resp.getMessage(), false);

                    }
                });

            }
        }
    }
}
