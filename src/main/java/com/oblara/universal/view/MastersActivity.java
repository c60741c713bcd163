/*
 * Menu screen whose six tappable rows each open a separate master-data or case-transfer screen.
 * initUI looks up the rows and then attaches one shared click listener to all of them. That
 * listener chooses the screen to start from the id of the clicked view.
 */
package com.oblara.universal.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;

public class MastersActivity extends BaseActivity {
    LinearLayout ll_new_brand, ll_new_product_group, ll_new_sse, ll_new_store, ll_new_product_subgroup, ll_transfer_case;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masters);

        initUI();
    }

    void initUI()
    {
        ll_new_brand = findViewById(R.id.ll_new_brand);
        ll_new_product_group = findViewById(R.id.ll_new_product_group);
        ll_new_sse = findViewById(R.id.ll_new_sse);
        ll_new_store = findViewById(R.id.ll_new_store);
        ll_new_product_subgroup = findViewById(R.id.ll_new_product_subgroup);
        ll_transfer_case = findViewById(R.id.ll_transfer_case);

        attachEventListeners();
    }

    void attachEventListeners()
    {
        // One listener serves all six rows, and the switch maps each row id to its activity; an id
        // not listed does nothing. A row added to the layout needs both a case here and a
        // setOnClickListener call below.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId())
                {
                    case R.id.ll_new_brand:
                        startActivity(new Intent(MastersActivity.this, BrandMasterActivity.class));
                        break;
                    case R.id.ll_new_product_group:
                        startActivity(new Intent(MastersActivity.this, ProductGroupMasterActivity.class));
                        break;
                    case R.id.ll_new_product_subgroup:
                        startActivity(new Intent(MastersActivity.this, SubProductGroupMasterActivity.class));
                        break;
                    case R.id.ll_new_sse:
                        startActivity(new Intent(MastersActivity.this, SSEMasterActivity.class));
                        break;
                    case R.id.ll_new_store:
                        startActivity(new Intent(MastersActivity.this, StoreMasterActivity.class));
                        break;
                    case R.id.ll_transfer_case:
                        startActivity(new Intent(MastersActivity.this, CaseTransferActivity.class));
                        break;
                }
            }
        };

        // These calls must come after the lookups in initUI, because the fields are null until
        // then.
        ll_new_brand.setOnClickListener(listener);
        ll_new_product_group.setOnClickListener(listener);
        ll_new_sse.setOnClickListener(listener);
        ll_new_store.setOnClickListener(listener);
        ll_new_product_subgroup.setOnClickListener(listener);
        ll_transfer_case.setOnClickListener(listener);
    }
}
