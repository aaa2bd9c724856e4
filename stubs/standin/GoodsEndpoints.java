// Part of the stand-in for the app's own server (see StandInServer): the home page, goods lists, search,
// ranks, brands, quick-buy sessions, the product page, buy links and sharing.
package standin;

import com.google.gson.*;
import standin.StandInServer.*;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

import static standin.Endpoints.*;

final class GoodsEndpoints {

    private final Endpoints e;

    private GoodsEndpoints(Endpoints e) {
        this.e = e;
    }

    static void register(Endpoints e) {
        GoodsEndpoints g = new GoodsEndpoints(e);
        JsonObject home = e.data.getAsJsonObject("home");
        e.route("home/staticData", r -> m("top_nav", home.get("top_nav"), "bottom_tab", home.get("bottom_tab"),
                "block_content", home.get("static_blocks"), "block_layout", home.get("block_layout")));
        e.route("home/dynamicData", r -> m("top_nav", List.of(), "bottom_tab", List.of(), "block_content", g.dynamicBlocks(),
                "block_layout", home.get("block_layout")));
        e.route("home/list", r -> g.goodsPage(r, "min_id"));
        e.route("home/queryBlock", g::queryBlock);
        Map<String, Object> filters = m("quickly_filter", e.data.get("filter_option"));
        for (String path : new String[]{"home/filterOption", "rank/filterOption", "search/filterOption"}) e.route(path, r -> filters);
        e.route("home/checkFilterOption", r -> {
            if (!all(r.param("cid")) && find(e.list("categories"), "value", r.param("cid")) == null) throw new ApiError(404, "分类不存在");
            return filters;
        });
        e.route("main/homeGuide", r -> m("keyword", str(e.list("hot_keywords").get(0), "title"), "tips", "粘贴宝贝标题或淘宝链接，搜索优惠券"));
        e.route("main/guessYouLike", r -> {
            List<JsonObject> list = e.filter(e.liveGoods(), r);
            if (list.isEmpty()) list = e.liveGoods();
            Endpoints.sort(list, "sales", "desc");
            return m("list", e.goodsItems(list.subList(0, Math.min(e.pageSize, list.size()))));
        });
        // categories: the greeting ones for type materialGreeting, the hot words (one per row of the hot search rank,
        // in its order) for type hotSearch, the goods ones otherwise
        for (String path : new String[]{"common/category", "rank/category", "material/category", "moment/category"}) {
            e.route(path, r -> {
                if (!"hotSearch".equals(r.param("type"))) return m("list", e.data.get("materialGreeting".equals(r.param("type")) ? "greeting_categories" : "categories"));
                List<Object> list = new ArrayList<>();
                for (Object row : g.hotRankList(r)) {
                    Object word = ((Map<?, ?>) row).get("keyword");
                    list.add(m("id", String.valueOf(list.size()), "title", word, "value", word));
                }
                return m("list", list);
            });
        }
        // search
        e.route("search/hotKeyword", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject k : e.list("hot_keywords")) if (str(k, "title").contains(r.param("keyword").trim())) list.add(k);
            return m("list", list);
        });
        e.route("search/hotSearchList", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject k : e.list("hot_keywords")) {
                List<JsonObject> hits = g.matching(str(k, "title"), "");
                list.add(m("keyword", str(k, "title"), "itempic", hits.isEmpty() ? "" : str(hits.get(0), "itempic"),
                        "icon", list.size() < 3 ? "/img/hot.png" : ""));
            }
            return m("list", list);
        });
        e.route("search/items", r -> {
            require(r);
            return g.goodsPage(r, "minId");
        });
        e.route("rank/rankList", g::rankList);
        e.route("rank/hotRankList", r -> m("list", g.hotRankList(r)));
        // the product page
        e.route("prod/detail", r -> {
            JsonObject item = e.goodsItem(e.goods(r.param("itemid")));
            JsonObject user = e.userOrNull(r);
            item.addProperty("item_photo", String.join(",", strings(item, "itempics")));
            item.addProperty("is_collect", user != null && has(user, "favorites", str(item, "itemid")) ? 1 : 0);
            return item;
        });
        e.route("prod/collect", r -> {
            JsonObject user = e.user(r), item = e.goods(r.param("itemid"));
            if (has(user, "favorites", str(item, "itemid"))) throw new ApiError(400, "已收藏过该商品");
            array(user, "favorites").add(item.get("itemid"));
            return new Answer("收藏成功", m());
        });
        e.route("prod/cancelCollect", r -> {
            if (!array(e.user(r), "favorites").remove(new JsonPrimitive(r.param("itemid")))) throw new ApiError(400, "该商品不在收藏中");
            return new Answer("已取消收藏", m());
        });
        e.route("prod/guessLike", r -> {
            JsonObject item = e.goods(r.param("itemid"));
            List<JsonObject> list = e.liveGoods();
            list.remove(item);
            list.sort(Comparator.comparing(o -> str(o, "cid").equals(str(item, "cid")) ? 0 : 1));
            return m("list", e.goodsItems(list.subList(0, Math.min(e.pageSize, list.size()))), "minId", 2);
        });
        e.route("prod/cat3Hot", r -> {
            List<JsonObject> list = e.filter(e.liveGoods(), r);
            Endpoints.sort(list, "todaysale", "desc");
            return e.page(e.goodsItems(list), r, "minId");
        });
        e.route("prod/couponBuy", r -> m("couponUrl", Endpoints.buyUrl(e.goods(r.param("itemid")), e.authorisedUser(r))));
        for (String path : new String[]{"main/kzBuyLink", "moment/kzBuyLink", "share/kzBuyLink", "share/buyLink"}) {
            e.route(path, r -> m("buyUrl", Endpoints.buyUrl(e.goods(r.param("itemid")), e.authorisedUser(r))));
        }
        // sharing
        for (String path : new String[]{"prod/shareItems", "share/shareItem", "share/shareItems"}) e.route(path, g::shareItem);
        e.route("share/taoCode", g::taoCode);
        e.route("moment/taoCode", g::taoCode);
        e.route("common/mallCode", r -> {
            JsonObject user = e.authorisedUser(r);
            AccountEndpoints.tbAuthor(user, r.param("author_id"));
            String pid = Endpoints.require(r, "pid", "请选择推广位");
            return m("taoCode", Endpoints.taoCode("mall" + pid + r.param("sid"), user), "url", "/page/mall?pid=" + pid);
        });
        // brands and quick buy
        e.route("brand/categoryList", r -> m("category", e.data.get("brand_categories")));
        e.route("brand/subjectItems", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : e.list("subjects")) list.add(g.withGoods(s, "items"));
            return e.page(list, r, "min_id");
        });
        e.route("brand/brandList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : g.brands("")) if (all(r.param("category_id")) || str(b, "category_id").equals(r.param("category_id"))) list.add(b);
            Endpoints.sort(list, r.param("order"));
            return e.page(list, r, "min_id");
        });
        e.route("brand/recommendList", r -> g.brands("todaysale_desc").get(0));
        e.route("brand/brandItems", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : g.brands("")) list.addAll(e.goodsItems(b, "itemids"));
            return m("list", list);
        });
        e.route("brand/brandRank", r -> m("list", g.brands("todaysale_desc")));
        e.route("brand/haodanNotice", r -> {
            List<JsonObject> list = e.liveGoods();
            Endpoints.sort(list, "new", "desc");
            Endpoints.sort(list, r.param("order"));
            return e.page(e.goodsItems(list), r, "min_id");
        });
        e.route("brand/session", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : e.list("sessions")) {
                JsonObject o = s.deepCopy();
                o.addProperty("status", started(s) ? "已开抢" : "即将开抢");
                list.add(o);
            }
            return m("list", list);
        });
        e.route("brand/itemList", r -> {
            JsonObject session = find(e.list("sessions"), "session", r.param("session"));
            if (session == null) throw new ApiError(404, "场次不存在");
            List<JsonObject> list = e.goodsItems(session, "itemids");
            for (JsonObject o : list) o.addProperty("item_status", started(session) ? 1 : 0);
            return e.page(list, r, "min_id");
        });
    }

    private static void require(Request r) throws ApiError {
        Endpoints.require(r, "keyword", "请输入搜索关键词");
    }

    private Map<String, Object> goodsPage(Request r, String minKey) {
        List<JsonObject> list = e.filter(e.liveGoods(), r);
        Endpoints.sort(list, r.param("sort_name"), r.param("sort_order"));
        return e.page(e.goodsItems(list), r, minKey);
    }

    private List<JsonObject> matching(String keyword, String cid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : e.liveGoods()) if (str(g, "itemtitle").contains(keyword) && (all(cid) || str(g, "cid").equals(cid))) list.add(g);
        return list;
    }

    /** A session has started when its hour has come today. */
    private static boolean started(JsonObject session) {
        return LocalDateTime.now().getHour() >= session.get("session").getAsInt();
    }

    private JsonObject withGoods(JsonObject o, String key) {
        JsonObject copy = o.deepCopy();
        copy.add(key, StandInServer.GSON.toJsonTree(e.goodsItems(o, "itemids")));
        return copy;
    }

    /** The brands (BrandSortItem, BrandRecommendList) with their goods, sorted as "todaysale_desc" or as seeded. */
    private List<JsonObject> brands(String order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : e.list("brands")) {
            JsonObject o = withGoods(b, "items");
            o.addProperty("online_items", String.valueOf(o.getAsJsonArray("items").size()));
            list.add(o);
        }
        Endpoints.sort(list, order);
        return list;
    }

    // ---- home blocks made from the goods (style codes of HomeMultiAdapter): today's picks A13005,
    // quick buy A13008, a brand A13009, upcoming goods A13010, the recommend list A13011

    private List<Object> dynamicBlocks() {
        List<JsonObject> goods = e.liveGoods();
        List<Object> blocks = new ArrayList<>();
        List<String> heads = new ArrayList<>();
        for (JsonObject t : e.list("teams")) heads.add(str(t, "head_img"));
        for (JsonObject f : e.list("fans")) heads.add(str(f, "head_img"));
        Endpoints.sort(goods, "todaysale", "desc");
        blocks.add(m("key", "today", "style_code", "A13005", "title", "今日推荐", "data", m("promotion", heads,
                "join_number", String.valueOf(heads.size() * 37), "list", e.goodsItems(goods.subList(0, Math.min(6, goods.size()))))));
        JsonObject current = e.list("sessions").get(0);
        for (JsonObject s : e.list("sessions")) if (started(s)) current = s;
        blocks.add(m("key", "quick_buy", "style_code", "A13008", "title", "整点抢", "data", m("tags", e.data.get("sessions"),
                "list", e.goodsItems(current, "itemids"),
                "endtime", String.valueOf((60 - LocalDateTime.now().getMinute()) * 60_000L))));
        JsonObject brand = brands("todaysale_desc").get(0);
        blocks.add(m("key", "brand", "style_code", "A13009", "title", "品牌特卖", "data", m("activity", m("brand_logo", str(brand, "brand_logo"),
                "backimage", str(brand, "backimage"), "fq_brand_name", str(brand, "fq_brand_name"), "title", str(brand, "brand_plain"),
                "label", brand.get("label")), "activity_items", e.goodsItems(brand, "itemids"))));
        Endpoints.sort(goods, "new", "desc");
        List<JsonObject> notice = e.goodsItems(goods.subList(0, Math.min(e.pageSize, goods.size())));
        // each upcoming goods item says when it goes on sale
        for (int i = 0; i < notice.size(); i++) {
            notice.get(i).addProperty("tips", LocalDateTime.parse(str(goods.get(i), "start_time"), TIME).format(DateTimeFormatter.ofPattern("MM月dd日 HH点开抢")));
        }
        blocks.add(m("key", "notice", "style_code", "A13010", "title", "好单预告", "data", m("list", notice)));
        List<JsonObject> recommend = e.liveGoods();
        blocks.add(m("key", "recommend", "style_code", "A13011", "title", "为你推荐",
                "data", m("list", e.goodsItems(recommend.subList(0, Math.min(e.pageSize, recommend.size()))), "min_id", 2)));
        return blocks;
    }

    /** One block's items, paged ("recommend" is all the goods). */
    private Object queryBlock(Request r) throws ApiError {
        if ("recommend".equals(r.param("key"))) return e.page(e.goodsItems(e.liveGoods()), r, "min_id");
        for (Object b : dynamicBlocks()) {
            Map<?, ?> block = (Map<?, ?>) b, data = (Map<?, ?>) block.get("data");
            Object list = data.containsKey("list") ? data.get("list") : data.get("activity_items");
            if (r.param("key").equals(block.get("key"))) return e.page((List<?>) list, r, "min_id");
        }
        throw new ApiError(404, "模块不存在");
    }

    // ---- ranks: 1 实时爆单 (2 hours' sales), 2 今日爆单, 3 实时佣金, 5 昨日爆单 (all sales), 6 出单指数

    private Object rankList(Request r) {
        List<JsonObject> list = e.filter(e.liveGoods(), r);
        int type = r.intParam("rank_type", 1);
        if (type == 6) {
            list.sort(Comparator.comparingDouble((JsonObject o) -> num(o, "todaysale") * num(o, "tkrates")).reversed());
        } else {
            Endpoints.sort(list, type == 1 ? "itemsale2" : type == 3 ? "commission" : type == 5 ? "sales" : "todaysale", "desc");
        }
        List<JsonObject> items = e.goodsItems(list);
        for (int i = 0; i < items.size(); i++) items.get(i).addProperty("ranking", String.valueOf(i + 1));
        return e.page(items, r, "minId");
    }

    /** The hot search rank, all in one page (the app turns paging off there): each hot keyword with its goods (in the category) and their brands. */
    private List<Object> hotRankList(Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject k : e.list("hot_keywords")) {
            List<JsonObject> hits = matching(str(k, "title"), r.param("category"));
            if (hits.isEmpty()) continue;
            List<Object> brands = new ArrayList<>();
            for (JsonObject b : e.list("brands")) {
                for (JsonObject h : hits) if (has(b, "itemids", str(h, "itemid"))) brands.add(m("brand_logo", str(b, "brand_logo")));
            }
            list.add(m("keyword", str(k, "title"), "top", String.valueOf(list.size() + 1), "quantity", str(k, "number"),
                    "brands", brands, "list", e.goodsItems(hits)));
        }
        return list;
    }

    private Object shareItem(Request r) throws ApiError {
        JsonObject user = e.authorisedUser(r), g = e.goods(r.param("itemid"));
        String code = Endpoints.taoCode(str(g, "itemid"), user), url = Endpoints.buyUrl(g, user);
        return m("itemid", str(g, "itemid"), "itempic", str(g, "itempic"), "tCode", shareText(user, "tkl", g, code, url),
                "tkUrl", shareText(user, "url", g, code, url), "qrCodeUrl", url, "buyUrl", url,
                "originalText", shareText(user, "text", g, code, url), "itempics", g.get("itempics"));
    }

    /** A share text (tkl, url or text) from the user's template, the seed's default where none is saved, its placeholders filled. */
    private String shareText(JsonObject user, String key, JsonObject g, String code, String url) {
        String text = str(user.getAsJsonObject("template"), key);
        if (text.isEmpty()) text = str(e.data.getAsJsonObject("share_template"), key);
        return text.replace("{title}", str(g, "itemtitle")).replace("{price}", str(g, "itemprice")).replace("{endprice}", str(g, "itemendprice"))
                .replace("{coupon}", str(g, "couponmoney")).replace("{taoCode}", code).replace("{url}", e.server.url() + url.substring(1));
    }

    /** The comment sent, converted: its {taoCode}, links and tao codes become the user's code; the bare code without a comment. */
    private Object taoCode(Request r) throws ApiError {
        String code = Endpoints.taoCode(str(e.goods(r.param("itemid")), "itemid"), e.authorisedUser(r)), content = r.param("content");
        return m("taoCode", content.trim().isEmpty() ? code : content.replace("{taoCode}", code).replaceAll("https?://\\S+|￥[0-9A-Za-z]+￥", code));
    }
}
