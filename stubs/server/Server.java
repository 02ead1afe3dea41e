// Stand-in for the app's server, which cannot be had here: answers the app's mapi/... endpoints in the AppResponseDto envelope, with accounts, balances and progress kept in memory and the catalogue and rules read from data.json beside it.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Server implements HttpHandler {

    static final Gson GSON = new Gson();
    static final Pattern SIGNED = Pattern.compile(",?\"sign\":\"([0-9a-f]{64})\"}$");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject data;
    final String secret;
    final Map<String, User> users = new HashMap<>();
    final Map<Long, JsonObject> catalogue = new LinkedHashMap<>();
    final Set<Long> offline = new HashSet<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final List<Map<String, Object>> feedbacks = new ArrayList<>();
    final List<Map<String, Object>> synthesisUsers = new ArrayList<>();
    final Random random = new Random();
    int seq;

    /** Daily counters, replaced by a fresh one on the first request of a day. */
    static class Daily {
        int episodes, videos, withdraws, reds, taskVideos, cardDraws, answers, served;
        Set<Integer> slots = new HashSet<>(), welfare = new HashSet<>(), cardTasks = new HashSet<>(), box = new HashSet<>();
        Map<String, Integer> taps = new HashMap<>();
        Map<Integer, long[]> tasks = new HashMap<>(); // id -> {base, received, nextMillis}
        int cardVideoDraws;
    }

    static class Watch {
        int episode;
        long time;
        Set<Integer> episodes = new HashSet<>(), reds = new HashSet<>();
    }

    static class Card {
        int collectionId, joinId, rate, status; // status 0 ongoing, 1 synthesized, 2 failed
        long end;
        boolean failShown;
        int[] counts, draws = new int[3];
    }

    static class User {
        String token, accountCode, nickname, registerTime, third = "";
        int accountId, gold, money, playletNum, videoNum, wechat, isLogout, isOnceLogout, showCpmCount, superRedNum;
        int withdrawNum, nextEpisodeVideoFlag, watchRedVideoFlag, collectCards, signCount, episodesSinceAd, onlineSeconds;
        int exitCashVideos, seriesNum, lastSeries, totalAnswer, quizIncome, quizHighest, lastQuizMoney, boxType;
        boolean wxRewardPaid, exitCashDone, inviteReported;
        long bubbleGoldNext, bubbleMoneyNext, specialNext, bagEnd;
        LocalDate day, lastSign;
        Daily d = new Daily();
        Map<Long, Watch> watches = new LinkedHashMap<>();
        Map<Integer, Integer> superRed = new HashMap<>();
        List<Map<String, Object>> withdrawals = new ArrayList<>(), goldFlows = new ArrayList<>(), moneyFlows = new ArrayList<>();
        Card card;
    }

    static class Req {
        String path;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject(), data = new JsonObject(), page = new JsonObject();
        List<String> uploadNames = new ArrayList<>();
        List<byte[]> uploads = new ArrayList<>();
        User user;

        int i(String key) {
            JsonElement e = data.get(key);
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
        }

        String s(String key) {
            JsonElement e = data.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    Server(JsonObject data, String secret) {
        this.data = data;
        this.secret = secret;
        for (JsonElement e : data.getAsJsonArray("catalogue")) {
            catalogue.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
    }

    /** Starts on 127.0.0.1 (port 0: any free port); the key is the app's -Dapp.secret. */
    public static HttpServer start(int port) throws IOException {
        JsonObject data;
        try (InputStream in = Server.class.getResourceAsStream("data.json")) {
            if (in == null) {
                throw new IOException("data.json is missing");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new Server(data, System.getProperty("app.secret", "")));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("server listening on port " + server.getAddress().getPort());
    }

    // ---- protocol ----

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            // pictures named in data.json: a plain square in a colour taken from the name
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics g = image.getGraphics();
            g.setColor(new Color(path.hashCode() & 0xFFFFFF));
            g.fillRect(0, 0, 64, 64);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            reply(ex, "image/png", png.toByteArray());
            return;
        }
        if (path.equals("/agreement.html") || path.equals("/privacy.html") || path.startsWith("/h5/")) {
            // the agreement, privacy and activity links: a plain page that names what it is
            String title = path.equals("/agreement.html") ? "用户协议" : path.equals("/privacy.html") ? "隐私政策" : path.substring(4);
            byte[] page = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                    + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            reply(ex, "text/html; charset=utf-8", page);
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Req r = parse(ex);
            if (r.path.equals("mapi/session/register_login")) {
                User u = r.user;
                int isRegister = 0;
                if (u == null) {
                    u = register();
                    isRegister = 1;
                    ex.getResponseHeaders().add("Set-Cookie", "token=" + u.token + "; Path=/");
                }
                envelope.put("code", 0);
                envelope.put("msg", "");
                envelope.put("data", userDto(u, isRegister));
            } else {
                Object result = route(r);
                envelope.put("code", 0);
                envelope.put("msg", "");
                envelope.put("data", result);
            }
        } catch (Fail f) {
            envelope.put("code", f.code);
            envelope.put("msg", f.getMessage());
        } catch (NoSuchMethodException e) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        } catch (RuntimeException e) {
            System.err.println("server: " + ex.getRequestURI() + ": " + e);
            envelope.put("code", 1);
            envelope.put("msg", "请求参数错误");
        }
        String json = GSON.toJson(envelope).replace("{host}", String.valueOf(ex.getRequestHeaders().getFirst("Host")));
        byte[] bytes = (secret.isEmpty() ? json : encrypt(json)).getBytes(StandardCharsets.UTF_8);
        reply(ex, secret.isEmpty() ? "application/json; charset=utf-8" : "text/plain; charset=utf-8", bytes);
    }

    static void reply(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String kv : rawQuery.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    r.query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
            }
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try (InputStream in = ex.getRequestBody()) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                raw.write(buffer, 0, n);
            }
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String body = type != null && type.startsWith("multipart/form-data")
                ? multipart(raw.toByteArray(), type, r) : new String(raw.toByteArray(), StandardCharsets.UTF_8);
        body = body.trim();
        if (!body.isEmpty() && !body.startsWith("{")) {
            body = decrypt(body).trim();
        }
        Matcher m = SIGNED.matcher(body);
        if (m.find()) {
            String original = body.substring(0, m.start()) + "}";
            if (!sha256(original + secret).equals(m.group(1))) {
                throw new Fail(1003, "签名错误");
            }
            body = original;
        }
        String sign = first(r.query.get("sign"), ex.getRequestHeaders().getFirst("sign"));
        if (sign != null) {
            String ts = first(r.query.get("ts"), ex.getRequestHeaders().getFirst("ts"));
            if (ts == null || !sha256(ts + secret).equals(sign)) {
                throw new Fail(1003, "签名错误");
            }
        }
        if (!body.isEmpty()) {
            r.body = JsonParser.parseString(body).getAsJsonObject();
            if (r.body.has("data") && r.body.get("data").isJsonObject()) {
                r.data = r.body.getAsJsonObject("data");
            }
            if (r.body.has("pageQueryReq") && r.body.get("pageQueryReq").isJsonObject()) {
                r.page = r.body.getAsJsonObject("pageQueryReq");
            }
        }
        String token = null;
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                if (c.trim().startsWith("token=")) {
                    token = c.trim().substring(6);
                }
            }
        }
        if (token == null && r.body.has("token")) {
            token = r.body.get("token").getAsString();
        }
        r.user = users.get(first(token, r.query.get("token")));
        if (r.user != null && !LocalDate.now().equals(r.user.day)) {
            r.user.day = LocalDate.now();
            r.user.d = new Daily();
            if (r.user.lastSign != null && r.user.lastSign.isBefore(LocalDate.now().minusDays(1))) {
                r.user.signCount = 0;
            }
        }
        return r;
    }

    static String first(String a, String b) {
        return a != null ? a : b;
    }

    String multipart(byte[] raw, String type, Req r) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String body = "";
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || part.length() < split + 6) {
                continue;
            }
            String head = part.substring(0, split);
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                r.uploadNames.add(name.group(1));
                r.uploads.add(content);
            } else if (head.contains("name=\"data\"")) {
                body = new String(content, StandardCharsets.UTF_8);
            }
        }
        return body;
    }

    static String sha256(String content) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x & 0xff));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Cipher cipher(int mode, byte[] iv) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    String encrypt(String content) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] enc = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(content.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, 16 + enc.length);
            System.arraycopy(enc, 0, out, 16, enc.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String decrypt(String content) {
        try {
            byte[] in = Base64.getDecoder().decode(content);
            return new String(cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(in, 16)).doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(1002, "请求无法解密");
        }
    }

    // ---- helpers ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The settings of -Dapp.data (JSON), read on each request: they override data.json's, one level deep. */
    static JsonObject settings() {
        return JsonParser.parseString(System.getProperty("app.data", "{}")).getAsJsonObject();
    }

    int rule(String key) {
        return (settings().has(key) ? settings() : data).get(key).getAsInt();
    }

    JsonObject obj(String key) {
        JsonObject o = data.getAsJsonObject(key).deepCopy();
        if (settings().has(key)) {
            settings().getAsJsonObject(key).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        }
        return o;
    }

    JsonArray arr(String key) {
        return (settings().has(key) ? settings() : data).getAsJsonArray(key);
    }

    JsonObject find(String list, String field, int value) {
        for (JsonElement e : arr(list)) {
            if (e.getAsJsonObject().get(field).getAsInt() == value) {
                return e.getAsJsonObject();
            }
        }
        throw fail("不存在的编号");
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    User need(Req r) {
        if (r.user == null || r.user.isLogout == 1) {
            throw new Fail(1011, "请登录");
        }
        return r.user;
    }

    /** The session's user, also when logged out or cancelled. */
    User known(Req r) {
        if (r.user == null) {
            throw new Fail(1011, "请登录");
        }
        return r.user;
    }

    User register() {
        User u = new User();
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.accountId = ++seq;
        u.accountCode = String.valueOf(10000000 + seq);
        u.nickname = "游客" + u.accountCode.substring(4);
        u.registerTime = now();
        u.day = LocalDate.now();
        users.put(u.token, u);
        return u;
    }

    int level(User u) {
        int level = 0;
        for (JsonElement e : arr("levels")) {
            if (u.playletNum >= e.getAsInt()) {
                level++;
            }
        }
        return level;
    }

    Map<String, Object> levelInfo(User u) {
        JsonArray levels = arr("levels");
        int level = level(u);
        int up = level < levels.size() ? levels.get(level).getAsInt() : 0;
        return map("currentEpisodeNum", levels.get(level - 1).getAsInt(), "upgradeEpisodeNum", up, "userLevel", level);
    }

    int signInCycle(User u) {
        boolean today = LocalDate.now().equals(u.lastSign);
        return today ? (u.signCount - 1) % 7 + 1 : u.signCount % 7;
    }

    Map<String, Object> userDto(User u, int isRegister) {
        Map<String, Object> level = levelInfo(u);
        int up = (Integer) level.get("upgradeEpisodeNum");
        return map("accountCode", u.accountCode, "accountId", String.valueOf(u.accountId), "nickname", u.nickname,
                "registerTime", u.registerTime, "token", u.token, "isRegister", isRegister, "randomId", u.token.substring(0, 8),
                "isBindingWechatAccount", u.wechat, "thirdAccountCode", u.third, "isLogout", u.isLogout,
                "isOnceLogout", u.isOnceLogout, "isNormal", rule("normal"), "gold", u.gold, "money", u.money,
                "userLevel", level.get("userLevel"), "levelInfo", level, "nextLevelNum", up == 0 ? 0 : up - u.playletNum,
                "playletNum", u.playletNum, "dailyPlayletNum", u.d.episodes, "videoNum", u.videoNum,
                "todayVideoNum", u.d.videos, "videoSeconds", u.onlineSeconds,
                "signDayNum", LocalDate.now().equals(u.lastSign) ? -u.signCount : u.signCount,
                "showCpmCount", u.showCpmCount, "superRedNum", u.superRedNum, "withdrawNum", u.withdrawNum,
                "nextEpisodeVideoFlag", u.nextEpisodeVideoFlag, "watchRedVideoFlag", u.watchRedVideoFlag,
                "collectCardsEntranceFlag", u.collectCards, "welfarePopupFlag", u.exitCashDone ? 0 : 1,
                "exclusiveInviteCode", u.accountCode, "surpriseBoxFlag", u.boxType > 0 ? 1 : 0);
    }

    /** Adds to (or, negative, takes from) a balance and writes the detail record. */
    Map<String, Object> pay(User u, String key, int amount, String remark) {
        if (key.equals("gold")) {
            u.gold += amount;
        } else {
            u.money += amount;
        }
        List<Map<String, Object>> flows = key.equals("gold") ? u.goldFlows : u.moneyFlows;
        flows.add(0, map("id", flows.size() + 1, "flowType", remark, "num", String.valueOf(Math.abs(amount)),
                "remark", remark, "tradeType", amount >= 0 ? 1 : 2, "createTime", now()));
        return map("rewardKey", key, "rewardNum", Math.abs(amount), "rewardName", key.equals("gold") ? "金币" : "红包", "remark", remark);
    }

    Map<String, Object> reward(User u, String remark, Object... items) {
        Map<String, Object> level = levelInfo(u);
        int up = (Integer) level.get("upgradeEpisodeNum");
        List<Object> list = new ArrayList<>();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return map("rewardItemVos", list, "gold", u.gold, "money", u.money, "levelInfo", level,
                "userLevel", level.get("userLevel"), "nextLevelNum", up == 0 ? 0 : up - u.playletNum, "remark", remark,
                "superRedNum", u.superRedNum, "watchRedVideoFlag", u.watchRedVideoFlag, "isMiddleBlacklist", 0);
    }

    static Map<String, Object> page(List<?> all, Req r) {
        int pageSize = r.page.has("pageSize") ? Math.max(1, r.page.get("pageSize").getAsInt()) : 10;
        int page = r.page.has("page") ? Math.max(1, r.page.get("page").getAsInt()) : 1;
        int from = Math.min(all.size(), (page - 1) * pageSize);
        return map("page", page, "pageSize", pageSize, "total", all.size(),
                "list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))));
    }

    // ---- routes ----

    Object route(Req r) throws NoSuchMethodException {
        switch (r.path) {
            case "mapi/session/login": return login(r);
            case "mapi/session/logout": need(r).isLogout = 1; return null;
            case "mapi/userinfo/get_use_info": return userDto(known(r), 0);
            case "mapi/userinfo/bind_wechat": return bindWechat(r);
            case "mapi/userinfo/edit": return editUser(r);
            case "mapi/userinfo/cancel": return cancel(need(r));
            case "mapi/userinfo/online_report": need(r).onlineSeconds += Math.max(0, r.i("seconds")); return null;
            case "mapi/config/app_global_info": return appGlobalInfo();
            case "mapi/config/business_global_info": return obj("business");
            case "mapi/playlet/category": return categories();
            case "mapi/playlet/detail_info_list": return dramaPage(r);
            case "mapi/playlet/watch_record": return watchRecord(need(r));
            case "mapi/playlet/playlet_id_list": return onlineIds();
            case "mapi/playlet/detail_list": return dramaDetails(r);
            case "mapi/playlet/play": return play(r);
            case "mapi/playlet/watch_red": return watchRed(r);
            case "mapi/playlet/off": return off(r);
            case "mapi/playlet/sync": return sync(r);
            case "mapi/common/watch_video": return watchVideo(r);
            case "mapi/sign/reward_list": return signList(need(r));
            case "mapi/daily/welfare/list": return welfareList(need(r));
            case "mapi/task/task_list": return taskList(need(r));
            case "mapi/task/receive": return receiveTask(r);
            case "mapi/task/reward_popup": return taskPopup(r);
            case "mapi/task/collect_card_report": need(r).d.cardDraws++; return null;
            case "mapi/task/special/info": return specialInfo(need(r));
            case "mapi/surprise/box/get_info": return boxInfo(need(r));
            case "mapi/surprise/box/join": need(r).boxType = Math.max(1, r.i("id")); return boxInfo(r.user);
            case "mapi/surprise/box/surprise_box_check": return boxCheck(r);
            case "mapi/withdraw/tap_list": return dramaTaps(need(r));
            case "mapi/withdraw/withdraw": return dramaWithdraw(r);
            case "mapi/withdraw/record_list": return page(need(r).withdrawals, r);
            case "mapi/withdraw/rule": return map("rule", obj("rules").has(String.valueOf(r.i("id"))) ? obj("rules").get(String.valueOf(r.i("id"))).getAsString() : "");
            case "mapi/exchange/tap_list": return quizTaps(need(r));
            case "mapi/exchange/withdraw": return quizWithdraw(r);
            case "mapi/exchange/super_red": return superRed(need(r), r.i("id"));
            case "mapi/exchange/super_red_report": return superRedReport(r);
            case "mapi/exchange/super_red_receive": return superRedReceive(r);
            case "mapi/record/gold_list": return page(need(r).goldFlows, r).get("list");
            case "mapi/record/ticket_list": return page(need(r).moneyFlows, r).get("list");
            case "mapi/welfare/popup_check": return map("status", need(r).exitCashDone ? 0 : 1);
            case "mapi/ad/first_show_cpm": return firstShowCpm(need(r));
            case "mapi/collect/entrance": need(r).collectCards = 1; return null;
            case "mapi/invite/watch_report": need(r).inviteReported = true; return null;
            case "mapi/feedback/add": return addFeedback(r);
            case "mapi/file/upload": return upload(r);
            case "mapi/question/info": return answerVo(need(r));
            case "mapi/question/answer": return answer(need(r), r.i("answerState") == 1);
            case "mapi/question/report": need(r).d.served++; return null;
            case "mapi/question/lucky_bag": need(r); return map("goldReward", obj("quiz").get("bagGold").getAsInt(), "redPacketReward", obj("quiz").get("bagMoney").getAsInt());
            case "mapi/debris/participation_info": return participation(need(r));
            case "mapi/debris/activity_list": return arr("cards");
            case "mapi/debris/join": return joinCard(r);
            case "mapi/debris/video_draw": return videoDraw(r);
            case "mapi/debris/draw": return taskDraw(r);
            case "mapi/debris/submit_task": return submitCardTask(r);
            case "mapi/debris/charge": return charge(r);
            case "mapi/debris/exchange": return exchangeCard(r);
            case "mapi/debris/synthesize": return synthesize(r);
            case "mapi/debris/quit": ongoing(need(r)); r.user.card = null; return map("success", 1);
            case "mapi/debris/synthesis_users": return synthesisUsers.subList(0, Math.min(20, synthesisUsers.size()));
            default: throw new NoSuchMethodException(r.path);
        }
    }

    // account

    Object login(Req r) {
        known(r).isLogout = 0;
        return userDto(r.user, 0);
    }

    Object bindWechat(Req r) {
        User u = known(r);
        String code = r.s("code");
        if (code == null || code.isEmpty()) {
            throw fail("微信授权失败");
        }
        u.wechat = 1;
        u.third = "wx" + sha256(code).substring(0, 16);
        u.isLogout = 0;
        u.isOnceLogout = 0;
        if (!u.wxRewardPaid) {
            u.wxRewardPaid = true;
            pay(u, "money", rule("wxBindingRedReward"), "绑定微信奖励");
        }
        return userDto(u, 0);
    }

    Object editUser(Req r) {
        User u = need(r);
        String name = r.s("nickname");
        if (name == null || name.trim().isEmpty() || name.length() > 12) {
            throw fail("昵称需为1-12个字");
        }
        u.nickname = name.trim();
        return userDto(u, 0);
    }

    Object cancel(User u) {
        u.gold = u.money = u.superRedNum = u.wechat = 0;
        u.third = "";
        u.isOnceLogout = 1;
        u.card = null;
        u.withdrawals.clear();
        u.goldFlows.clear();
        u.moneyFlows.clear();
        return null;
    }

    Object firstShowCpm(User u) {
        if (u.showCpmCount > 1) {
            throw fail("已上报");
        }
        u.showCpmCount++;
        return null;
    }

    Object appGlobalInfo() {
        JsonObject g = obj("global");
        JsonArray range = arr("redPacketRange");
        g.add("globalConfigDtoList", GSON.toJsonTree(Collections.singletonList(map("id", 10,
                "intStart", range.get(0).getAsInt(), "intEnd", range.get(1).getAsInt(), "text", "剧集红包金额(分)"))));
        g.add("episodeRedPacketList", arr("episodeRedPackets"));
        g.addProperty("wxBindingRedReward", rule("wxBindingRedReward"));
        g.addProperty("welfarePopupWithdrawAmount", obj("exitCash").get("withdrawAmount").getAsFloat());
        return g;
    }

    // dramas

    List<Long> onlineIds() {
        List<Long> ids = new ArrayList<>();
        for (Long id : catalogue.keySet()) {
            if (!offline.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    Object categories() {
        Set<String> names = new java.util.LinkedHashSet<>();
        for (Long id : onlineIds()) {
            names.add(catalogue.get(id).get("category").getAsString());
        }
        List<Object> list = new ArrayList<>();
        for (String name : names) {
            list.add(map("categoryName", name));
        }
        return list;
    }

    Map<String, Object> drama(long id, User u) {
        JsonObject d = catalogue.get(id);
        Watch w = u == null ? null : u.watches.get(id);
        int total = d.get("total").getAsInt();
        List<Long> masks = new ArrayList<>();
        int unreceived = total - (w == null ? 0 : w.reds.size());
        if (w != null) {
            for (int ep : w.reds) {
                while (masks.size() <= (ep - 1) / 63) {
                    masks.add(0L);
                }
                masks.set((ep - 1) / 63, masks.get((ep - 1) / 63) | (1L << ((ep - 1) % 63)));
            }
        }
        return map("playletId", id, "playletName", d.get("name").getAsString(), "playletImage", d.get("image").getAsString(),
                "playletEpisodeNum", w == null ? 1 : w.episode, "totalEpisodeNum", total, "playletType", 1,
                "isFinish", d.get("finish").getAsInt(), "unreceivedRedNum", unreceived, "receivedRedIds", GSON.toJson(masks));
    }

    Object dramaPage(Req r) {
        String category = r.s("categoryName");
        List<Object> list = new ArrayList<>();
        for (Long id : onlineIds()) {
            if (category == null || category.isEmpty() || category.equals(catalogue.get(id).get("category").getAsString())) {
                list.add(drama(id, r.user));
            }
        }
        return page(list, r);
    }

    Object watchRecord(User u) {
        List<Map.Entry<Long, Watch>> entries = new ArrayList<>(u.watches.entrySet());
        entries.sort((a, b) -> Long.compare(b.getValue().time, a.getValue().time));
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Long, Watch> e : entries) {
            if (!offline.contains(e.getKey())) {
                list.add(drama(e.getKey(), u));
            }
        }
        return list;
    }

    Object dramaDetails(Req r) {
        List<Object> list = new ArrayList<>();
        if (r.data.has("playletIdList")) {
            for (JsonElement e : r.data.getAsJsonArray("playletIdList")) {
                if (catalogue.containsKey(e.getAsLong()) && !offline.contains(e.getAsLong())) {
                    list.add(drama(e.getAsLong(), r.user));
                }
            }
        }
        return list;
    }

    Watch watched(User u, long id, int episode) {
        Watch w = u.watches.get(id);
        if (w == null || !w.episodes.contains(episode)) {
            throw fail("请先观看本集");
        }
        if (w.reds.contains(episode)) {
            throw fail("本集红包已领取");
        }
        return w;
    }

    Object play(Req r) {
        User u = need(r);
        long id = r.data.get("playletId").getAsLong();
        int episode = r.i("playletEpisodeNum");
        if (!catalogue.containsKey(id) || offline.contains(id)) {
            throw fail("短剧已下架");
        }
        if (episode < 1 || episode > catalogue.get(id).get("total").getAsInt()) {
            throw fail("剧集不存在");
        }
        Watch w = u.watches.computeIfAbsent(id, k -> new Watch());
        w.episode = episode;
        w.time = System.currentTimeMillis();
        if (w.episodes.add(episode)) {
            u.d.episodes++;
            if (++u.episodesSinceAd >= rule("forceAdEveryEpisodes")) {
                u.episodesSinceAd = 0;
                u.nextEpisodeVideoFlag = 1;
            }
        }
        return map("playletId", id, "nextEpisodeVideoFlag", u.nextEpisodeVideoFlag);
    }

    int redAmount(int amount) {
        JsonArray range = arr("redPacketRange");
        if (amount < range.get(0).getAsInt() || amount > range.get(1).getAsInt()) {
            throw fail("红包金额不正确");
        }
        return amount;
    }

    Object watchRed(Req r) {
        User u = need(r);
        if (u.watchRedVideoFlag == 1) {
            throw fail("观看视频后领取");
        }
        int episode = r.i("playletEpisodeNum");
        Watch w = watched(u, r.data.get("playletId").getAsLong(), episode);
        Map<String, Object> item = pay(u, "gold", redAmount(r.i("redRewardNum")), "剧集红包");
        w.reds.add(episode);
        u.d.reds++;
        u.playletNum++;
        u.watchRedVideoFlag = 1;
        return reward(u, null, item);
    }

    Object off(Req r) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : r.data.getAsJsonArray("playletIdList")) {
            if (catalogue.containsKey(e.getAsLong()) && offline.add(e.getAsLong())) {
                ids.add(e.getAsLong());
            }
        }
        return ids;
    }

    Object sync(Req r) {
        for (JsonElement e : r.data.getAsJsonArray("playletSyncInfoList")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("id", s.get("playletId").getAsLong());
            d.addProperty("name", s.get("playletName").getAsString());
            d.addProperty("category", s.has("playletCategoryName") ? s.get("playletCategoryName").getAsString() : "");
            d.addProperty("total", s.get("totalEpisodeNum").getAsInt());
            d.addProperty("finish", s.has("isFinish") ? s.get("isFinish").getAsInt() : 0);
            d.addProperty("image", s.has("playletImage") ? s.get("playletImage").getAsString() : "");
            catalogue.put(s.get("playletId").getAsLong(), d);
            offline.remove(s.get("playletId").getAsLong());
        }
        return null;
    }

    // rewards for watched videos, by moduleKey

    Object watchVideo(Req r) {
        User u = need(r);
        if (u.d.videos >= rule("dailyVideoLimit")) {
            throw new Fail(1023, "账号今日观看视频次数异常");
        }
        int module = r.i("moduleKey");
        String remark = r.s("remark");
        long now = System.currentTimeMillis();
        Object item = null;
        String replyRemark = null;
        Map<String, Object> result = null;
        switch (module) {
            case 1:
                if (u.exitCashDone) {
                    throw fail("新人提现已领取");
                }
                item = pay(u, "gold", obj("exitCash").get("gold").getAsInt(), "新人提现任务");
                if (++u.exitCashVideos >= obj("exitCash").get("videos").getAsInt()) {
                    u.exitCashDone = true;
                    withdrawal(u, Math.round(obj("exitCash").get("withdrawAmount").getAsFloat() * 100));
                }
                break;
            case 2:
                item = sign(u, Integer.parseInt(remark));
                break;
            case 3: {
                int episode = r.i("playletEpisodeNum");
                Watch w = watched(u, Long.parseLong(remark), episode);
                int sum = 0;
                for (JsonElement e : arr("episodeRedPackets")) {
                    sum += e.getAsJsonObject().get("showRedPacketNum").getAsInt();
                }
                item = pay(u, "gold", sum, "看视频领剧集红包");
                w.reds.add(episode);
                u.d.reds++;
                u.playletNum++;
                break;
            }
            case 4: {
                int type = Integer.parseInt(remark);
                JsonObject task = find("welfare", "taskType", type);
                int progress = welfareProgress(u, type);
                if (progress < task.get("requireTaskNum").getAsInt() || !u.d.welfare.add(type)) {
                    throw fail(progress < task.get("requireTaskNum").getAsInt() ? "任务未完成" : "奖励已领取");
                }
                item = pay(u, "gold", task.get("taskReward").getAsInt(), task.get("taskName").getAsString());
                replyRemark = progress + ",1";
                break;
            }
            case 5: {
                String[] parts = remark.split(",");
                int episode = r.i("playletEpisodeNum");
                Watch w = watched(u, Long.parseLong(parts[0]), episode);
                item = pay(u, "gold", redAmount(Integer.parseInt(parts[1])), "剧集红包");
                w.reds.add(episode);
                u.d.reds++;
                u.playletNum++;
                u.watchRedVideoFlag = 0;
                break;
            }
            case 6:
                u.nextEpisodeVideoFlag = 0;
                item = pay(u, "gold", rule("videoGold"), "解锁下一集");
                replyRemark = "0";
                break;
            case 7: {
                JsonObject task = find("tasks", "id", Integer.parseInt(remark));
                if (task.get("taskType").getAsInt() != 1) {
                    throw fail("该任务不需要看视频");
                }
                u.d.taskVideos++;
                break;
            }
            case 8:
                if (u.lastQuizMoney <= 0) {
                    throw fail("没有可翻倍的奖励");
                }
                item = pay(u, "money", u.lastQuizMoney, "答题奖励翻倍");
                u.lastQuizMoney = 0;
                break;
            case 9:
                if (u.lastSeries <= u.seriesNum) {
                    throw fail("无需复活");
                }
                u.seriesNum = u.lastSeries;
                break;
            case 12:
                if (now < u.bagEnd) {
                    throw fail("福袋还未开启");
                }
                JsonObject quiz = obj("quiz");
                u.bagEnd = now + quiz.get("bagCd").getAsLong() * 1000;
                result = reward(u, null, pay(u, "money", quiz.get("bagMoney").getAsInt(), "答题福袋"),
                        pay(u, "gold", quiz.get("bagGold").getAsInt(), "答题福袋"));
                break;
            case 13:
                result = answer(u, true);
                break;
            case 14:
            case 30:
                item = pay(u, "gold", rule("videoGold"), "看视频奖励");
                break;
            case 31:
                item = pay(u, "gold", rule("luckyBagGold"), "福袋奖励");
                break;
            case 71:
            case 72: {
                JsonObject bubbles = obj("bubbles");
                boolean gold = module == 71;
                if (now < (gold ? u.bubbleGoldNext : u.bubbleMoneyNext)) {
                    throw fail("冷却中，请稍后再来");
                }
                long next = now + bubbles.get("cd").getAsLong() * 1000;
                if (gold) {
                    u.bubbleGoldNext = next;
                } else {
                    u.bubbleMoneyNext = next;
                }
                item = pay(u, gold ? "gold" : "money", bubbles.get(gold ? "gold" : "money").getAsInt(), "气泡奖励");
                replyRemark = String.valueOf(next);
                break;
            }
            case 81: {
                JsonObject special = obj("special");
                if (now < u.specialNext) {
                    throw fail("冷却中，请稍后再来");
                }
                u.specialNext = now + special.get("cd").getAsLong() * 1000;
                item = pay(u, "gold", special.get("gold").getAsInt(), "特殊任务");
                replyRemark = String.valueOf(u.specialNext);
                break;
            }
            default:
                throw fail("未知的奖励类型");
        }
        u.d.videos++;
        u.videoNum++;
        Map<String, Object> reply = result != null ? result : reward(u, replyRemark, item);
        if (module == 8 || module == 9 || module == 12) {
            reply.put("answerVO", answerVo(u));
        }
        return reply;
    }

    // sign-in: days 1..7 of the streak, and the time slots of the day

    Object sign(User u, int id) {
        if (id >= 1 && id <= 7) {
            if (LocalDate.now().equals(u.lastSign)) {
                throw fail("今日已签到");
            }
            if (id != u.signCount % 7 + 1) {
                throw fail("请按顺序签到");
            }
            u.signCount++;
            u.lastSign = LocalDate.now();
            return pay(u, "gold", data.getAsJsonArray("signDays").get(id - 1).getAsInt(), "第" + id + "天签到");
        }
        JsonObject slot = find("signSlots", "id", id);
        String[] range = slot.get("time").getAsString().split("-");
        LocalTime now = LocalTime.now();
        if (now.isBefore(LocalTime.parse(range[0])) || now.isAfter(LocalTime.parse(range[1]).plusSeconds(59))) {
            throw fail("不在领取时间内");
        }
        if (!u.d.slots.add(id)) {
            throw fail("已领取");
        }
        return pay(u, "gold", slot.get("reward").getAsInt(), "时段打卡");
    }

    Object signList(User u) {
        List<Object> list = new ArrayList<>();
        int signed = signInCycle(u);
        JsonArray days = data.getAsJsonArray("signDays");
        for (int day = 1; day <= 7; day++) {
            list.add(map("id", day, "signType", 1, "signDayNum", day, "rewardNum", days.get(day - 1).getAsInt(), "isSign", day <= signed ? 1 : 0));
        }
        for (JsonElement e : arr("signSlots")) {
            JsonObject slot = e.getAsJsonObject();
            list.add(map("id", slot.get("id").getAsInt(), "signType", slot.get("type").getAsInt(), "signDayNum", 0,
                    "rewardNum", slot.get("reward").getAsInt(), "signReceiveTime", slot.get("time").getAsString(),
                    "isSign", u.d.slots.contains(slot.get("id").getAsInt()) ? 1 : 0));
        }
        return list;
    }

    // daily welfare tasks and the task list

    int welfareProgress(User u, int type) {
        switch (type) {
            case 1: return LocalDate.now().equals(u.lastSign) ? 1 : 0;
            case 2: return u.d.episodes;
            case 3: return u.d.videos;
            case 4: return u.d.withdraws;
            default: return u.d.reds;
        }
    }

    Object welfareList(User u) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : arr("welfare")) {
            JsonObject t = e.getAsJsonObject();
            int type = t.get("taskType").getAsInt();
            int require = t.get("requireTaskNum").getAsInt();
            list.add(map("taskType", type, "taskName", t.get("taskName").getAsString(), "taskContent", t.get("taskContent").getAsString(),
                    "requireTaskNum", require, "completeTaskNum", Math.min(require, welfareProgress(u, type)),
                    "taskReward", t.get("taskReward").getAsInt(), "dailyTaskCompleteFlag", u.d.welfare.contains(type) ? 1 : 0));
        }
        return list;
    }

    int taskCounter(User u, int type) {
        switch (type) {
            case 1: return u.d.taskVideos;
            case 2: return u.d.cardDraws;
            case 3: return u.d.withdraws;
            default: return u.d.videos;
        }
    }

    Map<String, Object> taskInfo(User u, JsonObject t) {
        int id = t.get("id").getAsInt();
        long[] state = u.d.tasks.computeIfAbsent(id, k -> new long[3]);
        int done = taskCounter(u, t.get("taskType").getAsInt()) - (int) state[0];
        return map("id", id, "name", t.get("name").getAsString(), "taskType", t.get("taskType").getAsInt(),
                "num", t.get("num").getAsInt(), "canReceiveNum", t.get("canReceiveNum").getAsInt(),
                "taskCD", t.get("taskCD").getAsInt(), "taskCompleteNum", done, "receiveNum", (int) state[1],
                "nextReceiveMilliTIme", state[2], "goldRewardText", String.valueOf(t.get("gold").getAsInt()),
                "ticketRewardText", String.valueOf(t.get("ticket").getAsInt()), "currentTime", System.currentTimeMillis());
    }

    Object taskList(User u) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : arr("tasks")) {
            list.add(taskInfo(u, e.getAsJsonObject()));
        }
        return list;
    }

    Object receiveTask(Req r) {
        User u = need(r);
        JsonObject t = find("tasks", "id", r.i("id"));
        Map<String, Object> info = taskInfo(u, t);
        long[] state = u.d.tasks.get(t.get("id").getAsInt());
        if ((Integer) info.get("taskCompleteNum") < t.get("num").getAsInt()) {
            throw fail("任务未完成");
        }
        if (state[1] >= t.get("canReceiveNum").getAsInt()) {
            throw fail("今日已领完");
        }
        if (System.currentTimeMillis() < state[2]) {
            throw fail("冷却中，请稍后再来");
        }
        state[0] = taskCounter(u, t.get("taskType").getAsInt());
        state[1]++;
        state[2] = System.currentTimeMillis() + t.get("taskCD").getAsLong() * 1000;
        int gold = t.get("gold").getAsInt();
        int ticket = t.get("ticket").getAsInt();
        return reward(u, null, gold > 0 ? pay(u, "gold", gold, t.get("name").getAsString()) : null,
                ticket > 0 ? pay(u, "money", ticket, t.get("name").getAsString()) : null);
    }

    Object taskPopup(Req r) {
        need(r);
        JsonObject t = find("tasks", "id", r.i("id"));
        return map("goldReward", t.get("gold").getAsInt(), "redPacketReward", t.get("ticket").getAsInt());
    }

    Object specialInfo(User u) {
        JsonObject s = obj("special");
        return map("gold", s.get("gold").getAsInt(), "requireGold", s.get("requireGold").getAsInt(),
                "goldRewardText", String.valueOf(s.get("gold").getAsInt()), "nextGoldReceiveMilliTIme", u.specialNext,
                "withdrawAmount", s.get("withdrawAmount").getAsInt(), "currentTime", System.currentTimeMillis(), "currentGold", u.gold);
    }

    Object boxInfo(User u) {
        boolean ok = u.d.videos >= obj("global").get("surpriseBoxDailyVideoNum").getAsInt();
        return map("isOk", ok ? 1 : 0, "battleStatus", u.boxType > 0 ? 1 : 0, "hasOpenNum", u.d.box.size(),
                "idxList", new ArrayList<>(u.d.box), "activeNum", u.d.episodes, "inviteNum", 0, "videoNum", u.d.videos);
    }

    Object boxCheck(Req r) {
        User u = need(r);
        boolean ok = u.d.videos >= obj("global").get("surpriseBoxDailyVideoNum").getAsInt()
                && u.d.box.add(r.i("type"));
        return map("status", ok ? 1 : 0);
    }

    // withdrawals

    void withdrawal(User u, int cents) {
        u.withdrawals.add(0, map("createTime", now(), "withdrawAmount", cents, "withdrawStatus", 1));
        u.withdrawNum++;
        u.d.withdraws++;
    }

    Object dramaTaps(User u) {
        List<Object> list = new ArrayList<>();
        int index = 0;
        for (JsonElement e : arr("dramaTaps")) {
            JsonObject t = e.getAsJsonObject();
            list.add(map("id", t.get("id").getAsInt(), "index", index++, "percent", t.get("percent").getAsFloat(),
                    "exchangeCount", t.get("exchangeCount").getAsInt(), "alreadyExchangeCount", u.d.taps.getOrDefault("d" + t.get("id"), 0),
                    "requireUserLevel", t.get("requireUserLevel").getAsInt(), "requireTodayVideoNum", t.get("requireTodayVideoNum").getAsInt(),
                    "requireTodayEpisodeNum", t.get("requireTodayEpisodeNum").getAsInt(), "isCheck", index == 1 ? 1 : 0));
        }
        return map("withdrawTapVos", list);
    }

    Object dramaWithdraw(Req r) {
        User u = need(r);
        JsonObject t = find("dramaTaps", "id", r.i("withdrawId"));
        String key = "d" + t.get("id");
        if (u.wechat != 1) {
            throw fail("请先绑定微信");
        }
        if (u.d.taps.getOrDefault(key, 0) >= t.get("exchangeCount").getAsInt()) {
            throw fail("今日提现次数已用完");
        }
        if (level(u) < t.get("requireUserLevel").getAsInt()) {
            throw fail("追剧等级不足");
        }
        if (u.d.videos < t.get("requireTodayVideoNum").getAsInt()) {
            throw fail("看视频数不足");
        }
        if (u.d.episodes < t.get("requireTodayEpisodeNum").getAsInt()) {
            throw fail("观剧集数不足");
        }
        int cents = u.gold * t.get("percent").getAsInt() / 100;
        if (cents < 10) {
            throw fail("提现金额不能低于0.1元");
        }
        u.d.taps.merge(key, 1, Integer::sum);
        Map<String, Object> item = pay(u, "gold", -cents, "提现");
        withdrawal(u, cents);
        return reward(u, null, item);
    }

    Object quizTaps(User u) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : arr("quizTaps")) {
            JsonObject t = e.getAsJsonObject();
            list.add(map("id", t.get("id").getAsInt(), "type", t.get("type").getAsInt(), "name", t.get("name").getAsString(),
                    "amount", t.get("amount").getAsInt(), "exchangeCount", t.get("exchangeCount").getAsInt(),
                    "alreadyExchangeCount", u.d.taps.getOrDefault("q" + t.get("id"), 0), "requireUserLevel", t.get("requireUserLevel").getAsInt(),
                    "requireNum", t.get("requireNum").getAsInt(), "requireSuperRedNum", t.get("requireSuperRedNum").getAsInt(), "isCheck", 0));
        }
        return map("withdrawTapVos", list);
    }

    Object quizWithdraw(Req r) {
        User u = need(r);
        JsonObject t = find("quizTaps", "id", r.i("id"));
        String key = "q" + t.get("id");
        boolean gold = t.get("type").getAsInt() == 1;
        int require = t.get("requireNum").getAsInt();
        if (u.d.taps.getOrDefault(key, 0) >= t.get("exchangeCount").getAsInt()) {
            throw fail("今日提现次数已用完");
        }
        if ((gold ? u.gold : u.money) < require) {
            throw fail(gold ? "金币不足" : "红包余额不足");
        }
        if (u.superRedNum < t.get("requireSuperRedNum").getAsInt()) {
            throw fail("超级红包数量不足");
        }
        if (level(u) < t.get("requireUserLevel").getAsInt()) {
            throw fail("等级不足");
        }
        u.d.taps.merge(key, 1, Integer::sum);
        u.superRedNum -= t.get("requireSuperRedNum").getAsInt();
        Map<String, Object> item = pay(u, gold ? "gold" : "money", -require, "提现" + t.get("name").getAsString());
        withdrawal(u, t.get("amount").getAsInt());
        return reward(u, null, item);
    }

    Object superRed(User u, int tapId) {
        find("quizTaps", "id", tapId);
        return map("superRedAmount", rule("superRedAmount"), "superRedSchedule", u.superRed.getOrDefault(tapId, 0));
    }

    Object superRedReport(Req r) {
        User u = need(r);
        int tapId = r.i("id");
        int step = r.i("superRedSchedule");
        if (step < 1 || step > 2 || u.superRed.getOrDefault(tapId, 0) != step - 1) {
            throw fail("请按步骤完成任务");
        }
        u.superRed.put(tapId, step);
        return superRed(u, tapId);
    }

    Object superRedReceive(Req r) {
        User u = need(r);
        int tapId = r.i("id");
        if (u.superRed.getOrDefault(tapId, 0) != 2) {
            throw fail("任务未完成");
        }
        u.superRed.put(tapId, 0);
        u.superRedNum++;
        return reward(u, null, pay(u, "money", rule("superRedAmount"), "超级红包"));
    }

    // quiz

    Map<String, Object> answerVo(User u) {
        JsonObject quiz = obj("quiz");
        return map("dailyAnswer", u.d.answers, "goldFlag", u.seriesNum >= quiz.get("topSeries").getAsInt() ? 1 : 0,
                "highestAmount", u.quizHighest / 100f, "income", u.quizIncome / 100f, "valnoToEndTime", u.bagEnd,
                "seriesNum", u.seriesNum, "totalAnswer", u.totalAnswer, "withdrawSeriesNum", quiz.get("withdrawSeriesNum").getAsInt());
    }

    Map<String, Object> answer(User u, boolean correct) {
        JsonObject quiz = obj("quiz");
        if (u.d.answers >= quiz.get("dailyLimit").getAsInt()) {
            throw fail("今日答题次数已用完");
        }
        u.d.answers++;
        u.totalAnswer++;
        u.lastSeries = u.seriesNum;
        Object item = null;
        if (correct) {
            u.seriesNum++;
            int money = quiz.get("money").getAsInt() + Math.min(u.seriesNum, quiz.get("seriesBonusMax").getAsInt()) * quiz.get("seriesBonus").getAsInt();
            item = pay(u, "money", money, "答题奖励");
            u.lastQuizMoney = money;
            u.quizIncome += money;
            u.quizHighest = Math.max(u.quizHighest, money * 2);
        } else {
            u.seriesNum = 0;
            u.lastQuizMoney = 0;
        }
        Map<String, Object> reward = reward(u, null, item);
        reward.put("answerVO", answerVo(u));
        return reward;
    }

    // feedback and uploads

    Object upload(Req r) {
        need(r);
        if (r.uploads.isEmpty()) {
            throw fail("没有上传文件");
        }
        List<String> ids = new ArrayList<>();
        for (byte[] file : r.uploads) {
            String id = "f" + (files.size() + 1);
            files.put(id, file);
            ids.add(id);
        }
        return String.join(",", ids);
    }

    Object addFeedback(Req r) {
        User u = need(r);
        String content = r.s("content");
        if (content == null || content.trim().isEmpty() || content.length() > 500) {
            throw fail("请填写1-500字的反馈内容");
        }
        String images = r.s("images");
        if (images != null && !images.isEmpty()) {
            for (String id : images.split(",")) {
                if (!files.containsKey(id)) {
                    throw fail("图片不存在");
                }
            }
        }
        feedbacks.add(map("id", feedbacks.size() + 1, "accountCode", u.accountCode, "content", content, "images", images, "createTime", now()));
        return feedbacks.size();
    }

    // cards

    Card ongoing(User u) {
        if (u.card == null || u.card.status != 0 || System.currentTimeMillis() > u.card.end) {
            throw fail("没有进行中的集卡活动");
        }
        return u.card;
    }

    Object participation(User u) {
        Card c = u.card;
        if (c == null) {
            return map("joinStatus", 0);
        }
        if (c.status == 0 && System.currentTimeMillis() > c.end) {
            c.status = 2;
        }
        boolean show = c.status == 2 && !c.failShown;
        c.failShown |= show;
        JsonObject def = find("cards", "id", c.collectionId);
        List<Object> debris = new ArrayList<>();
        for (int i = 0; i < c.counts.length; i++) {
            debris.add(map("id", i + 1, "num", c.counts[i], "debrisType", 1));
        }
        return map("joinStatus", 1, "activityStatus", c.status, "showDialog", show ? 1 : 0, "submitStatus", 0,
                "debriCollectionId", c.collectionId, "debriJoinId", c.joinId,
                "endTime", LocalDateTime.now().plusSeconds((c.end - System.currentTimeMillis()) / 1000).format(TIME),
                "universalCardRate", c.rate, "universalCardExchangeStatus", c.rate >= 100 ? 1 : 0,
                "shareDrawNum", c.draws[1], "videoDrawNum", c.draws[2], "activityInfoVo", def, "debridDetailVoList", debris);
    }

    Map<String, Object> window(JsonObject def, String type, Integer rewardId, String name, int num) {
        return map("rewardType", type, "rewardId", rewardId, "elementsName", name, "num", num,
                "title", def.get("title").getAsString(), "cardGroupNum", def.get("cardGroupNum").getAsInt());
    }

    Map<String, Object> draw(User u, Card c) {
        JsonObject def = find("cards", "id", c.collectionId);
        JsonObject rates = obj("cardRates");
        int roll = random.nextInt(100);
        u.d.cardDraws++;
        if (roll < rates.get("card").getAsInt()) {
            int id = random.nextInt(c.counts.length) + 1;
            c.counts[id - 1]++;
            return window(def, "debris", id, "卡片" + id, 1);
        }
        if (roll < rates.get("card").getAsInt() + rates.get("gold").getAsInt()) {
            pay(u, "gold", rates.get("gold_amount").getAsInt(), "集卡抽奖");
            return window(def, "gold", null, "金币", rates.get("gold_amount").getAsInt());
        }
        return window(def, "none", null, "", 0);
    }

    Object joinCard(Req r) {
        User u = need(r);
        if (u.card != null && u.card.status == 0 && System.currentTimeMillis() <= u.card.end) {
            throw fail("已有进行中的集卡活动");
        }
        JsonObject def = find("cards", "id", Integer.parseInt(r.s("debrisCollectionId")));
        Card c = new Card();
        c.collectionId = def.get("id").getAsInt();
        c.joinId = ++seq;
        c.end = System.currentTimeMillis() + def.get("days").getAsLong() * 86400000L;
        c.counts = new int[def.get("kinds").getAsInt()];
        u.card = c;
        int id = random.nextInt(c.counts.length) + 1;
        c.counts[id - 1]++;
        return window(def, "debris", id, "卡片" + id, 1);
    }

    Card joined(Req r) {
        Card c = ongoing(need(r));
        if (r.s("debrisJoinId") != null && Integer.parseInt(r.s("debrisJoinId")) != c.joinId) {
            throw fail("集卡活动已变更");
        }
        return c;
    }

    Object videoDraw(Req r) {
        Card c = joined(r);
        if (r.user.d.cardVideoDraws >= obj("cardRates").get("videoDraws").getAsInt()) {
            throw fail("今日看视频抽卡次数已用完");
        }
        r.user.d.cardVideoDraws++;
        return draw(r.user, c);
    }

    Object submitCardTask(Req r) {
        Card c = joined(r);
        int type = r.i("type");
        if (type < 1 || type > 2 || !r.user.d.cardTasks.add(type)) {
            throw fail("任务已完成");
        }
        c.draws[type]++;
        return null;
    }

    Object taskDraw(Req r) {
        Card c = joined(r);
        int type = r.i("type");
        if (type < 1 || type > 2 || c.draws[type] <= 0) {
            throw fail("请先完成任务");
        }
        c.draws[type]--;
        return draw(r.user, c);
    }

    Object charge(Req r) {
        Card c = joined(r);
        if (c.rate >= 100) {
            throw fail("万能卡已充满");
        }
        c.rate = Math.min(100, c.rate + obj("cardRates").get("charge").getAsInt());
        return map("universalCardRate", c.rate);
    }

    Object exchangeCard(Req r) {
        Card c = joined(r);
        if (c.rate < 100) {
            throw fail("万能卡电量不足");
        }
        int count = Math.max(1, r.i("val"));
        for (String id : r.s("rewardId").split(",")) {
            int card = Integer.parseInt(id.trim());
            if (card < 1 || card > c.counts.length) {
                throw fail("卡片不存在");
            }
            c.counts[card - 1] += count;
        }
        c.rate = 0;
        return map("success", 1);
    }

    Object synthesize(Req r) {
        Card c = joined(r);
        JsonObject def = find("cards", "id", c.collectionId);
        int need = def.get("cardGroupNum").getAsInt();
        for (int count : c.counts) {
            if (count < need) {
                throw fail("卡片还没有集齐");
            }
        }
        for (int i = 0; i < c.counts.length; i++) {
            c.counts[i] -= need;
        }
        c.status = 1;
        String code = r.user.accountCode;
        synthesisUsers.add(0, map("phone", code.substring(0, 2) + "****" + code.substring(code.length() - 2),
                "time", (System.currentTimeMillis() - c.end) / 1000 + def.get("days").getAsLong() * 86400, "activityName", def.get("title").getAsString()));
        return map("success", 1);
    }
}
