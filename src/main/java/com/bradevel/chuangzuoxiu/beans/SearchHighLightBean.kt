/*
 * Holds the keyword list from the JSON key "keyword" and carries it as a Parcelable. A null list
 * survives the round trip, because createStringArrayList returns null for what writeStringList
 * wrote for null.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SearchHighLightBean(
	@SerializedName("keyword")
	val keyword: ArrayList<String>? = null,
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeStringList(keyword)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SearchHighLightBean> {
		override fun createFromParcel(parcel: Parcel): SearchHighLightBean {
			return SearchHighLightBean(parcel.createStringArrayList())
		}

		override fun newArray(size: Int): Array<SearchHighLightBean?> {
			return arrayOfNulls(size)
		}
	}

}
