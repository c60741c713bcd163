/*
 * Signs a user in and sends them to the admin or user dashboard. On creation, if a saved login
 * state exists, it skips the form and opens the dashboard that matches the stored access value,
 * where "a" selects the admin one. Otherwise the login button, when both fields are filled, runs a
 * background task that authenticates through the network layer. On success the task subscribes to
 * a messaging topic named by the user id, saves the profile to preferences and opens the dashboard
 * by the same rule; on failure it shows the returned message.
 */
package com.oblara.universal.view;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.firebase.messaging.FirebaseMessaging;
import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.models.UserProfile;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnClass;

public class LoginActivity extends BaseActivity {
    EditText text_user_id, text_password;
    Button btn_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        text_user_id = findViewById(R.id.text_user_id);
        text_password = findViewById(R.id.text_password);
        btn_login = findViewById(R.id.btn_login);

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty; no other check is made before the request.
                if(!text_user_id.getText().toString().equals("") && !text_password.getText().toString().equals("")) {
                    new LoginVerificationAsyncTask(text_user_id.getText().toString(), text_password.getText().toString()).execute();
                }
                else{
                    CommonUtils.showAlertDialog(activity, "Error", "Please enter User Id and Password !!!", false);
                }
            }
        });

        // Runs after the listener is attached; when it redirects, finish() removes this screen
        // from the back stack so Back does not return to the form.
        if(AppHelper.getUserLoginState()){
            if(AppHelper.getUserDetailsFromPreferences().getAccess().equals("a")){
                Intent i = new Intent(this, AdminDashboardActivity.class);
                startActivity(i);
                finish();
            }
            else{
                Intent i = new Intent(this, UserDashboardActivity.class);
                startActivity(i);
                finish();
            }
        }
    }

    private class LoginVerificationAsyncTask extends AsyncTask<Void, Void, ReturnClass<UserProfile>> {
        String usrname, pswrd;

        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        public LoginVerificationAsyncTask(String username, String password)
        {
            usrname = username;
            pswrd = password;
        }

        @Override
        protected ReturnClass<UserProfile> doInBackground(Void... params) {
            // Starting from an empty result keeps onPostExecute from receiving null if
            // authentication throws.
            ReturnClass<UserProfile> rc = new ReturnClass<>();
            try {
                rc = APIProcessor.authenticateUser(LoginActivity.this, usrname, pswrd);
            } catch (Exception e) {
                e.printStackTrace();
                rc.setMessage(e.getMessage());
            }
            return rc;
        }

        @Override
        protected void onPostExecute(ReturnClass<UserProfile> result) {
            // The dialog is dismissed before branching, so it closes on both outcomes.
            progressDialogHandler.dismissCustomProgressDialog(activity);
            if (!result.getStatus()) {
                CommonUtils.showAlertDialog(activity, "Error", result.getMessage(), false);
            } else {
                // From here on, push messages sent to the topic equal to this user's id reach this
                // device.
                FirebaseMessaging.getInstance().subscribeToTopic(result.getValue().getUser_id());
                AppHelper.setUserProfileInPreferences(result.getValue());
                if(result.getValue().getAccess().equals("a")){
                    startActivity(new Intent(LoginActivity.this, AdminDashboardActivity.class));
                    finish();
                }
                else {
                    startActivity(new Intent(LoginActivity.this, UserDashboardActivity.class));
                    finish();
                }
            }
        }
    }
}
