/*
 * Plain holder for one weekly schedule; TimingMaskActivity turns it to and from JSON with Gson, so
 * the field names become the stored keys.
 */
package com.brivitix.prevent.entitys;

import java.util.List;

/**
 * One shield schedule: "HH:mm" times, the repeat days and whether it is on.
 */
public class ShieldEntity {
    private String startTime;
    private String endTime;
    /**
     * Stored as given, not copied; TimingMaskActivity passes the chosen day names in week order.
     */
    private List<String> repeatTime;
    /**
     * The on flag, the only field that changes after construction; the row switch flips it.
     */
    private boolean kaiqi;

    public ShieldEntity(String startTime, String endTime, List<String> repeatTime, boolean kaiqi) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.repeatTime = repeatTime;
        this.kaiqi = kaiqi;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<String> getRepeatTime() {
        return repeatTime;
    }

    public boolean isKaiqi() {
        return kaiqi;
    }

    public void setKaiqi(boolean kaiqi) {
        this.kaiqi = kaiqi;
    }
}
