/*
 * Parcelable wrapper whose list Gson fills from the goods_explosive_type_list key, starting empty
 * otherwise.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExplosiveTypeResultBean(@SerializedName("goods_explosive_type_list") var list:ArrayList<ExplosiveTypeBean>
= ArrayList()
) : Parcelable
