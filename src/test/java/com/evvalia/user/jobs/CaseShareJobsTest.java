/*
 * Exercises the share, unlock and voice-review flows of the case screens, reusing the case tests'
 * static helpers for sign-in, opening started screens, tapping by text and finding the detail
 * page's bound views. Each test starts on a detail or collection page, acts through dialogs and
 * then checks the next screen, the outgoing send intent or the server's data. The voice test
 * registers a 38-second clip with Robolectric's media player before playback, then advances the
 * main looper's clock past the clip's end.
 */
package com.evvalia.user.jobs;

import static com.evvalia.user.jobs.CaseJobsTest.dialog;
import static com.evvalia.user.jobs.CaseJobsTest.open;
import static com.evvalia.user.jobs.CaseJobsTest.openCase;
import static com.evvalia.user.jobs.CaseJobsTest.router;
import static com.evvalia.user.jobs.CaseJobsTest.signIn;
import static com.evvalia.user.jobs.CaseJobsTest.tap;
import static com.evvalia.user.jobs.CaseJobsTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.backend.BackendServer;
import com.evvalia.commonwidget.DocVoicePlayView;
import com.evvalia.commonwidget.share.ShareDialog;
import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.cases.page.CaseCollectionDetailActivity;
import com.evvalia.user.pages.cases.page.CaseContributionDetailActivity;
import com.evvalia.user.pages.cases.page.CaseContributionShareImageActivity;
import com.evvalia.user.pages.cases.page.ContributionSurgeryInfoActivity;
import com.evvalia.user.widgets.dialog.CaseUnlockSurgeryInfoDialog;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class CaseShareJobsTest extends StandInTest {

    @Test
    public void aNoteSharedAsALongImage() {
        CaseContributionDetailActivity a = openCase("13800000003", "c1", "i11", "小鹿");
        tap(top(a, 6));
        tap(dialog(ShareDialog.class), "生成长图");
        CaseContributionShareImageActivity share = open(CaseContributionShareImageActivity.class);
        // Only the card's texts are checked here. The share page loads the author, collection
        // title and day text for the note.
        assertTrue(texts(share).containsAll(Arrays.asList("小鹿", "双眼皮 30 天记录", "术后第1天：术后第一天，有点肿。")));
        // the shared image is the whole card: author, cover, title and text
        assertTrue(share.getBinding().flShare.getHeight() > share.getBinding().tvContent.getHeight());
        tap(share.getWindow().getDecorView(), "QQ");
        Intent send = nextStarted();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mobileqq", send.getPackage());
        // The send intent carries the generated long image as its stream extra.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    @Test
    public void aContributionsLongImageJoinsItsParts() {
        CaseContributionDetailActivity a = openCase("13800000001", "c3", "i31", "阿紫");
        tap(top(a, 6));
        tap(dialog(ShareDialog.class), "生成长图");
        CaseContributionShareImageActivity share = open(CaseContributionShareImageActivity.class);
        // The main text comes first, then each part as its label, a colon and its text, separated
        // by blank lines.
        assertEquals("穿塑身衣一个月，腰围小了 6 厘米。\n\n术前准备：术前抽血、量腰围。\n\n手术当天：局麻吸脂两小时。\n\n术后恢复：穿塑身衣一个月。",
                share.getBinding().tvContent.getText().toString());
    }

    @Test
    public void unlockingAContributionOpensItsSurgeryInfo() {
        // The first phone's account shows 20 points, enough for the unlock. A contribution then
        // opens its own surgery-info screen.
        CaseContributionDetailActivity a = openCase("13800000001", "c3", "i31", "阿紫");
        tap(a.getWindow().getDecorView(), "解锁");
        View dialog = dialog(CaseUnlockSurgeryInfoDialog.class);
        waitUntil(() -> texts(dialog).contains("我的颜值：20"));
        tap(dialog, "解锁");
        ContributionSurgeryInfoActivity info = open(ContributionSurgeryInfoActivity.class);
        assertTrue(texts(info).containsAll(Arrays.asList("吸脂", "张宁", "北京悦容医院", "13500")));
        // The server records 10 as c3's unlock cost.
        assertEquals(10, FansRequestUtil.getApi().getUnlockTaskConsume("c3").blockingFirst().data.total);
    }

    @Test
    public void theDoctorsVoiceReviewPlaysAndPauses() {
        signIn("13800000001");
        router().openCaseCollectionDetail(app(), "c1", 1);
        CaseCollectionDetailActivity a = open(CaseCollectionDetailActivity.class);
        // 00:38 is the review's length, shown before any playback starts.
        waitUntil(() -> "00:38".equals(a.getBinding().textViewFirst.getText().toString()));
        // the seeded review's clip, as the player would find it: 38 s long, ready at once
        Uri clip = Uri.parse(BackendServer.baseUrl() + "voice/c1.wav");
        // The media info is registered for the exact data source the view will use, before the tap
        // starts playback, so the shadow player knows the clip's 38,000 ms duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), clip), new ShadowMediaPlayer.MediaInfo(38_000, 0));
        DocVoicePlayView voice = a.getBinding().voicePlayView;
        // The player stays hidden until the duration text is tapped.
        assertEquals(View.GONE, voice.getVisibility());
        tap(a.getBinding().textViewFirst);
        assertEquals(View.VISIBLE, voice.getVisibility());
        TextView status = voice.findViewById(R.id.tv_status);
        waitUntil(() -> "王明医生点评播放中".equals(status.getText().toString()));
        // While playing, the button shows the platform's pause icon. Each tap on it toggles the
        // status text and the icon.
        assertEquals(android.R.drawable.ic_media_pause, icon(voice));
        tap(voice.findViewById(R.id.iv_play));
        assertEquals("王明医生语音点评", status.getText().toString());
        assertEquals(android.R.drawable.ic_media_play, icon(voice));
        tap(voice.findViewById(R.id.iv_play));
        assertEquals("王明医生点评播放中", status.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(38)); // the clip plays to its end
        assertEquals("王明医生语音点评", status.getText().toString());
    }

    private static int icon(View voice) {
        // Reads back the drawable resource that the play button was created from, through its
        // shadow.
        return shadowOf(((ImageView) voice.findViewById(R.id.iv_play)).getDrawable()).getCreatedFromResId();
    }
}
