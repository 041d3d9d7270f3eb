/*
 * Holds the launcher screen's container view, found by id in the inflated root.
 */
package com.brivitix.prevent.databinding;

import android.view.View;

import com.brivitix.prevent.R;

public class ActivityLauncherBinding {
    public final View container;

    public ActivityLauncherBinding(View root) {
        container = root.findViewById(R.id.container);
    }
}
