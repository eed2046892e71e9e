// Stand-in for the Douyin OpenSDK's Authorization (not served here): an authorization request.
package com.bytedance.sdk.open.aweme.authorize.model;

public class Authorization {
    public static class Request {
        public String scope;
    }
}
