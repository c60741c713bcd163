package com.oblara.universal.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jsibbold.zoomage.ZoomageView;
import com.oblara.universal.R;
import com.oblara.universal.handlers.ProgressDialogHandler;
import com.oblara.universal.utils.Log;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ImageViewDialog extends Dialog{

    public String message, header_text, url;
    private TextView lbl_dialog_title;
    private ImageView imageView;
    private ZoomageView myZoomageView;
    Activity activity;
    protected ProgressDialogHandler progressDialogHandler;
    private LinearLayout ll_close_dialog;

    public ImageViewDialog(Activity context, String url) {
        super(context);
        this.activity = (Activity)context;
        progressDialogHandler = ProgressDialogHandler.getInstance();
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_image);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Window window = getWindow();
        // Makes the viewer fill the screen in both directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        initUI();
    }

    private void initUI(){
        ll_close_dialog = findViewById(R.id.ll_close_dialog);
        lbl_dialog_title = findViewById(R.id.lbl_dialog_title);
        imageView = findViewById(R.id.imageView);
        myZoomageView = findViewById(R.id.myZoomageView);

        ll_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        try {
            setOnShowListener(new OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    try {
                        String u = url.trim().toLowerCase();
                        boolean isUrlHttp = (u.startsWith("http://") || u.startsWith("https://"));
                        if(isUrlHttp) {
                            // Picasso shows the placeholder drawable until the image arrives.
                            Picasso
                                    .get()
                                    .load(url.trim())
                                    .placeholder(R.drawable.ic_image_black_24dp)
                                    .into(myZoomageView);
                        }else {
                            // Here the untrimmed string becomes a File, so "/sdcard/a.jpg" loads
                            // from local storage.
                            Picasso
                                    .get()
                                    .load(new File(url))
                                    .placeholder(R.drawable.ic_image_black_24dp)
                                    .into(myZoomageView);
                        }
                    } catch (Exception e){
                        // A failure such as a null url (trim throws) is only logged, and the image
                        // view keeps what the layout put there.
                        Log.d(e.getMessage());
                    }
                }
            });
        } catch (Exception ignored){}
    }
}
