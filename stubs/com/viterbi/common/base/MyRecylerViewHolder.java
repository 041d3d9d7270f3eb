package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Stand-in for the maker's row holder. */
public class MyRecylerViewHolder {
    private final View itemView;

    public MyRecylerViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public TextView getTextView(int id) {
        return itemView.findViewById(id);
    }

    public ImageView getImageView(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        getTextView(id).setText(text);
    }

    public void setTextColor(int id, int color) {
        getTextView(id).setTextColor(color);
    }

    public void setImageResource(int id, int res) {
        getImageView(id).setImageResource(res);
    }
}
