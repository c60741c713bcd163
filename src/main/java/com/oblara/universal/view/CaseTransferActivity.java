package com.oblara.universal.view;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.models.UserProfile;
import com.oblara.universal.models.UserProfileWrapper;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnBool;
import com.oblara.universal.utils.ReturnClass;

import java.util.List;

/**
 * Moves the open cases of the salesman chosen first to the one chosen second. Both spinners show
 * each salesman with his id and open-case count, reloaded after every transfer.
 */
public class CaseTransferActivity extends BaseActivity {
    Spinner spinner_from_sse, spinner_to_sse;
    Button btn_search;
    List<UserProfile> userList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_transfer);
        spinner_from_sse = findViewById(R.id.spinner_from_sse);
        spinner_to_sse = findViewById(R.id.spinner_to_sse);
        btn_search = findViewById(R.id.btn_search);
        btn_search.setText("Transfer");
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProfile from = userList.get(spinner_from_sse.getSelectedItemPosition());
                UserProfile to = userList.get(spinner_to_sse.getSelectedItemPosition());
                new transferCase(from.getUser_id(), to.getUser_id()).execute();
            }
        });
        new getUserList().execute();
    }

    private class getUserList extends AsyncTask<Void, Void, ReturnClass<UserProfileWrapper>> {
        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnClass<UserProfileWrapper> doInBackground(Void... params) {
            ReturnClass<UserProfileWrapper> rc = new ReturnClass<>();
            try {
                rc = APIProcessor.getUserList();
            } catch (Exception e) {
                e.printStackTrace();
                rc.setMessage(e.getMessage());
            }
            return rc;
        }

        @Override
        protected void onPostExecute(ReturnClass<UserProfileWrapper> rc) {
            progressDialogHandler.dismissCustomProgressDialog(activity);
            if (!rc.getStatus()) {
                CommonUtils.showAlertDialog(activity, "Error", rc.getMessage(), false);
                return;
            }
            userList = rc.getValue().getUser_list(true);
            ArrayAdapter<UserProfile> adapter = new ArrayAdapter<>(activity, R.layout.list_item_spinner, userList);
            adapter.setDropDownViewResource(R.layout.list_item_spinner_view);
            spinner_from_sse.setAdapter(adapter);
            spinner_to_sse.setAdapter(adapter);
        }
    }

    private class transferCase extends AsyncTask<Void, Void, ReturnBool> {
        final String oldUser, newUser;

        transferCase(String oldUser, String newUser) {
            this.oldUser = oldUser;
            this.newUser = newUser;
        }

        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnBool doInBackground(Void... params) {
            ReturnBool rb = new ReturnBool();
            try {
                rb = APIProcessor.transferCase(oldUser, newUser);
            } catch (Exception e) {
                e.printStackTrace();
                rb.setMessage(e.getMessage());
            }
            return rb;
        }

        @Override
        protected void onPostExecute(ReturnBool rb) {
            progressDialogHandler.dismissCustomProgressDialog(activity);
            CommonUtils.showAlertDialog(activity, rb.getStatus() ? "Success" : "Error", rb.getMessage(), false);
            new getUserList().execute();
        }
    }
}
