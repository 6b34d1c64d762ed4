// Stand-in for the old WeChat open SDK: no WeChat app here; requests are kept, shares printed, and sign-in is answered from system properties.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

public class WXAPIFactory {
    /** The last request any IWXAPI sent. */
    public static BaseReq lastReq;
    private static IWXAPIEventHandler handler;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return id != null;
            }

            /**
             * A sign-in request is answered, on the main looper, to the handler that handleIntent
             * kept: with the wechat.* system properties when wechat.openid is set (not empty), else denied.
             */
            @Override
            public boolean sendReq(BaseReq req) {
                lastReq = req;
                System.out.println("(WeChat stand-in) " + req.getClass().getSimpleName() + " sent");
                if (req instanceof SendMessageToWX.Req) {
                    SendMessageToWX.Req share = (SendMessageToWX.Req) req;
                    WXMediaMessage.IMediaObject page = share.message.mediaObject;
                    System.out.println("(WeChat stand-in) share to scene " + share.scene + (share.scene == SendMessageToWX.Req.WXSceneTimeline
                            ? " (timeline)" : " (session)") + ": title \"" + share.message.title + "\", description \""
                            + share.message.description + "\", page " + (page instanceof WXWebpageObject ? ((WXWebpageObject) page).webpageUrl : page));
                }
                final IWXAPIEventHandler target = handler;
                if (req instanceof SendAuth.Req && target != null) {
                    final SendAuth.Resp resp = new SendAuth.Resp();
                    resp.openId = System.getProperty("wechat.openid");
                    if (resp.openId == null || resp.openId.isEmpty()) {
                        resp.errCode = -4;
                    } else {
                        resp.nickname = System.getProperty("wechat.nickname");
                        resp.sex = System.getProperty("wechat.sex");
                        resp.city = System.getProperty("wechat.city");
                        resp.province = System.getProperty("wechat.province");
                        resp.country = System.getProperty("wechat.country");
                        resp.language = System.getProperty("wechat.language");
                        resp.headimgurl = System.getProperty("wechat.headimgurl");
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            target.onResp(resp);
                        }
                    });
                }
                // Always true here, even with no WeChat app installed, whereas the real SDK can
                // return false.
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
                // The intent is ignored: unlike the WeChat SDK, which reads WeChat's answer from
                // the intent and calls the handler, this only keeps the handler for later sign-in
                // answers.
                handler = eventHandler;
                return eventHandler != null;
            }
        };
    }
}
