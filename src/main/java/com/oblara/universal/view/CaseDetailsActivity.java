/*
 * Shows one case passed in the "data" extra: customer, purchase date, products and any earlier
 * follow-ups, with the actions chosen by case status and user access. onCreate derives
 * isCaseClosed from the status before calling initUI. That order matters because initUI attaches
 * the follow-up and close handlers only for open cases and picks which case image to show by
 * status. setData fills the text and list views from the same case. Closing hands the case to the
 * positive or negative close screen and finishes this one.
 */
package com.oblara.universal.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.adapters.CaseItemListAdapter;
import com.oblara.universal.dialogs.ImageViewDialog;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.CaseFollowUp;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.CommonUtils;

public class CaseDetailsActivity extends BaseActivity{
    Case current_case;
    private Button btn_close_positive;
    private Button btn_close_negative;
    private Button btn_followup;
    private TextView txt_customer_name;
    private TextView txt_purchase_date;
    private TextView txt_customer_address;
    private Button btn_save_case;
    private Button btn_take_picture;
    private ListView lv_case_items;
    TextView lbl_purhcase_date;
    /**
     * True for any status other than "o"; for example, "p" and "n" both count as closed.
     */
    boolean isCaseClosed;
    ImageView image_case;
    LinearLayout ll_close_case;
    TextView txt_previous_follow_ups;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_details);
        current_case = (Case) getIntent().getSerializableExtra("data");
        if (current_case.getCase_status().equals("o")) { //open case
            isCaseClosed = false;
        } else {
            isCaseClosed = true;
        }
        initUI();
        setData();
    }

    private void initUI() {
        btn_close_negative = findViewById(R.id.btn_close_negative);
        btn_close_positive = findViewById(R.id.btn_close_positive);
        btn_followup = findViewById(R.id.btn_followup);
        lv_case_items = findViewById(R.id.lv_case_items);
        txt_customer_name = findViewById(R.id.txt_customer_name);
        txt_customer_address = findViewById(R.id.txt_customer_address);
        txt_purchase_date = findViewById(R.id.txt_purchase_date);
        lbl_purhcase_date = findViewById(R.id.lbl_purhcase_date);
        ll_close_case = findViewById(R.id.ll_close_case);
        image_case = findViewById(R.id.image_case);
        txt_previous_follow_ups = findViewById(R.id.txt_previous_follow_ups);


        // Open cases get the follow-up and close listeners; closed cases get none of them.
        if (!isCaseClosed) {
            btn_followup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, FollowUpActivity.class).putExtra("data", current_case);
                    startActivity(intent);
                }
            });

            btn_close_negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeCase(false);
                }
            });

            btn_close_positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeCase(true);
                }
            });


            // The image appears only when the case has a non-empty follow-up image URL; tapping it
            // shows that URL in an ImageViewDialog.
            if (current_case.getFollowup_image_url() != null && !current_case.getFollowup_image_url().equals("")) {
                image_case.setVisibility(View.VISIBLE);
                image_case.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ImageViewDialog(activity, current_case.getFollowup_image_url()).show();
                    }
                });
            }


        } else {
            // Closed cases hide the close section; a "p" case also relabels the date and shows its
            // positive image instead of the follow-up image.
            ll_close_case.setVisibility(View.GONE);
            if (current_case.getCase_status().equals("p")) {
                lbl_purhcase_date.setText("Purchase Date");
                image_case.setVisibility(View.VISIBLE);
                image_case.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ImageViewDialog(activity, current_case.getPositive_image_url()).show();
                    }
                });
            }
        }


        // A user with access "a" never sees the close section, even on an open case, because this
        // check runs after the status checks.
        if (AppHelper.getUserDetailsFromPreferences().getAccess().equals("a")) {
            ll_close_case.setVisibility(View.GONE);
        }

    }

    void setData() {
        // Shows the name and mobile together, as "Name [mobile]".
        txt_customer_name.setText(current_case.getCustomer().getCustomer_name() + " [" + current_case.getCustomer().getCustomer_mobile() + "]");
        txt_customer_address.setText(current_case.getCustomer().getCustomer_address());
        txt_purchase_date.setText(current_case.getCase_purchase_date());
        CaseItemListAdapter caseItemListAdapter = new CaseItemListAdapter(activity, current_case.getProducts());
        lv_case_items.setAdapter(caseItemListAdapter);
        CommonUtils.setListViewHeightBasedOnChildren(lv_case_items);
        // A null or empty follow-up list leaves the text view as the layout defines it; otherwise
        // each entry adds a date, remarks and SSE line followed by a blank line.
        if (current_case.getFollow_up_details() != null && current_case.getFollow_up_details().size() > 0) {
            String pre_follow_up_text = "";
            for (CaseFollowUp caseFollowUp : current_case.getFollow_up_details()) {
                pre_follow_up_text += "Date : " + caseFollowUp.time_stamp + "\n";
                pre_follow_up_text += "Remarks : " + caseFollowUp.remarks + "\n";
                pre_follow_up_text += "SSE : " + caseFollowUp.user_name + "\n\n";
            }
            txt_previous_follow_ups.setText(pre_follow_up_text);
        }

    }

    void closeCase(boolean isPositive) {
        // The positive flag is stored on the case itself, so the close screen receives it with the
        // case object.
        current_case.setPositive(isPositive);
        if (current_case.isPositive()) {
            // The positive screen also gets new_case false; both branches finish this screen, so
            // going back does not return to these details.
            startActivity(new Intent(activity, ClosePositiveCaseActivity.class).putExtra("current_case", current_case).putExtra("new_case", false));
            finish();

        } else
        {
            startActivity(new Intent(activity,CloseNegativeCaseActivity.class).putExtra("current_case",current_case));
            finish();
        }
    }


}
