/*
 * Renders the products of one case as rows showing model number, quoted price formatted by
 * AppHelper.formatDecimalValue, and product group with brand. CaseListReportAdapter builds one of
 * these per report row to fill a nested list. Recycled rows are reused through a
 * CaseItemViewHolder kept as the view tag.
 */
package com.oblara.universal.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.oblara.universal.R;
import com.oblara.universal.models.CaseItems;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.viewholder.CaseItemViewHolder;

import java.util.List;

public class CaseItemListAdapter extends BaseAdapter {

    /**
     * Held as given; a null list counts as zero rows, so getView is never asked for a position.
     */
    private List<CaseItems> caseItemsList;
    private LayoutInflater inflater;
    private Activity activity;

    public CaseItemListAdapter(Activity activity, List<CaseItems> caseItems) {
        this.caseItemsList = caseItems;
        this.inflater = activity.getLayoutInflater();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return caseItemsList != null ? caseItemsList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return caseItemsList.get(position);
    }

    @Override

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        CaseItemViewHolder viewHolder = null;
        CaseItems caseItem = caseItemsList.get(position);

        // Child views are found once per inflated row; a recycled row reads them from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_case_item_horizontal, null);
            viewHolder = new CaseItemViewHolder();
            viewHolder.txt_product_quoted_price = convertView.findViewById(R.id.txt_product_quoted_price);
            viewHolder.txt_product = convertView.findViewById(R.id.txt_product);
            viewHolder.txt_product_model_number = convertView.findViewById(R.id.txt_product_model_number);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (CaseItemViewHolder) convertView.getTag();
        }

        viewHolder.txt_product_model_number.setText(caseItem.getModel_number());
        viewHolder.txt_product_quoted_price.setText(AppHelper.formatDecimalValue(caseItem.getQuoted_price()));
        // Group and brand are joined by one space, and string concatenation prints a null part as
        // "null".
        viewHolder.txt_product.setText(caseItem.getProduct_group_name() +" "+ caseItem.getBrand_name());

        return convertView;
    }



}
