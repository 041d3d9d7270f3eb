package com.viterbi.common.utils;

import android.content.Context;

/** Stand-in for the maker's preference helper. */
public class SharedPreferencesUtil {

    public static boolean getArgeePrivacy(Context context) {
        return context.getSharedPreferences("viterbi", Context.MODE_PRIVATE).getBoolean("agree_privacy", false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        context.getSharedPreferences("viterbi", Context.MODE_PRIVATE).edit().putBoolean("agree_privacy", agree).apply();
    }
}
