/*
 * Builds one shared Retrofit ApiService lazily and hands it out through three equivalent getters.
 * Every request passes an interceptor that reads the current token from UserUtils at send time, so
 * a login or logout after the service is built takes effect without rebuilding the client. Request
 * bodies are JSON text sent as UTF-8 application/json.
 */
package com.evvalia.api.request;

import com.evvalia.api.utils.ConstantUtils;
import com.evvalia.api.utils.UserUtils;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 唯一的 Retrofit 服务入口：地址取自 ConstantUtils.BASE_URL，登录后每个请求带上 token 请求头。
 */
public class FansRequestUtil {

    public static final String TOKEN_HEADER = "token";
    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
    /**
     * volatile lets the double-checked lock in getApi publish a fully built service to other
     * threads.
     */
    private static volatile ApiService api;

    public static ApiService getApi() {
        // The first check skips locking once the service exists; the second, inside the lock,
        // stops two threads that both saw null from each building a service.
        if (api == null) {
            synchronized (FansRequestUtil.class) {
                if (api == null) {
                    api = create();
                }
            }
        }
        return api;
    }

    public static ApiService getInstance() {
        return getApi();
    }

    public static ApiService getService() {
        return getApi();
    }

    private static ApiService create() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = UserUtils.getToken();
                    // A null or empty token leaves the request untouched, so calls made before
                    // login go out without the header.
                    if (token != null && !token.isEmpty()) {
                        // header() replaces any token header already on the request instead of
                        // adding a second one.
                        request = request.newBuilder().header(TOKEN_HEADER, token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(ConstantUtils.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static RequestBody toRequestBody(JsonObject json) {
        return RequestBody.create(JSON, json.toString());
    }

    public static RequestBody toBody(JsonObject json) {
        return toRequestBody(json);
    }

    static RequestBody toRequestBody(String json) {
        return RequestBody.create(JSON, json);
    }
}
