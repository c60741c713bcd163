/*
 * Generic message dialog whose title, message and OK label come from public fields that the caller
 * sets before calling show(). An OnShowListener copies those fields into the views when the dialog
 * appears, so values set after construction still take effect. Both the OK button and the close
 * area dismiss the dialog and, if the constructor was told to, also finish the owning activity.
 */
package com.oblara.universal.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblara.universal.R;
import com.oblara.universal.handlers.ProgressDialogHandler;

public class CommonDialog extends Dialog{

    public String dialog_type;

    public String header_text, message, dismiss_button_text;
    private TextView lbl_dialog_title, txt_dialog_message;
    Activity activity;
    protected ProgressDialogHandler progressDialogHandler;
    private LinearLayout ll_close_dialog, ll_dialog_cancel;
    Button btn_dialog_ok, btn_dialog_cancel;
    /**
     * When true, closing the dialog also finishes the activity.
     */
    boolean exit_activity;

    /**
     * Only the first varargs value counts; with no argument the array is empty, so exit_on_ok[0]
     * throws ArrayIndexOutOfBoundsException, which the catch turns into false.
     */
    public CommonDialog(Activity context, boolean ...exit_on_ok) {
        super(context);
        this.activity = (Activity)context;
        progressDialogHandler = ProgressDialogHandler.getInstance();
        try {
            if(exit_on_ok!=null)
                exit_activity = exit_on_ok[0];
            else
                exit_activity = false;
        } catch (Exception e){
            exit_activity = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Window window = getWindow();
        lp = lp;
        window.setAttributes(lp);

        initUI();
    }

    private void initUI(){
        ll_close_dialog = findViewById(R.id.ll_close_dialog);
        ll_dialog_cancel = findViewById(R.id.ll_dialog_cancel);

        lbl_dialog_title = findViewById(R.id.lbl_dialog_title);
        txt_dialog_message = findViewById(R.id.txt_dialog_message);
        btn_dialog_ok = findViewById(R.id.btn_dialog_ok);
        btn_dialog_cancel = findViewById(R.id.btn_dialog_cancel);

        // The close area and the OK button behave the same way.
        ll_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(exit_activity)
                    activity.finish();
            }
        });

        btn_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(exit_activity)
                    activity.finish();
            }
        });

        // The fields are read when the dialog is shown, not when it is built; a null or empty
        // dismiss_button_text keeps the layout's own button label.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                lbl_dialog_title.setText(header_text);
                txt_dialog_message.setText(message);

                if(dismiss_button_text!=null && !dismiss_button_text.equals(""))
                    btn_dialog_ok.setText(dismiss_button_text);
            }
        });
    }
}
