// Stand-in for the SmartViewPager2Adapter library's SmartFragmentTypeExEntity (not served here): an item that names its page type.
package com.smart.adapter.interf;

public abstract class SmartFragmentTypeExEntity {
    /** The page type this item is shown with. */
    public abstract int getFragmentType();
}
