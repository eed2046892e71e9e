/*
 * Holds the app's remote configuration as one object and lets it be passed between Android
 * components as a Parcelable. The @SerializedName keys map JSON fields onto the constructor
 * properties, and many of those properties are nested config objects. writeToParcel and
 * createFromParcel must handle the fields in the same order, because the parcel carries positions
 * and no field names. Each nullable nested object is preceded by an int flag, and the list carries
 * an extra size int, so the reader knows how many values to consume.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments. Fields
 * that are never set keep the defaults shown, for example "1" for appIndexBottomJumpType, "0" for
 * appFenxiao and true for isShowVipIcon.
 */
data class AppConfigBean(
    @SerializedName("is_show_vip_icon")
    var isShowVipIcon:Boolean = true,

    @SerializedName("referer")
    var referer:String? = null,

    @SerializedName("mini_config")
    var miniConfig: MiniConfigBean? = null,

    @SerializedName("app_weapp_tutor_v2_config")
    var app_weapp_tutor_v2_config: MiniConfigBean? = null,

    @SerializedName("app_weapp_tutor_forever_config")
    var app_weapp_tutor_forever_config: MiniConfigBean? = null,

    @SerializedName("app_weapp_tutor_impermanent_config")
    var app_weapp_tutor_impermanent_config: MiniConfigBean? = null,

    @SerializedName("app_weapp_tutor_live_config")
    var app_weapp_tutor_live_config: MiniConfigBean? = null,

    @SerializedName("app_mini_business_config")
    var businessConfig:MiniConfigBean? = null,// 商务合作

    @SerializedName("app_fx_config")
    var appShareConfig:MiniConfigBean? = null,// 账号分享

    @SerializedName("app_wxkf_config")
    var appWxkfConfig: AppWxkfConfig? = null,

    @SerializedName("app_wxkf_config_new")
    var appWxkfConfigNew: AppWxkfConfig? = null,
    //  未付费客服配置
    @SerializedName("app_unpaid_wxkf_config")
    var appUnpaidWxkfConfig: AppWxkfConfig?= null,

    @SerializedName(value = "app_index_bottom_jump_type")
    var appIndexBottomJumpType: String?= "1",

    @SerializedName(value = "version")
    var version: VersionConfigBean?= null,


    @SerializedName(value = "app_fenxiao")
    var appFenxiao: String?= "0",

    @SerializedName(value = "app_fenxiao_url")
    var appfenxiaoUrl: String? = "",  //  分销地址链接

    @SerializedName(value = "app_fenxiao_fx")
    var appfenxiaoFx: String? = "",

    @SerializedName(value = "announcement_popup")
    var announce: AnnouncementPopup? = null,

    @SerializedName("app_jsp_hyh_num")
    var appjsphyh: String = "0",


    @SerializedName("app_dy_fb_url")
    var appDyFbUrl: String = "",

    @SerializedName("app_sy_show")
    var appPrivateShow: String = "0",

    @SerializedName("app_bpb_seg_config")
    var exConfig : ExpConfigBean?=null,
    @SerializedName("app_cloud")
    var appCloud:String = "0",
    @SerializedName("app_sy_show_after_purchase")
    var appPrivateShowAfter: String = "0",

    @SerializedName("app_jtk_guide_config")
    var guideConfigList : ArrayList<GuideConfig>?= null,

    @SerializedName(value = "app_ys_gm_config")
    var vipPayConfig: VIPPayConfig?= null,

    @SerializedName(value = "app_dy_post_enable")
    var appDyPostEnable: String?= "1",

    ) : Parcelable {
    // The companion object is named CREATOR so that Android finds it as the Parcelable creator.
    // Its read order is the contract shared with writeToParcel: reordering, adding or removing a
    // field on one side only shifts every later read and garbles the object.
    companion object CREATOR : Parcelable.Creator<AppConfigBean> {
        override fun createFromParcel(parcel: Parcel): AppConfigBean {
            // Arguments are passed by position in constructor order. Only the flag-guarded values
            // can come back null. The five readString()!! values match the non-null String
            // properties, which writeToParcel always writes as non-null strings.
            return AppConfigBean(
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else MiniConfigBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MiniConfigBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MiniConfigBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MiniConfigBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MiniConfigBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MiniConfigBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MiniConfigBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AppWxkfConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AppWxkfConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AppWxkfConfig.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else VersionConfigBean.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AnnouncementPopup.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<ExpConfigBean>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else arrayListOf<GuideConfig>().apply {
                    // The size int comes after the presence flag. For example, a two-item list is
                    // stored as 1, 2 and then the two elements. An empty list is stored as 1, 0
                    // and comes back as an empty list rather than null.
                    repeat(parcel.readInt()) {
                        // Each element is rebuilt by GuideConfig's creator, which reads from the
                        // current parcel position, so the elements come back in their written
                        // order.
                        add(GuideConfig.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else VIPPayConfig.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, which Parcel fills when it unparcels
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<AppConfigBean?> {
            return arrayOfNulls(size)
        }
    }

    // Writes the fields in exactly the order that createFromParcel reads them.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (isShowVipIcon) 1 else 0)
        parcel.writeString(referer)
        // Presence-flag pattern used for every nullable nested object: 0 alone means null, and 1
        // is followed by the object's own fields. A null miniConfig therefore costs one int, and
        // the reader skips straight to the next flag.
        if (miniConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            miniConfig!!.writeToParcel(parcel, flags)
        }
        if (app_weapp_tutor_v2_config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            app_weapp_tutor_v2_config!!.writeToParcel(parcel, flags)
        }
        if (app_weapp_tutor_forever_config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            app_weapp_tutor_forever_config!!.writeToParcel(parcel, flags)
        }
        if (app_weapp_tutor_impermanent_config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            app_weapp_tutor_impermanent_config!!.writeToParcel(parcel, flags)
        }
        if (app_weapp_tutor_live_config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            app_weapp_tutor_live_config!!.writeToParcel(parcel, flags)
        }
        if (businessConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            businessConfig!!.writeToParcel(parcel, flags)
        }
        if (appShareConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appShareConfig!!.writeToParcel(parcel, flags)
        }
        if (appWxkfConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appWxkfConfig!!.writeToParcel(parcel, flags)
        }
        if (appWxkfConfigNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appWxkfConfigNew?.writeToParcel(parcel, flags)
        }
        if (appUnpaidWxkfConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appUnpaidWxkfConfig?.writeToParcel(parcel, flags)
        }
        // Nullable strings are written directly because writeString accepts null and readString
        // returns it, so these need no flag.
        parcel.writeString(appIndexBottomJumpType)
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            version?.writeToParcel(parcel, flags)
        }
        parcel.writeString(appFenxiao)
        parcel.writeString(appfenxiaoUrl)
        parcel.writeString(appfenxiaoFx)
        if (announce == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            announce?.writeToParcel(parcel, flags)
        }
        // This string and the other non-null String properties are read back with !!. A null
        // reaching them would make unparceling throw.
        parcel.writeString(appjsphyh)
        parcel.writeString(appDyFbUrl)
        parcel.writeString(appPrivateShow)
        // exConfig is written through its own writeToParcel but read back through
        // kotlinx.parcelize's parcelableCreator. The two must agree on ExpConfigBean's layout.
        if (exConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            exConfig!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(appCloud)
        parcel.writeString(appPrivateShowAfter)
        // The list gets both a presence flag and a size, so null and empty stay distinguishable
        // after a round trip.
        if (guideConfigList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(guideConfigList!!.size)
            guideConfigList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (vipPayConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vipPayConfig!!.writeToParcel(parcel, flags)
        }
        // This is the final value in the parcel. A new field must be appended here and at the end
        // of createFromParcel together.
        parcel.writeString(appDyPostEnable)

    }

    // Returns 0 because the parcel contents are flagged as holding no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
