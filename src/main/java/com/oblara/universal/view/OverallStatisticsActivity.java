/*
 * Lets the user pick a from and to date and shows performance results for that range in three
 * tabs. initUI starts the range with AppHelper.firstDateInGeneralFormat and dateInGeneralFormat.
 * Each date label opens a picker seeded from its own text and writes the choice back to both the
 * label and the matching from_date or to_date field. Search runs getOverallPerformance, which
 * sends those two strings to APIProcessor.overallPerformance. On success it builds a fresh
 * ViewPagerAdapter with one SSEPerfomanceTableFragment per grouping and binds it to the sliding
 * tab bar, and the result section stays hidden until then.
 */
package com.oblara.universal.view;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.fragments.SSEPerfomanceTableFragment;
import com.oblara.universal.models.SSEPerformance;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnClass;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class OverallStatisticsActivity extends BaseActivity {
    /**
     * Wraps the pager and tabs; it is hidden at start and at the start of every search, and is
     * shown only after a successful response.
     */
    LinearLayout ll_result;

    TextView txt_from_date;
    TextView txt_to_date;
    Button btn_search;

    /**
     * The range sent to the server, kept in the same dd-MM-yyyy text as the labels; the pickers
     * update these fields, so the search never has to read the labels.
     */
    String from_date;
    String to_date;

    ViewPager viewPager;
    TabLayout cardViewTabLayout;
    ViewPagerAdapter viewPagerAdapter;
    SlidingTabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overall_statistics);

        initUI();
    }

    void initUI() {
        txt_from_date = findViewById(R.id.txt_from_date);
        txt_to_date = findViewById(R.id.txt_to_date);
        btn_search = findViewById(R.id.btn_search);
        ll_result = findViewById(R.id.ll_result);

        ll_result.setVisibility(View.GONE);

        from_date = AppHelper.firstDateInGeneralFormat();
        to_date = AppHelper.dateInGeneralFormat();

        txt_from_date.setText(from_date);
        txt_to_date.setText(to_date);

        txt_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // convertToDBDateFormat's output is split on "-", taking index 0 as year, 1 as
                // month and 2 as day. The month is one-based there, so defaultDate gets
                // selected_month-1 to match the picker's zero-based months.
                int selected_day = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_from_date.getText().toString()).split("-")[2]);
                int selected_month = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_from_date.getText().toString()).split("-")[1]);
                int selected_year = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_from_date.getText().toString()).split("-")[0]);

                // No minDate is set here, so any past date can be picked for either end of the
                // range.
                DatePickerDialog datePickerDialog = new SpinnerDatePickerDialogBuilder()
                        .context(activity)
                        .callback(new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Undoes the zero-based month: dayOfMonth 4 and monthOfYear 10
                                // give "04-11-" followed by the year.
                                monthOfYear = monthOfYear+1;
                                String dayofmonth = org.apache.commons.lang3.StringUtils.leftPad(dayOfMonth+"",2,"0");
                                // The field and the label are both updated, so the next picker
                                // opens at this date and the next search sends it.
                                from_date = dayofmonth+"-"+org.apache.commons.lang3.StringUtils.leftPad(monthOfYear+"",2,'0')+"-"+year;
                                txt_from_date.setText(from_date);
                            }
                        })
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .showTitle(true)
                        .showDaySpinner(true)
                        .defaultDate(selected_year, selected_month-1, selected_day)
                        .build();
                datePickerDialog.show();
                datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));

            }
        });

        txt_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same parsing as the from-date label, applied to the to date's text.
                int selected_day = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_to_date.getText().toString()).split("-")[2]);
                int selected_month = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_to_date.getText().toString()).split("-")[1]);
                int selected_year = Integer.valueOf(CommonUtils.convertToDBDateFormat(txt_to_date.getText().toString()).split("-")[0]);

                DatePickerDialog datePickerDialog = new SpinnerDatePickerDialogBuilder()
                        .context(activity)
                        .callback(new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                monthOfYear = monthOfYear+1;
                                String dayofmonth = org.apache.commons.lang3.StringUtils.leftPad(dayOfMonth+"",2,"0");
                                to_date = dayofmonth+"-"+org.apache.commons.lang3.StringUtils.leftPad(monthOfYear+"",2,'0')+"-"+year;
                                txt_to_date.setText(to_date);
                            }
                        })
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .showTitle(true)
                        .showDaySpinner(true)
                        .defaultDate(selected_year, selected_month-1, selected_day)
                        .build();
                datePickerDialog.show();
                datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task object is made on every tap because an AsyncTask instance can be
                // executed only once.
                new getOverallPerformance().execute();
            }
        });
    }

    /**
     * Holds the pages in two parallel lists that getItem, getCount and getPageTitle index by
     * position; addFragment keeps them the same length, and all pages are added before the adapter
     * is set on the pager.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        // We create a Array list for fragments and a Array list for titles
        public final List<Fragment> fragmentList = new ArrayList<>();
        public final List<String> tabTitleList = new ArrayList<>();

        // We create a constructor for our class and we pass fm to super(fm)
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // Returns the fragment present at the postion which is passed to getItem
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        // Return the number of tabs
        @Override
        public int getCount() {
            return fragmentList.size();
        }

        // Returns the title of tab depending upon the position
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitleList.get(position);
        }

        // Each search builds new fragments: an id of its own keeps the pager from reusing the
        // previous search's fragment, which FragmentPagerAdapter finds by id.
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(fragmentList.get(position));
        }

        // This function adds the new Tab and title to Array Lists
        public void addFragment(Fragment fragment, String title) {
            fragmentList.add(fragment);
            tabTitleList.add(title);
        }
    }

    private class getOverallPerformance extends AsyncTask<Void,Void,ReturnClass<SSEPerformance>> {

        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
            ll_result.setVisibility(View.GONE);
        }

        @Override
        protected ReturnClass<SSEPerformance> doInBackground(Void... voids) {
            // Status is set to false on an exception, so onPostExecute takes the error branch and
            // shows the exception's message.
            ReturnClass<SSEPerformance> rc = new ReturnClass<>();
            try {
                rc = APIProcessor.overallPerformance(from_date,to_date);
            } catch (Exception e) {
                e.printStackTrace();
                rc.setStatus(false);
                rc.setMessage(e.getMessage());
            }
            return rc;
        }

        @Override
        protected void onPostExecute(ReturnClass<SSEPerformance> resp) {
            // On failure the section hidden in onPreExecute stays hidden, so results from an
            // earlier search are not left on screen.
            if(!resp.getStatus()) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                ll_result.setVisibility(View.GONE);
                CommonUtils.showAlertDialog(activity,"Error",resp.getMessage(),false);
            } else {
                ll_result.setVisibility(View.VISIBLE);
                // onPostExecute already runs on the main thread, so runOnUiThread runs this at
                // once, before the dialog is dismissed below. Each success builds a new adapter
                // and new fragments instead of refreshing the old ones, which is why the adapter
                // gives each fragment an id of its own.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Initializing the ViewPager Object
                        viewPager = findViewById(R.id.viewpager);
                        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
                        // Tab order is SSE, brand, group, and setCurrentTab(0) below opens the
                        // first of these.
                        viewPagerAdapter.addFragment(SSEPerfomanceTableFragment.newInstance(resp.getValue().getSse_wise()),"SSE Wise");
                        viewPagerAdapter.addFragment(SSEPerfomanceTableFragment.newInstance(resp.getValue().getBrand_wise()),"Brand Wise");
                        viewPagerAdapter.addFragment(SSEPerfomanceTableFragment.newInstance(resp.getValue().getGroup_wise()),"Group Wise");

                        viewPager.setAdapter(viewPagerAdapter);

                        // Assiging the Sliding Tab Layout View
                        tabLayout = findViewById(R.id.tabLayout);
                        // The tab bar is attached only after setAdapter, because it takes its tab
                        // titles from the pager's adapter through getPageTitle.
                        tabLayout.setViewPager(viewPager);

                        // At last we set the SlidesTabs current tab to 0 position.
                        tabLayout.setCurrentTab(0);
                    }
                });
                // The progress dialog is dismissed in both branches, here only after the pages
                // have been bound.
                progressDialogHandler.dismissCustomProgressDialog(activity);
            }
        }
    }
}
