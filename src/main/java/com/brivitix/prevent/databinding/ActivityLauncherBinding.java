package com.brivitix.prevent.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.brivitix.prevent.R;

public class ActivityLauncherBinding {
    public final FrameLayout container;

    public ActivityLauncherBinding(View root) {
        container = root.findViewById(R.id.container);
    }
}
