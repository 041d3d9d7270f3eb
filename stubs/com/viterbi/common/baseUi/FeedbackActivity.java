package com.viterbi.common.baseUi;

import android.app.Activity;

/** Stand-in for the maker's feedback page, whose server is not here: a page under its title. */
public class FeedbackActivity extends Activity {
}
