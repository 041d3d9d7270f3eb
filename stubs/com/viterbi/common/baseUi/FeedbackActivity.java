package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for the maker's feedback page; the maker's feedback server is not here, so a
 * submitted text is only acknowledged.
 */
public class FeedbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("应用反馈");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint("请输入反馈内容");
        TextView submit = new TextView(this);
        submit.setPadding(48, 48, 48, 48);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            if (input.getText().length() == 0) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        layout.addView(input);
        layout.addView(submit);
        setContentView(layout);
    }
}
