/*
 * Lets a user close a sales case as positive by showing the customer and case items from the Case
 * passed in the intent, collecting a payment mode, profession, department text, birth date,
 * purchase date and an invoice photo, then uploading the case. onCreate reads the case and a
 * new_case flag, seeds the birth-date picker state and calls initUI, which wires every widget and
 * listener. Pickers, spinners and item dialogs write straight into the shared current_case object,
 * while the chosen payment mode, profession and photo path sit in fields that the close button
 * checks first. After confirmation, saveCaseAsyncTask runs for a new case and closeCasePositive
 * otherwise; each sends the case with the photo file and texts the customer on success.
 */
package com.oblara.universal.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.adapters.CaseItemListAdapter;
import com.oblara.universal.dialogs.ImageViewDialog;
import com.oblara.universal.dialogs.ModifyProductDialog;
import com.oblara.universal.handlers.ProgressDialogHandler;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.CaseItems;
import com.oblara.universal.models.CurrentCaseManager;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.AppHelper;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.Log;
import com.oblara.universal.utils.ReturnBool;
import com.oblara.universal.utils.ReturnClass;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements OnDateSetListener so that the activity itself receives the birth-date picker's result
 * in onDateSet; the purchase-date picker uses its own anonymous listener instead.
 */
public class ClosePositiveCaseActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Default date shown by the birth-date picker, with month zero-based as Calendar uses it; set
     * once in onCreate.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Chooses the upload path when the user confirms closing: true runs saveCaseAsyncTask, false
     * runs closeCasePositive.
     */
    boolean isNewCase = false;

    private Button btn_dob, btn_take_picture, btn_purchase_date;
    private Button btn_close_case;
    private EditText input_customer_profession_name;
    private ListView lv_case_items;
    private TextView txt_customer_name, txt_customer_address, txt_purchase_date;
    ImageView img_positive_case;
    private Spinner spinner_mop, spinner_profession;
    Date currentTime = new Date();
    /**
     * Empty string means no payment mode has been chosen yet, and the close button refuses to
     * proceed while it stays empty.
     */
    String selectedMOP = "";
    String selectedProfession = "";
    /**
     * Absolute path of the invoice photo returned by the camera screen; it stays empty until a
     * photo is taken, and both upload tasks read it when they build the File.
     */
    String current_file_name = "";
    /**
     * Case received through the intent; the spinners, the pickers and ModifyProductDialog all edit
     * this same object in place before it is uploaded.
     */
    Case current_case;
    /**
     * Captured when the activity is created; the purchase-date picker takes its default and its
     * upper bound from this value, and picking a date does not change it.
     */
    Date purchase_date = Calendar.getInstance().getTime();
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    String formattedPurchaseDate = dateFormat.format(purchase_date);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_positive_case);
        // The caller must supply both extras; a missing new_case extra would make the Boolean
        // unboxing fail here.
        current_case = (Case) getIntent().getSerializableExtra("current_case");
        isNewCase = (Boolean) getIntent().getSerializableExtra("new_case");

        // The converted birth date is read as year-month-day separated by hyphens: for
        // "1990-07-25" the split gives day 25, month 7 and year 1990.
        if ((!CommonUtils.convertToDBDateFormat(current_case.getCustomer().getCustomer_dob()).equals("")) ) {
            day = Integer.valueOf(CommonUtils.convertToDBDateFormat(current_case.getCustomer().getCustomer_dob()).split("-")[2]);
            month = Integer.valueOf(CommonUtils.convertToDBDateFormat(current_case.getCustomer().getCustomer_dob()).split("-")[1]);
            year = Integer.valueOf(CommonUtils.convertToDBDateFormat(current_case.getCustomer().getCustomer_dob()).split("-")[0]);
            // Calendar months are zero-based, so July (7) becomes 6 before it is passed to the
            // picker's defaultDate.
            month--;
        } else {
            currentTime  = Calendar.getInstance().getTime();
            day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            // With no stored birth date, the default becomes today minus 15 years, which is the
            // same as the picker's maxDate, so the default lies inside the allowed range.
            year = Calendar.getInstance().get(Calendar.YEAR)-15;
            month = Calendar.getInstance().get(Calendar.MONTH);
        }
        initUI();
    }

    void initUI() {
        btn_close_case = findViewById(R.id.btn_close_case);
        btn_purchase_date = findViewById(R.id.btn_purchase_date);

        btn_dob = findViewById(R.id.btn_dob);
        btn_take_picture = findViewById(R.id.btn_take_picture);
        lv_case_items = findViewById(R.id.lv_case_items);
        txt_customer_name = findViewById(R.id.txt_customer_name);
        txt_customer_address = findViewById(R.id.txt_customer_address);
        txt_purchase_date = findViewById(R.id.txt_purchase_date);
        img_positive_case = findViewById(R.id.img_positive_case);
        input_customer_profession_name = findViewById(R.id.input_customer_profession_name);
        spinner_mop = findViewById(R.id.spinner_mop);
        spinner_profession = findViewById(R.id.spinner_profession);
        txt_customer_name.setText(current_case.getCustomer().getCustomer_name() + " [" + current_case.getCustomer().getCustomer_mobile() + "]");
        txt_customer_address.setText(current_case.getCustomer().getCustomer_address());
        txt_purchase_date.setText(current_case.getCase_purchase_date());
        // The adapter wraps the case's own product list, so edits made by ModifyProductDialog show
        // up once notifyDataSetChanged is called.
        final CaseItemListAdapter caseItemListAdapter = new CaseItemListAdapter(activity, current_case.getProducts());
        lv_case_items.setAdapter(caseItemListAdapter);
        // Sizes the list to the total height of its rows; this is repeated after every item edit
        // because the rows may change.
        CommonUtils.setListViewHeightBasedOnChildren(lv_case_items);
        lv_case_items.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv_case_items.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The clicked row's position indexes directly into the product list, since the
                // adapter is built over that same list.
                final CaseItems items = current_case.getProducts().get(position);
                ModifyProductDialog dialog = new ModifyProductDialog(activity, items, current_case);
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        caseItemListAdapter.notifyDataSetChanged();
                        CommonUtils.setListViewHeightBasedOnChildren(lv_case_items);
                    }
                });

            }
        });

        // The hint entry must stay last: the adapter hides it through getCount, and the listener
        // turns it into an empty selection.
        final List<String> mop_list = new ArrayList<>();
        mop_list.add("Cash");
        mop_list.add("Credit Card");
        mop_list.add("Debit Card");
        mop_list.add("Bank Transfer");
        mop_list.add("Cheque");
        mop_list.add("Finance");
        mop_list.add("Select Mode of Payment");
        final List<String> profession_list = new ArrayList<>();
        profession_list.add("Business");
        profession_list.add("Job");
        profession_list.add("Select Profession");

        // The last entry is a hint and is hidden from the dropdown
        mop_list_size = mop_list.size()-1;
        profession_list_size = profession_list.size()-1;

        // Returning size-1 from getCount removes the trailing hint from the dropdown, yet
        // setSelection on that index still shows it as the initial text.
        ArrayAdapter<String> mopAdapter = new ArrayAdapter<String>(this, R.layout.list_item_spinner, mop_list) {
            @Override
            public int getCount() {
                return(mop_list_size);
            }
        };
        ArrayAdapter<String> professionAdapter = new ArrayAdapter<String>(this, R.layout.list_item_spinner, profession_list) {
            @Override
            public int getCount() {
                return(profession_list_size);
            }
        };
        spinner_mop.setAdapter(mopAdapter);
        // Starts on the hint entry (index 6 of 7), so no payment mode counts as chosen until the
        // user picks one.
        spinner_mop.setSelection(mop_list_size);
        spinner_profession.setAdapter(professionAdapter);
        spinner_profession.setSelection(profession_list_size);
        // Preselects from the stored profession: "Job" maps to index 1, and any other non-empty
        // value maps to index 0 ("Business").
        if (current_case.getCustomer().getCustomer_profession() != null && !current_case.getCustomer().getCustomer_profession().equals("")) {
            if (current_case.getCustomer().getCustomer_profession().equals("Job")) {
                spinner_profession.setSelection(1);
            } else {
                spinner_profession.setSelection(0);
            }
        }
        spinner_mop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // The hint maps back to an empty string, so the validation in the close button
                // still blocks.
                selectedMOP = mop_list.get(pos);
                if (selectedMOP.equals("Select Mode of Payment")) {
                    selectedMOP = "";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { selectedMOP = ""; }
        });
        spinner_profession.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                selectedProfession = profession_list.get(pos);
                if (selectedProfession.equals("Select Profession")) {
                    selectedProfession = "";
                } else {
                    // A real choice is written to the customer at once rather than when the case
                    // is closed.
                    current_case.getCustomer().setCustomer_profession(selectedProfession);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { selectedProfession = ""; }
        });
        // Prefills the free-text field from the stored department; the Yes button writes the field
        // back to the customer.
        if (current_case.getCustomer().getCustomer_department() != null && !current_case.getCustomer().getCustomer_department().equals("")) {
            input_customer_profession_name.setText(current_case.getCustomer().getCustomer_department());
        }
        btn_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selectable range is from 85 years ago to 15 years ago, both measured from
                // today's month and day; the result arrives in the activity's onDateSet.
                DatePickerDialog dialog = new SpinnerDatePickerDialogBuilder()
                        .context(ClosePositiveCaseActivity.this)
                        .callback(ClosePositiveCaseActivity.this)
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .minDate(Calendar.getInstance().get(Calendar.YEAR)-85, Calendar.getInstance().get(Calendar.MONTH) , Calendar.getInstance().get(Calendar.DATE))
                        .maxDate(Calendar.getInstance().get(Calendar.YEAR)-15, Calendar.getInstance().get(Calendar.MONTH) , Calendar.getInstance().get(Calendar.DATE))
                        .showTitle(true)
                        .showDaySpinner(true)
                        .defaultDate(year, month, day)
                        .build();
                dialog.show();
                // The button colors are set after show() because the dialog's buttons exist only
                // once it is shown.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        });
        btn_purchase_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(purchase_date);

                int iStartYear = calendar.get(Calendar.YEAR);
                int iStartMonth = calendar.get(Calendar.MONTH);
                int iStartDay = calendar.get(Calendar.DAY_OF_MONTH);

                // For a GregorianCalendar, adding to DAY_OF_WEEK_IN_MONTH moves by whole weeks, so
                // the upper bound is 35 days after purchase_date; from 01-03 this gives 05-04.
                calendar.add(Calendar.DAY_OF_WEEK_IN_MONTH, 5);
                int iEndYear = calendar.get(Calendar.YEAR);
                int iEndMonth = calendar.get(Calendar.MONTH);
                int iEndDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new SpinnerDatePickerDialogBuilder()
                        .context(ClosePositiveCaseActivity.this)
                        .callback(new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                // Builds the date as dd-MM-yyyy with zero padding and a one-based
                                // month: monthOfYear 2 with day 9 in 2024 gives "09-03-2024".
                                String date_dd = StringUtils.leftPad(String.valueOf(dayOfMonth), 2, "0");
                                String date_mm = StringUtils.leftPad(String.valueOf(monthOfYear+1), 2, '0');
                                String date_full = date_dd + "-" + date_mm + "-" + year;
                                current_case.setCase_purchase_date(date_full);
                                txt_purchase_date.setText(current_case.getCase_purchase_date());
                            }
                        })
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .showTitle(true)
                        .showDaySpinner(true)
                        .maxDate(iEndYear, iEndMonth, iEndDay)
                        .defaultDate(iStartYear, iStartMonth, iStartDay)
                        .build();
                dialog.show();
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        });
        // Shows the stored birth date on the button only when it converts to a non-empty value,
        // the same test onCreate uses.
        if (!CommonUtils.convertToDBDateFormat(current_case.getCustomer().getCustomer_dob()).equals("")) {
            btn_dob.setText(current_case.getCustomer().getCustomer_dob());
        }
        btn_close_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order (payment mode, then profession, then the photo), and
                // each failure shows one alert and stops.
                if (selectedMOP.equals("")) {
                    CommonUtils.showAlertDialog(activity, "Error", "Select Mode of Payment." , false);
                    return;
                }
                if (selectedProfession.equals("")) {
                    CommonUtils.showAlertDialog(activity, "Error", "Select Customer Profession." , false);
                    return;
                }
                if (current_file_name.equals("")) {
                    CommonUtils.showAlertDialog(activity, "Error", "Picture of Invoice necessary for closing case." , false);
                    return;
                } else {
                    try {
                        // Both a path whose file is missing and any exception from the check lead
                        // to the same alert as having no photo at all.
                        File file = new File(current_file_name);
                        if (!file.exists()) {
                            CommonUtils.showAlertDialog(activity, "Error", "Picture of Invoice necessary for closing case." , false);
                            return;
                        }
                    } catch (Exception e) {
                        CommonUtils.showAlertDialog(activity, "Error", "Picture of Invoice necessary for closing case." , false);
                        return;
                    }
                }
                new AlertDialog.Builder(activity, R.style.NumberPickerStyle)
                        .setTitle("Close Case")
                        .setMessage("Close this Case ?")
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The case is marked closed, positive and with status "p" only
                                // after the user confirms; cancelling leaves it unchanged.
                                current_case.setClosed(true);
                                current_case.setPositive(true);
                                current_case.setCase_mop(selectedMOP);
                                current_case.getCustomer().setCustomer_department(input_customer_profession_name.getText().toString());
                                current_case.setCase_status("p");
                                if (isNewCase) {
                                    new saveCaseAsyncTask(current_case).execute();
                                } else {
                                    new closeCasePositive(current_case).execute();

                                }
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        });
        btn_take_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(activity, CameraCaptureActivity.class);
                // Request code 1 is the value that onActivityResult checks to recognise the camera
                // result.
                startActivityForResult(i, 1);
            }
        });
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The camera screen returns the photo path in the "file_name" extra, and this sets
                // what the close button validates and the tasks upload.
                current_file_name = data.getStringExtra("file_name");
                File f = new File(current_file_name);
                f.exists();
                setPic(img_positive_case, f.getAbsolutePath());
            }
        }
    }

    /**
     * Decodes only the image bounds first, then decodes the pixels downsampled to the view's size,
     * shows the bitmap and makes a tap open the full image in ImageViewDialog.
     */
    private void setPic(ImageView destinationImageView, String absolutePath) {
        int destWidth = destinationImageView.getWidth();
        int destHeight = destinationImageView.getHeight();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(absolutePath, options);
        int photoWidth = options.outWidth;
        int photoHeight = options.outHeight;
        // Integer division gives the downsampling step: a 4000x3000 photo into a 400x300 view
        // gives min(10, 10) = 10.
        int scaleFactor = Math.min(photoWidth/destWidth, photoHeight/destHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = scaleFactor;
        options.inPurgeable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(absolutePath, options);
        destinationImageView.setImageBitmap(bitmap);
        destinationImageView.setBackground(null);
        destinationImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageViewDialog imageViewDialog = new ImageViewDialog(activity, absolutePath);
                imageViewDialog.show();
            }
        });
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String date_dd = StringUtils.leftPad(String.valueOf(dayOfMonth), 2, "0");
        String date_mm = StringUtils.leftPad(String.valueOf(monthOfYear+1), 2, '0');
        String date_full = date_dd + "-" + date_mm + "-" + year;
        current_case.getCustomer().setCustomer_dob(date_full);
        btn_dob.setText(current_case.getCustomer().getCustomer_dob());
    }

    /**
     * Uploads an existing case as closed positive together with the invoice file, while a progress
     * dialog covers the wait.
     */
    private class closeCasePositive extends AsyncTask<Void, Void, ReturnBool> {
        Case aCase;
        public closeCasePositive(Case CurrentCase) {
            this.aCase = CurrentCase;
        }
        @Override
        protected void onPreExecute() {
            ProgressDialogHandler.getInstance().showCustomProgressDialog(activity);
        }
        @Override
        protected ReturnBool doInBackground(Void... params) {
            ReturnBool returnBool = new ReturnBool();
            try {
                // If the call throws, the freshly constructed ReturnBool is returned, so
                // onPostExecute reports its default status and the exception's message.
                returnBool = APIProcessor.closeCasePositive(aCase, new File(current_file_name));
            } catch (Exception e) {
                Log.e("", e.getMessage());
                returnBool.setMessage(e.getMessage());
            }
            return returnBool;
        }
        @Override
        protected void onPostExecute(ReturnBool returnBool) {
            // On success the customer's mobile receives a thank-you text before the success alert
            // appears; on failure the returned message is shown instead.
            if (returnBool.getStatus() == true) {
                String message = "Dear " + current_case.getCustomer().getCustomer_name() + ",\n" +
                        "Thank You for purchasing at Northwind Appliances.";
                AppHelper.sendSMS(current_case.getCustomer().getCustomer_mobile(), message);
                CommonUtils.showAlertDialog(activity, "Success", "Case Closed Positive." , true);
            } else {
                CommonUtils.showAlertDialog(activity, "Error", returnBool.getMessage() , false);
            }
            // The progress dialog from onPreExecute is dismissed on both outcomes.
            ProgressDialogHandler.getInstance().dismissCustomProgressDialog(activity);
        }
    }

    /**
     * Saves a new case together with the invoice file; on success the server returns the new
     * case's ID as the Integer value.
     */
    private class saveCaseAsyncTask extends AsyncTask<Void, Void, ReturnClass<Integer>> {
        Case aCase;
        public saveCaseAsyncTask(Case CurrentCase) {
            this.aCase = CurrentCase;
        }
        @Override
        protected void onPreExecute() {
            ProgressDialogHandler.getInstance().showCustomProgressDialog(activity);
        }
        @Override
        protected ReturnClass<Integer> doInBackground(Void... params) {
            ReturnClass<Integer> returnClass = new ReturnClass<>();
            try {
                // On an exception, the empty ReturnClass is returned instead, with its message.
                returnClass = APIProcessor.saveCase(aCase, new File(current_file_name));
            } catch (Exception e) {
                Log.e("", e.getMessage());
                returnClass.setMessage(e.getMessage());
            }
            return returnClass;
        }
        @Override
        protected void onPostExecute(ReturnClass<Integer> returnClass) {
            if (returnClass.getStatus() == true) {
                String message = "Dear " + current_case.getCustomer().getCustomer_name() + ",\n" +
                        "Thank You for purchasing at Northwind Appliances.";
                AppHelper.sendSMS(current_case.getCustomer().getCustomer_mobile(), message);
                // On success the current case and its cart products are cleared, the ID is shown,
                // and the user is sent to the dashboard while this screen finishes.
                CurrentCaseManager.removeCase();
                CurrentCaseManager.clearCartProducts();
                CommonUtils.showAlertDialog(activity, "Success", "Case Saved. Case ID = " + String.valueOf(returnClass.getValue()) , false);
                activity.startActivity(new Intent(activity,UserDashboardActivity.class));
                activity.finish();
            } else {
                CommonUtils.showAlertDialog(activity, "Error", returnClass.getMessage() , false);
            }
            ProgressDialogHandler.getInstance().dismissCustomProgressDialog(activity);
        }
    }

    /**
     * Count of the real entries in each spinner list, which excludes the trailing hint; the
     * adapters' getCount returns it and it is also the hint's index used for the initial
     * selection.
     */
    int mop_list_size;
    int profession_list_size;
}
