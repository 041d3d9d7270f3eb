package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the maker's consent dialog. */
public class PermissionsDialog extends AlertDialog {
    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setTitle("请阅读并同意用户协议与隐私政策");
        setCancelable(false);
        LinearLayout links = new LinearLayout(context);
        for (String name : new String[]{"《隐私政策》", "《用户协议》"}) {
            TextView link = new TextView(context);
            link.setText(name);
            link.setOnClickListener(v -> {
                if (name.contains("隐私")) callback.onYinsi();
                else callback.onXieyi();
            });
            links.addView(link);
        }
        setView(links);
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> callback.onYes());
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> callback.onNo());
    }
}
