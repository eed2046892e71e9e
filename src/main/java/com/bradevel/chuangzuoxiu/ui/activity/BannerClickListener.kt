/*
 * Handles banner clicks but ignores the clicked string and its position.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.youth.banner.listener.OnBannerListener

class BannerClickListener : OnBannerListener<String> {
    override fun OnBannerClick(data: String, position: Int) {

    }
}
