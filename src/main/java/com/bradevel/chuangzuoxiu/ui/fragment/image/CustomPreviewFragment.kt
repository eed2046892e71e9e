/*
 * Customizes the picture selector library's preview screen. It supplies CustomPreviewAdapter as
 * the page adapter and its own fragment tag, and after the view is created it makes the tv_douyin
 * text view show a toast when tapped.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.image

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.adapter.PicturePreviewAdapter
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.ui.adapter.CustomPreviewAdapter
import com.bradevel.chuangzuoxiu.utils.ToastUtil

class CustomPreviewFragment : PictureSelectorPreviewFragment() {
    companion object {
        fun newInstance(): CustomPreviewFragment {
            val fragment = CustomPreviewFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getFragmentTag(): String {
        return "CustomPreviewFragment"
    }

    override fun createAdapter(): PicturePreviewAdapter {
        return CustomPreviewAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout this fragment gets must contain tv_douyin, because findViewById returns null
        // otherwise and the listener call below then throws.
        val tvDouyin = view.findViewById<TextView>(R.id.tv_douyin)
        tvDouyin.setOnClickListener{
            ToastUtil.show("点击了抖音")
        }
    }
}
