package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static standin.JsonStore.str;

/**
 * Stand-in for WeChat's OAuth API (api.weixin.qq.com, /sns/oauth2/access_token and /sns/userinfo):
 * a code issued to the WeChat app for an account (the seed's "wechat" accounts) is exchanged once
 * for an access token, which gives that account's profile.
 */
public class WeChatStandIn {

    static final String HOST = "api.weixin.qq.com";
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();

    static void register() {
        StandInServer.site(HOST, WeChatStandIn::handle);
    }

    /** The code WeChat gives its app when the user agrees to sign in to the app with the account of openid. */
    public static String issueCode(String openid) {
        String code = "wxcode" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        codes.put(code, openid);
        return code;
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JsonObject answer = new JsonObject();
        String path = ex.getRequestURI().getPath();
        if (path.equals("/sns/oauth2/access_token")) {
            // Unlike WeChat, which also checks the appid and secret query parameters, this stub
            // ignores both and accepts any unused code it issued.
            String openid = q.get("code") == null ? null : codes.remove(q.get("code"));
            JsonObject account = openid == null ? null : account(openid);
            if (account == null || !"authorization_code".equals(q.get("grant_type"))) {
                error(answer, 40029, "invalid code");
            } else {
                // The token is kept for the life of the process, so here it never lapses, although
                // expires_in claims 7200 seconds as WeChat does.
                String token = "wxtoken" + UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, openid);
                answer.addProperty("access_token", token);
                answer.addProperty("expires_in", 7200);
                // The refresh token is not stored, and /sns/oauth2/refresh_token, which WeChat
                // serves, gets 40066 invalid url here.
                answer.addProperty("refresh_token", "wxrefresh" + UUID.randomUUID().toString().replace("-", ""));
                answer.addProperty("openid", openid);
                answer.addProperty("scope", "snsapi_userinfo");
                answer.addProperty("unionid", str(account, "unionid"));
            }
        } else if (path.equals("/sns/userinfo")) {
            String openid = q.get("access_token") == null ? null : tokens.get(q.get("access_token"));
            if (openid == null || !openid.equals(q.get("openid"))) {
                error(answer, 40001, "invalid credential, access_token is invalid or not latest");
            } else {
                JsonObject account = account(openid);
                answer.addProperty("openid", openid);
                answer.addProperty("nickname", str(account, "nickname"));
                answer.addProperty("sex", Integer.parseInt(str(account, "sex")));
                answer.addProperty("province", str(account, "province"));
                answer.addProperty("city", str(account, "city"));
                answer.addProperty("country", "CN");
                answer.addProperty("headimgurl", str(account, "headimgurl"));
                answer.add("privilege", new JsonArray());
                answer.addProperty("unionid", str(account, "unionid"));
            }
        } else {
            error(answer, 40066, "invalid url");
        }
        StandInServer.send(ex, 200, "application/json; encoding=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject account(String openid) {
        return FzqStandIn.db.find("wechat", "openid", openid);
    }

    private static void error(JsonObject answer, int code, String msg) {
        answer.addProperty("errcode", code);
        answer.addProperty("errmsg", msg);
    }
}
