/*
 * Holds the timed-shield screen's start and end TimePickers, the weekday GridView and the schedule
 * ListView, all found by id in the inflated root. Only tv_add, which is not kept as a field, gets
 * the click listener.
 */
package com.brivitix.prevent.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TimePicker;

import com.brivitix.prevent.R;

public class ActivityTimingMaskBinding {
    private final View root;
    public final TimePicker tpStart;
    public final TimePicker tpEnd;
    public final GridView gvDate;
    public final ListView lvShield;

    public ActivityTimingMaskBinding(View root) {
        this.root = root;
        tpStart = root.findViewById(R.id.tp_start);
        tpEnd = root.findViewById(R.id.tp_end);
        gvDate = root.findViewById(R.id.gv_date);
        lvShield = root.findViewById(R.id.lv_shield);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        root.findViewById(R.id.tv_add).setOnClickListener(listener);
    }
}
