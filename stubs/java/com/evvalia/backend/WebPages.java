// Backend stand-in (the app's server is outside code): the minimal web pages the app opens in WebActivity
// (web/<page>.html). They talk to the app through the JS bridge (WebViewJavascriptBridge.callHandler) and post
// their forms to web/submit with the token the app appends to the page address.
package com.evvalia.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

import static com.evvalia.backend.BackendServer.db;
import static com.evvalia.backend.Js.*;

final class WebPages {

    private WebPages() {
    }

    private static final String SCRIPT = "<script>"
            + "function bridge(f){if(window.WebViewJavascriptBridge)f(WebViewJavascriptBridge);"
            + "else document.addEventListener('WebViewJavascriptBridgeReady',function(e){f(e.bridge)});}"
            + "function call(n,d,cb){bridge(function(b){b.callHandler(n,d,cb)});}"
            + "function params(){return (location.search.substring(1)+'&'+(location.hash.split('?')[1]||''));}"
            + "function submit(page){var x=new XMLHttpRequest();x.open('POST','submit?page='+page+'&'+params());"
            + "x.onload=function(){var r=JSON.parse(x.responseText);if(r.code==200)call('commitSuccess');else call('toast',{message:r.message});};"
            + "var t=document.getElementById('t');x.send(t?t.value:'');}"
            + "call('getAppInfo',null,function(a){document.getElementById('v').textContent=a&&a.token?'已登录':'未登录';});"
            + "</script>";

    static MockResponse page(String name, HttpUrl url, String text) {
        if (name.equals("submit")) return submit(url, text);
        String title, body;
        switch (name) {
            case "agreement.html":
                title = "协议与说明";
                body = "<div id='c'></div><script>var n={'user-use':'用户使用协议','fans-privacy':'隐私政策','information':'个人信息收集清单',"
                        + "'after-service':'售后服务说明','destroy':'注销须知','personal':'个人信息保护','knowledge':'知识产权声明'};"
                        + "var k=location.hash.replace('#/','').split('?')[0];document.getElementById('c').textContent=(n[k]||'协议')+'：本页为本机测试服务提供的示例文本。';</script>";
                break;
            case "feedback.html":
                title = "意见反馈";
                body = "<textarea id='t' rows='6' placeholder='请输入反馈内容'></textarea><br><button onclick=\"submit('feedback')\">提交</button>";
                break;
            case "destroy.html":
                title = "注销账号";
                body = "<p>注销后账号及其数据将被删除，且无法恢复。</p><button onclick=\"submit('destroy')\">申请注销</button>";
                break;
            case "portrait.html":
                title = "肖像使用协议";
                body = "<p>同意在返现期内按期上传恢复照片，通过审核后按期返现。</p><button onclick=\"submit('portrait')\">签署协议</button>"
                        + "<button onclick=\"call('shareSignPortrait',{title:'肖像使用协议',subTitle:'邀请签署',link:location.href,icon:''})\">分享</button>";
                break;
            case "task.html":
                title = "任务详情";
                body = "<p id='c'></p><script>document.getElementById('c').textContent='任务 '+(params().match(/taskId=([^&]*)/)||['',''])[1];</script>"
                        + "<button onclick=\"call('close')\">去完成</button>";
                break;
            case "required-card.html":
                title = "就诊须知";
                body = "<p>请携带身份证按预约时间到院就诊。</p><button onclick=\"call('close')\">我知道了</button>";
                break;
            case "article.html":
                JsonObject a = find(db.c("articles"), "id", url.queryParameter("id") == null ? "" : url.queryParameter("id"));
                title = a == null ? "分享" : s(a, "articleTitle");
                body = "<p>" + (a == null ? "" : s(a, "articleTypeDesc") + " · " + s(a, "releaseName")) + "</p>"
                        + "<script>call('shareCommon',{title:document.title,subTitle:'',link:location.href,icon:''});</script>";
                break;
            default:
                return new MockResponse().setResponseCode(404).setBody("no such page");
        }
        String html = "<!doctype html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'><title>" + title
                + "</title></head><body><h3>" + title + "</h3><small id='v'></small>" + SCRIPT + body + "</body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(html);
    }

    /** web/submit?page=&token=: a page's form; the text is the request body. */
    private static MockResponse submit(HttpUrl url, String text) {
        JsonObject me = db.byToken(url.queryParameter("token"));
        JsonObject answer = o("code", 200, "message", "提交成功", "data", null);
        String page = url.queryParameter("page") == null ? "" : url.queryParameter("page");
        if (me == null) {
            answer = o("code", 401, "message", "请先登录", "data", null);
        } else if (page.equals("feedback") && text.trim().isEmpty()) {
            answer = o("code", 400, "message", "反馈内容不能为空", "data", null);
        } else if (page.equals("destroy")) {
            // the account is deleted at once: its tokens are refused, and the phone logs in as a new user
            db.c("users").remove(me);
            db.logout(s(me, "userId"));
        } else {
            arr(me, "webForms").add(o("page", page, "text", text, "time", now()));
            if (page.equals("portrait")) {
                for (JsonElement t : arr(db.db, "portraitTemplates")) {
                    JsonObject p = t.getAsJsonObject().deepCopy();
                    p.addProperty("portraitId", db.id("pt"));
                    arr(me, "portraits").add(p);
                    // signed from an order (PortraitAgreementUtils passes orderNo): the agreement belongs to that order
                    JsonObject order = find(arr(me, "orders"), "orderNo", String.valueOf(url.queryParameter("orderNo")));
                    if (order != null) {
                        merge(p, order, "orderNo", "projectName", "patientName", "bookDate");
                        order.addProperty("portraitId", s(p, "portraitId"));
                    }
                }
            }
        }
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(answer.toString());
    }
}
