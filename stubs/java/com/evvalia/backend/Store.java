// Backend stand-in (the app's server is outside code): the in-memory data, seeded from backend/seed.json,
// with the lookups and shapes that several areas share.
package com.evvalia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import static com.evvalia.backend.Js.*;

final class Store {

    final JsonObject db;
    final Map<String, String> sms = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    private final Random random = new Random();
    private int seq = 1000;

    Store(String baseUrl) throws IOException {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream("backend/seed.json")) {
            if (in == null) throw new IOException("backend/seed.json not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            db = parse(out.toString("UTF-8").replace("$BASE/", baseUrl));
        }
        for (JsonElement u : c("users")) setupUser(u.getAsJsonObject());
    }

    JsonArray c(String name) {
        return arr(db, name);
    }

    JsonObject conf(String name) {
        return obj(obj(db, "static"), name);
    }

    JsonElement stat(String name) {
        return obj(db, "static").get(name).deepCopy();
    }

    String id(String prefix) {
        return prefix + (++seq);
    }

    /** Looks an item up by key, 404 when missing. */
    JsonObject get(String coll, String key, String id, String what) {
        JsonObject o = find(c(coll), key, id);
        if (o == null) throw err(404, what + "不存在");
        return o;
    }

    // ---- users, tokens, SMS ----

    JsonObject byToken(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : find(c("users"), "userId", uid);
    }

    JsonObject user(String uid) {
        return find(c("users"), "userId", uid);
    }

    JsonObject newUser(String phone) {
        String uid = id("u");
        JsonObject u = o("userId", uid, "phone", phone, "nickName", phone.isEmpty() ? "新用户" : "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "headImgUrl", "", "sex", "0", "userType", 1, "realType", 0, "infos", a(), "newUser", 1);
        c("users").add(u);
        setupUser(u);
        return u;
    }

    /** Gives a user the per-user data every account starts with: welcome chat, system messages, coupons, wallet. */
    private void setupUser(JsonObject u) {
        String uid = s(u, "userId");
        if (!u.has("wallet")) u.add("wallet", o("balance", 0, "withdrawn", 0));
        for (JsonElement e : arr(obj(db, "newUser"), "sysMsgs")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("msgId", id("sm"));
            m.addProperty("isRead", "0");
            m.addProperty("createTime", System.currentTimeMillis());
            arr(u, "sysMsgs").add(m);
        }
        for (JsonElement e : arr(obj(db, "newUser"), "coupons")) {
            JsonObject cp = e.getAsJsonObject().deepCopy();
            cp.addProperty("couponId", id("cp"));
            arr(u, "coupons").add(cp);
        }
        for (JsonElement e : arr(obj(db, "newUser"), "messages")) {
            JsonObject m = e.getAsJsonObject();
            store(s(m, "from"), uid, s(m, "msgType"), s(m, "subType"), s(m, "body"));
        }
    }

    String login(JsonObject u) {
        String token = "t" + Long.toHexString(random.nextLong()) + id("");
        tokens.put(token, s(u, "userId"));
        return token;
    }

    void logout(String uid) {
        tokens.values().removeIf(uid::equals);
    }

    void sendSms(String phone) {
        if (!phone.matches("\\d{6,15}")) throw err(400, "手机号格式不正确");
        String code = String.format("%04d", random.nextInt(10_000));
        sms.put(phone, code);
        System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
    }

    void checkSms(String phone, String code) {
        if (code.isEmpty()) throw err(400, "验证码不能为空");
        if (!code.equals(sms.get(phone))) throw err(1001, "验证码错误");
        sms.remove(phone);
    }

    // ---- face points ----

    /** Adds points once per (user, reason key); returns the points given now. */
    int award(JsonObject u, int n, String name, String key) {
        if (has(arr(u, "awarded"), key)) return 0;
        arr(u, "awarded").add(key);
        u.addProperty("faceNum", i(u, "faceNum") + n);
        arr(u, "faceRecords").add(o("faceNum", String.valueOf(n), "name", name, "time", now()));
        return n;
    }

    // ---- shapes shared by several areas ----

    JsonObject doctor(String id) {
        return get("doctors", "id", id, "医生");
    }

    JsonObject docOut(JsonObject d, JsonObject me) {
        JsonObject r = d.deepCopy();
        r.add("certificate", stat("certificate"));
        r.addProperty("isFollow", me != null && has(arr(me, "followDocs"), s(d, "id")));
        return r;
    }

    JsonObject newDoc(JsonObject d) {
        return pick(d, "doctorId=id", "doctorName=name", "headImage=image", "project=projects", "grade", "hospital");
    }

    JsonObject projOut(JsonObject p) {
        JsonObject r = p.deepCopy();
        JsonObject d = find(c("doctors"), "id", s(p, "docId"));
        if (d != null) {
            merge(r, pick(d, "doctorName=name", "doctorGrade=grade", "hospital", "doctorHeadImage=image", "doctorSkillList=position"), "doctorName", "doctorGrade", "hospital", "doctorHeadImage", "doctorSkillList");
        }
        return r;
    }

    JsonObject caseOf(String caseId) {
        return get("cases", "caseId", caseId, "案例");
    }

    JsonObject item(JsonObject cs, String itemId) {
        JsonArray items = arr(cs, "items");
        if (itemId.isEmpty() && items.size() > 0) return items.get(0).getAsJsonObject();
        JsonObject it = find(items, "itemId", itemId);
        if (it == null) throw err(404, "日记不存在");
        return it;
    }

    boolean visible(JsonObject cs, JsonObject me) {
        return i(cs, "status") == 2 || (me != null && s(cs, "fansId").equals(s(me, "userId")));
    }

    /** One case item as a PublishBean record (status as the app reads it: 1 auditing, 2 failed, 3 passed, 4 certificates wanted). */
    JsonObject record(JsonObject cs, JsonObject it, JsonObject me) {
        JsonObject author = user(s(cs, "fansId"));
        JsonArray pics = arr(it, "pics");
        String key = s(cs, "caseId") + ":" + s(it, "itemId");
        // a contribution is not reviewed until its certificates are in: 4 asks for them
        boolean billsWanted = i(cs, "category") == 2 && i(cs, "status") == 1 && arr(cs, "billPics").size() == 0;
        JsonObject r = o("caseId", s(cs, "caseId"), "itemId", s(it, "itemId"), "category", i(cs, "category"),
                "title", s(cs, "name"), "content", s(it, "content"), "cover", pics.size() > 0 ? pics.get(0) : arr(cs, "beforePics").size() > 0 ? arr(cs, "beforePics").get(0) : null,
                "fansId", s(cs, "fansId"), "author", s(author, "nickName"), "headImage", s(author, "headImgUrl"),
                "isLike", me != null && has(arr(me, "likes"), key), "likeCount", likes(key),
                "status", billsWanted ? 4 : new int[]{0, 1, 3, 2}[i(cs, "status")], "statusDesc", billsWanted ? "待补全凭证" : statusDesc(i(cs, "status")), "reviewsDesc", s(cs, "reason"));
        merge(r, it, "daysDesc", "createTime");
        return r;
    }

    static String statusDesc(int status) {
        return status == 2 ? "已通过" : status == 3 ? "未通过" : status == 0 ? "草稿" : "审核中";
    }

    int likes(String key) {
        int n = 0;
        for (JsonElement u : c("users")) if (has(arr(u.getAsJsonObject(), "likes"), key)) n++;
        return n;
    }

    /** Every visible item of the cases that pass, newest case first, as records. */
    JsonArray records(JsonObject me, java.util.function.Predicate<JsonObject> cases) {
        JsonArray r = new JsonArray();
        JsonArray all = c("cases");
        for (int k = all.size() - 1; k >= 0; k--) {
            JsonObject cs = all.get(k).getAsJsonObject();
            if (!cases.test(cs)) continue;
            for (JsonElement it : arr(cs, "items")) r.add(record(cs, it.getAsJsonObject(), me));
        }
        return r;
    }

    /** {caseId, name, cover}: a case in a short list. */
    static JsonObject brief(JsonObject cs) {
        JsonArray pics = arr(cs, "beforePics");
        return o("caseId", s(cs, "caseId"), "name", s(cs, "name"), "cover", pics.size() > 0 ? s(pics.get(0).getAsJsonObject(), "src") : "");
    }

    JsonObject fansInfo(JsonObject u, JsonObject me) {
        String uid = s(u, "userId");
        return o("fansId", uid, "nickName", s(u, "nickName"), "headImage", s(u, "headImgUrl"), "sex", s(u, "sex"),
                "address", s(u, "address"), "isSelf", me != null && uid.equals(s(me, "userId")),
                "isAttention", me != null && has(arr(me, "attentions"), uid),
                "isMutualAttention", me != null && has(arr(me, "attentions"), uid) && has(arr(u, "attentions"), s(me, "userId")),
                "attentionNum", arr(u, "attentions").size(), "fansNum", fans(uid).size(), "fansCount", String.valueOf(fans(uid).size()));
    }

    JsonArray fans(String uid) {
        return filter(c("users"), u -> has(arr(u, "attentions"), uid));
    }

    // ---- orders and payment ----

    JsonObject order(JsonObject me, String orderNo) {
        JsonObject o = find(arr(me, "orders"), "orderNo", orderNo);
        if (o == null) o = find(arr(me, "goodsOrders"), "orderNo", orderNo);
        if (o == null) throw err(404, "订单不存在");
        return o;
    }

    void markPaid(String orderNo) {
        for (JsonElement e : c("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject o = find(arr(u, "orders"), "orderNo", orderNo);
            if (o == null) o = find(arr(u, "goodsOrders"), "orderNo", orderNo);
            if (o == null) continue;
            if (i(o, "status") != 0) throw err(409, "订单不是待支付状态");
            o.addProperty("status", 1);
            o.addProperty("payTime", now());
            if (o.has("products")) {
                o.addProperty("expressNo", "SF" + orderNo);
                o.addProperty("expressCompany", "顺丰速运");
                o.addProperty("payChannelDesc", d(o, "payAmount") <= 0 ? "余额支付" : s(o, "payChannel").equals("2") ? "支付宝" : "微信支付");
            }
            double fromBalance = d(o, "useBalanceAmount");
            JsonObject w = obj(u, "wallet");
            w.addProperty("balance", Math.max(0, d(w, "balance") - fromBalance));
            trade(u, "订单支付", -(d(o, "payAmount") + fromBalance), "订单 " + orderNo);
            sysMsg(u, "订单支付成功", "订单 " + orderNo + " 已支付", "");
            return;
        }
        throw err(404, "订单不存在");
    }

    void propose(String orderNo, String date, boolean modify) {
        for (JsonElement e : c("users")) {
            JsonObject u = e.getAsJsonObject(), o = find(arr(u, "orders"), "orderNo", orderNo);
            if (o == null) continue;
            o.addProperty(modify ? "modifyDate" : "customDate", date);
            deliver(s(o, "docId"), s(u, "userId"), "6", "64", o("cardType", 1, "orderType", i(o, "orderType"), "isPortrait", false,
                    "orderNumber", orderNo, "projectName", s(o, "projectName"), "appointTime", date, "hospital", s(doctor(s(o, "docId")), "hospital"),
                    "fansSubTitle", modify ? "医生修改了就诊时间，请确认" : "医生为您安排了就诊时间，请确认", "consultType", 1).toString());
            return;
        }
        throw err(404, "订单不存在");
    }

    /** A check-in (报到) with the booking code of a paid, booked visit: the doctor joins the user's report notice. */
    void checkIn(String orderNo) {
        for (JsonElement e : c("users")) {
            JsonObject u = e.getAsJsonObject(), o = find(arr(u, "orders"), "orderNo", orderNo);
            if (o == null) continue;
            if (i(o, "status") != 1 || s(o, "bookDate").isEmpty()) throw err(409, "订单尚未预约就诊");
            arr(u, "checkIns").add(o("docId", s(o, "docId"), "orderNo", orderNo, "time", now()));
            return;
        }
        throw err(404, "订单不存在");
    }

    void trade(JsonObject u, String title, double money, String remark) {
        String flowId = id("fl");
        arr(u, "trades").add(o("flowId", flowId, "flowNo", "NO" + flowId, "title", title, "typeDes", title,
                "money", money(money), "createTime", now(), "remark", remark));
    }

    // ---- cases audit ----

    void audit(String caseId, boolean pass) {
        JsonObject cs = caseOf(caseId);
        cs.addProperty("status", pass ? 2 : 3);
        cs.addProperty("reason", pass ? "" : "图片不清晰");
        JsonObject u = user(s(cs, "fansId"));
        if (u != null) sysMsg(u, pass ? "案例审核通过" : "案例审核未通过", s(cs, "name"), "");
    }

    // ---- messages ----

    void sysMsg(JsonObject u, String title, String summary, String link) {
        arr(u, "sysMsgs").add(o("msgId", id("sm"), "msgType", "1", "isRead", "0", "title", title, "summary", summary,
                "imgUrl", "", "linkUrl", link, "createTime", System.currentTimeMillis()));
        BackendServer.push(s(u, "userId"), o("sendScope", "40", "title", title, "summary", summary));
    }

    /** Name and head image of an IM party: a user, a doctor, or a system session ("SS…"). */
    JsonObject party(String imId) {
        JsonObject u = user(imId);
        if (u != null) return o("name", s(u, "nickName"), "img", s(u, "headImgUrl"));
        JsonObject d = find(c("doctors"), "id", imId);
        if (d != null) return o("name", s(d, "name"), "img", s(d, "image"));
        return o("name", imId.startsWith("SS") ? "系统通知" : imId, "img", "");
    }

    JsonObject store(String from, String to, String msgType, String subType, String body) {
        JsonObject m = o("msgId", id("m"), "fromImId", from, "toImId", to, "msgType", msgType, "subType", subType,
                "body", body, "createTime", System.currentTimeMillis(), "read", false);
        c("messages").add(m);
        return m;
    }

    /** A stored message as the receiver or sender sees it (MsgBean.OutBean.DataBean). */
    JsonObject msgOut(JsonObject m, String viewer) {
        JsonObject p = party(s(m, "fromImId"));
        return o("msgId", s(m, "msgId"), "msgType", s(m, "msgType"), "subType", s(m, "subType"), "body", s(m, "body"),
                "createTime", m.get("createTime"), "fromImId", s(m, "fromImId"), "fromNickName", s(p, "name"),
                "fromHeadImg", s(p, "img"), "sendType", s(m, "fromImId").equals(viewer) ? 1 : 2, "showTimeStamp", "1");
    }

    /** The conversation of viewer with other (ConversationBean.OutBean.DataBean), or null when empty. */
    JsonObject conversation(String viewer, String other) {
        JsonObject last = null;
        int unread = 0;
        for (JsonElement e : c("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!between(m, viewer, other)) continue;
            last = m;
            if (s(m, "toImId").equals(viewer) && !b(m, "read")) unread++;
        }
        if (last == null) return null;
        JsonObject p = party(other);
        return o("sessionId", viewer.compareTo(other) < 0 ? viewer + "_" + other : other + "_" + viewer,
                "friendImId", other, "friendName", s(p, "name"), "friendHeadImg", s(p, "img"), "recentMsg", preview(last),
                "recentDate", last.get("createTime"), "sendImId", s(last, "fromImId"), "unReadCount", unread, "topValue", 0);
    }

    static boolean between(JsonObject m, String a, String b) {
        return (s(m, "fromImId").equals(a) && s(m, "toImId").equals(b)) || (s(m, "fromImId").equals(b) && s(m, "toImId").equals(a));
    }

    static String preview(JsonObject m) {
        switch (s(m, "msgType")) {
            case "1":
                return s(parse(s(m, "body")), "msg");
            case "2":
                return "[语音]";
            case "3":
                return "[图片]";
            case "4":
                return "[视频]";
            default:
                return "[消息]";
        }
    }

    /** Stores a chat message and pushes it (sendScope 30) and both conversations (sendScope 20). */
    JsonObject deliver(String from, String to, String msgType, String subType, String body) {
        JsonObject m = store(from, to, msgType, subType, body);
        for (String side : new String[]{from, to}) {
            String other = side.equals(from) ? to : from;
            JsonObject frame = msgOut(m, side);
            frame.addProperty("sendScope", "30");
            BackendServer.push(side, frame);
            JsonObject conv = conversation(side, other);
            conv.addProperty("sendScope", "20");
            BackendServer.push(side, conv);
        }
        return m;
    }
}
