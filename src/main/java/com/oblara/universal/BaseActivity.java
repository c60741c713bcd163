/*
 * Base for the app's screens: when a screen is created it grabs the shared alert and progress
 * dialog handlers and the preference manager, and loads the stored user profile. It then looks up
 * the running subclass's simple class name in a fixed table of screen titles. On a match it sets
 * the title and shows the action bar's up arrow, and tapping that arrow closes the screen through
 * onOptionsItemSelected.
 */
package com.oblara.universal;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.api.GoogleApiClient;
import com.oblara.universal.handlers.AlertDialogHandler;
import com.oblara.universal.handlers.ProgressDialogHandler;
import com.oblara.universal.models.UserProfile;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity implements LifecycleOwner {

    private GoogleApiClient client;
    protected AlertDialogHandler alertDialogHandler;
    protected ProgressDialogHandler progressDialogHandler;
    protected Activity activity;
    protected SharedPreferenceManager sharedPreferenceManager;

    /**
     * Read once in onCreate, so changes saved to preferences afterwards are not seen here until
     * the activity is created again.
     */
    UserProfile existingUserProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            connectivity.getActiveNetworkInfo().isConnected();
        } catch (NullPointerException ignored) {} // no active network

        alertDialogHandler = AlertDialogHandler.getInstance();
        progressDialogHandler = ProgressDialogHandler.getInstance();
        // Kept as a field so subclasses and the title loop below can use the concrete activity
        // through the base type.
        activity = this;
        sharedPreferenceManager = SharedPreferenceManager.getInstance(this);

        existingUserProfile = AppHelper.getUserDetailsFromPreferences();

        // Must run before the loop, which reads back_activities and would find it null otherwise.
        initActivityList();

        // getSimpleName uses the runtime subclass, so a ContactUsActivity yields
        // "ContactUsActivity", matches the third entry, and gets the title "Contact Us" plus the
        // up arrow; a screen not in the table keeps its own title and no arrow.
        String activity_name = activity.getClass().getSimpleName();

        for(ActivityNames activityNames: back_activities)
        {
            // The match is case-sensitive and stops at the first hit, so a renamed subclass
            // silently loses its title.
            if(activityNames.activityName.equals(activity_name))
            {
                activity.setTitle(activityNames.activityTitle);

                ActionBar actionBar = getSupportActionBar();

                actionBar.setDisplayHomeAsUpEnabled(true);

                break;
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId()){
            //android.R.id.home   -> for upward navigating button in title bar
            case android.R.id.home:

                // The up arrow closes this screen, and returning true marks the tap as handled so
                // the superclass does not process it again.
                finish();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Rebuilt from scratch by initActivityList on every onCreate; each entry maps a simple class
     * name to the title shown for it.
     */
    private List<ActivityNames> back_activities;

    private class StringList extends ArrayList<String>
    {
        @Override
        public boolean contains(Object o) {

            // A non-String argument throws ClassCastException here, and a null argument throws
            // NullPointerException on the equalsIgnoreCase call below.
            String string = (String)o;

            for(String match: this)
            {
                if(string.equalsIgnoreCase(match))
                    return true;
            }

            return false;
        }
    }

    /**
     * Builds a fresh list of eight name/title pairs; to give another screen a title and up arrow,
     * add an entry whose name exactly equals that class's simple name.
     */
    public void initActivityList(){

        back_activities = new ArrayList<>();

        BaseActivity.ActivityNames activityNames = new BaseActivity.ActivityNames();

        activityNames.activityName = "ChangePasswordActivity";
        activityNames.activityTitle = "Reset Password";
        back_activities.add(activityNames);

        activityNames = new BaseActivity.ActivityNames();
        activityNames.activityName = "ChangeProfileActivity";
        activityNames.activityTitle = "Change Profile";
        back_activities.add(activityNames);

        activityNames = new BaseActivity.ActivityNames();
        activityNames.activityName = "ContactUsActivity";
        activityNames.activityTitle = "Contact Us";
        back_activities.add(activityNames);

        activityNames = new BaseActivity.ActivityNames();
        activityNames.activityName = "OldAuctionsActivity";
        activityNames.activityTitle = "Old Auctions";
        back_activities.add(activityNames);

        activityNames = new BaseActivity.ActivityNames();
        activityNames.activityName = "OldTendersActivity";
        activityNames.activityTitle = "Old Tenders";
        back_activities.add(activityNames);

        activityNames = new BaseActivity.ActivityNames();
        activityNames.activityName = "SearchVendorsActivity";
        activityNames.activityTitle = "Vendor Directory";
        back_activities.add(activityNames);

        activityNames = new BaseActivity.ActivityNames();
        activityNames.activityName = "VendorProfileActivity";
        activityNames.activityTitle = "Vendor Profile";
        back_activities.add(activityNames);

        activityNames = new BaseActivity.ActivityNames();
        activityNames.activityName = "AuctionChatActivity";
        activityNames.activityTitle = "Auction Chat";
        back_activities.add(activityNames);


    }

    /**
     * A non-static inner class, so each instance keeps a reference to the enclosing activity.
     */
    private class ActivityNames
    {
        public String activityName;
        public String activityTitle;
    }
}
