/*
 * Holds the payment fields that Gson fills from the JSON keys in each SerializedName and passes
 * them between Android components as a Parcelable. writeToParcel writes the seven strings in
 * constructor order, and CREATOR reads them back in that same order, so both lists must change
 * together.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Pay(
	@SerializedName("appid")
	var appid: String?,
	@SerializedName("noncestr")
	var noncestr: String?,
	@SerializedName("package")
	var packageX: String?,
	@SerializedName("partnerid")
	var partnerid: String?,
	@SerializedName("prepayid")
	var prepayid: String?,
	@SerializedName("sign")
	var sign: String?,
	@SerializedName("timestamp")
	var timestamp: String?
): Parcelable {

	/**
	 * Strings are written without a presence flag because Parcel writes and reads back null
	 * strings itself.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(appid)
		parcel.writeString(noncestr)
		parcel.writeString(packageX)
		parcel.writeString(partnerid)
		parcel.writeString(prepayid)
		parcel.writeString(sign)
		parcel.writeString(timestamp)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
	 * to rebuild a Pay.
	 */
	companion object CREATOR : Parcelable.Creator<Pay> {
		override fun createFromParcel(parcel: Parcel): Pay {
			return Pay(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Pay?> {
			return arrayOfNulls(size)
		}
	}

}
