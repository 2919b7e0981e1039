/*
 * Turns an incoming link into a screen. It reads the intent's data URI, takes the path relative to
 * the configured scheme and host, and lets route pick the Router call and the query parameters to
 * pass. The activity finishes right after routing, except when the path shows the publish dialog,
 * which keeps it open until the dialog is dismissed. A missing URI or a null path finishes it at
 * once.
 */
package com.evvalia.user.pages;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evvalia.api.router.config.UriConfig;
import com.evvalia.user.pages.home.page.RecruitActivity;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.Router;
import com.evvalia.user.web.WebUtils;
import com.evvalia.user.widgets.dialog.HomeCaseDialog;

import java.util.HashMap;

/**
 * Opens the screen of a yanyiu://user.evvalia360.cn/&lt;path&gt;?&lt;query&gt; link (push, banners,
 * system messages, web pages). The query keys are the extras of the Router method that opens the
 * screen, e.g. /projectDetail?projectId=12, /orderDetail?order_no=A1, /chat?otherImId=D3,
 * /doctorHomepage?DSD=7. Unknown paths open nothing.
 */
public class SchemeActivity extends Activity {

    /**
     * Built once from Router's scheme and host names, and its getPath result is the value route
     * switches on.
     */
    private static final UriConfig URI_CONFIG = new UriConfig().scheme(Router.schemeName).host(Router.hostName);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // A launch without data skips routing, so route only ever receives a non-null path.
        String path = uri == null ? null : URI_CONFIG.getPath(uri);
        if (path != null && route(path, uri)) {
            return;
        }
        // Finishing here, after the target screen was started, keeps this activity from staying
        // beneath it; the dialog case returns before this point.
        finish();
    }

    /**
     * @return true when this page stays open (a dialog is shown on it)
     */
    private boolean route(String path, Uri uri) {
        Router router = Navigation.getInstance().getRouter();
        // A switch on a String compares with equals, so path must be non-null, which onCreate
        // ensures; the Router path fields must be compile-time constants to serve as case labels.
        switch (path) {
            case Router.homepagePath:
                // The tab constants are the indices HomeActivity uses: TAB_MAIN 0, TAB_MESSAGE 2,
                // TAB_MINE 3.
                router.openHome(this, HomeActivity.TAB_MAIN);
                break;
            case Router.messageListPath:
                router.openHome(this, HomeActivity.TAB_MESSAGE);
                break;
            case Router.minePath:
                router.openHome(this, HomeActivity.TAB_MINE);
                break;
            case Router.chatPath:
                // getQueryParameter returns null for an absent key, so the Router method receives
                // null rather than this line failing.
                router.openChat(this, uri.getQueryParameter("otherImId"));
                break;
            case Router.searchPath:
                router.openSearchNew(this, uri.getQueryParameter("key"));
                break;
            case Router.hotSearchPath:
                router.openSearch(this);
                break;
            case Router.projectDetailPath:
                router.openProjectDetail(this, uri.getQueryParameter("projectId"));
                break;
            case Router.specialProjectPath:
                // With a project_tag_id, city and tag go to openProjectListByCity. Without one,
                // current_item is the argument to openProjectList, and a missing or non-numeric
                // value becomes 0.
                if (uri.getQueryParameter("project_tag_id") != null) {
                    router.openProjectListByCity(this, uri.getQueryParameter("city"), uri.getQueryParameter("project_tag_id"));
                } else {
                    router.openProjectList(this, intParam(uri, "current_item"));
                }
                break;
            case Router.speedInquiryPath:
            case Router.videoDoctorListPath:
                router.openInquisition(this, uri.getQueryParameter("city"), uri.getQueryParameter("project_tag_id"));
                break;
            case Router.onlinePath:
                router.openReservation(this, uri.getQueryParameter("city"), uri.getQueryParameter("project_tag_id"));
                break;
            case Router.doctorHomepagePath:
                router.openDoctorHomePage(this, uri.getQueryParameter("DSD"));
                break;
            case Router.doctorInfoPath:
                router.openDoctorMaterial(this, uri.getQueryParameter("DSD"));
                break;
            case Router.settingPath:
                router.openSetting(this);
                break;
            case Router.orderListPath:
                router.openOrderList(this, intParam(uri, "position"));
                break;
            case Router.orderDetailPath:
                router.openOrderDetail(this, uri.getQueryParameter("order_no"));
                break;
            case Router.portraitAuthPath:
                HashMap<String, String> params = new HashMap<>();
                // Every query key is copied as it is; a repeated key keeps only its first value,
                // since getQueryParameter returns the first occurrence.
                for (String key : uri.getQueryParameterNames()) {
                    params.put(key, uri.getQueryParameter(key));
                }
                WebUtils.open(this, "portrait.html", params);
                break;
            case Router.portraitRecordListPath:
                router.openPortraitCrashBackLog(this, uri.getQueryParameter("portraitId"));
                break;
            case Router.portraitRecordInfoPath:
                router.openPortraitCrashDetail(this, uri.getQueryParameter("periodId"));
                break;
            case Router.enlistPath:
                startActivity(new Intent(this, RecruitActivity.class));
                break;
            case Router.authCaseUploadPath:
            case Router.publishContributePath:
                router.openContributionEditSurgeryInfo(this);
                break;
            case Router.publishCasePath:
                router.openCaseLinkedOrder(this);
                break;
            case Router.publishMainSelectPath:
                HomeCaseDialog dialog = new HomeCaseDialog(this);
                // The activity must stay alive while the dialog shows, so finishing waits for the
                // dialog's dismissal.
                dialog.setOnDismissListener(d -> finish());
                dialog.show();
                // Returning true stops onCreate from finishing now.
                return true;
            case Router.caseItemDetailPath:
                router.openCaseContributionDetail(this, uri.getQueryParameter("cid"), uri.getQueryParameter("iid"),
                        uri.getQueryParameter("fid"), intParam(uri, "scene"));
                break;
            case Router.emptyPath:
            // emptyPath and unknown paths fall through to false, so onCreate finishes without
            // opening anything.
            default:
                break;
        }
        return false;
    }

    /**
     * Parses an integer query parameter, falling back to 0 when it is absent, empty or not a
     * number; for example, position=abc gives 0 and position=2 gives 2.
     */
    private static int intParam(Uri uri, String key) {
        String value = uri.getQueryParameter(key);
        if (TextUtils.isEmpty(value)) return 0;
        try {
            // Integer.parseInt also rejects values beyond int range, such as 99999999999, which
            // then yield 0.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
