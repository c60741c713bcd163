/*
 * Shows a signed-in user's case dashboard: profile details read from preferences, follow-up
 * counts, and a pie chart that splits cases into positive, negative and open. onCreate binds the
 * views and starts a background download of master data, which is saved to preferences when it
 * succeeds. onResume fetches dashboard counts in the background, and that task's onPostExecute
 * calls setCaseValues before setupPieChart, because the chart reads the count fields setCaseValues
 * fills. Taps on tiles and chart slices open case lists, with a one-letter case_filter extra
 * choosing which cases to show. onResume also fetches remote config and runs the update check,
 * whose callback shows a blocking update dialog.
 */
package com.oblara.universal.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.models.MasterDataWrapper;
import com.oblara.universal.models.UserDashboardData;
import com.oblara.universal.models.UserProfile;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ForceUpdateChecker;
import com.oblara.universal.utils.Log;
import com.oblara.universal.utils.ReturnClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements OnUpdateNeededListener so the update check started in onResume can call back into
 * onUpdateNeeded with the store link.
 */
public class UserDashboardActivity extends BaseActivity implements ForceUpdateChecker.OnUpdateNeededListener {

    LinearLayout ll_new_case, ll_total_pending_cases, ll_todays_pending_cases, ll_todays_followups, ll_customer_history;
    TextView txt_todays_followup, txt_total_followups, txt_brand, txt_store, txt_user_id, txt_user_name;
    /**
     * Count of open cases due today, filled by setCaseValues and shown in txt_todays_followup.
     */
    int todays_followups;
    /**
     * Total open cases, filled by setCaseValues and shown in txt_total_followups.
     */
    int total_follow_ups;
    String todays_date;
    /**
     * Case counts from the last successful dashboard response; they stay 0 until one arrives, so a
     * chart drawn before then would show all zero slices.
     */
    int total_case, total_open_case, total_negative_case, total_positive_case;
    /**
     * Set by the first back press and cleared by a delayed runnable 2000 ms later; only a second
     * press inside that window exits.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_dashboard);
        // Must run after setContentView, because findViewById only finds views in the layout that
        // has already been inflated.
        initUI();
        AppHelper.getMastersFromPreferences();
        if (AppHelper.getMastersFromPreferences() == null || AppHelper.getMastersFromPreferences().getBrand_list().size() >= 0) {
            // Runs the master-data download off the main thread; the result is written to
            // preferences in the task's onPostExecute.
            new downloadMasterDataAsynTask().execute();
        }

    }

    void initUI() {
        ll_new_case = findViewById(R.id.ll_new_case);
        ll_total_pending_cases = findViewById(R.id.ll_total_pending_cases);
        ll_todays_pending_cases = findViewById(R.id.ll_todays_pending_cases);
        ll_todays_followups = findViewById(R.id.ll_todays_followups);
        ll_customer_history = findViewById(R.id.ll_customer_history);
        txt_todays_followup = findViewById(R.id.txt_todays_followup);
        txt_total_followups = findViewById(R.id.txt_total_followups);
        txt_brand = findViewById(R.id.txt_brand);
        txt_store = findViewById(R.id.txt_store);
        txt_user_id = findViewById(R.id.txt_user_id);
        txt_user_name = findViewById(R.id.txt_user_name);

        // Expects a stored profile from login; the getters below are called on it without a null
        // check.
        UserProfile userProfile = AppHelper.getUserDetailsFromPreferences();
        txt_brand.setText(userProfile.getBrand_name());
        txt_user_id.setText(userProfile.getUser_id());
        // Puts the name and the bracketed mobile number on two lines, for example "Asha" and
        // "9876543210" become "Asha\n[9876543210]".
        txt_user_name.setText(userProfile.getUser_name() +"\n["+ userProfile.getMobile_number()+"]");
        txt_store.setText(userProfile.getStore_name());
        // Listeners are attached only after every tile field above has been looked up, since
        // attaching dereferences those fields.
        attachEventListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the counts and chart are refreshed when the user returns from a
        // case screen.
        new updateDashboardData().execute();
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Starts a remote config fetch whose result is not read in this method.
        firebaseRemoteConfig.fetch();

        /*in app update*/
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();
    }

    void attachEventListeners() {
        // A single listener serves all five tiles and picks the target screen from the clicked
        // view's id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_new_case:
                        startActivity(new Intent(UserDashboardActivity.this, NewCaseActivity.class));
                        break;
                    // Both of today's tiles open the same follow-ups screen.
                    case R.id.ll_todays_pending_cases:
                        startActivity(new Intent(UserDashboardActivity.this, TodaysFollowupsActivity.class));
                        break;
                    case R.id.ll_todays_followups:
                        startActivity(new Intent(UserDashboardActivity.this, TodaysFollowupsActivity.class));
                        break;
                    case R.id.ll_total_pending_cases:
                        // Passes the same "o" filter as the open slice of the pie chart.
                        startActivity(new Intent(UserDashboardActivity.this, TotalCasesActivity.class).putExtra("case_filter", "o"));
                        break;
                    case R.id.ll_customer_history:
                        startActivity(new Intent(UserDashboardActivity.this, CustomerHistoryActivity.class));
                        break;


                }
            }
        };
        ll_new_case.setOnClickListener(onClickListener);
        ll_todays_followups.setOnClickListener(onClickListener);
        ll_total_pending_cases.setOnClickListener(onClickListener);
        ll_todays_pending_cases.setOnClickListener(onClickListener);
        ll_customer_history.setOnClickListener(onClickListener);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.power_off, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the logout item is acted on, but the method returns true for every item, so none
        // are passed on to the superclass.
        if (item.getItemId() == R.id.navigation_logout) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Confirm Logout");
            builder.setMessage("Are you sure you want to Logout?");

            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Clears the stored user before opening login; finish() then removes the
                    // dashboard from the back stack so Back cannot return to it.
                    AppHelper.removeUserDetailsFromPreferences();
                    Intent intent = new Intent(UserDashboardActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();

                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The dialog is built first so the show listener can reach its buttons, which exist
            // only once the dialog is shown.
            final AlertDialog alert = builder.create();
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                    alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                }
            });
            // A non-cancelable dialog forces an explicit Yes or No choice instead of dismissal by
            // Back or an outside tap.
            alert.setCancelable(false);
            alert.show();
        }
        return true;
    }



    @Override
    public void onBackPressed() {
        // Second press inside the window: the normal back handling runs, then the process is
        // killed and the JVM exited.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // The Handler is created on the main thread, so the reset runs there too and needs no
        // synchronization with onBackPressed.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }


    void setupPieChart() {
        float pieRadius, txtSize, spaceSize;
        pieRadius = Float.valueOf(getResources().getDimensionPixelSize(R.dimen._10sdp));
        txtSize = Float.valueOf(getResources().getDimensionPixelSize(R.dimen._7sdp));
        spaceSize = Float.valueOf(getResources().getDimensionPixelSize(R.dimen.legend_box_size));
        float negative_percentage = 0;
        float positive_percentage = 0;
        float open_percentage = 0;
        // Guards against division by zero; with no cases every slice stays 0. Example: 10 cases
        // with 3 negative give 3 / 10 * 100 = 30 percent.
        if (total_case > 0) {
            negative_percentage = ((float) total_negative_case / total_case) * 100;
            positive_percentage = ((float) total_positive_case / total_case) * 100;
            open_percentage = ((float) total_open_case / total_case) * 100;
        }

        PieChart chart = findViewById(R.id.piechart);
        List<PieEntry> pieEntries = new ArrayList<>();
        // Entry order fixes each slice's index, which the colors and the tap listener rely on: 0
        // positive, 1 negative, 2 open.
        pieEntries.add(new PieEntry(positive_percentage, ""));
        pieEntries.add(new PieEntry(negative_percentage, ""));
        pieEntries.add(new PieEntry(open_percentage, ""));

        List<LegendEntry> entries = new ArrayList<>();

        // Legend entries are added in the same positive, negative, open order as the slices, each
        // labelled with its raw count rather than a percentage.
        LegendEntry entry = new LegendEntry();
        entry.label = String.valueOf(total_positive_case) + " - Positive ";
        entry.formColor = getResources().getColor(R.color.case_positive);
        entries.add(entry);

        entry = new LegendEntry();
        entry.label = String.valueOf(total_negative_case) + " - Negative";
        entry.formColor = getResources().getColor(R.color.case_negative);
        entries.add(entry);

        entry = new LegendEntry();
        entry.label = String.valueOf(total_open_case) + " - Open";
        entry.formColor = getResources().getColor(R.color.case_followup);
        entries.add(entry);

        chart.getLegend().setEnabled(true);
        chart.getLegend().setEntries(entries);
        chart.getLegend().setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        chart.getLegend().setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
        // setCustom makes the legend show these hand-built entries instead of ones generated from
        // the data set, whose labels are empty.
        chart.getLegend().setCustom(entries);

        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        PieData data = new PieData(dataSet);
        chart.setData(data);
        chart.setDrawEntryLabels(false);
        chart.setPadding(0, 0, 20, 0);
        chart.setCenterText(String.valueOf(total_case) + "\nTotal Cases");

        // Colors are applied to slices by index, so their order must match the order of the
        // entries above.
        dataSet.setColors(Color.parseColor("#54CE54"), Color.parseColor("#FF342F"), Color.parseColor("#FFFD88"));
        chart.setElevation(20);
        Description description = new Description();
        description.setEnabled(false);
        description.setText("");
        chart.setDescription(description);
        chart.setRotationEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Slices are told apart by the tapped entry's index, h.getX(), in the order they
                // were added: 0 positive, 1 negative, 2 open. Equal shares open their own lists.
                if (h.getX() == 2)
                    startActivity(new Intent(UserDashboardActivity.this, TotalCasesActivity.class).putExtra("case_filter", "o"));
                else if (h.getX() == 0)
                    startActivity(new Intent(UserDashboardActivity.this, TotalCasesActivity.class).putExtra("case_filter", "p"));
                else
                    startActivity(new Intent(UserDashboardActivity.this, TotalCasesActivity.class).putExtra("case_filter", "n"));
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chart.invalidate();
    }

    void setCaseValues(UserDashboardData userDashboardData) {

        todays_date = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime()).toString();

        total_case = userDashboardData.getTotal_cases();
        total_open_case = userDashboardData.getTotal_open_cases();
        total_negative_case = userDashboardData.getTotal_negative_cases();
        total_positive_case = userDashboardData.getTotal_positive_cases();
        total_follow_ups = userDashboardData.getTotal_open_cases();
        todays_followups = userDashboardData.getTotal_open_cases_today();

        txt_todays_followup.setText(String.valueOf(todays_followups));
        txt_total_followups.setText(String.valueOf(total_follow_ups));

    }

    @Override
    public void onUpdateNeeded(final String updateUrl) {
        // A single-button dialog; together with setCancelable(false) the user can only go to the
        // update link.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("App update available")
                .setMessage("Please update App to the latest version available.")
                .setPositiveButton("Update",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(updateUrl));
                                // NEW_TASK lets the viewer open in its own task, and finish() then
                                // closes the dashboard behind it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }
                        }).create();
        dialog.setCancelable(false);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                (dialog.getButton(DialogInterface.BUTTON_POSITIVE)).setTextColor(getResources().getColor(R.color.black));
            }
        });
        // The button color is set both in onShow and right after show(), so the text is black once
        // the dialog is visible.
        dialog.show();
        (dialog.getButton(DialogInterface.BUTTON_POSITIVE)).setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Fetches dashboard counts off the main thread; onPostExecute runs on the main thread, so it
     * can update views directly.
     */
    private class updateDashboardData extends AsyncTask<Void, Void, ReturnClass<UserDashboardData>> {
        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnClass<UserDashboardData> doInBackground(Void... params) {
            ReturnClass<UserDashboardData> loginResponse = new ReturnClass<>();
            try {
                // Replaces the empty default result with the server response; if the call throws,
                // the default is returned carrying only the exception message.
                loginResponse = APIProcessor.getDashboardData();
            } catch (Exception ex) {
                Log.e("", ex.getMessage());
                loginResponse.setMessage(ex.getMessage());
            }
            return loginResponse;
        }

        @Override
        protected void onPostExecute(ReturnClass<UserDashboardData> result) {
            // On success the count fields are filled first and then the chart is drawn from them;
            // otherwise the message is shown in a non-cancelable alert.
            if (result.getStatus()) {
                setCaseValues(result.getValue());
                setupPieChart();
            } else {
                CommonUtils.showAlertDialog(UserDashboardActivity.this, "Error", result.getMessage(), false);
            }
            // The progress dialog is dismissed on both branches, matching the show in
            // onPreExecute.
            progressDialogHandler.dismissCustomProgressDialog(activity);
        }
    }


    /**
     * Downloads master lists off the main thread, using the same progress dialog and error alert
     * pattern as the dashboard task.
     */
    private class downloadMasterDataAsynTask extends AsyncTask<Void, Void, ReturnClass<MasterDataWrapper>> {
        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnClass<MasterDataWrapper> doInBackground(Void... params) {
            // If getMasterData throws, this default result is returned with the exception message
            // set on it.
            ReturnClass<MasterDataWrapper> loginResponse = new ReturnClass<>();
            try {
                loginResponse = APIProcessor.getMasterData();
            } catch (Exception ex) {
                Log.e("", ex.getMessage());
                loginResponse.setMessage(ex.getMessage());
            }
            return loginResponse;
        }

        @Override
        protected void onPostExecute(ReturnClass<MasterDataWrapper> result) {
            if (result.getStatus()) {
                // Stored masters are read back through AppHelper.getMastersFromPreferences, the
                // same source checked in onCreate.
                AppHelper.saveMastersInPreference(result.getValue());
            } else {
                CommonUtils.showAlertDialog(UserDashboardActivity.this, "Error", result.getMessage(), false);
            }
            // Dismissed whether the download succeeded or failed, so the progress dialog shown in
            // onPreExecute never stays up.
            progressDialogHandler.dismissCustomProgressDialog(activity);
        }
    }
}
