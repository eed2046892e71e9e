// Stand-in for the Douyin OpenSDK's IMediaObject (not served here): a kind of shared media.
package com.bytedance.sdk.open.aweme.base;

public interface IMediaObject {
}
