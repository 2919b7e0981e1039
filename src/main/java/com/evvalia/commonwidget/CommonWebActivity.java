/*
 * Builds its whole screen in code: a bar with a back button, the page title and a share button,
 * then a thin progress bar, then a WebView that fills the rest. The WebView clients drive the
 * progress bar and the title, and inject the JavaScript bridge after each page load. Subclasses
 * add bridge handlers in registerBridgeHandlers before the URL from getPageUrl loads. Back steps
 * through WebView history before leaving, and the share button opens a ShareDialog built from the
 * four share fields.
 */
package com.evvalia.commonwidget;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.commonwidget.share.ShareDialog;
import com.evvalia.commonwidget.share.ShareView;
import com.luffyjet.webviewjavascriptbridge.WebViewJavaScriptBridge;

/**
 * 网页页：标题栏（返回、网页标题、分享）+ 进度条 + WebView。extra "url" 为地址，"color" 为标题栏颜色。
 * 页面经 JS 桥调用 App，子类在 registerBridgeHandlers 中注册处理；页面给出分享内容后显示分享按钮。
 */
public abstract class CommonWebActivity extends AppCompatActivity {
    /**
     * Wraps the page WebView; onBackPressed and onDestroy reach it through getWebCreator.
     */
    protected WebHolder webHolder;
    /**
     * Left invisible by onCreate; a subclass makes it visible after setting the share fields
     * below.
     */
    protected View shareButton;
    protected String shareTitle;
    protected String shareSubTitle;
    protected String shareIcon;
    protected String shareLink;
    private TextView titleView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int barColor;
        try {
            // A missing or unparseable color extra throws here, and the bar falls back to the
            // fixed default.
            barColor = Color.parseColor(getIntent().getStringExtra("color"));
        } catch (Exception e) {
            barColor = 0xff2cd6b1;
        }
        bar.setBackgroundColor(barColor);
        ImageView back = new ImageView(this);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setColorFilter(Color.WHITE);
        int pad = (int) (12 * density);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> onBackPressed());
        bar.addView(back);
        titleView = new TextView(this);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(17);
        titleView.setSingleLine();
        titleView.setGravity(Gravity.CENTER);
        // Zero width with weight 1 lets the title take all the space between back and share.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView share = new TextView(this);
        share.setText("分享");
        share.setTextColor(Color.WHITE);
        share.setPadding(pad, pad, pad, pad);
        // INVISIBLE keeps the share button's space, so the centred title does not shift when the
        // button appears.
        share.setVisibility(View.INVISIBLE);
        share.setOnClickListener(v -> share());
        bar.addView(share);
        shareButton = share;
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        ProgressBar progress = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        root.addView(progress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (2 * density)));
        WebView webView = new WebView(this);
        // Height 0 with weight 1 fills whatever the bar and the progress bar leave.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        webView.getSettings().setDomStorageEnabled(true);
        WebViewJavaScriptBridge bridge = new WebViewJavaScriptBridge(this, webView);
        // Handlers are registered before the clients are set and the page loads, so they exist
        // when the page first calls in.
        registerBridgeHandlers(bridge, webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
                // The bridge is injected again after every finished page, since each new page
                // starts without the bridge script.
                bridge.injectJavascript();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
            }
        });
        webHolder = new WebHolder(webView);
        String url = getPageUrl();
        // A null or empty url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }

    public String getPageUrl() {
        return getIntent().getStringExtra("url");
    }

    /** 注册页面可调用的处理 */
    protected abstract void registerBridgeHandlers(WebViewJavaScriptBridge bridge, WebView webView);

    /** 分享结果监听 */
    protected ShareView.OnShareListener createShareListener() {
        return null;
    }

    private void share() {
        // The bean is built at tap time, so the latest share values are used. Its argument order
        // is title, subtitle, link, icon.
        new ShareDialog(this, new ShareBean(shareTitle, shareSubTitle, shareLink, shareIcon), null, createShareListener())
                .setShareTypes(ShareView.ShareType.SHARE_WECHAT_FRIEND, ShareView.ShareType.SHARE_WECHAT_MOMENTS,
                        ShareView.ShareType.SHARE_WEIBO, ShareView.ShareType.SHARE_QQ, ShareView.ShareType.SHARE_COPY_URL)
                .show();
    }

    @Override
    public void onBackPressed() {
        WebView webView = webHolder == null ? null : webHolder.getWebCreator().getWebView();
        // Goes back in page history first, and leaves the activity only when there is no history
        // left.
        if (webView != null && webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity tears down.
        if (webHolder != null) webHolder.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }

    /** 持有页面的 WebView */
    public static final class WebHolder {
        /**
         * These two thin holders are how callers reach the WebView, through
         * getWebCreator().getWebView().
         */
        private final WebCreator creator;

        WebHolder(WebView webView) {
            creator = new WebCreator(webView);
        }

        public WebCreator getWebCreator() {
            return creator;
        }
    }

    public static final class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }
}
