package com.obtario.school.teacher.activity.schoolHead;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.youzan.androidsdk.basic.YouzanBrowser;

/**
 * The shop at the extra SHOP_URL. The toolbar title follows the shop's pages, and a page that asks
 * for a login gets the user's shop token from the school's server.
 */
public class ShiNiuShop extends BaseActivity {
    YouzanBrowser youzanview;
    ProgressBar pg1;
    CustomToolbar toolbar;
    ImageButton ibclose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_niu_shop);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new ShiNiuShopBackListener(this));
        youzanview.subscribe(new ShiNiuShopStateEvent(this));
        youzanview.subscribe(new ShiNiuShopAuthEvent(this));
        youzanview.setWebChromeClient(new ShiNiuShopChromeClient(this));
        youzanview.loadUrl(getIntent().getStringExtra("SHOP_URL"));
    }

    void closewebview(View view) {
        finish();
    }
}
