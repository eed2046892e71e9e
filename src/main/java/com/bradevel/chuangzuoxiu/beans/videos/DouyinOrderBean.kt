/*
 * Holds one order record read from JSON, with Gson mapping each snake_case key to a property
 * through SerializedName, and lets the record travel between Android components as a Parcelable.
 * writeToParcel writes all twenty properties in a fixed sequence and CREATOR reads them back in
 * that same sequence, so the two lists must always be edited together.
 */
package com.bradevel.chuangzuoxiu.beans.videos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor; Gson
 * can use it, leaving any key absent from the JSON at the default shown here.
 */
data class DouyinOrderBean(
    @SerializedName("uid")
    var uid: Int = 0,
    @SerializedName("product_name")
    var productName: String = "",
    @SerializedName("product_img")
    var productImg: String = "",
    @SerializedName("flow_point")
    var flowPoint: String = "",
    @SerializedName("pay_goods_amount")
    var payGoodsAmount: Int = 0,
    @SerializedName("commission_rate")
    var commissionRate: Int = 0,
    @SerializedName("estimated_total_commission")
    var estimatedTotalCommission: Int = 0,
    @SerializedName("order_status_remark")
    var orderStatusRemark: String = "",
    @SerializedName("order_id")
    var orderId: String = "",
    @SerializedName("pay_success_time")
    var paySuccessTime: String = "",
    @SerializedName("dy_open_id")
    var dyOpenId: String? = null,
    @SerializedName("dy_union_id")
    var dyUnionId: String? = null,
    @SerializedName("dy_img")
    var dyImg: String? = null,
    @SerializedName("dy_nickname")
    var dyNickName: String? = null,
    @SerializedName("selling_score")
    var sellingScore: Float = 0.0F,
    @SerializedName("fan_count")
    var fanCount: Int = 0,
    @SerializedName("all_payment_amount")
    var allPayment: Float = 0.0F,
    @SerializedName("all_earnings")
    var allEarning: Float = 0.0F,
    @SerializedName("all_total_order_number")
    var allTotalOrderNumber: String? = null,
    @SerializedName("total_pay_amount")
    var totalPayAmount: Int = 0
) : Parcelable {

    /**
     * Zero declares that the flattened data contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Position, not name, identifies each value in the parcel: swapping, for example, the writes
     * of fanCount and sellingScore would silently hand each other's raw bits to the reader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uid)
        parcel.writeString(productName)
        parcel.writeString(productImg)
        parcel.writeString(flowPoint)
        parcel.writeInt(payGoodsAmount)
        parcel.writeInt(commissionRate)
        parcel.writeInt(estimatedTotalCommission)
        parcel.writeString(orderStatusRemark)
        parcel.writeString(orderId)
        parcel.writeString(paySuccessTime)
        // These four strings, plus allTotalOrderNumber, may be null; writeString stores null and
        // readString returns it unchanged.
        parcel.writeString(dyOpenId)
        parcel.writeString(dyUnionId)
        parcel.writeString(dyImg)
        parcel.writeString(dyNickName)
        parcel.writeFloat(sellingScore)
        parcel.writeInt(fanCount)
        parcel.writeFloat(allPayment)
        parcel.writeFloat(allEarning)
        parcel.writeString(allTotalOrderNumber)
        parcel.writeInt(totalPayAmount)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<DouyinOrderBean> {
        /**
         * The !! on the six non-null strings throws if the parcel holds null there, which
         * writeToParcel cannot produce since those properties are non-nullable.
         */
        override fun createFromParcel(parcel: Parcel): DouyinOrderBean {
            return DouyinOrderBean(
                uid = parcel.readInt(),
                productName = parcel.readString()!!,
                productImg = parcel.readString()!!,
                flowPoint = parcel.readString()!!,
                payGoodsAmount = parcel.readInt(),
                commissionRate = parcel.readInt(),
                estimatedTotalCommission = parcel.readInt(),
                orderStatusRemark = parcel.readString()!!,
                orderId = parcel.readString()!!,
                paySuccessTime = parcel.readString()!!,
                dyOpenId = parcel.readString(),
                dyUnionId = parcel.readString(),
                dyImg = parcel.readString(),
                dyNickName = parcel.readString(),
                sellingScore = parcel.readFloat(),
                fanCount = parcel.readInt(),
                allPayment = parcel.readFloat(),
                allEarning = parcel.readFloat(),
                allTotalOrderNumber = parcel.readString(),
                totalPayAmount = parcel.readInt()
            )
        }

        /**
         * Slots start as null and are filled by the framework when it unparcels an array.
         */
        override fun newArray(size: Int): Array<DouyinOrderBean?> {
            return arrayOfNulls(size)
        }
    }

}
