package com.obtario.school.teacher.common;

import android.app.Application;

import com.obtario.school.teacher.activity.setting.ChangeLanguageAct;
import com.obtario.school.teacher.fragment.FindFragment;
import com.obtario.school.teacher.thirdparty.yunba.YunBaPush;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.HttpUtils;
import com.obtario.school.teacher.utils.PrefUtils;

/**
 * Opens the preferences and the database before any screen runs, hands the saved token to the
 * HTTP client and counts the starts.
 */
public class MyApplication extends Application {
    public static FindFragment findFragment;

    @Override
    public void onCreate() {
        super.onCreate();
        PrefUtils.init(this);
        ChangeLanguageAct.applyLanguage(this);
        DbUtil.init(this);
        HttpUtils.getInstance().setToken(PrefUtils.getToken());
        PrefUtils.setMyApplicationCreateTime(PrefUtils.getMyApplicationCreateTime() + 1);
        YunBaPush.getInstance().init(this);
    }
}
