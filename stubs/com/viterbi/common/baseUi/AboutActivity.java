package com.viterbi.common.baseUi;

import android.app.Activity;

/** Stand-in for the maker's about page. */
public class AboutActivity extends Activity {
}
