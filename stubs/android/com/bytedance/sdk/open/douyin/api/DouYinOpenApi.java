// Stand-in for the Douyin OpenSDK's DouYinOpenApi (not served here): the bridge to the Douyin app.
package com.bytedance.sdk.open.douyin.api;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.share.Share;

public interface DouYinOpenApi {
    boolean isAppInstalled();

    /** Hands the share to the Douyin app; false when it cannot. */
    boolean share(Share.Request request);

    /** Asks the Douyin app for authorization; false when it cannot. */
    boolean authorize(Authorization.Request request);
}
