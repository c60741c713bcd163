/*
 * Loads the product group list from the server on a background task and shows it in a list, with a
 * button to add a group and a tap on a row to open that group for editing. Both actions open the
 * same dialog at 95% of the screen width, and when either dialog is dismissed the list is fetched
 * again. The fetch task shows a progress dialog before the request and dismisses it on both
 * success and failure. The adapter is built on the first successful load and then only has its
 * items swapped.
 */
package com.oblara.universal.view;

import android.content.DialogInterface;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.adapters.masters.ProductGroupListAdapter;
import com.oblara.universal.dialogs.masters.ProductGroupMasterDialog;
import com.oblara.universal.models.ProductGroup;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnClass;

import java.util.List;

public class ProductGroupMasterActivity extends BaseActivity {
    Button btn_add;
    /**
     * Holds the list from the latest successful load. The row click listener reads this field when
     * the tap happens, so the position is looked up in the list last loaded.
     */
    List<ProductGroup> productGroupList;
    ListView lv_product_group;
    /**
     * Stays null until the first successful load, and is reused for every reload after that.
     */
    ProductGroupListAdapter productGroupListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_group_master);
        btn_add = findViewById(R.id.btn_add);
        lv_product_group = findViewById(R.id.lv_product_group);
        // Screen size is read once here and captured by the add listener, e.g. a width of 1080 px
        // gives a dialog width of (int) (1080 * 0.95) = 1026 px.
        final Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new ProductGroup gets no operation value here, unlike the edit path, which
                // sets "m".
                ProductGroupMasterDialog productGroupMasterDialog=new ProductGroupMasterDialog(ProductGroupMasterActivity.this.activity,new ProductGroup());
                productGroupMasterDialog.show();
                // The width is set after show(), so it is applied to the dialog's window once the
                // dialog is shown.
                productGroupMasterDialog.getWindow().setLayout((int) (point.x * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
                productGroupMasterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Reloads on every dismissal, whether or not anything was saved in the
                        // dialog.
                        new getProductGroupList().execute();
                    }
                });
            }
        });

        // First load. Later loads come only from a dialog being dismissed.
        new getProductGroupList().execute();
    }

    private class getProductGroupList extends AsyncTask<Void, Void, ReturnClass<List<ProductGroup>>> {

        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnClass<List<ProductGroup>> doInBackground(Void... params) {
            // Created before the call so the catch block has an object to mark as failed if the
            // request throws.
            ReturnClass<List<ProductGroup>> rc = new ReturnClass<>();
            try {
                rc = APIProcessor.getProductGroupList();
            } catch (Exception e) {
                e.printStackTrace();
                rc.setStatus(false);
                rc.setMessage(e.getMessage());
            }
            return rc;
        }

        @Override
        protected void onPostExecute(final ReturnClass<List<ProductGroup>> rc) {
            // Each branch dismisses the progress dialog on its own. The error branch does it
            // before showing the alert.
            if (!rc.getStatus()) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                CommonUtils.showAlertDialog(activity, "Error", rc.getMessage(), false);
            } else {
                productGroupList = rc.getValue();
                // On a reload the existing adapter gets the new list through swapItems instead of
                // a new adapter being attached.
                if(productGroupListAdapter==null) {
                    productGroupListAdapter = new ProductGroupListAdapter(activity, productGroupList);
                    lv_product_group.setAdapter(productGroupListAdapter);
                    productGroupListAdapter.notifyDataSetChanged();
                }
                else
                    productGroupListAdapter.swapItems(productGroupList);
                lv_product_group.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                // Registered again on each successful load, replacing the earlier listener.
                lv_product_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The screen size is read again on each tap, not taken from onCreate.
                        final Point point = new Point();
                        activity.getWindowManager().getDefaultDisplay().getSize(point);
                        ProductGroup _productGroup=productGroupList.get(position);
                        // Sets the operation on the object held in the list itself, and that same
                        // object is handed to the dialog.
                        _productGroup.setOperation("m");
                        ProductGroupMasterDialog productGroupMasterDialog = new ProductGroupMasterDialog(activity,_productGroup);
                        productGroupMasterDialog.show();
                        productGroupMasterDialog.getWindow().setLayout((int) (point.x * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
                        productGroupMasterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                new getProductGroupList().execute();
                            }
                        });
                    }
                });
                progressDialogHandler.dismissCustomProgressDialog(activity);
            }
        }
    }


}
