/*
 * Stand-in replacing the app's backend: the HTTP API under /prod-api/ (JDK HttpServer, JSON envelope
 * {code,msg,data} with HTTP 200), its own payment page under /pay/, placeholder images, the upgrade
 * file, and the WebSocket at /ws-api/websocket/message on a second port (Java-WebSocket).
 *
 * In-process use: StubServer s = StubServer.start(0); then s.url(), s.socketUrl(), s.store(),
 * s.tick(), s.stop(). start(port) runs no timers, so prices move only on tick()/setPrice() and card
 * bindings and withdrawals stay pending until Store.settleCard/settleWithdraw. main() (and
 * start(port, wsPort, true)) also walks prices every 1.5 s and settles those after 2 s.
 * Point the app at it with -Dapp.host=<url()> and -Dapp.socket=<socketUrl()>.
 */
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {
    public static final String WS_PATH = "/ws-api/websocket/message";
    /** The text the app compares to recognise the same-user kick. */
    static final String KICK = "同名用户websocket登录，本session退出";
    static final ThreadLocal<List<Runnable>> DEFERRED = new ThreadLocal<>();

    final Store store = new Store();
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final Map<String, byte[]> images = new ConcurrentHashMap<>();
    HttpServer http;
    Ws ws;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port, args.length > 1 ? Integer.parseInt(args[1]) : port + 1, true);
        System.out.println("[stub-server] API " + s.url() + "/prod-api/  WebSocket " + s.socketUrl());
        System.out.println("[stub-server] run the app with -Dapp.host=" + s.url() + " -Dapp.socket=" + s.socketUrl());
    }

    /** Starts on the port (0 = a free one), the WebSocket on another free port, without timers. */
    public static StubServer start(int port) {
        return start(port, 0, false);
    }

    public static StubServer start(int port, int wsPort, boolean timers) {
        StubServer s = new StubServer();
        try {
            s.routes();
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.http.createContext("/", s::handle);
            s.http.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-http");
                t.setDaemon(true);
                return t;
            }));
            s.http.start();
            s.ws = s.new Ws(wsPort);
            s.ws.start();
            s.ws.started.await(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
        if (timers) {
            ScheduledExecutorService t = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread th = new Thread(r, "stub-timer");
                th.setDaemon(true);
                return th;
            });
            s.store.timer = t;
            t.scheduleAtFixedRate(s.store::tick, 1500, 1500, TimeUnit.MILLISECONDS);
        }
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return ws.getPort();
    }

    /** e.g. http://127.0.0.1:8080 (the value of app.host). */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** e.g. ws://127.0.0.1:8081/ws-api/websocket/message (the value of app.socket). */
    public String socketUrl() {
        return "ws://127.0.0.1:" + wsPort() + WS_PATH;
    }

    public Store store() {
        return store;
    }

    /** Moves every open market one step (MK_DATA to every socket, stops enforced). */
    public void tick() {
        store.tick();
    }

    /** Whether a socket has sent LOGIN as the user (pushes to a user reach only such sockets). */
    public boolean online(int uid) {
        return ws.bound.values().stream().anyMatch(v -> (int) v[0] == uid);
    }

    public void stop() {
        if (store.timer != null) store.timer.shutdownNow();
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---------------------------------------------------------------- HTTP

    /** One request: query and JSON body fields, the last path segment for "*" routes, the caller. */
    final class Req {
        final Map<String, String> q = new HashMap<>();
        JsonObject b = new JsonObject();
        String last, token, base;

        String s(String k) {
            String v = Store.s(b, k);
            return v != null ? v : q.get(k);
        }

        int i(String k) {
            String v = s(k);
            if (v == null || v.isBlank()) throw Store.fail(k + " is required");
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw Store.fail(k + " must be a whole number");
            }
        }

        int page() {
            return i("pageNum");
        }

        int size() {
            return q.containsKey("pageSize") ? i("pageSize") : 20;
        }

        Store.User user() {
            Store.User u = userOrNull();
            if (u == null) throw new Store.Fail(401, "Your login has expired, please log in again");
            return u;
        }

        Store.User userOrNull() {
            return token == null || token.isEmpty() ? null : store.userFor(token);
        }
    }

    void r(String key, Function<Req, Object> f) {
        routes.put(key, f);
    }

    void routes() {
        Store st = store;
        // accounts and device
        r("POST appAuth/register", q -> st.register(q.s("phoneNumber"), q.s("password"), q.s("verificationCode"), q.s("inviteCode")));
        r("POST appAuth/login", q -> st.login(q.s("phoneNumber"), q.s("password")));
        r("DELETE appAuth/logout", q -> {
            q.user();
            return st.logout(q.token);
        });
        r("POST appAuth/test/getCode", q -> st.smsCode(q.s("phoneNumber")));
        r("POST appAuth/genSmsCode", q -> st.genSmsCode(q.s("phoneNumber")));
        r("POST appAuth/resetPasswd", q -> st.resetPassword(q.s("phoneNumber"), q.s("password"), q.s("verificationCode")));
        r("POST appAuth/solarEngine", q -> st.record(st.solarEngine, q.b, q.userOrNull(), null));
        r("GET appAuth/getChannelBindByInv", q -> st.channelKey(q.s("inviteCode")));
        r("POST appMessage/deviceTokens/save", q -> st.record(st.deviceTokens, q.b, q.userOrNull(), "deviceToken"));
        r("POST appMessage/deviceTokens/event", q -> st.record(st.events, q.b, q.userOrNull(), null));
        // mine and configuration
        r("GET weipan/mine/userInfo", q -> st.userInfo(q.user()));
        r("GET weipan/mine/appUpgrade", q -> st.appUpgrade(q.base));
        r("GET weipan/mine/androidMenuStatus", q -> st.menuStatus);
        r("GET weipan/mine/shareSending", q -> st.seed("share"));
        r("GET weipan/mine/aboutUs", q -> st.seed("aboutUs"));
        r("GET weipan/mine/aboutUs/appInitPage", q -> st.seed("splash"));
        r("GET weipan/mine/getClientPopup", q -> st.adverts("popups"));
        r("GET weipan/mine/getClientBanner", q -> Store.m("carouselTime", st.seed("carouselTime"), "banners", st.adverts("banners")));
        r("DELETE weipan/mine/deleteUser", q -> st.deleteUser(q.user()));
        r("POST weipan/feedback/submit", q -> st.feedback(q.userOrNull(), q.b));
        // market and products
        r("GET weipan/market/getLatestMarket/*", q -> st.latest(q.last));
        r("GET weipan/market/getMarketStatus", q -> st.marketStatus());
        r("GET weipan/quote/timeline", q -> st.timeline(q.s("productCode")));
        r("GET weipan/quote/kline", q -> st.kline(q.s("productCode"), q.s("klineType")));
        r("GET weipan/product/productTypes", q -> st.productTypes());
        r("GET weipan/product/products", q -> st.products());
        // trading, records, coupons
        r("POST weipan/order/openPosition/createOrder", q -> st.createOrder(q.user(), q.b));
        r("POST weipan/order/closePosition/closeOrder", q -> st.closeOrder(q.user(), q.s("orderNum")));
        r("GET weipan/order/query/myOrders", q -> st.myOrders(q.user()));
        r("GET weipan/order/query/orderDetails", q -> st.orderDetails(q.user(), q.s("orderNum")));
        r("PUT weipan/order/update/plLimit", q -> st.updatePlLimit(q.user(), q.s("orderNum"), q.i("gainLimit"), q.i("lossLimit")));
        r("GET weipan/mine/transactionRecord", q -> st.trades(q.user(), q.page(), q.size()));
        r("GET weipan/mine/transactionDetails", q -> st.trade(q.user(), q.s("orderNum")));
        r("GET weipan/mine/fundRecord", q -> st.fundRecord(q.user(), q.page(), q.size()));
        r("GET weipan/mine/fundDetails", q -> st.fundDetails(q.user(), q.i("logId")));
        r("GET weipan/mine/myRollBag", q -> st.myCoupons(q.user(), q.page(), q.size()));
        r("GET weipan/mine/myRollBag/byPid", q -> st.couponsFor(q.user(), q.s("pid")));
        // bank card, recharge, withdraw
        r("GET appMoney/money/get/moneyOut/card", q -> st.card(q.user()));
        r("POST appMoney/money/bind/moneyOut/card", q -> st.bindCard(q.user(), q.b, false));
        r("PUT appMoney/money/upBind/moneyOut/card", q -> st.bindCard(q.user(), q.b, true));
        r("GET appMoney/money/moneyIn/channel", q -> st.payWays());
        r("GET appMoney/money/moneyIn/channel/V15", q -> st.seed("paymentCategories"));
        r("GET appMoney/money/moneyIn/rechargeTem/V15", q -> st.seed("depositTemplates"));
        r("GET appMoney/money/moneyIn/rechargeTem/*", q -> st.rechargeTemplates(q.s("channelType")));
        r("POST appMoney/money/moneyIn", q -> st.moneyIn(q.user(), q.i("amount"), q.s("channelCode"), q.base));
        r("GET appMoney/money/moneyOut/channel", q -> st.seed("withdrawBanks"));
        r("GET appMoney/money/moneyOut/minAmount", q -> st.minAmount());
        r("POST appMoney/money/moneyOut/calFee", q -> st.calFee(q.user(), q.i("amount")));
        r("POST appMoney/money/moneyOut", q -> st.moneyOut(q.user(), q.i("amount")));
        // sign-in and vouchers
        r("GET weipan/signIn/getSignInRule", q -> st.signRule());
        r("POST weipan/signIn", q -> st.signIn(q.user()));
        r("GET weipan/signIn/getMonthRecord", q -> st.monthRecord(q.user(), q.s("month")));
        r("GET weipan/activity/getRulesById/*", q -> st.voucherRules(q.last));
        r("POST weipan/activity/purchase/*", q -> st.purchase(q.user(), q.last));
        // news
        r("GET weipan/consult/menu/status", q -> st.seed("newsMenu"));
        r("GET weipan/consult/article/list", q -> st.articles("articles", q.page(), q.size()));
        r("GET weipan/consult/article/detail/*", q -> st.article("articles", q.last));
        r("GET weipan/consult/financial/list", q -> st.articles("financials", q.page(), q.size()));
        r("GET weipan/consult/financial/detail/*", q -> st.article("financials", q.last));
        r("GET weipan/consult/longShort/list", q -> st.longShort());
        r("POST weipan/consult/longShort/vote/*", q -> st.vote(q.user(), q.last, q.s("direction")));
        // mall
        r("GET appMall/mall/pdTypeDetails/list", q -> st.mallProducts());
        r("GET appMall/mall/addresses/list", q -> st.addresses(q.user(), q.page(), q.size()));
        r("POST appMall/mall/addresses/add", q -> st.saveAddress(q.user(), q.b, false));
        r("PUT appMall/mall/addresses/edit", q -> st.saveAddress(q.user(), q.b, true));
        r("DELETE appMall/mall/addresses/remove/*", q -> st.removeAddress(q.user(), q.i("id")));
        r("POST appMall/mall/order/createOrder/byPdType", q -> st.mallOrder(q.user(), q.b));
        r("GET appMall/mall/order/myOrders", q -> st.mallOrders(q.user(), q.page(), q.size()));
    }

    void handle(HttpExchange ex) throws IOException {
        List<Runnable> deferred = new ArrayList<>();
        DEFERRED.set(deferred);
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            Req q = new Req();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                int e = kv.indexOf('=');
                if (e > 0) q.q.put(dec(kv.substring(0, e)), dec(kv.substring(e + 1)));
            }
            q.base = "http://" + ex.getRequestHeaders().getFirst("Host");
            if (path.startsWith("/pay/")) {
                reply(ex, 200, "text/html; charset=utf-8", payPage(path.substring(5), q.q.get("result")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/prod-api/app-file/file/")) {
                byte[] png = image(dec(path.substring(24)));
                reply(ex, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
                return;
            }
            if (path.equals("/prod-api/app-file/download/app.apk")) {
                reply(ex, 200, "application/vnd.android.package-archive", store.apk);
                return;
            }
            String api = path.startsWith("/prod-api/") ? path.substring(10) : null;
            if (api != null && api.endsWith("/")) api = api.substring(0, api.length() - 1);
            String method = ex.getRequestMethod();
            Function<Req, Object> f = api == null ? null : routes.get(method + " " + api);
            if (f == null && api != null && api.contains("/")) {
                f = routes.get(method + " " + api.substring(0, api.lastIndexOf('/')) + "/*");
                q.last = dec(api.substring(api.lastIndexOf('/') + 1));
                q.q.putIfAbsent("id", q.last);
            }
            if (f == null) {
                reply(ex, 404, "text/plain", ("no such endpoint: " + method + " " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            for (String a : ex.getRequestHeaders().getOrDefault("Authorization", List.of())) {
                String t = a.startsWith("Bearer ") ? a.substring(7).trim() : a.trim();
                if (!t.isEmpty() && q.token == null) q.token = t;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object data;
            int code = 200;
            String msg = "OK";
            try {
                if (!body.isBlank()) q.b = JsonParser.parseString(body).getAsJsonObject();
                data = f.apply(q);
            } catch (Store.Fail e) {
                code = e.code;
                msg = e.getMessage();
                data = null;
            } catch (RuntimeException e) {
                code = 500;
                msg = "Bad request: " + e.getMessage();
                data = null;
            }
            String json;
            synchronized (store) {
                json = Store.GSON.toJson(Store.m("code", code, "msg", msg, "data", data));
            }
            reply(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            DEFERRED.remove();
            deferred.forEach(Runnable::run);
        }
    }

    static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** The payment page a recharge URL opens; ?result=SUCCESS or FAILURE (GET or POST) settles it. */
    String payPage(String orderNum, String result) {
        String text;
        try {
            if (result != null) {
                Store.Recharge r = store.pay(orderNum, result.equals("SUCCESS"));
                text = "<h2>Payment " + r.status + "</h2><p>You can return to the app.</p>";
            } else {
                Store.Recharge r = store.recharge(orderNum);
                text = "<h2>Stub payment</h2><p>Amount: " + r.amount / 100.0 + " THB via " + r.payWay + " (status " + r.status
                        + ")</p><form method=post action='?result=SUCCESS'><button>Pay</button></form>"
                        + "<form method=post action='?result=FAILURE'><button>Fail</button></form>";
            }
        } catch (Store.Fail e) {
            text = "<h2>" + e.getMessage() + "</h2>";
        }
        return "<!doctype html><html><head><meta name=viewport content='width=device-width'></head><body>" + text + "</body></html>";
    }

    /** A plain placeholder PNG in the colour and size seed.json gives the file id, or null. */
    byte[] image(String id) {
        JsonObject files = store.seed.getAsJsonObject("files");
        if (!files.has(id)) return null;
        return images.computeIfAbsent(id, k -> {
            var a = files.getAsJsonArray(k);
            return png(a.get(1).getAsInt(), a.get(2).getAsInt(), Integer.parseInt(a.get(0).getAsString().substring(1), 16));
        });
    }

    static byte[] png(int w, int h, int rgb) {
        try {
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + 3 * x] = (byte) (rgb >> 16);
                row[2 + 3 * x] = (byte) (rgb >> 8);
                row[3 + 3 * x] = (byte) rgb;
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                for (int y = 0; y < h; y++) d.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(d, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
            chunk(d, "IDAT", z.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 c = new CRC32();
        c.update(t);
        c.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) c.getValue());
    }

    // ---------------------------------------------------------------- WebSocket

    /** The app's socket: LOGIN binds it to a user, PING gets PONG; pushes come from the store. */
    final class Ws extends WebSocketServer implements Store.Hub {
        final Map<WebSocket, Object[]> bound = new ConcurrentHashMap<>(); // socket -> {uid, token}
        final CountDownLatch started = new CountDownLatch(1);

        Ws(int port) {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            setReuseAddr(true);
            setDaemon(true);
            setConnectionLostTimeout(0);
            store.hub = this;
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            if (!handshake.getResourceDescriptor().startsWith(WS_PATH)) conn.close(1008, "unknown path");
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            JsonObject o;
            try {
                o = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            String cmd = Store.s(o, "cmd");
            if ("PING".equals(cmd)) conn.send("{\"cmd\":\"PONG\"}");
            else if ("LOGIN".equals(cmd) && o.has("data") && o.get("data").isJsonObject()) login(conn, Store.s(o.getAsJsonObject("data"), "token"));
        }

        /** Binds the socket to the token's user; another socket of that user with a different token is kicked and its token dropped. */
        synchronized void login(WebSocket conn, String token) {
            Store.User u = store.userFor(token);
            if (u == null) return;
            for (Map.Entry<WebSocket, Object[]> e : bound.entrySet())
                if (e.getKey() != conn && (int) e.getValue()[0] == u.id && !token.equals(e.getValue()[1])) {
                    e.getKey().send(Store.GSON.toJson(Store.m("cmd", "ERR_MSG", "msg", KICK)));
                    store.logout((String) e.getValue()[1]);
                    bound.remove(e.getKey());
                }
            bound.put(conn, new Object[]{u.id, token});
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            bound.remove(conn);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            System.err.println("[stub-server] websocket: " + ex);
        }

        @Override
        public void send(Integer uid, Object frame) {
            String json = Store.GSON.toJson(frame);
            Runnable r = () -> {
                if (uid == null) broadcast(json);
                else bound.forEach((c, v) -> {
                    if ((int) v[0] == uid && c.isOpen()) c.send(json);
                });
            };
            if (DEFERRED.get() != null) DEFERRED.get().add(r);
            else r.run();
        }

        @Override
        public void drop(int uid) {
            bound.values().removeIf(v -> (int) v[0] == uid);
        }
    }
}
