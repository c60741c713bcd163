/*
 * Full-screen camera screen that takes a snapshot, writes it as a JPEG into the app's temp
 * directory and returns its absolute path to the caller under the "file_name" extra with
 * RESULT_OK. The capture button calls takePictureSnapshot. The listener's onPictureTaken then
 * writes the result to a file, and onFileReady finishes the activity. The camera is opened in
 * onResume, closed in onPause and destroyed in onDestroy.
 */
package com.oblara.universal.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.oblara.universal.R;
import com.oblara.universal.constants.AppConstants;
import com.oblara.universal.utils.CommonUtils;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;

import java.io.File;
import java.util.UUID;

public class CameraCaptureActivity extends AppCompatActivity  {
    CameraView cameraView;
    Button capture_image;
    String file_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_capture);
        // Named once per activity instance with a random UUID, as case_ followed by the UUID and
        // .jpg, so every capture in the same instance writes to the same file name.
        file_name = "case_" + UUID.randomUUID().toString() + ".jpg";
        cameraView = findViewById(R.id.camera);
        capture_image = findViewById(R.id.capture_image);
        cameraView.setLifecycleOwner(this);
        // Snapshots are capped at 1800 pixels on each side.
        cameraView.setSnapshotMaxWidth(1800);
        cameraView.setSnapshotMaxHeight(1800);
        cameraView.setPlaySounds(true);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                result.toBitmap(new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        // Creates the temp directory and any missing parents before the file is
                        // written into it.
                        File directory = new File(AppConstants.APP_TEMP_DIRECTORY);
                        directory.mkdirs();
                        File newFile = new File(directory, file_name);
                        result.toFile(newFile, new FileCallback() {
                            @Override
                            public void onFileReady(@Nullable File file) {
                                // A picture that could not be written leaves the screen open for
                                // another try.
                                if (file == null) {
                                    CommonUtils.showAlertDialog(CameraCaptureActivity.this, "Error", "Picture could not be saved.", false);
                                    return;
                                }
                                Intent intent = new Intent();
                                // The caller receives the full path, not just the generated name.
                                intent.putExtra("file_name", file.getAbsolutePath());
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        });
                    }
                });
            }
        });
        capture_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes a snapshot of the preview; the result arrives in onPictureTaken above.
                cameraView.takePictureSnapshot();
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        cameraView.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraView.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraView.destroy();
    }
}
