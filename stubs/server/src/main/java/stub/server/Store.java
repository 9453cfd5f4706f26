/*
 * Stand-in replacing the app's backend: every piece of server state, kept in memory and seeded from
 * seed.json, and the rules behind each endpoint (accounts, money, trading, market, sign-in, vouchers,
 * news, mall). Public methods are synchronized on the store. Pushes to the app's WebSocket go through
 * the Hub that StubServer installs.
 *
 * Tests may read the public lists and fields, move prices with tick()/setPrice(), open or close a
 * market with setMarketOpen(), pay a recharge with pay(), and settle card bindings and withdrawals
 * with settleCard()/settleWithdraw() (these settle by themselves after 2 s only when the server runs
 * with timers). clock may be replaced (e.g. Clock.fixed) to control "today".
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

public final class Store {
    /** Where pushes go: uid null means every socket. */
    public interface Hub {
        void send(Integer uid, Object frame);

        void drop(int uid);
    }

    public static final class Fail extends RuntimeException {
        public final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final class User {
        public int id;
        public String phoneNumber, inviteCode, createTime, channelNo = "C0064";
        public String inviter; // the invite code given at registration
        public long balance;
        public boolean deleted;
        transient String password;
    }

    /** A position; open while orderType is "OPEN", then a trade record. Field names follow the app's order models. */
    public static final class Order {
        public int orderId, userId, productId, buyPrice, buyMoney, quantity, fee, gainLimit, lossLimit, gainPrice, lossPrice,
                liquidationPrice, price, plRatio, quoteUnit, memberUnitsId = 1, channelId = 1;
        public Integer sellPrice, plAmount, lastPrice; // lastPrice: the product's price when myOrders listed it
        public String orderNum, orderType = "OPEN", buyDirection, addTime, createTime, sellTime = "", closeQuoteTime = "",
                couponName = "", customerCouponId = "", tranLogId = "", updatedTime, updatedBy = "system", userName,
                phoneNumber, memberUnitsName = "Stub", channelName = "Stub", channelNo = "C0064", productName, productType;
        public boolean couponFlag, isVip;
        public Map<String, Object> params = new HashMap<>();
    }

    public static final class Fund {
        public int logId, uid, memberUnitsId = 1, channelId = 1, buyPrice, sellPrice, buyMoney, quantity, productId;
        public long amount, newBalance;
        public String orderNum, orderType, userName, phoneNumber, memberUnitsName = "Stub", channelName = "Stub",
                channelNo = "C0064", createTime, updateTime, productName = "", productType = "";
    }

    public static final class Coupon {
        public int id, uid, couponId, memberUnitsId = 1, channelId = 1;
        public String phoneNumber, couponName, startTime, endTime, isUse = "N", useTime, orderNum, activityChannel,
                memberUnitsNo = "M001", memberUnitsName = "Stub", channelNo = "C0064", channelName = "Stub",
                creator = "system", createTime, productIds, productType = "";
    }

    public static final class Card {
        public int id, uid, receiverId;
        public String receiverType = "INDIVIDUAL", name, taxId, telNumber, bank, bankAccount, dateCreated, dateModified,
                relationship = "SELF", receiverStatus = "Pending", createTime;
    }

    public static final class Recharge {
        public String orderNum, payWay, status = "PENDING", paidDay;
        public int uid;
        public long amount, totalFee, arriveAmount;
        public Integer couponId, couponNum;
    }

    public static final class Withdraw {
        public String orderNum, status = "PENDING_PROCESSING";
        public int uid;
        public long amount, fee;
    }

    public static final class Address {
        public int id, userId;
        public String receiverName, phoneNumber, detailedAddress, createTime, isDefault = "N";
        public boolean deleted;
    }

    public static final class MallOrder {
        public int id, uid, count, realPrice, addressId;
        public Long handsel; // the goods amount; a backend may send none
        public long deliveryFee, additionalAmount, handlingFee;
        public String orderNum, orderType = "FULL_PAY", orderTime, pdType, remark, logisticsStatus = "pendingShipped",
                createTime, banner, alias2 = "";
        public Address addresses;
        public JsonElement alias;
    }

    public static final class Sign {
        public int id, ruleId, uid, channelId = 1, memberUnitsId = 1, continuousDays;
        public Integer sendNum;
        public String userName, channelNo = "C0064", memberUnitsNo = "M001", signDate, isSendCoupon = "N";
    }

    record Tok(User user, Instant expires) {}

    static final class Sms {
        String code;
        Instant expires;
        boolean used;
    }

    public static final ZoneId BKK = ZoneId.of("Asia/Bangkok");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx");
    static final String T0 = "2025-03-25T09:30:00.000+07:00";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public Clock clock = Clock.system(BKK);
    public final JsonObject seed;
    /** Returned by weipan/mine/androidMenuStatus. */
    public String menuStatus;
    /** App-upgrade info; set versionCode above 32 to offer the served file as an update. */
    public final JsonObject upgrade;
    public final Map<String, Market> markets = new LinkedHashMap<>();
    public final List<User> users = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Fund> funds = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final Map<Integer, Card> cards = new HashMap<>();
    public final List<Recharge> recharges = new ArrayList<>();
    public final List<Withdraw> withdrawals = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<MallOrder> mallOrders = new ArrayList<>();
    public final List<Sign> signs = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>(), deviceTokens = new ArrayList<>(), events = new ArrayList<>(),
            solarEngine = new ArrayList<>();
    final Map<String, Tok> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, int[]> votes = new HashMap<>(); // pdType -> {rise, fall}
    final Set<String> voted = new HashSet<>();
    final byte[] apk;
    final String apkMd5;
    final Random rnd = new SecureRandom();
    Hub hub = new Hub() {
        public void send(Integer uid, Object frame) {}

        public void drop(int uid) {}
    };
    ScheduledExecutorService timer;
    int seq = 1000;

    public Store() {
        seed = JsonParser.parseReader(new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8))
                .getAsJsonObject();
        menuStatus = seed.get("menuStatus").getAsString();
        upgrade = seed.getAsJsonObject("upgrade");
        apk = new byte[upgrade.get("size").getAsInt()];
        new Random(7).nextBytes(apk);
        apkMd5 = md5(apk);
        ZonedDateTime now = now();
        long n = 1;
        for (JsonElement e : seed.getAsJsonArray("productTypes")) {
            JsonObject t = e.getAsJsonObject();
            String type = s(t, "productType");
            markets.put(type, new Market(type, i(t, "start"), i(t, "step"), 42 * n++, s(t, "status"), now));
        }
        for (JsonObject p : list("products")) {
            JsonObject t = type(s(p, "productType"));
            fill(p, "isVip", "N", "flag", "ENABLE", "createdTime", T0, "updatedTime", T0, "validStartTime", T0,
                    "validEndTime", "2035-01-01T00:00:00.000+07:00", "productName", p.getAsJsonObject("productNameI18n").get("en"),
                    "typeName", t.get("typeName"), "typeNameI18n", t.get("typeNameI18n"));
        }
        for (JsonObject a : list("articles"))
            fill(a, "title2", "", "source2", "", "author2", "", "content2", "", "publishStatus", "PUBLISHED",
                    "createTime", T0, "updateTime", T0);
        for (JsonObject f : list("financials"))
            fill(f, "title2", "", "content2", "", "publishStatus", "PUBLISHED", "createTime", T0, "updateTime", T0);
        for (JsonObject l : list("longShort")) {
            votes.put(s(l, "pdType"), new int[]{i(l, "initialRise"), i(l, "initialFall")});
            fill(l, "status", "ENABLE", "createTime", T0, "updateTime", T0);
        }
        for (String k : new String[]{"banners", "popups"})
            for (JsonObject a : list(k))
                fill(a, "advertType", k.equals("banners") ? "BANNER" : "POPUP", "advertRange", "ALL", "memberUnitsIds",
                        new JsonArray(), "h5Path", null, "androidPath", null, "iosPath", null, "status", "ENABLE",
                        "createTime", T0, "updateTime", T0, "advertPhoto2", "");
        for (JsonObject m : list("mall"))
            fill(m, "pdTypeName2", "", "alias2", "", "tips2", "", "introduce2", "", "createTime", T0, "updateTime", T0,
                    "minPrice", "", "maxPrice", "", "minFee", "", "maxFee", "");
        for (JsonObject c : list("paymentCategories")) {
            int sort = 1;
            for (JsonElement e : c.getAsJsonArray("children"))
                fill(e.getAsJsonObject(), "type", c.get("type"), "payChannel", "STUB", "transType", "IN", "payWayType",
                        c.get("type"), "payWayCurrency", "THB", "status", "ENABLE", "sort", sort++, "note", null,
                        "createTime", T0, "updateTime", T0);
            fill(c, "length", c.getAsJsonArray("children").size(), "recommend", false);
        }
        for (JsonObject d : list("depositTemplates")) {
            JsonObject map = new JsonObject();
            for (JsonObject c : list("paymentCategories")) map.add(s(c, "type"), GSON.toJsonTree(fee(i(d, "amount"), c)));
            fill(d, "couponId", null, "couponName", null, "couponNum", null, "channelTypeFeeMap", map);
        }
        int sort = 1;
        for (JsonObject b : list("withdrawBanks"))
            fill(b, "type", "OUT", "payChannel", "STUB", "transType", "OUT", "payWayType", "BANK", "payWayCurrency", "THB",
                    "status", "ENABLE", "sort", sort++, "note", null, "createTime", T0, "updateTime", T0, "name", "");
        JsonObject rule = seed.getAsJsonObject("signInRule");
        for (JsonElement e : rule.getAsJsonArray("tiers"))
            fill(e.getAsJsonObject(), "couponName", template(i(e.getAsJsonObject(), "couponId")).get("couponName"));
        ZonedDateTime month = now.toLocalDate().withDayOfMonth(1).atStartOfDay(BKK); // a monthly activity: this month and the next
        fill(rule, "beginTime", iso(month), "endTime", iso(month.plusMonths(2).minusNanos(1_000_000)), "activitySubType", rule.get("tiers").toString(), "sendTotalNum", 0, "i18nPhoto2", "", "createTime", T0,
                "updateTime", T0, "activityTypeList", null);
        for (JsonObject v : list("vouchers")) fill(v, "sendTotalNum", 0, "createTime", T0, "updateTime", T0);
        fill(seed.getAsJsonObject("share"), "logoFilePath", "", "photoFilePath", "", "exchangeIntroduction", "", "createTime", T0);
        fill(seed.getAsJsonObject("aboutUs"), "logoFilePath", "", "photoFilePath", "", "shareText", "", "createTime", T0);
    }

    // ---------------------------------------------------------------- helpers

    static Fail fail(String msg) {
        return new Fail(500, msg);
    }

    static String iso(ZonedDateTime t) {
        return t.withZoneSameInstant(BKK).format(ISO);
    }

    static String isoMinute(long epochMinute) {
        return iso(Instant.ofEpochSecond(epochMinute * 60).atZone(BKK));
    }

    public ZonedDateTime now() {
        return ZonedDateTime.now(clock).withZoneSameInstant(BKK);
    }

    String nowIso() {
        return iso(now());
    }

    String today() {
        return now().toLocalDate().toString();
    }

    int id() {
        return ++seq;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        return o.get(k).getAsInt();
    }

    /** Adds each key that is not there yet. */
    static void fill(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2)
            if (!o.has((String) kv[k])) o.add((String) kv[k], kv[k + 1] instanceof JsonElement j ? j : GSON.toJsonTree(kv[k + 1]));
    }

    List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject find(String key, String field, String value) {
        for (JsonObject o : list(key)) if (value != null && value.equals(s(o, field))) return o;
        return null;
    }

    JsonObject type(String type) {
        return find("productTypes", "productType", type);
    }

    JsonObject template(int couponId) {
        JsonObject t = find("couponTemplates", "couponId", String.valueOf(couponId));
        if (t == null) throw fail("Unknown coupon " + couponId);
        return t;
    }

    Market market(String type) {
        Market m = markets.get(type);
        if (m == null) throw fail("Unknown product type " + type);
        return m;
    }

    static Map<String, Object> page(List<?> newestFirst, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        int to = Math.min(newestFirst.size(), from + Math.max(0, pageSize));
        return m("total", newestFirst.size(), "list", from >= to ? List.of() : newestFirst.subList(from, to));
    }

    static <T> List<T> newest(List<T> all, Predicate<T> keep) {
        List<T> l = new ArrayList<>();
        for (int k = all.size() - 1; k >= 0; k--) if (keep.test(all.get(k))) l.add(all.get(k));
        return l;
    }

    static boolean active(JsonObject o, ZonedDateTime now, String from, String to) {
        return !now.isBefore(OffsetDateTime.parse(s(o, from), ISO).toZonedDateTime())
                && now.isBefore(OffsetDateTime.parse(s(o, to), ISO).toZonedDateTime());
    }

    static String md5(byte[] b) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(b));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void push(Integer uid, Object... frame) {
        hub.send(uid, m(frame));
    }

    void later(Runnable r) {
        if (timer != null) timer.schedule(() -> {
            try {
                r.run();
            } catch (Fail ignored) {
            }
        }, 2, TimeUnit.SECONDS);
    }

    /** Changes a balance and writes the fund log entry for it. */
    Fund fund(User u, String type, long amount, String orderNum, Order o) {
        u.balance += amount;
        Fund f = new Fund();
        f.logId = id();
        f.uid = u.id;
        f.orderNum = orderNum;
        f.orderType = type;
        f.amount = amount;
        f.newBalance = u.balance;
        f.userName = f.phoneNumber = u.phoneNumber;
        f.createTime = f.updateTime = nowIso();
        if (o != null) {
            f.buyPrice = o.buyPrice;
            f.sellPrice = o.sellPrice == null ? 0 : o.sellPrice;
            f.buyMoney = o.buyMoney;
            f.quantity = o.quantity;
            f.productId = o.productId;
            f.productName = o.productName;
            f.productType = o.productType;
        }
        funds.add(f);
        return f;
    }

    void grant(User u, int couponId, int num, int days, String channel) {
        JsonObject t = template(couponId);
        for (int k = 0; k < num; k++) {
            Coupon c = new Coupon();
            c.id = id();
            c.uid = u.id;
            c.phoneNumber = u.phoneNumber;
            c.couponId = couponId;
            c.couponName = s(t, "couponName");
            c.productIds = s(t, "productIds");
            c.startTime = c.createTime = nowIso();
            c.endTime = iso(now().plusDays(days));
            c.activityChannel = channel;
            coupons.add(c);
        }
    }

    boolean usable(Coupon c) {
        return c.isUse.equals("N") && now().isBefore(ZonedDateTime.parse(c.endTime, ISO));
    }

    // ---------------------------------------------------------------- accounts

    static void checkPhone(String phone) {
        if (phone == null || !phone.matches("^[1-9][0-9]{8}$")) throw fail("Please enter a valid phone number");
    }

    static void checkHash(String password) {
        if (password == null || !password.matches("^[0-9a-fA-F]{32}$")) throw fail("Invalid password");
    }

    User user(String phone) {
        for (User u : users) if (!u.deleted && u.phoneNumber.equals(phone)) return u;
        return null;
    }

    public synchronized String genSmsCode(String phone) {
        checkPhone(phone);
        Sms s = new Sms();
        s.code = String.format("%06d", rnd.nextInt(1_000_000));
        s.expires = now().plusMinutes(5).toInstant();
        sms.put(phone, s);
        System.out.println("[stub-server] SMS code for " + phone + ": " + s.code);
        return "OK";
    }

    /** The latest unused, unexpired code sent to the phone (the appAuth/test/getCode hook). */
    public synchronized String smsCode(String phone) {
        Sms s = sms.get(phone);
        if (s == null || s.used || now().toInstant().isAfter(s.expires)) throw fail("No verification code for this number");
        return s.code;
    }

    void useCode(String phone, String code) {
        Sms s = sms.get(phone);
        if (s == null || s.used || now().toInstant().isAfter(s.expires) || !s.code.equals(code))
            throw fail("Wrong or expired verification code");
        s.used = true;
    }

    Map<String, Object> session(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        ZonedDateTime exp = now().plusDays(7);
        tokens.put(token, new Tok(u, exp.toInstant()));
        return m("token", token, "expireTime", iso(exp), "userInfoVo", userInfo(u));
    }

    public synchronized Map<String, Object> register(String phone, String password, String code) {
        checkPhone(phone);
        if (user(phone) != null) throw fail("This phone number is already registered");
        checkHash(password);
        useCode(phone, code);
        User u = new User();
        u.id = id();
        u.phoneNumber = phone;
        u.password = password.toLowerCase();
        u.createTime = nowIso();
        do u.inviteCode = "" + (char) ('A' + rnd.nextInt(26)) + (char) ('A' + rnd.nextInt(26)) + String.format("%06d", rnd.nextInt(1_000_000));
        while (users.stream().anyMatch(x -> x.inviteCode.equals(u.inviteCode)));
        users.add(u);
        return session(u);
    }

    /** Registers as above and keeps the invite code the app sent. */
    public synchronized Map<String, Object> register(String phone, String password, String code, String inviteCode) {
        Map<String, Object> session = register(phone, password, code);
        user(phone).inviter = inviteCode;
        return session;
    }

    public synchronized Map<String, Object> login(String phone, String password) {
        User u = user(phone);
        if (u == null || password == null || !u.password.equalsIgnoreCase(password)) throw fail("Wrong phone number or password");
        return session(u);
    }

    public synchronized String resetPassword(String phone, String password, String code) {
        User u = user(phone);
        if (u == null) throw fail("This phone number is not registered");
        checkHash(password);
        useCode(phone, code);
        u.password = password.toLowerCase();
        tokens.values().removeIf(t -> t.user == u);
        return "OK";
    }

    /** The user a token belongs to, or null when it is unknown, expired or the user is deleted. */
    public synchronized User userFor(String token) {
        Tok t = token == null ? null : tokens.get(token);
        return t == null || t.user.deleted || now().toInstant().isAfter(t.expires) ? null : t.user;
    }

    public synchronized String logout(String token) {
        tokens.remove(token);
        return "OK";
    }

    public synchronized String deleteUser(User u) {
        u.deleted = true;
        tokens.values().removeIf(t -> t.user == u);
        hub.drop(u.id);
        return "OK";
    }

    public synchronized Map<String, Object> userInfo(User u) {
        long today = 0;
        for (Recharge r : recharges) if (r.uid == u.id && today().equals(r.paidDay)) today += r.arriveAmount;
        return m("id", u.id, "balance", u.balance, "phoneNumber", u.phoneNumber, "prohibitedAmount",
                Math.max(0, Math.min(u.balance, today)), "img", "", "inviteCode", u.inviteCode);
    }

    public synchronized String channelKey(String inviteCode) {
        JsonObject c = seed.getAsJsonObject("channels");
        if (!c.has(inviteCode)) throw fail("Unknown channel " + inviteCode);
        return c.get(inviteCode).getAsString();
    }

    public synchronized String record(List<JsonObject> into, JsonObject body, User u, String required) {
        if (required != null && (s(body, required) == null || s(body, required).isBlank())) throw fail(required + " is required");
        body.addProperty("uid", u == null ? null : u.id);
        body.addProperty("time", nowIso());
        into.add(body);
        return "OK";
    }

    public synchronized String feedback(User u, JsonObject body) {
        String content = s(body, "content");
        if (content == null || content.isBlank()) throw fail("Please enter your feedback");
        if (content.length() > 500) throw fail("Feedback is limited to 500 characters");
        return record(feedback, body, u, null);
    }

    // ---------------------------------------------------------------- configuration and content

    public synchronized Object seed(String key) {
        return seed.get(key);
    }

    /** Offers the served file as version versionCode, announced with fileId as its MD5 (null: its real one). */
    public synchronized void offerUpgrade(String versionCode, String fileId) {
        upgrade.addProperty("versionCode", versionCode);
        upgrade.remove("fileId");
        if (fileId != null) upgrade.addProperty("fileId", fileId);
    }

    /** Whether the offered update is forced, and whether appUpgrade gives its download URL. */
    public volatile boolean forcedUpgrade, upgradeUrl = true;

    public synchronized Map<String, Object> appUpgrade(String base) {
        Map<String, Object> m = GSON.fromJson(upgrade, Map.class);
        m.remove("size");
        m.put("id", i(upgrade, "id"));
        m.put("status", i(upgrade, "status"));
        m.putIfAbsent("fileId", apkMd5);
        m.put("fileSize", apk.length);
        if (forcedUpgrade) m.put("forceUpdate", "Y");
        if (upgradeUrl) m.put("fileUrl", base + "/prod-api/app-file/download/app.apk");
        return m;
    }

    public synchronized List<JsonObject> adverts(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : list(key))
            if ("ENABLE".equals(s(a, "status")) && active(a, now(), "effectiveStartTime", "effectiveEndTime")) l.add(a);
        return l;
    }

    public synchronized Map<String, Object> articles(String key, int pageNum, int pageSize) {
        List<JsonObject> l = list(key);
        l.sort(Comparator.comparing((JsonObject a) -> OffsetDateTime.parse(s(a, "publishTime"), ISO)).reversed());
        return page(l, pageNum, pageSize);
    }

    public synchronized JsonObject article(String key, String id) {
        JsonObject a = find(key, "id", id);
        if (a == null) throw fail("The article does not exist");
        return a;
    }

    public synchronized List<JsonObject> longShort() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : list("longShort")) {
            JsonObject c = o.deepCopy();
            Market m = market(s(o, "pdType"));
            double rate = c.get("exchangeRate").getAsDouble();
            int[] v = votes.get(s(o, "pdType"));
            c.addProperty("finalRise", v[0]);
            c.addProperty("finalFall", v[1]);
            c.addProperty("highPoint", m.high / 100.0);
            c.addProperty("lowPoint", m.low / 100.0);
            c.addProperty("highPointThb", m.high / 100.0 * rate);
            c.addProperty("lowPointThb", m.low / 100.0 * rate);
            l.add(c);
        }
        return l;
    }

    public synchronized String vote(User u, String pdType, String direction) {
        int[] v = votes.get(pdType);
        if (v == null) throw fail("Unknown product type " + pdType);
        if (!"UP".equals(direction) && !"DOWN".equals(direction)) throw fail("Invalid direction");
        if (!voted.add(u.id + "|" + pdType + "|" + today())) throw fail("You have already voted today");
        v["UP".equals(direction) ? 0 : 1]++;
        return "OK";
    }

    // ---------------------------------------------------------------- market

    /** The product types, without the market settings seed.json keeps beside them. */
    public synchronized List<JsonObject> productTypes() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : list("productTypes")) {
            JsonObject c = t.deepCopy();
            for (String k : new String[]{"start", "step", "status"}) c.remove(k);
            l.add(c);
        }
        return l;
    }

    public synchronized List<JsonObject> products() {
        return list("products");
    }

    JsonObject product(String productId) {
        JsonObject p = find("products", "productId", productId);
        if (p == null) throw fail("Unknown product " + productId);
        return p;
    }

    public synchronized Map<String, Object> latest(String type) {
        return market(type).data();
    }

    public synchronized Map<String, String> marketStatus() {
        Map<String, String> m = new LinkedHashMap<>();
        markets.forEach((k, v) -> m.put(k, v.status));
        return m;
    }

    public synchronized Map<String, Object> timeline(String type) {
        return market(type).timeline(now());
    }

    public synchronized List<Map<String, Object>> kline(String type, String klineType) {
        return market(type).kline(klineType);
    }

    /** Moves every open market one random step, pushes MK_DATA and enforces stops. */
    public synchronized void tick() {
        for (Market m : markets.values()) if (m.status.equals("OPEN")) move(m, m.walk());
    }

    /** Sets a product type's price as a tick would (recorded, pushed, stops enforced). */
    public synchronized void setPrice(String type, int price) {
        move(market(type), price);
    }

    void move(Market m, int price) {
        m.record(price, now());
        push(null, "cmd", "MK_DATA", "data", m.tickText());
        enforce(m);
    }

    /** Closes (LIMIT_CLOSE) every open position of the market whose take-profit or stop-loss is reached. */
    void enforce(Market m) {
        for (Order o : new ArrayList<>(orders)) {
            if (!o.orderType.equals("OPEN") || !o.productType.equals(m.type)) continue;
            long d = (o.buyDirection.equals("UP") ? 1L : -1L) * (m.last - o.buyPrice);
            if (d < 0 && -d >= (long) o.lossLimit * o.quoteUnit || d > 0 && d >= (long) o.gainLimit * o.quoteUnit) {
                settle(o, "LIMIT_CLOSE");
                push(o.userId, "cmd", "PRE_CLOSE_ORDER_RSP", "code", 200, "data", o);
            }
        }
    }

    /** Opens or closes a product type's market; closing settles its open positions (MARKET_CLOSE). */
    public synchronized void setMarketOpen(String type, boolean open) {
        Market m = market(type);
        m.status = open ? "OPEN" : "CLOSE";
        push(null, "cmd", open ? "OPEN_MARKET" : "CLOSE_MARKET", "data", type);
        if (!open) for (Order o : new ArrayList<>(orders))
            if (o.orderType.equals("OPEN") && o.productType.equals(type)) {
                settle(o, "MARKET_CLOSE");
                push(o.userId, "cmd", "PRE_CLOSE_ORDER_RSP", "code", 200, "data", o);
            }
    }

    // ---------------------------------------------------------------- trading

    public synchronized String createOrder(User u, JsonObject b) {
        JsonObject p = product(s(b, "productId"));
        String type = s(p, "productType");
        Market m = market(type);
        if ("DISABLE".equals(s(type(type), "flag")) || "DISABLE".equals(s(p, "flag"))) throw fail("This product is not available");
        if (!m.status.equals("OPEN")) throw fail("The market is closed");
        String dir = s(b, "buyDirection");
        if (!"UP".equals(dir) && !"DOWN".equals(dir)) throw fail("Invalid direction");
        int qty = i(b, "quantity"), gain = i(b, "gainLimit"), loss = i(b, "lossLimit");
        int price = i(p, "price"), fee = i(p, "fee"), ratio = i(p, "plRatio"), unit = i(p, "quoteUnit");
        if (qty < 1 || qty > 10) throw fail("Quantity must be 1 to 10");
        checkLimits(price, ratio, gain, loss);
        Coupon c = null;
        if (b.has("isCoupon") && b.get("isCoupon").getAsBoolean()) {
            String cid = s(b, "customerCouponId");
            for (Coupon x : coupons) if (x.uid == u.id && String.valueOf(x.id).equals(cid)) c = x;
            if (c == null || !usable(c)) throw fail("The coupon is not available");
            if (!List.of(c.productIds.split(",")).contains(String.valueOf(i(p, "productId")))) throw fail("The coupon does not apply to this product");
            if (qty != 1) throw fail("A coupon covers one lot only");
        } else if (u.balance < (long) (price + fee) * qty) throw fail("Insufficient balance");
        Order o = new Order();
        o.orderId = id();
        o.orderNum = UUID.randomUUID().toString();
        o.userId = u.id;
        o.userName = o.phoneNumber = u.phoneNumber;
        o.buyDirection = dir;
        o.productId = i(p, "productId");
        o.productName = s(p, "productName");
        o.productType = type;
        o.isVip = "Y".equals(s(p, "isVip"));
        o.price = price;
        o.plRatio = ratio;
        o.quoteUnit = unit;
        o.quantity = qty;
        o.buyPrice = m.last;
        o.buyMoney = price * qty;
        o.fee = fee * qty;
        o.addTime = o.createTime = o.updatedTime = nowIso();
        limits(o, gain, loss);
        if (c != null) {
            c.isUse = "Y";
            c.useTime = nowIso();
            c.orderNum = o.orderNum;
            o.couponFlag = true;
            o.couponName = c.couponName;
            o.customerCouponId = String.valueOf(c.id);
        } else o.tranLogId = String.valueOf(fund(u, "OPEN", -(long) (o.buyMoney + o.fee), o.orderNum, o).logId);
        orders.add(o);
        push(u.id, "cmd", "OPEN_ORDER_RSP", "code", 200, "data", o);
        return o.orderNum;
    }

    /** The app's ranges: stop-loss up to price / plRatio rounded half-up (10000 / 60 gives 167), take-profit up to twice that. */
    static void checkLimits(int price, int ratio, int gain, int loss) {
        int max = (int) Math.round((double) price / ratio);
        if (loss < 0 || loss > max || gain < 0 || gain > 2 * max) throw fail("Take-profit or stop-loss out of range");
    }

    static void limits(Order o, int gain, int loss) {
        int s = o.buyDirection.equals("UP") ? 1 : -1;
        o.gainLimit = gain;
        o.lossLimit = loss;
        o.gainPrice = o.buyPrice + s * gain * o.quoteUnit;
        o.lossPrice = o.buyPrice - s * loss * o.quoteUnit;
        o.liquidationPrice = o.buyPrice - s * (o.price / o.plRatio) * o.quoteUnit;
    }

    void settle(Order o, String type) {
        Market m = market(o.productType);
        User u = users.stream().filter(x -> x.id == o.userId).findFirst().orElseThrow();
        long d = (o.buyDirection.equals("UP") ? 1L : -1L) * (m.last - o.buyPrice);
        o.plAmount = (int) (d * o.plRatio * o.quantity / o.quoteUnit);
        o.sellPrice = m.last;
        o.sellTime = o.updatedTime = nowIso();
        o.closeQuoteTime = m.marketTime;
        o.orderType = type;
        long credit = Math.max(0, (o.couponFlag ? 0 : o.buyMoney) + (long) o.plAmount);
        o.tranLogId = String.valueOf(fund(u, type, credit, o.orderNum, o).logId);
    }

    Order order(User u, String orderNum, boolean open) {
        for (Order o : orders)
            if (o.userId == u.id && o.orderNum.equals(orderNum) && (!open || o.orderType.equals("OPEN"))) return o;
        throw fail(open ? "The position is already closed" : "The order does not exist");
    }

    public synchronized String closeOrder(User u, String orderNum) {
        Order o = order(u, orderNum, true);
        if (!market(o.productType).status.equals("OPEN")) throw fail("The market is closed");
        settle(o, "MANUAL_CLOSE");
        return "OK";
    }

    public synchronized String updatePlLimit(User u, String orderNum, int gain, int loss) {
        Order o = order(u, orderNum, true);
        checkLimits(o.price, o.plRatio, gain, loss);
        limits(o, gain, loss);
        o.updatedTime = nowIso();
        Market m = market(o.productType);
        if (m.status.equals("OPEN")) enforce(m);
        return "OK";
    }

    public synchronized List<Order> myOrders(User u) {
        List<Order> l = newest(orders, o -> o.userId == u.id && o.orderType.equals("OPEN"));
        for (Order o : l) o.lastPrice = market(o.productType).last;
        return l;
    }

    public synchronized Order orderDetails(User u, String orderNum) {
        return order(u, orderNum, false);
    }

    public synchronized Map<String, Object> trades(User u, int pageNum, int pageSize) {
        List<Order> l = newest(orders, o -> o.userId == u.id && !o.orderType.equals("OPEN"));
        l.sort(Comparator.comparing((Order o) -> o.sellTime).reversed());
        return page(l, pageNum, pageSize);
    }

    public synchronized Order trade(User u, String orderNum) {
        Order o = order(u, orderNum, false);
        if (o.orderType.equals("OPEN")) throw fail("The position is still open");
        return o;
    }

    public synchronized Map<String, Object> fundRecord(User u, int pageNum, int pageSize) {
        return page(newest(funds, f -> f.uid == u.id), pageNum, pageSize);
    }

    public synchronized Fund fundDetails(User u, int logId) {
        for (Fund f : funds) if (f.uid == u.id && f.logId == logId) return f;
        throw fail("The record does not exist");
    }

    public synchronized Map<String, Object> myCoupons(User u, int pageNum, int pageSize) {
        return page(newest(coupons, c -> c.uid == u.id && usable(c)), pageNum, pageSize);
    }

    public synchronized List<Coupon> couponsFor(User u, String productId) {
        return newest(coupons, c -> c.uid == u.id && usable(c) && List.of(c.productIds.split(",")).contains(productId));
    }

    // ---------------------------------------------------------------- bank card, recharge, withdraw

    public synchronized Card card(User u) {
        return cards.get(u.id);
    }

    public synchronized String bindCard(User u, JsonObject b, boolean change) {
        for (String k : new String[]{"name", "taxId", "bank", "bankAccount"})
            if (s(b, k) == null || s(b, k).isBlank()) throw fail(k + " is required");
        if (find("withdrawBanks", "payWay", s(b, "bank")) == null) throw fail("Unknown bank");
        Card c = cards.get(u.id);
        if (change && c == null) throw fail("No bank card is bound");
        if (!change && c != null) throw fail("A bank card is already bound");
        if (change && !c.taxId.equals(s(b, "taxId"))) throw fail("The tax ID cannot be changed");
        if (c == null) {
            c = new Card();
            c.id = id();
            c.receiverId = id();
            c.uid = u.id;
            c.telNumber = u.phoneNumber;
            c.taxId = s(b, "taxId");
            c.createTime = c.dateCreated = nowIso();
            cards.put(u.id, c);
        }
        c.name = s(b, "name");
        c.bank = s(b, "bank");
        c.bankAccount = s(b, "bankAccount");
        c.dateModified = nowIso();
        c.receiverStatus = "Pending";
        later(() -> settleCard(u.id, true));
        return "OK";
    }

    /** Approves (Active, AddCard push) or refuses (Failed, no push) a pending card binding. */
    public synchronized void settleCard(int uid, boolean ok) {
        Card c = cards.get(uid);
        if (c == null || !c.receiverStatus.equals("Pending")) throw fail("No pending card");
        c.receiverStatus = ok ? "Active" : "Failed";
        if (ok) push(uid, "cmd", "MONEY_OPERATE_RESULT", "data",
                m("uid", uid, "type", "AddCard", "orderOrReceiverId", String.valueOf(c.receiverId), "result", "SUCCESS"));
    }

    static Map<String, Object> fee(long amount, JsonObject cat) {
        double ratio = cat.get("feeRatio").getAsDouble(), vatRatio = cat.get("vatRatio").getAsDouble();
        long fee = Math.max(i(cat, "minFee"), Math.round(amount * ratio)), vat = Math.round(fee * vatRatio);
        return m("channelType", s(cat, "type"), "feeRatio", ratio, "fee", fee, "vatRatio", vatRatio, "vat", vat,
                "totalFee", fee + vat, "minFee", i(cat, "minFee"), "arriveAmount", amount - fee - vat);
    }

    JsonObject category(String payWay) {
        for (JsonObject c : list("paymentCategories"))
            for (JsonElement e : c.getAsJsonArray("children"))
                if (payWay != null && payWay.equals(s(e.getAsJsonObject(), "payWay")) && "ENABLE".equals(s(e.getAsJsonObject(), "status")))
                    return c;
        return null;
    }

    public synchronized List<JsonObject> payWays() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : list("paymentCategories")) for (JsonElement e : c.getAsJsonArray("children")) l.add(e.getAsJsonObject());
        return l;
    }

    /** The older per-channel templates: {id, amount, fee, arriveAmount, couponId, couponName, couponNum}. */
    public synchronized List<Map<String, Object>> rechargeTemplates(String channelType) {
        JsonObject cat = find("paymentCategories", "type", channelType);
        if (cat == null) throw fail("Unknown channel type " + channelType);
        List<Map<String, Object>> l = new ArrayList<>();
        for (JsonObject d : list("depositTemplates")) {
            Map<String, Object> f = fee(i(d, "amount"), cat);
            l.add(m("id", i(d, "id"), "amount", s(d, "amount"), "fee", String.valueOf(f.get("totalFee")), "arriveAmount",
                    String.valueOf(f.get("arriveAmount")), "couponId", d.get("couponId"), "couponName", s(d, "couponName") == null ? "" : s(d, "couponName"),
                    "couponNum", d.get("couponNum").isJsonNull() ? 0 : i(d, "couponNum")));
        }
        return l;
    }

    /** Creates a pending recharge and returns the URL of its payment page. */
    public synchronized String moneyIn(User u, int amount, String payWay, String base) {
        JsonObject t = find("depositTemplates", "amount", String.valueOf(amount));
        if (t == null) throw fail("Please choose one of the offered amounts");
        JsonObject cat = category(payWay);
        if (cat == null) throw fail("This payment channel is not available");
        Map<String, Object> f = fee(amount, cat);
        Recharge r = new Recharge();
        r.orderNum = UUID.randomUUID().toString();
        r.uid = u.id;
        r.payWay = payWay;
        r.amount = amount;
        r.totalFee = (long) f.get("totalFee");
        r.arriveAmount = (long) f.get("arriveAmount");
        if (!t.get("couponId").isJsonNull()) {
            r.couponId = i(t, "couponId");
            r.couponNum = i(t, "couponNum");
        }
        recharges.add(r);
        return base + "/pay/" + r.orderNum;
    }

    public synchronized Recharge recharge(String orderNum) {
        for (Recharge r : recharges) if (r.orderNum.equals(orderNum)) return r;
        throw fail("Unknown payment " + orderNum);
    }

    /** What the payment page does: credits the recharge (MoneyIn SUCCESS) or fails it (MoneyIn FAILURE). */
    public synchronized Recharge pay(String orderNum, boolean ok) {
        Recharge r = recharge(orderNum);
        if (!r.status.equals("PENDING")) throw fail("This payment is already " + r.status);
        User u = users.stream().filter(x -> x.id == r.uid).findFirst().orElseThrow();
        r.status = ok ? "SUCCESS" : "FAILURE";
        if (ok) {
            fund(u, "MONEY_IN", r.arriveAmount, r.orderNum, null);
            r.paidDay = today();
            if (r.couponId != null) grant(u, r.couponId, r.couponNum, 7, "RECHARGE");
        }
        push(u.id, "cmd", "MONEY_OPERATE_RESULT", "data", m("uid", u.id, "type", "MoneyIn", "orderOrReceiverId", r.orderNum, "result", r.status));
        return r;
    }

    long withdrawFee(long amount) {
        JsonObject w = seed.getAsJsonObject("withdraw");
        return Math.max(i(w, "minFee"), Math.round(amount * w.get("feeRatio").getAsDouble()));
    }

    public synchronized String minAmount() {
        return seed.getAsJsonObject("withdraw").get("minAmount").getAsString();
    }

    void checkWithdraw(User u, long amount) {
        if (amount < Long.parseLong(minAmount())) throw fail("The amount is below the minimum withdrawal");
        if (amount > u.balance - (long) userInfo(u).get("prohibitedAmount")) throw fail("The amount exceeds the withdrawable balance");
    }

    public synchronized String calFee(User u, long amount) {
        checkWithdraw(u, amount);
        return String.valueOf(amount - withdrawFee(amount));
    }

    public synchronized String moneyOut(User u, long amount) {
        Card c = cards.get(u.id);
        if (c == null) throw fail("Please bind a bank card first");
        if (!c.receiverStatus.equals("Active")) throw fail("The bank card is not verified yet");
        checkWithdraw(u, amount);
        Withdraw w = new Withdraw();
        w.orderNum = UUID.randomUUID().toString();
        w.uid = u.id;
        w.amount = amount;
        w.fee = withdrawFee(amount);
        withdrawals.add(w);
        fund(u, "MONEY_OUT", -amount, w.orderNum, null);
        later(() -> settleWithdraw(w.orderNum, true));
        return w.orderNum;
    }

    /** Completes (MoneyOut SUCCESS) or fails and refunds (MoneyOut FAILURE) a pending withdrawal. */
    public synchronized void settleWithdraw(String orderNum, boolean ok) {
        Withdraw w = withdrawals.stream().filter(x -> x.orderNum.equals(orderNum)).findFirst().orElseThrow(() -> fail("Unknown withdrawal"));
        if (!w.status.equals("PENDING_PROCESSING")) throw fail("The withdrawal is already " + w.status);
        w.status = ok ? "SUCCESS" : "FAILURE";
        if (!ok) fund(users.stream().filter(x -> x.id == w.uid).findFirst().orElseThrow(), "MONEY_OUT_FAILURE", w.amount, w.orderNum, null);
        push(w.uid, "cmd", "MONEY_OPERATE_RESULT", "data", m("uid", w.uid, "type", "MoneyOut", "orderOrReceiverId", w.orderNum, "result", w.status));
    }

    // ---------------------------------------------------------------- sign-in and vouchers

    public synchronized JsonObject signRule() {
        return seed.getAsJsonObject("signInRule");
    }

    public synchronized Sign signIn(User u) {
        JsonObject rule = signRule();
        if (!active(rule, now(), "beginTime", "endTime")) throw fail("The sign-in activity is not running");
        String today = today(), yesterday = now().toLocalDate().minusDays(1).toString();
        List<Sign> mine = newest(signs, s -> s.uid == u.id && s.ruleId == i(rule, "id"));
        if (!mine.isEmpty() && mine.get(0).signDate.equals(today)) throw fail("You have already signed in today");
        Sign s = new Sign();
        s.id = id();
        s.ruleId = i(rule, "id");
        s.uid = u.id;
        s.userName = u.phoneNumber;
        s.signDate = today;
        s.continuousDays = !mine.isEmpty() && mine.get(0).signDate.equals(yesterday) ? mine.get(0).continuousDays + 1 : 1;
        for (JsonElement e : rule.getAsJsonArray("tiers")) {
            JsonObject t = e.getAsJsonObject();
            if (i(t, "days") == mine.size() + 1) {
                grant(u, i(t, "couponId"), i(t, "num"), i(rule, "validityTime"), "SIGN_IN");
                s.isSendCoupon = "Y";
                s.sendNum = (s.sendNum == null ? 0 : s.sendNum) + i(t, "num");
            }
        }
        signs.add(s);
        return s;
    }

    public synchronized Map<String, Object> monthRecord(User u, String month) {
        List<Sign> all = new ArrayList<>(), inMonth = new ArrayList<>();
        for (Sign s : signs)
            if (s.uid == u.id && s.ruleId == i(signRule(), "id")) {
                all.add(s);
                if (month != null && s.signDate.startsWith(month)) inMonth.add(s);
            }
        return m("countDays", all.size(), "signInList", inMonth);
    }

    JsonObject voucher(String id) {
        JsonObject v = find("vouchers", "id", id);
        if (v == null || !"ENABLE".equals(s(v, "flag")) || !active(v, now(), "beginTime", "endTime")) throw fail("The activity has ended");
        return v;
    }

    public synchronized JsonObject voucherRules(String id) {
        return voucher(id);
    }

    public synchronized String purchase(User u, String id) {
        JsonObject v = voucher(id);
        if (i(v, "sendTotalNum") >= i(v, "totalNum")) throw fail("The activity is sold out");
        long price = Long.parseLong(s(v, "activitySubType"));
        if (u.balance < price) throw fail("Insufficient balance");
        fund(u, "ACTIVITY", -price, UUID.randomUUID().toString(), null);
        grant(u, i(v, "couponId"), i(v, "giveNum"), i(v, "validityTime"), "ACTIVITY");
        v.addProperty("sendTotalNum", i(v, "sendTotalNum") + 1);
        return "Purchase successful";
    }

    // ---------------------------------------------------------------- mall

    public synchronized List<JsonObject> mallProducts() {
        List<JsonObject> l = list("mall");
        for (JsonObject p : l) p.addProperty("latestPrice", String.valueOf(market(s(p, "pdType")).last));
        return l;
    }

    Address address(User u, int id) {
        for (Address a : addresses) if (a.userId == u.id && a.id == id && !a.deleted) return a;
        throw fail("The address does not exist");
    }

    public synchronized Map<String, Object> addresses(User u, int pageNum, int pageSize) {
        return page(newest(addresses, a -> a.userId == u.id && !a.deleted), pageNum, pageSize);
    }

    public synchronized Address saveAddress(User u, JsonObject b, boolean edit) {
        for (String k : new String[]{"detailedAddress", "phoneNumber", "receiverName"})
            if (s(b, k) == null || s(b, k).isBlank()) throw fail(k + " is required");
        Address a;
        if (edit) a = address(u, i(b, "id"));
        else {
            a = new Address();
            a.id = id();
            a.userId = u.id;
            a.createTime = nowIso();
            addresses.add(a);
        }
        a.detailedAddress = s(b, "detailedAddress");
        a.phoneNumber = s(b, "phoneNumber");
        a.receiverName = s(b, "receiverName");
        return a;
    }

    public synchronized String removeAddress(User u, int id) {
        address(u, id).deleted = true;
        return "OK";
    }

    public synchronized String mallOrder(User u, JsonObject b) {
        JsonObject p = find("mall", "pdType", s(b, "pdType"));
        if (p == null) throw fail("Unknown product");
        Market m = market(s(p, "pdType"));
        if (!m.status.equals("OPEN")) throw fail("The market is closed");
        int count = i(b, "count");
        if (count < 1) throw fail("Please choose a quantity");
        Address a = address(u, i(b, "addressId"));
        long multiple = p.has("multiple") && !p.get("multiple").isJsonNull() ? p.get("multiple").getAsLong() : 0;
        long goods = (long) m.last * (multiple == 0 ? 1 : multiple) * count, ship = p.get("shippingFee").getAsLong();
        long total = goods + ship * 100;
        if (u.balance < total) throw fail("Insufficient balance");
        MallOrder o = new MallOrder();
        o.id = id();
        o.uid = u.id;
        o.orderNum = UUID.randomUUID().toString();
        o.orderTime = o.createTime = nowIso();
        o.pdType = m.type;
        o.count = count;
        o.realPrice = (int) total;
        o.handsel = goods;
        o.deliveryFee = ship;
        o.remark = s(b, "remark") == null ? "" : s(b, "remark");
        o.addressId = a.id;
        o.addresses = a;
        o.banner = s(p, "banner");
        o.alias = p.get("alias");
        fund(u, "MALL_FULL_PAY", -total, o.orderNum, null);
        mallOrders.add(o);
        return o.orderNum;
    }

    public synchronized Map<String, Object> mallOrders(User u, int pageNum, int pageSize) {
        return page(newest(mallOrders, o -> o.uid == u.id), pageNum, pageSize);
    }

    /** Moves a mall order on: pendingShipped, alreadyShipped, confirmReceipt. */
    public synchronized void advanceMallOrder(String orderNum) {
        for (MallOrder o : mallOrders)
            if (o.orderNum.equals(orderNum))
                o.logisticsStatus = o.logisticsStatus.equals("pendingShipped") ? "alreadyShipped" : "confirmReceipt";
    }
}
