/*
 * Carries the audio, material and selected-material data for one page. It reports its type field,
 * which defaults to 1, to the SmartFragmentTypeExEntity base as the fragment type.
 */
package com.bradevel.chuangzuoxiu.beans

import com.smart.adapter.interf.SmartFragmentTypeExEntity

data class SmartVpResourceBean(
    var audioBean: AutoCreateAudioBean? = null,
    var type: Int = 1,
    var position: Int = 0,
    var materialBean: MaterialBean? = null,
    /** 选择的素材 */
    var arrSelectMaterialList: ArrayList<MaterialInfoChildTypeItemInfoBean>? = null,) : SmartFragmentTypeExEntity() {
    override fun getFragmentType(): Int {
        return type
    }
}
