package com.oblara.universal.handlers;

/**
 * Process-wide singleton beside ProgressDialogHandler; the screens show their alerts through
 * CommonUtils.showAlertDialog.
 */
public class AlertDialogHandler {
    private static AlertDialogHandler instance;

    private AlertDialogHandler() {
    }

    public static synchronized AlertDialogHandler getInstance() {
        if (instance == null) {
            instance = new AlertDialogHandler();
        }
        return instance;
    }
}
