// Stand-in for the Douyin OpenSDK's TitleObject (not served here): the title of a share.
package com.bytedance.sdk.open.aweme.base;

public class TitleObject {
    public String title;
}
