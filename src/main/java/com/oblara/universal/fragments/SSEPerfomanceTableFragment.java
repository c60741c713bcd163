/*
 * Shows a list of PerformanceTable rows in a ListView. newInstance serialises the list to JSON in
 * the fragment's arguments. onCreate and onActivityCreated decode it with a TypeToken, and
 * onActivityCreated hands the decoded list to a PerformanceTableAdapter on the inflated view.
 * Because the data is kept as a string in the arguments, it comes back with them when the fragment
 * is re-created.
 */
package com.oblara.universal.fragments;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblara.universal.R;
import com.oblara.universal.adapters.PerformanceTableAdapter;
import com.oblara.universal.models.PerformanceTable;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SSEPerfomanceTableFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SSEPerfomanceTableFragment extends Fragment {

    Activity activity;

    private static final String ARG_PARAM_MODEL = "model";

    List<PerformanceTable> model;
    ListView lv_perf_table;



    private OnFragmentInteractionListener mListener;

    public SSEPerfomanceTableFragment() {
        // Required empty public constructor
    }

    /**
     * The whole list is flattened into one JSON string, so it fits in a Bundle without
     * PerformanceTable needing to be Parcelable.
     */
    public static SSEPerfomanceTableFragment newInstance(List<PerformanceTable> model) {
        SSEPerfomanceTableFragment fragment = new SSEPerfomanceTableFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String model_string = gson.toJson(model);
        args.putString(ARG_PARAM_MODEL, model_string);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The TypeToken keeps the generic element type, so Gson builds PerformanceTable
            // objects instead of generic maps.
            Type type = new TypeToken<List<PerformanceTable>>() {
            }.getType();
            Bundle bundle = getArguments();
            Gson gson = new Gson();
            model = gson.fromJson(bundle.getString(ARG_PARAM_MODEL, ""), type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sse_perf_table, container, false);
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

        // Decoding again replaces the list from onCreate with a fresh copy built from the same
        // JSON.
        if (getArguments() != null) {
            Type type = new TypeToken<List<PerformanceTable>>() {
            }.getType();
            Bundle bundle = getArguments();
            Gson gson = new Gson();
            model = gson.fromJson(bundle.getString(ARG_PARAM_MODEL, ""), type);
        }

        lv_perf_table = getView().findViewById(R.id.lv_perf_table);

        // The adapter receives the decoded list as is; with no arguments, model is still null at
        // this point.
        PerformanceTableAdapter adapter = new PerformanceTableAdapter(activity, model);
        lv_perf_table.setAdapter(adapter);

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
