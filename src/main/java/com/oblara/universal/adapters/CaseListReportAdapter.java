/*
 * Builds one report row per Case, with a layout chosen by the status code. Positive cases show the
 * payment method and an optional photo. Negative cases show the reason and the shop. Any other
 * code shows the follow-up block with an optional photo. Each branch also tints the status button.
 * Every row then nests a CaseItemListAdapter over the case's products and sizes that inner list
 * with CommonUtils. Rows are recycled through a CaseReportItemViewHolder kept as the view tag.
 */
package com.oblara.universal.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.oblara.universal.R;
import com.oblara.universal.dialogs.ImageViewDialog;
import com.oblara.universal.models.Case;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.viewholder.CaseReportItemViewHolder;

import java.util.List;

public class CaseListReportAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity activity;

    public CaseListReportAdapter(Activity activity, List<Case> caseList) {
        this.caseList = caseList;
        this.inflater = activity.getLayoutInflater();
        this.activity = activity;
    }

    /**
     * Held as given; getCount reads null as an empty list.
     */
    private List<Case> caseList;


    @Override
    public int getCount() {
        return caseList != null ? caseList.size() : 0;
    }

    @Override
    public Case getItem(int position) {
        return caseList.get(position);
    }

    @Override

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        CaseReportItemViewHolder viewHolder = null;
        Case caseItem = caseList.get(position);

        // Child views are looked up once per inflated row and cached in the tag, so a recycled row
        // skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_case_report, null);
            viewHolder = new CaseReportItemViewHolder();
            viewHolder.txt_customer_name = convertView.findViewById(R.id.txt_customer_name);
            viewHolder.txt_user_name = convertView.findViewById(R.id.txt_user_name);

            viewHolder.txt_purchase_date = convertView.findViewById(R.id.txt_purchase_date);
            viewHolder.txt_followup_date = convertView.findViewById(R.id.txt_followup_date);
            viewHolder.txt_mop = convertView.findViewById(R.id.txt_mop);
            viewHolder.txt_negative_reason = convertView.findViewById(R.id.txt_negative_reason);
            viewHolder.txt_shop_name = convertView.findViewById(R.id.txt_shop_name);
            viewHolder.txt_remarks = convertView.findViewById(R.id.txt_remarks);
            viewHolder.ll_follow_up_date = convertView.findViewById(R.id.ll_follow_up_date);
            viewHolder.ll_case_positive = convertView.findViewById(R.id.ll_case_positive);
            viewHolder.ll_case_negative = convertView.findViewById(R.id.ll_case_negative);
            viewHolder.image_case_positive = convertView.findViewById(R.id.image_case_positive);
            viewHolder.image_case_followup = convertView.findViewById(R.id.image_case_followup);
            viewHolder.lv_case_items = convertView.findViewById(R.id.lv_case_items);
            viewHolder.btn_case_status = convertView.findViewById(R.id.btn_case_status);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (CaseReportItemViewHolder) convertView.getTag();
        }


        // Each branch sets all three section visibilities because a recycled row may still show
        // the sections of its previous case. Calling equals on getCase_status() means a null
        // status throws here.
        if (caseItem.getCase_status().equals("p")) {
            viewHolder.ll_follow_up_date.setVisibility(View.GONE);
            viewHolder.ll_case_positive.setVisibility(View.VISIBLE);
            viewHolder.ll_case_negative.setVisibility(View.GONE);

            viewHolder.txt_mop.setText(caseItem.getCase_mop());

            // The photo appears only for a non-null, non-empty URL. A click opens ImageViewDialog
            // with the URL of the case captured at bind time.
            if (caseItem.getPositive_image_url() != null && !caseItem.getPositive_image_url().equals("")) {
                viewHolder.image_case_positive.setVisibility(View.VISIBLE);
                viewHolder.image_case_positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageViewDialog imageViewDialog = new ImageViewDialog(activity, caseItem.getPositive_image_url());
                        imageViewDialog.show();
                    }
                });
            } else {
                viewHolder.image_case_positive.setVisibility(View.GONE);
            }

            // The tint is a colour state list from the case_positive resource, so the button takes
            // the positive colour.
            viewHolder.btn_case_status.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.case_positive));
        } else if (caseItem.getCase_status().equals("n")) {
            viewHolder.ll_follow_up_date.setVisibility(View.GONE);
            viewHolder.ll_case_positive.setVisibility(View.GONE);
            viewHolder.ll_case_negative.setVisibility(View.VISIBLE);

            viewHolder.txt_negative_reason.setText(caseItem.getCase_negative_reason());
            viewHolder.txt_shop_name.setText(caseItem.getCase_negative_shop());
            viewHolder.btn_case_status.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.case_negative));
        } else {
            // Every status other than p or n, including o, lands here and is shown as a follow-up.
            viewHolder.ll_follow_up_date.setVisibility(View.VISIBLE);
            viewHolder.ll_case_positive.setVisibility(View.GONE);
            viewHolder.ll_case_negative.setVisibility(View.GONE);

            // Same rule as the positive photo: a null or empty follow-up URL hides the image.
            if (caseItem.getFollowup_image_url() != null && !caseItem.getFollowup_image_url().equals("")) {
                viewHolder.image_case_followup.setVisibility(View.VISIBLE);
                viewHolder.image_case_followup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageViewDialog imageViewDialog = new ImageViewDialog(activity, caseItem.getFollowup_image_url());
                        imageViewDialog.show();
                    }
                });
            } else {
                viewHolder.image_case_followup.setVisibility(View.GONE);
            }
            viewHolder.btn_case_status.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.case_followup));
        }

        // These fields are set for every status, so recycled rows stay correct whichever branch
        // ran.
        viewHolder.txt_customer_name.setText(caseItem.getCustomer().getCustomer_name());
        viewHolder.txt_followup_date.setText(caseItem.getFollowup_date());
        viewHolder.txt_purchase_date.setText(caseItem.getCase_purchase_date());
        viewHolder.txt_user_name.setText(caseItem.getUser_name());

        // A new inner adapter is made on every bind, so the nested list always holds this row's
        // products.
        CaseItemListAdapter mCaseItems = new CaseItemListAdapter(activity, caseItem.getProducts());
        viewHolder.lv_case_items.setAdapter(mCaseItems);
        // Called after setAdapter so that sizing the nested list from its children sees this
        // case's product rows.
        CommonUtils.setListViewHeightBasedOnChildren(viewHolder.lv_case_items);

        return convertView;
    }

}
