/*
 * Finds the settings screen's ll_gxh row and its Switch, and sends clicks from the four ll_mine_
 * rows to one listener; ll_gxh does not get that listener.
 */
package com.brivitix.prevent.databinding;

import android.view.View;
import android.widget.Switch;

import com.brivitix.prevent.R;

public class ActivityMyBinding {
    private final View root;
    public final View llGxh;
    public final Switch stGxh;

    public ActivityMyBinding(View root) {
        this.root = root;
        llGxh = root.findViewById(R.id.ll_gxh);
        stGxh = root.findViewById(R.id.st_gxh);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // Every id must exist in the layout, because findViewById returns null for a missing one
        // and the setOnClickListener call would then throw.
        for (int id : new int[]{R.id.ll_mine_message, R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi, R.id.ll_mine_about_us}) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
