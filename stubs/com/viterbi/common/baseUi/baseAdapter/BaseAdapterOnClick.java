package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/** Stand-in for the maker's row click callback. */
public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object item);
}
