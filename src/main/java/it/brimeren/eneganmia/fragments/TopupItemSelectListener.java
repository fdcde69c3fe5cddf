/*
 * Single-method callback; TopupPackageFragment gives one to each TopupItemAdapter.
 */
package it.brimeren.eneganmia.fragments;

public interface TopupItemSelectListener {
    void afterItemSelect();
}
