/*
 * Lists the cases whose status equals the type string given to newInstance, or shows a not-found
 * message when none match. newInstance stores the type in the fragment's arguments, and onCreate
 * and onActivityCreated both read it back. onActivityCreated then filters the case list from
 * AllCaseManager and binds the matches to a CaseListReportAdapter. The filter runs when the
 * activity is created, and nothing in this class repeats it later.
 */
package com.oblara.universal.fragments;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.zbra.androidlinq.Linq;

import com.oblara.universal.R;
import com.oblara.universal.adapters.CaseListReportAdapter;
import com.oblara.universal.models.AllCaseManager;
import com.oblara.universal.models.Case;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CaseTypeReportFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CaseTypeReportFragment extends Fragment {
    private static final String ARG_PARAM1 = "type";

    String type;
    Activity activity;
    ListView lv_case;
    LinearLayout ll_case_item_list;
    TextView txt_not_found;

    private OnFragmentInteractionListener mListener;

    public CaseTypeReportFragment() {
        // Required empty public constructor
    }

    public static CaseTypeReportFragment newInstance(String type) {
        CaseTypeReportFragment fragment = new CaseTypeReportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key gives "", so type is non-null whenever arguments exist. With no
            // arguments, type stays null, equals(null) is false for every case, and the not-found
            // text is shown.
            type = getArguments().getString(ARG_PARAM1,"");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_case_report, container, false);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // Read again so the value is set even if onCreate was skipped; with arguments present,
            // both reads give the same value.
            type = getArguments().getString(ARG_PARAM1,"");
        }
        activity = getActivity();
        activity.setTitle("Report");

        lv_case = getView().findViewById(R.id.lv_case);
        ll_case_item_list = getView().findViewById(R.id.ll_case_item_list);
        txt_not_found = getView().findViewById(R.id.txt_not_found);

        // The match is exact and case-sensitive on the status string; the list order follows
        // AllCaseManager.getCases().
        List<Case> list = Linq.stream(AllCaseManager.getCases()).where(c->c.getCase_status().equals(type)).toList();

        // Exactly one of the list container and the not-found text is visible after this branch.
        if(list.size()>0)
        {
            ll_case_item_list.setVisibility(View.VISIBLE);
            txt_not_found.setVisibility(View.GONE);

            CaseListReportAdapter adapter = new CaseListReportAdapter(activity, list);
            lv_case.setAdapter(adapter);
        }
        else
        {
            ll_case_item_list.setVisibility(View.GONE);
            txt_not_found.setVisibility(View.VISIBLE);

        }


    }

    /**
     * Reads the default display's full width in pixels through the window service, independent of
     * this fragment's own view size.
     */
    public static int getWidth(Context c) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) c
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        return width;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
