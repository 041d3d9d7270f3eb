/*
 * Mutable record of one app's scan result, with public fields and no behaviour.
 */
package com.brivitix.prevent.entitys;

public class ScanInfo {
    public boolean isVirus;
    public String appname;
    public String packname;
    public String desc;
    public Integer process;
}
