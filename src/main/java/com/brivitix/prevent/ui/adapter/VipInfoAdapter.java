/*
 * Shows one product per row as id, name, VIP type, original price and price, each read from the
 * product entity at the row's position.
 */
package com.brivitix.prevent.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.brivitix.prevent.R;
import com.brivitix.prevent.entitys.AppProductInfo;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {

    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> datas, int res) {
        super(context, datas, res);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo appProductInfo = mDatas.get(position);
        // Prefixing an empty string turns every value, numeric or not, into text; a null value is
        // shown as the word null.
        holder.setText(R.id.tvIdValue,""+appProductInfo.getId());
        holder.setText(R.id.TvNameValue,""+appProductInfo.getProduct_name());
        holder.setText(R.id.TvVipTypeValue,""+appProductInfo.getVip_type());
        holder.setText(R.id.TvOriginalPriceeValue,""+appProductInfo.getOriginal_price());
        holder.setText(R.id.TvPriceeValue,""+appProductInfo.getPrice());
    }


}
