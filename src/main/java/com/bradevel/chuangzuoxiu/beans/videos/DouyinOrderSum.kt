/*
 * Carries order totals, sales, commission and refund figures that Gson parses from the named JSON
 * keys, with every field defaulting to zero when a key is missing. Parceling writes the nine
 * values as ints and floats in declaration order, and the Parcel constructor reads them back in
 * that same order.
 */
package com.bradevel.chuangzuoxiu.beans.videos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Money amounts and the refund rate are Float, so a value such as 12345.678 keeps only about seven
 * significant digits.
 */
data class DouyinOrderSum(@SerializedName("total_order_number")
                          var totalOrderNumber: Int = 0,
                          @SerializedName("total_sales")
                          var totalSales: Float = 0f,
                          @SerializedName("total_commission")
                          var totalCommission: Float = 0f,
                          @SerializedName("valid_commission")
                          var validCommission: Float = 0f,
                          @SerializedName("valid_sales")
                          var validSales: Float = 0f,
                          @SerializedName("valid_order_number")
                          var validOrderNumber: Int = 0,
                          @SerializedName("refund_amount")
                          var refundAmount:Float = 0f,
                          @SerializedName("number_of_refund_orders")
                          var refundOrder:Int = 0,
                          @SerializedName("refund_rate")
                          var refundRate:Float = 0f) : Parcelable {
    /**
     * Reads must follow writeToParcel exactly: int, four floats, int, float, int, float; reading a
     * float where an int was written gives a wrong value without any error.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalOrderNumber)
        parcel.writeFloat(totalSales)
        parcel.writeFloat(totalCommission)
        parcel.writeFloat(validCommission)
        parcel.writeFloat(validSales)
        parcel.writeInt(validOrderNumber)
        parcel.writeFloat(refundAmount)
        parcel.writeInt(refundOrder)
        parcel.writeFloat(refundRate)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DouyinOrderSum> {
        override fun createFromParcel(parcel: Parcel): DouyinOrderSum {
            return DouyinOrderSum(parcel)
        }

        override fun newArray(size: Int): Array<DouyinOrderSum?> {
            return arrayOfNulls(size)
        }
    }
}
