// Part of the stand-in for the app's own server (see StandInServer): sign-in (phone + password or SMS
// code, WeChat), registration, the mine page, messages, favourites, settings and Taobao authorisation.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.StandInServer.Answer;
import standin.StandInServer.ApiError;
import standin.StandInServer.Raw;
import standin.StandInServer.Request;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.Endpoints.array;
import static standin.Endpoints.contains;
import static standin.Endpoints.find;
import static standin.Endpoints.fun;
import static standin.Endpoints.m;
import static standin.Endpoints.objects;
import static standin.Endpoints.require;
import static standin.Endpoints.str;

final class AccountEndpoints {

    /**
     * The salt of the SMS request sign, md5(CIPHERTXT + phone + CIPHERTXT): the app's EncryptUtils.CIPHERTXT,
     * a placeholder. Kept here in this one spot until the app's base layer defines it.
     */
    static final String CIPHERTXT = "YOUR_SMS_SIGN_SALT";

    /** Login types of login/login (LoginActivity): "1" password, "2" SMS code. */
    static final String LOGIN_PASSWORD = "1";
    static final String LOGIN_SMS = "2";
    /** login/code type 1 = for registering (the phone must be new); any other = for a registered phone. */
    static final int CODE_REGISTER = 1;

    private final Endpoints e;
    /** phone -> the last SMS code issued (stands in for the SMS). */
    private final Map<String, String> codes = new HashMap<>();
    /** phone -> the token verifySmsCode gave for deleting the account. */
    private final Map<String, String> clearTokens = new HashMap<>();
    /** WeChat access token -> openid. */
    private final Map<String, String> wxTokens = new HashMap<>();

    private AccountEndpoints(Endpoints e) {
        this.e = e;
    }

    static void register(Endpoints e) {
        AccountEndpoints a = new AccountEndpoints(e);
        StandInServer s = e.server;
        s.route("login/code", r -> a.issueCode(r, r.intParam("type", 0) == CODE_REGISTER));
        s.route("mine/code", a::mineCode);
        s.route("login/login", a::login);
        s.route("login/register", r -> a.register(r, false));
        s.route("login/registerBinder", r -> a.register(r, true));
        s.route("login/resetPassword", a::resetPassword);
        s.route("login/wxLogin", a::wxLogin);
        s.route("sns/oauth2/access_token", a::wxToken);
        s.route("sns/userinfo", a::wxInfo);
        s.route("mine/wxBinder", a::wxBind);
        s.route("mine/wxUnBinder", a::wxUnbind);
        s.route("mine/personalData", a::personalData);
        s.route("mine/aboutUs", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject row : e.list("about")) list.add(m("text", str(row, "text"), "url", e.abs(str(row, "url")), "desc", str(row, "desc")));
            return m("list", list);
        });
        s.route("main/checkVersion", a::version);
        s.route("mine/checkVersion", a::version);
        s.route("mine/interest", r -> m("text", e.data.get("interest"),
                "account", m("cash", "0.00", "score", str(e.user(r), "creditScore"))));
        s.route("mine/reason", r -> m("text", e.data.get("reasons")));
        s.route("mine/verifySmsCode", a::verifySmsCode);
        s.route("mine/clearAccount", a::clearAccount);
        s.route("mine/imagePreview", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject b : e.list("banners")) list.add(m("id", str(b, "id"), "imageUrl", e.abs(str(b, "image"))));
            return m("list", list);
        });
        s.route("mine/createPoster", a::createPoster);
        // messages
        s.route("msg/index", a::messages);
        s.route("msg/unreadmsgnumber", r -> m("count", String.valueOf(a.unread(e.user(r)))));
        s.route("home/msgCount", r -> m("count", String.valueOf(a.unread(e.user(r)))));
        s.route("msg/detail", a::messageDetail);
        s.route("msg/setasread", a::setRead);
        // favourites
        s.route("myfavorites/index", r -> a.favourites(r, e.user(r)));
        s.route("myfavorites/cancelfavorites", a::cancelFavourites);
        s.route("myfavorites/clearexpireditems", a::clearExpired);
        // settings and templates
        s.route("Mysetting/detail", r -> e.user(r).getAsJsonObject("settings"));
        s.route("Mysetting/update", a::updateSettings);
        s.route("Mysetting/shareDomain", r -> {
            JsonObject d = e.user(r).getAsJsonObject("domain");
            return m("domain_type", str(d, "domain_type"), "domain", e.abs(str(d, "domain")));
        });
        s.route("Mysetting/modifyShareDomain", a::modifyDomain);
        s.route("share/commentTemplate", r -> m("content", str(e.user(r), "comment_template")));
        s.route("share/saveCommentTemplate", r -> {
            e.user(r).addProperty("comment_template", require(r, "content", "模板内容不能为空"));
            return new Answer("保存成功", m());
        });
        s.route("share/customTemplate", r -> e.user(r).getAsJsonObject("template"));
        s.route("share/saveCustomTemplate", a::saveTemplate);
        // Taobao authorisation
        s.route("userinfo/user_tb_info", r -> a.tbAuthors(e.user(r)));
        s.route("taocash/authorList", r -> a.tbAuthors(e.user(r)));
        s.route("userinfo/cancel_tbauth", a::cancelTbAuth);
        s.route("Userinfo/setAsDefault", a::setDefaultTbAuthor);
        s.route("userinfo/pid_operation", a::pidOperation);
        s.route("taocash/userPid", r -> m("list", a.pids(a.tbAuthor(e.user(r), r.param("taobao_user_id")))));
        s.route("Tbview/tbauth", a::tbAuthPage);
        s.route("Tbview/tbauthConfirm", a::tbAuthConfirm);
        s.route("common/authResult", r -> {
            JsonArray authors = array(e.user(r), "tbauthors");
            if (authors.size() == 0) throw new ApiError(402, "淘宝授权未完成，请重新授权", fun("B11019", ""));
            return new Answer("授权成功", m("is_auth", "1",
                    "taobao_user_nick", str(authors.get(authors.size() - 1).getAsJsonObject(), "taobao_user_nick")));
        });
    }

    // ---- SMS codes and sign-in

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException x) {
            throw new IllegalStateException(x);
        }
    }

    private static String phone(Request r) throws ApiError {
        String phone = require(r, "phone", "请先填写手机号");
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "手机号码格式不正确");
        return phone;
    }

    private Object issueCode(Request r, boolean forRegister) throws ApiError {
        String phone = phone(r);
        if (!md5(CIPHERTXT + phone + CIPHERTXT).equalsIgnoreCase(r.param("sign"))) throw new ApiError(400, "请求签名错误");
        boolean registered = e.userByPhone(phone) != null;
        if (forRegister && registered) throw new ApiError(400, "该手机号已注册，请直接登录");
        if (!forRegister && !registered) throw new ApiError(400, "该手机号未注册");
        String code = e.randomDigits(6);
        codes.put(phone, code);
        return new Answer("验证码已发送", m("code", code));
    }

    private Object mineCode(Request r) throws ApiError {
        JsonObject user = e.user(r);
        if (!phone(r).equals(str(user, "phone"))) throw new ApiError(400, "手机号与当前账号不一致");
        return issueCode(r, false);
    }

    private void checkCode(String phone, String code) throws ApiError {
        if (code.isEmpty()) throw new ApiError(400, "请先填写验证码");
        if (!code.equals(codes.get(phone))) throw new ApiError(400, "验证码错误");
        codes.remove(phone);
    }

    private Object login(Request r) throws ApiError {
        String phone = phone(r);
        JsonObject user = e.userByPhone(phone);
        String type = r.param("type");
        if (LOGIN_PASSWORD.equals(type)) {
            if (r.param("password").isEmpty()) throw new ApiError(400, "请先填写密码");
            if (user == null || !str(user, "password").equals(r.param("password"))) throw new ApiError(400, "手机号或密码错误");
        } else if (LOGIN_SMS.equals(type)) {
            if (user == null) throw new ApiError(400, "该手机号未注册");
            checkCode(phone, r.param("code").trim());
        } else {
            throw new ApiError(400, "登录方式有误");
        }
        e.signIn(r, user);
        return new Answer("登录成功", userInfo(user));
    }

    private Object register(Request r, boolean withWechat) throws ApiError {
        String phone = phone(r);
        String password = require(r, "password", "请先填写密码");
        if (password.length() < 6) throw new ApiError(400, "密码至少6位");
        if (e.userByPhone(phone) != null) throw new ApiError(400, "该手机号已注册，请直接登录");
        String unionId = r.param("unionid");
        if (withWechat && unionId.isEmpty()) throw new ApiError(400, "微信授权信息缺失");
        if (withWechat && userByUnionId(unionId) != null) throw new ApiError(400, "该微信已绑定其他账号");
        checkCode(phone, r.param("code").trim());
        JsonArray users = e.data.getAsJsonArray("users");
        JsonObject user = StandInServer.GSON.toJsonTree(m("creditScore", "100", "comment_template", "",
                "settings", m("watchword", "1", "moment_comment", ""), "template", m("tkl", "", "url", "", "text", ""),
                "domain", m("domain_type", "1", "domain", "/s"))).getAsJsonObject();
        for (String key : new String[]{"favorites", "follows", "read", "appkeys", "tbauthors", "taocash"}) user.add(key, new JsonArray());
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("qq", r.param("qq"));
        user.addProperty("nickname", withWechat && !r.param("nickname").isEmpty() ? r.param("nickname") : "用户" + phone.substring(7));
        user.addProperty("headimgurl", withWechat && !r.param("head_img").isEmpty() ? r.param("head_img") : "/img/head_new.png");
        user.addProperty("appUserId", e.newId(users, "appUserId"));
        user.addProperty("unionid", withWechat ? unionId : "");
        users.add(user);
        return new Answer("注册成功", m());
    }

    private Object resetPassword(Request r) throws ApiError {
        String phone = phone(r);
        JsonObject user = e.userByPhone(phone);
        if (user == null) throw new ApiError(400, "该手机号未注册");
        String password = require(r, "password", "请先填写新密码");
        if (password.length() < 6) throw new ApiError(400, "密码至少6位");
        checkCode(phone, r.param("code").trim());
        user.addProperty("password", password);
        return new Answer("密码修改成功，请重新登录", m());
    }

    Map<String, Object> userInfo(JsonObject user) {
        boolean tb = array(user, "tbauthors").size() > 0;
        return m("phone", str(user, "phone"), "nickname", str(user, "nickname"),
                "headimgurl", e.abs(str(user, "headimgurl")), "creditScore", str(user, "creditScore"),
                "appUserId", str(user, "appUserId"), "fansCount", String.valueOf(e.list("fans").size()),
                "subscribe_count", String.valueOf(array(user, "follows").size()),
                "favoriteCount", String.valueOf(array(user, "favorites").size()),
                "unread_msg_number", String.valueOf(unread(user)),
                "tbAuthUrl", e.abs("Tbview/tbauth?uid=" + str(user, "appUserId")), "isTbauth", tb ? "1" : "0",
                "unionid", str(user, "unionid"));
    }

    // ---- WeChat (the stand-in for WeChat's own OAuth API answers Raw, in WeChat's keys)

    private JsonObject userByUnionId(String unionId) {
        return unionId.isEmpty() ? null : find(e.list("users"), "unionid", unionId);
    }

    private Object wxToken(Request r) {
        JsonObject wx = e.data.getAsJsonObject("wechat");
        if (r.param("code").isEmpty()) return new Raw(StandInServer.GSON.toJsonTree(m("errcode", 40029, "errmsg", "invalid code")));
        String token = "wxat_" + e.randomDigits(16);
        wxTokens.put(token, str(wx, "openid"));
        return new Raw(StandInServer.GSON.toJsonTree(m("access_token", token, "expires_in", 7200,
                "refresh_token", "wxrt_" + e.randomDigits(16), "openid", str(wx, "openid"),
                "scope", "snsapi_userinfo", "unionid", str(wx, "unionid"))));
    }

    private Object wxInfo(Request r) {
        JsonObject wx = e.data.getAsJsonObject("wechat").deepCopy();
        String openId = wxTokens.get(r.param("access_token"));
        if (openId == null || !openId.equals(r.param("openid"))) {
            return new Raw(StandInServer.GSON.toJsonTree(m("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest")));
        }
        wx.addProperty("headimgurl", e.abs(str(wx, "headimgurl")));
        return new Raw(wx);
    }

    private Object wxLogin(Request r) throws ApiError {
        String unionId = require(r, "unionid", "微信授权失败");
        JsonObject user = userByUnionId(unionId);
        if (user == null) {
            Map<String, Object> wechatUser = m("unionid", unionId, "nickname", r.param("nickname"),
                    "headimgurl", r.param("head_img"), "openid", r.param("openid"),
                    "sex", (int) Endpoints.parse(r.param("sex"), 0), "city", r.param("city"), "province", r.param("province"));
            throw new ApiError(401, "该微信未绑定手机号，请先注册绑定",
                    m("funCode", "B11021", "funModel", m("keyword", "", "wechatUser", wechatUser)));
        }
        e.signIn(r, user);
        return new Answer("登录成功", userInfo(user));
    }

    private Object wxBind(Request r) throws ApiError {
        JsonObject user = e.user(r);
        String unionId = require(r, "unionid", "微信授权失败");
        JsonObject other = userByUnionId(unionId);
        if (other != null && other != user) throw new ApiError(400, "该微信已绑定其他账号");
        user.addProperty("unionid", unionId);
        return new Answer("绑定成功", m());
    }

    private Object wxUnbind(Request r) throws ApiError {
        JsonObject user = e.user(r);
        if (str(user, "unionid").isEmpty()) throw new ApiError(400, "当前账号未绑定微信");
        user.addProperty("unionid", "");
        return new Answer("解绑成功", m());
    }

    // ---- the mine page

    private Object personalData(Request r) {
        JsonObject user = e.userOrNull(r);
        List<Object> banners = new ArrayList<>();
        for (JsonObject b : e.list("banners")) banners.add(m("image", e.abs(str(b, "image")), "fun", b.get("fun")));
        List<Object> menus = new ArrayList<>();
        for (var group : e.data.getAsJsonArray("mine_menus")) {
            List<Object> row = new ArrayList<>();
            for (JsonObject menu : objects(group.getAsJsonArray())) {
                JsonObject copy = menu.deepCopy();
                copy.addProperty("icon", e.abs(str(menu, "icon")));
                if ("B11020".equals(str(menu.getAsJsonObject("fun"), "funCode"))) {
                    // 1 = unbind (bound now), 0 = bind
                    boolean bound = user != null && !str(user, "unionid").isEmpty();
                    copy.getAsJsonObject("fun").getAsJsonObject("funModel").addProperty("keyword", bound ? "1" : "0");
                    copy.addProperty("subtitle", bound ? "已绑定" : "未绑定");
                }
                row.add(copy);
            }
            menus.add(row);
        }
        return m("banner", banners, "userInfo", user == null ? null : userInfo(user), "listMenu", menus);
    }

    private Object version(Request r) {
        JsonObject v = e.data.getAsJsonObject("version");
        return m("version", str(v, "version"), "url", e.abs(str(v, "url")), "content", str(v, "content"));
    }

    private Object verifySmsCode(Request r) throws ApiError {
        JsonObject user = e.user(r);
        checkCode(str(user, "phone"), r.param("code").trim());
        String token = e.randomDigits(12);
        clearTokens.put(str(user, "phone"), token);
        return new Answer("验证成功", m("token", token));
    }

    private Object clearAccount(Request r) throws ApiError {
        JsonObject user = e.user(r);
        String phone = str(user, "phone");
        if (!r.param("code").equals(clearTokens.get(phone))) throw new ApiError(400, "验证已失效，请重新获取验证码");
        if (r.param("reason").isEmpty()) throw new ApiError(400, "请选择注销原因");
        clearTokens.remove(phone);
        e.data.getAsJsonArray("users").remove(user);
        e.sessions.values().removeIf(phone::equals);
        return new Answer("账号已注销", m());
    }

    private Object createPoster(Request r) throws ApiError {
        JsonObject user = e.user(r);
        String image = require(r, "image", "海报图片为空").replaceFirst("^data:[^,]*,", "");
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(image.replaceAll("\\s", ""));
        } catch (IllegalArgumentException x) {
            throw new ApiError(400, "海报图片格式有误");
        }
        String path = "img/poster_" + r.param("banner_id") + "_" + str(user, "appUserId") + ".png";
        e.uploads.put(path, bytes);
        return new Answer("海报已生成", m("url", e.abs(path)));
    }

    // ---- messages (seeded for everyone; read state per user)

    int unread(JsonObject user) {
        int n = 0;
        for (JsonObject msg : e.list("messages")) if (!contains(array(user, "read"), str(msg, "id"))) n++;
        return n;
    }

    private Object messages(Request r) throws ApiError {
        JsonObject user = e.user(r);
        Map<String, Object> page = e.page(e.list("messages"), r, "min_id");
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        for (Object o : (List<?>) page.get("list")) {
            JsonObject msg = (JsonObject) o;
            boolean read = contains(array(user, "read"), str(msg, "id"));
            byDay.computeIfAbsent(str(msg, "created_at"), k -> new ArrayList<>()).add(m("id", str(msg, "id"),
                    "title", str(msg, "title"), "summary", str(msg, "summary"),
                    "msg_type_icon", e.abs(str(msg, "msg_type_icon")), "msg_type_name", str(msg, "msg_type_name"),
                    "read_at", read ? str(msg, "created_at") : "", "fun", msg.get("fun")));
        }
        List<Object> blocks = new ArrayList<>();
        byDay.forEach((day, list) -> blocks.add(m("created_at", day, "msg_list", list)));
        return m("list", blocks, "min_id", page.get("min_id"));
    }

    private void markRead(JsonObject user, String id) throws ApiError {
        if (find(e.list("messages"), "id", id) == null) throw new ApiError(404, "消息不存在");
        if (!contains(array(user, "read"), id)) array(user, "read").add(id);
    }

    private Object messageDetail(Request r) throws ApiError {
        JsonObject user = e.user(r);
        String id = require(r, "id", "消息不存在");
        markRead(user, id);
        return find(e.list("messages"), "id", id);
    }

    private Object setRead(Request r) throws ApiError {
        JsonObject user = e.user(r);
        for (String id : require(r, "msg_ids", "请选择消息").split("[,，\\s]+")) if (!id.isEmpty()) markRead(user, id);
        return new Answer("已标记为已读", m());
    }

    // ---- favourites

    Object favourites(Request r, JsonObject user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject g : e.list("goods")) {
            if (contains(array(user, "favorites"), str(g, "itemid"))) {
                Map<String, Object> item = e.goodsItem(g);
                item.put("isCheck", false);
                item.put("isEdit", false);
                list.add(item);
            }
        }
        return e.page(list, r, "min_id");
    }

    private Object cancelFavourites(Request r) throws ApiError {
        JsonObject user = e.user(r);
        JsonArray favs = array(user, "favorites");
        int removed = 0;
        for (String id : require(r, "item_ids", "请选择商品").split("[,，\\s]+")) {
            if (favs.remove(new com.google.gson.JsonPrimitive(id))) removed++;
        }
        if (removed == 0) throw new ApiError(400, "所选商品不在收藏中");
        r.params.put("min_id", "1");
        return new Answer("已取消收藏", favourites(r, user));
    }

    private Object clearExpired(Request r) throws ApiError {
        JsonObject user = e.user(r);
        JsonArray favs = array(user, "favorites");
        for (JsonObject g : e.list("goods")) {
            if (g.get("expired").getAsBoolean()) favs.remove(new com.google.gson.JsonPrimitive(str(g, "itemid")));
        }
        r.params.put("min_id", "1");
        return new Answer("已清除失效商品", favourites(r, user));
    }

    // ---- settings

    private Object updateSettings(Request r) throws ApiError {
        JsonObject settings = e.user(r).getAsJsonObject("settings");
        String watchword = r.param("watchword");
        if (!watchword.isEmpty() && !watchword.matches("[01]")) throw new ApiError(400, "设置项有误");
        if (!watchword.isEmpty()) settings.addProperty("watchword", watchword);
        if (r.params.containsKey("moment_comment")) settings.addProperty("moment_comment", r.param("moment_comment"));
        return new Answer("设置成功", m());
    }

    private Object modifyDomain(Request r) throws ApiError {
        JsonObject domain = e.user(r).getAsJsonObject("domain");
        String type = require(r, "domain_type", "请选择域名类型");
        String value = require(r, "domain", "域名不能为空");
        if (!value.matches("(https?://)?[A-Za-z0-9.-]+(:\\d+)?(/\\S*)?") && !value.startsWith("/")) throw new ApiError(400, "域名格式不正确");
        domain.addProperty("domain_type", type);
        domain.addProperty("domain", value);
        return new Answer("修改成功", m());
    }

    private Object saveTemplate(Request r) throws ApiError {
        JsonObject template = e.user(r).getAsJsonObject("template");
        if (r.param("tkl").isEmpty() && r.param("url").isEmpty() && r.param("text").isEmpty()) throw new ApiError(400, "模板内容不能为空");
        for (String key : new String[]{"tkl", "url", "text"}) if (r.params.containsKey(key)) template.addProperty(key, r.param(key));
        return new Answer("保存成功", m());
    }

    // ---- Taobao accounts and PIDs

    private Object tbAuthors(JsonObject user) {
        List<Object> list = new ArrayList<>();
        for (JsonObject a : objects(array(user, "tbauthors"))) {
            list.add(m("taobao_user_nick", str(a, "taobao_user_nick"), "taobao_user_id", str(a, "taobao_user_id"),
                    "headimgurl", e.abs(str(a, "headimgurl")), "expire_time", str(a, "expire_time"),
                    "pid_num", String.valueOf(array(a, "pids").size()), "is_expire", a.get("is_expire").getAsInt(),
                    "default", a.get("default").getAsInt()));
        }
        return m("list", list);
    }

    JsonObject tbAuthor(JsonObject user, String taobaoUserId) throws ApiError {
        JsonObject a = find(objects(array(user, "tbauthors")), "taobao_user_id", taobaoUserId);
        if (a == null) throw new ApiError(404, "淘宝账号不存在或未授权");
        return a;
    }

    private Object cancelTbAuth(Request r) throws ApiError {
        JsonObject user = e.user(r);
        JsonObject a = tbAuthor(user, r.param("taobao_user_id"));
        JsonArray authors = array(user, "tbauthors");
        authors.remove(a);
        if (a.get("default").getAsInt() == 1 && authors.size() > 0) authors.get(0).getAsJsonObject().addProperty("default", 1);
        return new Answer("已取消授权", m());
    }

    private Object setDefaultTbAuthor(Request r) throws ApiError {
        JsonObject user = e.user(r);
        JsonObject chosen = tbAuthor(user, r.param("taobao_user_id"));
        for (JsonObject a : objects(array(user, "tbauthors"))) a.addProperty("default", a == chosen ? 1 : 0);
        return new Answer("设置成功", m());
    }

    List<Object> pids(JsonObject author) {
        List<Object> list = new ArrayList<>();
        for (JsonObject p : objects(array(author, "pids"))) {
            list.add(m("id", str(p, "id"), "taobao_user_id", str(author, "taobao_user_id"), "pid", str(p, "pid"),
                    "pid_remark", str(p, "pid_remark"), "relationid", str(p, "relationid"), "is_default", str(p, "is_default")));
        }
        return list;
    }

    /** pid_operation: type 1 add, 2 change, 3 delete, 4 make default; any other type only lists. */
    private Object pidOperation(Request r) throws ApiError {
        JsonObject author = tbAuthor(e.user(r), r.param("taobao_user_id"));
        JsonArray pids = array(author, "pids");
        int type = r.intParam("type", 0);
        String msg = "ok";
        if (type == 1 || type == 2) {
            String pid = require(r, "pid", "请填写PID");
            if (!pid.matches("mm_\\d+_\\d+_\\d+")) throw new ApiError(400, "PID格式不正确");
            JsonObject p = type == 1 ? new JsonObject() : pid(pids, r.param("id"));
            if (type == 1) {
                if (find(objects(pids), "pid", pid) != null) throw new ApiError(400, "该PID已存在");
                p.addProperty("id", e.newId(pids, "id"));
                p.addProperty("is_default", pids.size() == 0 ? "1" : "0");
                pids.add(p);
            }
            p.addProperty("pid", pid);
            p.addProperty("pid_remark", r.param("pid_remark"));
            p.addProperty("relationid", r.param("relationid"));
            msg = type == 1 ? "添加成功" : "修改成功";
        } else if (type == 3) {
            JsonObject p = pid(pids, r.param("id"));
            pids.remove(p);
            if ("1".equals(str(p, "is_default")) && pids.size() > 0) pids.get(0).getAsJsonObject().addProperty("is_default", "1");
            msg = "删除成功";
        } else if (type == 4) {
            JsonObject chosen = pid(pids, r.param("id"));
            for (JsonObject p : objects(pids)) p.addProperty("is_default", p == chosen ? "1" : "0");
            msg = "设置成功";
        }
        return new Answer(msg, m("list", pids(author)));
    }

    private static JsonObject pid(JsonArray pids, String id) throws ApiError {
        JsonObject p = find(objects(pids), "id", id);
        if (p == null) throw new ApiError(404, "PID不存在");
        return p;
    }

    /** The Taobao authorisation page (the user's tbAuthUrl): a link that grants it. */
    private Object tbAuthPage(Request r) {
        String uid = r.param("uid");
        return Endpoints.page("淘宝授权", "授权后即可生成推广链接和淘口令。<br><a id=\"confirm\" href=\""
                + e.abs("Tbview/tbauthConfirm?uid=" + uid) + "\">确认授权</a>");
    }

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
