/*
 * Shows a non-cancelable dialog with no title, a spinning loader image and a text message.
 * onCreate sets the layout and calls initUI, which finds the views and registers a show listener.
 * The listener starts the rotation and copies the public message field into the text view, so
 * message must be assigned before show is called.
 */
package com.oblara.universal.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oblara.universal.R;

public class AJProgressDialog extends Dialog {
    Activity activity;
    boolean exit_activity;
    public String message;
    private TextView txt_dialog_message;
    private ImageView imageLoader;
    ProgressBar progressBar;

    public AJProgressDialog(Activity activity, boolean... exit) {
        super(activity);
        this.activity = activity;
        try {
            // With no flag given, exit is an empty array, so exit[0] throws and the catch sets
            // false. When several flags are passed, only the first is used.
            if (exit != null)
                this.exit_activity = exit[0];
            else
                this.exit_activity = false;
        } catch (Exception e) {
            this.exit_activity = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Window window = getWindow();
        window.setAttributes(lp);
        // Neither the back key nor a touch outside dismisses the dialog, so it must be closed by
        // calling dismiss.
        setCancelable(false);

        initUI();
    }


    private void initUI() {
        txt_dialog_message = findViewById(R.id.txt_dialog_message);
        imageLoader = findViewById(R.id.imageLoader);
        setOnShowListener(new OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                // Rotates from 0 to 360 degrees about the image centre (0.5 of its own width and
                // height), one full turn every 3000 ms at constant speed, repeating without end.
                RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setInterpolator(new LinearInterpolator());
                rotate.setRepeatCount(Animation.INFINITE);
                rotate.setDuration(3000);
                imageLoader.setAnimation(rotate);
                imageLoader.startAnimation(rotate);
                txt_dialog_message.setText(message);
            }
        });


    }
}
