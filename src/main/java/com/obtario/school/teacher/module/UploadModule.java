/*
 * Reads a picked file fully into memory, sends it base64-encoded in a JSON body named after the
 * URI's last path segment, and reports the URL from the reply's data.attributes.url. A read
 * failure is reported before any request is made; otherwise the reply is handled by an OkHttp
 * Callback.
 */
package com.obtario.school.teacher.module;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.obtario.school.teacher.utils.HttpUtils;
import com.obtario.school.teacher.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Uploads a picked image or video to the school's storage; onSuccess gets the file's URL.
 */
public class UploadModule {

    private static UploadModule instance;

    private UploadModule() {
    }

    public static UploadModule getInstance() {
        if (instance == null) {
            instance = new UploadModule();
        }
        return instance;
    }

    public void upload(Context context, Uri uri, final ICallBack iCallBack) {
        JSONObject params = new JSONObject();
        // try-with-resources closes the stream even when reading fails; a null stream makes
        // in.read throw NullPointerException, which the catch below turns into the read failure.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads 8192 bytes at a time until read returns -1 at the end of the stream; the whole
            // file is held in memory and grows by a third once encoded, so 3 MB become about 4 MB
            // of text.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // NO_WRAP keeps the base64 on one line, so the JSON string holds no line breaks.
            params.put("data", new JSONObject().put("type", "file").put("attributes", new JSONObject()
                    .put("name", uri.getLastPathSegment())
                    .put("content", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))));
        } catch (IOException | JSONException | NullPointerException e) {
            // The return stops any request from being sent for a file that could not be read.
            iCallBack.onFailure("无法读取文件");
            return;
        }
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                iCallBack.onFailure("无法连接服务器");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String json = response.body().string();
                // Only the status is logged, not the reply.
                LogUtils.i("upload " + code);
                // A 200 without data.attributes.url throws JSONException, which is logged and
                // falls through to the same failure as a non-200 code.
                try {
                    if (code == 200) {
                        iCallBack.onSuccess("上传成功", new JSONObject(json).getJSONObject("data")
                                .getJSONObject("attributes").getString("url"));
                        return;
                    }
                } catch (JSONException e) {
                    LogUtils.e("upload " + e);
                }
                iCallBack.onFailure("上传失败");
            }
        };
        HttpUtils.getInstance().postAsync("http://api.schoolapp.example/api/upload", params.toString(), callback);
    }
}
