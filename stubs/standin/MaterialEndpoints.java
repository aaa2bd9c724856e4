// Part of the stand-in for the app's own server (see StandInServer): the material library (moments,
// community posts, greetings, news flashes), teams, fans, ranks of teams and the tools menu.
package standin;

import com.google.gson.*;
import standin.StandInServer.*;

import java.util.*;

import static standin.Endpoints.*;

final class MaterialEndpoints {

    private final Endpoints e;

    private MaterialEndpoints(Endpoints e) {
        this.e = e;
    }

    static void register(Endpoints e) {
        MaterialEndpoints a = new MaterialEndpoints(e);
        e.route("moment/list", r -> e.page(a.moments(r), r, "minId"));
        e.route("share/momentList", r -> e.page(a.moments(r), r, "minId"));
        e.route("moment/autoSend", r -> {
            List<JsonObject> list = a.moments(r);
            list.sort(Comparator.comparing((JsonObject o) -> str(o.getAsJsonObject("moments"), "datetime")).reversed());
            return m("list", list.subList(0, Math.min(1, list.size())), "minId", 2);
        });
        e.route("moment/teamList", a::teamsOfItem);
        e.route("share/teamList", a::teamsOfItem);
        e.route("material/communityList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : e.list("communities")) {
                if (!all(r.param("category")) && !str(c, "category").equals(r.param("category"))) continue;
                if (!str(c.getAsJsonObject("goodsMaterial"), "text").contains(r.param("keyword").trim())) continue;
                list.add(a.withGoods(c));
            }
            return e.page(list, r, "minId");
        });
        e.route("material/greetingList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : e.list("greetings")) {
                if ((all(r.param("category")) || str(g, "category").equals(r.param("category"))) && str(g, "content").contains(r.param("keyword").trim())) list.add(g);
            }
            return e.page(list, r, "minId");
        });
        e.route("material/searchCount", r -> {
            String keyword = Endpoints.require(r, "keyword", "请输入搜索关键词");
            int[] n = new int[3];
            for (JsonObject c : e.list("communities")) if (str(c.getAsJsonObject("goodsMaterial"), "text").contains(keyword)) n[0]++;
            for (JsonObject g : e.list("greetings")) if (str(g, "content").contains(keyword)) n[1]++;
            for (JsonObject f : e.list("flash")) if ((str(f, "news_title") + str(f, "news_contents")).contains(keyword)) n[2]++;
            return m("moments_count", String.valueOf(a.moments(r).size()), "communities_count", String.valueOf(n[0]),
                    "salutation_count", String.valueOf(n[1]), "news_count", String.valueOf(n[2]));
        });
        e.route("material/shareUrl", r -> m("kzUrl", Endpoints.buyUrl(e.goods(r.param("itemid")), e.authorisedUser(r)) + "&adzone=" + r.param("adzone_id")));
        e.route("flash/list", a::flashList);
        e.route("flash/agree", a::flashAgree);
        e.route("tools/menu", r -> m("list", e.data.get("tools")));
        // teams
        e.route("team/detailList", a::teamDetail);
        // 我的关注: the teams the user follows; 推广团长 (promoteList): the teams recommended to follow
        e.route("team/businessList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : a.teams(r, "")) if (t.get("subscribe_status").getAsInt() == 1) list.add(t);
            return e.page(list, r, "min_id");
        });
        e.route("team/searchList", r -> e.page(a.teams(r, Endpoints.require(r, "name", "请输入团队名称")), r, "min_id"));
        e.route("team/promoteList", r -> {
            JsonObject user = e.user(r);
            List<Object> list = new ArrayList<>();
            for (JsonObject t : e.list("teams")) {
                if (!has(user, "follows", str(t, "team_seller_id"))) list.add(m("seller_id", str(t, "team_seller_id"),
                        "sellerHeadPortrait", str(t, "head_img"), "seller_name", str(t, "stage_name"), "fansCount", str(t, "fans")));
            }
            return e.page(list, r, "min_id");
        });
        e.route("team/rankData", a::rankData);
        e.route("team/fansList", r -> {
            JsonObject user = e.user(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : e.list("fans")) {
                JsonObject o = f.deepCopy();
                o.addProperty("mutual", has(user, "follows", str(f, "seller_id")) ? 1 : 0);
                list.add(o);
            }
            return e.page(list, r, "min_id");
        });
        // the user's place among the teams and their tao-cash by month, from the tao-cash records
        e.route("team/currentRank", r -> {
            long sale = 0;
            for (JsonObject c : Endpoints.objects(array(e.user(r), "taocash"))) sale += (long) num(c, "tb_use_num");
            int rank = 1;
            for (JsonObject t : e.list("teams")) if (num(t, "today_sales_volume") > sale) rank++;
            return m("type", r.param("type"), "rank", String.valueOf(rank), "sale", String.valueOf(sale));
        });
        e.route("team/monthData", r -> {
            Map<String, double[]> months = new LinkedHashMap<>();
            for (JsonObject c : Endpoints.objects(array(e.user(r), "taocash"))) {
                double[] v = months.computeIfAbsent(str(c, "create_time").substring(0, 7), k -> new double[2]);
                v[0]++;
                v[1] += num(c, "price") * num(c, "num");
            }
            List<Object> list = new ArrayList<>();
            months.forEach((month, v) -> list.add(m("month", month, "count", String.valueOf((int) v[0]), "amount", Endpoints.money(v[1]))));
            return m("list", list);
        });
        e.route("team/focusChange", r -> "2".equals(r.param("type")) ? a.unfollow(r) : a.follow(r));
        e.route("team/focus", a::follow);
        e.route("team/cancelFocus", a::unfollow);
    }

    private JsonObject withGoods(JsonObject material) {
        JsonObject item = e.goodsItem(find(e.list("goods"), "itemid", str(material, "itemid")));
        material.entrySet().forEach(en -> item.add(en.getKey(), en.getValue().deepCopy()));
        return item;
    }

    /** Moments filtered by cid, seller_id, itemid ("" or "0" = any) and keyword; the post material_id first. */
    private List<JsonObject> moments(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject mo : e.list("moments")) {
            JsonObject item = withGoods(mo);
            if (!all(r.param("cid")) && !str(mo, "cid").equals(r.param("cid"))) continue;
            if (!all(r.param("seller_id")) && !str(mo, "sellerId").equals(r.param("seller_id"))) continue;
            if (!r.param("itemid").isEmpty() && !str(mo, "itemid").equals(r.param("itemid"))) continue;
            if (!(str(mo.getAsJsonObject("moments"), "copy_writer") + str(item, "itemtitle")).contains(r.param("keyword").trim())) continue;
            JsonObject team = find(e.list("teams"), "team_seller_id", str(mo, "sellerId"));
            item.addProperty("headImg", str(team, "head_img"));
            item.addProperty("stageName", str(team, "stage_name"));
            // more posts of the same item (by other teams) open the item's sheet
            int same = 0;
            for (JsonObject o : e.list("moments")) if (str(o, "itemid").equals(str(mo, "itemid"))) same++;
            item.addProperty("show_more", same > 1 ? 1 : 0);
            list.add(item);
        }
        // the post the sheet was opened from comes first
        list.sort(Comparator.comparing((JsonObject o) -> !str(o, "materialId").equals(r.param("material_id"))));
        return list;
    }

    /** The teams (Team) with moments of the item, or all of them without an item. */
    private Object teamsOfItem(Request r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject t : e.list("teams")) {
            boolean has = r.param("itemid").isEmpty();
            for (JsonObject mo : e.list("moments")) {
                has |= str(mo, "sellerId").equals(str(t, "team_seller_id")) && str(mo, "itemid").equals(r.param("itemid"));
            }
            if (has) list.add(m("seller_id", str(t, "team_seller_id"), "seller_name", str(t, "stage_name"), "head_img", str(t, "head_img")));
        }
        return m("list", list);
    }

    // ---- news flashes: paged, then grouped by day; one vote per user (type 1 agree, 2 disagree; again = take back)

    private Object flashList(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : e.list("flash")) {
            if (!(str(f, "news_title") + str(f, "news_contents")).contains(r.param("keyword").trim())) continue;
            // the app takes show_time in Unix seconds
            JsonObject o = f.deepCopy();
            o.addProperty("show_time", String.valueOf(java.time.LocalDateTime.parse(str(f, "show_time"), java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                    .atZone(java.time.ZoneId.systemDefault()).toEpochSecond()));
            list.add(o);
        }
        Map<String, Object> page = e.page(list, r, "min_id");
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        for (Object f : (List<?>) page.get("list")) byDay.computeIfAbsent(str((JsonObject) f, "date"), k -> new ArrayList<>()).add(f);
        List<Object> groups = new ArrayList<>();
        byDay.values().forEach(items -> groups.add(m("group_list", items)));
        return m("list", groups, "min_id", page.get("min_id"));
    }

    private Object flashAgree(Request r) throws ApiError {
        JsonObject votes = e.user(r).getAsJsonObject("flash_votes"), f = find(e.list("flash"), "id", r.param("id"));
        if (f == null) throw new ApiError(404, "快讯不存在");
        int type = r.intParam("type", 0);
        if (type != 1 && type != 2) throw new ApiError(400, "操作类型有误");
        String id = str(f, "id");
        int old = votes.has(id) ? votes.get(id).getAsInt() : 0, now = old == type ? 0 : type;
        if (old != 0) count(f, old == 1 ? "like" : "hate", -1);
        if (now != 0) count(f, now == 1 ? "like" : "hate", 1);
        votes.addProperty(id, now);
        // the app reads new_type 0 as agreed, 1 as disagreed, anything else as neither
        return new Answer(now == 0 ? "已取消" : "操作成功", m("like", str(f, "like"), "hate", str(f, "hate"), "new_type", String.valueOf(now - 1)));
    }

    private static void count(JsonObject f, String key, int delta) {
        f.addProperty(key, String.valueOf((int) num(f, key) + delta));
    }

    // ---- teams

    private JsonObject team(String sellerId) throws ApiError {
        JsonObject t = find(e.list("teams"), "team_seller_id", sellerId);
        if (t == null) throw new ApiError(404, "团队不存在");
        return t;
    }

    private int followed(Request r, String sellerId) {
        JsonObject user = e.userOrNull(r);
        return user != null && has(user, "follows", sellerId) ? 1 : 0;
    }

    /** A team's goods: filter 0 all, 1 天猫, 2 淘宝; sort_order 0 newest, 1 sales, 2 price low first, 3 commission. */
    private Object teamDetail(Request r) throws ApiError {
        JsonObject t = team(r.param("seller_id"));
        int filter = r.intParam("filter", 0);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : e.liveGoods()) {
            if (str(g, "sellerId").equals(str(t, "team_seller_id")) && (filter == 0 || str(g, "shoptype").equals(filter == 1 ? "B" : "C"))) goods.add(g);
        }
        int order = r.intParam("sort_order", 0);
        Endpoints.sort(goods, order == 1 ? "sales" : order == 2 ? "price" : order == 3 ? "commission" : "new", order == 2 ? "asc" : "desc");
        List<Object> filters = new ArrayList<>();
        String[] titles = {"全部", "天猫", "淘宝"};
        for (int i = 0; i < 3; i++) filters.add(m("title", titles[i], "value", i, "isSelected", i == filter));
        double sold = 0, coupons = 0;
        for (JsonObject g : goods) {
            sold += num(g, "todaysale");
            coupons += num(g, "todaysale") * num(g, "couponmoney");
        }
        Map<String, Object> answer = e.page(e.goodsItems(goods), r, "minId");
        answer.put("subscribeStatus", followed(r, str(t, "team_seller_id")));
        answer.put("dictItemFilter", filters);
        List<Object> contacts = new ArrayList<>();
        for (JsonObject c : Endpoints.objects(array(t, "contact"))) contacts.add(m("icon", str(c, "icon"), "value", encrypt(str(c, "value"))));
        answer.put("seller", m("contact", contacts, "certTag", t.get("cert_tag"), "businessScope", t.get("business_scope"),
                "headImg", str(t, "head_img"), "stageName", str(t, "stage_name"), "level", str(t, "level"), "intro", str(t, "intro"),
                "accessDay", str(t, "access_day"), "itemsum", String.valueOf(goods.size()), "todaysale", String.valueOf((int) sold),
                "todaysaleSum", str(t, "today_sales_amount"), "todaycouponSum", Endpoints.money(coupons), "city", t.get("city")));
        return answer;
    }

    /**
     * A team's contact as the app gets it: Base64 of AES/ECB/PKCS5Padding under the key the app decrypts with
     * (ItemContactViewBinder's setting, a placeholder here; EncryptUtils makes it 16 bytes).
     */
    static String encrypt(String value) throws ApiError {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    java.util.Arrays.copyOf(CONTACT_KEY.getBytes(java.nio.charset.StandardCharsets.UTF_8), 16), "AES"));
            return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException x) {
            throw new ApiError(500, "联系方式加密失败");
        }
    }

    /** The key of the teams' contacts: the same setting as ItemContactViewBinder's. */
    static final String CONTACT_KEY = "YOUR_AES_KEY_HERE";

    /** The teams (BusinessTeam) whose name has the given text, with their counts and the user's follow. */
    private List<JsonObject> teams(Request r, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : e.list("teams")) {
            if (!str(t, "stage_name").contains(name)) continue;
            JsonObject o = t.deepCopy();
            int items = 0, moments = 0;
            for (JsonObject g : e.liveGoods()) if (str(g, "sellerId").equals(str(t, "team_seller_id"))) items++;
            for (JsonObject mo : e.list("moments")) if (str(mo, "sellerId").equals(str(t, "team_seller_id"))) moments++;
            o.addProperty("online_item_count", String.valueOf(items));
            o.addProperty("material_count", String.valueOf(moments));
            o.addProperty("subscribe_status", followed(r, str(t, "team_seller_id")));
            list.add(o);
        }
        return list;
    }

    private Object follow(Request r) throws ApiError {
        JsonObject user = e.user(r), t = team(r.param("seller_id"));
        if (has(user, "follows", str(t, "team_seller_id"))) throw new ApiError(400, "已关注该团队");
        array(user, "follows").add(t.get("team_seller_id"));
        return new Answer("关注成功", m());
    }

    private Object unfollow(Request r) throws ApiError {
        if (!array(e.user(r), "follows").remove(new JsonPrimitive(r.param("seller_id")))) throw new ApiError(400, "未关注该团队");
        return new Answer("已取消关注", m());
    }

    /** Team ranks (Rank): index 2 times on the lists, 3 sales, 4 hot goods (online_count), 5 amount; time_type 1 today, 2 this month (the seed's month figures). */
    private Object rankData(Request r) {
        int index = r.intParam("index", 3), time = r.intParam("time_type", 1);
        String period = time == 2 ? "month" : "today";
        String key = index == 4 ? "online_count" : index == 5 ? "itemendprice_total" : "sale";
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject t : teams(r, "")) {
            list.add(m("type", String.valueOf(index), "time_type", String.valueOf(time), "seller_id", str(t, "team_seller_id"),
                    "head_img", str(t, "head_img"), "stage_name", str(t, "stage_name"),
                    "sale", String.valueOf((long) num(t, period + "_sales_volume")), "online_count", str(t, "online_item_count"),
                    "itemendprice_total", Endpoints.money(num(t, period + "_sales_amount"))));
        }
        list.sort(Comparator.comparingDouble((Map<String, Object> t) -> Endpoints.parse((String) t.get(key), 0)).reversed());
        for (int i = 0; i < list.size(); i++) list.get(i).put("rank_count", String.valueOf(i + 1));
        Map<String, Object> page = e.page(list, r, "min_id");
        page.put("last_update_time", Endpoints.now());
        return page;
    }
}
