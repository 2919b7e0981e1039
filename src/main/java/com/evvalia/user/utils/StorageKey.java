/*
 * Hawk storage key names for the user info, browsing history and visitor id entries.
 */
package com.evvalia.user.utils;

/**
 * 保存key
 */
public class StorageKey {

    public static final String userInfoKey = "fans_user_info";
    public static final String browserHistoryKey = "browser_history";
    public static final String visitorIdKey = "visitor_id";

}
