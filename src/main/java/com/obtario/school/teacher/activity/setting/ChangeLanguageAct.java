/*
 * Each tap writes a language code to preferences, applies it through the static applyLanguage, and
 * then moves the check mark by reading the code back. applyLanguage needs only a Context, so
 * application startup can apply the saved choice before any screen is created.
 */
package com.obtario.school.teacher.activity.setting;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.PrefUtils;

import java.util.Locale;

/**
 * English or Chinese: the choice is kept under LANGUAGE ("en" or "zh") and set as the app's locale.
 */
public class ChangeLanguageAct extends BaseActivity {
    public static final String LANGUAGE = "language";
    ImageView imageView1;
    ImageView imageView2;
    CustomToolbar ctbToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language_act);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new ChangeLanguageActFinishListener(this));
        ctbToolbar.setCustomTitle("语言");
        mark();
    }

    /** Sets the stored language as the app's locale; without a choice the system's stays. */
    public static void applyLanguage(Context context) {
        // A null default means nothing was ever chosen, and in that case the system locale is left
        // untouched.
        String language = PrefUtils.getString(context, LANGUAGE, null);
        if (language == null) {
            return;
        }
        // Only "en" selects English; "zh" and any other stored value select simplified Chinese.
        Locale locale = "en".equals(language) ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
        // Setting the JVM default locale as well makes Locale-dependent formatting follow the
        // choice, not only resource lookup.
        Locale.setDefault(locale);
        // The application context's resources are updated, so screens created after this share the
        // chosen locale.
        Resources resources = context.getApplicationContext().getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * The order matters: applyLanguage and mark both read the preference, so it is written first.
     */
    private void choose(String language) {
        PrefUtils.setString(this, LANGUAGE, language);
        applyLanguage(this);
        mark();
    }

    private void mark() {
        // With nothing stored, the default "zh" puts the mark on imageView2, even though
        // applyLanguage left the system locale in place.
        boolean english = "en".equals(PrefUtils.getString(this, LANGUAGE, "zh"));
        // imageView1 marks English and imageView2 marks Chinese, and exactly one of the two is
        // visible.
        imageView1.setVisibility(english ? View.VISIBLE : View.INVISIBLE);
        imageView2.setVisibility(english ? View.INVISIBLE : View.VISIBLE);
    }

    void changeLaguage1() {
        choose("en");
    }

    void changeLaguage2() {
        choose("zh");
    }
}
