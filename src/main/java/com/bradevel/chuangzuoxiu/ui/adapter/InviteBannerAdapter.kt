/*
 * Feeds a banner carousel of invite cards where every page shows the same QR bitmap, the current
 * user's avatar and name and the invite code, and only the poster image differs per page, taken
 * from the URL list. onCreateHolder inflates the card layout, ImageTitleHolder caches its views,
 * and onBindView fills them.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RConstraintLayout
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.youth.banner.adapter.BannerAdapter

class InviteBannerAdapter(
        mDatas: List<String>,
        val bitmap: Bitmap,
        val inviteCode: String
) :
        BannerAdapter<String, InviteBannerAdapter.ImageTitleHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageTitleHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_invite_card_layout, parent, false)
        return ImageTitleHolder(view)
    }

    override fun onBindView(holder: ImageTitleHolder?, data: String, position: Int, size: Int) {
        holder?.imageView?.setImageBitmap(bitmap)
        // The poster URL is read from mDatas by position rather than from the data argument.
        val url = mDatas[position]

        holder?.apply {
            // An empty URL skips the load, so no request is made for a page without a poster.
            if (url.isNotEmpty()) {
                imagePoster?.let {
                    MultiDownloadUtil.GlideFdlAction(it, url)
                }
            }
            // R.drawable.head is passed along with the user's img, which is null when no user is
            // set.
            MultiDownloadUtil.glideLoadCircle(head, UserManager.currentUser?.img, R.drawable.head)
            // A missing user or name shows an empty string rather than "null".
            name.text = "${UserManager.currentUser?.name ?: ""}"

            code.text = "邀请码：$inviteCode"
        }

    }

    /**
     * Looks up each card view once when the holder is created, so binding does not repeat
     * findViewById.
     */
    class ImageTitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        var root: RConstraintLayout = view.findViewById(R.id.ll_root)
        var imageView: ImageView = view.findViewById(R.id.my_qr_code)
        var imagePoster: ImageView = view.findViewById(R.id.item_img)
        var head: ImageView = view.findViewById(R.id.iv_head)
        var name: TextView = view.findViewById(R.id.tv_name)
        var code: TextView = view.findViewById(R.id.tv_code)

    }

}
