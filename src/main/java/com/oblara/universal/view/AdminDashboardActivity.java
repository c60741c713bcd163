/*
 * Shows an admin dashboard of case counts for today, this month and overall, each split into
 * positive, negative and open. Every onResume starts an AsyncTask that fetches the dashboard
 * through APIProcessor off the main thread. Back on the main thread it either fills the labels and
 * saves the masters to preferences, or shows an error dialog. The same onResume also fetches
 * remote config and runs the force-update check with this activity as its listener. Clicking a
 * count opens AdminFollowupReportActivity filtered by outcome and period, the two tiles open the
 * masters and reports screens, and logout and a double back press end the session or the process.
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

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.models.AdminDashboard;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ForceUpdateChecker;
import com.oblara.universal.utils.Log;
import com.oblara.universal.utils.ReturnClass;

import java.util.ArrayList;

/**
 * Implements OnUpdateNeededListener so that the checker started in onResume can report a required
 * update through onUpdateNeeded.
 */
public class AdminDashboardActivity extends BaseActivity implements ForceUpdateChecker.OnUpdateNeededListener {

    /**
     * Dashboard loaded by updateDashboardData; null until the first successful fetch and replaced
     * by each later one.
     */
    AdminDashboard dashboardData;

    LinearLayout ll_masters, ll_reports;
    /**
     * The ll_*_cases views are TextViews that hold a period heading plus its total; the lbl_*
     * views hold the per-outcome counts and double as click targets.
     */
    TextView ll_total_cases, lbl_total_positive, lbl_total_negative, lbl_total_open;
    TextView ll_month_cases, lbl_month_positive, lbl_month_negative, lbl_month_open;
    TextView ll_today_cases, lbl_today_positive, lbl_today_negative, lbl_today_open;
    HorizontalBarChart barChart;


    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable; a second press
     * while it is true exits the process.
     */
    private boolean doubleBackToExitPressedOnce = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_dashboard);
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the counts refresh when returning from a report screen; a
        // new task instance is needed each time because an AsyncTask can be executed only once.
        new updateDashboardData().execute();
        //Firebase Remote Config Updates..
        FirebaseRemoteConfig.getInstance().fetch();
        // This activity is passed both as the context and as the listener, so a needed update
        // comes back through onUpdateNeeded below.
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();
    }


    @Override
    public void onUpdateNeeded(final String updateUrl) {
        // The dialog has only a positive button, which opens updateUrl in whatever app handles
        // ACTION_VIEW and finishes this activity, so the dashboard can't be used while the dialog
        // is up.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("App update available")
                .setMessage("Please update App to the latest version available.")
                .setPositiveButton("Update",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(updateUrl));
                                // NEW_TASK lets the viewer start in its own task, separate from
                                // this activity's stack.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }
                        }).create();

        // Not cancelable, so neither back nor a tap outside can dismiss it and skip the update.
        dialog.setCancelable(false);
        // The button view exists only once the dialog is shown, so its text colour is set from the
        // show listener and again right after show().
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
            }
        });
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Binds the views of activity_admin_dashboard. It must run after setContentView and before any
     * listener is set, which is why attachEventListeners is called last.
     */
    void initUI() {
        ll_masters = findViewById(R.id.ll_masters);
        ll_reports = findViewById(R.id.ll_reports);

        ll_total_cases = findViewById(R.id.ll_total_cases);
        lbl_total_positive = findViewById(R.id.lbl_total_positive);
        lbl_total_negative = findViewById(R.id.lbl_total_negative);
        lbl_total_open = findViewById(R.id.lbl_total_open);

        ll_month_cases = findViewById(R.id.ll_month_cases);
        lbl_month_positive = findViewById(R.id.lbl_month_positive);
        lbl_month_negative = findViewById(R.id.lbl_month_negative);
        lbl_month_open = findViewById(R.id.lbl_month_open);

        ll_today_cases = findViewById(R.id.ll_today_cases);
        lbl_today_positive = findViewById(R.id.lbl_today_positive);
        lbl_today_negative = findViewById(R.id.lbl_today_negative);
        lbl_today_open = findViewById(R.id.lbl_today_open);
        attachEventListeners();
    }

    /**
     * One shared listener dispatches by view id. Each count label opens
     * AdminFollowupReportActivity with case_filter o, p or n for open, positive or negative. It
     * also sets filter_type to day, month or year for the today, this-month or overall row; e.g.
     * lbl_month_negative sends n and month.
     */
    void attachEventListeners() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_masters:
                        startActivity(new Intent(AdminDashboardActivity.this, MastersActivity.class));
                        break;
                    case R.id.ll_reports:
                        startActivity(new Intent(AdminDashboardActivity.this, ReportsActivity.class));
                        break;
                    case R.id.lbl_today_open:
                        startActivity(new Intent(AdminDashboardActivity.this, AdminFollowupReportActivity.class).putExtra("case_filter", "o").putExtra("filter_type","day"));
                        break;
                    case R.id.lbl_today_positive:
                        startActivity(new Intent(AdminDashboardActivity.this, AdminFollowupReportActivity.class).putExtra("case_filter", "p").putExtra("filter_type","day"));
                        break;
                    case R.id.lbl_today_negative:
                        startActivity(new Intent(AdminDashboardActivity.this, AdminFollowupReportActivity.class).putExtra("case_filter", "n").putExtra("filter_type","day"));
                        break;
                    case R.id.lbl_month_negative:
                        startActivity(new Intent(AdminDashboardActivity.this, AdminFollowupReportActivity.class).putExtra("case_filter", "n").putExtra("filter_type","month"));
                        break;
                    case R.id.lbl_month_positive:
                        startActivity(new Intent(AdminDashboardActivity.this, AdminFollowupReportActivity.class).putExtra("case_filter", "p").putExtra("filter_type","month"));
                        break;
                    case R.id.lbl_month_open:
                        startActivity(new Intent(AdminDashboardActivity.this, AdminFollowupReportActivity.class).putExtra("case_filter", "o").putExtra("filter_type","month"));
                        break;
                    case R.id.lbl_total_negative:
                        startActivity(new Intent(AdminDashboardActivity.this, AdminFollowupReportActivity.class).putExtra("case_filter", "n").putExtra("filter_type","year"));
                        break;
                    case R.id.lbl_total_positive:
                        startActivity(new Intent(AdminDashboardActivity.this, AdminFollowupReportActivity.class).putExtra("case_filter", "p").putExtra("filter_type","year"));
                        break;
                    case R.id.lbl_total_open:
                        startActivity(new Intent(AdminDashboardActivity.this, AdminFollowupReportActivity.class).putExtra("case_filter", "o").putExtra("filter_type","year"));
                        break;
                }
            }
        };
        // Only the two tiles and the nine count labels get the listener; the three heading views
        // with the totals are not clickable.
        ll_masters.setOnClickListener(listener);
        ll_reports.setOnClickListener(listener);

        lbl_today_open.setOnClickListener(listener);
        lbl_today_positive.setOnClickListener(listener);
        lbl_today_negative.setOnClickListener(listener);

        lbl_month_negative.setOnClickListener(listener);
        lbl_month_positive.setOnClickListener(listener);
        lbl_month_open.setOnClickListener(listener);


        lbl_total_negative.setOnClickListener(listener);
        lbl_total_positive.setOnClickListener(listener);
        lbl_total_open.setOnClickListener(listener);
    }

    void setChartData() {

        ArrayList<BarEntry> data = new ArrayList<>();

        //Todays Data
        float x = Float.valueOf(dashboardData.getTodays_tally().getOpen());
        float x2 = Float.valueOf(dashboardData.getTodays_tally().getPositive());
        float x3 = Float.valueOf(dashboardData.getTodays_tally().getNegative());
        data.add(new BarEntry(
                0f,
                new float[]{x, x2, x3},
                getResources().getDrawable(R.drawable.action_item_badge)));

        //Month Data
        x = Float.valueOf(dashboardData.getMonth_tally().getOpen());
        x2 = Float.valueOf(dashboardData.getMonth_tally().getPositive());
        x3 = Float.valueOf(dashboardData.getMonth_tally().getNegative());
        data.add(new BarEntry(
                1f,
                new float[]{x, x2, x3},
                getResources().getDrawable(R.drawable.action_item_badge)));

        //Overall Data
        x = Float.valueOf(dashboardData.getOverall_tally().getOpen());
        x2 = Float.valueOf(dashboardData.getOverall_tally().getPositive());
        x3 = Float.valueOf(dashboardData.getOverall_tally().getNegative());
        data.add(new BarEntry(
                2f,
                new float[]{x, x2, x3},
                getResources().getDrawable(R.drawable.action_item_badge)));


        BarDataSet set = new BarDataSet(data, "Statistics Vienna 2014");
        set.setDrawIcons(false);
        set.setColors(Color.parseColor("#54CE54"), Color.parseColor("#FF342F"), Color.parseColor("#FFFD88"));
        set.setStackLabels(new String[]{"Open", "Positive", "Negative"});

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        BarData barData = new BarData(dataSets);
        barData.setValueTextColor(Color.WHITE);

        barChart.setDrawValueAboveBar(false);
        barChart.setHighlightFullBarEnabled(false);
        barChart.setData(barData);
        barChart.setFitBars(true);
        barChart.invalidate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The power_off menu supplies the navigation_logout item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.power_off, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int item_id = item.getItemId();
        // Logout asks for confirmation in a non-cancelable dialog. Yes clears the stored user
        // details, opens LoginActivity and finishes this screen; No only dismisses the dialog.
        if (item_id == R.id.navigation_logout) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
            builder1.setTitle("Confirm Logout");
            builder1.setMessage("Are you sure you want to Logout?");
            builder1.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            AppHelper.removeUserDetailsFromPreferences();
                            Intent intent = new Intent(AdminDashboardActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
            builder1.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            AlertDialog alert11 = builder1.create();
            // Color the dialog buttons once shown
            alert11.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    alert11.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                    alert11.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                }
            });
            alert11.setCancelable(false);
            alert11.show();
        }
        // Returns true for every item, logout or not, so no selection is passed on to the
        // superclass.
        return true;
    }

    @Override
    public void onBackPressed() {
        // On a second press inside the window the whole process is killed, not just this activity
        // finished.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // The Handler is created on the main thread, so the reset runs there after 2000 ms;
        // presses 1500 ms apart exit, while presses 2500 ms apart only show the toast again.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Runs the dashboard request off the main thread; onPreExecute and onPostExecute run on the
     * main thread, so the progress dialog and the views are touched only there.
     */
    private class updateDashboardData extends AsyncTask<Void, Void, ReturnClass<AdminDashboard>> {

        @Override
        protected void onPreExecute() {
            // Shown before the request starts and dismissed at the end of onPostExecute on both
            // the success and the error branch.
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnClass<AdminDashboard> doInBackground(Void... voids) {
            ReturnClass<AdminDashboard> returnClass = new ReturnClass<>();

            try {
                // If the call throws, the default-constructed ReturnClass is returned with the
                // exception's message, and its status decides which branch onPostExecute takes.
                returnClass = APIProcessor.adminDashboard();
            } catch (Exception e) {
                Log.e("", e.getMessage());
                returnClass.setMessage(e.getMessage());
            }

            return returnClass;
        }

        @Override
        protected void onPostExecute(ReturnClass<AdminDashboard> returnClass) {
            // On success all three tallies fill their heading totals and per-outcome labels, and
            // the masters that came in the same response are saved to preferences.
            if (returnClass.getStatus()) {
                dashboardData = returnClass.getValue();
                ll_total_cases.setText("Overall - " + String.valueOf(dashboardData.getOverall_tally().getTotal()));
                lbl_total_positive.setText(String.valueOf(dashboardData.getOverall_tally().getPositive()));
                lbl_total_negative.setText(String.valueOf(dashboardData.getOverall_tally().getNegative()));
                lbl_total_open.setText(String.valueOf(dashboardData.getOverall_tally().getOpen()));

                ll_month_cases.setText("This Month - " + String.valueOf(dashboardData.getMonth_tally().getTotal()));
                lbl_month_positive.setText(String.valueOf(dashboardData.getMonth_tally().getPositive()));
                lbl_month_negative.setText(String.valueOf(dashboardData.getMonth_tally().getNegative()));
                lbl_month_open.setText(String.valueOf(dashboardData.getMonth_tally().getOpen()));

                ll_today_cases.setText("Today - " + String.valueOf(dashboardData.getTodays_tally().getTotal()));
                lbl_today_positive.setText(String.valueOf(dashboardData.getTodays_tally().getPositive()));
                lbl_today_negative.setText(String.valueOf(dashboardData.getTodays_tally().getNegative()));
                lbl_today_open.setText(String.valueOf(dashboardData.getTodays_tally().getOpen()));

                AppHelper.saveMastersInPreference(returnClass.getValue().getMasters());
            } else {
                // On failure the labels keep whatever they showed before, and the returned message
                // is shown in a non-cancelable alert.
                CommonUtils.showAlertDialog(AdminDashboardActivity.this, "Error", returnClass.getMessage(), false);
            }
            progressDialogHandler.dismissCustomProgressDialog(activity);
        }
    }
}
