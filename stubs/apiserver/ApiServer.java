/*
 * Stand-in for the app's HTTP API server: the service behind app.network.ApiService
 * (https://www.app-service.example/dw-service/api/), which can't be had here. It serves the same
 * paths under /dw-service/api/ on 127.0.0.1, reads the plain JSON bodies the app posts, and answers
 * with the {code, msg, data} envelope (code "1" = success, "110" = unknown token). Every answer is
 * computed from state kept in memory: users, SMS codes, tokens, friends and requests, messages and
 * toast messages, orders, feedback, the one-time trial membership and each user's last location fix. The seed data (products, pay
 * ways, questions, app config, upgrade info) is the plain JSON text SEED below.
 *
 * Start: mvn -B -q compile exec:java -Dexec.mainClass=apiserver.ApiServer -Dexec.args=8080
 * In a test: ApiServer.start(0), baseUrl(), lastCode(phone), lastOrderNo(phone), markPaid(orderNo),
 * feedback(), reset(), stop().
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class ApiServer {

    public static final String API_PATH = "/dw-service/api/";
    /** The download that upgrade info and the share config name; the server's own class file is served as it. */
    public static final String APK_PATH = "/dw-service/download/track.apk";
    private static final int APK_PARTS = 10;
    private static final long APK_PART_MILLIS = 100;
    static final long CODE_TTL_MILLIS = 5 * 60 * 1000;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Seed data. A product's "attributions" become its attributionList in this order (an object
     * value is sent as JSON text); "memberType" and "validDays" (0 = lifetime) say what paying
     * grants. A pay way's "payload" is filled with {orderNo}, {amount}, {subject}, {nonce},
     * {timestamp} and {sign} and sent as text. "relations" names the `relation` numbers 0..6 of
     * relationship/apply as the app's add-friend screen lists them; the requester's remark for the
     * friend starts as that name, every other remark (and a new user's name) as the phone.
     */
    static final String SEED = """
        {
          "sid": 1000001,
          "app": {"email": "service@app-service.example", "customer_service_shown": "0"},
          "qrCodeUrl": "",
          "upgrade": {"version": "1.0.0", "isForcedUpgrade": false, "description": "修复已知问题，提升稳定性"},
          "trial": {"memberType": "3", "validDays": 1},
          "deviceAttribution": false,
          "relations": ["其他", "父亲", "母亲", "丈夫", "妻子", "儿子", "女儿"],
          "payWays": [
            {"id": "1", "name": "支付宝", "payWay": "alipay", "sort": "1",
             "payload": "out_trade_no={orderNo}&total_amount={amount}&subject={subject}&timestamp={timestamp}&sign={sign}"},
            {"id": "2", "name": "微信支付", "payWay": "wepay", "sort": "2",
             "payload": {"appid": "wx0000000000000000", "partnerid": "1000000000", "prepayid": "wx{orderNo}",
                         "noncestr": "{nonce}", "timestamp": "{timestamp}", "package": "Sign=WXPay", "sign": "{sign}"}}
          ],
          "products": [
            {"productId": "1", "productSkuId": "101", "productName": "永久会员", "productType": 1,
             "sellPrice": "68.00", "scribePrice": "198.00", "economizePrice": "130.00", "sort": "1", "tag": "推荐",
             "memberType": "1", "validDays": 0,
             "attributions": {
               "desc": {"label1": {"label": "￥68", "status": 0}, "label2": {"label": "￥198", "status": 1},
                        "label3": {"label": "一次购买，永久使用", "status": 0}},
               "notice": "购买后永久有效",
               "toast": "永久会员限时优惠，确定要离开吗？"}},
            {"productId": "2", "productSkuId": "201", "productName": "年度会员", "productType": 2,
             "sellPrice": "38.00", "scribePrice": "98.00", "economizePrice": "60.00", "sort": "2", "tag": "",
             "memberType": "2", "validDays": 365,
             "attributions": {
               "desc": {"label1": {"label": "￥38", "status": 0}, "label2": {"label": "￥98", "status": 1},
                        "label3": {"label": "每天约0.1元", "status": 0}},
               "notice": "到期后不自动续费",
               "toast": "年度会员限时优惠，确定要离开吗？"}}
          ],
          "questions": [
            {"question": "如何添加好友？", "answer": "在“我的”页面点击添加好友，输入对方手机号并发送申请，对方同意后即成为好友。"},
            {"question": "为什么看不到好友的位置？", "answer": "好友可能关闭了对你的位置共享，或尚未开启定位权限。"},
            {"question": "如何隐藏我的位置？", "answer": "在好友详情中打开隐藏位置的开关，对方将看不到你的位置。"}
          ]
        }
        """;

    static class User {
        int id;
        String phone;
        String name = "";
        String terminal;
        String type = "";
        String startDateTime = "";
        String endDateTime = "";
        boolean havePurchasedVip;
        boolean haveReceiveTempMember;
        /** The last fix the user's app sent (user/location); locatedTime is null until there is one. */
        double latitude;
        double longitude;
        String location;
        String locatedTime;
    }

    static class Code {
        String code;
        long expiresAt;
    }

    /** One direction of a friendship: what owner sees of friend; status 1 = owner's location visible to friend, 2 = hidden. */
    static class Relation {
        int id;
        User owner;
        User friend;
        String remark;
        int status = 1;
    }

    /**
     * Types: 1 system, 3 request I sent (status 1 waiting, 3 agreed, 4 refused), 4 request sent to me
     * (status 2 pending, 3 agreed, 4 refused). toast = still shown by toast/list until handled.
     */
    static class Message {
        int id;
        User owner;
        int type;
        int status;
        String title;
        String text;
        String createdTime;
        boolean hasRead;
        boolean toast;
        Map<String, Object> extended;
        User from;
        int relation;
        Message peer;
    }

    static class Order {
        String orderNo;
        User user;
        JsonObject product;
        String amount;
        boolean paid;
        String createdTime;
        String paidTime;
    }

    /** A refusal: answered with this code and msg instead of "1". */
    static class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject seed = JsonParser.parseString(SEED).getAsJsonObject();
    private String publishedVersion;
    private boolean publishedForced;
    private final Random random = new Random();
    private final HttpServer http;

    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final List<Relation> relations = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private int nextId = 1;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/dw-service/", this::handle);
        // a download in progress does not hold up the other requests
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    /** Starts a fresh server on 127.0.0.1; port 0 picks a free port (see port()). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening at " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the track.api.url system property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API_PATH;
    }

    public void stop() {
        http.stop(0);
    }

    /** Forgets all users, codes, tokens, friends, messages, orders and feedback. */
    public synchronized void reset() {
        usersByPhone.clear();
        usersByToken.clear();
        codes.clear();
        relations.clear();
        messages.clear();
        orders.clear();
        feedback.clear();
        publishedVersion = null;
        nextId = 1;
    }

    /** The SMS code last issued by user/code for phone and not yet used, or null. */
    public synchronized String lastCode(String phone) {
        Code code = codes.get(phone);
        return code == null ? null : code.code;
    }

    /** The number of the last order placed by phone's user, or null. */
    public synchronized String lastOrderNo(String phone) {
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).user.phone.equals(phone)) {
                return orders.get(i).orderNo;
            }
        }
        return null;
    }

    /**
     * Marks an unpaid order paid and grants its membership, as the payment provider's notice would.
     * Returns false for an unknown or already paid order.
     */
    public synchronized boolean markPaid(String orderNo) {
        for (Order order : orders) {
            if (order.orderNo.equals(orderNo) && !order.paid) {
                order.paid = true;
                order.paidTime = now();
                order.user.havePurchasedVip = true;
                grant(order.user, order.product.get("memberType").getAsString(), order.product.get("validDays").getAsInt());
                return true;
            }
        }
        return false;
    }

    /** The feedback received so far, each with contact, content, tag, phone ("" for a guest) and createdTime. */
    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        int status = 200;
        String contentType = "application/json; charset=UTF-8";
        byte[] out;
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (path.equals(APK_PATH) && method.equals("GET")) {
                contentType = "application/vnd.android.package-archive";
                try (InputStream apk = ApiServer.class.getResourceAsStream("ApiServer.class")) {
                    out = apk.readAllBytes();
                }
            } else {
                Map<String, Object> reply;
                synchronized (this) {
                    reply = answer(method, path, exchange.getRequestHeaders(), body);
                }
                if (reply == null) {
                    status = 404;
                    reply = envelope("404", "no such endpoint: " + method + " " + path, null);
                }
                out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = gson.toJson(envelope("500", String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (path.equals(APK_PATH)) {
                writeInParts(os, out);
            } else {
                os.write(out);
            }
        }
    }

    /** Sends the package in parts with pauses between them, as over a phone's network, so a download shows its progress. */
    private static void writeInParts(OutputStream os, byte[] out) throws IOException {
        int part = out.length / APK_PARTS + 1;
        for (int i = 0; i < out.length; i += part) {
            if (i > 0) {
                try {
                    Thread.sleep(APK_PART_MILLIS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            os.write(out, i, Math.min(part, out.length - i));
            os.flush();
        }
    }

    /** The envelope for one API call, or null for a path that is not an endpoint. */
    private Map<String, Object> answer(String method, String path, Headers headers, String body) {
        if (!path.startsWith(API_PATH)) {
            return null;
        }
        String route = method + " " + path.substring(API_PATH.length());
        String token = headers.getFirst("token");
        String host = headers.getFirst("Host") != null ? headers.getFirst("Host") : "127.0.0.1:" + port();
        try {
            JsonObject req = parseBody(body);
            Object data;
            switch (route) {
                case "GET config/loadAppConfig" -> data = appConfig(host);
                case "POST user/code" -> data = sendCode(req);
                case "POST user/login" -> data = login(req);
                case "GET user/info" -> data = withToken(userJson(me(token)), token);
                case "POST user/location" -> data = updateLocation(me(token), req);
                case "POST relationship/apply" -> data = apply(me(token), req);
                case "POST relationship/apply/handle" -> data = handleApply(me(token), req);
                case "POST relationship/friend/list" -> data = friendList(me(token), req);
                case "POST relationship/update" -> data = updateRelation(me(token), req);
                case "POST relationship/remove" -> data = removeRelation(me(token), req);
                case "POST relationship/message/list" -> data = messageList(me(token), req);
                case "POST relationship/message/toast/list" -> data = toastList(me(token));
                case "POST relationship/message/toast/handle" -> data = handleToast(me(token), req);
                case "GET product/list" -> data = productList();
                case "POST order/placeOrder" -> data = placeOrder(me(token), req);
                case "GET order/record" -> data = orderRecords();
                case "GET member/temporary" -> data = claimTrial(me(token));
                case "GET config/question/list" -> data = seed.get("questions");
                case "POST common/feedback" -> data = submitFeedback(usersByToken.get(token), req);
                case "GET common/appUpgradeInfo" -> data = upgradeInfo(host, headers.getFirst("appVersion"));
                default -> {
                    return null;
                }
            }
            return envelope("1", "success", data);
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    private User me(String token) {
        User user = token == null ? null : usersByToken.get(token);
        if (user == null) {
            throw new ApiError("110", "登录已失效，请重新登录");
        }
        return user;
    }

    private Object appConfig(String host) {
        return obj("app", seed.get("app").toString(),
                "share", obj("qrCodeUrl", seed.get("qrCodeUrl").getAsString(), "downloadUrl", "http://" + host + APK_PATH));
    }

    private Object sendCode(JsonObject req) {
        String phone = str(req, "phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("0", "请输入正确的手机号");
        }
        Code code = new Code();
        code.code = String.format("%04d", random.nextInt(10000));
        code.expiresAt = System.currentTimeMillis() + CODE_TTL_MILLIS;
        codes.put(phone, code);
        System.out.println("[api stand-in] SMS code for " + phone + ": " + code.code);
        return true;
    }

    private Object login(JsonObject req) {
        String phone = str(req, "phone");
        Code code = codes.get(phone);
        if (code == null || !code.code.equals(str(req, "code"))) {
            throw new ApiError("0", "验证码错误");
        }
        if (code.expiresAt < System.currentTimeMillis()) {
            codes.remove(phone);
            throw new ApiError("0", "验证码已过期，请重新获取");
        }
        codes.remove(phone);
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User();
            user.id = nextId++;
            user.phone = phone;
            user.name = phone;
            user.terminal = "user_" + user.id;
            usersByPhone.put(phone, user);
            Message welcome = message(user, 1, 0, "系统消息", "欢迎使用！点击领取免费会员，立即查看好友位置。");
            welcome.extended = obj("type", "vip", "behavior", "vip", "desc", "领取免费会员");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        Map<String, Object> json = userJson(user);
        json.put("token", token);
        return json;
    }

    /** The app keeps the session token inside the stored user, so every user it is sent carries it. */
    private static Map<String, Object> withToken(Map<String, Object> user, String token) {
        user.put("token", token);
        return user;
    }

    private Map<String, Object> userJson(User user) {
        int unread = 0;
        for (Message m : messages) {
            if (m.owner == user && !m.hasRead) {
                unread++;
            }
        }
        return obj("sid", seed.get("sid").getAsLong(), "terminal", user.terminal, "name", user.name, "headUrl", "",
                "phone", user.phone, "latitude", located(user) ? user.latitude : null,
                "longitude", located(user) ? user.longitude : null, "location", user.location,
                "unReadMessageCount", unread, "type", user.type,
                "startDateTime", user.startDateTime, "endDateTime", user.endDateTime, "isExpired", !active(user),
                "havePurchasedVip", user.havePurchasedVip, "haveReceiveTempMember", user.haveReceiveTempMember,
                "showRefundBtn", user.havePurchasedVip);
    }

    /** Keeps the fix the user's app sends, with the minute it came in. */
    private Object updateLocation(User me, JsonObject req) {
        try {
            me.latitude = Double.parseDouble(str(req, "latitude"));
            me.longitude = Double.parseDouble(str(req, "longitude"));
        } catch (NumberFormatException e) {
            throw new ApiError("0", "位置格式错误");
        }
        me.location = str(req, "location");
        me.locatedTime = now().substring(0, 16);
        return true;
    }

    private static boolean located(User user) {
        return user.locatedTime != null;
    }

    private Object apply(User me, JsonObject req) {
        String phone = str(req, "phone");
        User other = usersByPhone.get(phone);
        if (other == null) {
            return obj("type", 2, "message", "对方还未注册，邀请对方下载安装后再添加");
        }
        if (other == me) {
            return obj("type", 3, "message", "不能添加自己为好友");
        }
        if (relation(me, other) != null) {
            return obj("type", 3, "message", "对方已经是你的好友");
        }
        for (Message m : messages) {
            if (m.owner == other && m.from == me && m.type == 4 && m.status == 2) {
                return obj("type", 3, "message", "已发送过申请，请等待对方同意");
            }
        }
        Message sent = message(me, 3, 1, "好友申请", "你已向" + phone + "发送好友申请，等待对方同意");
        Message received = message(other, 4, 2, "好友申请", me.phone + "申请添加你为好友");
        received.toast = true;
        received.from = me;
        received.relation = num(req, "relation", 0);
        sent.peer = received;
        received.peer = sent;
        return obj("type", 1, "message", "好友申请已发送，等待对方同意");
    }

    private Object handleApply(User me, JsonObject req) {
        Message m = ownMessage(me, num(req, "id", 0));
        int status = num(req, "status", 0);
        if (m.type != 4) {
            throw new ApiError("0", "该消息不是好友申请");
        }
        if (m.status != 2) {
            throw new ApiError("0", "该申请已处理");
        }
        if (status != 1 && status != 2) {
            throw new ApiError("0", "参数错误");
        }
        boolean agree = status == 1;
        m.status = agree ? 3 : 4;
        m.toast = false;
        m.peer.status = m.status;
        m.peer.text = me.phone + (agree ? "已同意你的好友申请" : "拒绝了你的好友申请");
        m.peer.hasRead = false;
        m.peer.toast = true;
        if (agree && relation(me, m.from) == null) {
            JsonArray names = seed.getAsJsonArray("relations");
            boolean named = m.relation >= 0 && m.relation < names.size();
            addRelation(m.from, me, named ? names.get(m.relation).getAsString() : me.phone);
            addRelation(me, m.from, m.from.phone);
        }
        return true;
    }

    private void addRelation(User owner, User friend, String remark) {
        Relation r = new Relation();
        r.id = nextId++;
        r.owner = owner;
        r.friend = friend;
        r.remark = remark;
        relations.add(r);
    }

    private Relation relation(User owner, User friend) {
        for (Relation r : relations) {
            if (r.owner == owner && r.friend == friend) {
                return r;
            }
        }
        return null;
    }

    private Relation ownRelation(User me, int id) {
        for (Relation r : relations) {
            if (r.owner == me && r.id == id) {
                return r;
            }
        }
        throw new ApiError("0", "好友不存在");
    }

    /** The caller's own row (id -1, remark = own name) first, then one row per friend. */
    private Object friendList(User me, JsonObject req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(friendRow(-1, me, me.name, 1, true));
        for (Relation r : relations) {
            if (r.owner == me) {
                Relation back = relation(r.friend, me);
                rows.add(friendRow(r.id, r.friend, r.remark, r.status, back != null && back.status == 1));
            }
        }
        return page(rows, req, Function.identity());
    }

    /** The user's last fix, unless the user hides from the reader (showLocation false) or has sent none. */
    private Map<String, Object> friendRow(int id, User user, String remark, int status, boolean showLocation) {
        boolean shown = showLocation && located(user);
        return obj("headUrl", "", "id", id, "latitude", shown ? user.latitude : 0.0, "location", shown ? user.location : "",
                "longitude", shown ? user.longitude : 0.0, "phone", user.phone,
                "relatedUserId", user.id, "remark", remark, "status", status,
                "updatedTime", located(user) ? user.locatedTime : "",
                "terminal", user.terminal, "sid", seed.get("sid").getAsLong(),
                "showLocation", showLocation, "openLocationPermission", located(user));
    }

    /** {id, relationshipStatus} sets visibility; {id, remark} renames (id -1 = the caller's own name). */
    private Object updateRelation(User me, JsonObject req) {
        int id = num(req, "id", 0);
        if (id == -1) {
            if (req.has("remark")) {
                me.name = str(req, "remark");
            }
            return true;
        }
        Relation r = ownRelation(me, id);
        if (req.has("relationshipStatus")) {
            int status = num(req, "relationshipStatus", 0);
            if (status != 1 && status != 2) {
                throw new ApiError("0", "参数错误");
            }
            r.status = status;
        }
        if (req.has("remark")) {
            r.remark = str(req, "remark");
        }
        return true;
    }

    private Object removeRelation(User me, JsonObject req) {
        Relation r = ownRelation(me, num(req, "id", 0));
        relations.remove(r);
        relations.remove(relation(r.friend, me));
        return true;
    }

    private Message message(User owner, int type, int status, String title, String text) {
        Message m = new Message();
        m.id = nextId++;
        m.owner = owner;
        m.type = type;
        m.status = status;
        m.title = title;
        m.text = text;
        m.createdTime = now();
        messages.add(m);
        return m;
    }

    private Message ownMessage(User me, int id) {
        for (Message m : messages) {
            if (m.owner == me && m.id == id) {
                return m;
            }
        }
        throw new ApiError("0", "消息不存在");
    }

    private Map<String, Object> messageJson(Message m) {
        return obj("createdTime", m.createdTime, "id", m.id, "message", m.text, "status", m.status, "title", m.title,
                "type", m.type, "hasRead", m.hasRead, "extended", m.extended);
    }

    /** Newest first; the messages on the page count as read from then on. */
    private Object messageList(User me, JsonObject req) {
        List<Message> mine = new ArrayList<>();
        for (Message m : messages) {
            if (m.owner == me) {
                mine.add(m);
            }
        }
        Collections.reverse(mine);
        return page(mine, req, m -> {
            Map<String, Object> json = messageJson(m);
            m.hasRead = true;
            return json;
        });
    }

    private Object toastList(User me) {
        List<Object> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.owner == me && m.toast) {
                list.add(messageJson(m));
            }
        }
        return list;
    }

    private Object handleToast(User me, JsonObject req) {
        ownMessage(me, num(req, "id", 0)).toast = false;
        return true;
    }

    private <T> Object page(List<T> all, JsonObject req, Function<T, Map<String, Object>> toJson) {
        int page = Math.max(1, num(req, "page", 1));
        int size = Math.max(1, num(req, "size", 20));
        int from = (int) Math.min(all.size(), (long) (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        List<Map<String, Object>> list = new ArrayList<>();
        for (T item : all.subList(from, to)) {
            list.add(toJson.apply(item));
        }
        return obj("pageSize", size, "totalCount", all.size(), "totalPage", (all.size() + size - 1) / size,
                "currPage", page, "list", list);
    }

    private Object productList() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            List<Object> attributions = new ArrayList<>();
            for (Map.Entry<String, JsonElement> a : p.getAsJsonObject("attributions").entrySet()) {
                JsonElement v = a.getValue();
                attributions.add(obj("attributionKey", a.getKey(),
                        "attributionValue", v.isJsonPrimitive() ? v.getAsString() : v.toString()));
            }
            List<Object> payWays = new ArrayList<>();
            for (JsonElement w : seed.getAsJsonArray("payWays")) {
                JsonObject way = w.getAsJsonObject();
                payWays.add(obj("id", str(way, "id"), "name", str(way, "name"), "payWay", str(way, "payWay"),
                        "sort", str(way, "sort"), "productId", str(p, "productId")));
            }
            list.add(obj("attributionList", attributions, "economizePrice", str(p, "economizePrice"),
                    "payWayList", payWays, "productId", str(p, "productId"), "productName", str(p, "productName"),
                    "productSkuId", str(p, "productSkuId"), "productType", num(p, "productType", 0),
                    "scribePrice", str(p, "scribePrice"), "sellPrice", str(p, "sellPrice"), "sort", str(p, "sort"),
                    "tag", str(p, "tag")));
        }
        return obj("deviceAttribution", seed.get("deviceAttribution").getAsBoolean(), "list", list);
    }

    /** Body {"product":{productId, quantity, skuId}, payWayId}; the order stays unpaid until markPaid. */
    private Object placeOrder(User me, JsonObject req) {
        JsonObject item = req.has("product") && req.get("product").isJsonObject() ? req.getAsJsonObject("product") : new JsonObject();
        JsonObject product = find("products", "productId", str(item, "productId"));
        if (product == null || (!str(item, "skuId").isEmpty() && !str(item, "skuId").equals(str(product, "productSkuId")))) {
            throw new ApiError("0", "商品不存在");
        }
        String payWayId = str(req, "payWayId");
        JsonObject payWay = payWayId.isEmpty() ? seed.getAsJsonArray("payWays").get(0).getAsJsonObject()
                : find("payWays", "id", payWayId);
        if (payWay == null) {
            throw new ApiError("0", "支付方式不存在");
        }
        Order order = new Order();
        order.createdTime = now();
        order.orderNo = "T" + order.createdTime.replaceAll("\\D", "") + String.format("%04d", nextId++);
        order.user = me;
        order.product = product;
        order.amount = new BigDecimal(str(product, "sellPrice")).multiply(BigDecimal.valueOf(Math.max(1, num(item, "quantity", 1)))).toPlainString();
        orders.add(order);
        String nonce = Long.toHexString(random.nextLong());
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        JsonElement template = payWay.get("payload");
        String payload = template.isJsonPrimitive() ? template.getAsString() : template.toString();
        payload = payload.replace("{orderNo}", order.orderNo).replace("{amount}", order.amount)
                .replace("{subject}", str(product, "productName")).replace("{nonce}", nonce)
                .replace("{timestamp}", timestamp)
                .replace("{sign}", Integer.toHexString((order.orderNo + order.amount + nonce + timestamp).hashCode()));
        return obj("orderNo", order.orderNo, "payData", obj("needPay", true, "payWayCode", str(payWay, "payWay"),
                "payWayId", str(payWay, "id"), "payData", payload));
    }

    /** Paid orders, newest first, with the buyer's phone masked. */
    private Object orderRecords() {
        List<Order> paid = new ArrayList<>();
        for (Order o : orders) {
            if (o.paid) {
                paid.add(o);
            }
        }
        paid.sort(Comparator.comparing((Order o) -> o.paidTime).reversed());
        List<Object> list = new ArrayList<>();
        for (Order o : paid.subList(0, Math.min(20, paid.size()))) {
            String phone = o.user.phone.length() == 11 ? o.user.phone.substring(0, 3) + "****" + o.user.phone.substring(7) : o.user.phone;
            list.add(obj("phone", phone, "type", str(o.product, "productName"), "desc", o.paidTime.substring(0, 10),
                    "createdTime", o.paidTime));
        }
        return list;
    }

    private Object claimTrial(User me) {
        if (me.haveReceiveTempMember) {
            throw new ApiError("0", "已经领取过了");
        }
        me.haveReceiveTempMember = true;
        JsonObject trial = seed.getAsJsonObject("trial");
        grant(me, str(trial, "memberType"), num(trial, "validDays", 1));
        return true;
    }

    /**
     * memberType "1" is lifetime; any other type adds validDays to the membership's end. A trial
     * granted during a membership only extends it; a purchase sets its own type.
     */
    private void grant(User user, String memberType, int validDays) {
        if ("1".equals(user.type)) {
            return;
        }
        boolean trial = memberType.equals(str(seed.getAsJsonObject("trial"), "memberType"));
        if (!active(user)) {
            user.startDateTime = now();
            user.endDateTime = now();
        } else if (trial) {
            memberType = user.type;
        }
        user.type = memberType;
        user.endDateTime = "1".equals(memberType) ? ""
                : LocalDateTime.parse(user.endDateTime, TIME).plusDays(validDays).format(TIME);
    }

    private boolean active(User user) {
        return "1".equals(user.type) || (!user.endDateTime.isEmpty() && user.endDateTime.compareTo(now()) > 0);
    }

    private Object submitFeedback(User user, JsonObject req) {
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("contact", str(req, "contact"));
        entry.put("content", str(req, "content"));
        entry.put("tag", str(req, "tag"));
        entry.put("phone", user == null ? "" : user.phone);
        entry.put("createdTime", now());
        feedback.add(Collections.unmodifiableMap(entry));
        return true;
    }

    /** Enabled when the offered version is newer than the caller's appVersion header (unknown = not newer). */
    private synchronized Object upgradeInfo(String host, String appVersion) {
        JsonObject upgrade = seed.getAsJsonObject("upgrade");
        String version = publishedVersion != null ? publishedVersion : str(upgrade, "version");
        boolean forced = publishedVersion != null ? publishedForced : upgrade.get("isForcedUpgrade").getAsBoolean();
        return obj("androidPackageUrl", "http://" + host + APK_PATH, "version", version,
                "isEnabled", appVersion != null && appVersion.matches("\\d+(\\.\\d+)*") && compareVersions(version, appVersion) > 0,
                "isForcedUpgrade", forced, "description", str(upgrade, "description"));
    }

    /** Offers another version from common/appUpgradeInfo, as a release would; reset() goes back to the seed's. */
    public synchronized void publishVersion(String version, boolean forced) {
        publishedVersion = version;
        publishedForced = forced;
    }

    private static int compareVersions(String a, String b) {
        int[] x = Arrays.stream(a.split("\\.")).mapToInt(Integer::parseInt).toArray();
        int[] y = Arrays.stream(b.split("\\.")).mapToInt(Integer::parseInt).toArray();
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? x[i] : 0, i < y.length ? y[i] : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private JsonObject find(String array, String key, String value) {
        for (JsonElement e : seed.getAsJsonArray(array)) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject parseBody(String body) {
        if (body.isBlank()) {
            return new JsonObject();
        }
        try {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                return json.getAsJsonObject();
            }
        } catch (JsonParseException ignored) {
            // answered below
        }
        throw new ApiError("0", "请求格式错误");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    /** A JSON number or numeric string as int (the app's Int values arrive as numbers). */
    private static int num(JsonObject o, String key, int fallback) {
        try {
            return new BigDecimal(str(o, key)).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static Map<String, Object> envelope(String code, String msg, Object data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
