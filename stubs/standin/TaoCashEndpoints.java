// Part of the stand-in for the app's own server (see StandInServer): tao-cash (gift money) creation,
// lists, detail and batches, the profit calculator, short links, and the user's app keys.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.StandInServer.Answer;
import standin.StandInServer.ApiError;
import standin.StandInServer.Request;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.Endpoints.TIME;
import static standin.Endpoints.array;
import static standin.Endpoints.find;
import static standin.Endpoints.m;
import static standin.Endpoints.money;
import static standin.Endpoints.num;
import static standin.Endpoints.objects;
import static standin.Endpoints.parse;
import static standin.Endpoints.require;
import static standin.Endpoints.str;

final class TaoCashEndpoints {

    /** Fields of taocash/create kept on the record as sent. */
    private static final String[] FIELDS = {"app_key", "pid", "goods_id", "goods_name", "goods_itempic", "goods_tkrates",
            "goods_itemprice", "goods_itemendprice", "name", "num", "price", "count", "campaign_type",
            "receive_start_time", "receive_end_time", "use_start_time", "use_end_time", "crontab_time"};

    private final Endpoints e;
    /** short link number -> the address it stands for. */
    private final Map<String, String> shortUrls = new HashMap<>();

    private TaoCashEndpoints(Endpoints e) {
        this.e = e;
    }

    static void register(Endpoints e) {
        TaoCashEndpoints t = new TaoCashEndpoints(e);
        StandInServer s = e.server;
        s.route("taocash/goodsInfo", t::goodsInfo);
        s.route("taocash/shortUrl", r -> {
            e.user(r);
            String url = require(r, "url", "链接不能为空");
            String n = String.valueOf(t.shortUrls.size() + 1);
            t.shortUrls.put(n, url);
            return m("short_send_url", e.abs("s/" + n));
        });
        s.route("s/*", r -> {
            String url = t.shortUrls.get(r.path.substring(2));
            if (url == null) throw new ApiError(404, "链接不存在");
            return Endpoints.page("淘礼金", "<a href=\"" + url + "\">" + url + "</a>");
        });
        s.route("taocash/profitCalc", t::profitCalc);
        s.route("taocash/create", t::create);
        s.route("taocash/list", r -> t.list(r, false));
        s.route("taocash/batchList", r -> t.list(r, true));
        s.route("taocash/detail", t::detail);
        s.route("taocash/share", r -> m("copy_writer", t.copyWriter(t.record(e.user(r), "1", r.param("crontab_id")))));
        s.route("taocash/batchTask", t::batchTask);
        s.route("taocash/defaultData", t::defaultData);
        s.route("taocash/checkCommission", r -> {
            JsonObject g = e.goods(r.param("goods_id"));
            boolean lower = num(g, "tkrates") < parse(r.param("tkrates"), 0);
            return new Answer(lower ? "佣金比例已下降，请注意盈亏" : "佣金正常", m("changed", lower ? 1 : 0, "tkrates", str(g, "tkrates")));
        });
        // app keys
        s.route("taocash/appKeyList", r -> e.page(t.appKeys(e.user(r)), r, "minId"));
        s.route("taocash/popupAppKeyList", r -> e.page(t.appKeys(e.user(r)), r, "minId"));
        s.route("taocash/addAppKey", t::addAppKey);
        s.route("taocash/modifyAppKey", t::modifyAppKey);
        s.route("taocash/setDefaultAppKey", r -> {
            JsonObject user = e.user(r);
            JsonObject chosen = find(objects(array(user, "appkeys")), "id", r.param("id"));
            if (chosen == null) throw new ApiError(404, "AppKey不存在");
            for (JsonObject k : objects(array(user, "appkeys"))) k.addProperty("is_default", k == chosen ? "1" : "0");
            return new Answer("设置成功", m());
        });
        s.route("taocash/deleteAppKey", r -> {
            JsonObject user = e.user(r);
            JsonArray keys = array(user, "appkeys");
            JsonObject key = t.appKey(user, r.param("app_key"));
            keys.remove(key);
            if ("1".equals(str(key, "is_default")) && keys.size() > 0) keys.get(0).getAsJsonObject().addProperty("is_default", "1");
            return new Answer("删除成功", m());
        });
    }

    /** Finds the goods of a link: an item id in it (id=600000001) or a title the text contains. */
    private Object goodsInfo(Request r) throws ApiError {
        String link = require(r, "link", "请输入商品链接");
        Matcher id = Pattern.compile("\\d{9,}").matcher(link);
        JsonObject g = null;
        while (g == null && id.find()) g = find(e.liveGoods(), "itemid", id.group());
        for (JsonObject o : e.liveGoods()) if (g == null && (link.contains(str(o, "itemtitle")) || link.contains(str(o, "itemshorttitle")))) g = o;
        if (g == null) throw new ApiError(404, "未识别到商品，请检查链接");
        return e.goodsItem(g);
    }

    /** Plans: 1 break even (gift = commission), 2 half the commission, 3 one and a half (a loss for more buyers). */
    private Object profitCalc(Request r) throws ApiError {
        double price = parse(require(r, "price", "请先选择商品"), -1), rate = parse(r.param("tkrates"), -1);
        if (price <= 0 || rate < 0) throw new ApiError(400, "商品价格或佣金比例有误");
        double factor = "2".equals(r.param("cash_type")) ? 0.5 : "3".equals(r.param("cash_type")) ? 1.5 : 1;
        double cash = Math.max(1, Math.round(price * rate / 100 * factor * 100) / 100.0);
        double actual = Math.max(0, price - cash);
        return m("profit", money(actual * rate / 100 - cash), "actual_amount", money(actual), "cash_amount", money(cash));
    }

    // ---- records: a plain or timed one has a crontab_id, a batch one a batch_id

    private Object create(Request r) throws ApiError {
        JsonObject user = e.authorisedUser(r);
        JsonObject key = appKey(user, r.param("app_key"));
        e.goods(r.param("goods_id"));
        require(r, "pid", "请选择推广位");
        require(r, "name", "请填写淘礼金名称");
        int num = r.intParam("num", 0);
        if (num < 1) throw new ApiError(400, "红包个数至少为1");
        if (parse(r.param("price"), 0) < 1) throw new ApiError(400, "单个红包金额不能低于1元");
        LocalDateTime start = time(require(r, "receive_start_time", "请选择领取时间"));
        LocalDateTime end = time(require(r, "receive_end_time", "请选择领取时间"));
        if (!end.isAfter(start)) throw new ApiError(400, "领取结束时间须晚于开始时间");
        if (!r.param("crontab_time").isEmpty() && !time(r.param("crontab_time")).isAfter(LocalDateTime.now())) {
            throw new ApiError(400, "定时创建时间须晚于当前时间");
        }
        int batch = r.intParam("batch_num", 0);
        JsonObject record = new JsonObject();
        for (String f : FIELDS) record.addProperty(f, r.param(f));
        record.addProperty("goods_itempic", r.param("goods_itempic"));
        record.addProperty("app_name", str(key, "app_name"));
        record.addProperty("create_time", Endpoints.now());
        record.addProperty("tb_win_num", "0");
        record.addProperty("tb_use_num", "0");
        String kind = !r.param("crontab_time").isEmpty() ? "cron_tab" : batch > 1 ? "batch" : "general";
        record.addProperty("kind", kind);
        JsonArray records = array(user, "taocash");
        if ("batch".equals(kind)) {
            record.addProperty("batch_id", "B" + e.newId(records, "serial"));
            record.addProperty("crontab_id", "");
            record.addProperty("batch_num", String.valueOf(batch));
            record.addProperty("batch_success_num", "0");
            record.addProperty("code", "");
        } else {
            String id = e.newId(records, "crontab_id");
            record.addProperty("crontab_id", id);
            record.addProperty("batch_id", "");
            record.addProperty("code", "cron_tab".equals(kind) ? "" : Endpoints.taoCode("cash" + id, user));
        }
        record.addProperty("serial", e.newId(records, "serial"));
        records.add(record);
        return new Answer("创建成功", m("type", kind, "copy_writer", copyWriter(record), "batch_id", str(record, "batch_id")));
    }

    private static LocalDateTime time(String text) throws ApiError {
        try {
            return LocalDateTime.parse(text.length() == 16 ? text + ":00" : text, TIME);
        } catch (RuntimeException x) {
            throw new ApiError(400, "时间格式有误");
        }
    }

    private String copyWriter(JsonObject c) {
        return str(c, "goods_name") + "\n【淘礼金】" + str(c, "price") + "元，限量" + str(c, "num") + "份\n"
                + (str(c, "code").isEmpty() ? "淘礼金生成后即可领取" : "复制" + str(c, "code") + "打开手机淘宝领取");
    }

    /** 1 not started, 2 going on, 3 ended: from the time to receive. */
    private static String status(JsonObject c) {
        LocalDateTime now = LocalDateTime.now();
        if (LocalDateTime.parse(str(c, "receive_start_time"), TIME).isAfter(now)) return "1";
        return LocalDateTime.parse(str(c, "receive_end_time"), TIME).isBefore(now) ? "3" : "2";
    }

    private Object list(Request r, boolean batch) throws ApiError {
        JsonObject user = e.user(r);
        List<Object> list = new ArrayList<>();
        List<JsonObject> records = objects(array(user, "taocash"));
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject c = records.get(i);
            if (batch != "batch".equals(str(c, "kind"))) continue;
            if (!Endpoints.all(r.param("status")) && !status(c).equals(r.param("status"))) continue;
            double price = num(c, "price"), amount = num(c, "num");
            list.add(m("crontab_id", str(c, "crontab_id"), "batch_id", str(c, "batch_id"), "status", status(c),
                    "goods_itempic", e.abs(str(c, "goods_itempic")), "goods_name", str(c, "goods_name"),
                    "actual_amount", money(num(c, "goods_itemendprice") - price), "goods_tkrates", str(c, "goods_tkrates"),
                    "tkmoney", money((num(c, "goods_itemendprice") - price) * num(c, "goods_tkrates") / 100),
                    "price", str(c, "price"), "num", str(c, "num"), "price_subtotal", money(price * amount),
                    "crontab_time", str(c, "crontab_time"), "tb_win_num", str(c, "tb_win_num"), "tb_use_num", str(c, "tb_use_num"),
                    "tb_win_amount", money(num(c, "tb_win_num") * price), "receive_time_status", status(c),
                    "receive_end_time", str(c, "receive_end_time"), "campaign_type", str(c, "campaign_type"), "code", str(c, "code")));
        }
        return e.page(list, r, "min_id");
    }

    /** type 1: by crontab_id; type 2: by batch_id. */
    private JsonObject record(JsonObject user, String type, String id) throws ApiError {
        JsonObject c = find(objects(array(user, "taocash")), "2".equals(type) ? "batch_id" : "crontab_id", id);
        if (c == null || id.isEmpty()) throw new ApiError(404, "淘礼金不存在");
        return c;
    }

    private Object detail(Request r) throws ApiError {
        JsonObject user = e.user(r);
        JsonObject c = record(user, r.param("type"), r.param("id"));
        double price = num(c, "price");
        JsonObject pid = null;
        for (JsonObject a : objects(array(user, "tbauthors"))) {
            if (pid == null) pid = find(objects(array(a, "pids")), "pid", str(c, "pid"));
        }
        Map<String, Object> cash = m("name", str(c, "name"), "goods_id", str(c, "goods_id"), "num", str(c, "num"),
                "batch_success_num", str(c, "batch_success_num"), "price", str(c, "price"),
                "available_receive_count", str(c, "count"), "create_time", str(c, "create_time"),
                "receive_start_time", str(c, "receive_start_time"), "receive_end_time", str(c, "receive_end_time"),
                "use_start_time", str(c, "use_start_time"), "use_end_time", str(c, "use_end_time"),
                "campaign_type", str(c, "campaign_type"), "crontab_id", str(c, "crontab_id"), "batch_id", str(c, "batch_id"),
                "code", str(c, "code"), "send_url", e.abs("page/cash?id=" + str(c, "serial")),
                "tb_win_amount", money(num(c, "tb_win_num") * price), "tb_win_num", str(c, "tb_win_num"),
                "tb_alipay_amount", money(num(c, "tb_use_num") * (num(c, "goods_itemendprice") - price)),
                "tb_pre_commission_amount", money(num(c, "tb_use_num") * (num(c, "goods_itemendprice") - price) * num(c, "goods_tkrates") / 100),
                "tb_use_amount", money(num(c, "tb_use_num") * price), "tb_use_num", str(c, "tb_use_num"),
                "tb_refund_amount", "0.00", "tb_refund_num", "0",
                "tb_unfreeze_num", String.valueOf((int) (num(c, "tb_win_num") - num(c, "tb_use_num"))));
        Map<String, Object> item = m("itempic", e.abs(str(c, "goods_itempic")), "itemtitle", str(c, "goods_name"),
                "itemendprice", str(c, "goods_itemendprice"), "tkrates", str(c, "goods_tkrates"),
                "tkmoney", money(num(c, "goods_itemendprice") * num(c, "goods_tkrates") / 100));
        JsonObject g = find(e.list("goods"), "itemid", str(c, "goods_id"));
        item.put("shoptype", g == null ? "" : str(g, "shoptype"));
        item.put("couponmoney", g == null ? "" : str(g, "couponmoney"));
        return m("cash_detail", cash, "item_detail", item, "cash_media", m("app_key", str(c, "app_key"),
                "app_name", str(c, "app_name"), "pid_remark", pid == null ? "" : str(pid, "pid_remark")),
                "buy_url", e.abs("page/cash?id=" + str(c, "serial")));
    }

    /** Makes the code at one position of a batch (sid = batch_id); past the last one answers 500, which ends the app's loop. */
    private Object batchTask(Request r) throws ApiError {
        JsonObject user = e.user(r);
        JsonObject c = record(user, "2", r.param("sid"));
        int position = r.intParam("position", 0);
        if (position < 1) throw new ApiError(400, "批次序号有误");
        if (position > (int) num(c, "batch_num")) throw new ApiError(500, "本批次已全部生成");
        c.addProperty("batch_success_num", String.valueOf(Math.max(position, (int) num(c, "batch_success_num"))));
        return m("cash_tao_code", Endpoints.taoCode("batch" + str(c, "batch_id") + position, user));
    }

    private Object defaultData(Request r) throws ApiError {
        JsonObject user = e.user(r);
        JsonObject key = find(objects(array(user, "appkeys")), "is_default", "1");
        if (key == null) throw new ApiError(404, "请先添加AppKey", Endpoints.fun("B11035", ""));
        JsonObject author = find(objects(array(user, "tbauthors")), "taobao_user_id", str(key, "taobao_user_id"));
        JsonObject pid = author == null ? null : find(objects(array(author, "pids")), "is_default", "1");
        LocalDateTime now = LocalDateTime.now().withNano(0);
        return m("app_name", str(key, "app_name"), "pid", pid == null ? "" : str(pid, "pid"), "app_key", str(key, "app_key"),
                "taobao_user_id", str(key, "taobao_user_id"), "relationId", pid == null ? "" : str(pid, "relationid"),
                "receive_start_time", now.format(TIME), "receive_end_time", now.plusDays(1).format(TIME),
                "use_start_time", now.format(TIME), "use_end_time", now.plusDays(7).format(TIME));
    }

    // ---- app keys

    private List<Object> appKeys(JsonObject user) {
        List<Object> list = new ArrayList<>();
        for (JsonObject k : objects(array(user, "appkeys"))) {
            list.add(m("id", str(k, "id"), "app_key", str(k, "app_key"), "app_name", str(k, "app_name"), "tb_name", str(k, "tb_name"),
                    "is_default", str(k, "is_default"), "taobao_user_id", str(k, "taobao_user_id"), "isCheck", false));
        }
        return list;
    }

    private JsonObject appKey(JsonObject user, String appKey) throws ApiError {
        JsonObject k = find(objects(array(user, "appkeys")), "app_key", appKey);
        if (k == null) throw new ApiError(404, "AppKey不存在");
        return k;
    }

    private void contact(Request r, JsonObject key) throws ApiError {
        key.addProperty("openid", require(r, "openid", "请填写OpenID"));
        key.addProperty("realname", require(r, "realname", "请填写真实姓名"));
        String phone = require(r, "phone", "请填写手机号");
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "手机号码格式不正确");
        key.addProperty("phone", phone);
        key.addProperty("wechat", r.param("wechat"));
    }

    /** Adds an app key for an authorised Taobao account, named by its nick. */
    private Object addAppKey(Request r) throws ApiError {
        JsonObject user = e.user(r);
        JsonObject author = find(objects(array(user, "tbauthors")), "taobao_user_nick", require(r, "nick", "请选择淘宝账号"));
        if (author == null) throw new ApiError(400, "该淘宝账号未授权", Endpoints.fun("B11019", ""));
        JsonArray keys = array(user, "appkeys");
        JsonObject key = new JsonObject();
        contact(r, key);
        key.addProperty("id", e.newId(keys, "id"));
        key.addProperty("app_key", "34" + e.randomDigits(6));
        key.addProperty("app_name", r.param("nick") + "的推广");
        key.addProperty("tb_name", r.param("nick"));
        key.addProperty("taobao_user_id", str(author, "taobao_user_id"));
        key.addProperty("is_default", keys.size() == 0 ? "1" : "0");
        keys.add(key);
        return new Answer("添加成功", m());
    }

    private Object modifyAppKey(Request r) throws ApiError {
        contact(r, appKey(e.user(r), r.param("app_key")));
        return new Answer("修改成功", m());
    }
}
