/*
 * Holds a text stroke's color string and width, which Gson fills from the color and width JSON
 * keys; the class also passes between Android components as a Parcelable.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CCkTextStroke(
   @SerializedName("color")
    var color: String? = null,
   @SerializedName("width")
    var width: Float = 0f
) : Parcelable {
   /**
    * Reads the fields in the order writeToParcel writes them: color first, then width.
    */
   constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readFloat()
   ) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(color)
      parcel.writeFloat(width)
   }

   override fun describeContents(): Int {
      return 0
   }

   /**
    * Android finds this Creator through the CREATOR name when it rebuilds instances from a Parcel.
    */
   companion object CREATOR : Parcelable.Creator<CCkTextStroke> {
      override fun createFromParcel(parcel: Parcel): CCkTextStroke {
         return CCkTextStroke(parcel)
      }

      override fun newArray(size: Int): Array<CCkTextStroke?> {
         return arrayOfNulls(size)
      }
   }
}
