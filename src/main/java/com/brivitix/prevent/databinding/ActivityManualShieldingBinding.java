/*
 * Exposes the manual shield screen's state text and stop view from the inflated root;
 * setOnClickListener wires only the stop view, which is the one click ManualShieldingActivity
 * handles.
 */
package com.brivitix.prevent.databinding;

import android.view.View;
import android.widget.TextView;

import com.brivitix.prevent.R;

public class ActivityManualShieldingBinding {
    public final TextView tvState;
    public final View tvStop;

    public ActivityManualShieldingBinding(View root) {
        tvState = root.findViewById(R.id.tv_state);
        tvStop = root.findViewById(R.id.tv_stop);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        tvStop.setOnClickListener(listener);
    }
}
