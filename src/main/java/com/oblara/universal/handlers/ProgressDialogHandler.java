/*
 * Keeps one process-wide handler that owns at most one AJProgressDialog at a time, plus helpers
 * for the window's indeterminate progress indicator. Showing a dialog first dismisses the current
 * one, then builds a new dialog for the given activity with whatever key listener is stored at
 * that moment. So setProgressDialogKeyListener must run before showCustomProgressDialog to have
 * any effect. getProgressDialogKeyListener supplies a back and search key handler that a caller
 * can store that way.
 */
package com.oblara.universal.handlers;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.oblara.universal.dialogs.AJProgressDialog;

public class ProgressDialogHandler {

    private AJProgressDialog transparentProgressDialog = null;
    private static ProgressDialogHandler instance;
    private DialogInterface.OnKeyListener progressDialogKeyListener;

    /**
     * private constructor of this class so no one can create a class object
     */
    private ProgressDialogHandler() {
    }

    /**
     * Synchronized so two threads calling at once cannot each create an instance; every later call
     * returns the same object.
     */
    public static synchronized ProgressDialogHandler getInstance() {
        if (instance == null) {
            instance = new ProgressDialogHandler();
        }
        return instance;
    }

    /**
     * Only the first message is used, and only if it is neither null nor empty, e.g. a call with
     * no message or with "" shows "Processing...".
     */
    public void showCustomProgressDialog(Activity activity, String... message) {
        String display_message = "Processing...";

        // Dismissing first makes a new call replace the visible dialog; if dismissal threw, the
        // showing check below returns rather than stacking a second dialog.
        dismissCustomProgressDialog(activity);

        if (message != null && message.length>0){
            if(message[0] != null && !message[0].equals("")) {
                display_message = message[0];
            }
        }

        if (!activity.isFinishing()) {
            if (transparentProgressDialog != null && transparentProgressDialog.isShowing())
                return;//If already a progress dialog present(Showing), return without showing another dialog

            transparentProgressDialog = new AJProgressDialog(activity);

            transparentProgressDialog.message= display_message;
            // Back presses and outside touches do not close it, so it ends only through a dismiss
            // call or a key listener that dismisses.
            transparentProgressDialog.setCancelable(false);
            // Read when the dialog is shown; it stays null unless it was set through
            // setProgressDialogKeyListener beforehand.
            transparentProgressDialog.setOnKeyListener(progressDialogKeyListener);
            // Clears the reference if the dialog is cancelled, so later calls do not act on a dead
            // dialog.
            transparentProgressDialog
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            transparentProgressDialog = null;
                        }
                    });

            transparentProgressDialog.show();
        }
    }

    public void setProgressDialogKeyListener(DialogInterface.OnKeyListener progressDialogKeyListener) {
        this.progressDialogKeyListener = progressDialogKeyListener;
    }

    /**
     * A listener set through setProgressDialogKeyListener is returned as it is. Otherwise one is
     * built for the given activity and not kept, so this process-wide handler holds no activity.
     */
    public DialogInterface.OnKeyListener getProgressDialogKeyListener(final Activity activity,
                                                                      final boolean cancelable)
    {
        if (progressDialogKeyListener != null) {
            return progressDialogKeyListener;
        }

        DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The first search key event is consumed whether it is down or up; repeated events
                // fall through unconsumed.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    if (event.getRepeatCount() == 0) {
                        return true;
                    }
                }

                // Back is handled on key down only. When cancelable, the dialog closes and the
                // press goes to the activity; otherwise false leaves the key to the dialog's own
                // handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (cancelable) {
                            dialog.dismiss();
                            activity.onBackPressed();
                            return true;
                        }
                        return false;
                    }
                }
                return false;
            }
        };

        return keyListener;
    }

    /**
     * A dialog is closed only while showing and while the activity is not finishing; otherwise the
     * reference is kept. Any exception from dismiss is swallowed and leaves the field unchanged.
     */
    public void dismissCustomProgressDialog(Activity activity) {
        try {
            if (transparentProgressDialog != null && transparentProgressDialog.isShowing()) {
                if (!activity.isFinishing()) {
                    transparentProgressDialog.dismiss();
                    transparentProgressDialog = null;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Assumes the caller is already on the UI thread.
     */
    public void showIndeterminateProgressBar(final Activity activity) {
        showIndeterminateProgressBar(activity, false);
    }

    /**
     * Callers off the UI thread must pass true, so the change is posted through runOnUiThread;
     * false runs it directly on the calling thread.
     */
    public void showIndeterminateProgressBar(final Activity activity,
                                             boolean is_invoked_from_non_ui_thread)
    {
        if (is_invoked_from_non_ui_thread) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.setProgressBarIndeterminateVisibility(true);
                }
            });
        } else {
            activity.setProgressBarIndeterminateVisibility(true);
        }
    }

    public void dismissIndeterminateProgressBar(final Activity activity) {
        dismissIndeterminateProgressBar(activity, false);
    }

    /**
     * Mirrors showIndeterminateProgressBar, but hides the indicator instead.
     */
    public void dismissIndeterminateProgressBar(final Activity activity,
                                                boolean is_invoked_from_non_ui_thread)
    {
        if (is_invoked_from_non_ui_thread) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.setProgressBarIndeterminateVisibility(false);
                }
            });
        } else {
            activity.setProgressBarIndeterminateVisibility(false);
        }
    }
}
