/*
 * Lets a user set a follow-up date and remarks for a case passed in through the launching intent,
 * and sends them to the server. Setup reads today's date into the day, month and year fields,
 * writes it into the case as the default follow-up date, and lists any earlier follow-ups in a
 * scrolling text view. The date button opens a spinner picker whose minimum date is today; the
 * chosen date is written into both the button text and the case. The save button copies the
 * remarks into the same case and runs a background task that posts it and reports success or the
 * error message.
 */
package com.oblara.universal.view;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.oblara.universal.BaseActivity;
import com.oblara.universal.R;
import com.oblara.universal.handlers.ProgressDialogHandler;
import com.oblara.universal.models.Case;
import com.oblara.universal.models.CaseFollowUp;
import com.oblara.universal.network.APIProcessor;
import com.oblara.universal.utils.CommonUtils;
import com.oblara.universal.utils.Log;
import com.oblara.universal.utils.ReturnBool;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FollowUpActivity extends BaseActivity {

    /**
     * Today's date is captured here in initUI, with the month zero-based as Calendar returns it;
     * these fields seed the picker's default and minimum date.
     */
    private int day;
    private int year;
    private int month;
    TextView txt_previous_follow_ups;
    EditText input_remarks;
    Button btn_followup_date, btn_save_followup;
    Case current_case;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_up);

        // The case must arrive as a Serializable extra under "data"; initUI uses it straight away,
        // so the screen cannot start without it.
        current_case = (Case) getIntent().getSerializableExtra("data");

        initUI();
    }

    void initUI()
    {
        txt_previous_follow_ups = findViewById(R.id.txt_previous_follow_ups);
        input_remarks = findViewById(R.id.input_remarks);
        btn_followup_date = findViewById(R.id.btn_followup_date);
        btn_save_followup = findViewById(R.id.btn_save_followup);

        txt_previous_follow_ups.setMovementMethod(new ScrollingMovementMethod());

        Date c = Calendar.getInstance().getTime();

        // year, month, day of month
        Calendar cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);

        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = df.format(c);

        // Sets the case's follow-up date to today in dd-MM-yyyy form, so saving without opening
        // the picker sends today's date.
        current_case.setFollowup_date(formattedDate.toString());
        btn_followup_date.setText(formattedDate.toString());
        btn_followup_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new SpinnerDatePickerDialogBuilder()
                        .context(activity)
                        .callback(new DatePickerDialog.OnDateSetListener()
                        {
                            @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                            {
                                // The picker's month is zero-based, so it is shifted up by one
                                // before formatting; for example, dayOfMonth 5 and monthOfYear 2
                                // give "05-03-" followed by the year. Here year is the callback's
                                // own value and day is a local string, and both hide the fields of
                                // the same names.
                                monthOfYear += 1;
                                String day = org.apache.commons.lang3.StringUtils.leftPad(String.valueOf(dayOfMonth), 2, "0");
                                btn_followup_date.setText(day+"-"+org.apache.commons.lang3.StringUtils.leftPad(String.valueOf(monthOfYear), 2, '0') +"-"+ year);
                                current_case.setFollowup_date(day+"-"+org.apache.commons.lang3.StringUtils.leftPad(String.valueOf(monthOfYear), 2, '0') +"-"+ year);
                            }
                        })
                        .spinnerTheme(R.style.NumberPickerStyle)
                        .showTitle(true)
                        .showDaySpinner(true)
                        .defaultDate(year,month, day)
                        .minDate(year,month, day)
                        .build();

                datePickerDialog.show();
                datePickerDialog.setCancelable(false);
                // The width is what getWidth returns, divided by 100 and then multiplied by 95 in
                // integer arithmetic; for example, 1080 gives 10 × 95 = 950.
                datePickerDialog.getWindow().setLayout(AddProductsActivity.getWidth(activity) / 100 * 95, ViewGroup.LayoutParams.WRAP_CONTENT);
                datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
                datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
            }
        });

        btn_save_followup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remarks are written into the shared case object itself, which is the same
                // object the task sends.
                current_case.setCase_remarks(input_remarks.getText().toString());
                new setFollowUp(current_case).execute();
            }
        });

        //show previous follow up data if available
        if(current_case.getFollow_up_details()!= null && current_case.getFollow_up_details().size()>0)
        {
            // Each earlier follow-up becomes a block of date, remarks and user id lines, followed
            // by a blank line.
            String details = "";
            for (CaseFollowUp detail: current_case.getFollow_up_details()) {
                details = details + "Date : "+ detail.followup_date+"\n";
                details = details + "Remarks : "+ detail.remarks+"\n";
                details = details + "User ID : "+ detail.user_id+"\n\n";
            }

            txt_previous_follow_ups.setText(details);
        }
    }


    /**
     * Posts the given case's follow-up date and remarks through the network layer off the main
     * thread. It shows the shared progress dialog before the call and dismisses it after the
     * result alert.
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
            // Starts from a fresh result so that an exception still yields an object whose message
            // onPostExecute can show.
            ReturnBool rc = new ReturnBool();
            try {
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
                CommonUtils.showAlertDialog(activity, "Success", "Case Followup Scheduled.", true);
            } else {
                CommonUtils.showAlertDialog(activity, "Error", rc.getMessage(), false);
            }

            ProgressDialogHandler.getInstance().dismissCustomProgressDialog(activity);
        }
    }
}
