package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the maker's privacy policy and user agreement page; the maker serves the texts. */
public class UserPrivacyOrAgreementActivity extends Activity {
    public enum PRIVACY {privacy, agreement}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(PRIVACY.privacy.name().equals(getIntent().getStringExtra("type")) ? "隐私政策" : "用户协议");
    }
}
