/*
 * Holds the ARouter path strings used to open the app's screens, plus the list of paths that the
 * login interceptor lets through without a login. Every path starts with "/app/", which ARouter
 * reads as the route group. Navigating with a constant reaches only a screen whose route uses the
 * same string. The string value, not the constant name, is what must match, as with SCAN_HISTORY,
 * whose path is "/app/history".
 */
package com.bradevel.chuangzuoxiu.utils

/**
 * ARouter路由地址
 */
object RouterPath {

    const val MAIN = "/app/main"
    /**
     * LOGIN and WECHAT_LOGIN are in UnnecessaryLoginRouters, so both open while logged out.
     */
    const val LOGIN = "/app/login"
    const val SET = "/app/set"
    const val CANCELACCOUNT = "/app/cancelAccount"
    const val INVITE_FRIEND = "/app/inviteFriend"
    const val MEMBERCENTER = "/app/membercenter"

    //视频编辑
    const val VIDEO_EDIT = "/app/video/edit"
    const val EDIT_VIDEO_COVER = "/app/video_cover"

    // 同步抖音账号
    const val MANAGE_DOUYIN_ACCOUNT = "/app/manageDouyin"
    //换视频
    const val videoRemoveDuplicateSelect = "/app/videoRemoveDuplicateSelect"
    const val videoRemoveDuplicatesBeta = "/app/videoRemoveDuplicatesBeta"
    const val videoRemoveDuplicates = "/app/videoRemoveDuplicates"
    const val videoRemoveDuplicatesResult = "/app/videoRemoveDuplicatesResult"


    //文案提取 extractWorkCopywriting
    const val WENANTIQV = "/app/wenantiqv"
    /**
     * Path strings are compared exactly, not case-folded, so this upper-case path must be matched
     * letter for letter.
     */
    const val WENANTIQVRESULT = "/app/WENANTIQVRESULT"

    //视频去重
    const val VideoCreation = "/app/VideoCreation"

    //换素材
    const val ReplaceSucai = "/app/ReplaceSucai"
    const val ResourcePreview = "/app/ResourcePreview"

    //视频proi去重
    const val PICKTUREONEGET = "/app/PICKTUREONEGET"
    const val PICKTUREONEGETRESULT = "/app/PICKTUREONEGETRESULT"
    const val VIDEOPREVIEWDOUYIN = "/app/videoPreviewDouyin"

    const val VIDEOANALYSIC = "/app/VIDEOANALYSIC"
    const val VIDEO_RANGE_CLIPS = "/app/video/range_clips"
    //材料卡
    const val test = "/app/test"
    const val GoodDetailInfo = "/app/GoodDetailInfo"
    const val HomePurchasing = "/app/home_purchasing"
    const val KouBoTypeList = "/app/KouBoTypeList"

    //素材 audio music
    const val MUSIC = "/app/music"
    const val MUSICWhite= "/app/musicWhite"

    //扫一扫
    const val SCAN_HISTORY = "/app/history"

    //自动滚播放视频
    const val SCROLL = "/app/scroll"


    //一键成片
    const val ONECLICKMAKEVIDEO = "/app/oneClickMakeVideo"

    const val YIJIANCHENGPIAN = "/app/YIJIANCHENGPIAN"

    //AICLIPESAMEVIDEO
    const val AICLIPESAMEVIDEO = "/app/aiclipesameVideo"
    const val AICLIPESAMEVIDEO_BETA = "/app/aiclipesameVideo_beta"

    const val EXPORTVIDEO = "/app/exportVideo"


    //材料库
    const val MATERIAL_MANAGE = "/app/materialManage"
    const val MATERIAL_DOWN_LOAD_INFO = "/app/materialDownloadInfo"
    /**
     * MATERIAL_INFO opens without a login, while MATERIAL_MANAGE and MATERIAL_DOWN_LOAD_INFO need
     * one.
     */
    const val MATERIAL_INFO = "/app/materialInfo"
    //播放视频
    const val playVideo = "/app/playVideo"

    //微信登录
    const val WECHAT_LOGIN = "/app/wxLogin"

    //拆条成功
    const val CHECK_RESULT = "/app/checkresult"

    //链接做视频
    const val LINK_TO_WORK = "/app/link_to_work"
    const val LINK_TO_WORK_DETAIL = "/app/link_work_detail"

    //切片链接做视频详情
    const val CLIP_TO_WORK_DETAIL = "/app/clip_work_detail"

    //信息反馈
    const val FEED_BACK = "/app/feedback"
    const val FEED_BUSINESS = "/app/business"
    const val FEED_BACK_PRODUCT = "/app/feedback_product"

    //搜索
    const val SEARCH_RESULT = "/app/searchResult"
    const val SEARCH_HISTORY = "/app/searchHistory"

    //高清案例
    const val MATERIAL = "/app/material"

    //案例展示管理界面
    const val SHOWCASE_MANAGE = "/app/showcase"

    const val ABOUTME = "/app/aboutme"
    //更多设置
    const val SETTING_MORE = "/app/settingMore"


    const val HOWGETURLHELP = "/app/HOWGETURLHELP"


    /**
     * web, MAIN and VIDEO_EDIT also skip the login check. Any new route requires login unless it
     * is added to UnnecessaryLoginRouters, which is checked by string equality against
     * postcard.path.
     */
    const val web = "/app/web"


    /**
     * 无需登录的路由
     */
    val UnnecessaryLoginRouters = arrayOf(
        MAIN,
        LOGIN,
        VIDEO_EDIT,
        WECHAT_LOGIN,
        web,
        MATERIAL_INFO
    )
}
