/*
 * Finds the home screen's views by id in the inflated root. One shared click listener is wired to
 * six views: iv_set, the four con_ cards and tv_button. The single callback then tells them apart
 * by view id.
 */
package com.brivitix.prevent.databinding;

import android.view.View;

import com.brivitix.prevent.R;

public class ActivityMainBinding {
    private final View root;
    public final View container;
    public final View container5;
    public final View imageView5;
    public final View tvButton;

    public ActivityMainBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        container5 = root.findViewById(R.id.container5);
        imageView5 = root.findViewById(R.id.imageView5);
        tvButton = root.findViewById(R.id.tv_button);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.iv_set, R.id.con_01, R.id.con_02, R.id.con_03, R.id.con_04, R.id.tv_button}) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
