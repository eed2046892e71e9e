// Stand-in for the SmartViewPager2Adapter library's SmartFragmentImpl (not served here): a page fragment that receives its item.
package com.smart.adapter.interf;

public interface SmartFragmentImpl<T> {
    /** Gives the page its item. */
    void initSmartFragmentData(T bean);
}
