package com.evvalia.user.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.evvalia.api.utils.ActivityResultHelper;
import com.evvalia.user.pages.mine.page.EsignRealNameActivity;
import com.evvalia.user.pages.mine.page.RealNameActivity;

/**
 * Real-name gates: the user's own real name (wallet, withdraw) and a patient's e-sign real name
 * (portrait agreements). The listener runs once the check passes.
 */
public class EsignRealNameUtils {

    private EsignRealNameUtils() {
    }

    /**
     * A verified user (realType 1) passes at once; otherwise the real-name page opens and a
     * RESULT_OK from it counts as verified.
     */
    public static void checkRealName(Activity activity, OnRealNameListener listener) {
        if (UserInfoUtils.getUserInfoOrDefault().realType == 1) {
            listener.onVerified();
            return;
        }
        ActivityResultHelper.startForResult((FragmentActivity) activity,
                new Intent(activity, RealNameActivity.class), new RealNameResultListener(listener));
    }

    /**
     * The patient signs with a code sent to the patient's phone, so the e-sign page opens every
     * time; its RESULT_OK counts as verified.
     */
    public static void checkEsignRealName(Activity activity, String patientId, OnRealNameListener listener) {
        Intent intent = new Intent(activity, EsignRealNameActivity.class);
        intent.putExtra(EsignRealNameActivity.EXTRA_PATIENT_ID, patientId);
        ActivityResultHelper.startForResult((FragmentActivity) activity, intent, new RealNameResultListener(listener));
    }

    /**
     * Called by RealNameResultListener for RESULT_OK only.
     */
    static void handleRealNameResult(OnRealNameListener listener, Intent data) {
        if (listener != null) {
            listener.onVerified();
        }
    }

    public interface OnRealNameListener {
        void onVerified();
    }
}
