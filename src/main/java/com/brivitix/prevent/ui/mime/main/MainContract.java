/*
 * Empty view and presenter contracts that type the main screen's base activity.
 */
package com.brivitix.prevent.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }
}
