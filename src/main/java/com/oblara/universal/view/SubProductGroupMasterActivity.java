/*
 * Shows the product sub-groups held on the server in a list and opens SubGroupMasterDialog to add
 * or modify one, passing the shared groupList to each dialog. A getSubGroupList task shows a
 * progress dialog, then in the background fetches the sub-groups and the product groups. The
 * product groups are copied into groupList in place, so the same list object is handed to every
 * dialog. On the main thread the task either shows an error alert or hands the sub-groups to the
 * adapter and binds row taps. The task runs once from onCreate and again after each dialog closes.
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

import com.oblara.universal.App;
import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.adapters.masters.SubGroupListAdapter;
import com.oblara.universal.dialogs.masters.SubGroupMasterDialog;
import com.oblara.universal.models.ProductGroup;
import com.oblara.universal.models.SubProductGroup;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnClass;

import java.util.List;

/**
 * Lists product sub-groups. The Add button opens the dialog on a new SubProductGroup, and tapping
 * a row opens it on that row's sub-group; the dialog's group spinner lists the product groups
 * loaded with them, ending with its hidden hint. Every dismissal of either dialog reloads both
 * from the server.
 */
public class SubProductGroupMasterActivity extends BaseActivity {
    Button btn_add;
    List<SubProductGroup> subGroupList;
    /**
     * Built when the activity object is created; each reload treats its last element as the hint
     * and keeps it at the end, so the list must hold at least one element before the first reload.
     */
    List<ProductGroup> groupList = App.getGroupList("Select");
    ListView lv_sub_group;
    SubGroupListAdapter subGroupListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sub_product_group_master);
        btn_add = findViewById(R.id.btn_add);
        lv_sub_group = findViewById(R.id.lv_sub_group);
        // Display size is read once here for every Add dialog; a 720-pixel wide display gives
        // (int) (720 * 0.95) = 684 pixels.
        final Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubGroupMasterDialog subGroupMasterDialog=new SubGroupMasterDialog(SubProductGroupMasterActivity.this.activity,new SubProductGroup(), groupList);
                subGroupMasterDialog.show();
                subGroupMasterDialog.getWindow().setLayout((int) (point.x * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
                subGroupMasterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        new getSubGroupList().execute();
                    }
                });
            }
        });

        // First load; until it finishes, groupList holds only what App.getGroupList returned.
        new getSubGroupList().execute();
    }

    private class getSubGroupList extends AsyncTask<Void, Void, ReturnClass<List<SubProductGroup>>> {

        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnClass<List<SubProductGroup>> doInBackground(Void... params) {
            // Kept only if the sub-group call throws; it is then marked failed with the
            // exception's message.
            ReturnClass<List<SubProductGroup>> rc = new ReturnClass<>();
            try {
                rc = APIProcessor.getProductSubGroupList();
                // If this call throws, rc already holds the successful sub-group result, and the
                // catch marks that same object failed, so the whole load shows as an error.
                ReturnClass<List<ProductGroup>> groups = APIProcessor.getProductGroupList();
                // A product-group fetch that returns a failed status does not fail the load;
                // groupList is simply left as it was.
                if (groups.getStatus()) {
                    // The last element is saved before clearing: [A, B, Select] with fetched [A,
                    // C, D] becomes [A, C, D, Select].
                    ProductGroup hint = groupList.get(groupList.size() - 1);
                    groupList.clear();
                    groupList.addAll(groups.getValue());
                    groupList.add(hint);
                }
            } catch (Exception e) {
                e.printStackTrace();
                rc.setStatus(false);
                rc.setMessage(e.getMessage());
            }
            return rc;
        }

        @Override
        protected void onPostExecute(final ReturnClass<List<SubProductGroup>> rc) {
            // Dismissed in each branch separately; on success only after the list and listener are
            // set.
            if (!rc.getStatus()) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                CommonUtils.showAlertDialog(activity, "Error", rc.getMessage(), false);
            } else {
                // Assigned before the adapter and tap listener use it, so tap positions match the
                // latest load.
                subGroupList = rc.getValue();
                if(subGroupListAdapter==null) {
                    subGroupListAdapter = new SubGroupListAdapter(activity, subGroupList);
                    lv_sub_group.setAdapter(subGroupListAdapter);
                    subGroupListAdapter.notifyDataSetChanged();
                }
                else
                    subGroupListAdapter.swapItems(subGroupList);
                lv_sub_group.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                // Replaced after every successful load; a failed load keeps the earlier listener
                // and list.
                lv_sub_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        final Point point = new Point();
                        activity.getWindowManager().getDefaultDisplay().getSize(point);
                        SubProductGroup _subGroup=subGroupList.get(position);
                        // Marks the object inside subGroupList itself; it stays marked until a
                        // later successful load replaces the list.
                        _subGroup.setOperation("m");
                        // The dialog gets the same groupList object that the next reload refills
                        // in place.
                        SubGroupMasterDialog subGroupMasterDialog = new SubGroupMasterDialog(activity,_subGroup, groupList);
                        subGroupMasterDialog.show();
                        subGroupMasterDialog.getWindow().setLayout((int) (point.x * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
                        subGroupMasterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                new getSubGroupList().execute();
                            }
                        });
                    }
                });
                progressDialogHandler.dismissCustomProgressDialog(activity);
            }
        }
    }


}
