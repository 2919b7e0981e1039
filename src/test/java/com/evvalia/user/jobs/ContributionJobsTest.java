/*
 * Drives the case-contribution flow end to end through Robolectric-built screens, using the tap,
 * open, dialog and pick helpers of the other job tests plus a local helper that fills upload
 * lists. Most tests sign a user in, go from the surgery-info or edit screen through the video-tip
 * dialog and the bills screen to the success page, and then check the result on the publish list
 * or the detail page. Values pass between screens only through what the app saves or sends, so the
 * steps must run in the order written. The re-edit test seeds its contribution through the request
 * API and rejects it on the backend before any screen opens.
 */
package com.evvalia.user.jobs;

import static com.evvalia.user.jobs.CaseJobsTest.dialog;
import static com.evvalia.user.jobs.CaseJobsTest.onlyShown;
import static com.evvalia.user.jobs.CaseJobsTest.open;
import static com.evvalia.user.jobs.CaseJobsTest.returnTo;
import static com.evvalia.user.jobs.CaseJobsTest.router;
import static com.evvalia.user.jobs.CaseJobsTest.signIn;
import static com.evvalia.user.jobs.CaseJobsTest.tap;
import static com.evvalia.user.jobs.CaseJobsTest.withText;
import static com.evvalia.user.jobs.PublishJobsTest.photos;
import static com.evvalia.user.jobs.PublishJobsTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.user.cases.EditAddCertificationBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.backend.BackendServer;
import com.evvalia.commonwidget.dailog.SelectedDateDialog;
import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.SchemeActivity;
import com.evvalia.user.pages.cases.adapter.UploadCaseImageVideoAdapter;
import com.evvalia.user.pages.cases.page.CaseContributionDetailActivity;
import com.evvalia.user.pages.cases.page.CaseContributionSuccessActivity;
import com.evvalia.user.pages.cases.page.ContributionAddBillsActivity;
import com.evvalia.user.pages.cases.page.ContributionEditActivity;
import com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity;
import com.evvalia.user.pages.cases.page.ContributionExampleActivity;
import com.evvalia.user.pages.cases.page.ContributionReeditActivity;
import com.evvalia.user.pages.cases.page.ContributionSurgeryInfoActivity;
import com.evvalia.user.pages.cases.page.SelectedProjectActivity;
import com.evvalia.user.pages.mine.page.MyPublishActivity;
import com.evvalia.user.utils.SchemeUtils;
import com.evvalia.user.widgets.dialog.CaseAuditFailedDialog;
import com.evvalia.user.widgets.dialog.ContributionVideoTipDialog;
import com.evvalia.user.widgets.dialog.HomeCaseDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ContributionJobsTest extends StandInTest {

    /**
     * Returns head followed by 50 copies of c, so text("术前，", '前') is 53 characters long. Calling
     * it again with the same arguments rebuilds the identical string, which is how later
     * assertions match what was typed.
     */
    private static String text(String head, char c) {
        return head + new String(new char[50]).replace('\0', c);
    }

    private static List<ImageBean> images(RecyclerView list) {
        // Reads the images from the adapter's data rather than from bound rows, so rows that are
        // not laid out still count. The list must use UploadCaseImageVideoAdapter, or the cast
        // throws ClassCastException.
        return ((UploadCaseImageVideoAdapter) list.getAdapter()).getAllImages();
    }

    /** Taps the "add pictures" footer of an upload list and picks the files. */
    private static void addPictures(RecyclerView list, File... files) {
        // The count is taken before picking so the final wait knows when exactly files.length
        // images have arrived; with 0 images and 3 files it waits for a size of 3.
        int had = images(list).size();
        // The add footer is the last adapter item. Scrolling to it makes the RecyclerView bind it,
        // so withText can find it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> withText(list, "＋ 添加图片") != null);
        tap(withText(list, "＋ 添加图片"));
        // Answers the picker that the footer tap opened with the given files.
        pick(files);
        waitUntil(() -> images(list).size() == had + files.length);
    }

    @Test
    public void publishAContributionForAReward() throws Exception {
        signIn("13800000002");
        // openScheme only starts an intent. Building SchemeActivity from nextStarted() runs the
        // routing that shows the case-choice dialog.
        SchemeUtils.openScheme(app(), "/publishMainSelect");
        Robolectric.buildActivity(SchemeActivity.class, nextStarted()).setup();
        View choose = dialog(HomeCaseDialog.class);
        // Waits until the dialog has loaded its text before tapping, so the tap does not hit a
        // half-filled view.
        waitUntil(() -> texts(choose).contains("50"));
        tap(choose, "直接投稿");

        ContributionEditSurgeryInfoActivity info = open(ContributionEditSurgeryInfoActivity.class);
        tap(info.findViewById(R.id.project_text));
        SelectedProjectActivity projects = open(SelectedProjectActivity.class);
        waitUntil(() -> texts(projects).contains("鼻部"));
        // Confirming with no project chosen must raise the at-least-one-project toast and leave
        // the picker open.
        tap(projects.getWindow().getDecorView(), "完成");
        assertEquals("至少选择一个项目", ShadowToast.getTextOfLatestToast());
        tap(projects.getWindow().getDecorView(), "鼻部");
        tap(projects.getWindow().getDecorView(), "隆鼻");
        tap(projects.getWindow().getDecorView(), "完成");
        // returnTo hands the picker's result back to info, after which the project field shows the
        // chosen item.
        returnTo(info, projects);
        assertEquals("隆鼻", ((TextView) info.findViewById(R.id.project_text)).getText().toString());
        tap(info.findViewById(R.id.time_text));
        // Accepts the date dialog with the value it shows, since the test sets no date itself.
        tap(dialog(SelectedDateDialog.class), "确定");
        ((TextView) info.findViewById(R.id.doctor_text)).setText("王明");
        ((TextView) info.findViewById(R.id.address_text)).setText("上海美华医院");
        ((TextView) info.findViewById(R.id.fee_text)).setText("11800");
        ((TextView) info.findViewById(R.id.patient_name_text)).setText("李丽");
        tap(info.findViewById(R.id.submit_button));

        ContributionEditActivity edit = open(ContributionEditActivity.class);
        waitUntil(() -> texts(edit).containsAll(Arrays.asList("投稿有奖", "通过审核即得现金")));
        tap(edit.getWindow().getDecorView(), "查看示例");
        // The example screen opens on top of the editor; later steps keep using the edit
        // reference.
        Activity example = open(ContributionExampleActivity.class);
        waitUntil(() -> texts(example).containsAll(Arrays.asList("写下术前的困扰和期待\n\n记录每天的恢复变化\n\n拍照时保持相同角度与光线", "—— 来自真实用户")));
        ((TextView) edit.findViewById(R.id.et_before_desc)).setText(text("术前，", '前'));
        ((TextView) edit.findViewById(R.id.et_today_desc)).setText(text("隆鼻当天，", '今'));
        ((TextView) edit.findViewById(R.id.et_after_desc)).setText(text("术后，", '后'));
        addPictures(edit.findViewById(R.id.rv_before_pics), photos("before", 3));
        // With only before-pictures added, submitting fails with the nine-after-photos toast.
        tap(edit.findViewById(R.id.tv_ok));
        assertEquals("请至少上传9张术后照片", ShadowToast.getTextOfLatestToast());
        addPictures(edit.findViewById(R.id.rv_after_pics), photos("after", 9));
        // With nine after-photos the check passes and the video-tip dialog appears instead of a
        // toast.
        tap(edit.findViewById(R.id.tv_ok));
        View tip = dialog(ContributionVideoTipDialog.class);
        assertTrue(texts(tip).containsAll(Arrays.asList("投稿有奖", "通过审核即得现金")));
        tap(tip, "直接提交");

        ContributionAddBillsActivity bills = open(ContributionAddBillsActivity.class);
        // Confirming with no bill pictures raises the upload-voucher toast.
        tap(bills.getWindow().getDecorView(), "确定");
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());
        addPictures(bills.findViewById(R.id.rv_bills), photos("bill", 2));
        tap(bills.getWindow().getDecorView(), "确定");
        CaseContributionSuccessActivity done = open(CaseContributionSuccessActivity.class);
        assertTrue(texts(done).containsAll(Arrays.asList("您的术后心得已提交", "审核通过后其他小伙伴就能看到啦~")));
        tap(done.getWindow().getDecorView(), "查看我的发布");
        Activity mine = open(MyPublishActivity.class);
        View pages = mine.findViewById(R.id.vp);
        // The publish pager's pages are found by view tag. The page tagged 1 must list the new
        // contribution, and the page tagged 0 must not (checked on the next line).
        waitUntil(() -> pages.findViewWithTag(1) != null && texts(pages.findViewWithTag(1)).contains(text("隆鼻当天，", '今')));
        assertFalse(texts(pages.findViewWithTag(0)).contains(text("隆鼻当天，", '今')));
        tap(withText(pages.findViewWithTag(1), text("隆鼻当天，", '今')));
        CaseContributionDetailActivity detail = open(CaseContributionDetailActivity.class);
        onlyShown(detail, true, "¥11800", "王明", "上海美华医院");
        tap(detail.getWindow().getDecorView(), "手术信息");
        ContributionSurgeryInfoActivity surgery = open(ContributionSurgeryInfoActivity.class);
        assertTrue(texts(surgery).containsAll(Arrays.asList("隆鼻", "王明", "上海美华医院", "11800")));
        // Expects two rows in the surgery screen's list, the same count as the bill photos picked
        // earlier.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) surgery.getBinding().rvList.getAdapter()).getData().size());
    }

    @Test
    public void aContributionLeftWithoutCertificatesAsksForThemOnItsPage() throws Exception {
        signIn("13800000003");
        // Opening the editor through the router with surgery() skips the surgery-info screen.
        router().openContributionEdit(app(), surgery());
        ContributionEditActivity edit = open(ContributionEditActivity.class);
        waitUntil(() -> texts(edit).containsAll(Arrays.asList("投稿有奖", "通过审核即得现金")));
        ((TextView) edit.findViewById(R.id.et_before_desc)).setText(text("术前，", '前'));
        ((TextView) edit.findViewById(R.id.et_today_desc)).setText(text("吸脂当天，", '今'));
        ((TextView) edit.findViewById(R.id.et_after_desc)).setText(text("术后，", '后'));
        addPictures(edit.findViewById(R.id.rv_before_pics), photos("before", 3));
        addPictures(edit.findViewById(R.id.rv_after_pics), photos("after", 9));
        tap(edit.findViewById(R.id.tv_ok));
        tap(dialog(ContributionVideoTipDialog.class), "直接提交");
        // Cancelling on the bills screen still reaches the success page, but with the notice to
        // complete the vouchers.
        tap(open(ContributionAddBillsActivity.class).getWindow().getDecorView(), "取消");
        CaseContributionSuccessActivity left = open(CaseContributionSuccessActivity.class);
        assertTrue(texts(left).contains("请及时补全手术凭证，补全后才能审核"));
        tap(left.getWindow().getDecorView(), "查看我的发布");
        View pages = open(MyPublishActivity.class).findViewById(R.id.vp);
        // Waits until the list page shows the pending-voucher status for the contribution left
        // without bills.
        waitUntil(() -> pages.findViewWithTag(1) != null && texts(pages.findViewWithTag(1)).contains("待补全凭证"));
        tap(withText(pages.findViewWithTag(1), text("吸脂当天，", '今')));
        CaseContributionDetailActivity detail = open(CaseContributionDetailActivity.class);
        waitUntil(() -> texts(detail).contains("待补全凭证"));
        // The detail page offers to complete the vouchers; it opens the same bills screen used
        // during submission.
        tap(detail.getWindow().getDecorView(), "补全凭证");
        ContributionAddBillsActivity bills = open(ContributionAddBillsActivity.class);
        addPictures(bills.findViewById(R.id.rv_bills), photos("bill", 2));
        tap(bills.getWindow().getDecorView(), "确定");
        assertTrue(texts(open(CaseContributionSuccessActivity.class)).contains("审核通过后其他小伙伴就能看到啦~"));
        // Returning to detail from bills must refresh it to the under-review status checked next.
        returnTo(detail, bills);
        waitUntil(() -> texts(detail).contains("审核中"));
    }

    /** Pictures already on the server. */
    private static List<ImageBean> uploaded(String name, int count) {
        List<ImageBean> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ImageBean bean = new ImageBean();
            bean.src = bean.cover = BackendServer.baseUrl() + "img/" + name + i + ".png";
            bean.format = 2;
            out.add(bean);
        }
        return out;
    }

    /**
     * Fixed surgery info shared by several tests. The draft test checks these same values on the
     * info screen, with the time shown in a different format.
     */
    private static EditAddCertificationBean surgery() {
        EditAddCertificationBean bean = new EditAddCertificationBean();
        bean.customerProject = "吸脂";
        bean.customerBookTime = "2026-08-20";
        bean.customerDoctor = "张宁";
        bean.customerAddress = "北京悦容医院";
        bean.customerFee = "13500";
        bean.patientName = "阿紫";
        return bean;
    }

    @Test
    public void reEditARejectedContribution() {
        signIn("13800000003");
        EditAddCertificationBean sent = surgery();
        sent.beforeDesc = text("术前，", '前');
        sent.todayDesc = text("吸脂当天，", '今');
        sent.afterDesc = text("术后，", '后');
        sent.beforePics = uploaded("b", 3);
        sent.afterPics = uploaded("a", 9);
        // Sends the contribution through the API and blocks for the response, whose data carries
        // the new case id.
        String caseId = FansRequestUtil.getInstance().addCertification(sent).blockingFirst().data.caseId;
        // Adds one evidence picture, which is why the bills screen later holds exactly one image.
        FansRequestUtil.getInstance().addCaseEvidence(JsonObjectUtils.newPut("caseId", caseId).put("evidence", uploaded("bill", 1))).blockingFirst();
        // Rejects the case on the backend before the detail page opens, so the page shows the
        // failed state.
        BackendServer.auditCase(caseId, false);

        router().openCaseContributionDetail(app(), caseId, "", "", 1);
        CaseContributionDetailActivity detail = open(CaseContributionDetailActivity.class);
        waitUntil(() -> texts(detail).contains("未通过 >"));
        tap(detail.getWindow().getDecorView(), "未通过 >");
        View failed = dialog(CaseAuditFailedDialog.class);
        assertTrue(texts(failed).contains("图片不清晰"));
        tap(failed, "重新编辑");
        ContributionReeditActivity edit = open(ContributionReeditActivity.class);
        TextView today = edit.findViewById(R.id.et_today_desc);
        // The re-edit screen is prefilled from the sent contribution: the same day text and all
        // nine after-pictures.
        assertEquals(sent.todayDesc, today.getText().toString());
        assertEquals(9, images(edit.findViewById(R.id.rv_after_pics)).size());
        today.setText(text("重拍了清晰的照片，", '新'));
        waitUntil(() -> texts(edit).containsAll(Arrays.asList("投稿有奖", "通过审核即得现金")));
        tap(edit.findViewById(R.id.tv_ok));
        tap(dialog(ContributionVideoTipDialog.class), "直接提交");
        // Saving the re-edit shows the saved toast and finishes the editor; the bills screen
        // opened next comes after that.
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()) && edit.isFinishing());

        ContributionAddBillsActivity bills = open(ContributionAddBillsActivity.class);
        // The one evidence picture added through the API is already in the bills list, so
        // confirming needs no new upload.
        assertEquals(1, images(bills.findViewById(R.id.rv_bills)).size());
        tap(bills.getWindow().getDecorView(), "确定");
        assertTrue(texts(open(CaseContributionSuccessActivity.class)).contains("审核通过后其他小伙伴就能看到啦~"));
        returnTo(detail, edit);
        waitUntil(() -> texts(detail).contains("审核中"));
        // The detail must show the new day text after its label prefix, proving the edit reached
        // the server.
        assertTrue(texts(detail).stream().anyMatch(t -> t.contains("手术当天：" + text("重拍了清晰的照片，", '新'))));
    }

    @Test
    public void anUnfinishedContributionComesBackWhenTheEditorReopens() throws Exception {
        signIn("13800000002");
        router().openContributionEdit(app(), surgery());
        ContributionEditActivity edit = open(ContributionEditActivity.class);
        ((TextView) edit.findViewById(R.id.et_before_desc)).setText(text("术前，", '前'));
        addPictures(edit.findViewById(R.id.rv_before_pics), photos("draft", 3));
        // Leaving through the title bar's back button asks whether to keep the draft;
        // DoctorJobsTest.dialog finds that dialog by its button text.
        tap(edit.getBinding().titleBar.getLeftBack());
        tap(DoctorJobsTest.root(DoctorJobsTest.dialog("保留")), "保留");
        waitUntil(edit::isFinishing);

        // Reopening the surgery-info screen must restore the draft, including the surgery info
        // passed through the router.
        router().openContributionEditSurgeryInfo(app());
        ContributionEditSurgeryInfoActivity info = open(ContributionEditSurgeryInfoActivity.class);
        assertTrue(texts(info).containsAll(Arrays.asList("吸脂", "2026年08月20日", "张宁", "北京悦容医院", "13500", "阿紫")));
        tap(info.findViewById(R.id.submit_button));
        ContributionEditActivity again = open(ContributionEditActivity.class);
        // The editor opened from the restored draft brings back the description and the three
        // draft pictures.
        assertEquals(text("术前，", '前'), ((TextView) again.findViewById(R.id.et_before_desc)).getText().toString());
        assertEquals(3, images(again.findViewById(R.id.rv_before_pics)).size());
    }
}
