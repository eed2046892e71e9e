/*
 * Carries a payment response as a Parcelable: a result string, an Order and the res_wechat Pay
 * fields. Each nested object is preceded by an int flag, so createFromParcel reads res, then the
 * Order flag and body, then the Pay flag and body, in that order.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PayBean(
	@SerializedName("res")
	val res: String?,
	@SerializedName("order")
	val order: Order?,
	@SerializedName("res_wechat")
	val resWechat: Pay?
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(res)
		// 0 marks a missing value, 1 a following one
		if (order == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			order.writeToParcel(parcel, flags)
		}
		if (resWechat == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			resWechat.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PayBean> {
		/**
		 * Only 0 counts as absent in either check, so any other flag value means a body follows.
		 */
		override fun createFromParcel(parcel: Parcel): PayBean {
			return PayBean(
				parcel.readString(),
				if (parcel.readInt() == 0) null else Order.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() != 0) Pay.CREATOR.createFromParcel(parcel) else null
			)
		}

		override fun newArray(size: Int): Array<PayBean?> {
			return arrayOfNulls(size)
		}
	}

}
