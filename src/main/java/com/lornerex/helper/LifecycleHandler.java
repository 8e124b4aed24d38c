package com.lornerex.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Counts the app's started screens. SplashActivity registers it when the app starts.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private static final LifecycleHandler instance = new LifecycleHandler();
    private static int startedActivities = 0;

    /**
     * Registering again replaces the earlier registration, so each screen is counted once.
     */
    public static void register(Application application) {
        application.unregisterActivityLifecycleCallbacks(instance);
        application.registerActivityLifecycleCallbacks(instance);
    }

    /**
     * True while one of the app's screens is started (visible or about to be).
     */
    public static boolean isAppRunningNotif(Context context) {
        return startedActivities > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
