// Part of the stand-in for the app's own server (see StandInServer): the endpoints, one per path of the
// app's Retrofit interfaces, each doing its work on the seed data. This class holds what they share
// (signed-in users, paging, goods, filters, sorting, server addresses); the others register by area.
package standin;

import com.google.gson.*;
import standin.StandInServer.*;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class Endpoints {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final StandInServer server;
    final JsonObject data;
    final int pageSize;
    /** Cookie token -> phone of the signed-in user. */
    final Map<String, String> sessions = new HashMap<>();
    /** Pictures the app uploaded (share posters), served under img/. */
    final Map<String, byte[]> uploads = new HashMap<>();
    final Random random = new Random();

    private Endpoints(StandInServer server) {
        this.server = server;
        this.data = server.data;
        this.pageSize = data.get("page_size").getAsInt();
    }

    static void register(StandInServer server) {
        Endpoints e = new Endpoints(server);
        AccountEndpoints.register(e);
        GoodsEndpoints.register(e);
        MaterialEndpoints.register(e);
        TaoCashEndpoints.register(e);
        e.route("img/*", r -> new RawBytes("image/png", e.png(r.path)));
        e.route("apk/*", r -> new RawBytes("application/vnd.android.package-archive", r.path.getBytes()));
        e.route("video/*", r -> new RawBytes("video/mp4", new byte[0]));
        e.route("page/*", r -> page(r.path.substring(5), "示例页面：" + r.path.substring(5) + " " + r.params));
    }

    /** Registers an endpoint; the server paths in its answer ("/img/…", "/page/…") are made absolute. */
    void route(String path, Endpoint endpoint) {
        server.route(path, r -> {
            Object o = endpoint.handle(r);
            if (o instanceof Answer) return new Answer(((Answer) o).msg, absolute(((Answer) o).data));
            if (o instanceof Raw) return new Raw(absolute(((Raw) o).json));
            return o instanceof RawPage || o instanceof RawBytes ? o : absolute(o);
        });
    }

    private JsonElement absolute(Object o) {
        return fix(o instanceof JsonElement ? ((JsonElement) o).deepCopy() : StandInServer.GSON.toJsonTree(o));
    }

    private JsonElement fix(JsonElement el) {
        if (el.isJsonArray()) {
            JsonArray a = el.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, fix(a.get(i)));
        } else if (el.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : el.getAsJsonObject().entrySet()) entry.setValue(fix(entry.getValue()));
        } else if (el.isJsonPrimitive() && el.getAsString().startsWith("/")) {
            List<String> parts = new ArrayList<>();
            for (String p : el.getAsString().split(",")) parts.add(p.startsWith("/") ? server.url() + p.substring(1) : p);
            return new JsonPrimitive(String.join(",", parts));
        }
        return el;
    }

    // ---- JSON helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> fun(String code) {
        return m("funCode", code, "funModel", m("keyword", ""));
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) for (JsonElement el : array) list.add(el.getAsJsonObject());
        return list;
    }

    List<JsonObject> list(String key) {
        return objects(data.getAsJsonArray(key));
    }

    static JsonArray array(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        for (JsonElement el : array(o, key)) list.add(el.getAsString());
        return list;
    }

    static boolean has(JsonObject o, String key, String value) {
        return array(o, key).contains(new JsonPrimitive(value));
    }

    static String str(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static double num(JsonObject o, String key) {
        return parse(str(o, key), 0);
    }

    static double parse(String s, double def) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException x) {
            return def;
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (str(o, key).equals(value)) return o;
        return null;
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(TIME);
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    static String newId(JsonArray array, String key) {
        int max = 0;
        for (JsonObject o : objects(array)) max = Math.max(max, (int) parse(str(o, key).replaceAll("\\D", ""), 0));
        return String.valueOf(max + 1);
    }

    static String require(Request r, String name, String msg) throws ApiError {
        String v = r.param(name).trim();
        if (v.isEmpty()) throw new ApiError(400, msg);
        return v;
    }

    static boolean all(String value) {
        return value.isEmpty() || value.equals("0") || value.equals("-1");
    }

    static RawPage page(String title, String body) {
        return new RawPage("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3><p>" + body + "</p></body></html>");
    }

    /** A small square in a colour of its own for each name, or a picture the app uploaded. */
    byte[] png(String path) {
        if (uploads.containsKey(path)) return uploads.get(path);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(((path.hashCode() * 0x9E3779B9) >>> 24) / 255f, 0.45f, 0.95f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException x) {
            throw new IllegalStateException(x);
        }
        return out.toByteArray();
    }

    // ---- users: the cookie token names the signed-in one

    JsonObject userOrNull(Request r) {
        String phone = r.token == null ? null : sessions.get(r.token);
        return phone == null ? null : find(list("users"), "phone", phone);
    }

    /** Without the cookie the app gets 401 "请先登录"; its fun B11002 opens the login choice. */
    JsonObject user(Request r) throws ApiError {
        JsonObject user = userOrNull(r);
        if (user == null) throw new ApiError(401, "请先登录", fun("B11002"));
        return user;
    }

    /** Links and tao codes need an authorised Taobao account: 402, whose fun B11019 opens the account list. */
    JsonObject authorisedUser(Request r) throws ApiError {
        JsonObject user = user(r);
        if (array(user, "tbauthors").size() == 0) throw new ApiError(402, "请先授权淘宝账号", fun("B11019"));
        return user;
    }

    void signIn(Request r, JsonObject user) {
        r.newToken = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        sessions.put(r.newToken, str(user, "phone"));
    }

    // ---- paging: min_id is the page number (1 first); the answer carries the next one, or the same past the end

    Map<String, Object> page(List<?> items, Request r, String minKey) {
        int page = Math.max(1, r.intParam("min_id", 1));
        int from = Math.min(items.size(), (page - 1) * pageSize), to = Math.min(items.size(), from + pageSize);
        return m("list", new ArrayList<>(items.subList(from, to)), minKey, from < to ? page + 1 : page);
    }

    // ---- goods

    JsonObject goods(String itemId) throws ApiError {
        JsonObject g = find(list("goods"), "itemid", itemId.trim());
        if (g == null) throw new ApiError(404, "商品不存在或已下架");
        return g;
    }

    /** Goods on sale; an expired one is only in favourites. */
    List<JsonObject> liveGoods() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : list("goods")) if (!g.get("expired").getAsBoolean()) list.add(g);
        return list;
    }

    static double commission(JsonObject g) {
        return num(g, "itemendprice") * num(g, "tkrates") / 100;
    }

    /** A goods item in the keys of GoodsItem, Function, HaoDanNoticeItem and QuickCommodityItem. */
    JsonObject goodsItem(JsonObject g) {
        JsonObject o = g.deepCopy();
        String id = str(g, "itemid"), label = str(g, "new_label_first");
        int teams = 1;
        for (JsonObject mo : list("moments")) if (str(mo, "itemid").equals(id)) teams++;
        JsonObject team = find(list("teams"), "team_seller_id", str(g, "sellerId"));
        o.addProperty("tkmoney", money(commission(g)));
        // the rank rows: commission of the last 2 hours' sales (rank 3), the order index that rank 6 sorts by
        o.addProperty("tkmoneyCount", money(commission(g) * num(g, "itemsale2")));
        o.addProperty("order_count", String.valueOf(Math.round(num(g, "todaysale") * num(g, "tkrates") / 10)));
        o.addProperty("discount", String.format("%.1f", num(g, "itemendprice") / num(g, "itemprice") * 10));
        o.addProperty("promotionCount", String.valueOf(teams));
        o.addProperty("promotion_count", String.valueOf(teams));
        o.addProperty("is_brand", str(g, "isBrand"));
        o.add("new_label", StandInServer.GSON.toJsonTree(label.isEmpty() ? List.of() : List.of(label)));
        o.addProperty("item_link", "/page/item?itemid=" + id);
        // the app reads start_time as a timestamp in seconds
        if (!str(g, "start_time").isEmpty()) {
            o.addProperty("start_time", String.valueOf(LocalDateTime.parse(str(g, "start_time"), TIME).atZone(ZoneId.systemDefault()).toEpochSecond()));
        }
        o.addProperty("headImg", str(team, "head_img"));
        o.addProperty("stageName", str(team, "stage_name"));
        return o;
    }

    List<JsonObject> goodsItems(List<JsonObject> goods) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods) list.add(goodsItem(g));
        return list;
    }

    List<JsonObject> goodsItems(JsonObject o, String idsKey) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : strings(o, idsKey)) list.add(goodsItem(find(list("goods"), "itemid", id)));
        return list;
    }

    /**
     * The filters of the goods lists: cid / category, keyword, shop_type (digits: 1 天猫 = B, 2 淘宝 = C),
     * character (digits: 1 品牌, 2 Top100, 3 有视频), brand (> 0: brand goods), price, rate and least sales.
     */
    List<JsonObject> filter(List<JsonObject> goods, Request r) {
        String cid = r.params.containsKey("cid") ? r.param("cid") : r.param("category");
        String keyword = r.param("keyword").trim(), shop = r.param("shop_type"), character = r.param("character");
        double[] min = {parse(r.param("end_price_min"), 0), parse(r.param("rate_min"), 0), parse(r.param("sales_min"), 0)};
        double[] max = {parse(r.param("end_price_max"), 1e9), parse(r.param("rate_max"), 1e9), 1e12};
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods) {
            double[] v = {num(g, "itemendprice"), num(g, "tkrates"), num(g, "itemsale")};
            boolean ok = (all(cid) || str(g, "cid").equals(cid))
                    && (keyword.isEmpty() || (str(g, "itemtitle") + str(g, "brand_name")).contains(keyword) || str(g, "itemid").equals(keyword))
                    && (shop.isEmpty() || shop.contains(str(g, "shoptype").equals("B") ? "1" : "2"))
                    && (!character.contains("1") && r.intParam("brand", 0) <= 0 || str(g, "isBrand").equals("1"))
                    && (!character.contains("2") || str(g, "isTop100").equals("1"))
                    && (!character.contains("3") || !str(g, "video_url").isEmpty());
            for (int i = 0; i < 3; i++) ok &= v[i] >= min[i] && v[i] <= max[i];
            if (ok) list.add(g);
        }
        return list;
    }

    /** Sorts by sort_name (sales, daily_sales_volume, itemsale2, price / coupon_price, commission, rate, coupon, new), asc or desc. */
    static void sort(List<JsonObject> goods, String name, String order) {
        Comparator<JsonObject> c;
        switch (name) {
            case "sales": case "itemsale": c = Comparator.comparingDouble(g -> num(g, "itemsale")); break;
            case "daily_sales_volume": case "todaysale": c = Comparator.comparingDouble(g -> num(g, "todaysale")); break;
            case "itemsale2": c = Comparator.comparingDouble(g -> num(g, "itemsale2")); break;
            case "price": case "coupon_price": c = Comparator.comparingDouble(g -> num(g, "itemendprice")); break;
            case "commission": case "tkmoney": c = Comparator.comparingDouble(Endpoints::commission); break;
            case "rate": case "tkrates": c = Comparator.comparingDouble(g -> num(g, "tkrates")); break;
            case "coupon": case "couponmoney": c = Comparator.comparingDouble(g -> num(g, "couponmoney")); break;
            case "new": case "start_time": c = Comparator.comparing(g -> str(g, "start_time")); break;
            default: return;
        }
        goods.sort("asc".equals(order) ? c : c.reversed());
    }

    /** A sort in one word, as "todaysale_desc". */
    static void sort(List<JsonObject> list, String sortAndOrder) {
        int cut = sortAndOrder.lastIndexOf('_');
        if (cut <= 0) return;
        String key = sortAndOrder.substring(0, cut);
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> num(o, key));
        list.sort(sortAndOrder.endsWith("_asc") ? c : c.reversed());
    }

    /** A tao code for a text and a user: stands in for Taobao's. */
    static String taoCode(String text, JsonObject user) {
        return "￥" + Integer.toString(Math.abs((text + str(user, "phone")).hashCode()), 36).toUpperCase() + "￥";
    }

    static String buyUrl(JsonObject goods, JsonObject user) {
        return "/page/buy?itemid=" + str(goods, "itemid") + "&uid=" + str(user, "appUserId");
    }
}
