// Part of the stand-in for the app's own server (see StandInServer): sign-in (phone + password or SMS
// code, WeChat), registration, the mine page, messages, favourites, settings and Taobao accounts.
package standin;

import com.google.gson.*;
import standin.StandInServer.*;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;

import static standin.Endpoints.*;

final class AccountEndpoints {

    /** The salt of the SMS request sign md5(CIPHERTXT + phone + CIPHERTXT): the app's own setting. */
    static final String CIPHERTXT = com.fq.haodanku.base.utils.EncryptUtils.CIPHERTXT;

    private final Endpoints e;
    /** phone -> the last SMS code issued (the stand-in for the SMS: the answer of getCode carries it). */
    private final Map<String, String> codes;
    /** phone -> the token verifySmsCode gave for deleting the account. */
    private final Map<String, String> clearTokens = new HashMap<>();
    /** WeChat access token -> openid. */
    private final Map<String, String> wxTokens = new HashMap<>();

    private AccountEndpoints(Endpoints e) {
        this.e = e;
        this.codes = e.server.sms;
    }

    static void register(Endpoints e) {
        AccountEndpoints a = new AccountEndpoints(e);
        // login/code type 1 is for registering (a new phone); 2 for SMS login and a new password
        e.route("login/code", r -> a.issueCode(r, r.intParam("type", 0) == 1));
        e.route("mine/code", r -> {
            if (!phone(r).equals(str(e.user(r), "phone"))) throw new ApiError(400, "手机号与当前账号不一致");
            return a.issueCode(r, false);
        });
        e.route("login/login", a::login);
        e.route("login/register", r -> a.register(r, false));
        e.route("login/registerBinder", r -> a.register(r, true));
        e.route("login/resetPassword", r -> {
            String phone = phone(r), password = password(r);
            if (a.byPhone(phone) == null) throw new ApiError(400, "该手机号未注册");
            a.checkCode(phone, r.param("code"));
            a.byPhone(phone).addProperty("password", password);
            return new Answer("密码修改成功，请重新登录", m());
        });
        e.route("login/wxLogin", a::wxLogin);
        e.route("sns/oauth2/access_token", a::wxToken);
        e.route("sns/userinfo", a::wxInfo);
        e.route("mine/wxBinder", r -> {
            JsonObject user = e.user(r), other = a.byUnionId(require(r, "unionid", "微信授权失败"));
            if (other != null && other != user) throw new ApiError(400, "该微信已绑定其他账号");
            user.addProperty("unionid", r.param("unionid"));
            return new Answer("绑定成功", m());
        });
        e.route("mine/wxUnBinder", r -> {
            JsonObject user = e.user(r);
            if (str(user, "unionid").isEmpty()) throw new ApiError(400, "当前账号未绑定微信");
            user.addProperty("unionid", "");
            return new Answer("解绑成功", m());
        });
        e.route("mine/personalData", a::personalData);
        e.route("mine/aboutUs", r -> m("list", e.data.get("about")));
        e.route("main/checkVersion", r -> e.data.get("version"));
        e.route("mine/checkVersion", r -> e.data.get("version"));
        e.route("mine/interest", r -> m("text", e.data.get("interest"), "account", m("cash", "0.00", "score", str(e.user(r), "creditScore"))));
        e.route("mine/reason", r -> m("text", e.data.get("reasons")));
        e.route("mine/verifySmsCode", r -> {
            String phone = str(e.user(r), "phone");
            a.checkCode(phone, r.param("code"));
            a.clearTokens.put(phone, e.digits(12));
            return new Answer("验证成功", m("token", a.clearTokens.get(phone)));
        });
        e.route("mine/clearAccount", r -> {
            JsonObject user = e.user(r);
            String phone = str(user, "phone");
            if (!r.param("code").equals(a.clearTokens.remove(phone))) throw new ApiError(400, "验证已失效，请重新获取验证码");
            e.data.getAsJsonArray("users").remove(user);
            e.sessions.values().removeIf(phone::equals);
            return new Answer("账号已注销", m());
        });
        e.route("mine/imagePreview", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject b : e.list("banners")) list.add(m("id", str(b, "id"), "imageUrl", str(b, "image")));
            return m("list", list);
        });
        e.route("mine/createPoster", r -> {
            String path = "img/poster_" + r.param("banner_id") + "_" + str(e.user(r), "appUserId") + ".png";
            try {
                e.uploads.put(path, Base64.getMimeDecoder().decode(require(r, "image", "海报图片为空").replaceFirst("^data:[^,]*,", "")));
            } catch (IllegalArgumentException x) {
                throw new ApiError(400, "海报图片格式有误");
            }
            return new Answer("海报已生成", m("imageUrl", "/" + path));
        });
        // messages: seeded for everyone, read per user
        e.route("msg/index", a::messages);
        e.route("msg/unreadmsgnumber", r -> m("count", String.valueOf(a.unread(e.user(r)))));
        e.route("home/msgCount", r -> m("count", String.valueOf(a.unread(e.user(r)))));
        e.route("msg/detail", r -> a.markRead(e.user(r), require(r, "id", "消息不存在")));
        e.route("msg/setasread", r -> {
            JsonObject user = e.user(r);
            for (String id : require(r, "msg_ids", "请选择消息").split("[,，\\s]+")) a.markRead(user, id);
            return new Answer("已标记为已读", m());
        });
        // favourites
        e.route("myfavorites/index", r -> a.favourites(r, e.user(r)));
        e.route("myfavorites/cancelfavorites", r -> {
            JsonObject user = e.user(r);
            int removed = 0;
            for (String id : require(r, "item_ids", "请选择商品").split("[,，\\s]+")) {
                if (array(user, "favorites").remove(new JsonPrimitive(id))) removed++;
            }
            if (removed == 0) throw new ApiError(400, "所选商品不在收藏中");
            return new Answer("已取消收藏", a.favourites(r, user));
        });
        e.route("myfavorites/clearexpireditems", r -> {
            JsonObject user = e.user(r);
            for (JsonObject g : e.list("goods")) {
                if (g.get("expired").getAsBoolean()) array(user, "favorites").remove(g.get("itemid"));
            }
            return new Answer("已清除失效商品", a.favourites(r, user));
        });
        // settings and templates, stored per user
        e.route("Mysetting/detail", r -> e.user(r).get("settings"));
        e.route("Mysetting/update", r -> {
            JsonObject settings = e.user(r).getAsJsonObject("settings");
            if (!r.param("watchword").matches("[01]?")) throw new ApiError(400, "设置项有误");
            for (String key : new String[]{"watchword", "moment_comment"}) if (r.params.containsKey(key)) settings.addProperty(key, r.param(key));
            return new Answer("设置成功", m());
        });
        e.route("Mysetting/shareDomain", r -> e.user(r).get("domain"));
        e.route("Mysetting/modifyShareDomain", r -> {
            JsonObject domain = e.user(r).getAsJsonObject("domain");
            String type = require(r, "domain_type", "请选择域名类型"), value = require(r, "domain", "域名不能为空");
            if (!value.matches("(https?://)?[A-Za-z0-9.-]+(:\\d+)?(/\\S*)?|/\\S*")) throw new ApiError(400, "域名格式不正确");
            domain.addProperty("domain_type", type);
            domain.addProperty("domain", value);
            return new Answer("修改成功", m());
        });
        e.route("share/commentTemplate", r -> m("content", str(e.user(r), "comment_template")));
        e.route("share/saveCommentTemplate", r -> {
            e.user(r).addProperty("comment_template", require(r, "content", "模板内容不能为空"));
            return new Answer("保存成功", m());
        });
        e.route("share/customTemplate", r -> e.user(r).get("template"));
        e.route("share/saveCustomTemplate", r -> {
            JsonObject template = e.user(r).getAsJsonObject("template");
            if ((r.param("tkl") + r.param("url") + r.param("text")).trim().isEmpty()) throw new ApiError(400, "模板内容不能为空");
            for (String key : new String[]{"tkl", "url", "text"}) template.addProperty(key, r.param(key));
            return new Answer("保存成功", m());
        });
        // Taobao accounts and their PIDs
        e.route("userinfo/user_tb_info", r -> a.tbAuthors(e.user(r)));
        e.route("taocash/authorList", r -> a.tbAuthors(e.user(r)));
        e.route("userinfo/cancel_tbauth", r -> {
            JsonArray authors = array(e.user(r), "tbauthors");
            JsonObject author = tbAuthor(e.user(r), r.param("taobao_user_id"));
            authors.remove(author);
            if (author.get("default").getAsInt() == 1 && authors.size() > 0) authors.get(0).getAsJsonObject().addProperty("default", 1);
            return new Answer("已取消授权", m());
        });
        e.route("Userinfo/setAsDefault", r -> {
            JsonObject chosen = tbAuthor(e.user(r), r.param("taobao_user_id"));
            for (JsonObject o : objects(array(e.user(r), "tbauthors"))) o.addProperty("default", o == chosen ? 1 : 0);
            return new Answer("设置成功", m());
        });
        e.route("userinfo/pid_operation", a::pidOperation);
        e.route("taocash/userPid", r -> m("list", array(tbAuthor(e.user(r), r.param("taobao_user_id")), "pids")));
        e.route("Tbview/tbauth", r -> Endpoints.page("淘宝授权", "授权后即可生成推广链接和淘口令。<br><a id=\"confirm\" href=\""
                + e.server.url() + "Tbview/tbauthConfirm?uid=" + r.param("uid") + "\">确认授权</a>"));
        e.route("Tbview/tbauthConfirm", a::tbAuthConfirm);
        e.route("common/authResult", r -> {
            JsonArray authors = array(e.user(r), "tbauthors");
            if (authors.size() == 0) throw new ApiError(402, "淘宝授权未完成，请重新授权", fun("B11019"));
            return new Answer("授权成功", m("is_auth", "1", "taobao_user_nick", str(authors.get(authors.size() - 1).getAsJsonObject(), "taobao_user_nick")));
        });
    }

    // ---- SMS codes and sign-in

    static String md5(String text) throws ApiError {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException x) {
            throw new ApiError(500, "MD5");
        }
    }

    private static String phone(Request r) throws ApiError {
        String phone = require(r, "phone", "请先填写手机号");
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "手机号码格式不正确");
        return phone;
    }

    private static String password(Request r) throws ApiError {
        String password = require(r, "password", "请先填写密码");
        if (password.length() < 6) throw new ApiError(400, "密码至少6位");
        return password;
    }

    private JsonObject byPhone(String phone) {
        return find(e.list("users"), "phone", phone);
    }

    private JsonObject byUnionId(String unionId) {
        return unionId.isEmpty() ? null : find(e.list("users"), "unionid", unionId);
    }

    private Object issueCode(Request r, boolean forRegister) throws ApiError {
        String phone = phone(r);
        if (!md5(CIPHERTXT + phone + CIPHERTXT).equalsIgnoreCase(r.param("sign"))) throw new ApiError(400, "请求签名错误");
        if (forRegister && byPhone(phone) != null) throw new ApiError(400, "该手机号已注册，请直接登录");
        if (!forRegister && byPhone(phone) == null) throw new ApiError(400, "该手机号未注册");
        codes.put(phone, e.digits(6));
        return new Answer("验证码已发送", m("code", codes.get(phone)));
    }

    private void checkCode(String phone, String code) throws ApiError {
        if (code.trim().isEmpty()) throw new ApiError(400, "请先填写验证码");
        if (!code.trim().equals(codes.get(phone))) throw new ApiError(400, "验证码错误");
        codes.remove(phone);
    }

    /** type "1" = password, "2" = SMS code (LoginActivity's LOGIN_MODE_PASSWORD / LOGIN_MODE_SMS). */
    private Object login(Request r) throws ApiError {
        String phone = phone(r);
        JsonObject user = byPhone(phone);
        if ("1".equals(r.param("type"))) {
            require(r, "password", "请先填写密码");
            if (user == null || !str(user, "password").equals(r.param("password"))) throw new ApiError(400, "手机号或密码错误");
        } else if ("2".equals(r.param("type"))) {
            if (user == null) throw new ApiError(400, "该手机号未注册");
            checkCode(phone, r.param("code"));
        } else {
            throw new ApiError(400, "登录方式有误");
        }
        e.signIn(r, user);
        return new Answer("登录成功", userInfo(user));
    }

    private Object register(Request r, boolean withWechat) throws ApiError {
        String phone = phone(r), password = password(r), unionId = r.param("unionid");
        if (byPhone(phone) != null) throw new ApiError(400, "该手机号已注册，请直接登录");
        if (withWechat && unionId.isEmpty()) throw new ApiError(400, "微信授权信息缺失");
        if (withWechat && byUnionId(unionId) != null) throw new ApiError(400, "该微信已绑定其他账号");
        checkCode(phone, r.param("code"));
        JsonArray users = e.data.getAsJsonArray("users");
        JsonObject user = StandInServer.GSON.toJsonTree(m("phone", phone, "password", password, "qq", r.param("qq"),
                "nickname", withWechat && !r.param("nickname").isEmpty() ? r.param("nickname") : "用户" + phone.substring(7),
                "headimgurl", withWechat && !r.param("head_img").isEmpty() ? r.param("head_img") : "/img/head_new.png",
                "appUserId", Endpoints.newId(users, "appUserId"), "creditScore", "100", "unionid", withWechat ? unionId : "",
                "settings", m("watchword", "1", "moment_comment", ""), "comment_template", "",
                "template", m("tkl", "", "url", "", "text", ""), "domain", m("domain_type", "1", "domain", "/s"), "flash_votes", m())).getAsJsonObject();
        users.add(user);
        return new Answer("注册成功", m());
    }

    private Map<String, Object> userInfo(JsonObject user) {
        return m("phone", str(user, "phone"), "nickname", str(user, "nickname"), "headimgurl", str(user, "headimgurl"),
                "creditScore", str(user, "creditScore"), "appUserId", str(user, "appUserId"),
                "fansCount", String.valueOf(e.list("fans").size()), "subscribe_count", String.valueOf(array(user, "follows").size()),
                "favoriteCount", String.valueOf(array(user, "favorites").size()), "unread_msg_number", String.valueOf(unread(user)),
                "tbAuthUrl", "/Tbview/tbauth?uid=" + str(user, "appUserId"),
                "isTbauth", array(user, "tbauthors").size() > 0 ? "1" : "0", "unionid", str(user, "unionid"));
    }

    // ---- WeChat: its OAuth API answers Raw in WeChat's keys; any code gives the seeded WeChat user

    private Object wxToken(Request r) {
        JsonObject wx = e.data.getAsJsonObject("wechat");
        // Only an empty code is refused here. Any other code, with any appid or secret, yields a
        // token for the seeded WeChat user, while WeChat's OAuth endpoint accepts only a code it
        // issued for that app.
        if (r.param("code").isEmpty()) return new Raw(StandInServer.GSON.toJsonTree(m("errcode", 40029, "errmsg", "invalid code")));
        String token = "wxat_" + e.digits(16);
        // Tokens stay valid in wxTokens for the life of this object despite the stated expires_in
        // of 7200 seconds, unlike WeChat, where an access token lapses after expires_in seconds.
        wxTokens.put(token, str(wx, "openid"));
        return new Raw(StandInServer.GSON.toJsonTree(m("access_token", token, "expires_in", 7200, "refresh_token", "wxrt_" + e.digits(16),
                "openid", str(wx, "openid"), "scope", "snsapi_userinfo", "unionid", str(wx, "unionid"))));
    }

    private Object wxInfo(Request r) {
        if (!r.param("openid").equals(wxTokens.get(r.param("access_token")))) {
            return new Raw(StandInServer.GSON.toJsonTree(m("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest")));
        }
        return new Raw(e.data.get("wechat"));
    }

    /** A WeChat account bound to no phone gets 401 with fun B11021 (register) carrying the WeChat user. */
    private Object wxLogin(Request r) throws ApiError {
        JsonObject user = byUnionId(require(r, "unionid", "微信授权失败"));
        if (user == null) {
            Map<String, Object> wx = m("unionid", r.param("unionid"), "nickname", r.param("nickname"), "headimgurl", r.param("head_img"),
                    "openid", r.param("openid"), "sex", r.intParam("sex", 0), "city", r.param("city"), "province", r.param("province"));
            throw new ApiError(401, "该微信未绑定手机号，请先注册绑定", m("funCode", "B11021", "funModel", m("keyword", "", "wechatUser", wx)));
        }
        e.signIn(r, user);
        return new Answer("登录成功", userInfo(user));
    }

    // ---- the mine page: the WeChat menu's keyword is 1 (unbind) when bound, else 0 (bind)

    private Object personalData(Request r) {
        JsonObject user = e.userOrNull(r);
        boolean bound = user != null && !str(user, "unionid").isEmpty();
        JsonArray menus = e.data.getAsJsonArray("mine_menus").deepCopy();
        for (com.google.gson.JsonElement row : menus) {
            for (JsonObject menu : objects(row.getAsJsonArray())) {
                if (!"B11020".equals(str(menu.getAsJsonObject("fun"), "funCode"))) continue;
                menu.getAsJsonObject("fun").getAsJsonObject("funModel").addProperty("keyword", bound ? "1" : "0");
                menu.addProperty("subtitle", bound ? "已绑定" : "未绑定");
            }
        }
        return m("banner", e.data.get("banners"), "userInfo", user == null ? null : userInfo(user), "listMenu", menus);
    }

    // ---- messages

    private int unread(JsonObject user) {
        int n = 0;
        for (JsonObject msg : e.list("messages")) if (!has(user, "read", str(msg, "id"))) n++;
        return n;
    }

    private JsonObject markRead(JsonObject user, String id) throws ApiError {
        JsonObject msg = find(e.list("messages"), "id", id);
        if (msg == null) throw new ApiError(404, "消息不存在");
        if (!has(user, "read", id)) array(user, "read").add(id);
        return msg;
    }

    /** A page of messages, grouped by day (MsgBlock); read_at is the read time, or "0" for an unread one. */
    private Object messages(Request r) throws ApiError {
        JsonObject user = e.user(r);
        Map<String, Object> page = e.page(e.list("messages"), r, "min_id");
        Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
        for (Object o : (List<?>) page.get("list")) {
            JsonObject msg = ((JsonObject) o).deepCopy();
            msg.addProperty("read_at", has(user, "read", str(msg, "id")) ? str(msg, "created_at") : "0");
            byDay.computeIfAbsent(str(msg, "created_at"), k -> new ArrayList<>()).add(msg);
        }
        List<Object> blocks = new ArrayList<>();
        byDay.forEach((day, list) -> blocks.add(m("created_at", day, "msg_list", list)));
        return m("list", blocks, "min_id", page.get("min_id"));
    }

    private Object favourites(Request r, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : e.list("goods")) if (has(user, "favorites", str(g, "itemid"))) list.add(e.goodsItem(g));
        return e.page(list, r, "min_id");
    }

    // ---- Taobao accounts and PIDs

    private Object tbAuthors(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject author : objects(array(user, "tbauthors"))) {
            JsonObject o = author.deepCopy();
            o.addProperty("pid_num", String.valueOf(array(author, "pids").size()));
            o.remove("pids");
            list.add(o);
        }
        return m("list", list);
    }

    static JsonObject tbAuthor(JsonObject user, String taobaoUserId) throws ApiError {
        JsonObject author = find(objects(array(user, "tbauthors")), "taobao_user_id", taobaoUserId);
        if (author == null) throw new ApiError(404, "淘宝账号不存在或未授权");
        return author;
    }

    /** pid_operation type: 1 add, 2 change, 3 delete, 4 make default; any other only lists. Answers the list. */
    private Object pidOperation(Request r) throws ApiError {
        JsonObject author = tbAuthor(e.user(r), r.param("taobao_user_id"));
        JsonArray pids = array(author, "pids");
        int type = r.intParam("type", 0);
        JsonObject p = type == 1 ? new JsonObject() : find(objects(pids), "id", r.param("id"));
        if (type >= 2 && type <= 4 && p == null) throw new ApiError(404, "PID不存在");
        if (type == 1 || type == 2) {
            String pid = require(r, "pid", "请填写PID");
            if (!pid.matches("mm_\\d+_\\d+_\\d+")) throw new ApiError(400, "PID格式不正确");
            JsonObject same = find(objects(pids), "pid", pid);
            if (same != null && same != p) throw new ApiError(400, "该PID已存在");
            if (type == 1) {
                p.addProperty("id", Endpoints.newId(pids, "id"));
                p.addProperty("taobao_user_id", str(author, "taobao_user_id"));
                p.addProperty("is_default", pids.size() == 0 ? "1" : "0");
                pids.add(p);
            }
            for (String key : new String[]{"pid", "pid_remark", "relationid"}) p.addProperty(key, r.param(key));
        } else if (type == 3) {
            pids.remove(p);
            if ("1".equals(str(p, "is_default")) && pids.size() > 0) pids.get(0).getAsJsonObject().addProperty("is_default", "1");
        } else if (type == 4) {
            for (JsonObject o : objects(pids)) o.addProperty("is_default", o == p ? "1" : "0");
        }
        String[] done = {"ok", "添加成功", "修改成功", "删除成功", "设置成功"};
        return new Answer(done[type >= 1 && type <= 4 ? type : 0], m("list", pids));
    }

    /** The link on the Taobao authorisation page (tbAuthUrl): authorises the seeded new Taobao account. */
    private Object tbAuthConfirm(Request r) throws ApiError {
        JsonObject user = find(e.list("users"), "appUserId", r.param("uid"));
        if (user == null) throw new ApiError(404, "用户不存在");
        JsonObject account = e.data.getAsJsonObject("taobao_account").deepCopy();
        JsonArray authors = array(user, "tbauthors");
        if (find(objects(authors), "taobao_user_id", str(account, "taobao_user_id")) == null) {
            account.addProperty("default", authors.size() == 0 ? 1 : 0);
            authors.add(account);
        }
        return Endpoints.page("授权成功", "淘宝账号 " + str(account, "taobao_user_nick") + " 已授权，请返回App。");
    }
}
