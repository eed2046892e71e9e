/*
 * Describes a selectable item with a remote path, a local copy and a download progress. It meets
 * IDownloadInterface by serving path as downUrl. Fields go into the parcel in constructor order,
 * and each nullable Int is preceded by a 0/1 flag.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

data class SelectBean(
		var path: String? = null,
		var isSelect: Boolean = false,

		override var localPath: String? = null,//本地资源路径
		override var downloadProgress: Int? = null,//下载进度
		var id: Int = 0,
		var imgRes: Int? = null,
		var name: String? = null
) : Parcelable, IDownloadInterface {

	/**
	 * downUrl reads path, so changing path also changes the download address.
	 */
	override val downUrl: String?
		get() = path

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(path)
		// The Boolean goes in as an int, and the reader treats any nonzero value as true.
		parcel.writeInt(if (isSelect) 1 else 0)
		parcel.writeString(localPath)
		// 0 marks a missing value, 1 a following one
		val progress = downloadProgress
		if (progress == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(progress)
		}
		parcel.writeInt(id)
		val res = imgRes
		if (res == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(res)
		}
		parcel.writeString(name)
	}

	companion object CREATOR : Parcelable.Creator<SelectBean> {
		/**
		 * Arguments are evaluated left to right, which keeps each read in step with the write
		 * order. For example, a null downloadProgress writes only 0, so the next int read is id.
		 */
		override fun createFromParcel(parcel: Parcel): SelectBean {
			return SelectBean(
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<SelectBean?> {
			return arrayOfNulls(size)
		}
	}
}
