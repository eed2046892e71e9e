/*
 * Registers the routes of the "app" group: loadInto writes one RouteMeta per path into the map the
 * caller passes, each pointing at an activity class. The map key is the path callers navigate
 * with, while the path stored inside each RouteMeta is a lowercased copy of that key, so the two
 * differ wherever the key has capitals. Every entry shares the same route type, group name, null
 * parameter-type map, priority and extra value; only the key, target class and stored path vary.
 * No fields are kept, so each call writes the same 56 entries again into whatever map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradevel.chuangzuoxiu.ui.activity.AboutMeActivity;
import com.bradevel.chuangzuoxiu.ui.activity.AiBetaSameVideoActivity;
import com.bradevel.chuangzuoxiu.ui.activity.AiClipSameVideoActivity;
import com.bradevel.chuangzuoxiu.ui.activity.BusinessActivity;
import com.bradevel.chuangzuoxiu.ui.activity.CancelAccountActivity;
import com.bradevel.chuangzuoxiu.ui.activity.CckPreDouYinViewActivity;
import com.bradevel.chuangzuoxiu.ui.activity.CheckUpCommissionResultActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ExportVideoActivity;
import com.bradevel.chuangzuoxiu.ui.activity.FeedBackActivity;
import com.bradevel.chuangzuoxiu.ui.activity.FeedBackProductActivity;
import com.bradevel.chuangzuoxiu.ui.activity.GoodDetailInfoActivity;
import com.bradevel.chuangzuoxiu.ui.activity.HomePurchasingActivity;
import com.bradevel.chuangzuoxiu.ui.activity.HowGetUrlHelpActivity;
import com.bradevel.chuangzuoxiu.ui.activity.InviteFriendActivity;
import com.bradevel.chuangzuoxiu.ui.activity.LoginActivity;
import com.bradevel.chuangzuoxiu.ui.activity.MainActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ManageDouyinActivity;
import com.bradevel.chuangzuoxiu.ui.activity.MaterialActivity;
import com.bradevel.chuangzuoxiu.ui.activity.MaterialDownloadInfoActivity;
import com.bradevel.chuangzuoxiu.ui.activity.MaterialInfoActivity;
import com.bradevel.chuangzuoxiu.ui.activity.MaterialManageActivity;
import com.bradevel.chuangzuoxiu.ui.activity.MembercenterActivity;
import com.bradevel.chuangzuoxiu.ui.activity.MusicActivity;
import com.bradevel.chuangzuoxiu.ui.activity.MusicWhiteActivity;
import com.bradevel.chuangzuoxiu.ui.activity.OneClickMakeVideoActivity;
import com.bradevel.chuangzuoxiu.ui.activity.PlayVideoActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ReplaceMaterialActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ResourcePreviewActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ScanHistoryActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ScrollTextActivity;
import com.bradevel.chuangzuoxiu.ui.activity.SearchHistoryActivity;
import com.bradevel.chuangzuoxiu.ui.activity.SearchResultActivity;
import com.bradevel.chuangzuoxiu.ui.activity.SettingActivity;
import com.bradevel.chuangzuoxiu.ui.activity.SettingMoreActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ShowcaseManageActivity;
import com.bradevel.chuangzuoxiu.ui.activity.TypeListKouboActivity;
import com.bradevel.chuangzuoxiu.ui.activity.VideoCreationActivity;
import com.bradevel.chuangzuoxiu.ui.activity.VideoDuplicatesResultActivity;
import com.bradevel.chuangzuoxiu.ui.activity.VideoRemoveDuplicatesActivity;
import com.bradevel.chuangzuoxiu.ui.activity.VideoRemoveDuplicatesBetaActivity;
import com.bradevel.chuangzuoxiu.ui.activity.VideoRemoveDuplicatesSelectActivity;
import com.bradevel.chuangzuoxiu.ui.activity.WebActivity;
import com.bradevel.chuangzuoxiu.ui.activity.WithdrawActivity;
import com.bradevel.chuangzuoxiu.ui.activity.WxLoginActivity;
import com.bradevel.chuangzuoxiu.ui.activity.YiJianChengPianActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ai.ClipWorkDetailActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ai.LinkAnalyzeActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ai.LinkWorkDetailActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ai.PictureTakingResultActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ai.TakePictureOneGetActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ai.VideoAnalysicActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ai.WenAnActivity;
import com.bradevel.chuangzuoxiu.ui.activity.ai.WenAnResultActivity;
import com.bradevel.chuangzuoxiu.ui.activity.picture.EditVideoCoverActivity;
import com.bradevel.chuangzuoxiu.ui.activity.video.VideoEditActivity;
import com.bradevel.chuangzuoxiu.ui.activity.video.VideoRangeClipsActivity;

import java.util.Map;

/**
 * Has no state of its own, so one instance can serve any number of loadInto calls, and two calls
 * into the same map leave it as one call would, since every put uses a fixed key.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Precondition: atlas must be non-null and accept puts, or the first put throws. Keys already
   * present are overwritten by Map.put and keys from other groups are left untouched, so loading
   * into a map that already holds other groups' routes merges the entries rather than replacing
   * the map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Example of the key and path split: the key "/app/GoodDetailInfo" holds a RouteMeta whose
    // stored path is "/app/gooddetailinfo"; in a case-sensitive map such as HashMap, a lookup with
    // the lowercase string misses this entry, so callers must use the key's exact spelling.
    atlas.put("/app/GoodDetailInfo", RouteMeta.build(RouteType.ACTIVITY, GoodDetailInfoActivity.class, "/app/gooddetailinfo", "app", null, -1, Integer.MIN_VALUE));
    // The part after the prefix is all uppercase, so only "/app/HOWGETURLHELP" with that exact
    // casing finds this entry, while the RouteMeta itself reports "/app/howgeturlhelp" as its
    // path.
    atlas.put("/app/HOWGETURLHELP", RouteMeta.build(RouteType.ACTIVITY, HowGetUrlHelpActivity.class, "/app/howgeturlhelp", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/KouBoTypeList", RouteMeta.build(RouteType.ACTIVITY, TypeListKouboActivity.class, "/app/koubotypelist", "app", null, -1, Integer.MIN_VALUE));
    // The last four arguments are the same in every entry: group "app", a null parameter-type map
    // so no parameter types are recorded for any route, a priority of -1 and an extra of
    // Integer.MIN_VALUE. So no route here differs from another in those fields.
    atlas.put("/app/PICKTUREONEGET", RouteMeta.build(RouteType.ACTIVITY, TakePictureOneGetActivity.class, "/app/picktureoneget", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PICKTUREONEGETRESULT", RouteMeta.build(RouteType.ACTIVITY, PictureTakingResultActivity.class, "/app/picktureonegetresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ReplaceSucai", RouteMeta.build(RouteType.ACTIVITY, ReplaceMaterialActivity.class, "/app/replacesucai", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ResourcePreview", RouteMeta.build(RouteType.ACTIVITY, ResourcePreviewActivity.class, "/app/resourcepreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/VIDEOANALYSIC", RouteMeta.build(RouteType.ACTIVITY, VideoAnalysicActivity.class, "/app/videoanalysic", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/VideoCreation", RouteMeta.build(RouteType.ACTIVITY, VideoCreationActivity.class, "/app/videocreation", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/WENANTIQVRESULT", RouteMeta.build(RouteType.ACTIVITY, WenAnResultActivity.class, "/app/wenantiqvresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/YIJIANCHENGPIAN", RouteMeta.build(RouteType.ACTIVITY, YiJianChengPianActivity.class, "/app/yijianchengpian", "app", null, -1, Integer.MIN_VALUE));
    // Key and stored path are identical here because the key is already all lowercase; the same
    // holds for every other all-lowercase key, such as "/app/login" or "/app/web".
    atlas.put("/app/aboutme", RouteMeta.build(RouteType.ACTIVITY, AboutMeActivity.class, "/app/aboutme", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/aiclipesameVideo", RouteMeta.build(RouteType.ACTIVITY, AiClipSameVideoActivity.class, "/app/aiclipesamevideo", "app", null, -1, Integer.MIN_VALUE));
    // A separate key from "/app/aiclipesameVideo" above, pointing to a different activity; the two
    // keys differ only by the "_beta" suffix, so the suffix alone decides which screen a caller
    // reaches.
    atlas.put("/app/aiclipesameVideo_beta", RouteMeta.build(RouteType.ACTIVITY, AiBetaSameVideoActivity.class, "/app/aiclipesamevideo_beta", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/business", RouteMeta.build(RouteType.ACTIVITY, BusinessActivity.class, "/app/business", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/cancelAccount", RouteMeta.build(RouteType.ACTIVITY, CancelAccountActivity.class, "/app/cancelaccount", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/checkresult", RouteMeta.build(RouteType.ACTIVITY, CheckUpCommissionResultActivity.class, "/app/checkresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/clip_work_detail", RouteMeta.build(RouteType.ACTIVITY, ClipWorkDetailActivity.class, "/app/clip_work_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/exportVideo", RouteMeta.build(RouteType.ACTIVITY, ExportVideoActivity.class, "/app/exportvideo", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/app/feedback", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/feedback_product", RouteMeta.build(RouteType.ACTIVITY, FeedBackProductActivity.class, "/app/feedback_product", "app", null, -1, Integer.MIN_VALUE));
    // The short key "/app/history" leads to ScanHistoryActivity, while search history sits under
    // "/app/searchHistory"; the key string, not the class name, picks the screen.
    atlas.put("/app/history", RouteMeta.build(RouteType.ACTIVITY, ScanHistoryActivity.class, "/app/history", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/home_purchasing", RouteMeta.build(RouteType.ACTIVITY, HomePurchasingActivity.class, "/app/home_purchasing", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/inviteFriend", RouteMeta.build(RouteType.ACTIVITY, InviteFriendActivity.class, "/app/invitefriend", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/link_to_work", RouteMeta.build(RouteType.ACTIVITY, LinkAnalyzeActivity.class, "/app/link_to_work", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/link_work_detail", RouteMeta.build(RouteType.ACTIVITY, LinkWorkDetailActivity.class, "/app/link_work_detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
    // The group argument "app" matches the first segment of every key written in this method,
    // "/app/main" included, which keeps all of these routes in one group.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/manageDouyin", RouteMeta.build(RouteType.ACTIVITY, ManageDouyinActivity.class, "/app/managedouyin", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/material", RouteMeta.build(RouteType.ACTIVITY, MaterialActivity.class, "/app/material", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/materialDownloadInfo", RouteMeta.build(RouteType.ACTIVITY, MaterialDownloadInfoActivity.class, "/app/materialdownloadinfo", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/materialInfo", RouteMeta.build(RouteType.ACTIVITY, MaterialInfoActivity.class, "/app/materialinfo", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/materialManage", RouteMeta.build(RouteType.ACTIVITY, MaterialManageActivity.class, "/app/materialmanage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/membercenter", RouteMeta.build(RouteType.ACTIVITY, MembercenterActivity.class, "/app/membercenter", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/music", RouteMeta.build(RouteType.ACTIVITY, MusicActivity.class, "/app/music", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/musicWhite", RouteMeta.build(RouteType.ACTIVITY, MusicWhiteActivity.class, "/app/musicwhite", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/oneClickMakeVideo", RouteMeta.build(RouteType.ACTIVITY, OneClickMakeVideoActivity.class, "/app/oneclickmakevideo", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/playVideo", RouteMeta.build(RouteType.ACTIVITY, PlayVideoActivity.class, "/app/playvideo", "app", null, -1, Integer.MIN_VALUE));
    // Several keys, such as "/app/scroll", "/app/set" and "/app/showcase", are shorter than their
    // class names; the stored path follows the key, not the class.
    atlas.put("/app/scroll", RouteMeta.build(RouteType.ACTIVITY, ScrollTextActivity.class, "/app/scroll", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/searchHistory", RouteMeta.build(RouteType.ACTIVITY, SearchHistoryActivity.class, "/app/searchhistory", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/searchResult", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/app/searchresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/set", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/set", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/settingMore", RouteMeta.build(RouteType.ACTIVITY, SettingMoreActivity.class, "/app/settingmore", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/showcase", RouteMeta.build(RouteType.ACTIVITY, ShowcaseManageActivity.class, "/app/showcase", "app", null, -1, Integer.MIN_VALUE));
    // The key "/app/test" targets WithdrawActivity. Callers name the key, not the class, so
    // changing this key means changing every caller that navigates with it, while renaming the
    // class only changes this line.
    atlas.put("/app/test", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/app/test", "app", null, -1, Integer.MIN_VALUE));
    // Keys may carry more than one segment after the group, as "/app/video/edit" and
    // "/app/video/range_clips" do; the group stays "app", and the extra segments are simply part
    // of the key string.
    atlas.put("/app/video/edit", RouteMeta.build(RouteType.ACTIVITY, VideoEditActivity.class, "/app/video/edit", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/video/range_clips", RouteMeta.build(RouteType.ACTIVITY, VideoRangeClipsActivity.class, "/app/video/range_clips", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/videoPreviewDouyin", RouteMeta.build(RouteType.ACTIVITY, CckPreDouYinViewActivity.class, "/app/videopreviewdouyin", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/videoRemoveDuplicateSelect", RouteMeta.build(RouteType.ACTIVITY, VideoRemoveDuplicatesSelectActivity.class, "/app/videoremoveduplicateselect", "app", null, -1, Integer.MIN_VALUE));
    // The four remove-duplicates keys share a stem and differ by "Select", "Beta" or "Result", or
    // by nothing after the stem. Note that the select key spells "Duplicate" without the trailing
    // "s", so each must be matched character for character.
    atlas.put("/app/videoRemoveDuplicates", RouteMeta.build(RouteType.ACTIVITY, VideoRemoveDuplicatesActivity.class, "/app/videoremoveduplicates", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/videoRemoveDuplicatesBeta", RouteMeta.build(RouteType.ACTIVITY, VideoRemoveDuplicatesBetaActivity.class, "/app/videoremoveduplicatesbeta", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/videoRemoveDuplicatesResult", RouteMeta.build(RouteType.ACTIVITY, VideoDuplicatesResultActivity.class, "/app/videoremoveduplicatesresult", "app", null, -1, Integer.MIN_VALUE));
    // Entries are written in ASCII order of key: uppercase sorts before lowercase, "/" before
    // letters and "_" after uppercase. That is why the "/app/video/" keys come before
    // "/app/videoPreviewDouyin" and "/app/video_cover" follows "/app/videoRemoveDuplicatesResult".
    // The order does not affect lookups, since every key is distinct.
    atlas.put("/app/video_cover", RouteMeta.build(RouteType.ACTIVITY, EditVideoCoverActivity.class, "/app/video_cover", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/web", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/wenantiqv", RouteMeta.build(RouteType.ACTIVITY, WenAnActivity.class, "/app/wenantiqv", "app", null, -1, Integer.MIN_VALUE));
    // This is the last of the 56 puts. All of them use RouteType.ACTIVITY, so every route in this
    // group starts an activity; a route of another kind would need a different RouteType in its
    // build call.
    atlas.put("/app/wxLogin", RouteMeta.build(RouteType.ACTIVITY, WxLoginActivity.class, "/app/wxlogin", "app", null, -1, Integer.MIN_VALUE));
  }
}
