/*
 * A Glide module that replaces the GlideUrl loader with an OkHttp one, so image requests run
 * through the client that HttpUtils holds.
 */
package com.obtario.school.teacher.common;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.obtario.school.teacher.utils.HttpUtils;

import java.io.InputStream;

/**
 * Glide loads images through the app's HTTP client, so they follow the school.server setting too.
 */
public class HttpGlideModule implements GlideModule {

    /**
     * No builder options are set, so Glide keeps its defaults for cache and decoding.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // The client is read once, when Glide registers its components, and the factory keeps
        // using that instance.
        glide.register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpUtils.getInstance().getClient()));
    }
}
