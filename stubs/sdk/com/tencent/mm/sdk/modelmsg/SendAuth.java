// Stand-in for the old WeChat open SDK: the sign-in request and its answer with the user's profile.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String openId;
        public String nickname;
        public String sex;
        public String city;
        public String province;
        public String country;
        public String language;
        public String headimgurl;
    }
}
