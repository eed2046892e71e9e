/*
 * Holds the result of a login: the token, its token type and the user, mapped from JSON by Gson
 * and passed between Android components as a Parcel. The user is nested into the same Parcel by
 * UserBean's own writer and CREATOR, behind a 0/1 presence flag. The reader must therefore consume
 * the flag, then UserBean's fields, before the token type. Equality and hashing cover token, user
 * and tokenType, the user through UserBean's own equals and hashCode.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoginBean(
  @SerializedName("token")
    val token:String?,
    @SerializedName("user")
    var user: UserBean?,
    @SerializedName("token_type")
    val tokenType:String?):Parcelable{
    companion object CREATOR : Parcelable.Creator<LoginBean> {
        override fun createFromParcel(parcel: Parcel): LoginBean {
            return LoginBean(
                parcel.readString(),
                if(parcel.readInt()==0){
                    null
                } else{
                    UserBean.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoginBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        if(user==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // UserBean writes at the current position so that UserBean.CREATOR can read from the
            // same spot. Its write and read order must stay in step, or tokenType would be read
            // from the wrong bytes.
            user!!.writeToParcel(parcel,flags)
        }
        parcel.writeString(tokenType)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginBean) return false

        if (token != other.token) return false
        if (user != other.user) return false
        if (tokenType != other.tokenType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (tokenType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoginBean(token=$token, user=$user, tokenType=$tokenType)"
    }
}
