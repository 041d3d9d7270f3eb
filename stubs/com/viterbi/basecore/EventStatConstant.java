package com.viterbi.basecore;

/** Stand-in for the maker's stat event names. */
public class EventStatConstant {
    public static final String PAGE_TAB_HOME = "home";
}
