package com.viterbi.common.widget.dialog;

/** Stand-in for the maker's confirm dialog; DialogUtil shows it, the project uses its listener. */
public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
