/*
 * Shows the product brands fetched from the server in a list and lets the user add or edit one in
 * a BrandMasterDialog. onCreate wires the add button and starts the first load.
 * getBrandListFromServer fetches off the main thread, then fills or refreshes the list and binds
 * item clicks. Every dialog dismissal, for a new or an existing brand, starts a fresh load, so the
 * list is read again from the server after each edit screen closes. productBrandList and
 * brandListAdaper are shared between loads: the adapter is built once, and later loads swap its
 * items.
 */
package com.oblara.universal.view;

import android.content.DialogInterface;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.adapters.masters.BrandListAdapter;
import com.oblara.universal.dialogs.masters.BrandMasterDialog;
import com.oblara.universal.models.ProductBrand;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnClass;

import java.util.List;

public class BrandMasterActivity extends BaseActivity{
    Button btn_add;
    ListView lv_brand;
    BrandListAdapter brandListAdaper;
    /**
     * Latest list from the server; the item click handler reads it at click time, so a position
     * maps into the most recent load.
     */
    List<ProductBrand> productBrandList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_master);
        btn_add = findViewById(R.id.btn_add);
        lv_brand = findViewById(R.id.lv_brand);
        // Screen size in pixels, read once and used to size the add dialog; for example, a width
        // of 1080 gives a dialog 1026 pixels wide.
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty ProductBrand opens the dialog for a new entry.
                BrandMasterDialog brandMasterDialog = new BrandMasterDialog(activity, new ProductBrand());
                brandMasterDialog.show();
                // The width is applied after show() so it acts on the dialog's window once it
                // exists; the height wraps the content.
                brandMasterDialog.getWindow().setLayout((int)(point.x * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);
                brandMasterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    new getBrandListFromServer().execute();
                    }
                });
            }
        });

           // The initial load; later loads come only from dialog dismissals.
           new getBrandListFromServer().execute();

    }

    /**
     * Shows the progress dialog, fetches the brands in the background and updates the list on the
     * main thread.
     */
    private class getBrandListFromServer extends AsyncTask<Void,Void,ReturnClass<List<ProductBrand>>> {
        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnClass<List<ProductBrand>> doInBackground(Void... voids) {
            // Built first so a failed call still returns an object the main thread can read,
            // marked failed and carrying the exception message.
            ReturnClass<List<ProductBrand>> returnClass = new ReturnClass<>();
            try {
                returnClass = APIProcessor.getBrandList();
            } catch (Exception e) {
                e.printStackTrace();
                returnClass.setStatus(false);
                returnClass.setMessage(e.getMessage());
            }
            return returnClass;
        }

        @Override
        protected void onPostExecute(ReturnClass<List<ProductBrand>> returnClass) {
            if (returnClass.getStatus() == false) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                CommonUtils.showAlertDialog(activity, "Error", returnClass.getMessage(), false);
            } else {
                productBrandList = returnClass.getValue();
                // The first successful load creates the adapter and sets single-choice mode; later
                // loads keep the same adapter and replace its rows.
                if (brandListAdaper == null) {
                    brandListAdaper = new BrandListAdapter(activity, productBrandList);
                    lv_brand.setAdapter(brandListAdaper);
                    lv_brand.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
                } else {
                    brandListAdaper.swapItems(productBrandList);
                }
                // The click handler is set again on every load, and each time it reads
                // productBrandList when the click happens.
                lv_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Point point = new Point();
                        activity.getWindowManager().getDefaultDisplay().getSize(point);

                        ProductBrand productBrand = productBrandList.get(position);
                        // The chosen brand is marked with operation "m" before it is handed to the
                        // dialog, unlike the empty brand used for adding.
                        productBrand.setOperation("m");
                        BrandMasterDialog brandMasterDialog = new BrandMasterDialog(activity, productBrand);
                        brandMasterDialog.show();
                        brandMasterDialog.getWindow().setLayout((int)(point.x * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);
                        brandMasterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                new getBrandListFromServer().execute();
                            }
                        });

                    }
                });
                progressDialogHandler.dismissCustomProgressDialog(activity);
            }
        }
    }

}
