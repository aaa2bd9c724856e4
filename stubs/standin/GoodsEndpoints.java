// Part of the stand-in for the app's own server (see StandInServer): the home page, goods lists, search,
// ranks, brands, quick-buy sessions, the product page, favourites of a product, buy links and sharing.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import standin.StandInServer.Answer;
import standin.StandInServer.ApiError;
import standin.StandInServer.Request;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static standin.Endpoints.all;
import static standin.Endpoints.array;
import static standin.Endpoints.contains;
import static standin.Endpoints.find;
import static standin.Endpoints.m;
import static standin.Endpoints.num;
import static standin.Endpoints.objects;
import static standin.Endpoints.require;
import static standin.Endpoints.str;
import static standin.Endpoints.strings;

final class GoodsEndpoints {

    private final Endpoints e;

    private GoodsEndpoints(Endpoints e) {
        this.e = e;
    }

    static void register(Endpoints e) {
        GoodsEndpoints g = new GoodsEndpoints(e);
        StandInServer s = e.server;
        // home
        s.route("home/staticData", g::staticData);
        s.route("home/dynamicData", g::dynamicData);
        s.route("home/list", g::homeList);
        s.route("home/queryBlock", g::queryBlock);
        s.route("home/filterOption", g::filterOption);
        s.route("rank/filterOption", g::filterOption);
        s.route("search/filterOption", g::filterOption);
        s.route("home/checkFilterOption", r -> {
            if (!all(r.param("cid")) && find(e.list("categories"), "value", r.param("cid")) == null) throw new ApiError(404, "分类不存在");
            return g.filterOption(r);
        });
        s.route("main/homeGuide", r -> m("keyword", str(e.list("hot_keywords").get(0), "title"), "tips", "粘贴宝贝标题或淘宝链接，搜索优惠券"));
        s.route("main/guessYouLike", r -> {
            List<JsonObject> list = e.filter(e.liveGoods(), r);
            if (list.isEmpty()) list = e.liveGoods();
            Endpoints.sort(list, "sales", "desc");
            return m("list", e.goodsItems(list.subList(0, Math.min(e.pageSize, list.size()))));
        });
        // categories
        s.route("common/category", g::categories);
        s.route("rank/category", g::categories);
        s.route("material/category", g::categories);
        s.route("moment/category", g::categories);
        // search
        s.route("search/hotKeyword", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject k : e.list("hot_keywords")) if (str(k, "title").contains(r.param("keyword").trim())) list.add(k);
            return m("list", list);
        });
        s.route("search/hotSearchList", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject k : e.list("hot_keywords")) {
                List<JsonObject> hits = g.matching(str(k, "title"));
                list.add(m("keyword", str(k, "title"), "itempic", hits.isEmpty() ? "" : e.abs(str(hits.get(0), "itempic")),
                        "icon", list.size() < 3 ? e.abs("/img/hot.png") : ""));
            }
            return m("list", list);
        });
        s.route("search/items", r -> {
            if (r.param("keyword").trim().isEmpty()) throw new ApiError(400, "请输入搜索关键词");
            return g.goodsPage(r, "minId");
        });
        // ranks
        s.route("rank/rankList", g::rankList);
        s.route("rank/hotRankList", g::hotRankList);
        // product page
        s.route("prod/detail", g::detail);
        s.route("prod/collect", r -> {
            JsonObject user = e.user(r);
            String id = str(e.goods(r.param("itemid")), "itemid");
            if (contains(array(user, "favorites"), id)) throw new ApiError(400, "已收藏过该商品");
            array(user, "favorites").add(id);
            return new Answer("收藏成功", m());
        });
        s.route("prod/cancelCollect", r -> {
            JsonObject user = e.user(r);
            if (!array(user, "favorites").remove(new JsonPrimitive(r.param("itemid")))) throw new ApiError(400, "该商品不在收藏中");
            return new Answer("已取消收藏", m());
        });
        s.route("prod/guessLike", r -> {
            JsonObject item = e.goods(r.param("itemid"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : e.liveGoods()) if (str(o, "cid").equals(str(item, "cid")) && o != item) list.add(o);
            for (JsonObject o : e.liveGoods()) if (!list.contains(o) && o != item && list.size() < e.pageSize) list.add(o);
            return m("list", e.goodsItems(list), "minId", 2);
        });
        s.route("prod/cat3Hot", r -> {
            List<JsonObject> list = e.filter(e.liveGoods(), r);
            Endpoints.sort(list, "todaysale", "desc");
            return e.page(e.goodsItems(list), r, "minId");
        });
        s.route("prod/couponBuy", r -> m("couponUrl", e.buyUrl(str(e.goods(r.param("itemid")), "itemid"), e.authorisedUser(r))));
        for (String path : new String[]{"main/kzBuyLink", "moment/kzBuyLink", "share/kzBuyLink", "share/buyLink"}) {
            s.route(path, r -> m("buyUrl", e.buyUrl(str(e.goods(r.param("itemid")), "itemid"), e.authorisedUser(r))));
        }
        // sharing
        s.route("prod/shareItems", g::shareItem);
        s.route("share/shareItem", g::shareItem);
        s.route("share/shareItems", g::shareItem);
        s.route("share/taoCode", g::taoCode);
        s.route("moment/taoCode", g::taoCode);
        s.route("common/mallCode", r -> {
            JsonObject user = e.authorisedUser(r);
            JsonObject author = find(objects(array(user, "tbauthors")), "taobao_user_id", r.param("author_id"));
            if (author == null) throw new ApiError(404, "淘宝账号不存在或未授权");
            require(r, "pid", "请选择推广位");
            return m("taoCode", Endpoints.taoCode("mall" + r.param("pid") + r.param("sid"), user), "url", e.abs("page/mall?pid=" + r.param("pid")));
        });
        // brands and quick buy
        s.route("brand/categoryList", r -> m("category", e.data.get("brand_categories")));
        s.route("brand/subjectItems", g::subjects);
        s.route("brand/brandList", g::brandList);
        s.route("brand/recommendList", r -> {
            List<JsonObject> brands = e.list("brands");
            brands.sort(Comparator.comparingDouble((JsonObject b) -> num(b, "todaysale")).reversed());
            JsonObject b = brands.get(0);
            return m("fq_brand_name", str(b, "name"), "brand_logo", e.abs(str(b, "logo")), "backimage", e.abs(str(b, "backimage")),
                    "label", b.get("label"), "items", g.brandGoods(b));
        });
        s.route("brand/brandItems", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject b : e.list("brands")) list.addAll(g.brandGoods(b));
            return m("list", list);
        });
        s.route("brand/brandRank", r -> {
            List<JsonObject> brands = e.list("brands");
            brands.sort(Comparator.comparingDouble((JsonObject b) -> num(b, "todaysale")).reversed());
            List<Object> list = new ArrayList<>();
            for (JsonObject b : brands) list.add(g.brandItem(b));
            return m("list", list);
        });
        s.route("brand/haodanNotice", r -> {
            List<JsonObject> list = e.liveGoods();
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "start_time")).reversed());
            Endpoints.sort(list, r.param("order"));
            return e.page(e.goodsItems(list), r, "min_id");
        });
        s.route("brand/session", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject session : e.list("sessions")) {
                list.add(m("session", session.get("session").getAsInt(), "title", str(session, "title"),
                        "status", g.started(session) ? "已开抢" : "即将开抢"));
            }
            return m("list", list);
        });
        s.route("brand/itemList", r -> {
            JsonObject session = find(e.list("sessions"), "session", r.param("session"));
            if (session == null) throw new ApiError(404, "场次不存在");
            List<Object> list = new ArrayList<>();
            for (String id : strings(session, "items")) {
                Map<String, Object> item = e.goodsItem(e.goods(id));
                item.put("item_status", g.started(session) ? 1 : 0);
                list.add(item);
            }
            return e.page(list, r, "min_id");
        });
    }

    // ---- home

    private Object staticData(Request r) {
        JsonObject home = e.data.getAsJsonObject("home");
        List<Object> blocks = new ArrayList<>();
        for (JsonObject b : objects(home.getAsJsonArray("static_blocks"))) blocks.add(withUrls(b.deepCopy()));
        return m("top_nav", withUrls(home.getAsJsonArray("top_nav").deepCopy()),
                "bottom_tab", withUrls(home.getAsJsonArray("bottom_tab").deepCopy()),
                "block_content", blocks, "block_layout", home.get("block_layout"));
    }

    /** Makes the pictures (img, icon) and H5 addresses (a keyword starting with /) of a block absolute. */
    private JsonElement withUrls(JsonElement el) {
        if (el.isJsonArray()) for (JsonElement c : el.getAsJsonArray()) withUrls(c);
        if (!el.isJsonObject()) return el;
        JsonObject o = el.getAsJsonObject();
        for (String key : new String[]{"img", "icon", "keyword"}) {
            if (o.has(key) && str(o, key).startsWith("/")) o.addProperty(key, e.abs(str(o, key)));
        }
        for (Map.Entry<String, JsonElement> entry : o.entrySet()) withUrls(entry.getValue());
        return o;
    }

    /** The blocks made from the goods: today's picks, quick buy, a brand, upcoming goods, the recommend list. */
    private Object dynamicData(Request r) {
        List<JsonObject> goods = e.liveGoods();
        List<Object> blocks = new ArrayList<>();
        List<JsonObject> today = new ArrayList<>(goods);
        Endpoints.sort(today, "todaysale", "desc");
        List<String> heads = new ArrayList<>();
        for (JsonObject t : e.list("teams")) heads.add(e.abs(str(t, "head_img")));
        for (JsonObject f : e.list("fans")) heads.add(e.abs(str(f, "head_img")));
        blocks.add(m("key", "today", "style_code", "A13005", "title", "今日推荐", "data", m("promotion", heads,
                "join_number", String.valueOf(heads.size() * 37), "list", e.goodsItems(today.subList(0, Math.min(6, today.size()))))));
        JsonObject current = null;
        List<Object> tags = new ArrayList<>();
        for (JsonObject session : e.list("sessions")) {
            tags.add(m("title", str(session, "title"), "id", str(session, "session")));
            if (current == null || started(session)) current = session;
        }
        List<Object> quick = new ArrayList<>();
        for (String id : strings(current, "items")) quick.add(e.goodsItem(find(e.list("goods"), "itemid", id)));
        long endtime = (60L - LocalDateTime.now().getMinute()) * 60_000L;
        blocks.add(m("key", "quick_buy", "style_code", "A13008", "title", "整点抢", "data", m("tags", tags, "list", quick,
                "endtime", String.valueOf(endtime))));
        List<JsonObject> brands = e.list("brands");
        brands.sort(Comparator.comparingDouble((JsonObject b) -> num(b, "todaysale")).reversed());
        JsonObject brand = brands.get(0);
        blocks.add(m("key", "brand", "style_code", "A13009", "title", "品牌特卖", "data", m(
                "activity", m("brand_logo", e.abs(str(brand, "logo")), "backimage", e.abs(str(brand, "backimage")),
                        "fq_brand_name", str(brand, "name"), "title", str(brand, "plain"), "label", brand.get("label")),
                "activity_items", brandGoods(brand))));
        List<JsonObject> notice = new ArrayList<>(goods);
        notice.sort(Comparator.comparing((JsonObject o) -> str(o, "start_time")).reversed());
        blocks.add(m("key", "notice", "style_code", "A13010", "title", "好单预告",
                "data", m("list", e.goodsItems(notice.subList(0, Math.min(e.pageSize, notice.size()))))));
        r.params.put("min_id", "1");
        blocks.add(m("key", "recommend", "style_code", "A13011", "title", "为你推荐", "data", e.page(e.goodsItems(goods), r, "min_id")));
        return m("top_nav", List.of(), "bottom_tab", List.of(), "block_content", blocks,
                "block_layout", e.data.getAsJsonObject("home").get("block_layout"));
    }

    private Map<String, Object> goodsPage(Request r, String minKey) {
        List<JsonObject> list = e.filter(e.liveGoods(), r);
        Endpoints.sort(list, r.param("sort_name"), r.param("sort_order"));
        return e.page(e.goodsItems(list), r, minKey);
    }

    private Object homeList(Request r) {
        return goodsPage(r, "min_id");
    }

    private Object queryBlock(Request r) throws ApiError {
        String key = r.param("key");
        if ("recommend".equals(key)) return e.page(e.goodsItems(e.liveGoods()), r, "min_id");
        for (Object b : (List<?>) ((Map<?, ?>) dynamicData(new Request(r.path, new java.util.HashMap<>(), r.token))).get("block_content")) {
            Map<?, ?> block = (Map<?, ?>) b;
            if (key.equals(block.get("key"))) {
                Map<?, ?> data = (Map<?, ?>) block.get("data");
                Object list = data.containsKey("list") ? data.get("list") : data.get("activity_items");
                return e.page((List<?>) list, r, "min_id");
            }
        }
        throw new ApiError(404, "模块不存在");
    }

    private Object filterOption(Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject o : e.list("filter_option")) list.add(m("title", str(o, "title"), "isSelected", false));
        return m("quickly_filter", list);
    }

    private Object categories(Request r) {
        String key = "materialGreeting".equals(r.param("type")) ? "greeting_categories" : "categories";
        List<Object> list = new ArrayList<>();
        for (JsonObject c : e.list(key)) list.add(m("id", str(c, "id"), "title", str(c, "title"), "value", str(c, "value"), "selected", false));
        return m("list", list);
    }

    private List<JsonObject> matching(String keyword) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : e.liveGoods()) if (str(g, "itemtitle").contains(keyword)) list.add(g);
        return list;
    }

    // ---- ranks: 1 实时爆单 (2 hours' sales), 2 今日爆单, 3 实时佣金, 5 昨日爆单 (all sales), 6 出单指数

    private Object rankList(Request r) {
        List<JsonObject> list = e.filter(e.liveGoods(), r);
        switch (r.intParam("rank_type", 1)) {
            case 1: Endpoints.sort(list, "itemsale2", "desc"); break;
            case 3: Endpoints.sort(list, "commission", "desc"); break;
            case 5: Endpoints.sort(list, "itemsale", "desc"); break;
            case 6: list.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "todaysale") * num(g, "tkrates")).reversed()); break;
            default: Endpoints.sort(list, "todaysale", "desc");
        }
        List<Map<String, Object>> items = e.goodsItems(list);
        for (int i = 0; i < items.size(); i++) items.get(i).put("ranking", String.valueOf(i + 1));
        return e.page(items, r, "minId");
    }

    private Object hotRankList(Request r) {
        List<Object> list = new ArrayList<>();
        int top = 0;
        for (JsonObject k : e.list("hot_keywords")) {
            List<JsonObject> hits = matching(str(k, "title"));
            if (!all(r.param("category"))) hits.removeIf(g -> !str(g, "cid").equals(r.param("category")));
            if (hits.isEmpty()) continue;
            List<Object> brands = new ArrayList<>();
            for (JsonObject b : e.list("brands")) {
                for (JsonObject g : hits) if (strings(b, "items").contains(str(g, "itemid"))) brands.add(m("brand_logo", e.abs(str(b, "logo"))));
            }
            list.add(m("keyword", str(k, "title"), "top", String.valueOf(++top), "quantity", str(k, "number"),
                    "brands", brands, "list", e.goodsItems(hits)));
        }
        return m("list", e.page(list, r, "min_id").get("list"));
    }

    // ---- the product page and sharing

    private Object detail(Request r) throws ApiError {
        JsonObject g = e.goods(r.param("itemid"));
        Map<String, Object> item = e.goodsItem(g);
        item.put("video_url", e.abs(str(g, "video_url")));
        item.put("item_photo", String.join(",", e.absAll(strings(g, "itempics"))));
        JsonObject user = e.userOrNull(r);
        item.put("is_collect", user != null && contains(array(user, "favorites"), str(g, "itemid")) ? 1 : 0);
        return item;
    }

    private Object shareItem(Request r) throws ApiError {
        JsonObject user = e.authorisedUser(r);
        JsonObject g = e.goods(r.param("itemid"));
        String id = str(g, "itemid");
        String code = Endpoints.taoCode(id, user);
        String text = str(g, "itemtitle") + "\n【原价】" + str(g, "itemprice") + "元\n【券后价】" + str(g, "itemendprice")
                + "元\n复制" + code + "打开手机淘宝领券";
        return m("itemid", id, "itempic", e.abs(str(g, "itempic")), "tCode", code, "tkUrl", e.buyUrl(id, user),
                "originalText", text, "qrCodeUrl", e.buyUrl(id, user), "buyUrl", e.buyUrl(id, user),
                "itempics", e.absAll(strings(g, "itempics")));
    }

    private Object taoCode(Request r) throws ApiError {
        JsonObject user = e.authorisedUser(r);
        String code = Endpoints.taoCode(str(e.goods(r.param("itemid")), "itemid"), user);
        List<String> moments = new ArrayList<>();
        for (String line : r.param("content").split("\n")) if (!line.trim().isEmpty()) moments.add(line.replace("{taoCode}", code));
        if (moments.isEmpty()) moments.add("复制" + code + "打开手机淘宝");
        return m("taoCode", code, "moments", moments);
    }

    // ---- brands and quick buy

    private List<Object> brandGoods(JsonObject brand) {
        List<Object> list = new ArrayList<>();
        for (String id : strings(brand, "items")) list.add(e.goodsItem(find(e.list("goods"), "itemid", id)));
        return list;
    }

    private Map<String, Object> brandItem(JsonObject b) {
        return m("brand_recommend", str(b, "recommend"), "brand_logo", e.abs(str(b, "logo")), "fans", str(b, "fans"),
                "tb_brand_name", str(b, "name"), "brand_plain", str(b, "plain"), "todaysale", str(b, "todaysale"),
                "brand_sum", str(b, "brand_sum"), "online_items", String.valueOf(strings(b, "items").size()),
                "items", brandGoods(b));
    }

    private Object subjects(Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject subject : e.list("subjects")) {
            List<Object> logos = new ArrayList<>();
            for (String id : strings(subject, "brands")) logos.add(m("brand_logo", e.abs(str(find(e.list("brands"), "id", id), "logo"))));
            List<Object> items = new ArrayList<>();
            for (String id : strings(subject, "items")) items.add(e.goodsItem(find(e.list("goods"), "itemid", id)));
            list.add(m("title", str(subject, "title"), "label", subject.get("label"), "brand_data", logos, "items", items));
        }
        return e.page(list, r, "min_id");
    }

    /** Brands of a category (0 = all), ordered by "todaysale_desc" / "brand_sum_desc" or as seeded. */
    private Object brandList(Request r) {
        List<JsonObject> brands = new ArrayList<>();
        for (JsonObject b : e.list("brands")) {
            if (all(r.param("category_id")) || str(b, "category_id").equals(r.param("category_id"))) brands.add(b);
        }
        String order = r.param("order");
        int cut = order.lastIndexOf('_');
        if (cut > 0) {
            String key = order.substring(0, cut);
            Comparator<JsonObject> c = Comparator.comparingDouble(b -> num(b, key));
            brands.sort("asc".equals(order.substring(cut + 1)) ? c : c.reversed());
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject b : brands) list.add(brandItem(b));
        return e.page(list, r, "min_id");
    }

    /** A session has started when its hour has come today. */
    private boolean started(JsonObject session) {
        return LocalDateTime.now().getHour() >= session.get("session").getAsInt();
    }
}
