/*
 * Shows a list of replacement materials taken from the MaterialBean passed in the intent, with a
 * footer crediting the contributor named in the intent. When a ChangeSelectMaterialStatusEvent
 * arrives, the chosen item's local path is derived from its download URL. If no file exists there
 * yet, it is downloaded behind a non-cancellable loading dialog. Once the file is present,
 * dowloadSuccess returns the item to the caller under "r_data" with RESULT_OK and closes the
 * screen.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mumu.loading.MMLoading
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.beans.ChildGroupDetailBean
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.beans.events.ChangeSelectMaterialStatusEvent
import com.bradevel.chuangzuoxiu.databinding.ActivityReplaceMaterialBinding
import com.bradevel.chuangzuoxiu.ui.adapter.SelectMaterialAdapter2
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReplaceMaterialActivity : BaseActivity<ActivityReplaceMaterialBinding>() {
    /**
     * Created in initView, shown only during a download, hidden afterwards and dismissed in
     * onDestroy.
     */
    private var mmloadDialog: MMLoading? = null
    override fun initView(savedInstanceState: Bundle?) {
        val dataBean = intent.getParcelableExtra<MaterialBean>("material_manage")
        val name = intent.getStringExtra("material_support")
        // Without a bean no adapter is set and the list stays empty, but the loading dialog is
        // still prepared.
        if (dataBean != null) {
            // Only the detail group of type 1 is shown; no match yields an empty list.
            val lists = getPData(dataBean, 1)
            val y1Adapter = SelectMaterialAdapter2(lists ?: arrayListOf(),1)
            binding.recyclerView.adapter = y1Adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(this@ReplaceMaterialActivity, RecyclerView.VERTICAL, false)
            val footerLayout = LayoutInflater.from(this@ReplaceMaterialActivity).inflate(R.layout.footer_view_select_material_layout, null)
            footerLayout.findViewById<TextView>(R.id.name_tx).text = "该商品素材由网友：${name ?: ""} 提供"
            y1Adapter.addFooterView(footerLayout)
        }
        autoCreateLoading("下载中...")
    }

    private fun autoCreateLoading(msg: String) {
        // Any earlier dialog is dismissed before a new one replaces the reference.
        if (mmloadDialog != null) {
            mmloadDialog?.dismiss()
        }
        mmloadDialog = MMLoading.Builder(this).setMessage(msg).setCancelable(false).setCancelOutside(false).create()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectChangeStatusEvent(event: ChangeSelectMaterialStatusEvent) {
        val changeBean = event.bean
        changeBean?.let {
            // The file name is the MD5 of the download URL, so a given URL always maps to the same
            // file and a second selection of it skips the download.
            changeBean.localPath = MultiDownloadUtil.initCzxMaterialPath() + MultiDownloadUtil.getMD5(changeBean.downUrl ?: "")
            if (!File(changeBean.localPath ?: "").exists()) {
                mmloadDialog?.show()
                MultiDownloadUtil.downloadSingleFile(changeBean.downUrl ?: "", object : MultiDownloadUtil.SingleDownloadListener {
                    override fun onTaskStart() {
                    }

                    override fun onProgress(progress: Int) {
                    }

                    // dowloadSuccess finishes the activity; hiding the dialog afterwards still
                    // runs on the closing screen.
                    override fun onSuccess(filePath: String) {
                        Log.e(TAG, "onSuccess: $filePath")
                        dowloadSuccess(changeBean)
                        mmloadDialog?.hide()
                    }

                    // On failure the screen stays open so another item can be chosen.
                    override fun onFailed(errorMsg: String) {
                        ToastUtil.showFailed(errorMsg)
                        mmloadDialog?.hide()
                    }
                })
            } else {
                dowloadSuccess(changeBean)
            }
        }
    }

    /**
     * The caller reads the selected item back from the "r_data" extra.
     */
    private fun dowloadSuccess(changeBean: MaterialInfoChildTypeItemInfoBean) {
        val intent = Intent()
        intent.putExtra("r_data", changeBean)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mmloadDialog?.dismiss()
    }

    /**
     * Returns the classifyList of the first detail entry whose type matches, or null when detail
     * is null or nothing matches.
     */
    private fun getPData(dataBean: MaterialBean, type: Int): MutableList<ChildGroupDetailBean>? {
        dataBean.detail?.forEach {
            if (it.type == type) {
                return it.classifyList
            }
        }
        return null
    }

    override fun finish() {
        super.finish()
        // Custom bottom slide-out animations replace the default exit transition.
        overridePendingTransition(R.anim.ac_push_bottom_out_no, R.anim.ac_push_bottom_out)
    }
}
