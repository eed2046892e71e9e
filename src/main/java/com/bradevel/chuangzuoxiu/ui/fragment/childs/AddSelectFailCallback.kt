/*
 * Handles a failed add-to-selection request by showing a failure dialog with the returned code and
 * message, then wiring its confirm action to ShowcaseFailConfirmCallback.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean
import com.bradevel.chuangzuoxiu.ui.dialog.AddShowcaseFailedDialog

internal class AddSelectFailCallback(
    private val owner: VideoDouYinPreviewFragment,
    private val userList: DouyinUserListBean,
    private val openId: String
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        val addFailDialog = AddShowcaseFailedDialog()
        addFailDialog.show(owner.requireActivity().supportFragmentManager, "")
        addFailDialog.setCode(code)
        msg?.let { addFailDialog.setErrorMsg(it) }
        // Code 3 also shows the bound account whose dyOpenId matches openId; find gives null when
        // nothing matches or the list is null.
        if (code == 3) {
            addFailDialog.setBindUser(
                userList.douyinUserList?.find { it.dyOpenId == openId }
            )
        }
        addFailDialog.setOnConfirmCallback(ShowcaseFailConfirmCallback(code, owner, openId))
        addFailDialog.setFailTips("添加选品车失败，建议调整后重试")
    }
}
