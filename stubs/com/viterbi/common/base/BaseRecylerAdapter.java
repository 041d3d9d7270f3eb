package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Stand-in for the maker's list adapter: inflates the row layout for a ListView or GridView and
 * lets convert fill it.
 */
public abstract class BaseRecylerAdapter<T> extends BaseAdapter {
    protected List<T> mDatas;
    private final LayoutInflater inflater;
    private final int res;

    public BaseRecylerAdapter(Context context, List<T> datas, int res) {
        this.mDatas = datas;
        this.inflater = LayoutInflater.from(context);
        this.res = res;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(res, parent, false);
        convert(new MyRecylerViewHolder(view), position);
        return view;
    }
}
