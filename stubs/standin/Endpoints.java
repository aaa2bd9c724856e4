// Part of the stand-in for the app's own server (see StandInServer): the endpoints, one per path of the
// app's Retrofit interfaces, each doing its work on the seed data. This class holds what they share
// (the signed-in users, paging, the goods views, filters and sorting); the others register by area.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import standin.StandInServer.ApiError;
import standin.StandInServer.RawBytes;
import standin.StandInServer.RawPage;
import standin.StandInServer.Request;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Endpoints {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final StandInServer server;
    final JsonObject data;
    final int pageSize;
    /** Cookie token -> phone of the signed-in user. */
    final Map<String, String> sessions = new HashMap<>();
    /** Pictures made by the app (share posters), served under img/. */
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
        server.route("img/*", r -> new RawBytes("image/png", e.png(r.path)));
        server.route("apk/*", r -> new RawBytes("application/vnd.android.package-archive",
                ("stand-in apk " + r.path).getBytes(StandardCharsets.UTF_8)));
        server.route("video/*", r -> new RawBytes("video/mp4", new byte[0]));
        server.route("page/*", r -> page(r.path.substring(5), "示例页面：" + r.path.substring(5)));
    }

    // ---- JSON helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> fun(String code, String keyword) {
        return m("funCode", code, "funModel", m("keyword", keyword));
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    List<JsonObject> list(String key) {
        return objects(data.getAsJsonArray(key));
    }

    static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsString());
        return list;
    }

    static boolean contains(JsonArray array, String value) {
        return array.contains(new JsonPrimitive(value));
    }

    static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static double num(JsonObject o, String key) {
        return parse(str(o, key), 0);
    }

    static double parse(String s, double def) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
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
        return LocalDateTime.now().format(TIME);
    }

    String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String newId(JsonArray array, String key) {
        int max = 0;
        for (JsonObject o : objects(array)) max = Math.max(max, (int) num(o, key));
        return String.valueOf(max + 1);
    }

    static String require(Request r, String name, String msg) throws ApiError {
        String v = r.param(name).trim();
        if (v.isEmpty()) throw new ApiError(400, msg);
        return v;
    }

    // ---- users and sign-in

    JsonObject userByPhone(String phone) {
        return find(list("users"), "phone", phone);
    }

    JsonObject userOrNull(Request r) {
        String phone = r.token == null ? null : sessions.get(r.token);
        return phone == null ? null : userByPhone(phone);
    }

    /** The signed-in user; without the cookie the app gets 401 and its fun opens the login choice. */
    JsonObject user(Request r) throws ApiError {
        JsonObject user = userOrNull(r);
        if (user == null) throw new ApiError(401, "请先登录", fun("B11002", ""));
        return user;
    }

    /** The signed-in user with an authorised Taobao account (links and tao codes need one). */
    JsonObject authorisedUser(Request r) throws ApiError {
        JsonObject user = user(r);
        if (array(user, "tbauthors").size() == 0) throw new ApiError(402, "请先授权淘宝账号", fun("B11019", ""));
        return user;
    }

    void signIn(Request r, JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        sessions.put(token, str(user, "phone"));
        r.newToken = token;
    }

    // ---- paging: min_id is the page number (1 first); the answer carries the next one

    int pageNo(Request r) {
        return Math.max(1, r.intParam("min_id", 1));
    }

    Map<String, Object> page(List<?> items, Request r, String minKey) {
        int page = pageNo(r);
        int from = Math.min(items.size(), (page - 1) * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        return m("list", new ArrayList<>(items.subList(from, to)), minKey, from < to ? page + 1 : page);
    }

    // ---- urls on this server

    String abs(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path;
        return server.url() + path.replaceFirst("^/+", "");
    }

    List<String> absAll(List<String> paths) {
        List<String> list = new ArrayList<>();
        for (String p : paths) list.add(abs(p));
        return list;
    }

    static RawPage page(String title, String body) {
        return new RawPage("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3><p>" + body + "</p></body></html>");
    }

    /** A small square picture in a colour of its own for each name, or a picture the app uploaded. */
    byte[] png(String path) {
        byte[] uploaded = uploads.get(path);
        if (uploaded != null) return uploaded;
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.95f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- goods

    JsonObject goods(String itemId) throws ApiError {
        JsonObject g = find(list("goods"), "itemid", itemId.trim());
        if (g == null) throw new ApiError(404, "商品不存在或已下架");
        return g;
    }

    /** Goods still on sale (an expired one stays only in favourites). */
    List<JsonObject> liveGoods() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : list("goods")) if (!g.get("expired").getAsBoolean()) list.add(g);
        return list;
    }

    static double commission(JsonObject g) {
        return num(g, "itemendprice") * num(g, "tkrates") / 100;
    }

    int promotionCount(String itemId) {
        int n = 1;
        for (JsonObject mo : list("moments")) if (str(mo, "itemid").equals(itemId)) n++;
        return n;
    }

    /** A goods item with the keys of GoodsItem and of Function / HaoDanNoticeItem / QuickCommodityItem. */
    Map<String, Object> goodsItem(JsonObject g) {
        String id = str(g, "itemid");
        JsonObject team = find(list("teams"), "seller_id", str(g, "seller_id"));
        double price = num(g, "itemprice");
        String label = str(g, "new_label_first");
        return m("itemid", id, "itemtitle", str(g, "itemtitle"), "itemshorttitle", str(g, "itemshorttitle"),
                "itempic", abs(str(g, "itempic")), "itemprice", str(g, "itemprice"),
                "itemendprice", str(g, "itemendprice"), "tkrates", str(g, "tkrates"),
                "tkmoney", money(commission(g)), "couponmoney", str(g, "couponmoney"),
                "shoptype", str(g, "shoptype"), "todaysale", str(g, "todaysale"), "itemsale", str(g, "itemsale"),
                "itemsale2", str(g, "itemsale2"),
                "discount", price > 0 ? String.format("%.1f", num(g, "itemendprice") / price * 10) : "",
                "brand_name", str(g, "brand_name"), "new_label_first", label,
                "new_label", label.isEmpty() ? List.of() : List.of(label),
                "promotionCount", String.valueOf(promotionCount(id)),
                "promotion_count", String.valueOf(promotionCount(id)),
                "start_time", str(g, "start_time"), "isTop100", str(g, "isTop100"),
                "isBrand", str(g, "is_brand"), "is_brand", str(g, "is_brand"),
                "item_link", abs("page/item?itemid=" + id), "activityid", str(g, "activityid"),
                "sellerId", str(g, "seller_id"), "headImg", team == null ? "" : abs(str(team, "head_img")),
                "stageName", team == null ? "" : str(team, "stage_name"),
                "isHdkItem", 1, "show_more", 0, "isForeShow", 0);
    }

    List<Map<String, Object>> goodsItems(List<JsonObject> goods) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject g : goods) list.add(goodsItem(g));
        return list;
    }

    static boolean all(String value) {
        return value.isEmpty() || value.equals("0") || value.equals("-1");
    }

    /**
     * The filters of the goods lists: cid/category, keyword, shop_type (digits: 1 天猫 = B, 2 淘宝 = C),
     * character (digits: 1 品牌, 2 Top100, 3 有视频), brand (> 0: brand goods only), the price range,
     * the commission-rate range and the least sales.
     */
    List<JsonObject> filter(List<JsonObject> goods, Request r) {
        String cid = r.params.containsKey("cid") ? r.param("cid") : r.param("category");
        String keyword = r.param("keyword").trim();
        String shopType = r.param("shop_type");
        String character = r.param("character");
        double priceMin = parse(r.param("end_price_min"), 0), priceMax = parse(r.param("end_price_max"), Double.MAX_VALUE);
        double rateMin = parse(r.param("rate_min"), 0), rateMax = parse(r.param("rate_max"), Double.MAX_VALUE);
        double salesMin = parse(r.param("sales_min"), 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods) {
            if (!all(cid) && !str(g, "cid").equals(cid)) continue;
            if (!keyword.isEmpty() && !str(g, "itemtitle").contains(keyword) && !str(g, "itemid").equals(keyword)
                    && !str(g, "brand_name").contains(keyword)) continue;
            if (!shopType.isEmpty() && !(shopType.contains("1") && str(g, "shoptype").equals("B"))
                    && !(shopType.contains("2") && str(g, "shoptype").equals("C"))) continue;
            if (character.contains("1") && !str(g, "is_brand").equals("1")) continue;
            if (character.contains("2") && !str(g, "isTop100").equals("1")) continue;
            if (character.contains("3") && str(g, "video_url").isEmpty()) continue;
            if (r.intParam("brand", 0) > 0 && !str(g, "is_brand").equals("1")) continue;
            double price = num(g, "itemendprice"), rate = num(g, "tkrates");
            if (price < priceMin || price > priceMax || rate < rateMin || rate > rateMax) continue;
            if (num(g, "itemsale") < salesMin) continue;
            list.add(g);
        }
        return list;
    }

    /** Sorts by sort_name (sales, daily_sales_volume, price / coupon_price, commission, rate, coupon, new); asc or desc. */
    static void sort(List<JsonObject> goods, String name, String order) {
        Comparator<JsonObject> c;
        switch (name) {
            case "sales": case "itemsale": c = Comparator.comparingDouble(g -> num(g, "itemsale")); break;
            case "daily_sales_volume": case "todaysale": c = Comparator.comparingDouble(g -> num(g, "todaysale")); break;
            case "itemsale2": c = Comparator.comparingDouble(g -> num(g, "itemsale2")); break;
            case "price": case "coupon_price": case "itemendprice": c = Comparator.comparingDouble(g -> num(g, "itemendprice")); break;
            case "commission": case "tkmoney": c = Comparator.comparingDouble(Endpoints::commission); break;
            case "rate": case "tkrates": c = Comparator.comparingDouble(g -> num(g, "tkrates")); break;
            case "coupon": case "couponmoney": c = Comparator.comparingDouble(g -> num(g, "couponmoney")); break;
            case "new": case "start_time": c = Comparator.comparing(g -> str(g, "start_time")); break;
            default: return;
        }
        goods.sort("asc".equals(order) ? c : c.reversed());
    }

    /** A sort given as one word, e.g. "todaysale_desc". */
    static void sort(List<JsonObject> goods, String sortAndOrder) {
        int cut = sortAndOrder.lastIndexOf('_');
        if (cut > 0) sort(goods, sortAndOrder.substring(0, cut), sortAndOrder.substring(cut + 1));
    }

    /** A tao code for a goods item and a user: stands in for the Taobao one. */
    static String taoCode(String itemId, JsonObject user) {
        return "￥" + Integer.toString(Math.abs((itemId + str(user, "phone")).hashCode()), 36).toUpperCase() + "￥";
    }

    String buyUrl(String itemId, JsonObject user) {
        return abs("page/buy?itemid=" + itemId + "&uid=" + str(user, "appUserId"));
    }
}
