package com.viterbi.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's permission helper: asks the system for the permissions not yet
 * granted and answers true only when all of them are.
 */
public class PermissionManager {
    public interface Callback {
        void onResult(boolean isAllow);
    }

    private static Callback pending;

    public static void requestPermissions(Activity activity, Callback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(true);
            return;
        }
        pending = callback;
        activity.requestPermissions(missing.toArray(new String[0]), 1);
    }

    /**
     * The system's answer, handed on by BaseActivity; an empty answer is a cancelled request.
     */
    public static void onResult(int[] grantResults) {
        boolean allow = grantResults.length > 0;
        for (int result : grantResults) {
            allow &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (pending != null) {
            Callback callback = pending;
            pending = null;
            callback.onResult(allow);
        }
    }
}
