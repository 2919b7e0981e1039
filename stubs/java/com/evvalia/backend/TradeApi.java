// Backend stand-in (the app's server is outside code): bookings and service orders, goods orders, payment
// requests (never confirmed here), chat over HTTP with websocket pushes, and system messages.
package com.evvalia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;

import static com.evvalia.backend.BackendServer.db;
import static com.evvalia.backend.BackendServer.get;
import static com.evvalia.backend.BackendServer.post;
import static com.evvalia.backend.Js.*;

final class TradeApi {

    private TradeApi() {
    }

    private static final String[] TYPES = {"", "面诊", "手术", "项目"};

    /** A new unpaid service order of mine with a doctor. */
    static JsonObject book(JsonObject me, JsonObject d, int type, String projectName) {
        JsonObject p = projectName.isEmpty() ? null : find(db.c("projects"), "projectName", projectName);
        double amount = p != null && type == 3 ? d(p, "orderAmount") : d(d, "charge");
        double pay = p != null && type == 3 ? d(p, "payAmount") : amount;
        JsonObject o = o("orderNo", "SO" + db.id(""), "orderType", String.valueOf(type), "docId", s(d, "id"), "projectName", projectName,
                "projectId", p == null ? "" : s(p, "id"), "orderAmount", amount, "payAmount", pay, "discountAmount", amount - pay,
                "reduce", amount - pay, "status", 0, "isPay", pay > 0, "consultType", 1, "createTime", now(), "bookDate", "", "timeType", 0);
        arr(me, "orders").add(o);
        return o;
    }

    static void setPatient(JsonObject me, JsonObject o, String patientId) {
        JsonObject p = MineApi.patient(me, patientId);
        o.addProperty("patientId", s(p, "id"));
        o.addProperty("patientName", s(p, "patientName"));
        o.addProperty("patientPhone", s(p, "phone"));
    }

    static JsonObject orderOut(JsonObject o) {
        int st = i(o, "status");
        JsonObject d = find(db.c("doctors"), "id", s(o, "docId"));
        JsonObject x = o.deepCopy();
        String type = TYPES[Math.min(3, Math.max(0, i(o, "orderType")))];
        x.addProperty("orderTypeDesc", type);
        x.addProperty("statusDesc", st == 0 ? "待支付" : st == 1 ? (s(o, "bookDate").isEmpty() ? "待预约" : "待就诊") : st == 2 ? "已完成" : "已取消");
        x.addProperty("bookTimeDesc", s(o, "bookDate").isEmpty() ? "" : s(o, "bookDate") + (i(o, "timeType") == 2 ? " 下午" : " 上午"));
        x.addProperty("btnCanPay", st == 0 && b(o, "isPay"));
        x.addProperty("btnCanCancel", st == 0 || st == 1);
        x.addProperty("btnCanBooking", st == 0 && !b(o, "isPay"));
        x.addProperty("btnCanConfirmModifyBooking", st == 1 && o.has("modifyDate"));
        x.addProperty("btnCanConfirmSendCustomBooking", st == 1 && o.has("customDate"));
        x.addProperty("showBookCode", st == 1 && !s(o, "bookDate").isEmpty());
        x.addProperty("bookCode", s(o, "orderNo").substring(Math.max(0, s(o, "orderNo").length() - 6)));
        x.addProperty("payChannelDesc", s(o, "payChannel").equals("2") ? "支付宝" : s(o, "payChannel").isEmpty() ? "" : "微信支付");
        x.addProperty("payTimeDesc", s(o, "payTime"));
        x.add("fansRemark", o("remarkContent", s(o, "fansRemark"), "remarkTime", s(o, "remarkTime")));
        x.add("docRemark", o("remarkContent", "", "remarkTime", ""));
        x.addProperty("patientTelphoneFormat", MineApi.mask(s(o, "patientPhone"), 3, 4));
        // a surgery order carries a portrait agreement, signed on portrait.html once paid (web/submit sets portraitId)
        boolean portrait = i(o, "orderType") == 2, signed = o.has("portraitId");
        x.addProperty("isPortraiture", portrait);
        x.addProperty("btnCanSigned", portrait && st == 1 && !signed);
        x.addProperty("btnCanShowSigned", portrait && signed);
        if (portrait) {
            x.add("portraitInfo", o("agreementId", signed ? s(o, "portraitId") : "ag" + s(o, "orderNo"), "periodName", "共 1 期", "begin", "术后 30 天",
                    "cashbackAmount", "100", "cashbackList", a(o("periodName", "第 1 期", "amount", 100, "percent", 100))));
        }
        if (d != null) {
            merge(x, pick(d, "doctorName=name", "doctorGrade=grade", "doctorHospital=hospital", "doctorPic=image", "address=hospital",
                    "addressDetail=address", "hospitalProcess", "lat", "lng"), "doctorName", "doctorGrade", "doctorHospital", "doctorPic", "address", "addressDetail", "hospitalProcess", "lat", "lng");
        }
        return x;
    }

    static JsonObject goodsOut(JsonObject o) {
        int st = i(o, "status");
        JsonObject x = o.deepCopy();
        x.addProperty("statusDesc", st == 0 ? "待付款" : st == 1 ? "待发货" : st == 2 ? "待收货" : st == 3 ? "已完成" : "已取消");
        x.addProperty("isShowPay", st == 0);
        x.addProperty("btnCanCancel", st == 0);
        x.addProperty("btnCanComplete", st == 1 || st == 2);
        x.addProperty("btnCanRefund", false);
        x.addProperty("isShowLogistics", !s(o, "expressNo").isEmpty());
        x.addProperty("isShowDetail", true);
        x.addProperty("isRemindShipping", st == 1);
        x.addProperty("isShowCustomerService", true);
        x.addProperty("orderAmount", d(o, "goodsTotalAmount"));
        return x;
    }

    /** Prices a goods order: {products, addressInfo, postage, couponId, couponAmount, payAmount, realPayAmount, ...}. */
    static JsonObject price(Req r, JsonObject me) {
        JsonArray items = r.list("products");
        if (items.size() == 0) throw err(400, "请选择商品");
        JsonArray products = new JsonArray();
        double total = 0;
        for (JsonElement e : items) {
            JsonObject want = e.getAsJsonObject();
            JsonObject g = db.get("goods", "goodsId", s(want, "goodsId"), "商品").deepCopy();
            int q = Math.max(1, i(want, "quantity"));
            g.addProperty("quantity", q);
            total += d(g, "goodsPrice") * q;
            products.add(g);
        }
        JsonObject addr = r.p("addressId").isEmpty() ? find(arr(me, "addresses"), "isDefault", "true") : find(arr(me, "addresses"), "addressId", r.p("addressId"));
        if (!r.p("addressId").isEmpty() && addr == null) throw err(404, "地址不存在");
        double coupon = 0;
        if (!r.p("couponId").isEmpty()) {
            JsonObject c = find(MineApi.usableCoupons(me), "couponId", r.p("couponId"));
            if (c == null) throw err(404, "优惠券不可用");
            coupon = Math.min(total, d(c, "couponDiscountAmount"));
        }
        double postage = total >= 99 ? 0 : 10, pay = total - coupon + postage;
        double balance = r.flag("useAccountBalance") ? Math.min(pay, d(MineApi.wallet(me), "balance")) : 0;
        // as the app reads them: realPayAmount the order's whole amount, payAmount what is still owed once the balance is taken off
        return o("products", products, "addressInfo", addr, "postage", postage, "couponId", r.p("couponId"), "couponAmount", coupon,
                "discountAmount", coupon, "goodsTotalAmount", total, "payAmount", pay - balance, "useBalanceAmount", balance, "realPayAmount", pay);
    }

    private static Object payRequest(Req r) {
        JsonObject me = r.me(), o = db.order(me, r.need("orderNo", "订单号"));
        if (i(o, "status") != 0) throw err(409, "订单不是待支付状态");
        if (!r.p("patientId").isEmpty()) {
            setPatient(me, o, r.p("patientId"));
        }
        String channel = r.p("payChannel").isEmpty() ? "1" : r.p("payChannel");
        o.addProperty("payChannel", channel);
        // nonceStr here is a sequence id such as n1042, appId, partnerId and sign are fixed
        // strings, and prepayId is built from the order number. In a WeChat Pay app payment
        // request, the prepayId is issued by WeChat Pay and the sign is computed over the other
        // fields.
        String nonce = db.id("n");
        // the stand-in only hands out a request; the order turns paid only through BackendServer.markPaid
        return o("result", "stand-in-order=" + s(o, "orderNo"), "appId", "stand-in", "partnerId", "stand-in", "prepayId", "prepay_" + s(o, "orderNo"),
                "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in");
    }

    private static JsonObject myOrder(Req r, String key) {
        return db.order(r.me(), r.need(key, "订单号"));
    }

    private static Object arrange(Req r) {
        JsonObject me = r.me();
        JsonObject o = db.order(me, r.need("tempOrderNo", "订单号"));
        String arrangeId = r.need("arrangeId", "排班");
        String[] parts = arrangeId.split("_");
        if (parts.length != 3) throw err(404, "排班不存在");
        JsonObject d = db.doctor(parts[0]);
        int t = r.n("timeType", 1);
        if (find(filter(HomeApi.daySlots(d, parts[1], Integer.parseInt(parts[2])), x -> i(x, "timeType") == t), "arrangeId", arrangeId) == null) {
            throw err(409, "该时段已约满");
        }
        o.addProperty("arrangeId", arrangeId);
        o.addProperty("timeType", t);
        o.addProperty("bookDate", parts[1]);
        db.deliver(s(d, "id"), s(me, "userId"), "5", "5", o("tipType", 1, "text", "已为您预约 " + parts[1], "orderNumber", s(o, "orderNo"), "agreementId", "").toString());
        return null;
    }

    /** A visit date the user confirmed: the doctor's side sends the booking-success card (cardType 2) into the chat. */
    private static Object booked(Req r, JsonObject o) {
        JsonObject d = db.doctor(s(o, "docId"));
        db.deliver(s(d, "id"), s(r.me(), "userId"), "6", "64", o("cardType", 2, "orderType", i(o, "orderType"), "orderNumber", s(o, "orderNo"),
                "projectName", s(o, "projectName"), "appointTime", s(o, "bookDate"), "hospital", s(d, "hospital"),
                "admissionProcess", s(d, "hospitalProcess"), "fansTitle", "预约成功", "consultType", i(o, "consultType")).toString());
        return null;
    }

    static void register() {
        // booking
        post("fans/home/submitBooking", r -> {
            JsonObject o = book(r.me(), db.doctor(r.need("docId", "医生")), r.n("bookType", 1), r.p("projectName"));
            return o("orderNo", s(o, "orderNo"));
        });
        for (String path : new String[]{"fans/home/reserveDoc", "fans/reserve/submitLinkedSurgeryReserve", "fans/reserve/linkSurgery"}) {
            post(path, r -> {
                JsonObject me = r.me();
                JsonObject o = book(me, db.doctor(r.need("docId", "医生")), r.n("bookType", 1), r.p("projectName").isEmpty() ? r.p("bookingProject") : r.p("projectName"));
                if (!r.p("patientId").isEmpty()) {
                    setPatient(me, o, r.p("patientId"));
                }
                merge(o, r.body, "relationId", "relationType", "knowWhere", "hasConsult");
                if (!r.p("arrangeId").isEmpty()) {
                    r.body.addProperty("tempOrderNo", s(o, "orderNo"));
                    arrange(r);
                }
                return o("orderNo", s(o, "orderNo"));
            });
        }
        post("fans/reserve/reserveMatchingDoc", r -> {
            JsonObject d = db.doctor(r.need("docId", "医生"));
            if (!HomeApi.matchesAppeal(r, d)) throw err(400, "该医生不在所选城市");
            book(r.me(), d, 1, HomeApi.appealProjects(r));
            return null;
        });
        get("fans/reserve/getLinkedSurgeryInfo", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(r.me(), "orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!s(o, "docId").equals(r.p("docId")) || i(o, "status") < 0) continue;
                JsonObject x = pick(o, "bookDate", "name=projectName", "orderNo", "patientId", "patientName");
                // status as the app reads it: 3 checked in (报到), 1 visited (a finished order), 2 not yet visited
                x.addProperty("status", find(arr(r.me(), "checkIns"), "orderNo", s(o, "orderNo")) != null ? 3 : i(o, "status") == 2 ? 1 : 2);
                x.addProperty("relationId", s(o, "orderNo"));
                x.addProperty("relationType", "1");
                out.add(x);
            }
            return out;
        });
        post("fans/msg/reserveArrange", TradeApi::arrange);
        post("fans/msg/arrangeOrder", TradeApi::arrange);

        // service orders
        post("fans/order/getOrderList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement o : filter(reversed(arr(r.me(), "orders")), o -> r.p("orderType").isEmpty() || s(o, "orderType").equals(r.p("orderType")))) {
                out.add(orderOut(o.getAsJsonObject()));
            }
            return r.page(out);
        });
        post("fans/msg/getOrderDetail", r -> orderOut(myOrder(r, "orderNo")));
        get("fans/order/getPayChannels", r -> db.stat("payChannels"));
        post("fans/order/createPayOrder", r -> {
            r.need("payChannel", "支付方式");
            return payRequest(r);
        });
        post("fans/order/requestPay", TradeApi::payRequest);
        post("fans/order/cancelOrder", r -> {
            JsonObject o = myOrder(r, "orderNo");
            if (i(o, "status") < 0 || i(o, "status") > 1) throw err(409, "订单不能取消");
            o.addProperty("status", -1);
            o.addProperty("cancelReason", r.p("reason"));
            return null;
        });
        post("fans/order/confirmAppointment", r -> {
            JsonObject me = r.me(), o = myOrder(r, "orderNo");
            if (r.p("patientId").isEmpty() && r.p("patientName").isEmpty()) throw err(400, "请选择就诊人");
            if (!r.p("patientId").isEmpty()) {
                setPatient(me, o, r.p("patientId"));
            } else {
                o.addProperty("patientName", r.p("patientName"));
                o.addProperty("patientPhone", r.p("patientTelphone"));
            }
            o.addProperty("fansRemark", r.p("fansRemark"));
            o.addProperty("remarkTime", now());
            if (i(o, "status") == 0 && !b(o, "isPay")) o.addProperty("status", 1);
            return null;
        });
        for (String path : new String[]{"fans/msg/confirmCustomBooking", "fans/order/confirmSendCustomBooking"}) {
            post(path, r -> {
                JsonObject o = myOrder(r, "orderNo");
                if (!o.has("customDate")) throw err(409, "医生尚未发送预约时间");
                o.add("bookDate", o.remove("customDate"));
                return booked(r, o);
            });
        }
        post("fans/order/confirmModifyBooking", r -> {
            JsonObject o = myOrder(r, "orderNo");
            if (!o.has("modifyDate")) throw err(409, "没有待确认的改约");
            o.add("bookDate", o.remove("modifyDate"));
            return booked(r, o);
        });
        post("fans/widgets/submitReserveReason", r -> {
            myOrder(r, "orderNo").addProperty("reserveReason", r.need("reason", "原因"));
            return null;
        });
        post("fans/msg/updateFaceDiagnoseStatus", r -> {
            JsonObject o = myOrder(r, "orderNo");
            o.addProperty("faceDiagnoseStatus", r.n("status", 1));
            faceReminderAnswered(r, "已确认按时面诊");
            return null;
        });
        post("fans/widgets/cancelFaceDiagnose", r -> {
            JsonObject o = myOrder(r, "orderNo");
            if (r.p("reason").isEmpty() && r.p("reasonNum").isEmpty()) throw err(400, "请选择取消原因");
            o.addProperty("faceDiagnoseStatus", r.n("status", 2));
            o.addProperty("faceCancelReason", r.p("reason"));
            faceReminderAnswered(r, "已取消预约");
            return null;
        });
        post("fans/home/contactOrderDoctor", r -> {
            JsonObject me = r.me(), o = myOrder(r, "orderNo");
            db.deliver(s(me, "userId"), s(o, "docId"), "5", "5", o("tipType", 1, "text", "已联系医生", "orderNumber", s(o, "orderNo"), "agreementId", "").toString());
            return null;
        });
        for (String path : new String[]{"fans/mine/getRecentOrder", "fans/mine/getRecentOrders"}) {
            get(path, r -> {
                JsonArray out = new JsonArray();
                for (JsonElement e : arr(r.me(), "orders")) {
                    JsonObject o = e.getAsJsonObject();
                    if (i(o, "status") != 1 || s(o, "bookDate").isEmpty()) continue;
                    JsonObject d = db.doctor(s(o, "docId"));
                    Calendar c = Calendar.getInstance();
                    String week = "";
                    try {
                        c.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(s(o, "bookDate")));
                        week = "周" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1);
                    } catch (java.text.ParseException ignored) {
                    }
                    out.add(o("orderNo", s(o, "orderNo"), "bookDate", s(o, "bookDate"), "bookTime", i(o, "timeType") == 2 ? "下午" : "上午", "week", week,
                            "doctorName", s(d, "name"), "headImg", s(d, "image"), "hospital", s(d, "hospital"), "name", s(o, "projectName"),
                            "title", TYPES[Math.min(3, i(o, "orderType"))] + "预约"));
                }
                return out;
            });
        }
        get("fans/home/getSurgeries", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(r.me(), "orders")) {
                JsonObject o = e.getAsJsonObject();
                if (i(o, "status") < 0 || o.has("reserveReason")) continue; // "not interested" drops the card
                if (s(o, "bookDate").isEmpty()) continue; // the card opens the case editor, which reads the surgery date: listed once it has one
                JsonObject d = db.doctor(s(o, "docId"));
                out.add(o("orderNo", s(o, "orderNo"), "orderType", i(o, "orderType"), "docId", s(d, "id"), "docPic", s(d, "image"), "doctorName", s(d, "name"),
                        "address", s(d, "hospital"), "bookDate", editorDate(s(o, "bookDate")), "patientName", s(o, "patientName"), "projectName", s(o, "projectName"),
                        "title", orderOut(o).get("statusDesc").getAsString()));
            }
            return out;
        });
        // the doctors the user checked in with (BackendServer.checkIn) since the notice last showed
        get("fans/home/getReportNotice", r -> {
            JsonArray docs = new JsonArray();
            for (JsonElement e : r.user == null ? new JsonArray() : arr(r.user, "checkIns")) {
                JsonObject d = db.doctor(s(e.getAsJsonObject(), "docId"));
                if (!b(e.getAsJsonObject(), "noticed") && find(docs, "docId", s(d, "id")) == null) {
                    docs.add(o("docId", s(d, "id"), "docName", s(d, "name"), "docHeadImage", s(d, "image")));
                }
            }
            return docs.size() == 0 ? a() : a(o("msgContent", docs));
        });
        post("fans/home/updateReportNotice", r -> {
            for (JsonElement e : arr(r.me(), "checkIns")) e.getAsJsonObject().addProperty("noticed", true);
            return a();
        });
        post("fans/msg/reserveSignUp", r -> {
            toggle(arr(r.me(), "reportSignUps"), r.need("reportId", "报名"), true);
            return null;
        });

        // goods orders
        post("fans/home/confirmOrder", r -> price(r, r.me()));
        post("fans/home/createGoodsOrder", r -> {
            JsonObject me = r.me();
            if (r.p("addressId").isEmpty()) throw err(400, "请选择收货地址");
            JsonObject o = price(r, me);
            o.addProperty("orderNo", "GO" + db.id(""));
            o.addProperty("status", 0);
            o.addProperty("createTime", now());
            o.addProperty("remark", r.p("remark"));
            JsonObject a = obj(o, "addressInfo");
            o.add("receiveAddress", pick(a, "name", "phone", "region", "detail"));
            if (!r.p("couponId").isEmpty()) find(arr(me, "coupons"), "couponId", r.p("couponId")).addProperty("status", 3);
            arr(me, "goodsOrders").add(o);
            if (d(o, "payAmount") <= 0) db.markPaid(s(o, "orderNo")); // the balance covers it: nothing is left to pay
            return pick(o, "orderNo", "payAmount");
        });
        post("fans/order/getGoodsOrderList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement o : reversed(arr(r.me(), "goodsOrders"))) out.add(goodsOut(o.getAsJsonObject()));
            return r.page(out);
        });
        get("fans/order/getGoodsOrderDetail", r -> goodsOut(myOrder(r, "orderNo")));
        post("fans/order/cancelGoodsOrder", r -> {
            JsonObject me = r.me(), o = myOrder(r, "orderNo");
            if (i(o, "status") != 0) throw err(409, "订单不能取消");
            o.addProperty("status", -1);
            JsonObject c = find(arr(me, "coupons"), "couponId", s(o, "couponId"));
            if (c != null) c.addProperty("status", 1);
            return null;
        });
        post("fans/order/confirmReceipt", r -> {
            JsonObject o = myOrder(r, "orderNo");
            if (i(o, "status") != 1 && i(o, "status") != 2) throw err(409, "订单不能确认收货");
            o.addProperty("status", 3);
            return null;
        });
        get("fans/order/getDeliveryDetail", r -> {
            String no = r.need("expressNo", "快递单号");
            for (JsonElement u : db.c("users")) {
                JsonObject o = find(arr(u.getAsJsonObject(), "goodsOrders"), "expressNo", no);
                if (o != null) {
                    return a(o("ftime", s(o, "payTime"), "context", "商家已发货，" + s(o, "expressCompany") + " " + no),
                            o("ftime", s(o, "createTime"), "context", "订单已提交"));
                }
            }
            throw err(404, "快递单号不存在");
        });

        // chat
        post("fans/utils/sendImMsg", TradeApi::send);
        post("fans/msg/sendMessage", r -> {
            send(r);
            return null;
        });
        post("fans/msg/getConversation", r -> {
            String me = s(r.me(), "userId");
            java.util.LinkedHashSet<String> others = new java.util.LinkedHashSet<>();
            for (JsonElement e : db.c("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (s(m, "fromImId").equals(me)) others.add(s(m, "toImId"));
                if (s(m, "toImId").equals(me)) others.add(s(m, "fromImId"));
            }
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (String other : others) list.add(db.conversation(me, other));
            list.sort((x, y) -> Long.compare(y.get("recentDate").getAsLong(), x.get("recentDate").getAsLong()));
            return o("list", r.page((JsonArray) el(list)).get("records"));
        });
        post("fans/msg/getImMessage", r -> {
            String me = s(r.me(), "userId"), other = r.need("otherImId", "会话");
            if (!r.p("imId").isEmpty() && !r.p("imId").equals(me)) throw err(403, "无权查看该会话");
            JsonArray out = new JsonArray();
            for (JsonElement e : db.c("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (!Store.between(m, me, other)) continue;
                if (s(m, "toImId").equals(me)) m.addProperty("read", true);
                out.add(db.msgOut(m, me));
            }
            r.message = out.toString();
            return out;
        });
        post("fans/msg/submitSelectedProjects", r -> {
            JsonObject m = find(db.c("messages"), "msgId", r.need("msgId", "消息"));
            if (m == null) throw err(404, "消息不存在");
            if (r.list("projectIds").size() == 0) throw err(400, "请选择项目");
            JsonObject body = parse(s(m, "body"));
            body.addProperty("isSubmit", true);
            m.addProperty("body", body.toString());
            return null;
        });
        post("fans/msg/submitQuestionCardChoice", r -> {
            arr(r.me(), "questionChoices").add(o("tipTitle", r.need("tipTitle", "问题"), "type", r.n("type", 0), "time", now()));
            return null;
        });

        // system messages
        post("fans/msg/getSystemMsgList", r -> o("list", r.page(reversed(arr(r.me(), "sysMsgs"))).get("records")));
        post("fans/msg/readSystemMsg", r -> {
            // no msgId: the list was seen, every message is read
            if (r.p("msgId").isEmpty()) {
                for (JsonElement m : arr(r.me(), "sysMsgs")) m.getAsJsonObject().addProperty("isRead", "1");
                return null;
            }
            r.own("sysMsgs", "msgId", "消息").addProperty("isRead", "1");
            return null;
        });
    }

    /** The face-diagnosis reminder card (msgId) that was answered shows the answer from now on. */
    private static void faceReminderAnswered(Req r, String desc) {
        JsonObject m = find(db.c("messages"), "msgId", r.p("msgId"));
        if (m == null) return;
        JsonObject body = parse(s(m, "body"));
        body.addProperty("isConfirmed", true);
        body.addProperty("confirmedBtnDesc", desc);
        m.addProperty("body", body.toString());
    }

    private static Object send(Req r) {
        JsonObject me = r.me();
        String from = s(me, "userId");
        if (!r.p("imId").isEmpty() && !r.p("imId").equals(from)) throw err(403, "发送人与登录用户不符");
        String to = r.need("otherImId", "接收人");
        if (db.user(to) == null && find(db.c("doctors"), "id", to) == null && !to.startsWith("SS")) throw err(404, "接收人不存在");
        String body = r.need("body", "消息内容"), type = r.need("msgType", "消息类型");
        // a picture message lists its uploads ({"picUrls":[{"url":..}]}); each becomes one picture ({"url":..})
        if (type.equals("3") && parse(body).has("picUrls")) {
            for (JsonElement p : parse(body).getAsJsonArray("picUrls")) db.deliver(from, to, type, r.p("subType"), p.toString());
            return null;
        }
        db.deliver(from, to, type, r.p("subType"), body);
        return null;
    }
}
