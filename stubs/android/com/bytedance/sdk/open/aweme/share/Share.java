// Stand-in for the Douyin OpenSDK's Share (not served here): a share request.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.ShareParam;

public class Share {
    public static class Request {
        public MediaContent mMediaContent;
        public ShareParam shareParam;
    }
}
