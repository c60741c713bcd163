/*
 * Lets the user pick a date range and a user from a spinner, fetches a performance report for that
 * choice and shows it in three tabs. On creation the screen fills both date fields with defaults,
 * wires the date pickers and starts a background fetch that fills the spinner and keeps user_id in
 * step with the selection. Each tap on search runs a second background task that sends the current
 * from_date, to_date and user_id fields to the API. On success it builds a new pager adapter with
 * an Overall tab and two table tabs. These fields are shared state: listeners write them and the
 * tasks read them, and user_id stays null until the spinner reports a selection.
 */
package com.oblara.universal.view;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.fragments.SSEPerfomanceOverallFragmentAA;
import com.oblara.universal.fragments.SSEPerfomanceTableFragment;
import com.oblara.universal.models.SSEPerformance;
import com.oblara.universal.models.UserProfile;
import com.oblara.universal.models.UserProfileWrapper;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnClass;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SSEPerformanceReport2Activity extends BaseActivity {

    /**
     * Result area holding the tabs; it starts hidden, is hidden again when each search starts or
     * fails, and is shown only once a response succeeds.
     */
    LinearLayout ll_result;


    TextView txt_from_date, txt_to_date;
    Spinner spinner_sse;
    Button btn_search;


    ViewPager viewPager;

    SlidingTabLayout tabLayout;
    TabLayout cardViewTabLayout;

    /**
     * from_date and to_date hold the same text shown in the two date fields and are sent to the
     * API unchanged; user_id is the id of the user chosen in the spinner.
     */
    String from_date, to_date, user_id;
    ViewPagerAdapter viewPagerAdapter;

    /**
     * Set when the user list arrives; a spinner position is an index into this list.
     */
    List<UserProfile> userProfileList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sseperformance_report);
        initUI();
    }

    void initUI(){
        txt_from_date = findViewById(R.id.txt_from_date);
        txt_to_date = findViewById(R.id.txt_to_date);
        spinner_sse = findViewById(R.id.spinner_sse);
        btn_search = findViewById(R.id.btn_search);
        ll_result = findViewById(R.id.ll_result);
        ll_result.setVisibility(View.GONE);


        // Both dates start from AppHelper's values, and these strings are what a search sends
        // unless a picker replaces them.
        from_date = AppHelper.firstDateInGeneralFormat();
        to_date = AppHelper.dateInGeneralFormat();


        txt_from_date.setText(from_date);
        txt_to_date.setText(to_date);


        txt_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shown text is converted with CommonUtils.convertToDBDateFormat and split on
                // '-', with [0] read as year, [1] as month and [2] as day. That helper must
                // therefore return year-month-day order, or Integer.valueOf throws inside this
                // click handler.
                int day = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_from_date.getText().toString()).split("-")[2]);
                int month = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_from_date.getText().toString()).split("-")[1]);
                int year = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_from_date.getText().toString()).split("-")[0]);

                // defaultDate gets month-1 because the picker counts months from zero while the
                // parsed text counts from one, so the dialog opens on the date already shown.
                DatePickerDialog dialog = new SpinnerDatePickerDialogBuilder()
                        .context(SSEPerformanceReport2Activity.this)
                        .callback(new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // The picker passes a zero-based month, so one is added before
                                // padding. For example, dayOfMonth 5 with monthOfYear 2 gives
                                // "05-03-" followed by the unpadded year.
                                String day = StringUtils.leftPad(String.valueOf(dayOfMonth), 2, "0");

                                String dateAsString =    day + "-" + StringUtils.leftPad(String.valueOf(monthOfYear + 1), 2, '0') + "-" + year;
                                // The field and the label are both updated, so the next search
                                // sends this date and the next click reopens the picker on it.
                                from_date = dateAsString;
                                txt_from_date.setText(dateAsString);
                            }
                        })
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .showTitle(true)
                        .showDaySpinner(true)
                        .defaultDate(year, month-1, day)
                        .build();
                dialog.show();
                // The dialog buttons are tinted only after show(), because they are looked up from
                // the dialog that show() has displayed.
                dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));

            }
        });

        // Works like the from-date handler above but reads and writes to_date and its label.
        txt_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int day = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_to_date.getText().toString()).split("-")[2]);
                int month = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_to_date.getText().toString()).split("-")[1]);
                int year = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_to_date.getText().toString()).split("-")[0]);

                DatePickerDialog dialog = new SpinnerDatePickerDialogBuilder()
                        .context(SSEPerformanceReport2Activity.this)
                        .callback(new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                String day = StringUtils.leftPad(String.valueOf(dayOfMonth), 2, "0");

                                String dateAsString =       day + "-" + StringUtils.leftPad(String.valueOf(monthOfYear + 1), 2, '0') + "-" + year;
                                to_date = dateAsString;

                                txt_to_date.setText(dateAsString);



                            }
                        })
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .showTitle(true)
                        .showDaySpinner(true)
                        .defaultDate(year, month-1, day)
                        .build();
                dialog.show();
                dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));

            }
        });



        // The user list is fetched once each time the screen is created; the spinner stays empty
        // until it arrives.
        new getUserList().execute();


        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts a new task, which reads from_date, to_date and user_id as they
                // stand when its background call runs.
                new getSSEPerformance().execute();

            }
        });

    }


    /**
     * Keeps fragments and tab titles in two parallel lists; addFragment appends to both, so
     * getItem and getPageTitle use matching indexes and getCount fits both.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragmentList = new ArrayList<>();
        public final List<String> tabTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() { return fragmentList.size(); }

        @Override
        public CharSequence getPageTitle(int position) { return tabTitleList.get(position); }

        // Each search builds new fragments: an id of its own keeps the pager from reusing the
        // previous search's fragment, which FragmentPagerAdapter finds by id.
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(fragmentList.get(position));
        }

        /**
         * Fragments must be added before the adapter is set on the pager, since the pager reads
         * getCount and the titles when it is attached.
         */
        public void addFragment(Fragment fragment, String title) {
            fragmentList.add(fragment);
            tabTitleList.add(title);
        }
    }


    /**
     * Fetches the report for the chosen range and user, then fills the result tabs on the UI
     * thread.
     */
    private class getSSEPerformance extends AsyncTask<Void, Void, ReturnClass<SSEPerformance>> {

        @Override
        protected void onPreExecute() {
            // Shows the progress dialog and hides the previous search's results while the request
            // runs.
            progressDialogHandler.showCustomProgressDialog(activity);
            ll_result.setVisibility(View.GONE);
        }



        @Override
        protected ReturnClass<SSEPerformance> doInBackground(Void... arg0) {
            // r starts as an empty object so the catch block has something to mark as failed when
            // the API call throws before assigning it; the message comes from the exception and
            // may be null.
            ReturnClass<SSEPerformance> r = new ReturnClass<SSEPerformance>();
            try {
                r = APIProcessor.ssePerformance(from_date, to_date, user_id);
            } catch (Exception e) {
                e.printStackTrace();
                r.setStatus(false);
                r.setMessage(e.getMessage());
            }
            return r;
        }

        @Override
        protected  void onPostExecute(final ReturnClass<SSEPerformance> resp) {
            // On failure the progress dialog is closed, the results stay hidden and the server or
            // exception message is shown in an alert.
            if (!resp.getStatus()) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                ll_result.setVisibility(View.GONE);
                CommonUtils.showAlertDialog(activity,"Error",resp.getMessage(),false);
            } else {
                ll_result.setVisibility(View.VISIBLE);

                // Only the first entry of main is kept, as main_data. The Overall tab reads only
                // that object.
                resp.getValue().setMain_data(resp.getValue().getMain().get(0));

                // onPostExecute already runs on the UI thread, so runOnUiThread runs this block at
                // once rather than posting it later.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewPager = findViewById(R.id.viewpager);
                        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

                        // The search parameters are copied onto main_data so the Overall fragment
                        // receives them along with the totals.
                        resp.getValue().getMain_data().setUser_id(user_id);
                        resp.getValue().getMain_data().setFrom_date(from_date);
                        resp.getValue().getMain_data().setTo_date(to_date);



                        // Tab order is fixed: index 0 is Overall, 1 is Brand Wise and 2 is Group
                        // Wise, each built from its own part of the response.
                        viewPagerAdapter.addFragment(SSEPerfomanceOverallFragmentAA.newInstance(resp.getValue().getMain_data()), "Overall");
                        viewPagerAdapter.addFragment(SSEPerfomanceTableFragment.newInstance(resp.getValue().getBrand_wise()), "Brand Wise");
                        viewPagerAdapter.addFragment(SSEPerfomanceTableFragment.newInstance(resp.getValue().getGroup_wise()), "Group Wise");
                        viewPager.setAdapter(viewPagerAdapter);

                        tabLayout = findViewById(R.id.tabLayout);
                        // The tab strip is bound after the adapter is set because it takes its
                        // titles from the pager's adapter; setCurrentTab(0) returns to Overall
                        // after every search.
                        tabLayout.setViewPager(viewPager);
                        tabLayout.setCurrentTab(0);

                    }
                });
                // The progress dialog is closed only after the pager and tabs are built.
                progressDialogHandler.dismissCustomProgressDialog(activity);
            } }
    }




    /**
     * Loads the users for the spinner and makes the selected user's id the user_id used by later
     * searches.
     */
    private class getUserList extends AsyncTask<Void, Void, ReturnClass<UserProfileWrapper>> {

        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnClass<UserProfileWrapper> doInBackground(Void... arg0) {
            ReturnClass<UserProfileWrapper> r = new ReturnClass<UserProfileWrapper>();
            try {
                r = APIProcessor.getUserList();
            } catch (Exception e) {
                e.printStackTrace();
                r.setStatus(false);
                r.setMessage(e.getMessage());
            }
            return r;
        }

        @Override
        protected  void onPostExecute(final ReturnClass<UserProfileWrapper> rc) {
            if (!rc.getStatus()) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                CommonUtils.showAlertDialog(activity, "Error", rc.getMessage(), false);
            } else {
                // The list is kept in a field because both the adapter's count and the selection
                // listener index into it.
                userProfileList = rc.getValue().getUser_list();

                // getCount reads the same list that was given to the adapter, so the spinner shows
                // one row per user.
                ArrayAdapter<UserProfile> adapter = new ArrayAdapter<UserProfile>(activity, R.layout.list_item_spinner, userProfileList) {
                    @Override
                    public int getCount() {
                        return userProfileList.size();
                    }
                };

                adapter.setDropDownViewResource(R.layout.list_item_spinner_view);
                spinner_sse.setAdapter(adapter);
                progressDialogHandler.dismissCustomProgressDialog(activity);

                // The listener is attached after the adapter is set; Android also reports the
                // spinner's initial selection, position 0, so user_id takes the first user's id
                // once the list is shown.
                spinner_sse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        user_id = userProfileList.get(i).getUser_id();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        // When nothing is selected, user_id becomes an empty string instead of
                        // keeping the last user's id.
                        user_id = "";
                    }
                });
            }
        }
    }





}
