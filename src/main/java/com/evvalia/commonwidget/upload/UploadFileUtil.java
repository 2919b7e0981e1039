package com.evvalia.commonwidget.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.utils.ConstantUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 文件上传：本地文件以 multipart（字段 file）POST 到服务端 {BASE_URL}file/upload，
 * 返回 {"code":200,"data":"文件地址"}。已是 http(s) 地址的不再上传。回调都在主线程。
 */
public final class UploadFileUtil {
    /** 服务端上传接口，相对 ConstantUtils.BASE_URL */
    public static final String UPLOAD_PATH = "file/upload";
    /**
     * One client shared by all uploads; the long write timeout leaves room for large files.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
    /**
     * Every Result is invoked through this handler, so callers may update views in their
     * callbacks.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UploadFileUtil() {
    }

    /** 上传单个文件，成功回调文件地址（String） */
    public static void upload(String path, OnCallBack<String> callBack) {
        // Single uploads send no watermark.
        uploadOne(path, null, new Result<String>() {
            @Override
            public void onDone(String url) {
                deliver(callBack, url);
            }

            @Override
            public void onError() {
                fail(callBack);
            }
        });
    }

    public static void uploadFile(String path, OnCallBack<String> callBack) {
        upload(path, callBack);
    }

    /**
     * 逐个上传：元素为本地路径时成功回调同序的地址 List&lt;String&gt;；
     * 元素为 ImageBean 时回调同序的 ImageBean 副本，cover/src 换成上传后的地址。
     */
    public static void uploadFiles(List<?> items, OnCallBack callBack) {
        uploadList(items, null, callBack);
    }

    /** watermark 不为空时随文件一起提交，由服务端按类型加水印 */
    static void uploadList(List<?> items, String watermark, OnCallBack callBack) {
        // Shared along the chain; each successful step appends to it, so its order matches the
        // input.
        List<Object> results = new ArrayList<>();
        // Copies the input so later changes to the caller's list do not affect the running chain.
        // An empty list completes at once, on the caller's thread, with an empty result list.
        next(new ArrayList<>(items), 0, watermark, results, callBack);
    }

    private static void next(List<?> items, int index, String watermark, List<Object> results, OnCallBack callBack) {
        if (index >= items.size()) {
            deliver(callBack, results);
            return;
        }
        Object item = items.get(index);
        Result<Object> done = new Result<Object>() {
            @Override
            public void onDone(Object value) {
                results.add(value);
                // The next item starts only after the previous one has finished, one recursion
                // level per item, always from a main-thread callback.
                next(items, index + 1, watermark, results, callBack);
            }

            @Override
            public void onError() {
                // The first failure ends the chain: results gathered so far are discarded and
                // later items are not tried.
                fail(callBack);
            }
        };
        if (item instanceof ImageBean) {
            uploadBean((ImageBean) item, watermark, done);
        } else {
            // Any element that is not an ImageBean is turned into a path with String.valueOf, so a
            // null element becomes the string "null".
            uploadOne(String.valueOf(item), watermark, new Result<String>() {
                @Override
                public void onDone(String url) {
                    done.onDone(url);
                }

                @Override
                public void onError() {
                    done.onError();
                }
            });
        }
    }

    /** 图片 cover 与 src 相同只传一次；视频分别传封面和视频 */
    private static void uploadBean(ImageBean source, String watermark, Result<Object> done) {
        // Works on a copy, so the caller's bean keeps its local paths even after success.
        ImageBean bean = copy(source);
        uploadOne(bean.src, watermark, new Result<String>() {
            @Override
            public void onDone(String srcUrl) {
                // Decided from the source bean: an empty cover, or one equal to src, reuses the
                // src URL instead of a second upload. For example, cover and src both "/a.jpg"
                // give one request, and both fields get the returned URL.
                boolean same = TextUtils.equals(source.cover, source.src) || TextUtils.isEmpty(source.cover);
                if (same) {
                    bean.src = srcUrl;
                    bean.cover = srcUrl;
                    done.onDone(bean);
                    return;
                }
                // The cover is uploaded only after src succeeds, and a failure of either fails the
                // whole bean.
                uploadOne(bean.cover, watermark, new Result<String>() {
                    @Override
                    public void onDone(String coverUrl) {
                        bean.src = srcUrl;
                        bean.cover = coverUrl;
                        done.onDone(bean);
                    }

                    @Override
                    public void onError() {
                        done.onError();
                    }
                });
            }

            @Override
            public void onError() {
                done.onError();
            }
        });
    }

    /**
     * Copies only the fields listed here; any other ImageBean field keeps its default value in the
     * copy.
     */
    private static ImageBean copy(ImageBean s) {
        ImageBean b = new ImageBean();
        b.cover = s.cover;
        b.src = s.src;
        b.format = s.format;
        b.width = s.width;
        b.height = s.height;
        b.imageType = s.imageType;
        b.seconds = s.seconds;
        b.imageTime = s.imageTime;
        return b;
    }

    private static void uploadOne(String path, String watermark, Result<String> result) {
        // A path that is already remote is returned unchanged. The result is still posted to the
        // main thread, so callbacks are always asynchronous.
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            MAIN.post(() -> result.onDone(path));
            return;
        }
        File file = path == null ? null : new File(path);
        // A null path, a missing file or a directory fails without making a request.
        if (file == null || !file.isFile()) {
            MAIN.post(result::onError);
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        if (watermark != null) body.addFormDataPart("watermark", watermark);
        // UPLOAD_PATH has no leading slash, so BASE_URL must end with one.
        Request request = new Request.Builder().url(ConstantUtils.BASE_URL + UPLOAD_PATH).post(body.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers network errors, timeouts and cancellation.
                MAIN.post(result::onError);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String url = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                        // Success requires a JSON object with code 200 and a non-null data field.
                        // For example, {"code":200,"data":"x"} yields "x", while code 500 or a
                        // missing data field yields an error. Any parse exception is swallowed and
                        // also ends in an error.
                        if (json.has("code") && json.get("code").getAsInt() == 200 && json.has("data") && !json.get("data").isJsonNull()) {
                            url = json.get("data").getAsString();
                        }
                    }
                } catch (Exception ignored) {
                } finally {
                    // The response is closed whatever happened, which releases the connection.
                    response.close();
                }
                // Copied into an effectively final local so the lambda can capture it.
                String finalUrl = url;
                MAIN.post(() -> {
                    if (finalUrl != null) result.onDone(finalUrl);
                    else result.onError();
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void deliver(OnCallBack callBack, Object value) {
        // Unchecked because the value's type is not tied to the callback's type parameter. A null
        // callback ignores the result.
        if (callBack != null) callBack.onSuccess(value);
    }

    private static void fail(OnCallBack callBack) {
        if (callBack != null) callBack.onFail();
    }

    /**
     * Internal step callback, always invoked on the main thread.
     */
    private interface Result<T> {
        void onDone(T value);

        void onError();
    }

    /**
     * 上传结果。失败默认交给 UploadCallbackHelper 提示。
     */
    public interface OnCallBack<T> {
        void onSuccess(T result);

        /**
         * Implementers may override either onFail or onFailure. By default onFail falls through to
         * onFailure, which shows the helper's toast.
         */
        default void onFail() {
            onFailure();
        }

        default void onFailure() {
            UploadCallbackHelper.onFailure(this);
        }
    }
}
