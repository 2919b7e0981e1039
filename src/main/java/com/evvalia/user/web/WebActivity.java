/*
 * Hosts a web page for the app and answers calls from its JavaScript through a bridge. Each
 * handler registered in registerBridgeHandlers parses the string the page sends and runs a native
 * action such as closing, routing, toasting, copying, logging in, sharing or opening a case
 * editor. The login token and stored values go only to pages whose current URL starts with the
 * app's base URL, as isOwnPage checks. A login_success event reloads the page URL, and after a
 * share that is not a link copy on an article page the face count is fetched and shown.
 */
package com.evvalia.user.web;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luffyjet.webviewjavascriptbridge.WebViewJavaScriptBridge;
import com.luffyjet.webviewjavascriptbridge.WebViewJavaScriptBridgeBase;
import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.CommonFaceNumBean;
import com.evvalia.api.bean.user.cases.LinkedOrderCaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ClipboardUtils;
import com.evvalia.api.utils.ConstantUtils;
import com.evvalia.api.utils.PackageUtils;
import com.evvalia.api.utils.SPUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.CommonWebActivity;
import com.evvalia.commonwidget.share.ShareImgView;
import com.evvalia.commonwidget.share.ShareView;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.cases.page.ContributionReeditActivity;
import com.evvalia.user.pages.login.page.LoginActivity;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.SchemeUtils;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.dialog.FaceNumTipPopupWindow;
import com.evvalia.user.widgets.dialog.SharePortraitAgreementDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends CommonWebActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observing with this activity as lifecycle owner ties the subscription to it; each
        // login_success event reloads the page from getPageUrl.
        LiveEventBus.get("login_success", Object.class).observe(this, o -> reloadUrl());
    }

    /**
     * 只有本应用服务地址下的页面才能取到登录信息与缓存值
     */
    private static boolean isOwnPage(WebView webView) {
        // Checks the URL the WebView shows now, not the one it first opened, so a page that
        // navigated away from the base URL loses access; a null URL counts as foreign.
        String url = webView.getUrl();
        return url != null && url.startsWith(ConstantUtils.BASE_URL);
    }

    /**
     * Loads getPageUrl again in the same WebView instead of reloading whatever URL it currently
     * shows.
     */
    private void reloadUrl() {
        webHolder.getWebCreator().getWebView().loadUrl(getPageUrl());
    }

    @Override
    protected void registerBridgeHandlers(WebViewJavaScriptBridge bridge, WebView webView) {

        //js关闭h5 Activity
        bridge.registerHandler("close", new WebViewJavaScriptBridgeBase.WVJBHandler() {
            // Closes the page without setting a result.
            @Override
            public void request(String data, WebViewJavaScriptBridgeBase.WVJBResponseCallback jsCallback) {
                finish();
            }
        });

        //js 提交成功,设置结果并关闭页面
        bridge.registerHandler("commitSuccess", new WebViewJavaScriptBridgeBase.WVJBHandler() {
            @Override
            public void request(String data, WebViewJavaScriptBridgeBase.WVJBResponseCallback jsCallback) {
                // Sets RESULT_OK before finishing so the activity that started this page can tell
                // that the submission succeeded.
                setResult(RESULT_OK);
                finish();
            }
        });

        //js重定向
        bridge.registerHandler("redirect", new WebViewJavaScriptBridgeBase.WVJBHandler() {
            @Override
            public void request(String data, WebViewJavaScriptBridgeBase.WVJBResponseCallback jsCallback) {
                // Expects JSON with a linkUrl key; an unparsable payload is only logged, and a
                // missing key passes an empty string to openScheme.
                try {
                    JSONObject js = new JSONObject(data);
                    String linkUrl = js.optString("linkUrl");
                    SchemeUtils.openScheme(WebActivity.this, linkUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //js调用native的提示语
        bridge.registerHandler("toast", new WebViewJavaScriptBridgeBase.WVJBHandler() {
            @Override
            public void request(String data, WebViewJavaScriptBridgeBase.WVJBResponseCallback jsCallback) {
                try {
                    JSONObject js = new JSONObject(data);
                    String message = js.optString("message");
                    ToastUtils.show(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //复制到剪贴板
        bridge.registerHandler("copy", new WebViewJavaScriptBridgeBase.WVJBHandler() {
            @Override
            public void request(String data, WebViewJavaScriptBridgeBase.WVJBResponseCallback jsCallback) {

                try {
                    JSONObject js = new JSONObject(data);
                    String copyString = js.optString("text");
                    ClipboardUtils.copy(copyString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //登录
        bridge.registerHandler("login", new WebViewJavaScriptBridgeBase.WVJBHandler() {
            @Override
            public void request(String data, WebViewJavaScriptBridgeBase.WVJBResponseCallback jsCallback) {
                Intent intent = new Intent(WebActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        /**
         * 获取getAppInfo
         */
        bridge.registerHandler("getAppInfo", new WebViewJavaScriptBridgeBase.WVJBHandler() {
            @Override
            public void request(String data, WebViewJavaScriptBridgeBase.WVJBResponseCallback jsCallback) {
                // Replies with client 1, platform android, the token (empty for foreign pages) and
                // the version name; if building the JSON fails, no reply is sent.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("client", 1);
                    jsonObject.put("platform", "android");
                    jsonObject.put("token", isOwnPage(webView) ? UserUtils.getToken() : "");
                    jsonObject.put("version", PackageUtils.getVersionName(WebActivity.this));
                    jsCallback.callback(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        /**
         * 根据key,获取缓存值
         */
        bridge.registerHandler("storageGet", new WebViewJavaScriptBridgeBase.WVJBHandler() {
            @Override
            public void request(String data, WebViewJavaScriptBridgeBase.WVJBResponseCallback jsCallback) {
                // data is the raw key, not JSON; foreign pages and unknown keys both get an empty
                // string.
                String value = isOwnPage(webView) ? SPUtil.getString(data, "") : "";
                jsCallback.callback(value);
            }
        });

        /**
         * 肖像使用协议分享
         */
        bridge.registerHandler("shareSignPortrait", new WebViewJavaScriptBridgeBase.WVJBHandler() {
            @Override
            public void request(String data, WebViewJavaScriptBridgeBase.WVJBResponseCallback jsCallback) {
                // Builds the portrait agreement share dialog from the page's title, subtitle, link
                // and icon; a successful link-copy share shows a toast, and every success
                // dismisses the dialog.
                try {
                    JSONObject json = new JSONObject(data);
                    final String title = json.optString("title");
                    final String subTitle = json.optString("subTitle");
                    final String link = json.optString("link");
                    String icon = json.optString("icon");

                    final SharePortraitAgreementDialog dialog = new SharePortraitAgreementDialog(WebActivity.this, new ShareBean(title, subTitle, link, icon));
                    dialog.show();
                    dialog.setListener(new ShareView.OnShareResultListener() {
                        @Override
                        public void onShareSuccess(ShareView.ShareType type, ShareImgView.ShareImgType imgType) {
                            if (type == ShareView.ShareType.SHARE_COPY_URL) ToastUtils.show("分享链接复制成功");
                            dialog.dismiss();
                        }

                        @Override
                        public void onShareFailed(ShareView.ShareType type, ShareImgView.ShareImgType imgType, String copyText) {
                            // A failure text containing 取消 (cancel) counts as the user backing out
                            // and leaves the dialog open; any other failure copies the link to the
                            // clipboard, labelled with the app name, then dismisses.
                            if (!TextUtils.isEmpty(copyText) && copyText.contains("取消")) {
                                return;
                            }
                            String title = getResources().getString(R.string.app_name);
                            // 将文本内容放到系统剪贴板里。
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setPrimaryClip(ClipData.newPlainText(title + "分享链接", link));
                            ToastUtils.show("分享链接复制成功");
                            dialog.dismiss();

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        //分享js
        bridge.registerHandler("shareCommon", new WebViewJavaScriptBridgeBase.WVJBHandler() {
            @Override
            public void request(String data, WebViewJavaScriptBridgeBase.WVJBResponseCallback jsCallback) {
                // Stores the share fields in the inherited share state and shows the share button,
                // so the share only runs later when the user taps it.
                try {
                    JSONObject json = new JSONObject(data);
                    shareTitle = json.optString("title");
                    shareSubTitle = json.optString("subTitle");
                    shareIcon = json.optString("icon");
                    shareLink = json.optString("link");

                    if (shareButton != null) shareButton.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // caseType 1 opens the linked-order case editor with a bean filled from the payload, and
        // caseType 2 fetches the contribution detail first; any other value, including a missing
        // key that optString turns into an empty string, does nothing.
        bridge.registerHandler("caseEdit", new WebViewJavaScriptBridgeBase.WVJBHandler() {
            @Override
            public void request(String data, WebViewJavaScriptBridgeBase.WVJBResponseCallback jsCallback) {
                try {
                    JSONObject json = new JSONObject(data);
                    String caseType = json.optString("caseType");
                    String caseId = json.optString("caseId");
                    String itemId = json.optString("itemId");

                    switch (caseType) {
                        case "1":
                            LinkedOrderCaseBean.DataEntity caseBean = new LinkedOrderCaseBean.DataEntity();
                            caseBean.caseId = caseId;
                            caseBean.name = json.optString("name");
                            caseBean.bookDate = json.optString("bookDate");
                            caseBean.patientName = json.optString("patientName");
                            caseBean.orderNo = json.optString("orderNo");
                            caseBean.lastUploadTime = json.optString("lastUploadTime");
                            Navigation.getInstance().getRouter().openCaseEdit(WebActivity.this, caseBean);
                            break;
                        case "2":
                            openCaseContribution(caseId, itemId);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Listener for the page's own share button: only shares other than copying the link trigger
     * the face count tip, and only when the page URL carries a numeric article id.
     */
    @Override
    protected ShareView.OnShareListener createShareListener() {
        return new ShareView.OnShareResultListener() {

            @Override
            public void onShareSuccess(ShareView.ShareType type, ShareImgView.ShareImgType imgType) {
                // Example: a URL containing articleId=42 matches articleId=42, and splitting on =
                // gives 42; articleId= with no digits after it does not match.
                Pattern pattern = Pattern.compile("articleId=\\d+");
                Matcher matcher = pattern.matcher(getPageUrl());
                if (type != ShareView.ShareType.SHARE_COPY_URL && matcher.find()) {
                    String articleId = matcher.group().split("=")[1];
                    showFaceNumTip(articleId);
                }

            }
        };
    }

    /**
     * Requests the contribution detail for the case and item with the current fans id; on success
     * it opens the re-edit screen with the returned data as the bean extra, and failures are left
     * to BaseObserver.
     */
    private void openCaseContribution(String caseId, String itemId) {
        JsonObjectUtils object = JsonObjectUtils.newPut("caseId", caseId)
                .put("itemId", itemId)
                .put("fansId", UserInfoUtils.getFansId());
        FansRequestUtil.getApi().getCaseContributionDetail(object)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CaseContributionDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull CaseContributionDetailBean commonCaseDetailBean) {
                        startActivity(new Intent(WebActivity.this, ContributionReeditActivity.class)
                                .putExtra("bean", commonCaseDetailBean.data));
                    }
                });
    }

    /**
     * The id passed in is the article id taken from the page URL.
     */
    private void showFaceNumTip(String caseId) {
        FansRequestUtil.getApi().getFaceNum(caseId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CommonFaceNumBean>() {
                    @Override
                    protected void onSuccess(@NotNull CommonFaceNumBean bean) {
                        CommonFaceNumBean.DataEntity data = bean.data;
                        // With no data there is nothing to show, so the tip is skipped.
                        if (data == null) return;

                        FaceNumTipPopupWindow.showFaceNum(data.faceNum);
                    }
                });
    }
}
