// Part of the stand-in for the app's own server (see StandInServer): the material library (moments,
// community posts, greetings, news flashes), teams, fans, ranks of team leaders and the tools menu.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import standin.StandInServer.Answer;
import standin.StandInServer.ApiError;
import standin.StandInServer.Request;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.Endpoints.all;
import static standin.Endpoints.array;
import static standin.Endpoints.contains;
import static standin.Endpoints.find;
import static standin.Endpoints.m;
import static standin.Endpoints.num;
import static standin.Endpoints.str;
import static standin.Endpoints.strings;

final class MaterialEndpoints {

    private final Endpoints e;

    private MaterialEndpoints(Endpoints e) {
        this.e = e;
    }

    static void register(Endpoints e) {
        MaterialEndpoints a = new MaterialEndpoints(e);
        StandInServer s = e.server;
        s.route("moment/list", r -> e.page(a.moments(r), r, "minId"));
        s.route("share/momentList", r -> e.page(a.moments(r), r, "minId"));
        s.route("moment/autoSend", r -> {
            List<Map<String, Object>> list = a.moments(r);
            list.sort(Comparator.comparing((Map<String, Object> o) -> (String) ((Map<?, ?>) o.get("moments")).get("datetime")).reversed());
            return m("list", list.subList(0, Math.min(1, list.size())), "minId", 2);
        });
        s.route("moment/teamList", a::teamsOfItem);
        s.route("share/teamList", a::teamsOfItem);
        s.route("material/communityList", a::communities);
        s.route("material/greetingList", a::greetings);
        s.route("material/searchCount", a::searchCount);
        s.route("material/shareUrl", r -> {
            JsonObject user = e.authorisedUser(r);
            return m("kzUrl", e.buyUrl(str(e.goods(r.param("itemid")), "itemid"), user) + "&adzone=" + r.param("adzone_id"));
        });
        s.route("flash/list", a::flashList);
        s.route("flash/agree", a::flashAgree);
        s.route("tools/menu", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject t : e.list("tools")) list.add(m("image", e.abs(str(t, "image")), "funBean", t.get("funBean")));
            return m("list", list);
        });
        // teams
        s.route("team/detailList", a::teamDetail);
        s.route("team/businessList", r -> e.page(a.businessTeams(r, ""), r, "min_id"));
        s.route("team/searchList", r -> e.page(a.businessTeams(r, require(r)), r, "min_id"));
        s.route("team/promoteList", a::promoteList);
        s.route("team/rankData", a::rankData);
        s.route("team/fansList", a::fans);
        s.route("team/currentRank", a::currentRank);
        s.route("team/monthData", a::monthData);
        s.route("team/focusChange", r -> "2".equals(r.param("type")) ? a.unfollow(r) : a.follow(r));
        s.route("team/focus", a::follow);
        s.route("team/cancelFocus", a::unfollow);
    }

    private static String require(Request r) throws ApiError {
        return Endpoints.require(r, "name", "请输入团队名称");
    }

    // ---- moments: filtered by cid, seller_id, keyword, itemid and material_id ("" or "0" = any)

    private List<Map<String, Object>> moments(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        String keyword = r.param("keyword").trim();
        for (JsonObject mo : e.list("moments")) {
            JsonObject g = find(e.list("goods"), "itemid", str(mo, "itemid"));
            if (!all(r.param("cid")) && !str(mo, "cid").equals(r.param("cid"))) continue;
            if (!all(r.param("seller_id")) && !str(mo, "seller_id").equals(r.param("seller_id"))) continue;
            if (!r.param("itemid").isEmpty() && !str(mo, "itemid").equals(r.param("itemid"))) continue;
            if (!all(r.param("material_id")) && !str(mo, "id").equals(r.param("material_id"))) continue;
            if (!keyword.isEmpty() && !str(mo, "copy_writer").contains(keyword) && !str(g, "itemtitle").contains(keyword)) continue;
            JsonObject team = find(e.list("teams"), "seller_id", str(mo, "seller_id"));
            Map<String, Object> item = e.goodsItem(g);
            item.put("materialId", str(mo, "id"));
            item.put("sellerId", str(mo, "seller_id"));
            item.put("headImg", e.abs(str(team, "head_img")));
            item.put("stageName", str(team, "stage_name"));
            List<String> images = e.absAll(strings(mo, "images"));
            String video = e.abs(str(mo, "video_url"));
            item.put("moments", m("images", images, "images_600", images, "comments", mo.get("comments"),
                    "video_url", video, "video_image", video.isEmpty() ? "" : images.get(0),
                    "copy_writer", str(mo, "copy_writer"), "datetime", str(mo, "datetime"),
                    "is_today", str(mo, "datetime").equals(e.list("moments").get(0).get("datetime").getAsString()) ? 1 : 0));
            list.add(item);
        }
        return list;
    }

    private Object teamsOfItem(Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject t : e.list("teams")) {
            boolean has = r.param("itemid").isEmpty();
            for (JsonObject mo : e.list("moments")) {
                if (str(mo, "seller_id").equals(str(t, "seller_id")) && str(mo, "itemid").equals(r.param("itemid"))) has = true;
            }
            if (has) list.add(m("seller_id", str(t, "seller_id"), "seller_name", str(t, "stage_name"),
                    "head_img", e.abs(str(t, "head_img")), "selected", false));
        }
        return m("list", list);
    }

    private Object communities(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        String keyword = r.param("keyword").trim();
        for (JsonObject c : e.list("communities")) {
            if (!all(r.param("category")) && !str(c, "category").equals(r.param("category"))) continue;
            if (!keyword.isEmpty() && !str(c, "text").contains(keyword)) continue;
            Map<String, Object> item = e.goodsItem(find(e.list("goods"), "itemid", str(c, "itemid")));
            List<String> images = e.absAll(strings(c, "images"));
            item.put("materialId", str(c, "id"));
            item.put("goodsMaterial", m("images", images, "images_600", images, "text", str(c, "text"),
                    "text_count", String.valueOf(str(c, "text").length()), "image_count", String.valueOf(images.size()),
                    "video_count", "0"));
            list.add(item);
        }
        return e.page(list, r, "minId");
    }

    private Object greetings(Request r) {
        List<Object> list = new ArrayList<>();
        String keyword = r.param("keyword").trim();
        for (JsonObject g : e.list("greetings")) {
            if (!all(r.param("category")) && !str(g, "category").equals(r.param("category"))) continue;
            if (!keyword.isEmpty() && !str(g, "content").contains(keyword)) continue;
            list.add(m("imgsrc", e.abs(str(g, "imgsrc")), "content", str(g, "content"), "category", str(g, "category"),
                    "mWidth", g.get("mWidth").getAsInt(), "mHeight", g.get("mHeight").getAsInt()));
        }
        return e.page(list, r, "minId");
    }

    private Object searchCount(Request r) throws ApiError {
        String keyword = Endpoints.require(r, "keyword", "请输入搜索关键词");
        int communities = 0, greetings = 0, news = 0;
        for (JsonObject c : e.list("communities")) if (str(c, "text").contains(keyword)) communities++;
        for (JsonObject g : e.list("greetings")) if (str(g, "content").contains(keyword)) greetings++;
        for (JsonObject f : e.list("flash")) if (str(f, "news_title").contains(keyword) || str(f, "news_contents").contains(keyword)) news++;
        return m("moments_count", String.valueOf(moments(r).size()), "communities_count", String.valueOf(communities),
                "salutation_count", String.valueOf(greetings), "news_count", String.valueOf(news));
    }

    // ---- news flashes: paged, then grouped by day; one vote per user (type 1 agree, 2 disagree)

    private Object flashList(Request r) {
        List<JsonObject> list = new ArrayList<>();
        String keyword = r.param("keyword").trim();
        for (JsonObject f : e.list("flash")) {
            if (keyword.isEmpty() || str(f, "news_title").contains(keyword) || str(f, "news_contents").contains(keyword)) list.add(f);
        }
        Map<String, Object> page = e.page(list, r, "min_id");
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        for (Object o : (List<?>) page.get("list")) {
            JsonObject f = (JsonObject) o;
            byDay.computeIfAbsent(str(f, "date"), k -> new ArrayList<>()).add(m("id", str(f, "id"),
                    "news_title", str(f, "news_title"), "news_contents", str(f, "news_contents"),
                    "show_time", str(f, "show_time"), "like", str(f, "like"), "hate", str(f, "hate"),
                    "shareAppUrl", e.abs("page/flash?id=" + str(f, "id")), "type", f.get("type").getAsInt(),
                    "news_type", f.get("news_type").getAsInt()));
        }
        List<Object> groups = new ArrayList<>();
        byDay.values().forEach(items -> groups.add(m("group_list", items)));
        return m("list", groups, "min_id", page.get("min_id"));
    }

    private Object flashAgree(Request r) throws ApiError {
        JsonObject user = e.user(r);
        JsonObject f = find(e.list("flash"), "id", r.param("id"));
        if (f == null) throw new ApiError(404, "快讯不存在");
        int type = r.intParam("type", 0);
        if (type != 1 && type != 2) throw new ApiError(400, "操作类型有误");
        if (!user.has("flash_votes")) user.add("flash_votes", new JsonObject());
        JsonObject votes = user.getAsJsonObject("flash_votes");
        int old = votes.has(str(f, "id")) ? votes.get(str(f, "id")).getAsInt() : 0;
        if (old != 0) count(f, old == 1 ? "like" : "hate", -1);
        int now = old == type ? 0 : type;
        if (now != 0) count(f, now == 1 ? "like" : "hate", 1);
        votes.addProperty(str(f, "id"), now);
        return new Answer(now == 0 ? "已取消" : "操作成功", m("like", str(f, "like"), "hate", str(f, "hate"), "new_type", String.valueOf(now)));
    }

    private static void count(JsonObject f, String key, int delta) {
        f.addProperty(key, String.valueOf((int) num(f, key) + delta));
    }

    // ---- teams

    private JsonObject team(String sellerId) throws ApiError {
        JsonObject t = find(e.list("teams"), "seller_id", sellerId);
        if (t == null) throw new ApiError(404, "团队不存在");
        return t;
    }

    private boolean follows(Request r, String sellerId) {
        JsonObject user = e.userOrNull(r);
        return user != null && contains(array(user, "follows"), sellerId);
    }

    /** A team's goods: filter 0 all, 1 天猫, 2 淘宝; sort_order 0 newest, 1 sales, 2 price low first, 3 commission. */
    private Object teamDetail(Request r) throws ApiError {
        JsonObject t = team(r.param("seller_id"));
        List<JsonObject> goods = new ArrayList<>();
        int filter = r.intParam("filter", 0);
        for (JsonObject g : e.liveGoods()) {
            if (!str(g, "seller_id").equals(str(t, "seller_id"))) continue;
            if (filter == 1 && !str(g, "shoptype").equals("B") || filter == 2 && !str(g, "shoptype").equals("C")) continue;
            goods.add(g);
        }
        switch (r.intParam("sort_order", 0)) {
            case 1: Endpoints.sort(goods, "sales", "desc"); break;
            case 2: Endpoints.sort(goods, "price", "asc"); break;
            case 3: Endpoints.sort(goods, "commission", "desc"); break;
            default: Endpoints.sort(goods, "new", "desc");
        }
        List<Object> filters = new ArrayList<>();
        String[] titles = {"全部", "天猫", "淘宝"};
        for (int i = 0; i < titles.length; i++) filters.add(m("title", titles[i], "value", i, "isSelected", i == filter));
        double todaysale = 0, coupons = 0;
        for (JsonObject g : goods) {
            todaysale += num(g, "todaysale");
            coupons += num(g, "todaysale") * num(g, "couponmoney");
        }
        Map<String, Object> answer = e.page(e.goodsItems(goods), r, "minId");
        answer.put("subscribeStatus", follows(r, str(t, "seller_id")) ? 1 : 0);
        answer.put("dictItemFilter", filters);
        answer.put("seller", m("contact", List.of(), "certTag", t.get("cert_tag"), "businessScope", t.get("business_scope"),
                "headImg", e.abs(str(t, "head_img")), "stageName", str(t, "stage_name"), "level", str(t, "level"),
                "intro", str(t, "intro"), "accessDay", str(t, "access_day"), "itemsum", String.valueOf(goods.size()),
                "todaysale", String.valueOf((int) todaysale), "todaysaleSum", str(t, "amount"),
                "todaycouponSum", Endpoints.money(coupons),
                "city", m("province", str(t, "province"), "city", str(t, "city"))));
        return answer;
    }

    private List<Object> businessTeams(Request r, String name) {
        List<Object> list = new ArrayList<>();
        for (JsonObject t : e.list("teams")) {
            if (!str(t, "stage_name").contains(name)) continue;
            int items = 0, moments = 0;
            for (JsonObject g : e.liveGoods()) if (str(g, "seller_id").equals(str(t, "seller_id"))) items++;
            for (JsonObject mo : e.list("moments")) if (str(mo, "seller_id").equals(str(t, "seller_id"))) moments++;
            list.add(m("team_seller_id", str(t, "seller_id"), "head_img", e.abs(str(t, "head_img")),
                    "stage_name", str(t, "stage_name"), "level", str(t, "level"), "intro", str(t, "intro"),
                    "access_day", str(t, "access_day"), "online_item_count", String.valueOf(items),
                    "today_sales_volume", str(t, "sale"), "today_sales_amount", str(t, "amount"),
                    "material_count", String.valueOf(moments), "subscribe_status", follows(r, str(t, "seller_id")) ? 1 : 0,
                    "business_scope", t.get("business_scope"), "city", m("city", str(t, "city"))));
        }
        return list;
    }

    /** The teams the user follows. */
    private Object promoteList(Request r) throws ApiError {
        JsonObject user = e.user(r);
        List<Object> list = new ArrayList<>();
        for (JsonObject t : e.list("teams")) {
            if (contains(array(user, "follows"), str(t, "seller_id"))) {
                list.add(m("seller_id", str(t, "seller_id"), "sellerHeadPortrait", e.abs(str(t, "head_img")),
                        "seller_name", str(t, "stage_name"), "fansCount", str(t, "fans")));
            }
        }
        return e.page(list, r, "min_id");
    }

    private Object follow(Request r) throws ApiError {
        JsonObject user = e.user(r);
        String id = str(team(r.param("seller_id")), "seller_id");
        if (contains(array(user, "follows"), id)) throw new ApiError(400, "已关注该团队");
        array(user, "follows").add(id);
        return new Answer("关注成功", m());
    }

    private Object unfollow(Request r) throws ApiError {
        JsonObject user = e.user(r);
        if (!array(user, "follows").remove(new JsonPrimitive(r.param("seller_id")))) throw new ApiError(400, "未关注该团队");
        return new Answer("已取消关注", m());
    }

    /** Team ranks: index 0 by sales, 1 by goods online, 2 by amount; time_type scales today (1) to the week (2) or month (3). */
    private Object rankData(Request r) {
        int scale = r.intParam("time_type", 1) == 3 ? 30 : r.intParam("time_type", 1) == 2 ? 7 : 1;
        String key = r.intParam("index", 0) == 1 ? "online_count" : r.intParam("index", 0) == 2 ? "itemendprice_total" : "sale";
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : businessTeams(r, "")) {
            Map<?, ?> t = (Map<?, ?>) o;
            list.add(m("type", String.valueOf(r.intParam("index", 0)), "time_type", String.valueOf(r.intParam("time_type", 1)),
                    "seller_id", t.get("team_seller_id"), "head_img", t.get("head_img"), "stage_name", t.get("stage_name"),
                    "sale", String.valueOf((long) Endpoints.parse((String) t.get("today_sales_volume"), 0) * scale),
                    "online_count", t.get("online_item_count"),
                    "itemendprice_total", Endpoints.money(Endpoints.parse((String) t.get("today_sales_amount"), 0) * scale)));
        }
        list.sort(Comparator.comparingDouble((Map<String, Object> t) -> Endpoints.parse((String) t.get(key), 0)).reversed());
        for (int i = 0; i < list.size(); i++) list.get(i).put("rank_count", String.valueOf(i + 1));
        Map<String, Object> page = e.page(list, r, "min_id");
        page.put("last_update_time", Endpoints.now());
        return page;
    }

    private Object fans(Request r) throws ApiError {
        JsonObject user = e.user(r);
        List<Object> list = new ArrayList<>();
        for (JsonObject f : e.list("fans")) {
            list.add(m("seller_id", str(f, "seller_id"), "head_img", e.abs(str(f, "head_img")), "stage_name", str(f, "stage_name"),
                    "fans_number", str(f, "fans_number"), "online_item_number", str(f, "online_item_number"),
                    "mutual", contains(array(user, "follows"), str(f, "seller_id")) ? 1 : 0,
                    "is_investment", f.get("is_investment").getAsInt()));
        }
        return e.page(list, r, "min_id");
    }

    /** The user's place among the teams by the sales of the tao-cash they made. */
    private Object currentRank(Request r) throws ApiError {
        JsonObject user = e.user(r);
        long sale = 0;
        for (JsonObject c : Endpoints.objects(array(user, "taocash"))) sale += (long) num(c, "tb_use_num");
        int rank = 1;
        for (JsonObject t : e.list("teams")) if (num(t, "sale") > sale) rank++;
        return m("type", r.param("type"), "rank", String.valueOf(rank), "sale", String.valueOf(sale));
    }

    /** The user's tao-cash of each month: count and amount. */
    private Object monthData(Request r) throws ApiError {
        JsonObject user = e.user(r);
        Map<String, double[]> months = new LinkedHashMap<>();
        JsonArray cash = array(user, "taocash");
        for (JsonObject c : Endpoints.objects(cash)) {
            double[] v = months.computeIfAbsent(str(c, "create_time").substring(0, 7), k -> new double[2]);
            v[0]++;
            v[1] += num(c, "price") * num(c, "num");
        }
        List<Object> list = new ArrayList<>();
        months.forEach((month, v) -> list.add(m("month", month, "count", String.valueOf((int) v[0]), "amount", Endpoints.money(v[1]))));
        return m("list", list);
    }
}
