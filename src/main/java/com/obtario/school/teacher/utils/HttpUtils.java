/*
 * Holds the app's single OkHttp client and bearer token, and turns each get, post, patch or delete
 * into an asynchronous call. request() adds the Authorization header when a token is set, and
 * send() enqueues the call. The caller's Callback then receives the raw Response on OkHttp's
 * thread. An interceptor passes every outgoing URL through server(), so .example hosts can be
 * redirected. fromJson wraps Gson so that a parse error yields an empty JsonResult rather than an
 * exception.
 */
package com.obtario.school.teacher.utils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One OkHttp client for every module. Callbacks get the raw response on the HTTP thread. The
 * setting school.server (a system property) sends requests for the example hosts to that address.
 */
public class HttpUtils {
    /**
     * Bodies of post and patch are sent with this JSON:API media type.
     */
    private static final MediaType JSON = MediaType.parse("application/vnd.api+json; charset=utf-8");
    private static HttpUtils instance;
    /**
     * Each request this client makes has its URL passed through server() before it proceeds.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(chain.request().newBuilder().url(server(chain.request().url())).build());
        }
    }).build();
    private final Gson gson = new Gson();
    /**
     * Empty means no Authorization header; setToken maps null to empty so request() never sees
     * null.
     */
    private String token = "";

    /**
     * Created lazily under the class lock, so concurrent first calls get the same instance.
     */
    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public void getAsync(String url, Callback callback) {
        send(request(url).get(), callback);
    }

    /**
     * HttpUrl percent-encodes each pair and appends it to any query already in url; a url ending
     * in /leaves with {status: 1} becomes /leaves?status=1. The url must parse as http or https.
     */
    public void getAsync(String url, Map<String, String> params, Callback callback) {
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        getAsync(builder.build().toString(), callback);
    }

    public void postAsync(String url, String json, Callback callback) {
        send(request(url).post(RequestBody.create(JSON, json)), callback);
    }

    public void patchAsync(String url, String json, Callback callback) {
        send(request(url).patch(RequestBody.create(JSON, json)), callback);
    }

    public void deleteAsync(String url, Callback callback) {
        send(request(url).delete(), callback);
    }

    /**
     * The client of the app's requests and of Glide's image loads.
     */
    public OkHttpClient getClient() {
        return client;
    }

    private static HttpUrl server(HttpUrl url) {
        String server = System.getProperty("school.server");
        if (server == null || !url.host().endsWith(".example")) {
            return url;
        }
        // When the property names no port, HttpUrl supplies the scheme's default, such as 80 for
        // http.
        HttpUrl base = HttpUrl.parse(server);
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /**
     * The token is read when each request is built, so setToken affects only calls made after it.
     */
    private Request.Builder request(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        if (!token.isEmpty()) {
            builder.header("Authorization", "Bearer " + token);
        }
        return builder;
    }

    /**
     * enqueue returns at once; success and failure reach only the caller's Callback.
     */
    private void send(Request.Builder builder, Callback callback) {
        client.newCall(builder.build()).enqueue(callback);
    }

    /**
     * Never throws: null, empty or malformed JSON gives an invalid result with a null bean.
     */
    public <T> JsonResult<T> fromJson(String json, Class<T> cls) {
        // Only RuntimeException is caught, which covers Gson's syntax errors; the log names the
        // target class so a failure can be traced to its bean.
        try {
            return new JsonResult<>(gson.fromJson(json, cls));
        } catch (RuntimeException e) {
            LogUtils.e("fromJson " + cls.getSimpleName() + " " + e);
            return new JsonResult<>(null);
        }
    }

    /**
     * For the attributes maps of included items, which Gson keeps as LinkedTreeMap.
     */
    public <T> JsonResult<T> fromJson(Map<?, ?> attributes, Class<T> cls) {
        try {
            // Serialising the map to a JSON tree and reading that as cls turns nested maps into
            // typed fields.
            return new JsonResult<>(gson.fromJson(gson.toJsonTree(attributes), cls));
        } catch (RuntimeException e) {
            LogUtils.e("fromJson " + cls.getSimpleName() + " " + e);
            return new JsonResult<>(null);
        }
    }

    /**
     * Valid exactly when a non-null bean was parsed; callers check isResultValid before using
     * getResult.
     */
    public static class JsonResult<T> {
        private final T result;

        JsonResult(T result) {
            this.result = result;
        }

        public boolean isResultValid() {
            return result != null;
        }

        public T getResult() {
            return result;
        }
    }
}
