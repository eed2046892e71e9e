/*
 * Holds five optional lists of value/name option beans that Gson fills from the JSON keys in the
 * SerializedName annotations, and carries them through an Android Parcel. writeToParcel writes the
 * lists in constructor order, each as a presence flag, then a count, then each bean's own fields.
 * CREATOR.createFromParcel reads them back in the same order and hands each element to
 * DouyinSearchDataBean.CREATOR. The writer and reader must stay in step: reordering, adding or
 * dropping a list on one side only makes every later read land on the wrong data.
 */
package com.bradevel.chuangzuoxiu.beans.videos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A null list and an empty list stay distinct after parceling: null writes only the flag 0, while
 * an empty list writes the flag 1 and the count 0.
 */
data class DouyinSearchData(
        @SerializedName("order_status_arr")
        var orderStatusList: ArrayList<DouyinSearchDataBean>? = null,      //订单状态
        @SerializedName("time_type_arr")
        var timeTypeList: ArrayList<DouyinSearchDataBean>? = null,        //时间类型
        @SerializedName("account_type_arr")
        var accountTypeList: ArrayList<DouyinSearchDataBean>? = null,    //账号类型
        @SerializedName("order_ranking_type")
        var orderRankingType: ArrayList<DouyinSearchDataBean>? = null,    //排名类型
        @SerializedName("order_sort_type")
        var orderSortType: ArrayList<DouyinSearchDataBean>? = null      //排序类型
) : Parcelable {

    /**
     * For example, an orderStatusList of two beans writes 1, 2, then the first bean's value and
     * name, then the second bean's value and name, before timeTypeList starts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // This flag is the only marker that lets the reader tell an absent list from an empty one.
        if (orderStatusList == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(orderStatusList!!.size)
            for (bean in orderStatusList!!) {
                // Each bean writes its strings with no header of its own, so the reader must
                // already know the element type and the count written just before.
                bean.writeToParcel(parcel,flags)
            }
        }

        if (timeTypeList == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(timeTypeList!!.size)
            for (bean in timeTypeList!!) {
                bean.writeToParcel(parcel,flags)
            }
        }

        if (accountTypeList == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(accountTypeList!!.size)
            for (bean in accountTypeList!!) {
                bean.writeToParcel(parcel,flags)
            }
        }

        if (orderRankingType == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(orderRankingType!!.size)
            for (bean in orderRankingType!!) {
                bean.writeToParcel(parcel,flags)
            }
        }

        if (orderSortType == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(orderSortType!!.size)
            for (bean in orderSortType!!) {
                bean.writeToParcel(parcel,flags)
            }
        }
    }

    /**
     * Returns 0 because the class holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it rebuilds this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DouyinSearchData> {
        override fun createFromParcel(parcel: Parcel): DouyinSearchData {

            var orderStatusList: ArrayList<DouyinSearchDataBean>? = null
            val hasOrderStatusList = parcel.readInt()
            // Any non-zero flag counts as present, which covers the 1 that the writer uses.
            if (hasOrderStatusList!=0) {
                val orderStatusCount = parcel.readInt()
                // The list is presized with the count read from the parcel, so its capacity
                // matches the number of elements that follow.
                orderStatusList = ArrayList(orderStatusCount)
                for (i in 0 until orderStatusCount) {
                    // Each call consumes exactly the two strings one bean wrote, so the next call
                    // starts on the next element.
                    orderStatusList.add(DouyinSearchDataBean.createFromParcel(parcel))
                }
            }

            var timeTypeList : ArrayList<DouyinSearchDataBean>? = null
            val hasTimeTypeList = parcel.readInt()
            if (hasTimeTypeList!=0) {
                val timeTypeCount = parcel.readInt()
                timeTypeList = ArrayList(timeTypeCount)
                for (i in 0 until timeTypeCount) {
                    timeTypeList.add(DouyinSearchDataBean.createFromParcel(parcel))
                }
            }

            var accountTypeList : ArrayList<DouyinSearchDataBean>? = null
            val hasAccountTypeList = parcel.readInt()
            if (hasAccountTypeList!=0) {
                val accountTypeCount = parcel.readInt()
                accountTypeList = ArrayList(accountTypeCount)
                for (i in 0 until accountTypeCount) {
                    accountTypeList.add(DouyinSearchDataBean.createFromParcel(parcel))
                }
            }

            var orderRankingType : ArrayList<DouyinSearchDataBean>? = null
            val hasOrderRankingType = parcel.readInt()
            if (hasOrderRankingType!=0) {
                val orderRankingCount = parcel.readInt()
                orderRankingType = ArrayList(orderRankingCount)
                for (i in 0 until orderRankingCount) {
                    orderRankingType.add(DouyinSearchDataBean.createFromParcel(parcel))
                }
            }

            var orderSortType : ArrayList<DouyinSearchDataBean>? = null
            val hasOrderSortType = parcel.readInt()
            if (hasOrderSortType!=0) {
                val orderSortCount = parcel.readInt()
                orderSortType = ArrayList(orderSortCount)
                for (i in 0 until orderSortCount) {
                    orderSortType.add(DouyinSearchDataBean.createFromParcel(parcel))
                }
            }
            // The arguments are positional and follow the constructor order, which is also the
            // order in which the lists were read.
            return DouyinSearchData(orderStatusList, timeTypeList, accountTypeList, orderRankingType, orderSortType)
        }

        /**
         * Android calls this when it needs a typed array; every slot starts as null.
         */
        override fun newArray(size: Int): Array<DouyinSearchData?> {
            return arrayOfNulls(size)
        }
    }
}
