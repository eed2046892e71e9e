/*
 * Carries the user record that Gson builds from the backend, and flattens it into a Parcel to pass
 * it between components. writeToParcel and createFromParcel must handle the twelve fields in the
 * same order and with the same encoding, because the Parcel holds no field names.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The logged-in user. Dates are "yyyy-MM-dd HH:mm:ss" strings; VIP needs roleType "2" and an
 * expireAt in the future.
 */
data class UserBean(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("img")
    var img: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("weixin_openid")
    var weixinOpenid: String? = null,
    @SerializedName("expire_at")
    var expireAt: String? = null,
    @SerializedName("expire_experience_vip_at")
    var expireExperienceVipAt: String? = null,
    @SerializedName("private_domain_time")
    var privateDomainTime: String? = null,
    @SerializedName("role_type")
    var roleType: String? = null,
    @SerializedName("change_high_commission")
    var changeHighCommission: Int? = null,//用户高佣设置 0 主动操作 1 自动 2 不操作
    @SerializedName("has_experience_vip_chance")
    var hasExperienceVipChance: Int? = null,
    @SerializedName("one_member_status")
    var oneMemberStatus: Int? = null
) : Parcelable {

    /**
     * Strings in field order; each nullable Int is a 0/1 flag followed by the value when 1.
     * createFromParcel reads in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id goes first as a flag and value, matching the first readNullableInt in
        // createFromParcel.
        writeNullableInt(parcel, id)
        parcel.writeString(name)
        parcel.writeString(img)
        parcel.writeString(mobile)
        parcel.writeString(weixinOpenid)
        parcel.writeString(expireAt)
        parcel.writeString(expireExperienceVipAt)
        parcel.writeString(privateDomainTime)
        parcel.writeString(roleType)
        // The three remaining Int fields come last, in the order of the constructor's last three
        // parameters.
        writeNullableInt(parcel, changeHighCommission)
        writeNullableInt(parcel, hasExperienceVipChance)
        writeNullableInt(parcel, oneMemberStatus)
    }

    /**
     * For example, 5 is written as 1 followed by 5, and null as a single 0, so a real 0 can be
     * told apart from null.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            // The arguments are positional: the twelve reads fill the constructor parameters in
            // declaration order, so a new field must be added at the same place in both methods.
            return UserBean(
                readNullableInt(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                readNullableInt(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel)
            )
        }

        private fun readNullableInt(parcel: Parcel): Int? {
            // Reads the flag and reads a value only when the flag is non-zero, so it consumes one
            // or two ints exactly as writeNullableInt wrote them.
            return if (parcel.readInt() == 0) null else parcel.readInt()
        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }
}
