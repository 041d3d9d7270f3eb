/*
 * Looks up the journal screen's list and its empty-state view once, from the inflated root, for
 * JournalActivity to fill and pair.
 */
package com.brivitix.prevent.databinding;

import android.view.View;
import android.widget.ListView;

import com.brivitix.prevent.R;

public class ActivityJournalBinding {
    public final ListView listView;
    public final View tvEmpty;

    public ActivityJournalBinding(View root) {
        listView = root.findViewById(R.id.list_view);
        tvEmpty = root.findViewById(R.id.tv_empty);
    }
}
