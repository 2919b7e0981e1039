// Backend stand-in (the app's server is outside code): home page, doctors, projects and tags, search, articles,
// welfare, reservation matching and doctors' schedules.
package com.evvalia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

import static com.evvalia.backend.BackendServer.db;
import static com.evvalia.backend.BackendServer.get;
import static com.evvalia.backend.BackendServer.post;
import static com.evvalia.backend.Js.*;

final class HomeApi {

    private HomeApi() {
    }

    static JsonArray docs(Req r, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.c("doctors")) if (p.test(e.getAsJsonObject())) out.add(db.docOut(e.getAsJsonObject(), r.user));
        return out;
    }

    static JsonArray projects(Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.c("projects")) if (p.test(e.getAsJsonObject())) out.add(db.projOut(e.getAsJsonObject()));
        return out;
    }

    static boolean docMatches(JsonObject d, String word) {
        return contains(s(d, "name") + " " + s(d, "hospital") + " " + s(d, "projects"), word);
    }

    /** Tags as ProjectTagBean.DataBean (id, name, iconName, itemType). */
    static JsonArray tags(Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.c("tags")) if (p.test(e.getAsJsonObject())) out.add(pick(e.getAsJsonObject(), "id", "name", "iconName", "itemType"));
        return out;
    }

    /** Tags as ProjectTag2Bean.DataBean: a label with its sub-labels. */
    static JsonArray labels(String word) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.c("tags")) {
            JsonObject t = e.getAsJsonObject();
            JsonArray subs = filter(arr(t, "labels"), l -> contains(s(l, "labelName") + s(t, "name"), word));
            if (subs.size() == 0) continue;
            out.add(o("labelId", s(t, "id"), "labelName", s(t, "name"), "iconUrl", s(t, "iconUrl"), "icon", s(t, "iconName"),
                    "isSelect", false, "labelList", subs));
        }
        return out;
    }

    static boolean docInCity(JsonObject d, String city) {
        return city.isEmpty() || s(d, "cityId").equals(city) || s(d, "city").equals(city);
    }

    /** The matching calls carry the id commitBeautyAppeal answered: the user's appeal (its city and projects), else a city. */
    static boolean matchesAppeal(Req r, JsonObject d) {
        JsonObject ap = r.user == null ? null : find(arr(r.user, "appeals"), "id", r.p("cityId"));
        if (ap == null) return docInCity(d, r.p("cityId"));
        if (!docInCity(d, s(ap, "cityId"))) return false;
        for (String k : new String[]{"labelIds", "subLabelIds"}) {
            for (JsonElement l : arr(ap, k)) if (docHasTag(d, l.getAsString())) return true;
        }
        return false;
    }

    /** The projects picked in the user's appeal, joined with "+" as the app joins picks: each group's picked projects, else the group. */
    static String appealProjects(Req r) {
        JsonObject ap = r.user == null ? null : find(arr(r.user, "appeals"), "id", r.p("cityId"));
        List<String> names = new ArrayList<>();
        for (JsonElement g : ap == null ? new JsonArray() : arr(ap, "labelIds")) {
            JsonObject t = find(db.c("tags"), "id", g.getAsString());
            if (t == null) continue;
            int before = names.size();
            for (JsonElement l : arr(t, "labels")) {
                if (has(arr(ap, "subLabelIds"), s(l.getAsJsonObject(), "labelId"))) names.add(s(l.getAsJsonObject(), "labelName"));
            }
            if (names.size() == before) names.add(s(t, "name"));
        }
        return String.join("+", names);
    }

    static boolean docHasTag(JsonObject d, String tag) {
        if (tag.isEmpty()) return true;
        for (JsonElement e : db.c("projects")) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "docId").equals(s(d, "id")) && (s(p, "tagId").equals(tag) || s(p, "labelId").equals(tag) || s(p, "id").equals(tag))) return true;
        }
        return false;
    }

    /** Two months of days from today with the doctor's consult / surgery weekdays (TwoMonthArrangeBean). */
    static JsonArray twoMonths(JsonObject d) {
        JsonArray months = new JsonArray();
        Calendar c = Calendar.getInstance();
        for (int m = 0; m < 2; m++) {
            JsonArray days = new JsonArray();
            int month = c.get(Calendar.MONTH);
            String label = date(c.getTimeInMillis(), "yyyy-MM");
            while (c.get(Calendar.MONTH) == month) {
                int wd = c.get(Calendar.DAY_OF_WEEK);
                days.add(o("dayDate", date(c.getTimeInMillis(), "yyyy-MM-dd"),
                        "isArrangeDiagnose", has(arr(obj(d, "arrange"), "diagnose"), String.valueOf(wd)),
                        "isArrangeSurgery", has(arr(obj(d, "arrange"), "surgery"), String.valueOf(wd))));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            months.add(o("month", label, "arrangeList", days));
        }
        return months;
    }

    /** Free half-day slots of a doctor on a day (DayArrangeBean.DataBean); arrangeType 1 consult, 2 surgery. */
    static JsonArray daySlots(JsonObject d, String day, int type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : twoMonths(d)) {
            for (JsonElement dd : arr(e.getAsJsonObject(), "arrangeList")) {
                JsonObject x = dd.getAsJsonObject();
                if (!s(x, "dayDate").equals(day)) continue;
                for (int t = 1; t <= 2; t++) {
                    for (int kind = 1; kind <= 2; kind++) {
                        if ((type != 0 && type != kind) || !b(x, kind == 1 ? "isArrangeDiagnose" : "isArrangeSurgery")) continue;
                        String id = s(d, "id") + "_" + day + "_" + kind;
                        if (booked(id, t)) continue;
                        out.add(o("arrangeId", id, "arrangeDate", day.replaceFirst("-", "年").replaceFirst("-", "月") + "日", "arrangeType", kind, "timeType", t, "consultType", 1,
                                "addressId", "h" + s(d, "id"), "addressHospital", s(d, "hospital"), "addressDetail", s(d, "address"),
                                "charge", d(d, "charge"), "diagnoseAmount", money(d(d, "charge")), "hospitalProcess", s(d, "hospitalProcess")));
                    }
                }
            }
        }
        return out;
    }

    static boolean booked(String arrangeId, int timeType) {
        for (JsonElement u : db.c("users")) {
            for (JsonElement o : arr(u.getAsJsonObject(), "orders")) {
                JsonObject x = o.getAsJsonObject();
                if (s(x, "arrangeId").equals(arrangeId) && i(x, "timeType") == timeType && i(x, "status") >= 0) return true;
            }
        }
        return false;
    }

    static void register() {
        get("fans/utils/getGlobalInfo", r -> db.stat("globalInfo"));
        post("fans/home/getBannerList", r -> filter(db.c("banners"), b -> r.p("category").isEmpty() || s(b, "category").equals(r.p("category"))));
        get("fans/home/getReserveBanner", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.c("banners")) out.add(pick(e.getAsJsonObject(), "imgUrl=coverImg", "linkUrl"));
            return out;
        });
        get("fans/home/getCityList", r -> pick(db.c("cities").get(0).getAsJsonObject(), "name", "cityId"));
        get("fans/reserve/getSurgeryCities", r -> o("allCity", db.c("cities"), "currentLocationCity", db.c("cities").get(0)));
        get("fans/home/getSearchHotWords", r -> db.stat("hotWords"));
        get("fans/home/getHotList", r -> {
            JsonArray dl = new JsonArray(), pl = new JsonArray();
            for (JsonElement e : db.c("doctors")) dl.add(pick(e.getAsJsonObject(), "id", "name"));
            for (JsonElement e : db.c("projects")) pl.add(pick(e.getAsJsonObject(), "name=projectName"));
            return o("doctorList", dl, "projectList", pl);
        });
        get("fans/home/getKeywordTips", r -> hints(r.p("keyword")));
        get("fans/home/getDoctorHints", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.c("doctors")) if (contains(s(e.getAsJsonObject(), "name"), r.p("docName"))) out.add(s(e.getAsJsonObject(), "name"));
            return out;
        });
        post("fans/home/getAssociateWords", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement w : hints(r.p("keyWord"))) {
                String word = w.getAsString();
                out.add(o("name", word, "total", docs(r, d -> docMatches(d, word)).size() + projects(p -> contains(s(p, "projectName"), word)).size()));
            }
            return out;
        });
        get("fans/home/getChoiceDoctorList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.c("doctors")) out.add(pick(e.getAsJsonObject(), "id", "name", "image", "grade", "hospital", "receiveCount"));
            return out;
        });
        get("fans/home/getChoiceProjects", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.c("projects")) out.add(pick(e.getAsJsonObject(), "id", "name=projectName", "bannerUrl", "orderAmount", "payAmount"));
            return out;
        });
        get("fans/home/getHomeSuggestList", r -> o("doctors", welfareDocs(), "products", db.c("goods")));
        post("fans/home/getSuggestGoodsList", r -> r.page(db.c("goods")));
        get("fans/home/getGoodsDetail", r -> db.get("goods", "goodsId", r.need("goodsId", "商品"), "商品"));

        // doctors
        post("fans/home/getDoctorList", r -> r.page(docs(r, d -> docHasTag(d, r.p("projectId")) && docInCity(d, r.p("city")))));
        post("fans/home/getDoctorListData", r -> r.page(docs(r, d -> true)).get("records"));
        post("fans/home/getDoctorDetail", r -> db.docOut(db.doctor(r.need("docId", "医生")), r.user));
        post("fans/home/searchDoctors", r -> r.page(docs(r, d -> docMatches(d, r.p("keyWord")) && docMatches(d, r.p("projectName")))));
        post("fans/home/searchNewDoctors", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.c("doctors")) if (docMatches(e.getAsJsonObject(), r.p("keyword"))) out.add(db.newDoc(e.getAsJsonObject()));
            return r.page(out);
        });
        // projectName: the picked projects or project groups joined by "+"; a doctor offering any of them matches
        post("fans/reserve/getDocListByProject", r -> r.page(docs(r, d -> {
            for (String name : r.p("projectName").split("\\+")) {
                JsonObject t = find(db.c("tags"), "name", name);
                if (docMatches(d, name) || t != null && docHasTag(d, s(t, "id"))) return true;
            }
            return false;
        })));
        get("fans/reserve/getMatchingDocList", r -> docs(r, d -> matchesAppeal(r, d)));
        get("fans/home/getRecruitDocDetail", r -> {
            JsonObject d = db.doctor(r.need("docId", "医生"));
            JsonObject out = pick(d, "grade", "hospital", "image", "name", "projects", "sign");
            merge(out, welfareDoc(d), "deadline", "projectList", "receiveCount");
            merge(out, db.conf("welfareRouter"), "conditions", "rules");
            return out;
        });
        post("fans/home/getWelfareDocList", r -> r.page(welfareDocs()));
        get("fans/home/getWelfareRouter", r -> db.stat("welfareRouter"));
        // isReceive: the logged-in user can still receive the welfare (the app offers it then)
        get("fans/home/getNewbieWelfareInfo", r -> o("isReceive", r.user != null && !b(r.user, "welfareReceived"), "welfareList", db.stat("welfareList")));
        get("fans/home/getWelfareCode", r -> {
            JsonObject w = find(arr(db.db, "welfareCodes"), "code", r.need("code", "福利码"));
            if (w == null) throw err(404, "福利码无效");
            return pick(w, "cashNum");
        });
        post("fans/widgets/receiveWelfare", r -> {
            JsonObject me = r.me();
            if (b(me, "welfareReceived")) throw err(409, "福利已领取");
            JsonObject w = find(arr(db.db, "welfareCodes"), "code", r.p("welfareCode"));
            if (!r.p("welfareCode").isEmpty() && w == null) throw err(404, "福利码无效");
            me.addProperty("welfareReceived", true);
            JsonObject wallet = obj(me, "wallet");
            double cash = w == null ? 0 : d(w, "cashNum");
            wallet.addProperty("balance", d(wallet, "balance") + cash);
            if (cash > 0) db.trade(me, "新人福利", cash, "福利码 " + r.p("welfareCode"));
            return null;
        });
        post("fans/home/signUpRecruit", r -> signUp(r));
        post("fans/home/signUpWelfare", r -> signUp(r));
        post("fans/widgets/inviteDoctor", r -> {
            arr(r.me(), "invites").add(o("docName", r.need("docName", "医生姓名"), "docCity", r.p("docCity"), "time", now()));
            return null;
        });

        // projects and tags
        post("fans/home/getProjectList", r -> r.page(projects(p -> r.p("docId").isEmpty() || s(p, "docId").equals(r.p("docId")))));
        post("fans/home/getProjectList/list", r -> r.page(projects(p -> true)).get("records"));
        post("fans/home/getFilteredProjectList", r -> r.page(projects(p -> (r.p("docId").isEmpty() || s(p, "docId").equals(r.p("docId")))
                && (r.p("projectId").isEmpty() || s(p, "tagId").equals(r.p("projectId")))
                && docInCity(db.doctor(s(p, "docId")), r.p("city")))));
        post("fans/home/searchProjects", r -> r.page(projects(p -> contains(s(p, "projectName") + s(p, "hospital"), r.p("keyWord")))));
        get("fans/home/getProjectDetail", r -> {
            JsonObject p = db.projOut(db.get("projects", "id", r.need("projectId", "项目"), "项目"));
            JsonObject d = db.doctor(s(p, "docId"));
            p.addProperty("doctorLookNum", i(d, "receiveCount"));
            return p;
        });
        get("fans/home/getProjectTags", r -> tags(t -> true));
        get("fans/home/getProjectTagList", r -> tags(t -> true));
        post("fans/home/getProjectTags", r -> labels(""));
        get("fans/home/getProjectTags/labels", r -> labels(""));
        get("fans/home/getProjectLabels", r -> {
            // no keyword: the groups with their projects (find a doctor); a keyword: the matching projects (reserve search)
            if (r.p("keyword").isEmpty()) return labels("");
            JsonArray out = new JsonArray();
            for (JsonElement g : labels(r.p("keyword"))) {
                out.addAll(filter(arr(g.getAsJsonObject(), "labelList"), l -> contains(s(l, "labelName"), r.p("keyword"))));
            }
            return out;
        });
        get("fans/home/getDoctorProjectTags", r -> {
            JsonObject d = db.doctor(r.need("docId", "医生"));
            return tags(t -> docHasTag(d, s(t, "id")));
        });
        get("fans/home/getDoctorProjectTags/byName", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : labels("")) {
                JsonObject l = e.getAsJsonObject();
                for (JsonElement d : db.c("doctors")) {
                    if (contains(s(d.getAsJsonObject(), "name"), r.p("docName")) && docHasTag(d.getAsJsonObject(), s(l, "labelId"))) {
                        out.add(l);
                        break;
                    }
                }
            }
            return out;
        });

        // articles
        post("fans/home/getArticleList", r -> r.page(filter(db.c("articles"), x -> (r.p("articleType").isEmpty() || r.p("articleType").equals("-1") || s(x, "articleType").equals(r.p("articleType")))
                && (r.p("docId").isEmpty() || s(x, "docId").equals(r.p("docId"))))));

        // schedules and reservation matching
        get("fans/msg/getTwoMonthArrange", r -> twoMonths(db.doctor(r.need("docId", "医生"))));
        post("fans/msg/getDayArrange", r -> daySlots(db.doctor(r.need("docId", "医生")), r.need("dayDate", "日期"), r.n("arrangeType", 0)));
        post("fans/home/getDocArrange", r -> {
            // the coming schedule days: {dayDate, week, arrangeType, timeDesc, remainNum}
            JsonObject d = db.doctor(r.need("docId", "医生"));
            JsonArray out = new JsonArray();
            String today = date(System.currentTimeMillis(), "yyyy-MM-dd");
            for (JsonElement m : twoMonths(d)) {
                for (JsonElement day : arr(m.getAsJsonObject(), "arrangeList")) {
                    String dd = s(day.getAsJsonObject(), "dayDate");
                    for (int kind = 1; kind <= 2 && out.size() < 14; kind++) {
                        if (dd.compareTo(today) <= 0 || !b(day.getAsJsonObject(), kind == 1 ? "isArrangeDiagnose" : "isArrangeSurgery")) continue;
                        JsonArray free = daySlots(d, dd, kind);
                        out.add(o("dayDate", dd, "week", date(java.sql.Date.valueOf(dd).getTime(), "EEE"), "arrangeType", kind,
                                "timeDesc", free.size() == 2 ? "全天" : free.size() == 0 ? "约满" : i(free.get(0).getAsJsonObject(), "timeType") == 1 ? "上午" : "下午",
                                "remainNum", free.size()));
                    }
                }
            }
            return out;
        });
        get("fans/reserve/getSurgeryMatchingTips", r -> db.stat("matchingTips"));
        post("fans/reserve/commitBeautyAppeal", r -> {
            JsonObject me = r.me();
            if (r.list("labelIds").size() == 0 && r.list("subLabelIds").size() == 0) throw err(400, "请选择想做的项目");
            JsonObject ap = o("id", db.id("ap"), "labelIds", r.list("labelIds"), "subLabelIds", r.list("subLabelIds"),
                    "time", r.p("time"), "remark", r.p("remark"), "cityId", r.p("cityId"), "createTime", now());
            arr(me, "appeals").add(ap);
            return pick(ap, "id");
        });
    }

    private static Object signUp(Req r) {
        JsonObject me = r.me();
        JsonObject d = db.doctor(r.need("docId", "医生"));
        String key = s(d, "id") + ":" + r.p("project");
        if (has(arr(me, "signUps"), key)) throw err(409, "已报名");
        arr(me, "signUps").add(key);
        return null;
    }

    private static JsonArray hints(String word) {
        JsonArray out = new JsonArray();
        if (word.isEmpty()) return out;
        for (JsonElement e : db.c("doctors")) if (contains(s(e.getAsJsonObject(), "name"), word)) out.add(s(e.getAsJsonObject(), "name"));
        for (JsonElement e : db.c("projects")) if (contains(s(e.getAsJsonObject(), "projectName"), word)) out.add(s(e.getAsJsonObject(), "projectName"));
        return out;
    }

    static JsonObject welfareDoc(JsonObject d) {
        JsonObject w = pick(d, "id", "name", "image", "grade", "hospital");
        w.addProperty("deadline", s(obj(db.db, "static"), "welfareDeadline"));
        w.addProperty("receiveCount", s(d, "receiveCount"));
        JsonArray pl = new JsonArray();
        for (JsonElement p : arr(d, "projects")) pl.add(o("projectName", p.getAsString(), "needCount", 3));
        w.add("projectList", pl);
        return w;
    }

    static JsonArray welfareDocs() {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.c("doctors")) out.add(welfareDoc(e.getAsJsonObject()));
        return out;
    }
}
