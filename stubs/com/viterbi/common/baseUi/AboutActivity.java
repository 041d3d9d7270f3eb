package com.viterbi.common.baseUi;

import android.app.Activity;

/** Stand-in for the maker's about page: a page under its title, 关于我们. */
public class AboutActivity extends Activity {
}
