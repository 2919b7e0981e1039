// Backend stand-in (the app's server is outside code): cases and notes (drafts, audit), likes, comments and
// replies, following users, doctors and tags, the feed and personal pages.
package com.evvalia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.evvalia.backend.BackendServer.db;
import static com.evvalia.backend.BackendServer.get;
import static com.evvalia.backend.BackendServer.post;
import static com.evvalia.backend.Js.*;

final class CaseApi {

    private CaseApi() {
    }

    private static Object like(Req r) {
        JsonObject me = r.me();
        JsonObject cs = db.caseOf(r.need("caseId", "案例"));
        JsonObject it = db.item(cs, r.p("itemId"));
        boolean on = toggle(arr(me, "likes"), s(cs, "caseId") + ":" + s(it, "itemId"), null);
        if (on) db.award(me, 1, "点赞日记", "like:" + s(cs, "caseId") + ":" + s(it, "itemId"));
        return null;
    }

    private static JsonObject attention(Req r, Boolean want) {
        JsonObject me = r.me();
        String fansId = r.need("fansId", "用户");
        JsonObject other = db.user(fansId);
        if (other == null) throw err(404, "用户不存在");
        if (fansId.equals(s(me, "userId"))) throw err(400, "不能关注自己");
        boolean on = toggle(arr(me, "attentions"), fansId, want);
        int face = on ? db.award(me, 2, "关注用户", "attention:" + fansId) : 0;
        if (on) db.sysMsg(other, "新增粉丝", s(me, "nickName") + " 关注了你", "");
        return o("faceNum", face, "isAttention", on, "isMutualAttention", on && has(arr(other, "attentions"), s(me, "userId")));
    }

    private static JsonObject followDoc(Req r) {
        JsonObject me = r.me();
        JsonObject d = db.doctor(r.need("docId", "医生"));
        boolean on = toggle(arr(me, "followDocs"), s(d, "id"), r.p("follow").isEmpty() ? null : r.flag("follow"));
        return o("faceNum", on ? db.award(me, 2, "关注医生", "doc:" + s(d, "id")) : 0);
    }

    private static JsonObject reply(Req r) {
        JsonObject c = find(db.c("comments"), "replyId", r.need("replyId", "评论"));
        if (c == null) throw err(404, "评论不存在");
        return c;
    }

    static JsonObject comment(JsonObject c, JsonObject me) {
        JsonObject from = db.user(s(c, "fromUserId")), to = db.user(s(c, "toUserId"));
        String author = s(db.caseOf(s(c, "caseId")), "fansId");
        JsonObject out = pick(c, "replyId", "bundleId", "content", "createTime", "fromUserId", "toReplyId");
        out.addProperty("authorId", author);
        out.addProperty("fromName", s(from, "nickName"));
        out.addProperty("headImage", s(from, "headImgUrl"));
        out.addProperty("toName", to == null ? "" : s(to, "nickName"));
        out.addProperty("isAuthor", s(c, "fromUserId").equals(author));
        out.addProperty("isLike", me != null && has(arr(me, "commentLikes"), s(c, "replyId")));
        int likes = 0;
        for (JsonElement u : db.c("users")) if (has(arr(u.getAsJsonObject(), "commentLikes"), s(c, "replyId"))) likes++;
        out.addProperty("likeCount", likes);
        out.addProperty("faceNum", 0);
        return out;
    }

    static JsonArray comments(String caseId, String itemId, String bundleId, JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.c("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (!s(c, "caseId").equals(caseId) || !s(c, "bundleId").equals(bundleId) || (!itemId.isEmpty() && !s(c, "itemId").equals(itemId))) continue;
            JsonObject x = comment(c, me);
            if (bundleId.isEmpty()) x.add("bundleReply", comments(caseId, itemId, s(c, "replyId"), me));
            out.add(x);
        }
        return out;
    }

    static int replyCount(String caseId, String itemId) {
        return filter(db.c("comments"), c -> s(c, "caseId").equals(caseId) && s(c, "itemId").equals(itemId)).size();
    }

    static JsonObject share(JsonObject cs) {
        return o("title", s(cs, "name"), "content", "来看看我的变美日记", "shareUrl", BackendServer.baseUrl() + "web/article.html?caseId=" + s(cs, "caseId"), "icon", "");
    }

    static JsonObject surgeryInfo(JsonObject cs) {
        JsonObject d = find(db.c("doctors"), "id", s(cs, "docId"));
        JsonObject si = o("docId", s(cs, "docId"), "orderNo", s(cs, "orderNo"), "bookDate", s(cs, "bookDate"), "projectName", s(cs, "projectName"),
                "amount", s(cs, "amount"), "status", 1, "pics", arr(cs, "billPics"), "voiceUrl", s(cs, "voiceUrl"), "voiceTime", i(cs, "voiceTime"));
        if (d != null) merge(si, pick(d, "docName=name", "grade", "headImage=image", "hospital", "address"), "docName", "grade", "headImage", "hospital", "address");
        // a contribution's own surgery info, as its author typed it
        merge(si, pick(cs, "docName=customerDoctor", "hospital=customerAddress", "address=customerAddress", "amount=customerFee"), "docName", "hospital", "address", "amount");
        return si;
    }

    static boolean unlocked(JsonObject cs, JsonObject me) {
        return me != null && (s(cs, "fansId").equals(s(me, "userId")) || has(arr(me, "unlocked"), s(cs, "caseId")));
    }

    static JsonObject myFansInfo(JsonObject cs, JsonObject me) {
        JsonObject f = db.fansInfo(db.user(s(cs, "fansId")), me);
        JsonObject out = pick(f, "fansId", "headImage", "isAttention", "nickName");
        out.addProperty("notesNum", String.valueOf(db.records(me, c -> s(c, "fansId").equals(s(cs, "fansId")) && db.visible(c, me)).size()));
        return out;
    }

    /** A submitted case or note: new, or the given one of mine, back to audit. */
    static JsonObject myCase(JsonObject me, String caseId) {
        JsonObject cs = caseId.isEmpty() ? null : find(db.c("cases"), "caseId", caseId);
        if (cs == null) {
            cs = o("caseId", db.id("c"), "fansId", s(me, "userId"), "name", s(me, "nickName") + "的变美日记", "category", 1, "items", a(), "label", a());
            db.c("cases").add(cs);
        } else if (!s(cs, "fansId").equals(s(me, "userId"))) {
            throw err(403, "不能修改他人的案例");
        }
        cs.addProperty("status", 1);
        return cs;
    }

    static JsonObject newItem(JsonObject cs, String content, JsonArray pics, String date, boolean before) {
        JsonObject it = o("itemId", db.id("i"), "content", content, "pics", pics, "date", date, "isBefore", before,
                "createTime", now(), "daysDesc", before ? "术前" : date);
        arr(cs, "items").add(it);
        return it;
    }

    static void register() {
        // lists of notes
        post("fans/home/getCaseList", r -> r.page(db.records(r.user, c -> i(c, "status") == 2)));
        get("fans/home/getCaseList", r -> {
            JsonObject cs = db.caseOf(r.need("caseId", "案例"));
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(cs, "items")) {
                JsonObject rec = db.record(cs, e.getAsJsonObject(), r.user);
                out.add(pick(rec, "caseId", "itemId", "content", "cover", "createTime", "daysDesc", "status", "statusDesc", "title"));
            }
            return out;
        });
        post("fans/home/searchCases", r -> r.page(db.records(r.user, c -> i(c, "status") == 2 && matches(c, r.p("keyword")))));
        post("fans/home/searchAll", r -> {
            JsonArray docs = new JsonArray();
            for (JsonElement e : db.c("doctors")) if (HomeApi.docMatches(e.getAsJsonObject(), r.p("keyword"))) docs.add(db.newDoc(e.getAsJsonObject()));
            return o("doctorList", docs, "caseList", r.page(db.records(r.user, c -> i(c, "status") == 2 && matches(c, r.p("keyword")))).get("records"));
        });
        post("fans/case/getDocCases", r -> r.page(db.records(r.user, c -> i(c, "status") == 2 && s(c, "docId").equals(r.p("docId")))));
        post("fans/home/getDoctorCaseList", r -> r.page(db.records(r.user, c -> i(c, "status") == 2 && s(c, "docId").equals(r.p("docId")))));
        post("fans/case/getPublishList", r -> r.page(db.records(r.user, c -> s(c, "caseId").equals(r.p("caseId")) && db.visible(c, r.user))));
        post("fans/mine/getNoteList", r -> r.page(db.records(r.me(), c -> s(c, "fansId").equals(r.uid())
                && (r.p("category").isEmpty() || r.p("category").equals(String.valueOf(i(c, "category")))))));
        post("fans/mine/getPublishedNotes", r -> {
            String uid = r.p("userId").isEmpty() ? s(r.me(), "userId") : r.p("userId");
            return r.page(db.records(r.user, c -> s(c, "fansId").equals(uid) && db.visible(c, r.user)));
        });
        post("fans/mine/getLikedNotes", r -> {
            JsonObject u = r.p("userId").isEmpty() ? r.me() : db.user(r.p("userId"));
            if (u == null) throw err(404, "用户不存在");
            JsonArray likes = arr(u, "likes");
            JsonArray all = db.records(r.user, c -> i(c, "status") == 2);
            return r.page(filter(all, x -> has(likes, s(x, "caseId") + ":" + s(x, "itemId"))));
        });
        // type "1" = wild cases (no platform order); tagId = a project tag, matched through its labels
        post("fans/mine/getDiscoverNotes", r -> r.page(db.records(r.user, c -> i(c, "status") == 2
                && (!r.p("type").equals("1") || s(c, "orderNo").isEmpty()) && (r.p("tagId").isEmpty() || tagged(c, r.p("tagId"))))));
        post("fans/mine/getLabelNotes", r -> r.page(db.records(r.user, c -> i(c, "status") == 2
                && (find(arr(c, "label"), "tagId", r.p("tagId")) != null || (!r.p("labelName").isEmpty() && find(arr(c, "label"), "tagName", r.p("labelName")) != null)))));
        get("fans/mine/getPublishCount", r -> {
            JsonObject me = r.me();
            JsonArray mine = filter(db.c("cases"), c -> s(c, "fansId").equals(s(me, "userId")));
            JsonArray list = new JsonArray();
            for (JsonElement e : mine) list.add(Store.brief(e.getAsJsonObject()));
            return o("selfCaseNum", filter(mine, c -> !s(c, "orderNo").isEmpty()).size(), "wildCaseNum", filter(mine, c -> s(c, "orderNo").isEmpty()).size(), "caseList", list);
        });

        // one case
        get("fans/case/getCaseCollectionDetail", r -> {
            JsonObject cs = db.caseOf(r.need("caseId", "案例"));
            if (!db.visible(cs, r.user)) throw err(404, "案例不存在");
            JsonArray items = new JsonArray();
            for (JsonElement e : arr(cs, "items")) {
                JsonObject it = e.getAsJsonObject(), rec = db.record(cs, it, r.user);
                JsonObject x = pick(it, "content", "daysDesc", "isBefore", "itemId", "pics");
                merge(x, rec, "isLike", "likeCount");
                x.addProperty("replyCount", String.valueOf(replyCount(s(cs, "caseId"), s(it, "itemId"))));
                items.add(x);
            }
            JsonArray last = items.size() > 0 ? arr(items.get(items.size() - 1).getAsJsonObject(), "pics") : a();
            boolean open = unlocked(cs, r.user);
            return o("caseId", s(cs, "caseId"), "name", s(cs, "name"), "beforePics", arr(cs, "beforePics"), "recentPics", last, "itemList", items,
                    "label", arr(cs, "label"), "fansInfo", myFansInfo(cs, r.user), "isAttention", r.user != null && has(arr(r.user, "collects"), s(cs, "caseId")),
                    "isUnLock", open, "orderInfo", o("docId", s(cs, "docId"), "bookDate", s(cs, "bookDate")), "shareInfo", share(cs),
                    "surgeryInfo", open ? surgeryInfo(cs) : null);
        });
        post("fans/case/getCaseContributionDetail", r -> {
            JsonObject cs = db.caseOf(r.need("caseId", "案例"));
            if (!db.visible(cs, r.user)) throw err(404, "案例不存在");
            JsonObject it = db.item(cs, r.p("itemId"));
            JsonArray items = arr(cs, "items");
            int at = 0;
            for (int k = 0; k < items.size(); k++) if (items.get(k).getAsJsonObject() == it) at = k;
            JsonObject rec = db.record(cs, it, r.user);
            JsonObject info = it.deepCopy();
            merge(info, rec, "isLike", "likeCount", "cover", "status", "statusDesc");
            info.addProperty("reason", s(cs, "reason"));
            info.addProperty("picDate", s(it, "date"));
            info.add("certPics", arr(cs, "billPics").deepCopy());
            boolean mine = r.user != null && s(cs, "fansId").equals(r.uid()), open = unlocked(cs, r.user);
            return o("caseId", s(cs, "caseId"), "name", s(cs, "name"), "category", i(cs, "category"), "cover", rec.get("cover"), "itemInfo", info,
                    "curr", at + 1, "total", items.size(), "pre", at > 0 ? s(items.get(at - 1).getAsJsonObject(), "itemId") : "",
                    "next", at + 1 < items.size() ? s(items.get(at + 1).getAsJsonObject(), "itemId") : "",
                    "canEdit", mine, "canDelete", mine, "isCaseLibrary", !s(cs, "orderNo").isEmpty(), "isUnLock", open,
                    "label", arr(cs, "label"), "fansInfo", myFansInfo(cs, r.user), "orderInfo", o("bookDate", s(cs, "bookDate")),
                    "shareInfo", share(cs), "surgeryInfo", open ? surgeryInfo(cs) : null);
        });
        get("fans/case/getCaseExample", r -> db.stat("caseExample"));
        get("fans/case/getContributionRewardTip", r -> db.stat("contributionRewardTip"));
        get("fans/case/getCaseCashAmount", r -> db.stat("caseCashAmount"));
        // asked after a page (articleId=) was shared: the share earns points once per article
        get("fans/case/getFaceNum", r -> o("faceNum", db.award(r.me(), 2, "分享文章", "share:" + r.need("caseId", "文章"))));
        get("fans/case/getUnlockTaskConsume", r -> o("consume", i(db.conf("unlock"), "consume"), "total", i(r.me(), "faceNum")));
        post("fans/case/unlockSurgeryInfo", r -> {
            JsonObject me = r.me();
            JsonObject cs = db.caseOf(r.need("caseId", "案例"));
            if (!unlocked(cs, me)) {
                int cost = i(db.conf("unlock"), "consume");
                if (i(me, "faceNum") < cost) throw err(1003, "颜值分不足");
                me.addProperty("faceNum", i(me, "faceNum") - cost);
                arr(me, "faceRecords").add(o("faceNum", "-" + cost, "name", "解锁手术信息", "time", now()));
                arr(me, "unlocked").add(s(cs, "caseId"));
            }
            return surgeryInfo(cs);
        });
        get("fans/case/getLinkedOrderCases", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(r.me(), "orders")) {
                JsonObject o = e.getAsJsonObject();
                if (i(o, "status") < 1 || s(o, "bookDate").isEmpty()) continue; // the editor a row opens reads the surgery date
                JsonObject cs = find(db.c("cases"), "orderNo", s(o, "orderNo"));
                out.add(o("orderNo", s(o, "orderNo"), "name", s(o, "projectName"), "bookDate", editorDate(s(o, "bookDate")), "patientName", s(o, "patientName"),
                        "caseId", cs == null ? "" : s(cs, "caseId"), "lastUploadTime", cs == null ? "" : s(cs, "updateTime"),
                        "statusDesc", cs == null ? "待上传" : Store.statusDesc(i(cs, "status"))));
            }
            return out;
        });

        // writing cases
        post("fans/case/addCase", r -> {
            JsonObject me = r.me();
            JsonArray days = r.list("itemData");
            if (days.size() == 0 && r.p("beforeContent").isEmpty() && r.list("beforePics").size() == 0) throw err(400, "日记内容不能为空");
            JsonObject cs = myCase(me, r.p("caseId"));
            if (!r.p("orderNo").isEmpty()) {
                JsonObject o = db.order(me, r.p("orderNo"));
                cs.addProperty("orderNo", s(o, "orderNo"));
                merge(cs, o, "docId", "projectName", "bookDate");
            }
            if (r.list("beforePics").size() > 0) cs.add("beforePics", r.list("beforePics"));
            if (!r.p("beforeContent").isEmpty()) newItem(cs, r.p("beforeContent"), r.list("beforePics"), "", true);
            for (JsonElement e : days) {
                JsonObject day = e.getAsJsonObject();
                if (s(day, "content").isEmpty() && arr(day, "pics").size() == 0) throw err(400, "日记内容不能为空");
                newItem(cs, s(day, "content"), arr(day, "pics"), s(day, "date"), false);
            }
            cs.addProperty("updateTime", now());
            return null;
        });
        post("fans/case/addCertification", r -> {
            JsonObject me = r.me();
            if (r.list("afterPics").size() == 0) throw err(400, "请上传术后照片");
            JsonObject cs = myCase(me, r.p("caseId"));
            cs.addProperty("category", 2);
            merge(cs, r.body, "customerAddress", "customerBookTime", "customerDoctor", "customerFee", "customerProject", "patientName");
            // a re-edit sends only the case id, texts and pictures: it keeps the surgery info and updates the item
            if (!r.p("customerProject").isEmpty()) cs.addProperty("projectName", r.p("customerProject"));
            if (!r.p("customerBookTime").isEmpty()) cs.addProperty("bookDate", r.p("customerBookTime"));
            cs.add("beforePics", r.list("beforePics"));
            JsonArray items = arr(cs, "items");
            JsonObject it = r.p("caseId").isEmpty() || items.size() == 0
                    ? newItem(cs, r.p("todayDesc"), r.list("afterPics"), now().substring(0, 10), false) : items.get(0).getAsJsonObject();
            it.addProperty("content", r.p("todayDesc"));
            it.add("pics", r.list("afterPics"));
            merge(it, r.body, "beforeDesc", "afterDesc", "todayDesc", "beforePics");
            return o("caseId", s(cs, "caseId"));
        });
        post("fans/case/addCaseEvidence", r -> {
            JsonObject cs = myCase(r.me(), r.need("caseId", "案例"));
            if (r.list("evidence").size() == 0) throw err(400, "请上传凭证");
            cs.add("billPics", r.list("evidence"));
            return null;
        });
        post("fans/case/updateCaseItem", r -> {
            JsonObject cs = myCase(r.me(), r.need("caseId", "案例"));
            JsonObject it = db.item(cs, r.need("itemId", "日记"));
            if (r.p("content").isEmpty() && r.list("pics").size() == 0) throw err(400, "日记内容不能为空");
            it.addProperty("content", r.p("content"));
            it.add("pics", r.list("pics"));
            return null;
        });
        for (String path : new String[]{"fans/case/deleteCaseItem", "fans/case/deleteItem"}) {
            post(path, r -> {
                JsonObject cs = db.caseOf(r.need("caseId", "案例"));
                if (!s(cs, "fansId").equals(s(r.me(), "userId"))) throw err(403, "不能删除他人的日记");
                arr(cs, "items").remove(db.item(cs, r.need("itemId", "日记")));
                if (arr(cs, "items").size() == 0) db.c("cases").remove(cs);
                return null;
            });
        }

        // likes and comments
        for (String path : new String[]{"fans/home/likeCase", "fans/case/likeCaseItem", "fans/case/likeItem", "fans/mine/switchLike"}) post(path, CaseApi::like);
        post("fans/case/getCommentList", r -> {
            JsonArray all = comments(r.need("caseId", "案例"), r.p("itemId"), "", r.user);
            JsonObject page = r.page(all);
            page.addProperty("total", filter(db.c("comments"), c -> s(c, "caseId").equals(r.p("caseId"))
                    && (r.p("itemId").isEmpty() || s(c, "itemId").equals(r.p("itemId")))).size());
            return page;
        });
        post("fans/case/addComment", r -> {
            JsonObject me = r.me();
            JsonObject cs = db.caseOf(r.need("caseId", "案例"));
            String content = r.need("content", "评论内容");
            String itemId = s(db.item(cs, r.p("itemId")), "itemId");
            JsonObject c = o("replyId", db.id("r"), "caseId", s(cs, "caseId"), "itemId", itemId, "fromUserId", s(me, "userId"),
                    "toUserId", r.p("toUserId"), "toReplyId", r.p("toReplyId"), "bundleId", r.p("bundleId"), "content", content, "createTime", now());
            db.c("comments").add(c);
            JsonObject out = comment(c, me);
            out.add("bundleReply", a());
            out.addProperty("faceNum", db.award(me, 1, "发表评论", "comment:" + s(cs, "caseId") + ":" + itemId));
            JsonObject owner = db.user(r.p("toUserId").isEmpty() ? s(cs, "fansId") : r.p("toUserId"));
            if (owner != null && owner != me) db.sysMsg(owner, "新的评论", s(me, "nickName") + "：" + content, "");
            return out;
        });
        for (String path : new String[]{"fans/case/deleteReply", "fans/widgets/deleteComment"}) {
            post(path, r -> {
                JsonObject c = reply(r);
                if (!s(c, "fromUserId").equals(s(r.me(), "userId"))) throw err(403, "只能删除自己的评论");
                db.c("comments").remove(c);
                JsonArray replies = filter(db.c("comments"), x -> s(x, "bundleId").equals(s(c, "replyId")));
                for (JsonElement x : replies) db.c("comments").remove(x);
                return null;
            });
        }
        for (String path : new String[]{"fans/case/likeReply", "fans/widgets/likeComment"}) {
            post(path, r -> {
                toggle(arr(r.me(), "commentLikes"), s(reply(r), "replyId"), null);
                return null;
            });
        }

        // following
        post("fans/mine/addAttention", r -> attention(r, true));
        for (String path : new String[]{"fans/case/attentionFans", "fans/case/followFans", "fans/home/toggleAttention", "fans/home/changeAttention"}) {
            post(path, r -> attention(r, null));
        }
        post("fans/reserve/followDoc", CaseApi::followDoc);
        post("fans/home/followDoctor", CaseApi::followDoc);
        post("fans/case/attentionCollection", r -> {
            toggle(arr(r.me(), "collects"), s(db.caseOf(r.need("caseId", "案例")), "caseId"), null);
            return null;
        });
        post("fans/mine/attentionTag", r -> {
            String tagId = r.need("tagId", "标签");
            toggle(arr(r.me(), "tagFollows"), tagId, null);
            return null;
        });
        get("fans/mine/getTagAttentionStatus", r -> o("isAttention", r.user != null && has(arr(r.user, "tagFollows"), r.p("tagId")),
                "shareUrl", BackendServer.baseUrl() + "web/article.html?tagId=" + r.p("tagId")));
        post("fans/home/getAttentionList", r -> {
            JsonObject u = userArg(r);
            JsonArray out = new JsonArray();
            for (JsonElement id : arr(u, "attentions")) if (db.user(id.getAsString()) != null) out.add(db.fansInfo(db.user(id.getAsString()), r.user));
            return r.page(out);
        });
        post("fans/home/getFansList", r -> {
            JsonObject u = userArg(r);
            JsonArray out = new JsonArray();
            for (JsonElement f : db.fans(s(u, "userId"))) out.add(db.fansInfo(f.getAsJsonObject(), r.user));
            return r.page(out);
        });
        post("fans/home/getAttentionFeed", r -> {
            JsonObject me = r.me();
            JsonArray out = new JsonArray();
            for (JsonElement e : db.records(me, c -> i(c, "status") == 2 && has(arr(me, "attentions"), s(c, "fansId")))) {
                JsonObject rec = e.getAsJsonObject();
                JsonObject cs = db.caseOf(s(rec, "caseId")), it = db.item(cs, s(rec, "itemId")), author = db.user(s(cs, "fansId"));
                JsonObject x = pick(rec, "caseId", "category", "content", "createTime", "daysDesc", "fansId", "isLike", "itemId", "likeCount");
                x.add("pics", arr(it, "pics"));
                x.add("fansInfo", o("nickName", s(author, "nickName"), "headImgUrl", s(author, "headImgUrl")));
                x.addProperty("replyCount", String.valueOf(replyCount(s(cs, "caseId"), s(it, "itemId"))));
                JsonArray replies = new JsonArray();
                for (JsonElement c : comments(s(cs, "caseId"), s(it, "itemId"), "", me)) if (replies.size() < 2) replies.add(pick(c.getAsJsonObject(), "content", "fromName"));
                x.add("replyList", replies);
                out.add(x);
            }
            return r.page(out);
        });
        post("fans/home/getRecommendAttentionList", r -> {
            JsonObject me = r.me();
            JsonArray out = new JsonArray();
            for (JsonElement e : db.c("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u == me || has(arr(me, "attentions"), s(u, "userId"))) continue;
                JsonArray pics = new JsonArray();
                int likes = 0;
                for (JsonElement rec : db.records(me, c -> i(c, "status") == 2 && s(c, "fansId").equals(s(u, "userId")))) {
                    if (pics.size() < 3 && !rec.getAsJsonObject().get("cover").isJsonNull()) pics.add(rec.getAsJsonObject().get("cover"));
                    likes += i(rec.getAsJsonObject(), "likeCount");
                }
                if (pics.size() == 0) continue;
                out.add(o("fansInfo", pick(db.fansInfo(u, me), "fansId", "nickName", "headImage", "isAttention", "fansCount"), "likeCount", likes, "pics", pics));
            }
            return r.page(out);
        });
        get("fans/home/getPersonInfo", r -> {
            JsonObject u = userArg(r);
            String uid = s(u, "userId");
            JsonArray notes = db.records(r.user, c -> s(c, "fansId").equals(uid) && db.visible(c, r.user));
            int praised = 0;
            for (JsonElement n : notes) praised += i(n.getAsJsonObject(), "likeCount");
            JsonArray list = new JsonArray();
            for (JsonElement e : filter(db.c("cases"), c -> s(c, "fansId").equals(uid) && db.visible(c, r.user))) list.add(Store.brief(e.getAsJsonObject()));
            return o("fansInfo", pick(db.fansInfo(u, r.user), "attentionNum", "fansNum", "headImage", "isAttention", "nickName", "sex"),
                    "favoriteNum", arr(u, "likes").size(), "noteNum", notes.size(), "bePraisedNum", praised, "caseList", list,
                    "shareInfo", o("title", s(u, "nickName") + "的主页", "content", "", "shareUrl", BackendServer.baseUrl() + "web/article.html?userId=" + uid, "icon", s(u, "headImgUrl")));
        });
        get("fans/mine/getMyDoctors", r -> {
            JsonObject me = r.me();
            JsonArray out = new JsonArray();
            for (JsonElement d : db.c("doctors")) {
                JsonObject x = d.getAsJsonObject();
                if (has(arr(me, "followDocs"), s(x, "id")) || find(arr(me, "orders"), "docId", s(x, "id")) != null) {
                    out.add(pick(x, "drId=id", "drImage=image", "drName=name", "grade", "hospital", "projects"));
                }
            }
            return out;
        });
    }

    private static JsonObject userArg(Req r) {
        if (r.p("userId").isEmpty()) return r.me();
        JsonObject u = db.user(r.p("userId"));
        if (u == null) throw err(404, "用户不存在");
        return u;
    }

    /** Whether one of the case's labels belongs to the project tag. */
    private static boolean tagged(JsonObject cs, String tagId) {
        JsonObject tag = find(db.c("tags"), "id", tagId);
        if (tag == null) return false;
        for (JsonElement l : arr(cs, "label")) if (find(arr(tag, "labels"), "labelId", s(l.getAsJsonObject(), "tagId")) != null) return true;
        return false;
    }

    private static boolean matches(JsonObject cs, String word) {
        StringBuilder sb = new StringBuilder(s(cs, "name")).append(s(cs, "projectName")).append(s(cs, "label"));
        for (JsonElement it : arr(cs, "items")) sb.append(s(it.getAsJsonObject(), "content"));
        return contains(sb.toString(), word);
    }
}
