/*
 * Loads every case for an admin report in the background, stores the cases in AllCaseManager, and
 * then builds a bottom navigation with one tab per case status. Each tab shows a
 * CaseTypeReportFragment for status "o", "p" or "n", and the tab titles carry the count of cases
 * with that status. setupNavigation reads AllCaseManager, so it runs only after a successful load.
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
import com.oblara.universal.fragments.CaseTypeReportFragment;
import com.oblara.universal.models.AllCaseManager;
import com.oblara.universal.models.Case;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnClass;

import java.util.List;

public class AdminCaseReportActivity extends BaseActivity {

    private TextView mTextMessage;

    BottomNavigationView navigation;
    int yests_followups, todays_followups, toms_followups;

    List<Case> followup_list;

    FragmentManager fragmentManager;

    private Fragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_case_report);
        navigation = findViewById(R.id.navigation);
        fragmentManager = getSupportFragmentManager();


        new getCaseList().execute();

    }

    /**
     * The counts and the first fragment come from AllCaseManager, so this must run after saveCase.
     */
    public void setupNavigation() {

        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Open and negative show the action bar, while positive leaves it as it is; the
                // chosen fragment then replaces whatever main_container holds.
                switch (item.getItemId()) {
                    case R.id.navigation_open:


                        getSupportActionBar().show();
                        fragment = CaseTypeReportFragment.newInstance("o");
                        break;

                    case R.id.navigation_negative:


                        getSupportActionBar().show();
                        fragment = CaseTypeReportFragment.newInstance("n");

                        break;
                    case R.id.navigation_positive:


                        fragment = CaseTypeReportFragment.newInstance("p");


                        break;

                }

                fragmentManager.beginTransaction().replace(R.id.main_container, fragment).commit();
                return true;
            }

        });

        FragmentTransaction transaction = fragmentManager.beginTransaction();


        // Each count is a separate pass over the stored cases by exact status string; with cases
        // of status o, o and p the titles read Open [2], Positive [1] and Negative [0].
        int opens = Linq.stream(AllCaseManager.getCases()).where(caseItem -> caseItem.getCase_status().equals("o")).count();
        int positives = Linq.stream(AllCaseManager.getCases()).where(caseItem -> caseItem.getCase_status().equals("p")).count();
        int negatives = Linq.stream(AllCaseManager.getCases()).where(caseItem -> caseItem.getCase_status().equals("n")).count();

        Menu navMenu = navigation.getMenu();

        // Titles are set by position, so the menu must list Open, Positive and Negative in that
        // order; the first tab is checked to match the open cases fragment shown below.
        MenuItem menuItemOpen = navMenu.getItem(0);
        menuItemOpen.setChecked(true);
        menuItemOpen.setTitle("Open [" + String.valueOf(opens) + "]");
        navMenu.getItem(1).setTitle("Positive [" + String.valueOf(positives) + "]");
        navMenu.getItem(2).setTitle("Negative [" + String.valueOf(negatives) + "]");

        transaction.replace(R.id.main_container, CaseTypeReportFragment.newInstance("o")).commit();
    }


    /**
     * Shows the progress dialog, fetches the admin case list off the main thread and, on success,
     * saves it and builds the navigation.
     */
    private class getCaseList extends AsyncTask<Void, Void, ReturnClass<List<Case>>> {

        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);

        }

        @Override
        protected ReturnClass<List<Case>> doInBackground(Void... voids) {

            ReturnClass<List<Case>> rc = new ReturnClass<>();

            // If the API call throws, rc stays the empty instance made above and is marked failed
            // with the exception message, so onPostExecute still gets a result to check.
            try {

                rc = APIProcessor.adminCaseList();


            } catch (Exception e) {
                e.printStackTrace();
                rc.setStatus(false);
                rc.setMessage(e.getMessage());
            }

            return rc;
        }


        @Override
        protected void onPostExecute(ReturnClass<List<Case>> rc) {
            progressDialogHandler.dismissCustomProgressDialog(activity);
            // A failed result only shows its message, so the navigation gets no listener or
            // counts.
            if (!rc.getStatus()) {
                CommonUtils.showAlertDialog(activity, "Error", rc.getMessage(), true);
            } else {
                AllCaseManager.saveCase(rc.getValue());
                setupNavigation();
            }
            progressDialogHandler.dismissCustomProgressDialog(activity);
        }

    }

}
