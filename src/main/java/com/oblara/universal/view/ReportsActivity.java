/*
 * Reports menu with four tappable tiles. A single click listener starts a different report
 * activity depending on which tile was tapped.
 */
package com.oblara.universal.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;

public class ReportsActivity extends BaseActivity {

    LinearLayout ll_sse_performance, ll_customer_history, ll_case_statistics, ll_overall_statistics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);

        // Must run after setContentView, because initUI looks up its views in the inflated layout.
        initUI();
    }

    void initUI() {
        ll_sse_performance = findViewById(R.id.ll_sse_performance);
        ll_customer_history = findViewById(R.id.ll_customer_history);
        ll_case_statistics = findViewById(R.id.ll_case_statistics);
        ll_overall_statistics = findViewById(R.id.ll_overall_statistics);
        // Listeners are attached only after all four tiles have been found, since
        // attachEventListeners uses each of these fields.
        attachEventListeners();
    }


    void attachEventListeners () {
        // One listener is shared by all four tiles and chooses the screen to open from the clicked
        // view's id. A view with any other id falls through the switch and does nothing.
        View.OnClickListener ocl = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_customer_history:
                        Intent customer_history_activity = new Intent(ReportsActivity.this, CustomerHistoryActivity.class);
                        startActivity(customer_history_activity);
                        break;
                    case R.id.ll_sse_performance:

                        Intent sse_performance_activity = new Intent(ReportsActivity.this, SSEPerformanceReport2Activity.class);
                        startActivity(sse_performance_activity);
                        break;
                    case R.id.ll_case_statistics:

                        Intent case_statistics_activity = new Intent(ReportsActivity.this, CaseStatisticsActivity.class);
                        startActivity(case_statistics_activity);
                        break;
                    case R.id.ll_overall_statistics:

                        Intent overall_statistics_activity = new Intent(ReportsActivity.this, OverallStatisticsActivity.class);
                        startActivity(overall_statistics_activity);
                        break;
                }
            }
        };
        // Only these four views are given the shared listener, so only their ids can reach the
        // switch above.
        ll_customer_history.setOnClickListener(ocl);
        ll_sse_performance.setOnClickListener(ocl);
        ll_case_statistics.setOnClickListener(ocl);
        ll_overall_statistics.setOnClickListener(ocl);
    }

}
