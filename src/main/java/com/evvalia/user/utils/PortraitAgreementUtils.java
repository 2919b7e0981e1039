/*
 * Opens the portrait agreement web page inside a BaseActivity. Four entry points differ only in
 * the type, infoType, id, orderNo and patientId they pass to one private builder. The builder puts
 * these values, plus the current user's id, into a parameter map and passes the map with
 * portrait.html to the activity's loadUrlWithParams.
 */
package com.evvalia.user.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evvalia.user.base.BaseActivity;

import java.util.HashMap;

public class PortraitAgreementUtils {

    public static void openPortraitAgreement(BaseActivity activity) {
        openPortraitAgreementPage(activity, "1", null, null, null, null);
    }

    public static void openPortraitAgreementForOrder(BaseActivity activity, @NonNull String id, String orderNo, String patientId) {
        // The order and patient variants both send type "4"; the patient variant also sets
        // infoType "1", while this one leaves infoType null.
        openPortraitAgreementPage(activity, "4", null, id, orderNo, patientId);
    }

    public static void openPortraitAgreementById(BaseActivity activity, @NonNull String id, String orderNo) {
        openPortraitAgreementPage(activity, "1", null, id, orderNo, null);
    }

    public static void openPortraitAgreementForPatient(BaseActivity activity, @NonNull String id, String orderNo, String patientId) {
        openPortraitAgreementPage(activity, "4", "1", id, orderNo, patientId);
    }

    private static void openPortraitAgreementPage(BaseActivity activity, String type, String infoType, String idJson, String orderNo, String patientId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("infoType", infoType);
        map.put("id", idJson);
        map.put("orderNo", orderNo);
        // patientId is added only when it is non-empty, but type, infoType, id and orderNo always
        // go in, even as null. For example, openPortraitAgreement puts nulls for infoType, id and
        // orderNo.
        if (!TextUtils.isEmpty(patientId)) {
            map.put("patientId", patientId);
        }
        // getUserInfoOrDefault is used instead of the logged-in user alone, so a userId entry is
        // always written, even before login.
        map.put("userId", UserInfoUtils.getUserInfoOrDefault().userId);
        activity.loadUrlWithParams("portrait.html", map);
    }
}
