package com.viterbi.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

/** Stand-in for the maker's permission helper. */
public class PermissionManager {
    public interface Callback {
        void onResult(boolean isAllow);
    }

    private static Callback pending;

    public static void requestPermissions(Activity activity, Callback callback, String... permissions) {
        pending = callback;
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, 1);
                return;
            }
        }
        onResult(new int[]{PackageManager.PERMISSION_GRANTED});
    }

    /** The system's answer, from BaseActivity; an empty one is a cancelled request. */
    public static void onResult(int[] grantResults) {
        boolean allow = grantResults.length > 0;
        for (int result : grantResults) {
            allow &= result == PackageManager.PERMISSION_GRANTED;
        }
        pending.onResult(allow);
    }
}
