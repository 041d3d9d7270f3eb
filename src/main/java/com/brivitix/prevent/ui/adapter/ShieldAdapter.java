/*
 * Binds shield schedule entries to rows showing a time range, a repeat value and an on/off switch
 * icon. Taps on the switch icon are forwarded to the supplied callback with the row's position and
 * entity.
 */
package com.brivitix.prevent.ui.adapter;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brivitix.prevent.R;
import com.brivitix.prevent.entitys.ShieldEntity;

import java.util.List;

public class ShieldAdapter extends BaseRecylerAdapter<ShieldEntity> {
    private BaseAdapterOnClick onClick;

    public ShieldAdapter(Context context, List<ShieldEntity> datas, int res, BaseAdapterOnClick onClick) {
        super(context, datas, res);
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Start and end times are joined by a hyphen, so 08:00 and 12:00 give 08:00-12:00.
        holder.setText(R.id.tv_time, mDatas.get(position).getStartTime() + "-" + mDatas.get(position).getEndTime());
        // The repeat value's toString output is shown as the text, with no formatting.
        holder.setText(R.id.tv_content, mDatas.get(position).getRepeatTime().toString());
        holder.setImageResource(R.id.iv_switch, mDatas.get(position).isKaiqi() ? R.mipmap.aa_sy_kai : R.mipmap.aa_sy_guan);

        // The listener captures the position at bind time, and a null callback makes taps do
        // nothing.
        holder.getImageView(R.id.iv_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.baseOnClick(v, position, mDatas.get(position));

                }
            }
        });

    }

}
