/*
 * Shows the stores held on the server in a list and opens StoreMasterDialog to add or modify one.
 * A getStoreList task shows a progress dialog, calls APIProcessor.getStoreList off the main
 * thread, then on the main thread either shows an error alert or hands the list to the adapter and
 * binds row taps. The adapter is created on the first successful load and only has its items
 * swapped on later ones. Each dialog is sized to 95% of the display width, and the task runs once
 * from onCreate and again after each dialog closes.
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
import com.oblara.universal.adapters.masters.StoreListAdapter;
import com.oblara.universal.dialogs.masters.StoreMasterDialog;
import com.oblara.universal.models.Store;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.ReturnClass;

import java.util.List;

/**
 * Lists stores. The Add button opens the dialog on a new Store, and tapping a row opens it on
 * that row's store. Every dismissal of either dialog reloads the list from the server.
 */
public class StoreMasterActivity extends BaseActivity {
    Button btn_add;
    /**
     * Replaced on every successful load; row taps index into it by position, so it always matches
     * what the adapter was last given.
     */
    List<Store> storeList;
    ListView lv_store;
    /**
     * Null until the first successful load; afterwards the same adapter is kept and fed new items,
     * so the ListView is bound only once.
     */
    StoreListAdapter storeListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_store_master);
        btn_add = findViewById(R.id.btn_add);
        lv_store = findViewById(R.id.lv_store);
        // Display size is read once here and used for every Add dialog; a 1080-pixel wide display
        // gives a dialog width of (int) (1080 * 0.95) = 1026 pixels.
        final Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Store means a new entry; row taps instead pass the listed Store marked
                // with operation "m".
                StoreMasterDialog storeMasterDialog=new StoreMasterDialog(StoreMasterActivity.this.activity,new Store());
                storeMasterDialog.show();
                storeMasterDialog.getWindow().setLayout((int) (point.x * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
                storeMasterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        new getStoreList().execute();
                    }
                });
            }
        });

        // First load; the list stays empty until its result arrives.
        new getStoreList().execute();
    }

    private class getStoreList extends AsyncTask<Void, Void, ReturnClass<List<Store>>> {

        @Override
        protected void onPreExecute() {
            progressDialogHandler.showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnClass<List<Store>> doInBackground(Void... params) {
            // Kept only if the call throws, in which case it is marked failed with the exception's
            // message so onPostExecute shows that message in the error alert.
            ReturnClass<List<Store>> rc = new ReturnClass<>();
            try {
                rc = APIProcessor.getStoreList();
            } catch (Exception e) {
                e.printStackTrace();
                rc.setStatus(false);
                rc.setMessage(e.getMessage());
            }
            return rc;
        }

        @Override
        protected void onPostExecute(final ReturnClass<List<Store>> rc) {
            // The progress dialog is dismissed in each branch separately; the success branch does
            // it only after the list and listener are in place.
            if (!rc.getStatus()) {
                progressDialogHandler.dismissCustomProgressDialog(activity);
                CommonUtils.showAlertDialog(activity, "Error", rc.getMessage(), false);
            } else {
                // Assigned before the adapter and the tap listener use it, so a tap at position p
                // opens the store shown at p in the latest load.
                storeList = rc.getValue();
                if(storeListAdapter==null) {
                    storeListAdapter = new StoreListAdapter(activity, storeList);
                    lv_store.setAdapter(storeListAdapter);
                    storeListAdapter.notifyDataSetChanged();
                }
                else
                    storeListAdapter.swapItems(storeList);
                lv_store.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                // Set again after each successful load, replacing the previous listener; a failed
                // load leaves the earlier listener and list in place.
                lv_store.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Display size is re-read at tap time rather than reusing the one from
                        // onCreate.
                        final Point point = new Point();
                        activity.getWindowManager().getDefaultDisplay().getSize(point);
                        Store _store=storeList.get(position);
                        // The Store object inside storeList itself is marked "m", and it stays
                        // marked until a later successful load replaces storeList.
                        _store.setOperation("m");
                        StoreMasterDialog storeMasterDialog = new StoreMasterDialog(activity,_store);
                        storeMasterDialog.show();
                        storeMasterDialog.getWindow().setLayout((int) (point.x * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
                        storeMasterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                new getStoreList().execute();
                            }
                        });
                    }
                });
                progressDialogHandler.dismissCustomProgressDialog(activity);
            }
        }
    }


}
