package com.viterbi.basecore;

import android.app.Activity;
import android.view.View;

/** Stand-in for the maker's ad and stat events: no ad, each event finishes at once. */
public class VTBEventMgr {
    public interface EventCallback {
        void eventFinish();
    }

    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventSplash(Activity activity, View container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventBanner(Activity activity, View container) {
    }

    public void statEventExpress(Activity activity, View container) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventTab(Activity activity, String tab) {
    }
}
