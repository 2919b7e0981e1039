// Backend stand-in (the app's server is outside code): login, SMS codes, account binding and the user profile.
package com.evvalia.backend;

import com.google.gson.JsonObject;

import static com.evvalia.backend.BackendServer.db;
import static com.evvalia.backend.BackendServer.get;
import static com.evvalia.backend.BackendServer.post;
import static com.evvalia.backend.Js.*;

final class LoginApi {

    private LoginApi() {
    }

    private static Object sms(Req r, String key) {
        db.sendSms(r.need(key, "手机号"));
        return null;
    }

    private static JsonObject loginAnswer(JsonObject u) {
        int fresh = i(u, "newUser");
        u.addProperty("newUser", 0);
        return o("token", db.login(u), "newUserFlag", fresh);
    }

    static JsonObject userInfo(JsonObject u) {
        JsonObject info = pick(u, "userId", "phone", "nickName", "headImgUrl", "sex", "userType", "realType", "infos");
        // the bound WeChat account (SafeAccountActivity shows it as bound when present)
        if (u.has("wechat")) info.add("unionId", u.get("wechat"));
        return info;
    }

    static void register() {
        get("fans/login/getAreaPhoneList", r -> db.stat("areaCodes"));
        post("fans/login/sendVerifyCode", r -> sms(r, "phone"));
        post("fans/login/sendBindPhoneCode", r -> sms(r, "phone"));
        post("fans/order/sendCaptcha", r -> sms(r, "phone"));
        post("fans/wallet/sendCode", r -> sms(r, "phone"));
        post("fans/mine/getChangePhoneCode", r -> sms(r, "phone"));
        post("fans/login/loginByVerifyCode", r -> {
            String phone = r.need("phone", "手机号");
            db.checkSms(phone, r.p("verifyCode"));
            JsonObject u = find(db.c("users"), "phone", phone);
            return loginAnswer(u != null ? u : db.newUser(phone));
        });
        post("fans/login/wechatLogin", r -> {
            String openId = "wx_" + r.need("code", "微信授权码");
            JsonObject u = find(db.c("users"), "wechat", openId);
            if (u == null) {
                u = db.newUser("");
                u.addProperty("wechat", openId);
            }
            return loginAnswer(u);
        });
        post("fans/login/bindPhone", r -> {
            String phone = r.need("phone", "手机号");
            db.checkSms(phone, r.p("verifyCode"));
            JsonObject me = r.user != null ? r.user : db.user(r.p("userId"));
            if (me == null) throw err(404, "用户不存在");
            JsonObject owner = find(db.c("users"), "phone", phone);
            if (owner != null && owner != me) {
                // the phone already has an account: the WeChat id moves to it
                if (me.has("wechat")) owner.add("wechat", me.remove("wechat"));
                db.c("users").remove(me);
                db.logout(s(me, "userId"));
                return loginAnswer(owner);
            }
            me.addProperty("phone", phone);
            return loginAnswer(me);
        });
        post("fans/login/changePhone", r -> {
            JsonObject me = r.me();
            String phone = r.need("phoneNum", "手机号");
            db.checkSms(phone, r.p("verifyCode"));
            if (find(db.c("users"), "phone", phone) != null) throw err(409, "该手机号已绑定其他账号");
            me.addProperty("phone", phone);
            return null;
        });
        post("fans/login/updateUserInfo", r -> updateProfile(r));
        post("fans/mine/modifyUserInfo", r -> updateProfile(r));
        get("fans/mine/getUserInfo", r -> userInfo(r.me()));
        post("fans/mine/logout", r -> {
            db.logout(s(r.me(), "userId"));
            return null;
        });
        get("fans/widgets/getBindStatus", r -> o("bindWechat", r.me().has("wechat")));
        post("fans/mine/bindWeChatAccount", r -> {
            JsonObject me = r.me();
            String openId = "wx_" + r.need("code", "微信授权码");
            JsonObject other = find(db.c("users"), "wechat", openId);
            if (other != null && other != me) throw err(409, "该微信已绑定其他账号");
            me.addProperty("wechat", openId);
            return null;
        });
        post("fans/mine/getRealNameCode", r -> {
            r.me();
            r.need("name", "姓名");
            r.need("idCard", "身份证号");
            db.sendSms(r.need("phone", "手机号"));
            return o("flowId", db.id("rn"));
        });
        post("fans/mine/commitRealName", r -> {
            JsonObject me = r.me();
            db.checkSms(r.need("phone", "手机号"), r.p("verifyCode"));
            realName(me, r.need("name", "姓名"), r.need("idCard", "身份证号"), r.p("phone"));
            return null;
        });
        post("fans/mine/realNameAuth", r -> {
            JsonObject me = r.me();
            db.checkSms(r.need("mobile", "手机号"), r.p("captcha"));
            realName(me, r.need("name", "姓名"), r.need("idCardNumber", "身份证号"), r.p("mobile"));
            return null;
        });
    }

    private static Object updateProfile(Req r) {
        JsonObject me = r.me();
        if (r.body.has("nickName") && r.p("nickName").trim().isEmpty()) throw err(400, "昵称不能为空");
        merge(me, r.body, "nickName", "sex", "headImgUrl", "infos", "address");
        return null;
    }

    private static void realName(JsonObject me, String name, String idCard, String phone) {
        if (!idCard.matches("\\d{17}[\\dXx]")) throw err(400, "身份证号格式不正确");
        me.addProperty("realType", 1);
        me.addProperty("realName", name);
        if (find(Js.arr(me, "patients"), "relation", "1") == null) {
            Js.arr(me, "patients").add(o("id", db.id("p"), "patientName", name, "idCard", idCard, "phone", phone, "relation", 1, "canDelete", "0"));
        }
    }
}
