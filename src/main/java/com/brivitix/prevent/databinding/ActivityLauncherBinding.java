package com.brivitix.prevent.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.brivitix.prevent.R;

/**
 * Binding for activity_launcher, as data binding would generate it.
 */
public class ActivityLauncherBinding {
    public final FrameLayout container;

    public ActivityLauncherBinding(View root) {
        container = root.findViewById(R.id.container);
    }
}
