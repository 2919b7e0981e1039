/*
 * Runs a consult order's payment up to the choice of patient. The pay screen and the select screen
 * are built separately, so each test passes the result back itself. It reads the result code and
 * intent from the select screen's shadow and hands them to the pay screen through receiveResult,
 * together with the intent that started the select screen.
 */
package com.evvalia.user.jobs;

import static com.evvalia.user.jobs.OrderJobsTest.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.mine.page.SelectPatientActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@Config(qualifiers = "w400dp-h2000dp")
public class SelectPatientJobsTest extends StandInTest {

    @After
    public void drain() {
        // Runs work still posted on the main looper after each test, so it does not spill into the
        // next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickSecondPatientForConsultOrder() {
        Activity list = mineEntry(R.id.ll_diagnose, "d1");
        tap(list, "面诊订单");
        Activity detail = follow();
        tap(detail, "去支付");
        Activity pay = follow();
        // The pay screen starts out with a patient already chosen. Picking another one must
        // replace it.
        see(pay, "林小鹿");
        tap(pay, "选择就诊人");
        Activity select = follow();
        see(select, "陈晓梅");
        tap(select, "陈晓梅");
        // Picking a patient finishes the select screen, and its shadow then holds the result that
        // is passed back.
        waitUntil(select::isFinishing);
        ShadowActivity shadow = shadowOf(select);
        shadowOf(pay).receiveResult(select.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        see(pay, "陈晓梅");
    }

    /** A user with no patient pays: the empty select screen keeps its add buttons, and the patient added there is chosen. */
    @Test
    public void addAndPickTheFirstPatientWhenPaying() {
        Activity list = mineEntry("13800000002", R.id.ll_diagnose, "d1");
        tap(list, "面诊订单");
        Activity detail = follow();
        tap(detail, "去支付");
        Activity pay = follow();
        // With the agreement accepted and no patient, paying asks whether to choose or add one.
        // Confirming starts the select screen, and its intent is kept so the result can be
        // delivered against it.
        agree(pay);
        pay.findViewById(R.id.tv_pay).performClick();
        DoctorJobsTest.dialog("还没有选择就诊人，是否去选择或添加就诊人？");
        tapDialog("确定");
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted()) != null);
        ActivityController<SelectPatientActivity> select = Robolectric.buildActivity(SelectPatientActivity.class, started[0]).setup();
        see(select.get(), "暂无就诊人\n点击下方按钮添加就诊人");
        waitUntil(() -> ReflectionHelpers.<Boolean>getField(select.get(), "dataLoaded")); // the empty page shows before the list's answer
        tap(select.get(), "添加就诊人");
        PatientJobsTest.addRelative(follow());
        // Pausing and resuming the select screen brings the patient just added into its list;
        // without this step the list would stay empty.
        select.pause().resume();
        see(select.get(), "王小花");
        tap(select.get(), "王小花");
        ShadowActivity shadow = shadowOf(select.get());
        shadowOf(pay).receiveResult(started[0], shadow.getResultCode(), shadow.getResultIntent());
        see(pay, "王小花");
    }
}
