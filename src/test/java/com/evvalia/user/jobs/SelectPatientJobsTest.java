package com.evvalia.user.jobs;

import static com.evvalia.user.jobs.OrderJobsTest.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.evvalia.user.R;
import com.evvalia.user.StandInTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@Config(qualifiers = "w400dp-h2000dp")
public class SelectPatientJobsTest extends StandInTest {

    @After
    public void drain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickSecondPatientForConsultOrder() {
        Activity list = mineEntry(R.id.ll_diagnose, "d1");
        tap(list, "面诊订单");
        Activity detail = follow();
        tap(detail, "去支付");
        Activity pay = follow();
        see(pay, "林小鹿");
        tap(pay, "选择就诊人");
        Activity select = follow();
        see(select, "陈晓梅");
        tap(select, "陈晓梅");
        waitUntil(select::isFinishing);
        ShadowActivity shadow = shadowOf(select);
        shadowOf(pay).receiveResult(select.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        see(pay, "陈晓梅");
    }
}
