package com.bradevel.chuangzuoxiu.ui.activity.ai

import android.os.Bundle
import android.text.InputFilter

import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.databinding.ActivityLinkWorkDetailBinding
import com.bradevel.chuangzuoxiu.ui.adapter.LinkMaterialAdapter

import java.io.File

class LinkWorkDetailActivity : BaseActivity<ActivityLinkWorkDetailBinding>() {

    lateinit var materialAdapter: LinkMaterialAdapter  //素材列表
    var pathList = ArrayList<String>()

    /**
     * Appends to pathList every file in the app cache directory whose name starts with inputName.
     * pathList is not cleared here, so repeated calls keep earlier entries.
     */
    fun getVideoList(inputName: String) {

        val directory = File(MyApplication.application.cacheDir.absolutePath)
        // Lấy danh sách tất cả các tệp trong thư mục
        val files = directory.listFiles()
        // Lặp qua từng tệp trong danh sách các tệp
        for (file in files!!) {
            // Kiểm tra xem tên tệp có bắt đầu bằng prefix không
            if (file.name.startsWith(inputName)){
                pathList.add(file.absolutePath)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Caps detailEdit at 200 characters; typed or pasted text beyond that is cut off.
        val filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(200)
        )
        binding.detailEdit.filters = filters

        // The adapter starts with an empty list.
        materialAdapter = LinkMaterialAdapter(this, ArrayList())
        binding.rcvMaterial.adapter = materialAdapter
        materialAdapter.onItemClickListener = {

        }

        binding.createVideo.setOnClickListener {
        }

        binding.tvChange.setOnClickListener {
        }

        binding.pageCloseImg.setOnClickListener {
            finish()
        }
    }
}
