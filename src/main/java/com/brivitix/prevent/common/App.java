/*
 * Keeps a static handle on the running application and copies the channel string resource into a
 * public static field that the tests also read. It registers itself for activity lifecycle
 * callbacks before any screen exists, so every activity is tracked from creation until
 * destruction. exit() uses that list to finish each open screen. The start-up in initThirdSdk runs
 * at launch only when SharedPreferencesUtil.getArgeePrivacy reports true.
 */
package com.brivitix.prevent.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.viterbi.common.utils.SharedPreferencesUtil;
import com.brivitix.prevent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: reads the channel, tracks the open screens for exit.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Set in onCreate; it is null until the application object has been created.
     */
    private static App instance;
    /**
     * Public and mutable: AppTest overwrites it to check the screens whose content depends on the
     * channel.
     */
    public static String viterbi_app_channel;
    /**
     * Holds the screens created and not yet destroyed, in creation order.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        viterbi_app_channel = getString(R.string.viterbi_app_channel);
        registerActivityLifecycleCallbacks(this);
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    /**
     * Starts the third-party SDKs, stand-ins here that need no start.
     */
    public void initThirdSdk() {
    }

    public void exit() {
        // Loops over a copy, so if a screen is removed from the live list during the loop, no
        // ConcurrentModificationException is thrown.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
