package com.viterbi.common.baseUi;

import android.app.Activity;

/** Stand-in for the maker's privacy policy and user agreement page. */
public class UserPrivacyOrAgreementActivity extends Activity {
    public enum PRIVACY {privacy, agreement}
}
