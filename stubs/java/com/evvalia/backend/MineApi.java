// Backend stand-in (the app's server is outside code): the "mine" area: account summary, addresses, patients,
// coupons, wallet, bank cards, withdrawals, face points, browse history, reports, tasks and portrait agreements.
package com.evvalia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.evvalia.backend.BackendServer.db;
import static com.evvalia.backend.BackendServer.get;
import static com.evvalia.backend.BackendServer.post;
import static com.evvalia.backend.Js.*;

final class MineApi {

    private MineApi() {
    }

    static JsonObject address(Req r) {
        return r.own("addresses", "addressId", "地址");
    }

    /** The name of a region code in the app's own region table (the server keeps its own copy of it). */
    static String regionName(String code) {
        try {
            String all = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/assets/province_city_district.json")), "UTF-8");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"regionCode\":\"" + code + "\",\"regionName\":\"([^\"]*)\"").matcher(all);
            return m.find() ? m.group(1) : code;
        } catch (java.io.IOException e) {
            return code;
        }
    }

    static JsonObject patient(JsonObject me, String id) {
        JsonObject p = find(arr(me, "patients"), "id", id);
        if (p == null) throw err(404, "就诊人不存在");
        return p;
    }

    static String mask(String v, int head, int tail) {
        if (v.length() <= head + tail) return v;
        return v.substring(0, head) + "*".repeat(v.length() - head - tail) + v.substring(v.length() - tail);
    }

    static JsonObject wallet(JsonObject me) {
        return obj(me, "wallet");
    }

    private static long daysLeft(String expire) {
        try {
            return (new java.text.SimpleDateFormat("yyyy年MM月dd").parse(expire).getTime() - System.currentTimeMillis()) / 86_400_000L;
        } catch (java.text.ParseException e) {
            return Long.MAX_VALUE;
        }
    }

    static JsonArray usableCoupons(JsonObject me) {
        return filter(arr(me, "coupons"), c -> i(c, "status") == 1);
    }

    private static JsonObject portrait(Req r) {
        String id = r.p("id").isEmpty() ? r.p("portraitId") : r.p("id");
        JsonArray all = arr(r.me(), "portraits");
        JsonObject p = id.isEmpty() && all.size() > 0 ? all.get(0).getAsJsonObject() : find(all, "portraitId", id);
        if (p == null) throw err(404, "肖像协议不存在");
        return p;
    }

    private static JsonObject period(JsonObject me, String periodId) {
        for (JsonElement p : arr(me, "portraits")) {
            JsonObject x = find(arr(p.getAsJsonObject(), "periods"), "periodId", periodId);
            if (x != null) return x;
        }
        throw err(404, "返现期不存在");
    }

    static void register() {
        for (String path : new String[]{"fans/mine/getAccountInfo", "fans/mine/getAccount"}) {
            get(path, r -> {
                JsonObject me = r.me(), w = wallet(me);
                JsonObject base = o("couponNum", usableCoupons(me).size(), "doctorNum", arr(me, "followDocs").size(),
                        "faceNum", i(me, "faceNum"), "isNewCoupon", !b(me, "welfareReceived"), "patientNum", arr(me, "patients").size());
                JsonObject wallet = o("balanceAmount", d(w, "balance"), "withdrawAmount", d(w, "withdrawn"),
                        "cardNum", String.valueOf(arr(me, "bankCards").size()), "tip", d(w, "balance") > 0 ? "" : "完成任务可获得现金奖励");
                // the case-list tile (redirectType 2) leads to the user's latest case
                JsonArray publish = db.stat("publishInfo").getAsJsonArray();
                JsonArray mine = filter(db.c("cases"), c -> s(c, "fansId").equals(s(me, "userId")));
                for (JsonElement p : publish) {
                    if (i(p.getAsJsonObject(), "redirectType") == 2) {
                        p.getAsJsonObject().addProperty("relationId", mine.size() == 0 ? "" : s(mine.get(mine.size() - 1).getAsJsonObject(), "caseId"));
                    }
                }
                return o("baseInfo", base, "wallet", wallet, "publishInfo", publish);
            });
        }
        get("fans/mine/getWalletAccount", r -> {
            JsonObject me = r.me(), w = wallet(me);
            return o("amount", money(d(w, "balance")), "balance", money(d(w, "balance")), "isBindCard", arr(me, "bankCards").size() > 0, "title", "可提现金额");
        });
        get("fans/home/getWalletBalance", r -> o("balanceAmount", d(wallet(r.me()), "balance")));

        // addresses
        get("fans/mine/getAddressList", r -> arr(r.me(), "addresses"));
        get("fans/mine/getAddressDetail", r -> address(r));
        post("fans/mine/saveAddress", r -> {
            JsonObject me = r.me();
            String phone = r.need("phone", "手机号");
            if (!phone.matches("\\d{6,15}")) throw err(400, "手机号格式不正确");
            r.need("province", "所在地区");
            r.need("detail", "详细地址");
            JsonArray all = arr(me, "addresses");
            JsonObject a = r.p("addressId").isEmpty() ? null : address(r);
            if (a == null) {
                a = o("addressId", db.id("ad"));
                all.add(a);
            }
            merge(a, r.body, "name", "phone", "province", "city", "district", "detail");
            a.addProperty("region", regionName(s(a, "province")) + " " + regionName(s(a, "city")) + " " + regionName(s(a, "district")));
            if (!a.has("name")) a.addProperty("name", s(me, "nickName"));
            boolean def = r.flag("isDefault") || all.size() == 1;
            if (def) for (JsonElement e : all) e.getAsJsonObject().addProperty("isDefault", false);
            a.addProperty("isDefault", def);
            return a;
        });
        post("fans/mine/setDefaultAddress", r -> {
            JsonObject a = address(r);
            for (JsonElement e : arr(r.me(), "addresses")) e.getAsJsonObject().addProperty("isDefault", false);
            a.addProperty("isDefault", true);
            return null;
        });
        post("fans/mine/deleteAddresses", r -> {
            JsonArray ids = r.list("addressIds");
            if (ids.size() == 0) throw err(400, "请选择地址");
            JsonArray all = arr(r.me(), "addresses");
            for (JsonElement id : ids) {
                JsonObject a = find(all, "addressId", id.getAsString());
                if (a == null) throw err(404, "地址不存在");
                all.remove(a);
            }
            return null;
        });

        // patients
        for (String path : new String[]{"fans/mine/getPatientList", "fans/mine/getPatients"}) get(path, r -> arr(r.me(), "patients"));
        post("fans/mine/getPatientInfo", r -> {
            JsonObject p = patient(r.me(), r.need("patientId", "就诊人")).deepCopy();
            if (r.flag("desensitization")) {
                p.addProperty("idCard", mask(s(p, "idCard"), 3, 4));
                p.addProperty("phone", mask(s(p, "phone"), 3, 4));
            }
            return p;
        });
        post("fans/order/addPatient", r -> {
            JsonObject me = r.me();
            String name = r.need("name", "姓名"), id = r.need("idCardNumber", "身份证号"), mobile = r.need("mobile", "手机号");
            if (!id.matches("\\d{17}[\\dXx]")) throw err(400, "身份证号格式不正确");
            db.checkSms(mobile, r.p("captcha"));
            int relation = r.n("relation", 2);
            if (relation == 1 && find(arr(me, "patients"), "relation", "1") != null) throw err(409, "本人信息已存在");
            arr(me, "patients").add(o("id", db.id("p"), "patientName", name, "idCard", id, "phone", mobile, "relation", relation, "canDelete", relation == 1 ? "0" : "1"));
            return null;
        });
        post("fans/order/updateSelfPatientInfo", r -> {
            JsonObject me = r.me();
            JsonObject p = patient(me, r.need("id", "就诊人"));
            String mobile = r.need("mobile", "手机号");
            db.checkSms(mobile, r.p("captcha"));
            p.addProperty("phone", mobile);
            return null;
        });
        post("fans/mine/deletePatient", r -> {
            JsonObject me = r.me();
            JsonObject p = patient(me, r.need("patientId", "就诊人"));
            if (s(p, "canDelete").equals("0")) throw err(403, "本人信息不能删除");
            arr(me, "patients").remove(p);
            return null;
        });

        // coupons
        post("fans/mine/getCouponList", r -> {
            JsonObject me = r.me();
            String st = r.p("couponStatus");
            // 1 usable, 2 usable and due within 7 days, 3 used, 4 expired
            return r.page(filter(arr(me, "coupons"), c -> st.isEmpty() || s(c, "status").equals(st)
                    || st.equals("2") && i(c, "status") == 1 && daysLeft(s(c, "expireTimeDes")) <= 7));
        });
        post("fans/mine/getUsableCoupons", r -> {
            JsonArray goods = r.list("goodsIds");
            return filter(usableCoupons(r.me()), c -> arr(c, "goodsIds").size() == 0 || goods.size() == 0 || anyIn(arr(c, "goodsIds"), goods));
        });
        post("fans/mine/exchangeCoupon", r -> {
            JsonObject me = r.me();
            String code = r.need("code", "兑换码");
            JsonObject t = find(arr(db.db, "couponCodes"), "code", code);
            if (t == null) throw err(404, "兑换码无效");
            if (has(arr(me, "usedCodes"), code)) throw err(409, "兑换码已使用");
            arr(me, "usedCodes").add(code);
            JsonObject c = obj(t, "coupon").deepCopy();
            c.addProperty("couponId", db.id("cp"));
            arr(me, "coupons").add(c);
            return c;
        });

        // bank cards and withdrawals
        for (String path : new String[]{"fans/wallet/getBankCardList", "fans/wallet/getBankCards"}) get(path, r -> arr(r.me(), "bankCards"));
        get("fans/wallet/getBankCardBin", r -> {
            String no = r.need("cardNo", "卡号").replace(" ", "");
            for (JsonElement e : arr(db.db, "cardBins")) {
                JsonObject b = e.getAsJsonObject();
                if (no.startsWith(s(b, "bin"))) return pick(b, "bank_name", "card_type");
            }
            return o("bank_name", "", "card_type", "");
        });
        post("fans/wallet/sendBankCardCode", r -> {
            r.me();
            r.need("cardNo", "卡号");
            db.sendSms(r.need("phone", "手机号"));
            return o("flowId", db.id("bc"));
        });
        post("fans/wallet/bindBankCard", r -> {
            JsonObject me = r.me();
            String no = r.need("bankNumber", "卡号").replace(" ", "");
            boolean alipay = r.n("bandType", 1) == 2; // an Alipay account comes without SMS code
            if (!alipay && !no.matches("\\d{12,19}")) throw err(400, "卡号格式不正确");
            if (!alipay) db.checkSms(r.need("bankPhone", "预留手机号"), r.p("verificationCode"));
            for (JsonElement e : arr(me, "bankCards")) if (s(e.getAsJsonObject(), "fullNumber").equals(no)) throw err(409, "该卡已绑定");
            JsonObject bin = null;
            for (JsonElement e : arr(db.db, "cardBins")) if (no.startsWith(s(e.getAsJsonObject(), "bin"))) bin = e.getAsJsonObject();
            JsonObject card = o("cardId", db.id("card"), "fullNumber", no, "bankNumber", alipay ? no : "**** **** **** " + no.substring(no.length() - 4),
                    "bankName", alipay ? "支付宝" : bin == null ? r.p("bankName") : s(bin, "bank_name"), "cardTypeDesc", alipay ? "支付宝账号" : bin == null ? "储蓄卡" : s(bin, "card_type"),
                    "bandType", r.n("bandType", 1), "bankLogo", "", "leftVeinImg", "", "rightVeinImg", "",
                    "gradualColorStart", "F5576C", "gradualColorEnd", "F093FB");
            merge(card, r.body, "province", "city", "district", "subBranchName");
            arr(me, "bankCards").add(card);
            return null;
        });
        post("fans/wallet/unbindBankCard", r -> {
            JsonObject me = r.me();
            JsonObject card = r.own("bankCards", "cardId", "银行卡");
            db.checkSms(r.need("phone", "手机号"), r.p("verificationCode"));
            arr(me, "bankCards").remove(card);
            return null;
        });
        post("fans/wallet/withdraw", r -> {
            JsonObject me = r.me(), w = wallet(me);
            JsonObject card = r.own("bankCards", "cardId", "银行卡");
            double money = d(r.body, "money");
            if (money <= 0) throw err(400, "提现金额不正确");
            if (money > d(w, "balance")) throw err(1004, "可提现金额不足");
            w.addProperty("balance", d(w, "balance") - money);
            w.addProperty("withdrawn", d(w, "withdrawn") + money);
            arr(me, "withdrawals").add(o("cardId", s(card, "cardId"), "money", money, "time", now(), "status", "处理中"));
            db.trade(me, "提现", -money, "提现到 " + s(card, "bankName") + " " + s(card, "bankNumber"));
            return null;
        });
        post("fans/wallet/getTradeRecords", r -> {
            JsonArray out = new JsonArray();
            String type = r.p("type");
            for (JsonElement e : reversed(arr(r.me(), "trades"))) {
                JsonObject t = e.getAsJsonObject();
                boolean in = !s(t, "money").startsWith("-");
                if (type.equals("1") && !in || type.equals("2") && in) continue;
                out.add(pick(t, "flowId", "title", "money", "createTime"));
            }
            return r.page(out);
        });
        get("fans/wallet/getTradeDetail", r -> r.own("trades", "flowId", "流水"));

        // face points and tasks
        post("fans/wallet/getFaceScoreRecords", r -> r.page(reversed(arr(r.me(), "faceRecords"))));
        get("fans/wallet/getFaceTaskList", r -> db.stat("faceTasks"));
        for (String path : new String[]{"fans/mine/getTask", "fans/mine/getTaskList", "fans/wallet/getWalletTasks"}) {
            get(path, r -> tasks(r.me()));
        }

        // browse history
        post("fans/utils/addBrowseRecord", r -> {
            browse(r.me(), r.need("category", "分类"), r.need("recordId", "记录"), now());
            return null;
        });
        post("fans/utils/uploadBrowseHistory", r -> {
            JsonObject me = r.me();
            for (JsonElement e : r.list("history")) {
                JsonObject h = e.getAsJsonObject();
                browse(me, s(h, "category"), s(h, "recordId"), s(h, "time").isEmpty() ? now() : s(h, "time"));
            }
            return null;
        });
        post("fans/mine/getBrowseDoctors", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : history(r)) {
                JsonObject h = e.getAsJsonObject(), d = find(db.c("doctors"), "id", s(h, "recordId"));
                if (d == null) continue;
                JsonObject x = db.docOut(d, r.user);
                x.addProperty("historyId", s(h, "historyId"));
                x.addProperty("date", s(h, "time"));
                out.add(x);
            }
            return r.page(out);
        });
        post("fans/mine/getBrowseProjects", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : history(r)) {
                JsonObject h = e.getAsJsonObject(), p = find(db.c("projects"), "id", s(h, "recordId"));
                if (p == null) continue;
                JsonObject x = db.projOut(p);
                x.addProperty("historyId", s(h, "historyId"));
                x.addProperty("date", s(h, "time"));
                out.add(x);
            }
            return r.page(out);
        });
        post("fans/mine/deleteBrowseHistory", r -> {
            JsonArray all = arr(r.me(), "history");
            JsonArray ids = r.list("historyIds");
            if (!r.flag("all") && ids.size() == 0) throw err(400, "请选择记录");
            for (JsonElement e : all.deepCopy()) {
                JsonObject h = e.getAsJsonObject();
                if ((r.p("category").isEmpty() || s(h, "category").equals(r.p("category"))) && (r.flag("all") || has(ids, s(h, "historyId")))) all.remove(h);
            }
            return null;
        });

        // reports
        post("fans/mine/request", r -> {
            arr(r.me(), "reports").add(o("reportId", db.id("rp"), "relationId", r.need("relationId", "举报对象"), "type", r.p("type"),
                    "reason", r.need("reason", "举报原因"), "description", r.p("description"), "pics", r.list("pics"), "time", now()));
            return null;
        });

        // portrait agreements and cash back
        post("fans/mine/getProtocolStatus", r -> o("status", arr(r.me(), "portraits").size() > 0 ? "已签署" : ""));
        post("fans/mine/getPortraitProtocolList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(r.me(), "portraits")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject cur = current(p);
                JsonObject x = pick(p, "portraitId", "orderNo", "projectName");
                merge(x, cur, "auditTime", "cashBackAmount", "description", "period", "planUploadTime", "realUploadTime", "status", "statusDesc");
                x.addProperty("currentPeriod", i(cur, "period"));
                out.add(x);
            }
            return r.page(out);
        });
        post("fans/mine/getPortraitCrashList", r -> arr(portrait(r), "periods"));
        post("fans/mine/getPortraitCrashDetail", r -> period(r.me(), r.need("periodId", "返现期")));
        post("fans/mine/getPortraitCrashBackLogHeader", r -> {
            JsonObject p = portrait(r), cur = current(p);
            double total = 0, cashed = 0;
            for (JsonElement e : arr(p, "periods")) {
                total += d(e.getAsJsonObject(), "cashBackAmount");
                if (i(e.getAsJsonObject(), "status") == 43) cashed += d(e.getAsJsonObject(), "cashBackAmount");
            }
            return o("periodId", s(cur, "periodId"), "currentPeriod", i(cur, "period"), "totalPeriod", arr(p, "periods").size(),
                    "cashBackBrief", o("cashBackTotalAmount", total, "cashed", cashed, "balance", total - cashed),
                    "orderBrief", pick(p, "bookDate", "orderNo", "patientName", "projectName"),
                    "uploadStatus", o("period", i(cur, "period"), "periodDesc", "第" + i(cur, "period") + "期", "status", i(cur, "status")));
        });
        post("fans/mine/uploadPortraitImages", r -> {
            JsonObject per = period(r.me(), r.need("periodId", "返现期"));
            if (r.list("picUrls").size() == 0) throw err(400, "请上传照片");
            if (i(per, "status") != 41 && i(per, "status") != 44) throw err(409, "本期已上传");
            per.add("picUrls", r.list("picUrls"));
            merge(per, r.body, "description", "videoPoster");
            per.addProperty("realUploadTime", now());
            per.addProperty("status", 42);
            per.addProperty("statusDesc", "待审核");
            return null;
        });
    }

    private static JsonObject current(JsonObject p) {
        JsonArray ps = arr(p, "periods");
        // the app's period codes: 41 to upload, 42 in review, 43 passed (cashed back), 44 rejected
        for (JsonElement e : ps) if (i(e.getAsJsonObject(), "status") != 43) return e.getAsJsonObject();
        return ps.size() == 0 ? new JsonObject() : ps.get(ps.size() - 1).getAsJsonObject();
    }

    /** The user's unfinished tasks: an upload for each portrait period due (or refused), and the profile while it lacks a picture or sex. */
    private static JsonArray tasks(JsonObject me) {
        JsonArray out = new JsonArray();
        JsonObject kinds = db.stat("tasks").getAsJsonObject();
        for (JsonElement p : arr(me, "portraits")) {
            JsonObject cur = current(p.getAsJsonObject()), t = obj(kinds, "upload");
            if (i(cur, "status") != 41 && i(cur, "status") != 44) continue;
            t.addProperty("title", "上传第 " + i(cur, "period") + " 期恢复照片");
            merge(t, p.getAsJsonObject(), "orderNo", "portraitId");
            t.addProperty("periodId", s(cur, "periodId"));
            out.add(t.deepCopy());
        }
        if (s(me, "headImgUrl").isEmpty() || i(me, "sex") == 0) out.add(obj(kinds, "profile"));
        return out;
    }

    private static boolean anyIn(JsonArray a, JsonArray b) {
        for (JsonElement e : a) if (has(b, e.getAsString())) return true;
        return false;
    }

    private static void browse(JsonObject me, String category, String recordId, String time) {
        JsonArray all = arr(me, "history");
        for (JsonElement e : all.deepCopy()) {
            JsonObject h = e.getAsJsonObject();
            if (s(h, "category").equals(category) && s(h, "recordId").equals(recordId)) all.remove(h);
        }
        all.add(o("historyId", db.id("h"), "category", category, "recordId", recordId, "time", time));
    }

    private static JsonArray history(Req r) {
        return filter(reversed(arr(r.me(), "history")), h -> r.p("category").isEmpty() || s(h, "category").equals(r.p("category")));
    }
}
