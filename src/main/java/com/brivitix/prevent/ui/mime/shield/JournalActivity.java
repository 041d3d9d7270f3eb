package com.brivitix.prevent.ui.mime.shield;

import android.view.View;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.brivitix.prevent.R;
import com.brivitix.prevent.databinding.ActivityJournalBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shielding log: one line for each shielding, newest first.
 */
public class JournalActivity extends WrapperBaseActivity<ActivityJournalBinding, BasePresenter> {
    static final String PREFS = "shield";
    static final String LOG = "journal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_journal);
    }

    @Override
    public void initView() {
        initToolBar("屏蔽记录");
        List<String> lines = new ArrayList<>();
        for (String line : getSharedPreferences(PREFS, MODE_PRIVATE).getString(LOG, "").split("\n")) {
            if (!line.isEmpty()) {
                lines.add(0, line);
            }
        }
        binding.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
        binding.listView.setEmptyView(binding.tvEmpty);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
