/*
 * Shows the shielding log, which is kept as one newline-separated string under "journal" in the
 * "shield" preferences file. Each line becomes one list row, and tv_empty is shown in place of the
 * list when there are no rows.
 */
package com.brivitix.prevent.ui.mime.shield;

import android.view.View;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.brivitix.prevent.R;
import com.brivitix.prevent.databinding.ActivityJournalBinding;

/**
 * Shielding log: one line for each shielding, newest first.
 */
public class JournalActivity extends WrapperBaseActivity<ActivityJournalBinding, BasePresenter> {
    /**
     * Shared file name: ManualShieldingActivity writes the log here, and TimingMaskActivity keeps
     * its schedules in the same file under another key.
     */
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
        String log = getSharedPreferences(PREFS, MODE_PRIVATE).getString(LOG, "");
        // An empty log is mapped to no rows, because "".split("\n") gives one empty string and
        // would otherwise show a blank row.
        binding.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, log.isEmpty() ? new String[0] : log.split("\n")));
        binding.listView.setEmptyView(binding.tvEmpty);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
