package com.oblara.universal.handlers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Turns per-activity callbacks into app-level events by counting started and resumed activities.
 */
public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks
{

    private LifecycleListener listener;

    private int resumed;
    private int started;

    private boolean transitionPossible;

    public ActivityLifecycleHandler(LifecycleListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    /**
     * Application is started or user has selected an application previously
     * running on background.
     */
    @Override
    public void onActivityStarted(Activity activity)
    {
        // Only the first start, with the count at 0, reports an app start; moving between this
        // app's activities keeps the count above 0, because the next activity starts before the
        // previous one stops.
        if (started == 0)
        {
            if (listener != null)
            {
                listener.onApplicationStarted(activity);
            }
        }
        started ++;
    }

    /**
     * Application is resumed from background or user has returned to
     * this application from another one
     */
    @Override
    public void onActivityResumed(Activity activity)
    {
        Log.d("AppLifecycle", "From : Handler Application Resumed and Activity is : "+activity.getLocalClassName());
        // A resume that comes right after a pause is treated as a switch inside the app, not as
        // the app resuming.
        if (resumed == 0 && !transitionPossible)
        {
            if (listener != null)
            {
                listener.onApplicationResumed(activity);
            }
        }
        transitionPossible = false;
        resumed ++;
    }

    /**
     * There is one application in the foreground, but it is partially invisible
     * as user is in a transparent activity or has just received a notification
     */
    @Override
    public void onActivityPaused(Activity activity)
    {
        transitionPossible = true;
        resumed --;
    }

    /**
     * Application is either fully Paused and going into background or
     * user is exiting this application
     */
    @Override
    public void onActivityStopped(Activity activity)
    {
        // Only the last started activity's stop reports the app stopped. Paused is reported first
        // only if nothing resumed after the last pause.
        if (started == 1)
        {
            if (listener != null)
            {
                if (transitionPossible && resumed == 0)
                {
                    listener.onApplicationPaused(activity);
                }
                listener.onApplicationStopped(activity);
            }
        }
        // Cleared so that the next resume counts as an app resume.
        transitionPossible = false;
        started --;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }
    

    /**
     * Interface that acts as a listener for all available Lifecycle events
     */
    public interface LifecycleListener
    {
        public void onApplicationStarted(Activity activity);
        public void onApplicationResumed(Activity activity);
        public void onApplicationPaused(Activity activity);
        public void onApplicationStopped(Activity activity);
    }
}
