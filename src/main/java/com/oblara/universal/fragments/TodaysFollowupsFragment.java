/*
 * Shows the cases whose follow-up date is yesterday, today or tomorrow, picked by the "type"
 * argument that newInstance stores. Once the activity exists, onActivityCreated works out the
 * target date and keeps the AllCaseManager cases whose date string matches it exactly. It then
 * either fills the list through a CaseListAdapter or shows the not-found text. Tapping a row opens
 * CaseDetailsActivity for that case.
 */
package com.oblara.universal.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.zbra.androidlinq.Linq;

import com.oblara.universal.App;
import com.oblara.universal.R;
import com.oblara.universal.adapters.CaseListAdapter;
import com.oblara.universal.models.AllCaseManager;
import com.oblara.universal.models.Case;
import com.oblara.universal.view.CaseDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class TodaysFollowupsFragment extends Fragment {

    Activity activity;


    String type;
    String curr_date;

    TextView txt_date_label;
    ListView lv_case;
    LinearLayout ll_case_item_list;
    TextView txt_not_found;


    private OnFragmentInteractionListener mListener;

    public TodaysFollowupsFragment() {
        // Required empty public constructor
    }

    /**
     * The type goes into the fragment's arguments rather than a field, so it is still there when
     * the system re-creates the fragment.
     */
    public static TodaysFollowupsFragment newInstance(String type) {
        TodaysFollowupsFragment fragment = new TodaysFollowupsFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type", "");/*"tom"/"yest", anything else means today*/
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View row_view = inflater.inflate(R.layout.fragment_followup_today, container, false);
        return row_view;
    }

    /**
     * Type is read again here so it is set before the date is computed. A missing key yields an
     * empty string, which means today. All views come from getView, which onCreateView has already
     * supplied.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type", "");/*"tom"/"yest", anything else means today*/
        }

        activity = getActivity();

        activity.setTitle("Followups");
        txt_date_label = getView().findViewById(R.id.txt_date_label);
        lv_case = getView().findViewById(R.id.lv_case);
        ll_case_item_list = getView().findViewById(R.id.ll_case_item_list);
        txt_not_found = getView().findViewById(R.id.txt_not_found);


        // Moves the current local date back a day for "yest" or forward a day for "tom".
        // Calendar.add rolls across month and year ends, so the first of a month minus one gives
        // the previous month's last day.
        Calendar cal = Calendar.getInstance();//Current Date Time
        if (type.equals("yest"))
            cal.add(Calendar.DATE, -1);
        else if (type.equals("tom"))
            cal.add(Calendar.DATE, +1);

        // Day and month come out as two digits, e.g. day 7 of month 3 gives 07-03- followed by the
        // four-digit year. Follow-up dates must be stored in exactly this form to match below.
        curr_date = new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime()).toString();
        txt_date_label.setText(curr_date);


        // A plain string equality test on each case's follow-up date against curr_date.
        final List<Case> all_cases = Linq.stream(AllCaseManager.getCases())
                .where(i -> i.getFollowup_date().equals(curr_date))
                .toList();

        // An empty result hides the list container and shows the not-found text; a non-empty one
        // does the reverse.
        if (all_cases.size() > 0) {


            ll_case_item_list.setVisibility(View.VISIBLE);
            txt_not_found.setVisibility(View.GONE);

            final CaseListAdapter caseListAdapter = new CaseListAdapter(activity, all_cases);
            lv_case.setAdapter(caseListAdapter);
            lv_case.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {
                    final Case case_details = caseListAdapter.getItem(position);
                    // The tapped case is taken from the adapter at the clicked position and sent
                    // to CaseDetailsActivity as the "data" extra.
                    Intent intent = new Intent(App.getContext(), com.oblara.universal.view.CaseDetailsActivity.class);
                    intent.putExtra("data", case_details);
                    startActivity(intent);
                }
            });
        } else {
            ll_case_item_list.setVisibility(View.GONE);
            txt_not_found.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Does nothing unless a listener has been set.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    /**
     * Returns the default display's width in physical pixels, read from its metrics.
     */
    public static int getWidth(Context context){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)context.getSystemService(context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return  width;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
