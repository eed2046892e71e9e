// Stand-in for the Douyin OpenSDK's MediaContent (not served here): the media of a share.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public IMediaObject mMediaObject;
}
