package com.brivitix.prevent.entitys;

/**
 * One product as its JSON gives it; Gson fills the fields.
 */
public class AppProductInfo {
    /**
     * Field names match the JSON keys, because Gson maps by field name; a missing key leaves 0 or
     * null.
     */
    private int id;
    private String product_name;
    private String vip_type;
    private float original_price;
    private float price;

    public int getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getVip_type() {
        return vip_type;
    }

    public float getOriginal_price() {
        return original_price;
    }

    public float getPrice() {
        return price;
    }
}
