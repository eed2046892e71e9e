/*
 * Banner click listener whose click handler ignores the clicked item and position.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.youth.banner.listener.OnBannerListener

class GoodDetailInfoActivityBannerListener : OnBannerListener<String> {
    override fun OnBannerClick(data: String, position: Int) {
        
    }
}
