package com.oblara.universal.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.content.FileProvider;

import com.oblara.universal.constants.APIConstants;
import com.oblara.universal.constants.AppConstants;
import com.oblara.universal.handlers.ProgressDialogHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a report that the server wrote (casestatistics names it) into APP_TEMP_DIRECTORY,
 * closes the progress dialog its caller left open, and opens the file in a viewer app.
 */
public class DownloadFileAsyncTask extends AsyncTask<String, Void, File> {
    private final Activity activity;
    private String error;

    public DownloadFileAsyncTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected File doInBackground(String... fileNames) {
        try {
            HttpURLConnection connection = (HttpURLConnection)
                    new URL(APIConstants.BASE_URL + "/reports/" + fileNames[0]).openConnection();
            connection.setConnectTimeout(APIConstants.TIME_OUT);
            connection.setReadTimeout(APIConstants.TIME_OUT);
            File directory = new File(AppConstants.APP_TEMP_DIRECTORY);
            directory.mkdirs();
            File file = new File(directory, fileNames[0]);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            return file;
        } catch (Exception e) {
            error = e.getMessage();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        ProgressDialogHandler.getInstance().dismissCustomProgressDialog(activity);
        if (file == null) {
            CommonUtils.showAlertDialog(activity, "Error", "Download failed: " + error, false);
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, AppHelper.getMimeType(file.getName()))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CommonUtils.showAlertDialog(activity, "Report saved", file.getAbsolutePath(), false);
        }
    }
}
