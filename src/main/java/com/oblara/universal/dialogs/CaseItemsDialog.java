/*
 * Shows a sales case's customer details and product list and lets the user save, close or schedule
 * a follow-up for it, in one of two modes fixed at construction. In close mode the caller passes
 * an existing Case; otherwise initUI takes the in-progress case and cart from CurrentCaseManager.
 * Saving runs saveCase, then saveCaseAsyncTask, which uploads through APIProcessor together with
 * any picture handed in through setImage. The follow-up button opens a date picker whose result
 * comes back to onDateSet, which starts the setFollowUp task. Both tasks and closeCase read
 * current_case, so they rely on initUI having run.
 */
package com.oblara.universal.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.oblara.universal.R;
import com.oblara.universal.adapters.CaseItemListAdapter;
import com.oblara.universal.handlers.ProgressDialogHandler;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.CurrentCaseManager;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.Log;
import com.oblara.universal.utils.ReturnBool;
import com.oblara.universal.utils.ReturnClass;
import com.oblara.universal.view.AddProductsActivity;
import com.oblara.universal.view.CameraCaptureActivity;
import com.oblara.universal.view.CloseNegativeCaseActivity;
import com.oblara.universal.view.ClosePositiveCaseActivity;
import com.oblara.universal.view.UserDashboardActivity;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CaseItemsDialog extends Dialog implements DatePickerDialog.OnDateSetListener{

    private Button btn_dialog_close, btn_save_case, btn_close_negative, btn_close_positive, btn_followup, btn_take_picture;
    private ListView lv_case_items;
    private TextView txt_customer_name, txt_customer_address, txt_purchase_date;
    /**
     * True selects close mode (existing case, close buttons shown); false selects save mode for
     * the in-progress case.
     */
    boolean isCloseCase;
    /**
     * Stays null until setImage is called; saveCaseAsyncTask sends whatever it holds at that
     * moment.
     */
    File image_file;
    /**
     * Set by the constructor only in close mode; in save mode initUI fills it from
     * CurrentCaseManager.
     */
    Case current_case;
    ImageView imageView, image_case;
    /**
     * Today's date, taken once at construction, is both the default and the minimum of the
     * follow-up picker, so earlier days cannot be picked.
     */
    private int day;
    private int year;
    private int month;
    private Activity activity;
    LinearLayout ll_close_case, ll_save_case;

    public CaseItemsDialog(Context context, boolean isCloseCase, Case aCase) {
        super(context);
        // The context must be an Activity or this cast throws ClassCastException; the activity is
        // used to start screens and to show progress and alerts.
        this.activity = (Activity)context;
        this.isCloseCase=isCloseCase;
        // In save mode aCase is ignored.
        if(isCloseCase)
            this.current_case=aCase;

        Calendar.getInstance().getTime();
        // The month comes from Calendar.MONTH, which is zero-based (0 is January); onDateSet adds
        // 1 when it formats the chosen date.
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        year = Calendar.getInstance().get(Calendar.YEAR);
        month = Calendar.getInstance().get(Calendar.MONTH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_case_item_list);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Window window = getWindow();
        lp = lp;
        window.setAttributes(lp);
        initUI();
    }

    private void initUI(){
        btn_dialog_close = findViewById(R.id.btn_dialog_close);
        btn_save_case = findViewById(R.id.btn_save_case);
        btn_take_picture = findViewById(R.id.btn_take_picture);
        imageView = findViewById(R.id.imageView);
        image_case = findViewById(R.id.image_case);
        btn_close_negative = findViewById(R.id.btn_close_negative);
        btn_close_positive = findViewById(R.id.btn_close_positive);
        btn_followup = findViewById(R.id.btn_followup);
        lv_case_items = findViewById(R.id.lv_case_items);
        txt_customer_name = findViewById(R.id.txt_customer_name);
        txt_customer_address = findViewById(R.id.txt_customer_address);
        txt_purchase_date = findViewById(R.id.txt_purchase_date);
        ll_close_case = findViewById(R.id.ll_close_case);
        ll_save_case = findViewById(R.id.ll_save_case);

        // When the in-progress case has status "p", the button is labelled "Close Case" and hands
        // the case, filled with the cart and the user id, to ClosePositiveCaseActivity with
        // new_case true; any other status saves through saveCase.
        btn_save_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close mode hides this button, so this handler only runs for the in-progress
                // case.
                if (current_case.getCase_status().equals("p")){
                    Case aCase = CurrentCaseManager.getCurrentCaseProgress();
                    aCase.setProducts(CurrentCaseManager.getCartProducts());
                    aCase.setUser_id(AppHelper.getUserDetailsFromPreferences().getUser_id());

                    Intent intent = new Intent(activity, ClosePositiveCaseActivity.class).putExtra("current_case", aCase).putExtra("new_case", true);
                    activity.startActivity(intent);
                } else {
                    saveCase();
                }
            }
        });
        btn_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_followup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing this dialog as the callback sends the chosen date to onDateSet.
                DatePickerDialog dialog = new SpinnerDatePickerDialogBuilder()
                        .context(activity)
                        .callback(CaseItemsDialog.this)
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .showTitle(true)
                        .showDaySpinner(true)
                        .defaultDate(year, month,day)
                        .minDate(year, month,day)
                        .build();

                dialog.show();

                // Width and button colours are set after show(), once the picker's window and
                // buttons exist.
                dialog.setCancelable(false);
                // The integer division runs first: a width of 1080 gives 1080 / 100 = 10, then 10
                // * 95 = 950 pixels.
                dialog.getWindow().setLayout((AddProductsActivity.getWidth(activity) / 100) * 95, LinearLayout.LayoutParams.WRAP_CONTENT);

                // Buttons
                dialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
                        .setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
                dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
                        .setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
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
        btn_take_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CameraCaptureActivity.class);
                // The result for request code 1 goes to the host activity's onActivityResult, not
                // to this dialog.
                activity.startActivityForResult(intent, 1);
            }
        });

        List products = new ArrayList<>();
        // Picks the product list and the button panels by mode; close mode shows the products
        // stored on the given case.
        if (isCloseCase){
            ll_save_case.setVisibility(View.GONE);
            ll_close_case.setVisibility(View.VISIBLE);
            // An existing case is not in progress: nothing to save.
            btn_save_case.setVisibility(View.GONE);
            products=current_case.getProducts();
        } else {
            current_case = CurrentCaseManager.getCurrentCaseProgress();
            products = CurrentCaseManager.getCartProducts();

            // Status "p" hides both panels and relabels the save button, which then leads to the
            // positive-close path in its handler.
            if(CurrentCaseManager.getCurrentCaseProgress().getCase_status().equals("p")){
                ll_save_case.setVisibility(View.GONE);
                ll_close_case.setVisibility(View.GONE);
                btn_save_case.setText("Close Case");
            }else{
                ll_save_case.setVisibility(View.VISIBLE);
                ll_close_case.setVisibility(View.GONE);
                btn_save_case.setText("Save Case");
            }

        }

        // Shows "name [mobile]" on one line.
        txt_customer_name.setText(current_case.getCustomer().getCustomer_name() + " [" + current_case.getCustomer().getCustomer_mobile() + "]");
        txt_customer_address.setText(current_case.getCustomer().getCustomer_address());
        txt_purchase_date.setText(current_case.getCase_purchase_date());

        CaseItemListAdapter adapter = new CaseItemListAdapter(activity, products);
        lv_case_items.setAdapter(adapter);

        // The case thumbnail appears only when there is a non-empty follow-up image URL; tapping
        // it opens that URL in ImageViewDialog.
        if(current_case.getFollowup_image_url()!=null && !current_case.getFollowup_image_url().equals("")){
            image_case.setVisibility(View.VISIBLE);
            image_case.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ImageViewDialog(activity,current_case.getFollowup_image_url()).show();
                }
            });
        }

        // Runs after the mode branch and overrides it: cases with status "p" or "n" show neither
        // the save panel nor the close panel, in either mode.
        if(current_case.getCase_status().equals("p")||current_case.getCase_status().equals("n")){
            ll_close_case.setVisibility(View.GONE);
            ll_save_case.setVisibility(View.GONE);
        }
    }

    /**
     * Stretches the dialog to full width each time it starts.
     */
    @Override
    public void onStart() {
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reads the default display's width in pixels into a Point and returns its x.
     */
    public static int getScreenWidth(Activity activity){
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * Fills the in-progress case with the cart and the logged-in user id, sets case_code to the
     * current time in milliseconds, then uploads it off the UI thread.
     */
    void saveCase(){
        Case aCase = CurrentCaseManager.getCurrentCaseProgress();
        aCase.setProducts(CurrentCaseManager.getCartProducts());
        aCase.setUser_id(AppHelper.getUserDetailsFromPreferences().getUser_id());
        aCase.setCase_code(Calendar.getInstance().getTimeInMillis());
        new saveCaseAsyncTask(aCase).execute();
    }

    /**
     * Records the outcome on the case, then opens the positive screen (new_case false, which
     * separates it from the save button's path) or the negative screen, and dismisses this dialog.
     */
    void closeCase(boolean isPositive){
        current_case.setPositive(isPositive);
        if(current_case.isPositive()){

            Intent intent = new Intent(activity, ClosePositiveCaseActivity.class).putExtra("current_case", current_case).putExtra("new_case", false);
            activity.startActivity(intent);
            dismiss();
        } else {

            Intent intent = new Intent(activity, CloseNegativeCaseActivity.class).putExtra("current_case", current_case);
            activity.startActivity(intent);
            dismiss();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Builds dd-MM-yyyy with zero padding: dayOfMonth 5 and monthOfYear 2 give "05-03-"
        // followed by the year.
        String selected_follow_date = StringUtils.leftPad(String.valueOf(dayOfMonth),2, "0") + "-" + StringUtils.leftPad(String.valueOf(monthOfYear+1),2, '0')+ "-" + year;
        current_case.setFollowup_date(selected_follow_date);
        // The task dismisses this dialog only if the update succeeds.
        new setFollowUp(current_case).execute();
    }

    /**
     * Lets a caller hand over a captured picture file; it is shown in the preview and kept for the
     * next save.
     */
    public void setImage(File file){
        image_file = file;
        setPic(imageView, image_file.getAbsolutePath());
    }

    private void setPic(ImageView imageView, String mCurrentPhotoPath){
        // Get the dimensions of the View
        int targetW = imageView.getWidth();
        int targetH = imageView.getHeight();

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Determine how much to scale down the image
        int scaleFactor = Math.min(photoW/targetW, photoH/targetH);

        // Decode the image file into a Bitmap sized to fill the View
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;

        final String imgPath = mCurrentPhotoPath;
        Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(imgPath, bmOptions);
        // Associate the Bitmap to the ImageView
        imageView.setImageBitmap(bitmap);

        // Clears the layout's placeholder background so only the photo shows.
        imageView.setBackground(null);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ImageViewDialog(activity, imgPath).show();
            }
        });
    }

    /**
     * The progress dialog is shown on the UI thread, the upload runs in the background, and the
     * result comes back to the UI thread.
     */
    private class saveCaseAsyncTask extends AsyncTask<Void, Void, ReturnClass<Integer>> {

        Case aCase;

        public saveCaseAsyncTask(Case aCase) {
            this.aCase = aCase;
        }

        @Override
        protected void onPreExecute() {
            ProgressDialogHandler.getInstance().showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnClass<Integer> doInBackground(Void... params) {
            ReturnClass<Integer> rc = new ReturnClass<>();
            try {
                rc = APIProcessor.saveCase(aCase, image_file);
            } catch (Exception e) {
                // On an exception, the fresh result object carries its message to onPostExecute.
                Log.e("", e.getMessage());
                rc.setMessage(e.getMessage());
            }
            return rc;
        }

        @Override
        protected void onPostExecute(ReturnClass<Integer> rc) {
            // On success, texts the customer a thank-you, clears the in-progress case and the cart
            // so the next case starts empty, shows the returned case id, then opens the dashboard
            // and finishes the host activity.
            if (rc.getStatus()) {
                String message = "Dear " + aCase.getCustomer().getCustomer_name() + ",\nThank You for visiting Example Store.";
                AppHelper.sendSMS(aCase.getCustomer().getCustomer_mobile(), message);
                CurrentCaseManager.removeCase();
                CurrentCaseManager.clearCartProducts();
                CommonUtils.showAlertDialog(activity,"Success", "Case Saved. Case ID = " + rc.getValue(), false);
                activity.startActivity(new Intent(activity, UserDashboardActivity.class));
                activity.finish();

            } else {
                CommonUtils.showAlertDialog(activity,"Error", rc.getMessage(), false);
            }
            // The progress dialog is closed on both success and error.
            ProgressDialogHandler.getInstance().dismissCustomProgressDialog(activity);
        }
    }

    /**
     * Sends the follow-up date already set on the case; on failure the dialog stays open so
     * another date can be picked.
     */
    private class setFollowUp extends AsyncTask<Void, Void, ReturnBool> {

        Case aCase;

        public setFollowUp(Case aCase) {
            this.aCase = aCase;
        }

        @Override
        protected void onPreExecute() {
            ProgressDialogHandler.getInstance().showCustomProgressDialog(activity);
        }

        @Override
        protected ReturnBool doInBackground(Void... params) {
            ReturnBool rc = new ReturnBool();
            try {
                // On an exception, the fresh result object carries its message to onPostExecute.
                rc = APIProcessor.updateCaseFollowup(aCase);
            } catch (Exception e) {
                Log.e("", e.getMessage());
                rc.setMessage(e.getMessage());
            }
            return rc;
        }

        @Override
        protected void onPostExecute(ReturnBool rc) {
            if (rc.getStatus()) {
                CommonUtils.showAlertDialog(activity,"Success", "Case Followup Scheduled.", false);
                dismiss();
            } else {
                CommonUtils.showAlertDialog(activity,"Error", rc.getMessage(), false);
            }
            ProgressDialogHandler.getInstance().dismissCustomProgressDialog(activity);
        }
    }

}
