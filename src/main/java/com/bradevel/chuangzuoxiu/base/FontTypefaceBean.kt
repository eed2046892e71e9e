/*
 * Holds one font entry that Gson fills from the JSON keys in the annotations, plus the local path
 * and download progress that IDownloadInterface requires. As a Parcelable, writeToParcel writes
 * all twelve fields in declaration order, and Creator reads them back in that same order, so the
 * two must always change together. Download code reaches the remote address through downUrl.
 */
package com.bradevel.chuangzuoxiu.base

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.bradevel.chuangzuoxiu.beans.IDownloadInterface

data class FontTypefaceBean(

	@field:SerializedName("created_at")
	var createdAt: String? = null,

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("img_url")
	var imgUrl: String? = null,

	@field:SerializedName("is_show")
	var isShow: Int? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("remark")
	var remark: String? = null,

	@field:SerializedName("sort")
	var sort: Int? = null,

	@field:SerializedName("time")
	var time: Int? = null,

	@field:SerializedName("updated_at")
	var updatedAt: String? = null,

	@field:SerializedName("url")
	var url: String? = null,

	override var localPath: String?,

	override var downloadProgress: Int?,

	): Parcelable, IDownloadInterface {

	/**
	 * The download source is just the url field, so it is null whenever the JSON had no url.
	 */
	override val downUrl: String?
		get() = url

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which is the name Android's Parcelable
		 * mechanism looks for.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<FontTypefaceBean> = Creator()
	}

	class Creator : Parcelable.Creator<FontTypefaceBean> {
		// Nullable ints are stored as a presence flag followed by the value
		override fun createFromParcel(parcel: Parcel): FontTypefaceBean = FontTypefaceBean(
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
		)

		override fun newArray(size: Int): Array<FontTypefaceBean?> = arrayOfNulls(size)
	}

	/**
	 * Zero because only strings and ints are written, with no file descriptors.
	 */
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
		writeString(createdAt)
		// For example, id = 7 writes 1 then 7, while null writes only 0, and the reader then
		// supplies null without reading a value.
		if (id == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(id!!)
		}
		writeString(imgUrl)
		if (isShow == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(isShow!!)
		}
		writeString(name)
		writeString(remark)
		if (sort == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(sort!!)
		}
		if (time == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(time!!)
		}
		writeString(updatedAt)
		writeString(url)
		// localPath and downloadProgress are written last to match their place as the final
		// constructor arguments.
		writeString(localPath)
		if (downloadProgress == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(downloadProgress!!)
		}
	}
}
