package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for the maker's ad and stat events: shows no ad and finishes each event at once. */
public class VTBEventMgr {
    public interface EventCallback {
        void eventFinish();
    }

    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventTab(Activity activity, String tab) {
    }
}
