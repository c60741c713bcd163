/*
 * Loads a user list from the server, together with brand and store lists, and shows the users in a
 * list. There is a button to add a user, and tapping a row opens that user for editing. Both
 * actions open the same dialog at 95% of the screen width and pass it the brand and store lists.
 * Dismissing either dialog fetches everything again. The fetch task shows a progress dialog during
 * the request and dismisses it on both success and failure, and the adapter is built once and then
 * has its items swapped.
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
import com.oblara.universal.adapters.masters.UserListAdapter;
import com.oblara.universal.dialogs.masters.UserMasterDialog;
import com.oblara.universal.models.ProductBrand;
import com.oblara.universal.models.Store;
import com.oblara.universal.models.UserProfile;
import com.oblara.universal.models.UserProfileWrapper;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnClass;

import java.util.List;

public class SSEMasterActivity extends BaseActivity {
    Button btn_add;
    List<UserProfile> userProfileList;
    ListView lv_user_list;
    /**
     * These two lists are filled from the last successful load and are null until then. The add
     * dialog receives whatever they hold when the button is tapped.
     */
    List<ProductBrand> brandList;
    List<Store> storeList;
    UserListAdapter userListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ssemaster);
        btn_add = findViewById(R.id.btn_add);
        lv_user_list = findViewById(R.id.lv_user_list);
        // Captured once for the add dialog's width, e.g. 1080 px wide gives (int) (1080 * 0.95) =
        // 1026 px.
        final Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new UserProfile gets no operation value, unlike the edit path, which sets
                // "m".
                UserMasterDialog userMasterDialog = new UserMasterDialog(activity, new UserProfile(), brandList, storeList);
                userMasterDialog.show();
                userMasterDialog.getWindow().setLayout((int) (point.x * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
                userMasterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Reloads users, brands and stores after every dismissal, whether or not
                        // anything was saved.
                        new getUserList().execute();
                    }
                });
            }
        });

        // First load. The add dialog gets non-null brand and store lists only after this load
        // succeeds.
        new getUserList().execute();
    }

    /**
     * The result wraps three lists from one request: users, brands and stores.
     */
    private class getUserList extends AsyncTask<Void, Void, ReturnClass<UserProfileWrapper>> {

        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnClass<UserProfileWrapper> doInBackground(Void... params) {
            // Created before the call so the catch block has an object to mark as failed if the
            // request throws.
            ReturnClass<UserProfileWrapper> rc = new ReturnClass<>();
            try {
                rc = APIProcessor.getUserList();
            } catch (Exception e) {
                e.printStackTrace();
                rc.setStatus(false);
                rc.setMessage(e.getMessage());
            }
            return rc;
        }

        @Override
        protected void onPostExecute(final ReturnClass<UserProfileWrapper> resp) {
            // Each branch dismisses the progress dialog on its own. On failure the fields keep the
            // values from the previous successful load.
            if (!resp.getStatus()) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                CommonUtils.showAlertDialog(activity, "Error", resp.getMessage(), false);
            } else {
                // All three fields come from the same response, so the lists stay consistent with
                // each other.
                userProfileList = resp.getValue().getUser_list();
                brandList = resp.getValue().getBrand_list();
                storeList = resp.getValue().getStore_list();
                // The choice mode is set only when the adapter is first attached. Later loads
                // reuse the same ListView, so it stays set.
                if(userListAdapter==null) {
                    userListAdapter = new UserListAdapter(activity, userProfileList);
                    lv_user_list.setAdapter(userListAdapter);
                    lv_user_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                }
                else
                    userListAdapter.swapItems(userProfileList);
                // Replaced on each successful load. The closure captures this load's response,
                // which supplies the brand and store lists for the edit dialog.
                lv_user_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        final Point point = new Point();
                        activity.getWindowManager().getDefaultDisplay().getSize(point);
                        // The user is read from the field when the tap happens, and the operation
                        // is set on that same list object before it is passed to the dialog.
                        UserProfile _user=userProfileList.get(position);
                        _user.setOperation("m");
                        UserMasterDialog userMasterDialog = new UserMasterDialog(activity,_user, resp.getValue().getBrand_list(), resp.getValue().getStore_list());
                        userMasterDialog.show();
                        userMasterDialog.getWindow().setLayout((int) (point.x * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
                        userMasterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Refetches after an edit so the list shows the server's current
                                // data.
                                new getUserList().execute();
                            }
                        });
                    }
                });
                // Dismissed only after the adapter and click listener are in place.
                progressDialogHandler.dismissCustomProgressDialog(activity);
            }
        }
    }


}
