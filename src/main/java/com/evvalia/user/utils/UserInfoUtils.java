/*
 * Treats the UserInfoBean.DataBean stored in Hawk under "fans_user_info" as the session: the user
 * is logged in exactly when that entry exists. saveUserInfo writes the entry and can restart the
 * IM socket and push binding. logout deletes it, tears those down and posts a "login_out" event.
 * The last phone number typed is kept separately in SPUtil under its own key.
 */
package com.evvalia.user.utils;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.hawk.Hawk;
import com.evvalia.api.bean.user.login.UserInfoBean;
import com.evvalia.api.utils.SPUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.push.PushUtils;
import com.evvalia.user.utils.im.ImConnectUtil;

import java.util.ArrayList;
import java.util.Random;

public class UserInfoUtils {
    /**
     * One shared instance with an empty infos list, returned whenever no user is stored. Callers
     * should treat it as read-only, since changes would be seen by every later caller.
     */
    private static UserInfoBean.DataBean defaultUserInfo = new UserInfoBean.DataBean();

    static {
        defaultUserInfo.infos = new ArrayList<>();
    }

    private UserInfoUtils() {
    }

    public static final String LAST_PHONE_KEY = "last_user_phone";

    /**
     * 把手机号码保存起来
     */
    public static void saveLastPhone(String phone) {
        SPUtil.put(LAST_PHONE_KEY, phone);
    }

    /**
     * 获取最后一次输入的手机号
     */
    public static String getLastPhone() {
        return SPUtil.getString(LAST_PHONE_KEY, "");
    }

    /**
     * 获取用户手机号
     */
    public static String getPhone() {
        UserInfoBean.DataBean userInfoBean = Hawk.get("fans_user_info");
        if (userInfoBean == null) {
            return "";
        }
        return userInfoBean.phone;
    }

    /**
     * 保证返回不为null
     */
    @NonNull
    public static UserInfoBean.DataBean getUserInfoOrDefault() {
        UserInfoBean.DataBean userInfoBean = Hawk.get("fans_user_info");
        return userInfoBean == null ? defaultUserInfo : userInfoBean;
    }

    public static boolean isLoggedIn() {
        UserInfoBean.DataBean userInfoBean = Hawk.get("fans_user_info");
        return userInfoBean != null;
    }

    /**
     * 当前用户信息，未登录时为 null
     */
    public static UserInfoBean.DataBean getUserInfo() {
        return Hawk.get("fans_user_info");
    }

    /**
     * 粉丝 id，即当前用户 id
     */
    public static String getFansId() {
        // Returns the same value as getUserId, so "" when logged out.
        return getUserId();
    }

    /**
     * 登录失效（接口返回 401）：退出登录并提示
     */
    public static void handleTokenInvalid() {
        logout();
        ToastUtils.show("登录已失效，请重新登录");
    }

    /**
     * 用户退出
     */
    public static void logout() {
        // The stored user goes first, so isLoggedIn is already false while the later teardown
        // steps and the event observers run.
        Hawk.delete("fans_user_info");
        //删除用户信息
        UserUtils.clear();
        //断掉im
        ImConnectUtil.disconnect();
        //解绑推送
        PushUtils.unbind();
        // Posted last, after all cleanup, so observers react to a fully logged-out state.
        LiveEventBus.get("login_out").post("");
    }

    /**
     * 保存用户信息和重连推送
     *
     * @param dataBean 用户信息
     * @param reLogin  是否重连im和推送
     */
    public static void saveUserInfo(UserInfoBean.DataBean dataBean, boolean reLogin) {
        if (dataBean == null) {
            return;
        }
        // Must be stored before the IM connect below, because ImConnectUtil.connect reads this
        // entry and returns early if it is missing.
        Hawk.put("fans_user_info", dataBean);
        //连接im
        if (reLogin) {
            //断掉im
            ImConnectUtil.disconnect();
            ImConnectUtil.connect();
            //绑定推送
            PushUtils.bind(dataBean.userId);
        }
    }

    /**
     * 获取用户id
     */
    public static String getUserId() {
        UserInfoBean.DataBean userInfoBean = Hawk.get("fans_user_info");
        if (userInfoBean == null) {
            return "";
        }
        return userInfoBean.userId;
    }


    /**
     * 生成指定长度的随机字符串（数字和小写字母）
     *
     * @param length 长度
     */
    public static String generateRandomString(int length) {
        String string = "0123456789abcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // nextInt(36) picks any index of the 36-character alphabet. With length 4 the loop
            // appends four such characters, and a length of 0 or less returns "".
            stringBuffer.append(string.charAt(random.nextInt(36)));
        }
        return stringBuffer.toString();
    }
}
