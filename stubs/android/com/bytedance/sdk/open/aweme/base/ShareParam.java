// Stand-in for the Douyin OpenSDK's ShareParam (not served here): extra share settings.
package com.bytedance.sdk.open.aweme.base;

public class ShareParam {
    public TitleObject titleObject;
}
