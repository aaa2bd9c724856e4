// Part of the stand-in for the app's own server (see StandInServer): tao-cash (gift money) creation,
// lists, detail and batches, the profit calculator, short links, and the user's app keys.
package standin;

import com.google.gson.*;
import standin.StandInServer.*;

import java.time.LocalDateTime;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.*;

import static standin.Endpoints.*;

final class TaoCashEndpoints {

    /** Fields of taocash/create kept on the record as sent. */
    private static final String[] FIELDS = {"app_key", "pid", "goods_id", "goods_name", "goods_itempic", "goods_tkrates",
            "goods_itemprice", "goods_itemendprice", "name", "num", "price", "campaign_type",
            "receive_start_time", "receive_end_time", "use_start_time", "use_end_time", "crontab_time"};

    private final Endpoints e;
    /** Short links: number - 1 -> the address. */
    private final List<String> shortUrls = new ArrayList<>();

    private TaoCashEndpoints(Endpoints e) {
        this.e = e;
    }

    static void register(Endpoints e) {
        TaoCashEndpoints t = new TaoCashEndpoints(e);
        e.route("taocash/goodsInfo", t::goodsInfo);
        e.route("taocash/shortUrl", r -> {
            e.user(r);
            t.shortUrls.add(require(r, "url", "链接不能为空"));
            return m("short_send_url", "/s/" + t.shortUrls.size());
        });
        e.route("s/*", r -> {
            int n = (int) parse(r.path.substring(2), 0);
            if (n < 1 || n > t.shortUrls.size()) throw new ApiError(404, "链接不存在");
            return Endpoints.page("淘礼金", "<a href=\"" + t.shortUrls.get(n - 1) + "\">" + t.shortUrls.get(n - 1) + "</a>");
        });
        e.route("taocash/profitCalc", TaoCashEndpoints::profitCalc);
        e.route("taocash/create", t::create);
        e.route("taocash/list", r -> t.list(r, false));
        e.route("taocash/batchList", r -> t.list(r, true));
        e.route("taocash/detail", t::detail);
        e.route("taocash/share", r -> m("copy_writer", copyWriter(record(e.user(r), "1", r.param("crontab_id")))));
        e.route("taocash/batchTask", r -> {
            JsonObject user = e.user(r), c = record(user, "2", r.param("sid"));
            int position = r.intParam("position", 0);
            if (position < 1) throw new ApiError(400, "批次序号有误");
            // past the last code: 500, which ends the app's batch loop
            if (position > (int) num(c, "batch_num")) throw new ApiError(500, "本批次已全部生成");
            c.addProperty("batch_success_num", String.valueOf(Math.max(position, (int) num(c, "batch_success_num"))));
            String code = Endpoints.taoCode("batch" + str(c, "batch_id") + position, user);
            // the batch's codes, one a line: what the list's share and the detail's copy hand out
            if (!str(c, "code").contains(code)) c.addProperty("code", (str(c, "code") + "\n" + code).trim());
            return m("cash_tao_code", code);
        });
        e.route("taocash/defaultData", t::defaultData);
        e.route("taocash/checkCommission", r -> {
            boolean lower = num(e.goods(r.param("goods_id")), "tkrates") < parse(r.param("tkrates"), 0);
            return new Answer(lower ? "佣金比例已下降，请注意盈亏" : "佣金正常", m("changed", lower ? 1 : 0, "tkrates", str(e.goods(r.param("goods_id")), "tkrates")));
        });
        // app keys
        e.route("taocash/appKeyList", r -> e.page(objects(array(e.user(r), "appkeys")), r, "minId"));
        e.route("taocash/popupAppKeyList", r -> e.page(objects(array(e.user(r), "appkeys")), r, "minId"));
        e.route("taocash/addAppKey", t::addAppKey);
        e.route("taocash/modifyAppKey", r -> {
            contact(r, appKey(e.user(r), r.param("app_key")));
            return new Answer("修改成功", m());
        });
        e.route("taocash/setDefaultAppKey", r -> {
            JsonObject chosen = find(objects(array(e.user(r), "appkeys")), "id", r.param("id"));
            if (chosen == null) throw new ApiError(404, "AppKey不存在");
            // the switch sends nick "1" to make the key the default (the only one), "0" to unset it
            boolean on = "1".equals(r.param("nick"));
            for (JsonObject k : objects(array(e.user(r), "appkeys"))) if (on || k == chosen) k.addProperty("is_default", on && k == chosen ? "1" : "0");
            return new Answer("设置成功", m());
        });
        e.route("taocash/deleteAppKey", r -> {
            JsonArray keys = array(e.user(r), "appkeys");
            // the key list sends the key's id (the app's deleteAppKey2), its edit popup the key itself
            JsonObject key = find(objects(keys), "id", r.param("app_key"));
            if (key == null) key = appKey(e.user(r), r.param("app_key"));
            keys.remove(key);
            if ("1".equals(str(key, "is_default")) && keys.size() > 0) keys.get(0).getAsJsonObject().addProperty("is_default", "1");
            return new Answer("删除成功", m());
        });
    }

    /** The goods of a link: an item id in it (…id=600000001) or a title the text contains. */
    private Object goodsInfo(Request r) throws ApiError {
        String link = require(r, "link", "请输入商品链接");
        Matcher id = Pattern.compile("\\d{9,}").matcher(link);
        while (id.find()) if (find(e.liveGoods(), "itemid", id.group()) != null) return e.goodsItem(e.goods(id.group()));
        for (JsonObject g : e.liveGoods()) if (link.contains(str(g, "itemshorttitle"))) return e.goodsItem(g);
        throw new ApiError(404, "未识别到商品，请检查链接");
    }

    /** Plans (cash_type): 1 break even (gift = commission), 2 half the commission, 3 one and a half. */
    private static Object profitCalc(Request r) throws ApiError {
        double price = parse(r.param("price"), -1), rate = parse(r.param("tkrates"), -1);
        if (price <= 0 || rate < 0) throw new ApiError(400, "商品价格或佣金比例有误");
        double factor = "2".equals(r.param("cash_type")) ? 0.5 : "3".equals(r.param("cash_type")) ? 1.5 : 1;
        double cash = Math.max(1, Math.round(price * rate * factor) / 100.0), actual = Math.max(0, price - cash);
        return m("profit", money(actual * rate / 100 - cash), "actual_amount", money(actual), "cash_amount", money(cash));
    }

    private static LocalDateTime time(String text) throws ApiError {
        try {
            return LocalDateTime.parse(text.length() == 16 ? text + ":00" : text, TIME);
        } catch (RuntimeException x) {
            throw new ApiError(400, "时间格式有误");
        }
    }

    /** A record: general (now, one code), cron_tab (at crontab_time) or batch (batch_num > 1 codes, made by batchTask). */
    private Object create(Request r) throws ApiError {
        JsonObject user = e.authorisedUser(r), key = appKey(user, r.param("app_key"));
        e.goods(r.param("goods_id"));
        require(r, "pid", "请选择推广位");
        require(r, "name", "请填写淘礼金名称");
        if (r.intParam("num", 0) < 1) throw new ApiError(400, "红包个数至少为1");
        if (parse(r.param("price"), 0) < 1) throw new ApiError(400, "单个红包金额不能低于1元");
        if (!time(r.param("receive_end_time")).isAfter(time(r.param("receive_start_time")))) throw new ApiError(400, "领取结束时间须晚于开始时间");
        String cron = r.param("crontab_time");
        if (!cron.isEmpty() && !time(cron).isAfter(LocalDateTime.now())) throw new ApiError(400, "定时创建时间须晚于当前时间");
        JsonArray records = array(user, "taocash");
        String serial = Endpoints.newId(records, "serial"), kind = !cron.isEmpty() ? "cron_tab" : r.intParam("batch_num", 0) > 1 ? "batch" : "general";
        JsonObject c = new JsonObject();
        for (String f : FIELDS) c.addProperty(f, r.param(f));
        for (String[] kv : new String[][]{{"serial", serial}, {"kind", kind}, {"app_name", str(key, "app_name")}, {"create_time", Endpoints.now()},
                {"available_receive_count", r.param("count")}, {"tb_win_num", "0"}, {"tb_use_num", "0"},
                {"crontab_id", kind.equals("batch") ? "" : serial}, {"batch_id", kind.equals("batch") ? "B" + serial : ""},
                {"batch_num", r.param("batch_num")}, {"batch_success_num", "0"},
                {"code", kind.equals("general") ? Endpoints.taoCode("cash" + serial, user) : ""}}) {
            c.addProperty(kv[0], kv[1]);
        }
        records.add(c);
        return new Answer("创建成功", m("type", kind, "copy_writer", copyWriter(c), "batch_id", str(c, "batch_id")));
    }

    private static String copyWriter(JsonObject c) {
        return str(c, "goods_name") + "\n【淘礼金】" + str(c, "price") + "元，限量" + str(c, "num") + "份\n"
                + (str(c, "code").isEmpty() ? "淘礼金生成后即可领取" : "复制" + str(c, "code") + "打开手机淘宝领取");
    }

    /** 1 not started, 2 going on, 3 ended: by the time to receive. */
    private static String status(JsonObject c) throws ApiError {
        LocalDateTime now = LocalDateTime.now();
        return time(str(c, "receive_start_time")).isAfter(now) ? "1" : time(str(c, "receive_end_time")).isBefore(now) ? "3" : "2";
    }

    /** The records (TaoCashItem), newest first: plain and timed ones, or the batches; status "" or 0 = all (by the time to
     * receive); a timed one not made yet (before its crontab_time) is listed with status -1. */
    private Object list(Request r, boolean batches) throws ApiError {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : objects(array(e.user(r), "taocash"))) {
            if (batches != "batch".equals(str(c, "kind")) || !Endpoints.all(r.param("status")) && !status(c).equals(r.param("status"))) continue;
            JsonObject o = c.deepCopy();
            double price = num(c, "price"), paid = num(c, "goods_itemendprice") - price;
            boolean waiting = "cron_tab".equals(str(c, "kind")) && time(str(c, "crontab_time")).isAfter(LocalDateTime.now());
            o.addProperty("status", waiting ? "-1" : status(c));
            o.addProperty("receive_time_status", status(c));
            o.addProperty("actual_amount", money(paid));
            o.addProperty("tkmoney", money(paid * num(c, "goods_tkrates") / 100));
            o.addProperty("price_subtotal", money(price * num(c, "num")));
            o.addProperty("tb_win_amount", money(num(c, "tb_win_num") * price));
            list.add(0, o);
        }
        return e.page(list, r, "min_id");
    }

    /** type 1: by crontab_id; type 2: by batch_id. */
    private static JsonObject record(JsonObject user, String type, String id) throws ApiError {
        JsonObject c = id.isEmpty() ? null : find(objects(array(user, "taocash")), "2".equals(type) ? "batch_id" : "crontab_id", id);
        if (c == null) throw new ApiError(404, "淘礼金不存在");
        return c;
    }

    private Object detail(Request r) throws ApiError {
        JsonObject user = e.user(r), c = record(user, r.param("type"), r.param("id")), cash = c.deepCopy();
        double price = num(c, "price"), paid = num(c, "goods_itemendprice") - price, used = num(c, "tb_use_num");
        cash.addProperty("send_url", "/page/cash?id=" + str(c, "serial"));
        cash.addProperty("tb_win_amount", money(num(c, "tb_win_num") * price));
        cash.addProperty("tb_alipay_amount", money(used * paid));
        cash.addProperty("tb_pre_commission_amount", money(used * paid * num(c, "goods_tkrates") / 100));
        cash.addProperty("tb_use_amount", money(used * price));
        cash.addProperty("tb_refund_amount", "0.00");
        cash.addProperty("tb_refund_num", "0");
        cash.addProperty("tb_unfreeze_num", String.valueOf((int) (num(c, "tb_win_num") - used)));
        JsonObject g = find(e.list("goods"), "itemid", str(c, "goods_id")), pid = null;
        for (JsonObject a : objects(array(user, "tbauthors"))) if (pid == null) pid = find(objects(array(a, "pids")), "pid", str(c, "pid"));
        return m("cash_detail", cash, "item_detail", m("itempic", str(c, "goods_itempic"), "itemtitle", str(c, "goods_name"),
                        "shoptype", str(g, "shoptype"), "itemendprice", str(c, "goods_itemendprice"), "tkrates", str(c, "goods_tkrates"),
                        "couponmoney", str(g, "couponmoney"), "tkmoney", money(num(c, "goods_itemendprice") * num(c, "goods_tkrates") / 100)),
                "cash_media", m("app_key", str(c, "app_key"), "app_name", str(c, "app_name"), "pid_remark", str(pid, "pid_remark")),
                "buy_url", "/page/cash?id=" + str(c, "serial"));
    }

    /** The default app key, its account's default PID, and times from now (receive for a day, use for a week). */
    private Object defaultData(Request r) throws ApiError {
        JsonObject user = e.user(r), key = find(objects(array(user, "appkeys")), "is_default", "1");
        if (key == null) throw new ApiError(404, "请先添加AppKey", Endpoints.fun("B11035"));
        JsonObject author = find(objects(array(user, "tbauthors")), "taobao_user_id", str(key, "taobao_user_id"));
        JsonObject pid = author == null ? null : find(objects(array(author, "pids")), "is_default", "1");
        LocalDateTime now = LocalDateTime.now().withNano(0);
        return m("app_name", str(key, "app_name"), "pid", str(pid, "pid"), "app_key", str(key, "app_key"),
                "taobao_user_id", str(key, "taobao_user_id"), "relationId", str(pid, "relationid"),
                "receive_start_time", now.format(TIME), "receive_end_time", now.plusDays(1).format(TIME),
                "use_start_time", now.format(TIME), "use_end_time", now.plusDays(7).format(TIME));
    }

    private static JsonObject appKey(JsonObject user, String appKey) throws ApiError {
        JsonObject k = find(objects(array(user, "appkeys")), "app_key", appKey);
        if (k == null) throw new ApiError(404, "AppKey不存在");
        return k;
    }

    /** The app's AppKey popup sends the account (openid) and the key's name (realname); phone and wechat come empty. */
    private static void contact(Request r, JsonObject key) throws ApiError {
        String[][] fields = {{"openid", "请选择淘宝账号"}, {"realname", "请输入AppKey名称"}};
        for (String[] f : fields) require(r, f[0], f[1]);
        if (!r.param("phone").isEmpty() && !r.param("phone").matches("1\\d{10}")) throw new ApiError(400, "手机号码格式不正确");
        for (String f : new String[]{"openid", "realname", "phone", "wechat"}) key.addProperty(f, r.param(f));
        key.addProperty("app_name", r.param("realname"));
    }

    /** A new app key for an authorised Taobao account, named by its nick; the first one is the default. */
    private Object addAppKey(Request r) throws ApiError {
        JsonObject user = e.user(r);
        JsonObject author = find(objects(array(user, "tbauthors")), "taobao_user_nick", require(r, "nick", "请选择淘宝账号"));
        if (author == null) throw new ApiError(400, "该淘宝账号未授权", Endpoints.fun("B11019"));
        JsonArray keys = array(user, "appkeys");
        JsonObject key = new JsonObject();
        contact(r, key);
        for (String[] kv : new String[][]{{"id", Endpoints.newId(keys, "id")}, {"app_key", "34" + e.digits(6)},
                {"tb_name", r.param("nick")},
                {"taobao_user_id", str(author, "taobao_user_id")}, {"is_default", keys.size() == 0 ? "1" : "0"}}) {
            key.addProperty(kv[0], kv[1]);
        }
        keys.add(key);
        return new Answer("添加成功", m());
    }
}
