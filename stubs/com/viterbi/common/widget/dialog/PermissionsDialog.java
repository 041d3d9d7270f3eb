package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's consent dialog: the two document links, 同意 and 不同意.
 */
public class PermissionsDialog extends AlertDialog {
    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setTitle("用户协议与隐私政策");
        setMessage("请阅读并同意《用户协议》和《隐私政策》后使用本应用。");
        setCancelable(false);
        LinearLayout links = new LinearLayout(context);
        links.addView(link(context, "《隐私政策》", v -> callback.onYinsi()));
        links.addView(link(context, "《用户协议》", v -> callback.onXieyi()));
        setView(links);
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> callback.onYes());
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> callback.onNo());
    }

    private static TextView link(Context context, String text, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setPadding(48, 16, 48, 16);
        view.setText(text);
        view.setOnClickListener(listener);
        return view;
    }
}
