/*
 * Shows the final case details layout and keeps the case currently in progress, as returned by
 * CurrentCaseManager, in a field.
 */
package com.oblara.universal.view;

import android.os.Bundle;

import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.CurrentCaseManager;

public class FinalCaseDetailsActivity extends BaseActivity {

    Case aCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_case_details);
        aCase = CurrentCaseManager.getCurrentCaseProgress();
    }

}
