/*
 * Holds the event identifiers passed as eventId to TrackUtil.trackEvent, grouped by screen or
 * feature under comments. Each one is a const val, so its string is inlined into callers at
 * compile time. That string is what gets reported, and it also forms the once-only key
 * track_once_<value> in TrackUtil, so renaming a value resets that flag.
 */
package com.bradevel.chuangzuoxiu.utils

object TrackEventId {

    // 数字化运营
    const val HOME_TOUCH_SY = "num_sy_TapMainsy"
    const val HOME_TOUCH_YU_YUE = "num_sy_TapYuyue"

    /**
     * The outcome of this action has its own ids just below, instead of a single id carrying a
     * result attribute.
     */
    const val NUM_DYSTORE_ADD = "num_dystore_add" // 点击加购商品
    const val NUM_DYSTORE_ADD_SUCCESS = "num_dystore_add_success"
    const val NUM_DYSTORE_ADD_FAILED = "num_dystore_add_failed"
    const val NUM_ZHIFUWANLIU_TAPSY = "num_zhifuwanhui_tapSy"
    const val NUM_DYOAUTH_OPEN = "num_dyoauth_open" // 抖音登录

    const val NUM_DEEPSEEK_USE = "num_DeepSeek_use" // 使用键
    const val NUM_DEEPSEEK_CHANGE = "num_DeepSeek_change" // 换一批
    const val NUM_DEEPSEEK_RETRY = "num_DeepSeek_retry" // 刷新按钮


    // 去重
    const val HOME_TOUCH_QUCHONG = "home_touch_quchong"
    const val QUCHONG_TOUCH_LINK = "quchong_touch_link"
    const val QUCHONG_TOUCH_LOCAL = "quchong_touch_local"
    const val QUCHONG_TOUCH_START = "quchong_touch_start"
    const val QUCHONG_TOUCH_SAVE = "quchong_touch_save"
    const val PREVIEW_TOUCH_QUCHONG = "preview_touch_quchong"

    // 下载
    const val HOME_TOUCH_DOWNLOAD = "home_touch_download"

    // 剪同款
    const val HOME_TOUCH_JTK = "home_touch_jtk"
    const val HOME_LIST_TOUCH_PRODUCT = "home_list_touch_product"

    const val JTK_TOUCH_GETLINK = "jtk_touch_getlink"
    const val JTK_TOUCH_PASTE = "jtk_touch_paste"
    const val JTK_TOUCH_FUC = "jtk_touch_fuc"
    const val JTK_TOUCH_START = "jtk_touch_start"
    const val JTK_RESULT_PAGE = "jtk_result_page"
    const val JTK_RESULT_KTHY = "jtk_result_kthy"
    const val JTK_RESULT_WANLIU_FREE = "jtk_result_wanliu_free"
    const val JTK_YULAN_HUIYUAN_WANHUI = "jtk_yulan_huiyuan_wanhui"  // 预览页面，会员挽留
    const val JTK_YULAN_AD = "jtk_yulan_ad"
    const val JTK_RESULT_WANLIU_KTHY = "jtk_result_wanliu_kthy"
    const val JTK_LIST_TOUCH_PRODUCT = "jtk_list_touch_product"
    const val JTK_TOUCH_TUTORIAL = "jtk_touch_tutorial"

    // 去图
    const val HOME_TOUCH_QUTU = "home_touch_qutu"
    const val QUTU_TOUCH_GET_PIC = "qutu_touch_get_pic"
    const val QUTU_GET_SUCCESS = "qutu_get_success"

    // 去文案
    const val HOME_TOUCH_WENAN = "home_touch_wenan"
    const val WENAN_TOUCH_GET_WENAN = "wenan_touch_get_wenan"
    const val WENAN_GET_SUCCESS = "wenan_get_success"

    // 成品合辑
    const val HOME_TOUCH_YCHJ = "home_touch_ychj"
    const val YCHJ_TOUCH_HELP = "ychj_touch_help"
    const val YCHJ_TOUCH_START = "ychj_touch_start"
    const val YCHJ_RESULT_PAGE = "ychj_result_page"
    const val YCHJ_RESULT_KTHY = "ychj_result_kthy"
    const val YCHJ_RESULT_WANLIU_FREE = "ychj_result_wanliu_free"
    const val YCHJ_RESULT_WANLIU_KTHY = "ychj_result_wanliu_kthy"
    const val YCHJ_LIST_TOUCH_PRODUCT = "ychj_list_touch_product"

    /**
     * The order of constants within a section has no effect; only the string value matters, so new
     * ids can be added anywhere.
     */
    const val YCHJ_TOUCH_NEXT = "ychj_touch_next"
    const val YCHJ_TOUCH_COPY_LINK = "ychj_touch_copy_link"
    const val YCHJ_TOUCH_BGM = "ychj_touch_bgm"
    const val YCHJ_TOUCH_ZIMU = "ychj_touch_zimu"
    const val YCHJ_TOUCH_KOUBO_CHANGE = "ychj_touch_koubo_change"
    const val YCHJ_TOUCH_TITLE_CHANGE = "ychj_touch_title_change" // 题目改变

    // 预览与分享
    const val PREVIEW_TOUCH_EDIT = "preview_touch_edit"
    const val PREVIEW_TOUCH_SAVE = "preview_touch_save"
    const val PREVIEW_TOUCH_DOUYIN = "preview_touch_douyin"
    const val PREVIEW_TOUCH_LINK = "preview_touch_link"
    /**
     * This id sits under the preview section but uses the ychj_ prefix; sections are comments only
     * and place no constraint on the value.
     */
    const val YCHJ_TOUCH_VOICE = "ychj_touch_voice"  // 变声类型

    // 控制台载入页
    const val JSP_YULAN_HUIYUAN_WANHUI = "jsp_yulan_huiyuan_wanhui" // 控制台载入面，会员挽留
    const val JSP_YULAN_AD = "jsp_yulan_ad"

    // BottomTabs
    const val NUM_BOTTOM_TAB = "num_bottom_tab"

    // 我的页面
    const val MINE_TOUCH_VIP = "mine_touch_vip"
    const val MINE_TOUCH_SHARE = "mine_touch_share"
    const val MINE_TOUCH_CUSTOMER_SERVICE = "mine_touch_customer_service"
    const val MINE_TOUCH_BUSINESS = "mine_touch_business"
    const val MINE_TOUCH_ABOUTUS = "mine_touch_aboutus"
    const val MINE_TOUCH_SETTING = "mine_touch_setting"
    const val MINE_TOUCH_CLEARCACHE = "mine_touch_clearcache"
    const val MINE_TOUCH_FEEDBACK = "mine_touch_feedback"

    // 同款片段
    const val HOME_TOUCH_SEARCH = "home_touch_search"
    const val SUCAI_TOUCH_SEARCH = "sucai_touch_search"
    /**
     * There is one id per sort option, so each option is counted as its own event.
     */
    const val FILTER_TOUCH_SALES = "filter_touch_sales"
    const val FILTER_TOUCH_MONEY = "filter_touch_money"
    const val FILTER_TOUCH_TIME = "filter_touch_time"
    const val FILTER_TOUCH_ZONGHE = "filter_touch_zonghe"
    const val SUCAI_LIST_TOUCH_DOWNLOAD_SUCAI = "sucai_list_touch_download_sucai"
    const val SUCAI_TOUCH_COPY_LINK = "sucai_touch_copy_link"
    const val SUCAI_TOUCH_DOWNLOAD = "sucai_touch_download"
}
