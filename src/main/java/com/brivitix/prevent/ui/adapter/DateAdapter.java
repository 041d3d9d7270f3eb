/*
 * Renders a list of strings as toggleable labels. Each row is drawn as selected or unselected
 * depending on whether its text is in a selection set. Callers can replace that set wholesale or
 * toggle one value at a time.
 */
package com.brivitix.prevent.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.brivitix.prevent.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DateAdapter extends BaseRecylerAdapter<String> {
    /**
     * Selected labels, matched by string equality, so duplicate labels in the list share one
     * selection state.
     */
    private Set<String> seSet = new HashSet<>();


    private Context context;

    public DateAdapter(Context context, List<String> datas, int res) {
        super(context, datas, res);
        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position));

        if (seSet.contains(mDatas.get(position))) {
            holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_bg_rb_purple);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorWhiteFFF));

        } else {
            holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_bg_rb_grey);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorGrey938));

        }

    }


    /**
     * Replaces the selection without redrawing, so the caller must refresh the list afterwards,
     * unlike the single-value overload.
     */
    public void setSe(List<String> datas) {
        seSet.clear();
        seSet.addAll(datas);
    }

    /**
     * Flips membership of one value, so tapping an already selected label deselects it; every row
     * is then redrawn.
     */
    public void setSe(String value) {
        if (seSet.contains(value)) {
            seSet.remove(value);
        } else {
            seSet.add(value);
        }
        notifyDataSetChanged();

    }

    /**
     * Returns the live set itself, so edits made through it change what convert draws.
     */
    public Set<String> getSeSet() {
        return seSet;
    }

}
