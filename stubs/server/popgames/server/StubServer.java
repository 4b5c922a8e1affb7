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
import java.util.concurrent.atomic.AtomicInteger;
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
        public final long createdAt = System.currentTimeMillis();
        public final List<Integer> receivedEnvelopes = new ArrayList<>();
        public final List<Integer> watchedEnvelopes = new ArrayList<>();
        public int wheelDraws;
        public String wheelDay;
        public JsonObject lastWheelPrize;
        public final List<JsonObject> giftExchanges = new ArrayList<>();
        public String spinDay;
        public int spinsToday;
        /** Exchange (list 1) and wheel (list 2) records, oldest first. */
        public final List<JsonObject> mallHistory = new ArrayList<>();
        public JsonObject lastAddress;
        /** Rewards the user may still double, by doubleCoin type ("signCoin"). */
        public final Map<String, Long> doubles = new HashMap<>();
        /** 0 while the home guide is still to be shown. */
        public int homeGuide = 1;
        /** Games played today, against the seed's dailyGameLimit. */
        public int gamesToday;
        public int adsWatched;
        public String birth;
        public boolean oldPhoneVerified;
        public final List<String> feedback = new ArrayList<>();
        /** Task id to how far the user got (the check-in task counts today's check-in). */
        public final Map<Integer, Integer> taskProgress = new HashMap<>();
        public Long inviterId;
        public String invitedOn;
        public int wins;
        public final List<JsonObject> withdraws = new ArrayList<>();
        public final List<JsonObject> orders = new ArrayList<>();
        public final List<JsonObject> goldLog = new ArrayList<>();
        public long integral;
        /** Ids of the system messages the user has fetched. */
        public final List<String> readMessages = new ArrayList<>();
    }

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final Map<String, User> usersByOpenid = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, JsonObject> wxProfiles = new HashMap<>();
    private long nextUserId = 10001;
    private static final long SMS_CODE_LIFETIME_MS = 5 * 60 * 1000;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsSentAt = new HashMap<>();
    private final java.util.Random random = new java.util.Random();
    /** 0 locked (a video envelope not yet watched), 2 counting down to its time, 1 ready to receive. */
    private static int envelopeStatus(User user, JsonObject src) {
        if (src.get("type").getAsInt() == 2) {
            return user.watchedEnvelopes.contains(src.get("id").getAsInt()) ? 1 : 0;
        }
        return System.currentTimeMillis() < user.createdAt + src.get("wait").getAsLong() ? 2 : 1;
    }

    private JsonObject redEnvelope(String id) {
        for (JsonElement e : seed.getAsJsonArray("redEnvelopes")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A gift as the list sends it: today's exchanges (all users and this one) and today's refresh time. */
    private JsonObject gift(User user, JsonObject src) {
        JsonObject gift = src.deepCopy();
        String today = java.time.LocalDate.now().toString();
        int all = 0;
        int mine = 0;
        for (User u : usersByOpenid.values()) {
            for (JsonObject x : u.giftExchanges) {
                if (x.get("shopId").equals(src.get("shopId")) && today.equals(x.get("day").getAsString())) {
                    all++;
                    mine += u == user ? 1 : 0;
                }
            }
        }
        gift.addProperty("shop_day_exchange", all);
        gift.addProperty("user_day_exchange", mine);
        gift.addProperty("refreshTime", java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
        return gift;
    }

    /** The user's lottery draws today (they are renewed each day). */
    private static int wheelDraws(User user) {
        String today = java.time.LocalDate.now().toString();
        if (!today.equals(user.wheelDay)) {
            user.wheelDay = today;
            user.wheelDraws = 0;
        }
        return user.wheelDraws;
    }

    /** How many times the app has called the path NAME. */
    public synchronized int calls(String name) {
        return calls.getOrDefault(name, 0);
    }

    private HttpServer http;
    /** Requests being answered now, and answered so far. */
    public final AtomicInteger busy = new AtomicInteger();
    public final AtomicInteger answered = new AtomicInteger();

    public StubServer() throws IOException {
        seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts on a free port of 127.0.0.1 and returns the address, e.g. http://127.0.0.1:PORT/. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            busy.incrementAndGet();
            try {
                handle(exchange);
            } finally {
                busy.decrementAndGet();
                answered.incrementAndGet();
            }
        });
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
        calls.merge(name, 1, Integer::sum);
        if (name.equals("user_login")) {
            return login(params);
        }
        if (name.equals("reportDevice")) {
            return ok(null);
        }
        if (name.equals("sendSmsCode")) {
            return sendSmsCode(params);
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
                for (JsonElement t : tasks(user, "tasks")) {
                    claimable += t.getAsJsonObject().get("status").getAsInt() == 1 ? 1 : 0;
                }
                notice.addProperty("notice", claimable);
                return ok(notice);
            }
            case "task_list":
                return ok(tasks(user, "tasks"));
            case "get_login_bonus_list":
                return ok(checkInInfo(user));
            case "getRedPacketLeftTime": {
                // Seconds until the user's next envelope opens (0 when one is ready); none left to open answers nothing.
                Long time = null;
                for (JsonElement e : seed.getAsJsonArray("redEnvelopes")) {
                    JsonObject src = e.getAsJsonObject();
                    int status = envelopeStatus(user, src);
                    if (user.receivedEnvelopes.contains(src.get("id").getAsInt()) || status == 0) {
                        continue;
                    }
                    long wait = status == 1 ? 0 : (user.createdAt + src.get("wait").getAsLong() - System.currentTimeMillis() + 999) / 1000;
                    time = time == null ? wait : Math.min(time, wait);
                }
                if (time == null) {
                    return ok(null);
                }
                JsonObject left = new JsonObject();
                left.addProperty("status", 0);
                left.addProperty("time", time);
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
                info.addProperty("invite_num", invitees(user).size());
                info.addProperty("user_games", user.recentGames.size());
                return ok(info);
            }
            case "getInviteHistory": {
                // one row per invitee: its avatar, what its invite brought the inviter, today's part
                String today = java.time.LocalDate.now().toString();
                long reward = seed.get("inviteGold").getAsLong();
                JsonArray rows = new JsonArray();
                for (User invitee : invitees(user)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("icon_big", invitee.avatar);
                    row.addProperty("total_reward", reward);
                    row.addProperty("today_reward", today.equals(invitee.invitedOn) ? reward : 0);
                    rows.add(row);
                }
                return ok(rows);
            }
            case "getCashLog": {
                JsonArray rows = new JsonArray();
                for (User u : usersByOpenid.values()) {
                    if (u.cash > 0) {
                        JsonObject row = new JsonObject();
                        row.addProperty("name", u.nickname);
                        row.addProperty("cash", String.format(java.util.Locale.US, "%.2f", u.cash));
                        rows.add(row);
                    }
                }
                return ok(rows);
            }
            case "hallLeaderboard":
                return ok(rank(user, params.has("type") ? params.get("type").getAsInt() : 0,
                        params.has("game_id") ? params.get("game_id").getAsInt() : 0));
            case "getGiftList": {
                JsonObject gifts = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonElement g : seed.getAsJsonArray("gifts")) {
                    list.add(gift(user, g.getAsJsonObject()));
                }
                gifts.add("shop_list", list);
                return ok(gifts);
            }
            case "getRedEnvelopeList": {
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("redEnvelopes")) {
                    JsonObject src = e.getAsJsonObject();
                    int id = src.get("id").getAsInt();
                    if (user.receivedEnvelopes.contains(id)) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("id", id);
                    item.addProperty("desc", src.get("desc").getAsString());
                    item.addProperty("target", src.get("target").getAsInt());
                    item.addProperty("type", src.get("type").getAsInt());
                    item.addProperty("status", envelopeStatus(user, src));
                    item.addProperty("complete", envelopeStatus(user, src) == 0 ? 0 : src.get("target").getAsInt());
                    item.addProperty("next_time", (user.createdAt + src.get("wait").getAsLong()) / 1000);
                    list.add(item);
                }
                return ok(list);
            }
            case "getBroadcastList": {
                // One row per withdraw (type 0, its tier's cash) and per gift exchange (type 1, the gift) of every player.
                JsonArray rows = new JsonArray();
                for (User u : usersByOpenid.values()) {
                    for (JsonObject w : u.withdraws) {
                        JsonObject row = new JsonObject();
                        row.addProperty("name", u.nickname);
                        row.addProperty("type", 0);
                        row.addProperty("cash", w.get("tier").getAsString());
                        rows.add(row);
                    }
                    for (JsonObject g : u.giftExchanges) {
                        JsonObject row = new JsonObject();
                        row.addProperty("name", u.nickname);
                        row.addProperty("type", 1);
                        row.addProperty("shop", g.get("shopName").getAsString());
                        rows.add(row);
                    }
                }
                return ok(rows);
            }
            case "receiveRedEnvelope": {
                JsonObject src = redEnvelope(str(params, "id"));
                if (src == null || user.receivedEnvelopes.contains(src.get("id").getAsInt()) || envelopeStatus(user, src) != 1) {
                    return envelope(400, "红包暂未开启", null);
                }
                user.receivedEnvelopes.add(src.get("id").getAsInt());
                JsonObject reward = new JsonObject();
                long gold = src.has("gold") ? src.get("gold").getAsLong() : 0;
                float cash = src.has("cash") ? src.get("cash").getAsFloat() : 0f;
                user.gold += gold;
                user.cash = Math.round((user.cash + cash) * 100) / 100f;
                reward.addProperty("gold_coin", gold);
                reward.addProperty("cash", cash);
                reward.addProperty("next_time", 0);
                return ok(reward);
            }
            case "doWatchRedEnvelopeVideo": {
                for (JsonElement e : seed.getAsJsonArray("redEnvelopes")) {
                    int id = e.getAsJsonObject().get("id").getAsInt();
                    if (e.getAsJsonObject().get("type").getAsInt() == 2 && !user.watchedEnvelopes.contains(id)) {
                        user.watchedEnvelopes.add(id);
                        return ok(null);
                    }
                }
                return envelope(400, "没有待解锁的视频红包", null);
            }
            case "getNineWheel": {
                // The nine cells, today's draws left and the seconds until they are renewed.
                JsonObject wheel = new JsonObject();
                JsonArray cells = seed.getAsJsonObject("nineWheel").getAsJsonArray("prizes");
                long least = Long.MAX_VALUE;
                long most = 0;
                for (JsonElement c : cells) {
                    least = Math.min(least, c.getAsJsonObject().get("paoGold").getAsLong());
                    most = Math.max(most, c.getAsJsonObject().get("paoGold").getAsLong());
                }
                wheel.addProperty("type", 1);
                wheel.addProperty("card_num", seed.getAsJsonObject("nineWheel").get("cards").getAsInt() - wheelDraws(user));
                wheel.addProperty("time", java.time.Duration.between(java.time.LocalDateTime.now(),
                        java.time.LocalDate.now().plusDays(1).atStartOfDay()).getSeconds());
                wheel.addProperty("each_reward", "每次抽奖可得" + least + "~" + most + "金币");
                wheel.add("list", cells);
                return ok(wheel);
            }
            case "doNineWheel": {
                int cards = seed.getAsJsonObject("nineWheel").get("cards").getAsInt();
                if (wheelDraws(user) >= cards) {
                    return envelope(400, "抽奖次数不足", null);
                }
                JsonArray prizes = seed.getAsJsonObject("nineWheel").getAsJsonArray("prizes");
                JsonObject prize = prizes.get(random.nextInt(prizes.size())).getAsJsonObject();
                user.wheelDraws++;
                long gold = prize.get("paoGold").getAsLong();
                user.gold += gold;
                JsonObject result = new JsonObject();
                result.addProperty("id", prize.get("id").getAsInt());
                result.addProperty("type", prize.get("type").getAsInt());
                result.addProperty("card_num", cards - user.wheelDraws);
                result.addProperty("pao_gold", gold);
                result.addProperty("gold_coin", gold);
                result.addProperty("cash", 0f);
                user.lastWheelPrize = result;
                return ok(result);
            }
            case "exchangeGift": {
                JsonObject src = null;
                for (JsonElement g : seed.getAsJsonArray("gifts")) {
                    if (g.getAsJsonObject().get("shopId").getAsString().equals(str(params, "shop_id"))) {
                        src = g.getAsJsonObject();
                    }
                }
                if (src == null || str(params, "phone") == null || str(params, "phone").isEmpty()) {
                    return envelope(400, "兑换信息不完整", null);
                }
                JsonObject gift = gift(user, src);
                float price = gift.get("shop_price").getAsFloat();
                if (gift.get("enable").getAsInt() != 1 || user.cash < price
                        || gift.get("user_day_exchange").getAsInt() >= gift.get("user_day_total").getAsInt()
                        || gift.get("shop_day_exchange").getAsInt() >= gift.get("shop_day_total").getAsInt()) {
                    return envelope(400, "暂不可兑换", null);
                }
                user.cash = Math.round((user.cash - price) * 100) / 100f;
                JsonObject record = new JsonObject();
                record.addProperty("shopId", gift.get("shopId").getAsInt());
                record.addProperty("shopName", gift.get("shopName").getAsString());
                record.addProperty("mobile", str(params, "phone"));
                record.addProperty("wechat", str(params, "wechat"));
                record.addProperty("day", java.time.LocalDate.now().toString());
                user.giftExchanges.add(record);
                JsonObject answer = new JsonObject();
                answer.addProperty("debris", gift.get("debrisType").getAsInt());
                answer.addProperty("debris_no", gift.get("user_day_exchange").getAsInt() + 1);
                return ok(answer);
            }
            case "get_wheel_list":
            case "getMallConfig": {
                JsonObject wheel = seed.getAsJsonObject("wheel");
                JsonObject config = new JsonObject();
                config.addProperty("wheel_cost_integral", wheel.get("cost").getAsInt());
                config.add("wheel_list", wheel.getAsJsonArray("slots"));
                config.add("exchange_list", seed.getAsJsonArray("exchangeGoods"));
                return ok(config);
            }
            case "getBroadcastMessage": {
                JsonObject msg = new JsonObject();
                msg.add("list", seed.getAsJsonArray("announcements"));
                return ok(msg);
            }
            case "wheel":
                return spin(user, "1".equals(str(params, "type")));
            case "exchange":
            case "change":
                return exchangeGoods(user, params);
            case "get_exchange_info": {
                JsonObject item = goods(params);
                if (item == null) {
                    return envelope(404, "商品不存在", null);
                }
                JsonObject info = item.deepCopy();
                info.add("invite_info", new JsonArray());
                if (user.lastAddress != null) {
                    info.addProperty("location", user.lastAddress.toString());
                }
                return ok(info);
            }
            case "history_list": {
                int type = params.get("type").getAsInt();
                int page = params.get("page").getAsInt();
                JsonArray list = new JsonArray();
                int skip = (page - 1) * 10;
                for (int i = user.mallHistory.size() - 1; i >= 0 && list.size() < 10; i--) {
                    JsonObject record = user.mallHistory.get(i);
                    if (record.get("list").getAsInt() == type && skip-- <= 0) {
                        list.add(record);
                    }
                }
                JsonObject out = new JsonObject();
                out.add("list", list);
                return ok(out);
            }
            case "checkIn": {
                String today = java.time.LocalDate.now().toString();
                if (today.equals(user.lastCheckIn)) {
                    return envelope(400, "今天已经签到过了", null);
                }
                JsonArray gold = seed.getAsJsonArray("checkInGold");
                user.checkInDays = streak(user) + 1;
                user.lastCheckIn = today;
                long add = gold.get(user.checkInDays - 1).getAsLong();
                user.gold += add;
                user.doubles.put("signCoin", add);
                JsonObject result = new JsonObject();
                result.addProperty("gold_coin", user.gold);
                result.addProperty("cash", user.cash);
                result.addProperty("add_gold_coin", add);
                result.addProperty("extra_coin", add);
                result.addProperty("remaining_days", gold.size() - user.checkInDays);
                return ok(result);
            }
            case "doubleCoin": {
                Long extra = user.doubles.remove(str(params, "type"));
                if (extra == null) {
                    return envelope(400, "没有可以翻倍的奖励", null);
                }
                user.gold += extra;
                JsonObject result = new JsonObject();
                result.addProperty("extra_coin", extra);
                result.addProperty("gold_coin", user.gold);
                result.addProperty("cash", user.cash);
                return ok(result);
            }
            case "withdrawList":
                return ok(withdrawTiers(user));
            case "wx_withdraw":
                return withdraw(user, str(params, "cash"));
            case "withdrawRecords":
                return ok(user.withdraws);
            case "wx_get_package":
                return wxOrder(user, params);
            case "pay_log": {
                List<JsonObject> paid = new ArrayList<>();
                for (JsonObject order : user.orders) {
                    if (order.get("pay_time").getAsLong() > 0) {
                        paid.add(order);
                    }
                }
                return ok(paid);
            }
            case "goldHistory":
                return ok(user.goldLog);
            case "getAppAdsLeft": {
                JsonObject left = new JsonObject();
                left.addProperty("left_times", Math.max(0, seed.get("adsPerDay").getAsInt() - user.adsWatched));
                return ok(left);
            }
            case "config_list_new": {
                // The recharge items, and the game's matches when a game is asked for.
                JsonObject out = new JsonObject();
                out.add("item_list", seed.getAsJsonArray("rechargeItems"));
                if (params.has("game_id") && !params.get("game_id").isJsonNull()) {
                    JsonObject game = game(params.get("game_id").getAsInt());
                    if (game == null) {
                        return envelope(404, "游戏不存在", null);
                    }
                    JsonObject config = new JsonObject();
                    config.addProperty("id", game.get("id").getAsInt());
                    config.addProperty("name", game.get("name").getAsString());
                    config.add("promotion_list", seed.getAsJsonArray("promotions"));
                    config.add("practice_promotion", seed.getAsJsonArray("practicePromotions"));
                    out.add("game", config);
                }
                return ok(out);
            }
            case "is_game_limit": {
                JsonObject limit = new JsonObject();
                limit.addProperty("value", user.gamesToday >= seed.get("dailyGameLimit").getAsInt() ? 1 : 0);
                return ok(limit);
            }
            case "getGameRuleList":
                return ok(seed.getAsJsonArray("games"));
            case "receiveTaskReward":
                return claimTask(user, "tasks", params.get("task_id").getAsInt());
            case "integralTaskList": {
                JsonObject result = new JsonObject();
                result.addProperty("integral", user.integral);
                result.add("task_list", tasks(user, "integralTasks"));
                return ok(result);
            }
            case "receive_reward":
                return claimTask(user, "integralTasks", params.get("task_id").getAsInt());
            case "receiveAdReward": {
                for (JsonElement t : seed.getAsJsonArray("integralTasks")) {
                    if (t.getAsJsonObject().get("task_type").getAsInt() == 7) {
                        return claimTask(user, "integralTasks", t.getAsJsonObject().get("id").getAsInt());
                    }
                }
                return envelope(404, "任务不存在", null);
            }
            case "bindPhone":
            case "changePhone": {
                if (name.equals("changePhone") && !user.oldPhoneVerified) {
                    return envelope(403, "请先验证原手机号", null);
                }
                String phone = str(params, "phone");
                if (mobileOwner(phone) != null) {
                    return envelope(409, "该手机号已被绑定", null);
                }
                String refused = checkSmsCode(phone, str(params, "code"));
                if (refused != null) {
                    return envelope(400, refused, null);
                }
                user.mobile = phone;
                user.oldPhoneVerified = false;
                return ok(null);
            }
            case "verifyPhone": {
                String phone = str(params, "phone");
                if (user.mobile == null || !user.mobile.equals(phone)) {
                    return envelope(400, "不是当前绑定的手机号", null);
                }
                String refused = checkSmsCode(phone, str(params, "code"));
                if (refused != null) {
                    return envelope(400, refused, null);
                }
                user.oldPhoneVerified = true;
                return ok(null);
            }
            case "getHallUserInfo": {
                JsonObject info = new JsonObject();
                info.addProperty("user_id", user.id);
                info.addProperty("nickname", user.nickname);
                info.addProperty("avstar", user.avatar);
                info.addProperty("birth", user.birth);
                if (user.birth != null) {
                    info.addProperty("age", java.time.Period.between(java.time.LocalDate.parse(user.birth), java.time.LocalDate.now()).getYears());
                }
                return ok(info);
            }
            case "updateHallUserAge": {
                String birth = str(params, "birth");
                try {
                    if (java.time.LocalDate.parse(birth).isAfter(java.time.LocalDate.now())) {
                        return envelope(400, "出生日期不正确", null);
                    }
                } catch (RuntimeException e) {
                    return envelope(400, "出生日期不正确", null);
                }
                user.birth = birth;
                return ok(null);
            }
            case "reason": {
                String content = str(params, "content");
                if (content == null || content.trim().isEmpty()) {
                    return envelope(400, "反馈内容不能为空", null);
                }
                user.feedback.add(content);
                return ok(null);
            }
            case "getSystemMessages": {
                for (JsonElement m : seed.getAsJsonObject("systemMessages").getAsJsonArray("messageList")) {
                    if (!user.readMessages.contains(str(m.getAsJsonObject(), "id"))) {
                        user.readMessages.add(str(m.getAsJsonObject(), "id"));
                    }
                }
                return ok(seed.getAsJsonObject("systemMessages"));
            }
            case "finishGuide":
                // "3" is the home guide; the others are taken without being kept.
                if ("3".equals(str(params, "type"))) {
                    user.homeGuide = 1;
                }
                return ok(null);
            case "getMappingStatus": {
                JsonObject status = new JsonObject();
                status.addProperty("value", user.gamesToday >= seed.get("freeMatches").getAsInt() ? 1 : 0);
                return ok(status);
            }
            case "getMappingUser": {
                // Two opponents: other players first, then the seed's robots in turn; the match counts as today's game.
                user.gamesToday++;
                user.recentGames.add(params.get("game_id").getAsInt());
                JsonArray opponents = new JsonArray();
                for (User other : usersByToken.values()) {
                    if (other != user && opponents.size() < 2) {
                        JsonObject o = new JsonObject();
                        o.addProperty("user_id", other.id);
                        o.addProperty("nickname", other.nickname);
                        o.addProperty("avstar", other.avatar);
                        opponents.add(o);
                    }
                }
                JsonArray robots = seed.getAsJsonArray("robots");
                for (int i = 0; opponents.size() < 2; i++) {
                    opponents.add(robots.get((user.gamesToday + i) % robots.size()));
                }
                return ok(opponents);
            }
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
                user.integral = seed.get("startIntegral").getAsInt();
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
        bean.addProperty("_member_integral", user.integral);
        bean.addProperty("mobile", user.mobile);
        seed.getAsJsonObject("update").entrySet().forEach(e -> bean.add(e.getKey(), e.getValue()));
        int unread = 0;
        for (JsonElement m : seed.getAsJsonObject("systemMessages").getAsJsonArray("messageList")) {
            unread += m.getAsJsonObject().get("status").getAsInt() == 0 && !user.readMessages.contains(str(m.getAsJsonObject(), "id")) ? 1 : 0;
        }
        bean.addProperty("newSysMessageCount", unread);
        bean.addProperty("home_guide", user.homeGuide);
        bean.addProperty("red_packet_guide", 1);
        bean.addProperty("withdraw_guide", 1);
        return ok(bean);
    }
    private JsonArray tasks(User user, String kind) {
        JsonArray list = new JsonArray();
        String today = java.time.LocalDate.now().toString();
        for (JsonElement e : seed.getAsJsonArray(kind)) {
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
            // "day-gold-money"
            days.add(day + "-" + gold.get(day - 1).getAsLong() + "-0");
        }
        info.add("sign_in_list", days);
        info.addProperty("sign_in_times", streak(user));
        info.addProperty("is_sign_in", today.equals(user.lastCheckIn) ? 0 : 1);
        info.addProperty("sign_in_hint", "已连续签到" + streak(user) + "天");
        return info;
    }

    private final Map<String, Integer> calls = new HashMap<>();
    /** Draws a slot by its weight; a paid spin costs the wheel's integral; spins are limited per day. */
    private Object spin(User user, boolean free) {
        JsonObject wheel = seed.getAsJsonObject("wheel");
        String today = java.time.LocalDate.now().toString();
        if (!today.equals(user.spinDay)) {
            user.spinDay = today;
            user.spinsToday = 0;
        }
        if (user.spinsToday >= wheel.get("perDay").getAsInt()) {
            return envelope(400, "今日抽奖次数已用完", null);
        }
        int cost = free ? 0 : wheel.get("cost").getAsInt();
        if (user.integral < cost) {
            return envelope(400, "积分不足", null);
        }
        JsonArray slots = wheel.getAsJsonArray("slots");
        int total = 0;
        for (JsonElement e : slots) {
            total += e.getAsJsonObject().get("weight").getAsInt();
        }
        int roll = new java.util.Random().nextInt(total);
        JsonObject slot = null;
        for (JsonElement e : slots) {
            slot = e.getAsJsonObject();
            roll -= slot.get("weight").getAsInt();
            if (roll < 0) {
                break;
            }
        }
        user.spinsToday++;
        user.integral -= cost;
        int type = slot.get("type").getAsInt();
        double num = slot.get("num").getAsDouble();
        if (type == 1) {
            user.gold += (long) num;
        } else if (type == 2) {
            user.cash += (float) num;
        }
        if (type == 1 || type == 2) {
            JsonObject record = record(user, 2, type, slot.get("icon").getAsString());
            record.addProperty(type == 1 ? "gold" : "rmb", type == 1 ? (Number) (long) num : (Number) num);
            user.mallHistory.add(record);
        }
        JsonObject result = new JsonObject();
        result.addProperty("wheel_id", slot.get("id").getAsInt());
        return ok(result);
    }

    /** Type 1 goods cost gold and pay cash at once; other goods cost integral and ship to an address. */
    private Object exchangeGoods(User user, JsonObject params) {
        JsonObject item = goods(params);
        if (item == null) {
            return envelope(404, "商品不存在", null);
        }
        if (item.get("stock").getAsInt() <= 0) {
            return envelope(400, "已售罄", null);
        }
        int type = item.get("type").getAsInt();
        if (type == 1 ? user.gold < item.get("pao_gold").getAsLong() : user.integral < item.get("integral").getAsInt()) {
            return envelope(400, type == 1 ? "豆子不足" : "积分不足", null);
        }
        if (type != 1 && str(params, "phone") == null) {
            return envelope(400, "请填写收货地址", null);
        }
        JsonObject record = record(user, 1, type, item.get("name").getAsString());
        if (type == 1) {
            user.gold -= item.get("pao_gold").getAsLong();
            user.cash += item.get("rmb").getAsFloat();
            record.addProperty("rmb", item.get("rmb").getAsFloat());
            record.addProperty("status", 1);
        } else {
            user.integral -= item.get("integral").getAsInt();
            // The contact and the address are kept as the location the next exchange starts from.
            user.lastAddress = new JsonObject();
            for (String key : new String[] {"consignee_name", "phone", "head_address", "tail_address"}) {
                user.lastAddress.addProperty(key, str(params, key));
            }
            record.addProperty("consignee_name", str(params, "consignee_name"));
            record.addProperty("phone", str(params, "phone"));
            record.addProperty("status", 0);
        }
        item.addProperty("stock", item.get("stock").getAsInt() - 1);
        user.mallHistory.add(record);
        JsonObject result = new JsonObject();
        result.addProperty("integral", user.integral);
        result.addProperty("rmb", type == 1 ? item.get("rmb").getAsDouble() : 0);
        result.addProperty("order_id", Long.parseLong(record.get("orderId").getAsString()));
        result.addProperty("order_date", record.get("createDate").getAsLong());
        return ok(result);
    }

    private JsonObject goods(JsonObject params) {
        String id = str(params, "exchange_id");
        for (JsonElement e : seed.getAsJsonArray("exchangeGoods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject record(User user, int list, int type, String name) {
        JsonObject record = new JsonObject();
        record.addProperty("list", list);
        record.addProperty("type", type);
        record.addProperty("name", name);
        record.addProperty("orderId", String.valueOf(user.id * 10000 + user.mallHistory.size() + 1));
        record.addProperty("createDate", System.currentTimeMillis() / 1000);
        return record;
    }

    /** Days in a row up to today or yesterday; a finished round or a missed day starts again at 0. */
    private int streak(User user) {
        java.time.LocalDate today = java.time.LocalDate.now();
        boolean running = today.toString().equals(user.lastCheckIn) || today.minusDays(1).toString().equals(user.lastCheckIn)
                && user.checkInDays < seed.getAsJsonArray("checkInGold").size();
        return running ? user.checkInDays : 0;
    }

    /** Offers a new app version at the next sign-in: isUpdate 1 forced, 2 optional, 0 none. */
    public synchronized void offerUpdate(int isUpdate, String content, String url) {
        JsonObject update = seed.getAsJsonObject("update");
        update.addProperty("is_update", isUpdate);
        update.addProperty("update_content", content);
        update.addProperty("update_url", url);
    }

    /** The download page's part: the invitee installed from the inviter's shared link. */
    public synchronized void invite(String inviterOpenid, String inviteeOpenid) {
        User invitee = usersByOpenid.get(inviteeOpenid);
        invitee.inviterId = usersByOpenid.get(inviterOpenid).id;
        invitee.invitedOn = java.time.LocalDate.now().toString();
    }

    private List<User> invitees(User inviter) {
        List<User> out = new ArrayList<>();
        for (User u : usersByOpenid.values()) {
            if (Long.valueOf(inviter.id).equals(u.inviterId)) {
                out.add(u);
            }
        }
        out.sort((a, b) -> Long.compare(a.id, b.id));
        return out;
    }

    /** Rank type 0 gold, 2 matches of one game, 3 wins, 4 games played, 5 cash; all users, best first, and the asker's own place. */
    private JsonObject rank(User me, int type, int gameId) {
        List<User> users = new ArrayList<>(usersByOpenid.values());
        java.util.function.ToDoubleFunction<User> score = type == 5 ? u -> u.cash
                : type == 2 ? u -> java.util.Collections.frequency(u.recentGames, gameId)
                : type == 3 ? u -> u.wins : type == 4 ? u -> u.recentGames.size() : u -> u.gold;
        users.sort(java.util.Comparator.comparingDouble(score).reversed().thenComparingLong(u -> u.id));
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        for (int i = 0; i < users.size(); i++) {
            User u = users.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("rank", i + 1);
            row.addProperty("rank_score", type == 5 ? String.format(java.util.Locale.US, "%.2f", u.cash)
                    : String.valueOf((long) score.applyAsDouble(u)));
            row.addProperty("avstar", u.avatar);
            row.addProperty("nickname", u.nickname);
            row.addProperty("user_id", u.id);
            list.add(row);
            if (u == me) {
                out.addProperty("rank", i + 1);
                out.addProperty("rank_score", row.get("rank_score").getAsString());
                out.addProperty("avstar", u.avatar);
                out.addProperty("nickname", u.nickname);
            }
        }
        out.add("total_list", list);
        return out;
    }

    /** Tiers with today's withdraws (hasWithdraw), the condition's progress and the withdraws it allows. */
    private JsonArray withdrawTiers(User user) {
        String today = java.time.LocalDate.now().toString();
        int rechargedToday = 0;
        for (JsonObject order : user.orders) {
            rechargedToday += today.equals(str(order, "day")) ? 1 : 0;
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("withdrawTiers")) {
            JsonObject tier = e.getAsJsonObject().deepCopy();
            int state = tier.get("state").getAsInt();
            int count = tier.get("count").getAsInt();
            int had = 0;
            for (JsonObject w : user.withdraws) {
                had += today.equals(str(w, "day")) && tier.get("cash").getAsString().equals(str(w, "tier")) ? 1 : 0;
            }
            // 1 an ad the app shows, 2 invites (none kept here), 3 consecutive check-in days, 4 a recharge today
            int complete = state == 3 ? user.checkInDays : state == 4 ? rechargedToday : 0;
            boolean met = state <= 1 || complete >= tier.get("target").getAsInt();
            tier.addProperty("hasWithdraw", had);
            tier.addProperty("complete", complete);
            tier.addProperty("standardCount", met ? count : 0);
            list.add(tier);
        }
        return list;
    }

    private Object withdraw(User user, String cash) {
        if (user.mobile == null || user.mobile.isEmpty()) {
            return envelope(403, "请先绑定手机", null);
        }
        for (JsonElement e : withdrawTiers(user)) {
            JsonObject tier = e.getAsJsonObject();
            if (!tier.get("cash").getAsString().equals(cash)) {
                continue;
            }
            float amount = Float.parseFloat(cash);
            if (amount > user.cash) {
                return envelope(400, "余额不足", null);
            }
            if (tier.get("hasWithdraw").getAsInt() >= tier.get("standardCount").getAsInt()) {
                return envelope(400, "未达到提现要求", null);
            }
            JsonObject result = new JsonObject();
            result.addProperty("cash", amount);
            result.addProperty("balance", user.cash);
            user.cash -= amount;
            result.addProperty("new_balance", user.cash);
            JsonObject record = new JsonObject();
            record.addProperty("cash", amount);
            record.addProperty("status", 0);
            record.addProperty("createDate", System.currentTimeMillis() / 1000);
            record.addProperty("tier", cash);
            record.addProperty("day", java.time.LocalDate.now().toString());
            user.withdraws.add(0, record);
            return ok(result);
        }
        return envelope(400, "提现金额无效", null);
    }

    /** A WeChat Pay order for a recharge item (amount in fen); it stays unpaid until markPaid. */
    private Object wxOrder(User user, JsonObject params) {
        for (JsonElement e : seed.getAsJsonArray("rechargeItems")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("id").getAsInt() != params.get("item_id").getAsInt()
                    || Math.round(item.get("money").getAsDouble() * 100) != Math.round(params.get("amount").getAsDouble())) {
                continue;
            }
            long now = System.currentTimeMillis() / 1000;
            JsonObject order = new JsonObject();
            order.addProperty("id", item.get("id").getAsInt());
            order.addProperty("money", item.get("money").getAsFloat());
            order.addProperty("time", now);
            order.addProperty("type", 1);
            order.addProperty("point", item.get("gold").getAsLong() + item.get("free_gold").getAsLong());
            order.addProperty("pay_time", 0);
            user.orders.add(0, order);
            JsonObject pay = new JsonObject();
            pay.addProperty("timestamp", now);
            pay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("prepay_id", "wx" + UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("signType", "MD5");
            pay.addProperty("paySign", md5("noncestr=" + str(pay, "nonceStr") + "&package=Sign=WXPay&prepayid="
                    + str(pay, "prepay_id") + "&timestamp=" + now + "&key=stand-in-merchant-key"));
            JsonObject answer = new JsonObject();
            answer.addProperty("paystr", pay.toString());
            return ok(answer);
        }
        return envelope(400, "充值项目无效", null);
    }

    private static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new java.math.BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** WeChat Pay's notice, played by a test: the user's newest order is paid and its coins credited. */
    public synchronized void markPaid(User user) {
        JsonObject order = user.orders.get(0);
        order.addProperty("pay_time", System.currentTimeMillis() / 1000);
        order.addProperty("day", java.time.LocalDate.now().toString());
        user.gold += order.get("point").getAsLong();
        JsonObject record = new JsonObject();
        record.addProperty("goldChange", order.get("point").getAsLong());
        record.addProperty("changeInfo", "充值");
        record.addProperty("createDate", order.get("pay_time").getAsLong());
        user.goldLog.add(0, record);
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
        if ("HEAD".equals(exchange.getRequestMethod())) {
            // The JDK server writes no length for a HEAD answer; the downloader takes the total
            // from it, so it is set here as the GET answer has it.
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.size()));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    private JsonObject game(int id) {
        for (JsonElement g : seed.getAsJsonArray("games")) {
            if (g.getAsJsonObject().get("id").getAsInt() == id) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Pays a task's gold (gold_coin or pao_gold) and integral once: a finished task, or an ad task
     * (type 7), which the watched ad finishes. A claimed task stays claimed.
     */
    private Object claimTask(User user, String kind, int taskId) {
        for (JsonElement e : tasks(user, kind)) {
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
            long gold = num(task, "gold_coin") + num(task, "pao_gold");
            user.gold += gold;
            user.integral += num(task, "integral");
            // As in the other answers, the plain fields are the balances; new_ ones what was paid.
            JsonObject reward = new JsonObject();
            reward.addProperty("gold_coin", user.gold);
            reward.addProperty("pao_gold", user.gold);
            reward.addProperty("integral", user.integral);
            reward.addProperty("new_pao_gold", gold);
            reward.addProperty("new_integral", num(task, "integral"));
            return ok(reward);
        }
        return envelope(404, "任务不存在", null);
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsLong() : 0;
    }

    private Object sendSmsCode(JsonObject params) {
        String phone = str(params, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return envelope(400, "手机号格式不正确", null);
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        smsSentAt.put(phone, System.currentTimeMillis());
        return ok(null);
    }

    /** Null when the code is the one last sent to the phone and not older than five minutes; else why not. */
    private String checkSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return "验证码错误";
        }
        smsCodes.remove(phone);
        if (System.currentTimeMillis() - smsSentAt.remove(phone) > SMS_CODE_LIFETIME_MS) {
            return "验证码已过期";
        }
        return null;
    }

    private User mobileOwner(String phone) {
        for (User u : usersByOpenid.values()) {
            if (phone != null && phone.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    /** The SMS code last sent to the phone, as its owner reads it from the text message; null if none. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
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

