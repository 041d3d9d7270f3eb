package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

/** Stand-in for the maker's feedback page; the maker's feedback server is not here. */
public class FeedbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("应用反馈");
        EditText input = new EditText(this);
        input.setHint("请输入反馈内容");
        setContentView(input);
    }
}
