/*
 * Settings screen that routes taps to the feedback, about, terms and privacy pages. Terms and
 * privacy open the same agreement activity, chosen by the type extra and given the company and app
 * names to display. Only privacy also receives the app channel. For one specific channel the llGxh
 * row is hidden.
 */
package com.brivitix.prevent.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brivitix.prevent.R;
import com.brivitix.prevent.common.App;
import com.brivitix.prevent.databinding.ActivityMyBinding;

public class MyActivity extends WrapperBaseActivity<ActivityMyBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_my);
    }


    @Override
    public void initView() {
        initToolBar("设置");
        // Hides the llGxh row only for this channel value; every other channel keeps it visible.
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);
        }

        // The switch listener is empty, so toggling changes nothing beyond the switch itself.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });


    }

    @Override
    public void bindEvent() {
        // Routes every bound click to onClickCallback, which matches on view id and ignores ids it
        // does not list.
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_message:// 应用反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                // The type extra carries the enum constant's name as a string, which selects
                // agreement here and privacy below.
                Intent termsIntent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                termsIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                termsIntent.putExtra("replayCompanyName", "Example Corp");
                termsIntent.putExtra("replayAppName", "防监听监测");
                startActivity(termsIntent);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Corp");
                intent.putExtra("replayAppName", "防监听监测");
                // The channel is passed only to the privacy page, as in the launcher's privacy
                // link.
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
                break;

            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
        }
    }
}
