/*
 * Process-wide singleton holding one Retrofit, the logged-in user and the login flag. Each
 * create() goes through getRetrofit, which builds an OkHttpClient with the MMKV-backed cookie jar
 * and an interceptor that moves /sns/ paths to the wx host. It rebuilds both when the resolved
 * base URL no longer matches. User info is read from MMKV once and then cached, and each set is
 * written back. URL settings can fall back to the app context, so BasicApp must be created before
 * they are first resolved.
 */
package com.fq.haodanku.base.network;

import androidx.annotation.NonNull;

import com.fq.haodanku.BasicApp;
import com.fq.haodanku.R;
import com.fq.haodanku.base.utils.MMKVUtils;
import com.fq.haodanku.bean.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求：Retrofit 服务、登录用户和登录状态
 * The server keeps the login in its session cookies, so every call carries them; they are kept in
 * MMKV and dropped when the login status goes to false.
 */
public class ServiceCreator {
    /**
     * 服务器地址。A value set before the first create() wins; otherwise the system property
     * haodanku.base_url, otherwise the string resource base_url.
     */
    public static String baseUrl;
    /**
     * WeChat's OAuth address (the sns/ calls of LoginApi and MineApi). A value set before the first
     * create() wins; otherwise the system property haodanku.wx_base_url, otherwise the string resource.
     */
    public static String wxBaseUrl;

    /**
     * volatile lets the double-checked lock below publish a fully built instance to other threads.
     */
    private static volatile ServiceCreator sInstance;

    private Retrofit mRetrofit;
    private UserInfo mUserInfo;
    private boolean mUserInfoLoaded;

    private ServiceCreator() {
    }

    public static ServiceCreator getInstance() {
        if (sInstance == null) {
            synchronized (ServiceCreator.class) {
                if (sInstance == null) {
                    sInstance = new ServiceCreator();
                }
            }
        }
        return sInstance;
    }

    public <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    private synchronized Retrofit getRetrofit() {
        // This check runs on every create(). Setting baseUrl to another server makes the next
        // create() build a new client and Retrofit, while services made earlier keep the old one.
        if (mRetrofit == null || !mRetrofit.baseUrl().toString().equals(resolveBaseUrl())) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .cookieJar(new SessionCookieJar())
                    .addInterceptor(chain -> {
                        okhttp3.Request request = chain.request();
                        if (!request.url().encodedPath().startsWith("/sns/")) return chain.proceed(request);
                        // Resolved on each request, so a changed wxBaseUrl takes effect without a
                        // rebuild.
                        HttpUrl wx = HttpUrl.get(setting(wxBaseUrl, "haodanku.wx_base_url", R.string.wx_base_url));
                        // Only scheme, host and port are swapped; path and query stay, so /sns/x
                        // on the base host goes to /sns/x on the wx host.
                        return chain.proceed(request.newBuilder().url(request.url().newBuilder()
                                .scheme(wx.scheme()).host(wx.host()).port(wx.port()).build()).build());
                    })
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(resolveBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return mRetrofit;
    }

    private static String resolveBaseUrl() {
        // The assignment caches the result in baseUrl, so the property and resource are read once
        // and later calls see that fixed value.
        return baseUrl = setting(baseUrl, "haodanku.base_url", R.string.base_url);
    }

    private static String setting(String value, String property, int resource) {
        if (value != null) return value;
        String fromProperty = System.getProperty(property);
        return fromProperty != null ? fromProperty : BasicApp.getContext().getString(resource);
    }

    /**
     * 当前登录用户，未登录为 null
     */
    public synchronized UserInfo getUserInfo() {
        // The flag separates "not read yet" from "read and null", so a logged-out user isn't
        // looked up in MMKV on every call.
        if (!mUserInfoLoaded) {
            mUserInfo = MMKVUtils.get(UserInfo.class);
            mUserInfoLoaded = true;
        }
        return mUserInfo;
    }

    public synchronized void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        mUserInfoLoaded = true;
        // Passing null clears both the cache and the stored copy.
        if (userInfo == null) {
            MMKVUtils.remove(UserInfo.class);
        } else {
            MMKVUtils.save(userInfo, UserInfo.class);
        }
    }

    public boolean getLoginStatus() {
        return MMKVUtils.getLoginStatus();
    }

    /**
     * Logging out also drops the session cookies.
     */
    public void setLoginStatus(boolean loginStatus) {
        MMKVUtils.saveLoginStatus(loginStatus);
        if (!loginStatus) {
            // An empty string leaves load() no line with a tab, so later requests carry no
            // cookies.
            MMKVUtils.saveCookies("");
        }
    }

    /**
     * Cookies as "host TAB cookie" lines in MMKV, so a login outlives the process. Session cookies
     * (no expiry) are kept too: the server's login session is one.
     */
    private static class SessionCookieJar implements CookieJar {

        @Override
        public synchronized void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
            // For each incoming cookie, stored lines with the same name, domain and path are
            // dropped, as is any line that no longer parses. The cookie is then added back only if
            // it is unexpired.
            List<String[]> stored = load();
            for (Cookie cookie : cookies) {
                Iterator<String[]> it = stored.iterator();
                while (it.hasNext()) {
                    Cookie old = parse(it.next());
                    if (old == null || (old.name().equals(cookie.name())
                            && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path()))) {
                        it.remove();
                    }
                }
                // OkHttp gives a cookie without expiry the maximum expiresAt, so session cookies
                // pass. A server deleting a cookie sends a past expiry, so the old line goes and
                // nothing replaces it.
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    // The host is kept because Cookie.parse needs a URL to rebuild the cookie
                    // against.
                    stored.add(new String[]{url.host(), cookie.toString()});
                }
            }
            StringBuilder sb = new StringBuilder();
            for (String[] line : stored) {
                sb.append(line[0]).append('\t').append(line[1]).append('\n');
            }
            MMKVUtils.saveCookies(sb.toString());
        }

        @NonNull
        @Override
        public synchronized List<Cookie> loadForRequest(@NonNull HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            for (String[] line : load()) {
                Cookie cookie = parse(line);
                // Expired lines are skipped here without being removed from storage. matches(url)
                // checks domain, path and the secure flag.
                if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }

        private static List<String[]> load() {
            List<String[]> lines = new ArrayList<>();
            // An empty store splits to one empty string, which has no tab and adds nothing; tab >
            // 0 also skips lines with an empty host.
            for (String line : MMKVUtils.getCookies().split("\n")) {
                int tab = line.indexOf('\t');
                if (tab > 0) {
                    lines.add(new String[]{line.substring(0, tab), line.substring(tab + 1)});
                }
            }
            return lines;
        }

        private static Cookie parse(String[] line) {
            // The http scheme only serves to build a URL from the host. Null comes back when the
            // host doesn't form a URL or Cookie.parse rejects the text.
            HttpUrl url = HttpUrl.parse("http://" + line[0] + "/");
            return url == null ? null : Cookie.parse(url, line[1]);
        }
    }
}
