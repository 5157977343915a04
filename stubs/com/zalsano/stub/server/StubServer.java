// Stand-in for the shop's backend (https://www.shopserver.example), both payment gateways (the old one at
// https://www.pos-backend.example, the new one at https://pay.gateway.example), the goods-file host
// (https://www.media-shop.example) and the web pages (https://www.shop.example) the app calls. A JDK HttpServer
// on 127.0.0.1 (free port), data in memory, seeded from stubs/server/seed.json (or -Dzalsano.seed); start() sets
// the system property zalsano.server, which general/net/ServerUrl uses to send every request here. Answers use
// the app's envelope {code, msg, errorMsg, status, data}: 200 is success, 401 a missing or unknown token
// cookie, 500 a refusal; the sign field is ignored. The gateways answer "still paying" until markPaid().
package com.zalsano.stub.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {

    private static final Gson GSON = new Gson();
    private static final String INV = "/api/app/inventory/";

    private interface Route { JsonElement run(JsonObject p, JsonObject session); }

    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject seed;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, JsonObject> goods = new LinkedHashMap<>();
    private final Map<String, Map<String, Double>> stock = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> paidNos = new HashSet<>();
    private final List<JsonObject> orders = new ArrayList<>(), logins = new ArrayList<>(),
            heartbeats = new ArrayList<>(), shifts = new ArrayList<>(), counts = new ArrayList<>(),
            purchases = new ArrayList<>(), returns = new ArrayList<>(), transfers = new ArrayList<>(),
            differences = new ArrayList<>(), payments = new ArrayList<>(), memberPays = new ArrayList<>();
    private int seq = 1000;

    private StubServer(JsonObject seed) throws IOException {
        this.seed = seed;
        for (JsonObject g : objs(arr(seed, "goods"))) {
            goods.put(s(g, "id"), g);
            JsonArray vs = arr(g, "asGoodsSpecsMapList");
            if (vs.size() == 0) seedStock(g, s(g, "id"));
            for (JsonObject v : objs(vs)) seedStock(v, key(s(g, "id"), s(v, "specsId")));
        }
        for (JsonObject o : objs(arr(seed, "purchaseOrders"))) purchases.add(o.deepCopy());
        for (JsonObject t : objs(arr(seed, "transfers"))) {
            JsonObject c = t.deepCopy();
            for (JsonObject l : objs(arr(c, "goodsMapMVOList"))) {
                if (!l.has("id")) l.addProperty("id", ++seq);
                put(l, "orderNo", s(c, "orderNo"));
            }
            transfers.add(c);
        }
        routes();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    // ---- public API

    /** Starts a server on a free port and points the app at it (system property zalsano.server). */
    public static StubServer start() {
        try {
            String path = System.getProperty("zalsano.seed", "stubs/server/seed.json");
            JsonObject seed = norm(JsonParser.parseString(Files.readString(Paths.get(path)))).getAsJsonObject();
            StubServer server = new StubServer(seed);
            System.setProperty("zalsano.server", server.url());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        System.clearProperty("zalsano.server");
    }

    public int port() { return http.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port(); }

    /**
     * Marks paid every gateway payment whose sale order number, payment number or order id is {@code no};
     * a payment started later for that sale order number is paid at once.
     */
    public synchronized void markPaid(String no) {
        paidNos.add(no);
        for (JsonObject pay : payments) {
            if (no.equals(s(pay, "orderNo")) || no.equals(s(pay, "payNo")) || no.equals(s(pay, "orderId"))) {
                pay.addProperty("status", "SUCCESS");
                pay.addProperty("lastModifyDttm", now());
                paidNos.add(s(pay, "orderNo"));
            }
        }
    }

    public synchronized List<JsonObject> orders() { return copy(orders); }
    public synchronized List<JsonObject> logins() { return copy(logins); }
    public synchronized List<JsonObject> heartbeats() { return copy(heartbeats); }
    public synchronized List<JsonObject> shifts() { return copy(shifts); }
    public synchronized List<JsonObject> stockCounts() { return copy(counts); }
    public synchronized List<JsonObject> purchases() { return copy(purchases); }
    public synchronized List<JsonObject> purchaseReturns() { return copy(returns); }
    public synchronized List<JsonObject> transfers() { return copy(transfers); }
    public synchronized List<JsonObject> transferDifferences() { return copy(differences); }
    public synchronized List<JsonObject> payments() { return copy(payments); }
    public synchronized List<JsonObject> memberPayments() { return copy(memberPays); }

    /** Stock of "goodsId" or "goodsId:specsId" in a warehouse. */
    public synchronized double stock(String warehouseId, String goodsKey) { return stockOf(warehouseId, goodsKey); }

    public double stock(int warehouseId, String goodsKey) { return stock(String.valueOf(warehouseId), goodsKey); }

    /** The member with this phone, card number or id (a copy), or null. */
    public synchronized JsonObject member(String phoneOrCardOrId) {
        JsonObject m = findMember(phoneOrCardOrId);
        return m == null ? null : m.deepCopy();
    }

    // ---- routes

    private void routes() {
        on("/api/login", (p, ses) -> login(p));
        on("/api/logout", (p, ses) -> { sessions.remove(s(ses, "token")); return ok(); });
        // payment gateways (no token)
        on("/api/app/ext/fuiou/pay/V0.0.2", (p, ses) -> startPay(true, p));
        on("/api/app/ext/fuiou/query/V_0.0.2", (p, ses) -> {
            JsonObject pay = findPay(s(p, "orderNo"), s(p, "orderId"), s(p, "extOrderNo"));
            return new JsonPrimitive(GSON.toJson(obj("result_code", pay == null ? "1010" : "000000",
                    "result_msg", pay == null ? "Payment not found" : payMsg(pay),
                    "trans_stat", pay == null ? "NOTFOUND" : s(pay, "status"),
                    "reserved_mchnt_order_no", pay == null ? null : s(pay, "payNo"))));
        });
        on("/api/service/product/pay/V2/micropay", (p, ses) -> startPay(false, p));
        on("/api/service/product/pay/V1/query/pay", (p, ses) -> {
            JsonObject pay = findPay(s(p, "orderId"), s(p, "orderNo"));
            if (pay == null) return obj("result_msg", "Payment not found", "result_code", 1, "trans_stat", "NOTFOUND");
            return obj("result_msg", payMsg(pay), "result_code", 0, "trans_stat", s(pay, "status"),
                    "reserved_mchnt_order_no", s(pay, "payNo"), "mchnt_order_no", s(pay, "payNo"),
                    "order_id", s(pay, "orderId"));
        });
        on("/api/service/prPayRecord/sass/order/list", (p, ses) -> {
            String no = s(p, "orderNo", s(p, "outTradeNo"));
            JsonArray out = new JsonArray();
            for (JsonObject pay : payments) {
                if (s(pay, "orderNo").equals(no))
                    out.add(obj("orderId", s(pay, "orderId"), "payOrderNo", s(pay, "payNo"), "orderNo", no,
                        "lastModifyDttm", s(pay, "lastModifyDttm"), "orderAmt", s(pay, "amountFen"),
                        "status", "SUCCESS".equals(s(pay, "status")) ? 10 : 20));
            }
            return out;
        });
        // start-up sync
        on("/api/android/goods/all/goods/url", (p, ses) -> new JsonPrimitive(goodsFile(ses)));
        on("/api/android/billOrder/activity", (p, ses) -> arr(seed, "activities").deepCopy());
        on("/api/app/goods/category/use/list", (p, ses) -> arr(seed, "categories").deepCopy());
        on("/api/eros/as/asGoodsSpecs/list", (p, ses) -> arr(seed, "specs").deepCopy());
        on("/api/app/order/other/pay/list", (p, ses) -> arr(seed, "otherPayTypes").deepCopy());
        on("/api/android/member/member/rule", (p, ses) -> seed.get("memberRule").deepCopy());
        // members
        on("/api/app/member/query", (p, ses) -> {
            for (String k : new String[]{"phone", "mobile", "other", "cardNum", "id", "memberId"}) {
                JsonObject m = findMember(s(p, k));
                if (m != null) return memberBean(m);
            }
            throw new Fail(500, "Member not found");
        });
        on("/api/app/member/pay", this::memberPay);
        // orders
        on("/api/app/order/sync/V0.0.1", this::syncOrders);
        on("/api/app/billOrder/page", (p, ses) -> {
            List<JsonObject> list = new ArrayList<>();
            String sn = s(p, "sn", null), no = s(p, "orderNo", null), type = s(p, "orderType", null),
                    from = s(p, "stCreateDttm", null), to = s(p, "edCreateDttm", null), store = s(p, "storeId", null);
            for (JsonObject o : orders) {
                String t = s(o, "createDttm", "");
                if ((sn == null || sn.equals(s(o, "deviceSn"))) && (no == null || s(o, "orderNo").contains(no))
                        && (type == null || type.equals(s(o, "orderType"))) && (store == null || store.equals(s(o, "storeId")))
                        && (from == null || t.compareTo(from) >= 0) && (to == null || t.compareTo(to) <= 0))
                    list.add(0, orderBean(o));
            }
            return page(list, p);
        });
        on("/api/app/billOrder/goods", (p, ses) -> {
            JsonObject o = find(orders, "orderNo", s(p, "orderNo"));
            JsonArray out = new JsonArray();
            if (o == null) return out;
            int n = 0;
            for (JsonObject l : objs(arr(o, "soBillOrderGoodsMaps"))) {
                double num = d(l, "goodsNum"), pay = d(l, "payPrice");
                out.add(obj("id", (int) d(o, "serverId") * 1000 + ++n, "goodsId", l.get("goodsId"),
                        "goodsName", s(l, "goodsName", ""), "goodsNum", num, "giveNum", d(l, "giveNum"),
                        "retailPrice", d(l, "retailPrice"), "discount", l.has("discount") ? d(l, "discount") : 1.0,
                        "payPrice", pay, "discountMoney", d(l, "discountMoney"), "refundNum", 0, "refundPrice", 0,
                        "unitPrice", num > 0 ? r2(pay / num) : pay, "barCode", s(l, "barCode", ""),
                        "goodsImageUrl", s(l, "goodsImageUrl"), "goodsUnitName", s(l, "unitName", ""),
                        "specsMapId", s(l, "specsId", ""), "openBarCode", "true".equals(s(l, "isWidget")),
                        "pricingMethod", l.has("pricingMethod") ? (int) d(l, "pricingMethod") : 10));
            }
            return out;
        });
        on("/api/android/billOrder/pay/detail", (p, ses) -> {
            JsonObject o = find(orders, "orderNo", s(p, "tradeNo"));
            JsonArray out = new JsonArray();
            if (o == null) return out;
            for (JsonObject pay : objs(arr(o, "payOrderList")))
                out.add(obj("payType", (int) d(pay, "payType"), "payPrice", money(d(pay, "payPrice")), "refundPrice", "0.00",
                        "otherPayName", s(find(objs(arr(seed, "otherPayTypes")), "id", s(pay, "otherPayId")), "name")));
            return out;
        });
        // shift and heartbeat
        on("/api/android/billOrder/handover/record/upload", (p, ses) -> {
            String text = s(p, "file", "");
            JsonArray records = new JsonArray();
            for (String part : text.split(";")) {
                if (part.isBlank()) continue;
                try { records.add(JsonParser.parseString(part.trim())); } catch (RuntimeException e) { records.add(part.trim()); }
            }
            shifts.add(obj("content", text, "records", records, "storeId", s(p, "storeId"),
                    "merchantId", s(p, "merchantId"), "cashierId", s(p, "cashierId"),
                    "relateType", s(p, "relateType"), "time", now()));
            return ok();
        });
        on("/api/android/billOrder/monitor/status", (p, ses) -> {
            heartbeats.add(obj("sn", s(p, "sn"), "storeId", s(p, "storeId"), "cashierId", s(p, "cashierId"), "time", now()));
            return ok();
        });
        // inventory
        on(INV + "warehouse/list", (p, ses) -> {
            JsonArray ids = arr(p, "storeIdList");
            String store = s(p, "storeId", "-1");
            return pick(arr(seed, "warehouses"), w -> ids.size() > 0 ? ids.contains(new JsonPrimitive(s(w, "storeId")))
                    : store.equals("-1") || store.equals(s(w, "storeId")));
        });
        on(INV + "number/order/list", (p, ses) -> pick(arr(seed, "countBatches"), b -> same(p, b, "warehouseId")));
        on(INV + "blitem/order", (p, ses) -> {
            String wh = s(p, "warehouseId", s(ses, "warehouseId"));
            for (JsonObject l : objs(arr(p, "weBlitemGoodsMapMVOList")))
                stock.computeIfAbsent(wh, x -> new HashMap<>()).put(key(s(l, "goodsId"), s(l, "specsMapId")), q3(d(l, "blitemNum")));
            String id = s(p, "id", null);
            counts.removeIf(c -> id != null && id.equals(s(c, "id")));
            counts.add(with(record(p, "orderNo", "PD"), "id", id == null ? ++seq : i(id)));
            return ok();
        });
        on(INV + "goods/list", (p, ses) -> toArray(search(p, ses)));
        on(INV + "goods/page/V2", (p, ses) -> page(search(p, ses), p));
        on("/api/app/goods/supplier/list", (p, ses) -> {
            String store = s(p, "storeId", "-1");
            JsonArray out = pick(arr(seed, "suppliers"),
                    sup -> store.equals("-1") || arr(sup, "storeIds").contains(new JsonPrimitive(store)));
            objs(out).forEach(sup -> sup.remove("storeIds"));
            return out;
        });
        on(INV + "purchase/default", (p, ses) -> seed.get("purchaseRule").deepCopy());
        on(INV + "store/list", (p, ses) -> {
            JsonArray out = new JsonArray();
            for (JsonObject st : objs(arr(seed, "stores")))
                out.add(obj("id", s(st, "id"), "name", s(st, "name"), "warehouseId", s(st, "warehouseId"), "choose", false));
            return out;
        });
        // purchases
        on(INV + "purchase/order", (p, ses) -> {
            String wh = s(p, "warehouseId", s(ses, "warehouseId"));
            for (JsonObject l : objs(arr(p, "pcGoodsMapList")))
                addStock(wh, key(s(l, "goodsId"), s(l, "specsMapId")), d(l, "goodsNum") + d(l, "giveGoodsNum"));
            purchases.add(with(record(p, "orderNo", "CG"), "id", String.valueOf(++seq), "reviewerStatus", 10, "reviewerDttm", now()));
            return ok();
        });
        on(INV + "purchase/complete/order", (p, ses) -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : purchases) {
                if (!same(p, o, "supplierId") || !same(p, o, "warehouseId") || !same(p, o, "reviewerStatus")) continue;
                double num = 0, amt = 0;
                for (JsonObject l : objs(arr(o, "pcGoodsMapList"))) {
                    num += d(l, "goodsNum");
                    amt += d(l, "price") * d(l, "goodsNum");
                }
                if (o.has("goodsNum")) num = d(o, "goodsNum");
                if (o.has("orderAmt")) amt = d(o, "orderAmt");
                out.add(obj("id", s(o, "id"), "orderNo", s(o, "orderNo"), "goodsNum", money(num),
                        "orderAmt", money(amt), "billAmt", money(amt), "reviewerStatus", (int) d(o, "reviewerStatus"),
                        "supplierId", (int) d(o, "supplierId"),
                        "supplierName", s(find(objs(arr(seed, "suppliers")), "id", s(o, "supplierId")), "name", ""),
                        "reviewerDttm", s(o, "reviewerDttm", "")));
            }
            return out;
        });
        on(INV + "purchase/goods/list", (p, ses) -> {
            JsonArray out = new JsonArray();
            String no = s(p, "orderNo", ""), bc = s(p, "barCode", null);
            for (JsonObject o : purchases) {
                if (!no.equals(s(o, "orderNo"))) continue;
                for (JsonObject l : objs(arr(o, "pcGoodsMapList"))) {
                    if (bc != null && !bc.equals(s(l, "barCode"))) continue;
                    JsonObject c = l.deepCopy();
                    out.add(with(c, "type", p.has("type") ? (int) d(p, "type") : 20,
                            "inventoryNum", stockOf(s(o, "warehouseId"), key(s(l, "goodsId"), s(l, "specsMapId")))));
                }
            }
            return out;
        });
        on(INV + "purchase/return/order", (p, ses) -> {
            String wh = s(p, "warehouseId", s(ses, "warehouseId"));
            for (JsonObject l : objs(arr(p, "goodsMapList")))
                addStock(wh, key(s(l, "goodsId"), s(l, "specsMapId")), -(d(l, "goodsNum") + d(l, "giveGoodsNum")));
            returns.add(with(record(p, "orderNo", "TH"), "id", String.valueOf(++seq)));
            return ok();
        });
        // transfers
        on(INV + "allocation/out/order", this::transferOut);
        on(INV + "allocation/enter/page", (p, ses) -> {
            List<JsonObject> list = new ArrayList<>();
            String store = s(p, "receivingStoreId", s(p, "storeId", null)), audit = s(p, "auditStatus", null);
            for (JsonObject t : transfers) {
                if (store != null && !store.equals(s(t, "receivingStoreId")) || audit != null && !audit.equals(s(t, "auditStatus")))
                    continue;
                list.add(0, obj("id", s(t, "id"), "orderNo", s(t, "orderNo"), "createDttm", s(t, "createDttm", ""),
                        "billAmount", money(sum(t, "billAmount")), "requireStoreName", storeName(s(t, "receivingStoreId")),
                        "auditStatus", (int) d(t, "auditStatus"), "distributionStoreName", storeName(s(t, "distributionStoreId"))));
            }
            return page(list, p);
        });
        on(INV + "allocation/enter/detail", (p, ses) -> transferDetail(find(transfers, "id", s(p, "id"))));
        on(INV + "allocation/enter/order", this::transferIn);
    }

    private void on(String path, Route r) { routes.put(path, r); }

    // ---- handlers

    private JsonElement login(JsonObject p) {
        String user = s(p, "username", ""), pwd = s(p, "password", ""), merchantNo = s(p, "merchantNo", "");
        JsonObject merchant = seed.getAsJsonObject("merchant"), found = null;
        for (JsonObject c : objs(arr(seed, "cashiers"))) {
            boolean who = merchantNo.isEmpty() ? user.equals(s(c, "phone"))
                    : merchantNo.equals(s(merchant, "merchantNo")) && (user.equals(s(c, "loginName")) || user.equals(s(c, "phone")));
            if (who && pwd.equalsIgnoreCase(s(c, "password"))) found = c;
        }
        String token = found == null ? null : UUID.randomUUID().toString().replace("-", "");
        logins.add(obj("username", user, "merchantNo", merchantNo, "sn", s(p, "sn"), "success", found != null,
                "cashierId", found == null ? null : s(found, "id"), "token", token, "time", now()));
        if (found == null) throw new Fail(500, "Wrong merchant number, account or password");
        JsonObject store = store(s(found, "storeId"));
        sessions.put(token, obj("token", token, "cashierId", s(found, "id"), "name", s(found, "name"),
                "storeId", s(store, "id"), "warehouseId", s(store, "warehouseId"), "merchantId", s(merchant, "id")));
        JsonObject user1 = obj("id", s(found, "id"), "name", s(found, "name"), "merchantId", s(merchant, "id"),
                "storeId", s(store, "id"), "storeName", s(store, "name"), "loginName", s(found, "loginName"),
                "phone", s(found, "phone"), "warehouseId", s(store, "warehouseId"), "relateType", s(found, "relateType"),
                "merchantNo", s(merchant, "merchantNo"), "merchantName", s(merchant, "name"),
                "pwdInactiveDate", s(merchant, "pwdInactiveDate"), "highestAllowanceMoney", found.get("highestAllowanceMoney"),
                "highestDiscount", found.get("highestDiscount"), "merchantCode", s(merchant, "code"),
                "storeCode", s(store, "code"), "mchntNo", s(store, "mchntNo"), "userCode", s(found, "userCode"),
                "code", s(found, "code"));
        JsonArray rights = new JsonArray();
        for (JsonElement r : arr(found, "rights"))
            rights.add(obj("jurisdictionId", r.getAsInt(), "jurisdictionName", s(seed.getAsJsonObject("rights"), r.getAsString())));
        return obj("key", token, "user", user1, "jurisdictionPrivilege", rights,
                "extInfo", obj("retailDefaultImpl", (found.has("cashDigits") ? found : seed).get("cashDigits").deepCopy()));
    }

    private JsonElement startPay(boolean old, JsonObject p) {
        String orderNo = s(p, old ? "extOrderNo" : "orderNo", "");
        long fen = old ? Math.round(d(p, "orderAmt")) : Math.round(d(p, "orderAmt") * 100);
        String stamp = stamp() + (++seq);
        String status = paidNos.contains(orderNo) ? "SUCCESS" : "USERPAYING";
        JsonObject pay = obj("gateway", old ? "old" : "new", "orderNo", orderNo, "payNo", (old ? "F" : "N") + stamp,
                "orderId", "G" + stamp, "amountFen", fen, "status", status, "authCode", s(p, "authCode"),
                "createDttm", now(), "lastModifyDttm", now());
        payments.add(pay);
        if (old)
            return obj("result_code", "000000", "result_msg", payMsg(pay), "trans_stat", status,
                    "reserved_mchnt_order_no", s(pay, "payNo"));
        return new JsonPrimitive(GSON.toJson(obj("mchnt_order_no", s(pay, "payNo"), "order_id", s(pay, "orderId"),
                "result_code", "000000", "trans_stat", status)));
    }

    private JsonObject findPay(String... nos) {
        for (String field : new String[]{"payNo", "orderId", "orderNo"})
            for (int i = payments.size() - 1; i >= 0; i--)
                for (String no : nos)
                    if (no != null && no.equals(s(payments.get(i), field))) return payments.get(i);
        return null;
    }

    private static String payMsg(JsonObject pay) {
        return "SUCCESS".equals(s(pay, "status")) ? "Paid" : "Waiting for the customer to pay";
    }

    private JsonElement memberPay(JsonObject p, JsonObject ses) {
        JsonObject m = findMember(s(p, "id"));
        if (m == null) throw new Fail(500, "Member not found");
        double amount = d(p, "amountReceived"), balance = d(m, "balance"), gift = d(m, "givingMoney");
        String pwd = s(p, "password", null), saved = s(m, "password", "");
        boolean need = seed.getAsJsonObject("memberRule").get("passwordMemberConsume").getAsBoolean();
        if ((need || pwd != null) && (pwd == null || !(pwd.equalsIgnoreCase(saved) || md5(pwd).equals(saved))))
            throw new Fail(500, "Wrong member password");
        if (balance + gift < amount - 1e-9) throw new Fail(500, "Insufficient member balance");
        double fromBalance = Math.min(balance, amount), fromGift = r2(amount - fromBalance);
        with(m, "balance", r2(balance - fromBalance), "givingMoney", r2(gift - fromGift));
        memberPays.add(obj("orderNo", s(p, "orderNo"), "memberId", s(m, "id"), "amount", amount,
                "fromBalance", fromBalance, "fromGift", fromGift, "time", now()));
        return obj("balance", m.get("balance"), "givingMoney", m.get("givingMoney"));
    }

    private JsonElement syncOrders(JsonObject p, JsonObject ses) {
        JsonArray rejected = new JsonArray();
        for (JsonObject o : objs(arr(p, "orderList"))) {
            String no = s(o, "orderNo");
            if (no == null) continue;
            if (arr(o, "payOrderList").size() == 0) {
                rejected.add(no);
                continue;
            }
            if (find(orders, "orderNo", no) != null) continue;
            orders.add(with(o.deepCopy(), "deviceSn", s(p, "sn"), "storeId", s(p, "storeId", s(ses, "storeId")),
                    "merchantId", s(ses, "merchantId"), "serverId", orders.size() + 1));
            String wh = s(o, "warehouseId", s(p, "warehouseId", s(ses, "warehouseId")));
            for (JsonObject l : objs(arr(o, "soBillOrderGoodsMaps"))) {
                String id = s(l, "goodsId", null);
                if (id != null) addStock(wh, key(id, s(l, "specsId")), -(d(l, "goodsNum") + d(l, "giveNum")));
            }
        }
        return obj("orderList", rejected);
    }

    private JsonElement transferOut(JsonObject p, JsonObject ses) {
        String wh = s(p, "deliverWarehouseId", s(ses, "warehouseId")), to = s(p, "requireStoreId", "");
        JsonObject t = with(record(p, "orderNo", "DB"), "id", ++seq, "requireStoreId", null, "requireWarehouseId", null,
                "deliverStoreId", null, "deliverWarehouseId", null, "allocationSource", 10, "auditStatus", 10, "status", 10,
                "createBy", s(ses, "cashierId"), "distributionStoreId", s(p, "deliverStoreId", s(ses, "storeId")),
                "distributionWarehouseId", wh, "receivingStoreId", to,
                "receivingWarehouseId", s(p, "requireWarehouseId", s(store(to), "warehouseId")));
        for (JsonObject l : objs(arr(t, "goodsMapMVOList"))) {
            with(l, "id", ++seq, "orderNo", s(t, "orderNo"));
            if (d(l, "subtotalAmount") == 0) put(l, "subtotalAmount", r2(d(l, "deliveryPrice") * d(l, "goodsNum")));
            addStock(wh, key(s(l, "goodsId"), s(l, "specsMapId")), -d(l, "goodsNum"));
        }
        transfers.add(t);
        return ok();
    }

    private JsonElement transferDetail(JsonObject t) {
        if (t == null) throw new Fail(500, "Transfer not found");
        JsonObject d = t.deepCopy();
        for (String k : new String[]{"id", "distributionStoreId", "distributionWarehouseId", "receivingStoreId",
                "createBy", "lastModifyBy", "merchantId"})
            put(d, k, i(s(t, k)));
        String time = s(t, "createDttm", "");
        return with(d, "receivingWarehouseId", s(t, "receivingWarehouseId", ""),
                "allocationOrderNo", s(t, "allocationOrderNo", s(t, "orderNo")), "billAmount", sum(t, "billAmount"),
                "blitemNum", sum(t, "blitemNum"), "status", t.has("status") ? (int) d(t, "status") : 10,
                "lastModifyDttm", s(t, "lastModifyDttm", time), "voucherDttm", s(t, "voucherDttm", time),
                "voucherName", s(t, "voucherName", ""));
    }

    private JsonElement transferIn(JsonObject p, JsonObject ses) {
        JsonObject t = find(transfers, "id", s(p, "id"));
        if (t == null) throw new Fail(500, "Transfer not found");
        if (d(t, "auditStatus") != 10) throw new Fail(500, "This transfer has already been received");
        String wh = s(t, "receivingWarehouseId", s(store(s(t, "receivingStoreId")), "warehouseId"));
        JsonArray diff = new JsonArray();
        for (JsonObject l : objs(arr(t, "goodsMapMVOList"))) {
            double sent = d(l, "goodsNum"), got = sent;
            for (JsonObject g : objs(arr(p, "goodsMapMVOList")))
                if (s(l, "id").equals(s(g, "id"))) got = d(g, "goodsNum");
            put(l, "receivedNum", got);
            addStock(wh, key(s(l, "goodsId"), s(l, "specsMapId")), got);
            if (got < sent - 1e-9)
                diff.add(obj("goodsId", s(l, "goodsId"), "goodsName", s(l, "goodsName"), "specsMapId", s(l, "specsMapId"),
                        "goodsBarCode", s(l, "goodsBarCode"), "goodsNum", sent, "receivedNum", got,
                        "differenceNum", q3(sent - got)));
        }
        with(t, "auditStatus", 20, "lastModifyBy", s(ses, "cashierId"), "lastModifyDttm", now());
        JsonObject res = new JsonObject();
        if (diff.size() > 0) {
            int id = ++seq;
            differences.add(obj("id", id, "transferId", s(t, "id"), "orderNo", s(t, "orderNo"), "createDttm", now(),
                    "goodsMapMVOList", diff));
            put(t, "differenceId", id);
            put(res, "differenceId", id);
        }
        return res;
    }

    // ---- data helpers

    private String goodsFile(JsonObject ses) {
        String store = s(ses, "storeId"), wh = s(ses, "warehouseId");
        JsonArray out = new JsonArray();
        for (JsonObject g : goods.values()) {
            JsonObject f = g.deepCopy();
            f.remove("stock");
            String id = s(g, "id");
            double total = 0;
            JsonArray specs = arr(f, "asGoodsSpecsMapList");
            if (specs.size() == 0) total = stockOf(wh, id);
            for (JsonObject v : objs(specs)) {
                v.remove("stock");
                double q = stockOf(wh, key(id, s(v, "specsId")));
                total += q;
                put(v, "goodsId", g.get("id"));
                put(v, "inventoryNum", q);
            }
            put(f, "inventoryNum", q3(total));
            put(f, "storeId", store);
            put(f, "merchantId", s(ses, "merchantId"));
            out.add(f);
        }
        String name = "files/goods-" + store + "-" + (++seq) + ".json";
        files.put("/" + name, GSON.toJson(out).getBytes(UTF_8));
        return name;
    }

    /** Inventory goods rows (one per variant) with the warehouse's stock, filtered as the app's GoodsReq asks. */
    private List<JsonObject> search(JsonObject p, JsonObject ses) {
        String wh = s(p, "warehouseId", null);
        if (wh == null || i(wh) <= 0) wh = s(store(s(p, "storeId")), "warehouseId", s(ses, "warehouseId"));
        String bc = s(p, "barCode", null), name = s(p, "otherName", null), cat = s(p, "goodsCategoryId", null);
        JsonArray status = arr(p, "statusList");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods.values()) {
            List<JsonObject> vs = objs(arr(g, "asGoodsSpecsMapList"));
            if (vs.isEmpty()) vs.add(null);
            for (JsonObject v : vs) {
                JsonObject src = v == null ? g : v;
                String sid = v == null ? null : s(v, "specsId"), code = v == null ? s(g, "barCode", "") : s(v, "specsBarCode", "");
                JsonObject row = obj("goodsId", s(g, "id"), "barCode", code, "goodsName", s(g, "goodsName"),
                        "retailPrice", d(src, "retailPrice"), "purchasePrice", s(g, "purchasePrice"),
                        "paRetailPrice", d(src, "retailPrice"), "buyPrice", d(g, "buyPrice"), "deliveryPrice", d(g, "deliveryPrice"),
                        "supplierId", g.get("supplierId"), "specsMapId", sid, "specs", v == null ? null : s(v, "specsNameList"),
                        "unitName", s(g, "unitName"), "status", i(s(src, "status", s(g, "status"))),
                        "inventoryNum", stockOf(wh, key(s(g, "id"), sid)), "goodsBrandId", s(g, "goodsBrandId"),
                        "goodsCategoryId", s(g, "goodsCategoryId"));
                Set<String> codes = new HashSet<>(List.of(code, s(g, "barCode", ""), s(g, "artNo", ""), s(src, "specsArtNo", "")));
                for (JsonObject c : objs(arr(g, "asGoodsBarcodeList"))) codes.add(s(c, "code"));
                codes.remove("");
                if (cat != null && !cat.equals(s(g, "goodsCategoryId"))) continue;
                if (status.size() > 0 && !status.contains(new JsonPrimitive(i(s(row, "status"))))) continue;
                if (bc != null && !codes.contains(bc)) continue;
                if (name != null && !codes.contains(name) && !(s(g, "goodsName") + " " + s(g, "mnemonicCode", "") + " " + code)
                        .toLowerCase().contains(name.toLowerCase())) continue;
                out.add(row);
            }
        }
        return out;
    }

    private JsonObject memberBean(JsonObject m) {
        JsonObject b = m.deepCopy(), cat = find(objs(arr(seed, "memberCategories")), "id", s(m, "memberCategoryId"));
        b.remove("password");
        if (cat != null) with(b, "vipDiscountType", cat.get("discountType"), "vipDiscountRate", cat.get("discountRate"),
                "categoryVo", cat.deepCopy());
        return with(b, "memberCategoryName", s(cat, "name", ""), "plusStatus", b.has("plusStatus") ? b.get("plusStatus") : 10,
                "storeName", s(store(s(m, "storeId")), "name"));
    }

    private JsonObject orderBean(JsonObject o) {
        int payType = (int) d(o, "payType"), orderType = o.has("orderType") ? (int) d(o, "orderType") : 10;
        return obj("orderNo", s(o, "orderNo"), "allPrice", d(o, "allPrice"), "amountReceived", d(o, "amountReceived"),
                "discountStr", s(o, "discountStr"), "giveChange", d(o, "giveChange"), "payType", payType,
                "orderType", orderType, "memberName", s(o, "memberName"),
                "orderTypeDesc", Map.of(10, "Sale", 20, "Refund", 30, "Top-up", 40, "Supplement", 50, "Exception")
                        .getOrDefault(orderType, "Sale"),
                "payTypeDesc", Map.of(10, "Cash", 20, "Scan pay", 40, "WeChat", 50, "Alipay", 60, "Member",
                        80, "Other", 90, "Combined", 100, "Online").getOrDefault(payType, ""),
                "malingAmount", d(o, "malingAmount"), "cashierName", s(o, "cashierName", s(find(objs(arr(seed, "cashiers")), "id", s(o, "cashierId")), "name", "")),
                "statusDesc", "Paid",
                "createDttm", s(o, "createDttm", ""), "refundPrice", 0, "mbMemberId", o.get("mbMemberId"),
                "id", o.get("serverId"), "deductibleAmount", o.get("deductibleAmount"), "useIntegral", o.get("useIntegral"),
                "guideId", s(o, "guideId"), "guideName", s(o, "guideName"), "guideCode", s(o, "guideCode"),
                "commissionId", s(o, "commissionId"));
    }

    /** A stored copy of a request body: without the sign, with a number under {@code noKey} and a time. */
    private JsonObject record(JsonObject p, String noKey, String prefix) {
        return with(p.deepCopy(), "sign", null, noKey, s(p, noKey, prefix + stamp() + (++seq)), "createDttm", now());
    }

    private void seedStock(JsonObject holder, String key) {
        JsonObject st = holder.getAsJsonObject("stock");
        if (st != null) for (String wh : st.keySet()) addStock(wh, key, st.get(wh).getAsDouble());
    }

    private void addStock(String wh, String key, double q) {
        stock.computeIfAbsent(wh, x -> new HashMap<>()).merge(key, q, (a, b) -> q3(a + b));
    }

    private double stockOf(String wh, String key) { return stock.getOrDefault(wh, Map.of()).getOrDefault(key, 0.0); }

    private static String key(String goodsId, String specsId) {
        return specsId == null || specsId.isEmpty() ? goodsId : goodsId + ":" + specsId;
    }

    private JsonObject findMember(String key) {
        if (key == null || key.isEmpty()) return null;
        for (JsonObject m : objs(arr(seed, "members")))
            if (key.equals(s(m, "phone")) || key.equals(s(m, "cardNum")) || key.equals(s(m, "id"))) return m;
        return null;
    }

    private static JsonObject find(List<JsonObject> list, String k, String v) {
        for (JsonObject o : list) if (v != null && v.equals(s(o, k))) return o;
        return null;
    }

    private JsonObject store(String id) { return find(objs(arr(seed, "stores")), "id", id); }
    private String storeName(String id) { return s(store(id), "name", "Headquarters"); }

    /** A stored number, or the sum of the lines' goodsNum (blitemNum) or subtotals (billAmount). */
    private static double sum(JsonObject t, String k) {
        if (t.has(k)) return d(t, k);
        double v = 0;
        for (JsonObject l : objs(arr(t, "goodsMapMVOList")))
            v += k.equals("blitemNum") ? d(l, "goodsNum") : d(l, "subtotalAmount") > 0 ? d(l, "subtotalAmount")
                    : d(l, "deliveryPrice") * d(l, "goodsNum");
        return r2(v);
    }

    /** True when the request has no value for k or the record has the same one. */
    private static boolean same(JsonObject p, JsonObject rec, String k) {
        String v = s(p, k, null);
        return v == null || v.equals(s(rec, k));
    }

    private static JsonObject page(List<JsonObject> all, JsonObject p) {
        int size = Math.max(1, i(s(p, "pageSize", "50"))), cur = Math.max(1, i(s(p, "pageNumber", "1")));
        int from = Math.min(all.size(), (cur - 1) * size), to = Math.min(all.size(), from + size);
        return obj("current", cur, "pages", (all.size() + size - 1) / size, "records", toArray(all.subList(from, to)),
                "size", size, "total", all.size());
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] b;
                synchronized (this) { b = files.get(path); }
                send(ex, b == null ? 404 : 200, "application/json; charset=utf-8", b);
                return;
            }
            if (path.equals("/userAgreement") || path.equals("/privacyPolicy")) {
                String title = path.equals("/userAgreement") ? "User Agreement" : "Privacy Policy";
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1><p>" + title + " of " + s(seed.getAsJsonObject("merchant"), "name") + ".</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(UTF_8));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, null, null);
                return;
            }
            JsonObject p = params(ex), env;
            synchronized (this) {
                JsonObject ses = sessions.get(cookie(ex, "token"));
                try {
                    boolean open = path.equals("/api/login") || path.contains("/fuiou/") || path.contains("/product/pay/");
                    if (ses == null && !open) throw new Fail(401, "Not logged in or login expired");
                    env = obj("code", 200, "msg", "success", "status", 200, "data", route.run(p, ses));
                } catch (RuntimeException e) {
                    int code = e instanceof Fail ? ((Fail) e).code : 500;
                    String msg = String.valueOf(e.getMessage());
                    env = obj("code", code, "msg", msg, "errorMsg", msg, "status", code);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) ex.getResponseBody().write(body);
    }

    private static String cookie(HttpExchange ex, String name) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String c : header.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        return null;
    }

    /** Query, form, multipart or JSON fields of a request in one object (JSON numbers that are whole become integers). */
    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(p, query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.length == 0) return p;
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.toLowerCase().startsWith("multipart/") && boundary.find()) {
            String all = new String(body, ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + boundary.group(1)))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
                if (!name.find()) continue;
                String value = part.substring(head + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                p.addProperty(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        } else if (type.toLowerCase().contains("x-www-form-urlencoded")) {
            form(p, new String(body, UTF_8));
        } else {
            JsonElement json = norm(JsonParser.parseString(new String(body, UTF_8)));
            if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        }
        return p;
    }

    private static void form(JsonObject p, String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            p.addProperty(URLDecoder.decode(kv[0], UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
    }

    // ---- JSON helpers

    /** The app's JSON bodies pass through Moshi, which turns 1 into 1.0; whole numbers go back to integers. */
    private static JsonElement norm(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), norm(en.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(norm(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return new JsonPrimitive(num(e.getAsDouble()));
        return e;
    }

    private static Number num(double v) {
        return v == Math.rint(v) && Math.abs(v) < 1e15 ? (Number) (long) v : (Number) v;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) return e.toString();
        return e.getAsJsonPrimitive().isNumber() ? num(e.getAsDouble()).toString() : e.getAsString();
    }

    /** The value as text, or def when it is missing or empty. */
    private static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? def : v;
    }

    private static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int i(String v) {
        try {
            return (int) Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double r2(double v) { return Math.round(v * 100) / 100.0; }
    private static double q3(double v) { return Math.round(v * 1000) / 1000.0; }
    private static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    private static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonArray pick(JsonArray a, java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonObject o : objs(a)) if (keep.test(o)) out.add(o.deepCopy());
        return out;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static List<JsonObject> copy(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        list.forEach(o -> out.add(o.deepCopy()));
        return out;
    }

    private static JsonObject obj(Object... kv) { return with(new JsonObject(), kv); }

    /** Puts key/value pairs into o (a null value removes the key). */
    private static JsonObject with(JsonObject o, Object... kv) {
        for (int n = 0; n < kv.length; n += 2) put(o, (String) kv[n], kv[n + 1]);
        return o;
    }

    private static void put(JsonObject o, String k, Object v) {
        if (v == null || v instanceof JsonNull) o.remove(k);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Double || v instanceof Float) o.addProperty(k, num(((Number) v).doubleValue()));
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    private static JsonElement ok() { return new JsonPrimitive(true); }
    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    private static String stamp() { return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()); }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
