/*
 * Callbacks for a pager fragment being hidden or shown again.
 */
package com.oblara.universal.fragments;

public interface FragmentViewPagerListner {

    public void fragmentHidden();
    public void fragmentVisible();

}
