/*
 * Stand-in for the app's API server and WeChat's sns endpoints (neither can be had here): a small
 * in-memory server on 127.0.0.1 built on the JDK's HttpServer. Users are made at login from the
 * WeChat identity; every answer is computed from the request and this state, which starts from
 * stubs/server/seed.json. It answers the HttpResponseBean envelope {code, message, value, time}.
 */
package popgames.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StubServer {

    /** One signed-in player. */
    public static class User {
        public long id;
        public String openid;
        public String token;
        public String nickname;
        public String avatar;
        public long gold;
        public float cash;
        public String mobile;
        public int checkInDays;
        public String lastCheckIn;
        public final List<Integer> claimedTasks = new ArrayList<>();
        public final List<Integer> recentGames = new ArrayList<>();
        /** Games played today, against the seed's dailyGameLimit. */
        public int gamesToday;
        public int adsWatched;
        /** Task id to how far the user got (the check-in task counts today's check-in). */
        public final Map<Integer, Integer> taskProgress = new HashMap<>();
    }

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final Map<String, User> usersByOpenid = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, JsonObject> wxProfiles = new HashMap<>();
    private long nextUserId = 10001;
    private HttpServer http;

    public StubServer() throws IOException {
        seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts on a free port of 127.0.0.1 and returns the address, e.g. http://127.0.0.1:PORT/. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized User user(String openid) {
        return usersByOpenid.get(openid);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStream in = exchange.getRequestBody()) {
                query.putAll(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            }
        }
        if (path.endsWith("/update.zip")) {
            sendPackage(exchange, path);
            return;
        }
        Object answer;
        synchronized (this) {
            answer = path.startsWith("/sns/") ? wx(path, query) : app(path.substring(path.lastIndexOf('/') + 1), query);
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    // ---- WeChat sns ----

    private Object wx(String path, Map<String, String> q) {
        JsonObject out = new JsonObject();
        switch (path) {
            case "/sns/oauth2/access_token": {
                String code = q.getOrDefault("code", "");
                if (code.isEmpty()) {
                    return wxError(40029, "invalid code");
                }
                return issueTokens("openid-" + code);
            }
            case "/sns/oauth2/refresh_token": {
                String openid = refreshTokens.get(q.getOrDefault("refresh_token", ""));
                if (openid == null) {
                    return wxError(40030, "invalid refresh_token");
                }
                return issueTokens(openid);
            }
            case "/sns/userinfo": {
                String openid = accessTokens.get(q.getOrDefault("access_token", ""));
                if (openid == null || !openid.equals(q.get("openid"))) {
                    return wxError(40001, "invalid credential, access_token is invalid");
                }
                return wxProfiles.computeIfAbsent(openid, id -> {
                    JsonObject profile = new JsonObject();
                    profile.addProperty("openid", id);
                    profile.addProperty("nickname", "玩家" + id.substring(id.length() - Math.min(4, id.length())));
                    profile.addProperty("sex", "1");
                    profile.addProperty("headimgurl", "avatars/" + id + ".png");
                    return profile;
                });
            }
            default:
                return wxError(40066, "invalid url");
        }
    }

    private JsonObject issueTokens(String openid) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, openid);
        refreshTokens.put(refresh, openid);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", access);
        out.addProperty("refresh_token", refresh);
        out.addProperty("openid", openid);
        out.addProperty("scope", "snsapi_userinfo");
        out.addProperty("expires_in", "7200");
        return out;
    }

    private static JsonObject wxError(int code, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("errcode", String.valueOf(code));
        out.addProperty("errmsg", msg);
        return out;
    }

    // ---- app server ----

    private Object app(String name, Map<String, String> q) {
        JsonObject params = q.containsKey("wxparams")
                ? new JsonParser().parse(q.get("wxparams")).getAsJsonObject() : new JsonObject();
        if (name.equals("user_login")) {
            return login(params);
        }
        if (name.equals("reportDevice")) {
            return ok(null);
        }
        User user = usersByToken.get(str(params, "user_token"));
        if (user == null) {
            return envelope(401, "异地登陆", null);
        }
        switch (name) {
            case "update_chips": {
                JsonObject coins = new JsonObject();
                coins.addProperty("gold_coin", user.gold);
                coins.addProperty("cash", user.cash);
                return ok(coins);
            }
            case "getTaskNotice": {
                JsonObject notice = new JsonObject();
                int claimable = 0;
                for (JsonElement t : tasks(user)) {
                    claimable += t.getAsJsonObject().get("status").getAsInt() == 1 ? 1 : 0;
                }
                notice.addProperty("notice", claimable);
                return ok(notice);
            }
            case "task_list":
                return ok(tasks(user));
            case "get_login_bonus_list":
                return ok(checkInInfo(user));
            case "getRedPacketLeftTime": {
                JsonObject left = new JsonObject();
                left.addProperty("status", 0);
                left.addProperty("time", seed.getAsJsonArray("redEnvelopes").get(0).getAsJsonObject().get("wait").getAsLong() / 1000);
                return ok(left);
            }
            case "gameList": {
                boolean multi = "2".equals(str(params, "game_mode"));
                JsonArray games = new JsonArray();
                for (JsonElement g : seed.getAsJsonArray("games")) {
                    if ((g.getAsJsonObject().get("mode").getAsInt() == 2) == multi) {
                        games.add(g);
                    }
                }
                return ok(games);
            }
            case "recentGames": {
                JsonArray games = new JsonArray();
                for (JsonElement g : seed.getAsJsonArray("games")) {
                    if (user.recentGames.contains(g.getAsJsonObject().get("id").getAsInt())) {
                        games.add(g);
                    }
                }
                return ok(games);
            }
            case "mineInfo": {
                JsonObject info = new JsonObject();
                info.addProperty("invite_num", 0);
                info.addProperty("user_games", user.recentGames.size());
                return ok(info);
            }
            case "getInviteHistory":
            case "getCashLog":
                return ok(new JsonArray());
            case "getGiftList": {
                JsonObject gifts = new JsonObject();
                gifts.add("shop_list", seed.getAsJsonArray("gifts"));
                return ok(gifts);
            }
            case "getRedEnvelopeList": {
                JsonArray list = new JsonArray();
                long now = System.currentTimeMillis();
                for (JsonElement e : seed.getAsJsonArray("redEnvelopes")) {
                    JsonObject src = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("id", src.get("id").getAsInt());
                    item.addProperty("desc", src.get("desc").getAsString());
                    item.addProperty("target", src.get("target").getAsInt());
                    item.addProperty("type", src.get("type").getAsInt());
                    item.addProperty("status", 0);
                    item.addProperty("complete", 0);
                    item.addProperty("next_time", now + src.get("wait").getAsLong());
                    list.add(item);
                }
                return ok(list);
            }
            case "getBroadcastMessage":
                return ok(seed.getAsJsonObject("broadcast"));
            case "getAppAdsLeft": {
                JsonObject left = new JsonObject();
                left.addProperty("left_times", Math.max(0, seed.get("adsPerDay").getAsInt() - user.adsWatched));
                return ok(left);
            }
            case "receiveTaskReward":
                return claimTask(user, params.get("task_id").getAsInt());
            case "config_list_new": {
                JsonObject game = game(params.get("game_id").getAsInt());
                if (game == null) {
                    return envelope(404, "游戏不存在", null);
                }
                JsonObject config = new JsonObject();
                config.addProperty("id", game.get("id").getAsInt());
                config.addProperty("name", game.get("name").getAsString());
                config.add("promotion_list", seed.getAsJsonArray("promotions"));
                config.add("practice_promotion", seed.getAsJsonArray("practicePromotions"));
                JsonObject out = new JsonObject();
                out.add("game", config);
                return ok(out);
            }
            case "is_game_limit": {
                JsonObject limit = new JsonObject();
                limit.addProperty("value", user.gamesToday >= seed.get("dailyGameLimit").getAsInt() ? 1 : 0);
                return ok(limit);
            }
            case "getGameRuleList":
                return ok(seed.getAsJsonArray("games"));
            default:
                return envelope(404, "no such call: " + name, null);
        }
    }

    private Object login(JsonObject params) {
        User user = usersByToken.get(str(params, "user_token"));
        if (user == null) {
            String data = str(params, "data");
            if (data == null) {
                return envelope(400, "缺少微信用户信息", null);
            }
            JsonObject wxUser = new JsonParser().parse(data).getAsJsonObject();
            String openid = str(wxUser, "openid");
            if (openid == null || !wxProfiles.containsKey(openid)) {
                return envelope(403, "微信授权无效", null);
            }
            user = usersByOpenid.get(openid);
            if (user == null) {
                user = new User();
                user.id = nextUserId++;
                user.openid = openid;
                user.nickname = str(wxUser, "nickname");
                user.avatar = str(wxUser, "headimgurl");
                user.gold = seed.get("startGold").getAsLong();
                user.cash = seed.get("startCash").getAsFloat();
                usersByOpenid.put(openid, user);
            }
        }
        if (user.token == null) {
            user.token = "tk-" + UUID.randomUUID();
            usersByToken.put(user.token, user);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("id", user.id);
        bean.addProperty("token", user.token);
        bean.addProperty("nickname", user.nickname);
        bean.addProperty("avstar", user.avatar);
        bean.addProperty("_gold_coin", user.gold);
        bean.addProperty("_cash", user.cash);
        bean.addProperty("mobile", user.mobile);
        bean.addProperty("is_update", 0);
        bean.addProperty("home_guide", 1);
        bean.addProperty("red_packet_guide", 1);
        bean.addProperty("withdraw_guide", 1);
        return ok(bean);
    }

    private JsonArray tasks(User user) {
        JsonArray list = new JsonArray();
        String today = java.time.LocalDate.now().toString();
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            int id = task.get("id").getAsInt();
            int done = task.get("task_type").getAsInt() == 1 && today.equals(user.lastCheckIn) ? 1 : user.taskProgress.getOrDefault(id, 0);
            task.addProperty("complete_count", done);
            // 0 not finished, 1 finished and claimable, 2 claimed
            task.addProperty("status", user.claimedTasks.contains(id) ? 2 : done >= task.get("count").getAsInt() ? 1 : 0);
            list.add(task);
        }
        return list;
    }

    private JsonObject checkInInfo(User user) {
        String today = java.time.LocalDate.now().toString();
        JsonObject info = new JsonObject();
        JsonArray days = new JsonArray();
        JsonArray gold = seed.getAsJsonArray("checkInGold");
        for (int day = 1; day <= gold.size(); day++) {
            JsonObject item = new JsonObject();
            item.addProperty("day", day);
            item.addProperty("gold", gold.get(day - 1).getAsLong());
            item.addProperty("money", 0f);
            days.add(item);
        }
        info.add("checkInList", days);
        info.addProperty("sign_in_times", user.checkInDays);
        info.addProperty("is_sign_in", today.equals(user.lastCheckIn) ? 0 : 1);
        info.addProperty("sign_in_hint", "已连续签到" + user.checkInDays + "天");
        return info;
    }

    /**
     * A game package: GameCommon/update.zip holds the list of games, GameCommon/ID/update.zip the
     * game's entry (game.json), made as a zip from the seed on each request; an unknown id is 404.
     */
    private void sendPackage(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        String entry = null;
        String content = null;
        if (parts.length == 3) {
            entry = "games.json";
            content = seed.getAsJsonArray("games").toString();
        } else {
            for (JsonElement g : seed.getAsJsonArray("games")) {
                if (g.getAsJsonObject().get("id").getAsString().equals(parts[parts.length - 2])) {
                    entry = "game.json";
                    content = g.toString();
                }
            }
        }
        if (entry == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(content.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        exchange.getResponseHeaders().set("Content-Type", "application/zip");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    /**
     * Pays a task's gold once: a finished task, or an ad task (type 7), which the watched ad
     * finishes. A claimed task stays claimed.
     */
    private Object claimTask(User user, int taskId) {
        for (JsonElement e : tasks(user)) {
            JsonObject task = e.getAsJsonObject();
            if (task.get("id").getAsInt() != taskId) {
                continue;
            }
            int status = task.get("status").getAsInt();
            if (status == 2) {
                return envelope(400, "该任务奖励已领取", null);
            }
            if (status == 0 && task.get("task_type").getAsInt() != 7) {
                return envelope(400, "任务还未完成", null);
            }
            user.taskProgress.put(taskId, task.get("count").getAsInt());
            user.claimedTasks.add(taskId);
            user.gold += task.get("gold_coin").getAsLong();
            JsonObject reward = new JsonObject();
            reward.addProperty("gold_coin", task.get("gold_coin").getAsInt());
            return ok(reward);
        }
        return envelope(404, "任务不存在", null);
    }

    private JsonObject game(int id) {
        for (JsonElement g : seed.getAsJsonArray("games")) {
            if (g.getAsJsonObject().get("id").getAsInt() == id) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, Object> ok(Object value) {
        return envelope(200, "ok", value);
    }

    private static Map<String, Object> envelope(int code, String message, Object value) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("message", message);
        out.put("value", value);
        out.put("time", String.valueOf(System.currentTimeMillis()));
        return out;
    }
}
