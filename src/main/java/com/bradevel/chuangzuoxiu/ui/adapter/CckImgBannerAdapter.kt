/*
 * Banner adapter that loads each image URL string into its slide's ImageView through
 * MultiDownloadUtil.GlideFdlAction, passing R.drawable.place_corner_8 as the third argument;
 * position and size are not used.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class CckImgBannerAdapter(imgUrlList: ArrayList<String>?) : BannerImageAdapter<String>(imgUrlList) {

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        val imageView =holder.imageView
        MultiDownloadUtil.GlideFdlAction(imageView,data, R.drawable.place_corner_8)
    }

}
