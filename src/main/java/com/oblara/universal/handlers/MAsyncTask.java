/*
 * An AsyncTask whose background step does nothing and returns null.
 */
package com.oblara.universal.handlers;

import android.os.AsyncTask;

public class MAsyncTask extends AsyncTask {
    @Override
    protected Object doInBackground(Object[] objects) {
        return null;
    }
}
