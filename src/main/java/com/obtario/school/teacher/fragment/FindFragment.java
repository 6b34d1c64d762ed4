/*
 * Hosts a tab that shows an embedded hybrid web page. The page runs on an EntryProxy runtime,
 * which this fragment creates once and then feeds its lifecycle and activity-result events. When
 * the runtime finishes init, WebappModeListener creates the page from the activity's find URL.
 * After each finished load it tests the current URL to set the toolbar title, the close, share and
 * back controls, the bottom bar and the share text. The static title, desc, img and link fields
 * feed the share dialog, which sends a WeChat webpage message or copies the link. Static JSON
 * handlers start video or shop screens through the static mainActivity reference.
 */
package com.obtario.school.teacher.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.MainActivity;
import com.obtario.school.teacher.activity.schoolHead.PlayLechengVideoActivity;
import com.obtario.school.teacher.activity.schoolHead.PlayVideoActivity;
import com.obtario.school.teacher.activity.schoolHead.ShiNiuShop;
import com.obtario.school.teacher.common.BaseFragment;
import com.obtario.school.teacher.common.MyApplication;
import com.obtario.school.teacher.jbean.JMengmengboURlBean;
import com.obtario.school.teacher.jbean.JWechatShareBean;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.ui.PopupDialog;
import com.obtario.school.teacher.ui.ShareWechatDialog;
import com.obtario.school.teacher.utils.HttpUtils;
import com.obtario.school.teacher.utils.LogUtils;
import com.obtario.school.teacher.utils.ThreadUtil;

import io.dcloud.EntryProxy;
import io.dcloud.common.DHInterface.ICore;
import io.dcloud.common.DHInterface.ISysEventListener;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.IWebviewStateListener;
import io.dcloud.common.util.ReflectUtils;
import io.dcloud.feature.internal.sdk.SDK;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.ByteArrayOutputStream;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public class FindFragment extends BaseFragment {
    /**
     * Static so the static JSON handlers at the end of the class can start activities. It is
     * reassigned on each onCreateView.
     */
    public static MainActivity mainActivity;
    public IWXAPI api;
    /**
     * Share text used by the whole class. These four fields are written by the page-finished
     * callback for some URLs and by getInfo. shareWebPage and the copy-link item read them. When
     * img is empty, the message is sent without a thumbnail.
     */
    static String title = "";
    static String desc = "";
    static String img = "";
    static String link = "";
    /**
     * Gate for OpenMengmengbo. It is cleared when a player screen is opened and set again only by
     * MyBroadCastReceiver. A second request before that broadcast only shows a toast.
     */
    public static Boolean isvideodestory = true;
    public WebView webviewInstance;
    @BindView(R.id.ctb_toolbar)
    public CustomToolbar ctbToolbar;
    @BindView(R.id.progressBar1)
    public ProgressBar pg1;
    @BindView(R.id.js_contaner_find)
    FrameLayout jsContainer;
    @BindView(R.id.ib_close)
    ImageButton tv_close;
    @BindView(R.id.ib_share)
    public ImageButton ibShare;
    public EntryProxy mEntryProxy = null;
    /**
     * Set in onDestroy after the runtime is stopped. onStart checks it, calls setSelect(0) and
     * then setSelect(1) on the activity, and clears it.
     */
    public boolean ismProxyStop = false;
    /**
     * True on every page except the find home URL. The back key and toolbar navigation only call
     * goBack while it is true.
     */
    boolean canGoback = false;
    public boolean schoolShowLoading = false;
    boolean onCreate = false;
    private PopupDialog mDialog;
    private Onlodedlistener onlodedlistener;
    private Dialog dialog;
    private MyBroadCastReceiver mReceiver;
    private WebappModeListener wm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.fragment_find, null);
        // Binding must come before initFragment, which sets listeners on the bound tv_close and
        // ctbToolbar views.
        ButterKnife.bind(this, view);
        initFragment();
        // The share dialog is built once per view and reused by every showShareWechatDialog call.
        dialog = new ShareWechatDialog(getActivity(), R.style.NoTitleDialog);
        dialog.setCanceledOnTouchOutside(true);
        mainActivity = (MainActivity) getActivity();
        MyApplication.findFragment = this;
        // The proxy is built once per fragment instance. A repeated onCreateView on the same
        // instance reuses it instead of starting a second runtime, and moves its page into the
        // new container.
        if (mEntryProxy == null) {
            // The listener keeps the container so that its page callback can attach the web page
            // there once the runtime reports back.
            wm = new WebappModeListener(getActivity(), jsContainer);
            mEntryProxy = EntryProxy.init(getActivity(), wm);
            mEntryProxy.onCreate(getActivity(), savedInstanceState, SDK.IntegratedMode.WEBVIEW, null);
            ismProxyStop = false;
            LogUtils.d("dbg,FindFragmentOnCreate");
        } else {
            // A rebuilt view gets a new container. Later attaches go there, and the existing page
            // view is first removed from its old parent before SDK.attach places it in the new
            // one.
            wm.mRootView = jsContainer;
            if (wm.webview != null) {
                View page = wm.webview.obtainFrameView().obtainMainView();
                ((ViewGroup) page.getParent()).removeView(page);
                SDK.attach(jsContainer, wm.webview);
            }
        }
        // One receiver is registered on the activity, on the first onCreateView; onDestroy
        // unregisters it.
        if (mReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("obtario_school_teacher_destoryvideo");
            mReceiver = new MyBroadCastReceiver();
            mainActivity.registerReceiver(mReceiver, filter);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result to the runtime as an onActivityResult system event, with the arguments
        // in the order requestCode, resultCode, data. It relies on mEntryProxy having been created
        // in onCreateView.
        mEntryProxy.onActivityExecute(getActivity(),
                ISysEventListener.SysEventType.onActivityResult,
                new Object[]{requestCode, resultCode, data});
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only true after onDestroy stopped the runtime, so a normal start skips the setSelect
        // calls.
        if (ismProxyStop) {
            mainActivity.setSelect(0);
            mainActivity.setSelect(1);
            ismProxyStop = false;
        }
        // The WeChat handle is created and registered again on every onStart. shareWebPage sends
        // through it, so sharing depends on onStart having run.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the runtime and marks it stopped for the next onStart. It also unregisters the
        // receiver that the first onCreateView registered.
        mEntryProxy.onStop(getActivity());
        ismProxyStop = true;
        mainActivity.unregisterReceiver(mReceiver);
        LogUtils.d("dbg,FindFragmentOnDestroy");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are forwarded to the runtime with the host activity.
        mEntryProxy.onResume(getActivity());

    }

    @Override
    public void onPause() {
        super.onPause();
        mEntryProxy.onPause(getActivity());
    }


    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Receives the runtime's core status callbacks. Once the core finishes init, it creates the
     * web page, attaches it to mRootView and keeps the toolbar and bottom bar in step with each
     * loaded URL.
     */
    class WebappModeListener implements ICore.ICoreStatusListener {

        /**
         * Container the page is attached to. onCreateView points it at the new container whenever
         * the fragment's view is rebuilt.
         */
        ViewGroup mRootView = null;
        Activity activity;
        /**
         * Null until onCoreInitEnd runs. onCreateView only moves the page when this is set.
         */
        IWebview webview = null;
        String Url = "";

        public WebappModeListener(Activity activity1, ViewGroup rootView) {
            activity = activity1;
            mRootView = rootView;
        }

        @Override
        public void onCoreReady(ICore coreHandler) {
            SDK.initSDK(coreHandler);
            SDK.requestAllFeature();
        }

        @Override
        public boolean onCoreStop() {
            return false;
        }

        @Override
        public void onCoreInitEnd(ICore coreHandler) {
            String appid = "test";
            // The start URL comes from the activity's h5Util. The close button and the
            // back-to-find paths reuse the same URL.
            Url = mainActivity.h5Util.getFind();
            webview = SDK.createWebview(activity, Url, appid, new IWebviewStateListener() {
                @Override
                public Object onCallBack(int pType, Object pArgs) {
                    // Callback types are handled by value. -1 attaches the new page hidden, 0
                    // shows the progress bar, 1 runs the after-load updates, and 3 updates
                    // progress. Any other value is ignored, and null is always returned.
                    switch (pType) {
                        case -1: {
                            //隐藏里面的web,需要切换到这个界面的时候直接show，而不是隐藏这里
                            ((IWebview) pArgs).obtainFrameView().obtainMainView().setVisibility(View.INVISIBLE);
                            // The page goes into the container held at this moment, which is the
                            // one onCreateView last set.
                            SDK.attach(mRootView, (IWebview) pArgs);
                            break;
                        }
                        case 0: {
                            pg1.setVisibility(View.VISIBLE);
                        } break;
                        case 1: {
                            // The listener is notified first, before any toolbar or button change.
                            // It must have been set through setOnlodedlistener before this load
                            // finishes.
                            onlodedlistener.finish();
                            LogUtils.d("dbg:title=" + webviewInstance.getTitle() + webviewInstance.getUrl());

                            // The URL tests that follow are separate substring checks run in
                            // order, not exclusive cases. A URL that matches several ends with the
                            // title from the last match. For example, a details URL that also
                            // contains FamilyActivity ends up titled by the FamilyActivity branch.
                            if (webviewInstance.getUrl().contains("www.campus-app.example/v3/dist/index.html#/find/ParentsSchool")) {
                                ctbToolbar.setCustomTitle("爸妈学堂");

                            }
                            if (webviewInstance.getUrl().contains("www.campus-app.example/v3/dist/index.html#/find/parentChildTopic")) {
                                ctbToolbar.setCustomTitle("话题社区");
                                ibShare.setVisibility(View.VISIBLE);

                            }
                            if (webviewInstance.getUrl().contains("http://www.campus-app.example/v3/dist/index.html#/find/details")) {
                                ctbToolbar.setCustomTitle("详情");
                                ibShare.setVisibility(View.VISIBLE);

                            }
                            // Only this branch and the find home branch rewrite the share text.
                            // Other pages keep whatever getInfo or an earlier page left in the
                            // static fields.
                            if (webviewInstance.getUrl().contains("FamilyAudioVisual")) {
                                ctbToolbar.setCustomTitle("亲子视听");
                                title = "晨曦学园——亲子视听";
                                desc = "亲子视听,儿童动画，妈妈电台，各类儿歌";
                                img = "http://images.campus-app.example/GrowthRecord/59f85c52734939.49618378.jpg";
                                link = webviewInstance.getUrl();
                                ibShare.setVisibility(View.VISIBLE);
                            }
                            if (webviewInstance.getUrl().contains("FamilyActivity")) {
                                ctbToolbar.setCustomTitle("亲子活动");
                                ibShare.setVisibility(View.VISIBLE);
                            }
                            if (webviewInstance.getUrl().contains("youzan")) {
                                ctbToolbar.setCustomTitle("晨曦学园旗舰店");
                                ibShare.setVisibility(View.VISIBLE);
                            }
                            // The branch below runs after this one and sets the close and share
                            // buttons again for every URL other than the find home.
                            if (webviewInstance.getUrl().contains("HealthManager")) {
                                tv_close.setVisibility(View.GONE);
                                ibShare.setVisibility(View.GONE);
                                LogUtils.d("dbg:tvclose Gone");
                            }
                            // The find home URL is treated as the root: back is turned off, the
                            // close button and navigation icon are removed, and the bottom bar is
                            // shown. Every other URL enables back, hides the bottom bar and shows
                            // the left arrow.
                            if (webviewInstance.getUrl().contains("http://www.campus-app.example/v3/dist/index.html#/find?phoid=")) {
                                ctbToolbar.setCustomTitle("发现");
                                desc = "精品推荐，劲爆福利，为您孩子的成长保驾护航";
                                title = "晨曦学园 — 发现";
                                img = "http://images.campus-app.example/GrowthRecord/59f85c52734939.49618378.jpg";
                                link = webviewInstance.getUrl();
                                canGoback = false;
                                tv_close.setVisibility(View.GONE);
                                ctbToolbar.setNavigationIcon(null);
                                mainActivity.mainBottom.setVisibility(View.VISIBLE);
                            } else {
                                // When the activity's isSchoolThenJumpInside is 1, both buttons
                                // are hidden whatever the page. Otherwise both are shown.
                                if (mainActivity.isSchoolThenJumpInside == 1) {
                                    tv_close.setVisibility(View.GONE);
                                    ibShare.setVisibility(View.GONE);
                                }
                                else  {
                                    tv_close.setVisibility(View.VISIBLE);
                                    ibShare.setVisibility(View.VISIBLE);
                                }
                                canGoback = true;
                                mainActivity.mainBottom.setVisibility(View.GONE);
                                ctbToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_left));
                            }

                            LogUtils.d("webviewInstance.getUrl()==" + webviewInstance.getUrl());
                            pg1.setVisibility(View.GONE);
                            // The page has been hidden since it was attached, so it first appears
                            // only after a load finishes.
                            webview.obtainFrameView().obtainMainView().setVisibility(View.VISIBLE); //显示出来里面的Webview

                        } break;
                        case 3: {
                            pg1.setVisibility(View.VISIBLE);
                            // The progress value is read as pArgs.hashCode(). At 95 or more the
                            // bar is hidden again: 60 shows the bar at 60, while 97 hides it.
                            pg1.setProgress(pArgs.hashCode());
                            int i = pArgs.hashCode();
                            LogUtils.d("hhh" + String.valueOf(i));
                            if (i >= 95) {
                                pg1.setVisibility(View.GONE);
                            }
                        }
                        break;
                        default:
                            break;
                    }
                    return null;
                }
            });
            // The Android WebView inside the page. The other methods read it, so they depend on
            // this line having run.
            webviewInstance = webview.obtainWebview();
            webviewInstance.setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the down event is handled, so one press acts once. The up event and
                    // every other key return false.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // With isSchoolThenJumpInside at 1, back resets to find on any page. It
                        // sends the runtime a new intent with the find URL under "address", shows
                        // the bottom bar, selects 0 and clears the flag.
                        if (mainActivity.isSchoolThenJumpInside == 1) {
                            LogUtils.d("geturl11="+webviewInstance.getUrl());
                            Intent intent = new Intent();
                            intent.putExtra("address", mainActivity.h5Util.getFind());
                            mEntryProxy.onNewIntent(getActivity(), intent);
                            mainActivity.mainBottom.setVisibility(View.VISIBLE);
                            mainActivity.setSelect(0);
                            mainActivity.isSchoolThenJumpInside = 0;
                            return true;

                        }
                        else {
                            // Otherwise it goes back only when off the find home. On the home page
                            // the key is left unhandled, so the host activity can act on it.
                            if (canGoback) {
                                webviewInstance.goBack();

                                return true;
                            }
                        }
                    }
                    return false;
                }
            });
        }
    }

    private void initFragment() {

        // Only swaps the background on press and release. Returning false lets the click still
        // reach the post handler that the binding set up.
        tv_close.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundResource(R.color.alertview_bgColor_overlay);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.setBackgroundResource(R.color.white_ffffff);

                }

                return false;
            }
        });

        ctbToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the handler for click tracing. Exit must stay
                // the last statement.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // With isSchoolThenJumpInside at 1, NoticeDetail pages go back. Inside the campus
                // v3 branch, a URL that also contains the PrimarySchoolWeChat path goes back,
                // while any other v3 URL resets to find as the back key does, and also shows
                // share. Any remaining URL goes back.
                if (mainActivity.isSchoolThenJumpInside == 1) {
                    if (webviewInstance.getUrl().contains("NoticeDetail")) {
                        webviewInstance.goBack();
                    }
                    else if (webviewInstance.getUrl().contains("www.campus-app.example/v3")) {
                        if (webviewInstance.getUrl().contains("www.campus-app.example/PrimarySchoolWeChat")) {
                            webviewInstance.goBack();
                        }
                        else {
                            LogUtils.d("geturl11=" + webviewInstance.getUrl());
                            Intent intent = new Intent();
                            intent.putExtra("address", mainActivity.h5Util.getFind());
                            ibShare.setVisibility(View.VISIBLE);
                            mEntryProxy.onNewIntent(getActivity(), intent);
                            mainActivity.mainBottom.setVisibility(View.VISIBLE);
                            mainActivity.setSelect(0);
                            mainActivity.isSchoolThenJumpInside = 0;
                        }
                    }
                    else {
                        webviewInstance.goBack();
                    }
                }
                else if (canGoback) {
                    webviewInstance.goBack();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * Each call shows the same dialog and replaces the list's item listener. Position 0 shares to
     * a chat session, 1 to the timeline and 2 copies the link. Every click first dismisses the
     * dialog, so any other position only dismisses it.
     */
    public void showShareWechatDialog() {
        dialog.show();
        HListView hlvDialog = (HListView) dialog.findViewById(R.id.hlv_dialog);
        hlvDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                dialog.dismiss();
                if (i == 0) {
                    // 朋友
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    shareWebPage(req);
                } else if (i == 1) {
                    // 朋友圈
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    shareWebPage(req);
                } else if (i == 2) {
                    //复制链接
                    ClipboardManager cm = (ClipboardManager)
                            getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

                    // This copies the static link, which can differ from the live page URL that
                    // shareWebPage sends.
                    cm.setText(link);
                    Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void shareWebPage(final SendMessageToWX.Req req) {
        WXWebpageObject webpage = new WXWebpageObject();
        // The shared address is the WebView's current URL, while title and description come from
        // the static fields.
        webpage.webpageUrl = webviewInstance.getUrl();
        final WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = title;
        msg.description = desc;
        // With no image, the request is sent at once on the calling thread.
        if (img.equals("")) {
            req.message = msg;
            api.sendReq(req);
        } else {
            // Glide's get() blocks until the image loads, so it runs on a separate thread. If
            // loading fails, the stack trace is printed and the page is sent without a thumbnail.
            ThreadUtil.getInstance().executeNewThread(new TimerTask() {
                @Override
                public void run() {
                    try {
                        Bitmap myBitmap = Glide.with(ReflectUtils.getApplicationContext()).
                                load(img).
                                asBitmap().
                                centerCrop().
                                into(100, 100).
                                get();
                        // The thumbnail is a 100 by 100 center-cropped bitmap, stored as PNG
                        // bytes.
                        msg.thumbData = bmpToByteArray(myBitmap);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                    // This runs after both the success and the caught failures, so each share
                    // sends exactly one request, with or without a thumbnail.
                    req.message = msg;
                    api.sendReq(req);
                }
            });
        }
    }

    private byte[] bmpToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output. Closing a
        // ByteArrayOutputStream has no effect either, so the bytes are already complete before
        // close.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sets the navigation icon from the WebView's own history, not from canGoback. There is no
     * icon when it cannot go back, and the left arrow otherwise.
     */
    public void setView() {

        if (!webviewInstance.canGoBack()) {
            ctbToolbar.setNavigationIcon(null);
        } else {
            ctbToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_left));
        }
    }


    @OnClick(R.id.ib_close)
    public void post(View v) {
        // Loads the find URL straight into the WebView. The back paths instead send a new intent
        // to the runtime.
        webviewInstance.loadUrl(mainActivity.h5Util.getFind());
    }

    @OnClick(R.id.ib_share)
    public void share(View v) {
        showShareWechatDialog();
    }

    /**
     * Must be set before the first page finishes loading, because the type 1 callback calls finish
     * on it without a check.
     */
    public void setOnlodedlistener(Onlodedlistener onlodedlistener) {
        this.onlodedlistener = onlodedlistener;
    }


    /**
     * Called once for each page-finished callback, before the toolbar is updated.
     */
    public interface Onlodedlistener {
        void finish();
    }

    /**
     * Parses the JSON through HttpUtils as a JWechatShareBean result and overwrites all four share
     * fields. A later finished load of the find home or FamilyAudioVisual page replaces them
     * again.
     */
    public static void getInfo(String json) {
        LogUtils.d("dbg getInfo2:" + json);
        System.out.println("dbg getInfo2=" + json);
        HttpUtils.JsonResult<JWechatShareBean> mengm = HttpUtils.getInstance().fromJson(json, JWechatShareBean.class);
        desc = mengm.getResult().desc;
        title = mengm.getResult().title;
        img = mengm.getResult().img;
        link = mengm.getResult().link;
        LogUtils.d("dbg desc=" + desc + ";title=" + title + ";img=" + img);

    }

    public static void OpenMengmengbo(String json) {

        System.out.print("url====" + json);
        // The gate closes before either screen starts and reopens only when the destroy-video
        // broadcast arrives.
        if (isvideodestory) {
            isvideodestory = false;
            HttpUtils.JsonResult<JMengmengboURlBean> mengm = HttpUtils.getInstance().fromJson(json, JMengmengboURlBean.class);

            // Result type "3" opens PlayVideoActivity with the URL. Any other type opens
            // PlayLechengVideoActivity with the channelId, deviceId, token and bateMode extras.
            if (mengm.getResult().type.equals("3")) {
                Intent intent = new Intent(mainActivity, PlayVideoActivity.class);
                intent.putExtra("URL", mengm.getResult().url);
                mainActivity.startActivity(intent);


            } else {
                Intent intent = new Intent(mainActivity, PlayLechengVideoActivity.class);
                intent.putExtra("channelId", mengm.getResult().channelId);
                intent.putExtra("deviceId", mengm.getResult().deviceId);
                intent.putExtra("token", mengm.getResult().token);
                intent.putExtra("bateMode", mengm.getResult().bateMode);

                mainActivity.startActivity(intent);
            }
        } else {
            Toast.makeText(mainActivity, "你操作太快了，视频还没准备好", Toast.LENGTH_SHORT).show();

        }
    }

    public static void OpenShop(String json) {
        System.out.println("OpenShopurl="+json);
        String shop_url = null;
        try {
            // Reads the "url" key. On a JSONException shop_url stays null, so no screen starts.
            shop_url = NBSJSONObjectInstrumentation.init(json).getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (shop_url!=null) {
            Intent intent = new Intent(mainActivity, ShiNiuShop.class);
            intent.putExtra("SHOP_URL", shop_url);
            mainActivity.startActivity(intent);
        }
    }





    /**
     * Registered by onCreateView and unregistered by onDestroy, both on the main activity.
     */
    public class MyBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Sent on action "obtario_school_teacher_destoryvideo". It lets OpenMengmengbo open a
            // player again.
            isvideodestory = true;
            System.out.println("视频资源回收完成");
        }
    }
}
