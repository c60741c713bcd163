/*
 * Builds performance-summary fragments and defines the argument key they share. newInstance
 * serialises an SSEPerfMain to JSON under ARG_PARAM_MODEL and attaches it to an
 * SSEPerfomanceOverallFragment, not to an instance of this class. When this class is used
 * directly, it decodes the same key in onCreate, onCreateView and onActivityCreated. Once its view
 * exists, it fills the summary labels in onActivityCreated, writing the day count without
 * brackets.
 */
package com.oblara.universal.fragments;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.oblara.universal.R;
import com.oblara.universal.models.SSEPerfMain;

public class SSEPerfomanceOverallFragmentAA extends Fragment {
    /**
     * This key is package-private so SSEPerfomanceOverallFragment can read the JSON stored under
     * it.
     */
    static final String ARG_PARAM_MODEL = "model";
    Activity activity;

    TextView txt_brand_name, lbl_days, lbl_own_amount, lbl_other_amount,
    lbl_cases, lbl_negative, lbl_positive, lbl_open;
    SSEPerfMain model;
    private OnFragmentInteractionListener mListener;

    public SSEPerfomanceOverallFragmentAA() {

    }

    /**
     * Returns the other fragment class. The model travels as a JSON string in the arguments, so it
     * is restored along with them when the fragment is re-created.
     */
    public static SSEPerfomanceOverallFragment newInstance(SSEPerfMain model) {
        SSEPerfomanceOverallFragment fragment = new SSEPerfomanceOverallFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        // Gson writes the model's fields to JSON; each fromJson on the receiving side builds a
        // separate SSEPerfMain from that text.
        String model_string = gson.toJson(model);
        args.putString(ARG_PARAM_MODEL, model_string);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            Gson gson = new Gson();
            model = gson.fromJson(bundle.getString(ARG_PARAM_MODEL, ""), SSEPerfMain.class);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            Gson gson = new Gson();
            // Each lifecycle step decodes afresh, so the model seen here is a new object built
            // from the same JSON as in onCreate.
            model = gson.fromJson(bundle.getString(ARG_PARAM_MODEL, ""), SSEPerfMain.class);
        }
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sse_perf_overall, container, false);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            Gson gson = new Gson();
            model = gson.fromJson(bundle.getString(ARG_PARAM_MODEL, ""), SSEPerfMain.class);
        }

        // getView() returns the layout inflated in onCreateView, which runs before
        // onActivityCreated, so these lookups find the summary views.
        txt_brand_name = getView().findViewById(R.id.txt_brand_name);
        lbl_cases = getView().findViewById(R.id.lbl_cases);
        lbl_negative = getView().findViewById(R.id.lbl_negative);
        lbl_positive = getView().findViewById(R.id.lbl_positive);
        lbl_open = getView().findViewById(R.id.lbl_open);
        lbl_days = getView().findViewById(R.id.lbl_days);
        lbl_other_amount = getView().findViewById(R.id.lbl_other_amount);
        lbl_own_amount = getView().findViewById(R.id.lbl_own_amount);

        txt_brand_name.setText("Brand -"+model.getBrand_name());
        // The total is the sum of the three counts; for example, 3 + 5 + 2 shows "Total - 10".
        lbl_cases.setText("Total - "+String.valueOf(model.getNegative_cases() + model.getOpen_cases() + model.getPositive_cases()));
        lbl_negative.setText(String.valueOf(model.getNegative_cases()));
        lbl_positive.setText(String.valueOf(model.getPositive_cases()));
        lbl_open.setText(String.valueOf(model.getOpen_cases()));
        // This formats as, for example, "Days -12/26", without the brackets
        // SSEPerfomanceOverallFragment adds.
        lbl_days.setText("Days -"+String.valueOf(model.getWorked_days()) + "/" + String.valueOf(model.getTotal_days()));
        lbl_own_amount.setText("₹ " + String.valueOf(model.getOwn_brand_sum()));
        lbl_other_amount.setText("₹ " + String.valueOf(model.getOther_brand_sum()));



    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
