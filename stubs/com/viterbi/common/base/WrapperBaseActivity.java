package com.viterbi.common.base;

/** Stand-in for the maker's base activity with a title bar. */
public abstract class WrapperBaseActivity<VDB, P extends BasePresenter> extends BaseActivity<VDB, P> {

    protected void initToolBar(String title) {
        setTitle(title);
    }
}
