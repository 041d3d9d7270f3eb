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
        TextView privacy = new TextView(context);
        privacy.setText("《隐私政策》");
        privacy.setOnClickListener(v -> callback.onYinsi());
        TextView agreement = new TextView(context);
        agreement.setText("《用户协议》");
        agreement.setOnClickListener(v -> callback.onXieyi());
        LinearLayout links = new LinearLayout(context);
        links.addView(privacy);
        links.addView(agreement);
        setView(links);
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> callback.onYes());
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> callback.onNo());
    }
}
