package com.viterbi.common.base;

/** Stand-in for the maker's presenter base type. */
public interface BasePresenter {
}
