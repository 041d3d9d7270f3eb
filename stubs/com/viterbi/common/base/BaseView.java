package com.viterbi.common.base;

/** Stand-in for the maker's view base type. */
public interface BaseView {
    void hideLoading();
}
