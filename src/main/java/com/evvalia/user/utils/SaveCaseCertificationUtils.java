/*
 * Persists draft case and certification data in Hawk storage. Case drafts live in one HashMap
 * stored under a single key and indexed by order number, so every save, read and removal loads the
 * whole map, changes it and writes it back. The home certification is a single bean stored under a
 * separate key.
 */
package com.evvalia.user.utils;

import com.orhanobut.hawk.Hawk;
import com.evvalia.api.bean.user.cases.EditAddCaseBean;
import com.evvalia.api.bean.user.cases.EditAddCertificationBean;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public class SaveCaseCertificationUtils {

    private static final String wallCaseStorageKey = "wallCaseKey";
    private static final String homeCertificationStorageKey = "HomeCertificationKey";

    /**
     * 保存认证的案例信息 每次保存以orderNo 为key
     */
    public static void saveWallCase(EditAddCaseBean editAddCaseBean) {
        HashMap<String, EditAddCaseBean> map = Hawk.get(wallCaseStorageKey);
        // On the first save nothing is stored yet, so a new map is started.
        if (map == null) {
            map = new HashMap<>();
        }
        // Saving the same orderNo twice replaces the earlier entry. The map is written back with
        // Hawk.put after each change.
        map.put(editAddCaseBean.orderNo, editAddCaseBean);
        Hawk.put(wallCaseStorageKey, map);
    }

    @Nullable
    public static EditAddCaseBean getWallCase(String orderNo) {
        HashMap<String, EditAddCaseBean> map = Hawk.get(wallCaseStorageKey);
        // Returns null both when no drafts were ever saved and when this orderNo has no entry.
        if (map == null) return null;
        return map.get(orderNo);
    }

    @Nullable
    public static EditAddCertificationBean getHomeCertification() {
        return Hawk.get(homeCertificationStorageKey);
    }

    public static void removeWallCase(String orderNo) {
        HashMap<String, EditAddCaseBean> map = Hawk.get(wallCaseStorageKey);
        // If nothing was ever saved, storage is left untouched. Otherwise the map is rewritten
        // even when orderNo was not present.
        if (map != null) {
            map.remove(orderNo);
            Hawk.put(wallCaseStorageKey, map);
        }
    }

    public static void saveHomeCertification(EditAddCertificationBean editAddCaseBean) {
        // Overwrites any earlier certification. clearHomeCertification deletes the key, after
        // which getHomeCertification has nothing to return.
        Hawk.put(homeCertificationStorageKey, editAddCaseBean);
    }

    public static void clearHomeCertification() {
        Hawk.delete(homeCertificationStorageKey);
    }

}
