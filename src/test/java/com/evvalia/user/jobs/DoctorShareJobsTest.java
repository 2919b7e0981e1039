/*
 * Checks the doctor page's share card and its header: card builds the card through the share
 * button and its confirm dialog, and the tests share it to two targets or open the profile and an
 * article from the page.
 */
package com.evvalia.user.jobs;

import static com.evvalia.user.jobs.DoctorJobsTest.dialog;
import static com.evvalia.user.jobs.DoctorJobsTest.doctorPage;
import static com.evvalia.user.jobs.DoctorJobsTest.follow;
import static com.evvalia.user.jobs.DoctorJobsTest.row;
import static com.evvalia.user.jobs.DoctorJobsTest.see;
import static com.evvalia.user.jobs.DoctorJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.home.page.DoctorHomePageActivity;
import com.evvalia.user.web.WebActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The doctor home page's share card. */
public class DoctorShareJobsTest extends StandInTest {

    /** Waits until a toast with the text has been shown in this test, however soon another follows it. */
    private static void shown(String text) {
        // showedToast searches every toast shown in the test, so a toast quickly replaced by
        // another is still found.
        waitUntil(() -> ShadowToast.showedToast(text));
    }

    /** The card that the share confirmation opens on the doctor page. */
    private static Dialog card(DoctorHomePageActivity page) {
        // Clicks the share button directly by id, then confirms in the dialog found by its
        // question text.
        page.findViewById(R.id.fl_action_right).performClick();
        dialog("生成分享图片，分享给好友？").findViewById(R.id.cw_sure).performClick();
        // The card is found by its heading text and checked for the hospital and tag before it is
        // returned.
        Dialog card = dialog("我是颜选医生王明");
        see(card, "上海美华医院");
        see(card, "自然美");
        return card;
    }

    @Test
    public void theDoctorsCardIsSharedToQqAndFailsWithoutWeChat() {
        DoctorHomePageActivity page = doctorPage();
        see(page, "王明");
        tap(card(page), "微信好友");
        // Sharing to the first target fails in this environment and raises the failure toast, so a
        // second card is built for the next target.
        shown("分享失败！");
        Dialog card = card(page);
        tap(card, "QQ");
        // The share goes out as an ACTION_SEND to the asserted package with an image stream extra.
        Intent send = nextStarted();
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mobileqq", send.getPackage());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // After the share starts, the card closes and the success toast follows.
        waitUntil(() -> !card.isShowing());
        shown("分享成功");
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void theHeaderShowsTheDoctorsProfileAndAnArticleOpensItsPage() {
        DoctorHomePageActivity page = doctorPage();
        see(page, "王明");
        tap(page, "医生简介");
        Dialog profile = dialog("从业二十年，擅长眼部与鼻部整形。");
        see(profile, "上海美华医院");
        see(profile, "眼部整形");
        see(profile, "鼻部整形");
        profile.dismiss();
        see(page, "科普 双眼皮术后护理七问");
        row(page, "经验 隆鼻术前须知");
        String url = follow(WebActivity.class).getIntent().getStringExtra("url");
        // The article row opens the web page with the article's id in its URL.
        assertTrue(url, url.contains("/web/article.html?id=a4&articleId=4"));
    }
}
