/*
 * Fetches the user's follow-up cases in the background each time the screen resumes, stores them
 * in AllCaseManager, and then builds a three-tab bottom navigation for yesterday, today and
 * tomorrow. setupNavigation counts the stored cases whose follow-up date matches each day and puts
 * the counts into the tab titles. It also opens today's TodaysFollowupsFragment first.
 * setupNavigation relies on the navigation view and fragment manager set in onCreate, and on the
 * cases saved just before it runs.
 */
package com.oblara.universal.view;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.zbra.androidlinq.Linq;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.fragments.TodaysFollowupsFragment;
import com.oblara.universal.models.AllCaseManager;
import com.oblara.universal.models.Case;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnClass;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class TodaysFollowupsActivity extends BaseActivity {

    private TextView mTextMessage;
    List<Case> followup_list;
    int yests_followups , toms_followups , todays_followups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todays_followups);

        // The navigation and fragmentManager fields are only read later by setupNavigation, which
        // runs after the server list arrives.
        navigation = findViewById(R.id.navigation);
        fragmentManager = getSupportFragmentManager();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new task is built on every resume because an AsyncTask instance can execute only once;
        // the refetch also refreshes the tab counts.
        new getListFromServer().execute();
    }


    BottomNavigationView navigation;


    public void setupNavigation() {
        navigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        // An item id matching none of the cases leaves fragment at its last value.
                        // The tomorrow branch leaves the action bar as it is.
                        switch (item.getItemId()) {
                            case R.id.navigation_yesterday:
                                getSupportActionBar().show();
                                fragment = TodaysFollowupsFragment.newInstance("yest");
                                break;
                            case R.id.navigation_today:
                                getSupportActionBar().show();
                                fragment = TodaysFollowupsFragment.newInstance("today");
                                break;
                            case R.id.navigation_tomorrow:
                                fragment = TodaysFollowupsFragment.newInstance("tom");
                                break;
                        }
                        // replace removes whatever fragment is in the container, so only one day's
                        // list is shown at a time.
                        fragmentManager.beginTransaction().replace(R.id.main_container, fragment).commit();
                        return true;
                    }
                });

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        Calendar cal = Calendar.getInstance();
        String todays_date = sdf.format(cal.getTime());

        // The same Calendar is moved step by step: minus one day gives yesterday, then plus two
        // gives tomorrow. Calendar.add rolls across month ends, so from the 1st of a month it
        // yields the previous month's last day and then the 2nd.
        cal.add(Calendar.DATE, -1);
        String yests_date = sdf.format(cal.getTime());

        cal.add(Calendar.DATE, 2);
        String toms_date = sdf.format(cal.getTime());

        // Each count scans the whole cached list with exact string equality, so a case counts only
        // if its follow-up date is stored in the same dd-MM-yyyy form.
        int todays_count = Linq.stream(AllCaseManager.getCases())
                .where(c -> c.getFollowup_date().equals(todays_date))
                .count();

        int toms_count = Linq.stream(AllCaseManager.getCases())
                .where(c -> c.getFollowup_date().equals(toms_date))
                .count();

        int yests_count = Linq.stream(AllCaseManager.getCases())
                .where(c -> c.getFollowup_date().equals(yests_date))
                .count();

        // The tabs are addressed by position: 0 yesterday, 1 today, 2 tomorrow. Titles read like
        // "Today [3]".
        Menu menu = navigation.getMenu();
        MenuItem menuItem = menu.getItem(1);
        // Checking the today tab keeps the highlighted tab in step with the fragment committed at
        // the end of this method.
        menuItem.setChecked(true);
        menuItem.setTitle("Today [" + String.valueOf(todays_count) + "]");

        MenuItem menuItem_yest = menu.getItem(0);
        menuItem_yest.setTitle("Yesterday [" + String.valueOf(yests_count) + "]");

        MenuItem menuItem_tom = menu.getItem(2);
        menuItem_tom.setTitle("Tomorrow [" + String.valueOf(toms_count) + "]");

        // This first fragment is committed directly and does not pass through the selection
        // listener.
        transaction.replace(R.id.main_container, TodaysFollowupsFragment.newInstance("today")).commit();
    }

    private Fragment fragment;
    FragmentManager fragmentManager;

    private class getListFromServer extends AsyncTask<Void, Void, ReturnClass<List<Case>>> {


        @Override
        protected void onPreExecute() {
            // The dialog is shown on the UI thread before the request and dismissed after either
            // branch of onPostExecute.
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnClass<List<Case>> doInBackground(Void... params) {
            ReturnClass<List<Case>> rc = new ReturnClass<>();
            try {
                // On a thrown exception the freshly built ReturnClass is returned instead, with its
                // message.
                rc = APIProcessor.followupListSSE("tf");
            } catch (Exception e) {
                e.printStackTrace();
                rc.setMessage(e.getMessage());
            }
            return rc;
        }

        @Override
        protected void onPostExecute(ReturnClass<List<Case>> rc) {
            // On failure the cached cases are left untouched and the navigation is not rebuilt.
            if (!rc.getStatus()) {
                CommonUtils.showAlertDialog(activity, "Error", rc.getMessage(), true);
            } else {
                // The cases are saved before setupNavigation because its counts read
                // AllCaseManager.getCases().
                AllCaseManager.saveCase(rc.getValue());
                setupNavigation();
            }
            progressDialogHandler.dismissCustomProgressDialog(activity);
        }
    }




}
