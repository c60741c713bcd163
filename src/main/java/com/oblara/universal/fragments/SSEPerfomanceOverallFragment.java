/*
 * Shows one brand's overall performance summary from an SSEPerfMain: the brand name, the case
 * counts and their total, worked days, and own and other brand amounts. The model comes from the
 * constructor or, when arguments exist, from JSON under
 * SSEPerfomanceOverallFragmentAA.ARG_PARAM_MODEL, which onCreateView decodes before binding the
 * views. Tapping the open, positive or negative count opens TotalCasesActivity for that user and
 * date range. The pager callbacks are implemented with empty bodies.
 */
package com.oblara.universal.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.oblara.universal.R;
import com.oblara.universal.models.SSEPerfMain;
import com.oblara.universal.view.TotalCasesActivity;

/**
 * A simple {@link Fragment} subclass.
 */
public class SSEPerfomanceOverallFragment extends Fragment implements FragmentViewPagerListner {

    Activity activity;

    TextView txt_brand_name, lbl_days, lbl_own_amount, lbl_other_amount,
            lbl_cases, lbl_negative, lbl_positive, lbl_open;
    SSEPerfMain model;


    /**
     * This constructor leaves model null until onCreateView reads it from the arguments, so the
     * fragment has to be built by SSEPerfomanceOverallFragmentAA.newInstance, whose arguments
     * are kept when the system re-creates it, or with the model constructor.
     */
    public SSEPerfomanceOverallFragment(){

    }

    /**
     * The model is held only in this field and is not written to the arguments.
     */
    public SSEPerfomanceOverallFragment(SSEPerfMain model){
        this.model=model;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sse_perf_overall, container, false);
        activity = getActivity();
        // When arguments are present, the decoded model replaces any model passed to the
        // constructor.
        if (getArguments() != null)
            model = new Gson().fromJson(getArguments().getString(SSEPerfomanceOverallFragmentAA.ARG_PARAM_MODEL), SSEPerfMain.class);
        txt_brand_name = view.findViewById(R.id.txt_brand_name);
        lbl_cases = view.findViewById(R.id.lbl_cases);
        lbl_negative = view.findViewById(R.id.lbl_negative);
        lbl_positive = view.findViewById(R.id.lbl_positive);
        lbl_open = view.findViewById(R.id.lbl_open);
        lbl_days = view.findViewById(R.id.lbl_days);
        lbl_other_amount = view.findViewById(R.id.lbl_other_amount);
        lbl_own_amount = view.findViewById(R.id.lbl_own_amount);

        txt_brand_name.setText("Brand -" + model.getBrand_name());
        // The total is negative + open + positive; for example, 3 + 5 + 2 shows "Total - 10".
        lbl_cases.setText("Total - " + String.valueOf(model.getNegative_cases() + model.getOpen_cases() + model.getPositive_cases()));
        lbl_negative.setText(String.valueOf(model.getNegative_cases()));
        lbl_positive.setText(String.valueOf(model.getPositive_cases()));
        lbl_open.setText(String.valueOf(model.getOpen_cases()));
        // This renders as, for example, "Days - [12/26]" for 12 worked days out of 26.
        lbl_days.setText("Days - [" + String.valueOf(model.getWorked_days()) + "/" + String.valueOf(model.getTotal_days())+"]");
        lbl_own_amount.setText("₹ " + String.valueOf(model.getOwn_brand_sum()));
        lbl_other_amount.setText("₹ " + String.valueOf(model.getOther_brand_sum()));



        // Each count label opens TotalCasesActivity with a one-letter case_filter ("o" here, "p"
        // and "n" below), plus the model's user_id, from_date and to_date. filter_type is "period"
        // for all three.
        lbl_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, TotalCasesActivity.class);
                startActivity(intent.putExtra("case_filter", "o").putExtra("user_id", model.getUser_id()).putExtra("from_date", model.getFrom_date()).putExtra("to_date", model.getTo_date()).putExtra("filter_type", "period"));

            }
        });

        lbl_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, TotalCasesActivity.class);
                startActivity(intent.putExtra("case_filter", "p").putExtra("user_id", model.getUser_id()).putExtra("from_date", model.getFrom_date()).putExtra("to_date", model.getTo_date()).putExtra("filter_type", "period"));

            }
        });

        lbl_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, TotalCasesActivity.class);
                startActivity(intent.putExtra("case_filter", "n").putExtra("user_id", model.getUser_id()).putExtra("from_date", model.getFrom_date()).putExtra("to_date", model.getTo_date()).putExtra("filter_type", "period"));

            }
        });




        return view;
    }

    /**
     * Both callbacks are required by FragmentViewPagerListner; a visibility change does no work
     * here.
     */
    @Override
    public void fragmentHidden() {

    }

    @Override
    public void fragmentVisible() {

    }
}
