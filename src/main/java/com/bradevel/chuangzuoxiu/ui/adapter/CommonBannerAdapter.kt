/*
 * Banner adapter that loads each advert's adImg into its slide's ImageView, passing
 * R.drawable.place_corner_8 as the third argument.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.AdvertBannerBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class CommonBannerAdapter(datas: ArrayList<AdvertBannerBean>?) :
        BannerImageAdapter<AdvertBannerBean>(datas) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: AdvertBannerBean?,
        position: Int,
        size: Int
    ) {
        // Both holder and data are asserted non-null with !!, so a null from the banner throws
        // NullPointerException.
        val imageView =holder!!.imageView
        MultiDownloadUtil.GlideFdlAction(imageView,data!!.adImg,R.drawable.place_corner_8)
    }

}
