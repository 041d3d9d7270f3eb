/*
 * Pairs the launcher view, which is told to move on to the main screen, with a presenter that
 * starts the permission-gated startup.
 */
package com.brivitix.prevent.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView {

        void toMain();
    }

    interface Presenter extends BasePresenter {

        void initWithPermissions();
    }
}
