/*
 * Forces a bottom navigation bar to show labels on every item instead of only on the selected one.
 */
package com.oblara.universal.utils;

import android.annotation.SuppressLint;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

@SuppressLint("RestrictedApi")
public class BottomNavigationViewHelper {
    public static void removeNavigationShiftMode(BottomNavigationView view) {
        // The menu view is the bar's first child; buildMenuView re-creates the item views so the
        // new label mode takes effect, and the restricted API use is why SuppressLint is set.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        menuView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        menuView.buildMenuView();
    }
}
