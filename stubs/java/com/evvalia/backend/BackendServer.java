// Backend stand-in: the app's server is outside code that can't be had, so this in-memory server on a loopback
// port (okhttp3 MockWebServer) answers every call of com.evvalia.api.request.ApiService, stores uploads, serves
// the web pages the app opens and the IM websocket. Its data is seeded from backend/seed.json.
package com.evvalia.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendServer {

    interface Route {
        Object handle(Req r);
    }

    static final Map<String, Route> ROUTES = new LinkedHashMap<>();
    /** A 1x1 grey PNG, the placeholder for every seeded picture. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4c+YMAATMAmU5mmUsAAAAAElFTkSuQmCC");
    /** A silent WAV of 8 samples, the placeholder for every seeded voice clip. */
    private static final byte[] WAV = Base64.getDecoder().decode("UklGRiwAAABXQVZFZm10IBAAAAABAAEAQB8AAEAfAAABAAgAZGF0YQgAAACAgICAgICAgA==");
    /** The placeholder served for every app update package under apk/ (a stand-in, not a real APK). */
    private static final byte[] APK = "placeholder app update package".getBytes(StandardCharsets.UTF_8);

    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
    private static MockWebServer server;
    static Store db;
    private static final Map<String, List<WebSocket>> SOCKETS = new HashMap<>();
    private static final Map<String, byte[]> FILES = new HashMap<>();

    static {
        LoginApi.register();
        HomeApi.register();
        CaseApi.register();
        MineApi.register();
        TradeApi.register();
    }

    private BackendServer() {
    }

    static void get(String path, Route h) {
        ROUTES.put("GET " + path, h);
    }

    static void post(String path, Route h) {
        ROUTES.put("POST " + path, h);
    }

    /** Starts on a free loopback port with fresh seed data; returns the base URL and sets evvalia.server to it. */
    public static String start() throws IOException {
        return start(0);
    }

    /** Starts on the given loopback port (0 = any free one). */
    public static synchronized String start(int port) throws IOException {
        if (server != null) return baseUrl();
        LOG.setLevel(Level.WARNING);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return BackendServer.dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        db = new Store(baseUrl());
        System.setProperty("evvalia.server", baseUrl());
        return baseUrl();
    }

    /** Drops every change: the data goes back to the seed, tokens and SMS codes are forgotten; the port stays. */
    public static synchronized void reset() throws IOException {
        db = new Store(baseUrl());
        FILES.clear();
    }

    public static void stop() throws IOException {
        MockWebServer s;
        List<WebSocket> open = new ArrayList<>();
        synchronized (BackendServer.class) {
            if (server == null) return;
            s = server;
            server = null;
            for (List<WebSocket> l : SOCKETS.values()) open.addAll(l);
            SOCKETS.clear();
            FILES.clear();
        }
        // outside the lock: the socket threads take it when they end, and shutdown waits for them
        for (WebSocket w : open) w.close(1001, "server stop");
        s.shutdown();
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** The last SMS code "sent" to a phone (printed on this machine, never sent), or null. */
    public static synchronized String lastSmsCode(String phone) {
        return db.sms.get(phone);
    }

    /** A test's own confirmation that an order (service or goods) has been paid. */
    public static synchronized void markPaid(String orderNo) {
        db.markPaid(orderNo);
    }

    /** A test's own audit decision on a submitted case. */
    public static synchronized void auditCase(String caseId, boolean pass) {
        db.audit(caseId, pass);
    }

    /** The doctor's side: proposes a visit date for an order (a changed one when modify), as the doctor's app would. */
    public static synchronized void proposeBooking(String orderNo, String date, boolean modify) {
        db.propose(orderNo, date, modify);
    }

    /** The clinic's side: the user checks in (报到) with the booking code of a paid, booked order, as the doctor's desk records it. */
    public static synchronized void checkIn(String orderNo) {
        db.checkIn(orderNo);
    }

    /** The other party's side (a doctor's app): sends a chat message, stored and pushed as the app's own are. */
    public static synchronized void say(String from, String to, String msgType, String subType, String body) {
        db.deliver(from, to, msgType, subType, body);
    }

    /** The operators' side: a system notice to a user (sendScope 40 push). */
    public static synchronized void sysMsg(String userId, String title, String summary, String linkUrl) {
        db.sysMsg(db.user(userId), title, summary, linkUrl);
    }

    /** The operators' side: publishes a new app version (forceUpdate "1" optional, "2" forced) in getGlobalInfo. */
    public static synchronized void announceVersion(String forceUpdate, String apkUrl, String notice) {
        Js.obj(Js.obj(db.db, "static"), "globalInfo").add("versionInfo", Js.o("forceUpdate", forceUpdate, "downloadApkUrl", apkUrl, "noticeMessage", notice));
    }

    /** The user id behind a token, or null. */
    public static synchronized String userOf(String token) {
        JsonObject u = db.byToken(token);
        return u == null ? null : Js.s(u, "userId");
    }

    /** Sends a raw websocket frame to every open IM socket of a user. */
    public static synchronized void push(String userId, String frame) {
        for (WebSocket w : SOCKETS.getOrDefault(userId, new ArrayList<>())) w.send(frame);
    }

    static void push(String userId, JsonObject frame) {
        push(userId, frame.toString());
    }

    /** The start command: listens on 127.0.0.1:8360 (ConstantUtils' default) or the port given. */
    public static void main(String[] args) throws Exception {
        System.out.println("backend stand-in on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8360));
        Thread.currentThread().join();
    }

    private static synchronized MockResponse dispatch(RecordedRequest rq) {
        HttpUrl url = rq.getRequestUrl();
        String path = url.encodedPath().substring(1);
        try {
            if (path.startsWith("im/")) return socket(path);
            if (path.equals("file/upload")) return json(200, "ok", upload(rq));
            if (path.startsWith("files/") && FILES.containsKey(path)) {
                return new MockResponse().setHeader("Content-Type", path.endsWith(".png") ? "image/png" : "application/octet-stream")
                        .setBody(new okio.Buffer().write(FILES.get(path)));
            }
            if (path.startsWith("img/")) return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(PNG));
            if (path.startsWith("apk/")) return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(new okio.Buffer().write(APK));
            if (path.startsWith("voice/")) return new MockResponse().setHeader("Content-Type", "audio/wav").setBody(new okio.Buffer().write(WAV));
            if (path.startsWith("web/")) return WebPages.page(path.substring(4), url, rq.getBody().readUtf8());
            Route h = ROUTES.get(rq.getMethod() + " " + path);
            if (h == null) return json(404, "接口不存在: " + path, null);
            Map<String, String> query = new HashMap<>();
            for (String n : url.queryParameterNames()) query.put(n, url.queryParameter(n));
            String text = rq.getBody().readUtf8();
            JsonObject body = text.trim().startsWith("{") ? Js.parse(text) : new JsonObject();
            JsonObject user = db.byToken(rq.getHeader("token"));
            Req r = new Req(query, body, user);
            Object data = h.handle(r);
            return json(200, r.message, data);
        } catch (Js.ApiError e) {
            return json(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return json(500, "服务器错误: " + e, null);
        }
    }

    private static MockResponse json(int code, String message, Object data) {
        JsonObject o = Js.o("code", code, "message", message);
        o.add("data", Js.el(data));
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(o.toString());
    }

    /** im/{userType}/{userId}: the IM websocket of a user. */
    private static MockResponse socket(String path) {
        String[] parts = path.split("/");
        if (parts.length < 3) return new MockResponse().setResponseCode(404);
        String uid = parts[2];
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (BackendServer.class) {
                    SOCKETS.computeIfAbsent(uid, k -> new ArrayList<>()).add(ws);
                }
                // sendScope 10 (global channel): tells the client the socket is live
                ws.send(Js.o("sendScope", "10", "event", "connected").toString());
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(code, reason);
                onClosed(ws, code, reason);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                synchronized (BackendServer.class) {
                    SOCKETS.getOrDefault(uid, new ArrayList<>()).remove(ws);
                }
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                onClosed(ws, 1006, String.valueOf(t));
            }
        });
    }

    /** multipart "file" part, stored in memory; answers its URL. */
    private static String upload(RecordedRequest rq) {
        String type = rq.getHeader("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw Js.err(400, "请上传文件");
        byte[] body = rq.getBody().readByteArray();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.contains("name=\"file\"")) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            String name = m.find() ? m.group(1).replaceAll("[^A-Za-z0-9._-]", "_") : "file";
            String data = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String key = "files/" + db.id("f") + "/" + (name.isEmpty() ? "file" : name);
            FILES.put(key, data.getBytes(StandardCharsets.ISO_8859_1));
            return baseUrl() + key;
        }
        throw Js.err(400, "请上传文件");
    }
}
