package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/** Stand-in for the maker's list adapter. */
public abstract class BaseRecylerAdapter<T> extends ArrayAdapter<T> {
    protected List<T> mDatas;
    private final int res;

    public BaseRecylerAdapter(Context context, List<T> datas, int res) {
        super(context, res, datas);
        this.mDatas = datas;
        this.res = res;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(res, parent, false);
        convert(new MyRecylerViewHolder(view), position);
        return view;
    }
}
