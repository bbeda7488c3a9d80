/*
 * Fills a path-to-Row table in the constructor, each row a lambda that reads the request through
 * Call's typed getters and either answers data or throws Fail; okCode must come after the row it
 * changes, because it looks that path up. The handlers share the Store's accounts, catalog and id
 * counter, and every gold or diamond change goes through Account.move, which refuses to go below
 * zero and writes the ledger that the balance lists read. Sensex and trade orders are settled
 * against Markets' curves by settleQuiz and settleTrades, which their list and popover rows call,
 * and lottery tickets by lottery/order/results/list, whose wins are then paid by
 * lottery/bonus/claim. Scratch cards are bought as a counter per type and coin, dealt one at a
 * time by scratch/cost and paid out by scratch/open. recharge/create also pushes messages to the
 * depositor through Sockets, and each trade order sends a danmu.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import static standin.Account.DIAMOND;
import static standin.Account.GOLD;
import static standin.Json.obj;

/**
 * The table of the app's endpoints (ApiService.kt and ScratchApi.kt, all POST with a JSON body):
 * one row per path. {@code open} rows answer without a token (a valid one still identifies the
 * user), {@code user} rows need a valid one. A row answers the envelope's data; a {@link Fail}
 * becomes an envelope with its code and message.
 */
final class Endpoints {
    interface Handler {
        Object handle(Call c) throws Fail;
    }

    static final class Row {
        final boolean needsUser;
        final Handler handler;
        /** The envelope code of a success: 200, except where the app's callers test another. */
        int ok = 200;

        Row(boolean needsUser, Handler handler) {
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    /** One request: its body, the caller's account (null for a guest) and the server's address. */
    static final class Call {
        final JsonObject body;
        final Account user;
        final String refreshCookie;
        final String baseUrl;

        Call(JsonObject body, Account user, String refreshCookie, String baseUrl) {
            this.body = body;
            this.user = user;
            this.refreshCookie = refreshCookie;
            this.baseUrl = baseUrl;
        }

        String str(String key) {
            return Json.str(body, key);
        }

        double num(String key) {
            return Json.num(body, key, 0);
        }

        int integer(String key, int fallback) {
            return Json.integer(body, key, fallback);
        }

        BigDecimal amount(String key) throws Fail {
            BigDecimal v = BigDecimal.valueOf(num(key));
            if (v.signum() <= 0) {
                throw new Fail(500, "Please enter an amount");
            }
            return v;
        }

        /** The "coin" field: 1 gold, anything else diamond. */
        int coin() {
            return integer("coin", DIAMOND) == GOLD ? GOLD : DIAMOND;
        }
    }

    final Map<String, Row> rows = new LinkedHashMap<>();
    private final Store s;
    private final Sockets sockets;

    private void open(String path, Handler h) {
        rows.put(path, new Row(false, h));
    }

    private void user(String path, Handler h) {
        rows.put(path, new Row(true, h));
    }

    /** Answers the path's successes with the code its callers test instead of 200. */
    private void okCode(String path, int code) {
        rows.get(path).ok = code;
    }

    Endpoints(Store store, Sockets sockets) {
        this.s = store;
        this.sockets = sockets;
        JsonObject cat = store.catalog;

        // ---- sign-in, accounts
        open("login/captcha", c -> s.captcha());
        open("login/register", c -> {
            s.checkCaptcha(c.str("uuid"), c.str("verificationCode"));
            Account a = s.create(c.str("account"), c.str("password"));
            bindInviter(a, c.str("invitationCode"));
            return s.login(a);
        });
        open("auth/login", c -> {
            Account a = s.account(c.str("account"));
            if (a == null || !a.password.equals(c.str("password"))) {
                throw new Fail(500, "Incorrect account or password");
            }
            return s.login(a);
        });
        open("auth/refresh", c -> s.refresh(c.refreshCookie.isEmpty() ? c.str("refreshToken") : c.refreshCookie));
        user("auth/logout", c -> {
            s.logout(c.user);
            return true;
        });
        open("login/fast/getAccount", c -> {
            Random r = new Random();
            String name;
            do {
                name = "dl" + (10_000_000 + r.nextInt(90_000_000));
            } while (s.account(name) != null);
            // The account is created as it is handed out, so its name and password log in (quick login).
            Account a = s.create(name, Long.toString(Math.abs(r.nextLong()), 36).substring(0, 8));
            return obj("account", a.account, "password", a.password);
        });
        open("login/auth_code", c -> null);
        open("login/auth_code/check", c -> {
            checkAuthCode(c.str("verificationCode"));
            return null;
        });
        open("login/password_reset", c -> {
            Account a = c.user != null ? c.user : s.account(c.str("account"));
            if (a == null) {
                throw new Fail(500, "Account not found");
            }
            if (c.user == null) {
                checkAuthCode(c.str("verificationCode"));
            }
            if (!c.str("rePassword").isEmpty() && !c.str("rePassword").equals(c.str("password"))) {
                throw new Fail(500, "The passwords do not match");
            }
            a.password = c.str("password");
            return null;
        });
        open("login/forgot/password", c -> {
            s.checkCaptcha(c.str("uuid"), c.str("verificationCode"));
            Account a = s.account(c.str("account"));
            if (a == null) {
                throw new Fail(500, "Account not found");
            }
            return obj("userId", a.id, "account", a.account, "phone", Json.str(a.profile, "phone"), "mobile", Json.str(a.profile, "phone"),
                    "email", Json.str(a.profile, "email"));
        });
        // ForgetPasswordActivity.queryAccount goes on only on BaseResponse.Code.CODE10000.
        okCode("login/forgot/password", 10000);
        open("login/forgot/password_reset", c -> {
            Account a = s.byId(c.str("userId"));
            if (a == null || c.str("password").isEmpty()) {
                throw new Fail(500, "Account not found");
            }
            a.password = c.str("password");
            return null;
        });

        // ---- the user's profile, invitations, red dots
        user("user/info", c -> info(c.user));
        user("user/completion", c -> {
            if (!c.str("verificationCode").isEmpty()) {
                checkAuthCode(c.str("verificationCode")); // binding a phone or e-mail
            }
            String[][] fields = {{"nn", "nickName"}, {"av", "avatar"}, {"phone", "phone"}, {"email", "email"}, {"birthday", "birthday"},
                    {"name", "name"}};
            for (String[] f : fields) {
                if (!c.str(f[0]).isEmpty()) {
                    c.user.profile.addProperty(f[1], c.str(f[0]));
                }
            }
            if (c.body.has("sub")) {
                c.user.profile.addProperty("messageSub", c.integer("sub", 0));
            }
            bindInviter(c.user, c.str("ic"));
            return "success";
        });
        user("user/invitation/link", c -> obj("inviteNum", friends(c.user).size(), "il", c.baseUrl + "invite/" + c.user.invitationCode,
                "rewardSumDiamond", inviteEarned(c.user), "rewardSumGold", 0, "t", "Invite friends and earn a reward for each friend who deposits",
                "iu", "", "invCode", c.user.invitationCode, "rewardAmount", cat.get("inviteReward").getAsString(), "telegramUrl", ""));
        user("user/friends", c -> {
            List<JsonObject> fs = new ArrayList<>();
            for (Account f : friends(c.user)) {
                int reward = f.recharged.signum() > 0 ? cat.get("inviteReward").getAsInt() : 0;
                fs.add(obj("av", Json.str(f.profile, "avatar"), "nn", Json.str(f.profile, "nickName"), "rs", reward, "rsg", 0,
                        "rst", String.valueOf(reward), "rstg", "0", "ui", Integer.parseInt(f.id)));
            }
            int earned = inviteEarned(c.user);
            return obj("fs", fs, "rs", String.valueOf(earned - c.user.count("inviteClaimed")), "rsg", "0", "rst", String.valueOf(earned), "rstg", "0");
        });
        user("user/re/fs", c -> {
            int open = inviteEarned(c.user) - c.user.count("inviteClaimed");
            if (open <= 0) {
                throw new Fail(500, "No invitation reward to claim");
            }
            c.user.add("inviteClaimed", open);
            c.user.move(s, DIAMOND, BigDecimal.valueOf(open), "reward", "Invitation reward", "");
            return null;
        });
        user("user/rd/dot/count", c -> {
            int unread = 0;
            for (JsonObject m : c.user.list("mails")) {
                unread += Json.integer(m, "isRead", 0) == 0 ? 1 : 0;
            }
            int tasks = 0;
            for (JsonObject t : activities(c.user, 8)) {
                tasks += Json.integer(t, "taskStatus", 0) == 1 ? 1 : 0;
            }
            boolean canSign = !c.user.marks.contains("signed:" + Store.today());
            return obj("ac", tasks + (canSign ? 1 : 0), "zlx", unread, "ic", inviteEarned(c.user) > c.user.count("inviteClaimed") ? 1 : 0,
                    "vl", vipRewards(c.user).isEmpty() ? 0 : 1, "upgrade", vipDot(c.user, 0), "weekActivity", vipDot(c.user, 2),
                    "monthActivity", vipDot(c.user, 3));
        });
        user("user/rd/dot/close", c -> true);
        user("user/rd/abundant", c -> new JsonArray());
        open("user/av/cs", c -> cat.get("user/av/cs"));
        open("user/avatar/list", c -> cat.get("user/av/cs")); // ApiService.getAvatarList: the same avatar names
        user("user/firebase/token", c -> {
            s.pushTokens.put(c.user.id, c.body);
            return null;
        });
        // A push record by its id (historyId); an unknown id reads as a plain message.
        user("user/firebase/pushInfo", c -> {
            JsonElement push = cat.getAsJsonObject("pushes").get(String.valueOf(c.integer("historyId", 0)));
            return push != null ? push : cat.get("user/firebase/pushInfo");
        });
        user("user/transferWallet", c -> true);
        user("user/recharge/experience", this::depositExperience);
        user("user/drawGiftCode", c -> {
            String code = c.str("giftCode").trim().toUpperCase(Locale.ROOT);
            JsonElement amount = cat.getAsJsonObject("giftCodes").get(code);
            if (amount == null) {
                throw new Fail(500, "Invalid gift code");
            }
            if (!c.user.marks.add("gift:" + code)) {
                throw new Fail(500, "This gift code has been used");
            }
            c.user.move(s, DIAMOND, amount.getAsBigDecimal(), "reward", "Gift code " + code, "");
            return cat.get("dad/activity/newUserActivityPack");
        });
        open("dad/activity/newUserActivityPack", c -> newUserPack(c.user));
        user("home/popup", c -> cat.get("home/popup"));
        user("person/exclusive/reward", c -> obj("expireTime", 0, "totalNum", 1, "currNum", c.user.recharged.signum() > 0 ? 1 : 0,
                "exclusiveRewardsConfigList", cat.get("exclusiveRewards")));

        // ---- deposits, withdrawals, bank cards, balance records
        open("recharge/method", c -> cat.get("recharge/method"));
        user("recharge/create", c -> {
            BigDecimal amount = c.amount("amount");
            int min = cat.getAsJsonObject("config/reg").get("minTopUpLimit").getAsInt();
            Account a = c.user;
            // A month card costs its price, the daily gift pack its own (activityType 2); the app sends cardId "0" for neither.
            boolean cardBuy = !filter(monthCards(a), m -> Json.str(m, "id").equals(c.str("cardId"))).isEmpty();
            boolean gift = c.str("activityType").equals("2");
            if (gift && !a.marks.add("dailyGift:" + Store.today())) {
                throw new Fail(500, "The daily gift pack is sold out today");
            }
            if (amount.doubleValue() < min && !cardBuy && !gift) {
                throw new Fail(500, "The minimum deposit is " + min);
            }
            String order = "R" + s.nextId();
            a.move(s, DIAMOND, amount, "recharge", "Deposit", order);
            a.recharged = a.recharged.add(amount);
            for (JsonObject card : filter(monthCards(a), card -> Json.str(card, "id").equals(c.str("cardId")))) {
                // Buying a month card: it runs from today, and its one-off reward is paid at once.
                a.counters.put("cardDay:" + c.str("cardId"), (int) (System.currentTimeMillis() / 86_400_000L));
                a.move(s, DIAMOND, BigDecimal.valueOf(Json.num(card, "onceAmount", 0)), "reward", Json.str(card, "cardName"), order);
            }
            if (gift) {
                a.move(s, DIAMOND, BigDecimal.valueOf(Json.num(s.catalog.getAsJsonObject("dailyGift"), "rewardAmount", 0)), "reward", "Daily gift pack", order);
            }
            String now = Store.time(System.currentTimeMillis());
            String method = c.str("payChannel");
            for (JsonElement m : cat.getAsJsonArray("recharge/method")) {
                method = Json.str(m.getAsJsonObject(), "payType").equals(c.str("payChannel")) ? Json.str(m.getAsJsonObject(), "payTypeName") : method;
            }
            a.list("recharges").add(0, obj("orderNo", order, "payAmount", Account.money(amount), "createTimeStr", now, "failMsg", "",
                    "statusStr", "Success", "payTimeStr", now, "payMethod", method, "status", 2, "isCommitWork", false)); // 2: paid
            sockets.pushJson(a, "RechargePush", obj("amount", Account.money(amount), "expire", "0", "userId", a.id));
            sockets.pushJson(a, "MarketFramePush", marketFrame(a));
            return obj("paymentType", 1, "payMethod", c.str("payChannel"), "url", c.baseUrl + "pay/" + order, "orderNo", order);
        });
        user("recharge/gold", c -> {
            String why = c.str("description").isEmpty() ? "Coins for watching an ad" : c.str("description");
            c.user.move(s, GOLD, c.amount("amount"), "reward", why, "");
            return null;
        });
        user("recharge/list", c -> Json.page(c.user.list("recharges"), c.body));
        user("recharge/del/msg", c -> null);
        user("recharge/expected/award", c -> cat.get("firstRecharge"));
        user("recharge/experience", this::depositExperience);
        user("cash/deposit", c -> cat.get("cash/deposit"));
        user("market/frame/get", c -> marketFrame(c.user));
        user("market/frame/pause", c -> null);
        user("withdraw/config/init", c -> {
            JsonObject o = cat.getAsJsonObject("withdraw/config/init").deepCopy();
            o.addProperty("currentBankAuth", !filter(c.user.list("banks"), b -> Json.integer(b, "bankType", 1) != 2).isEmpty());
            o.addProperty("currentLinkAuth", !filter(c.user.list("banks"), b -> Json.integer(b, "bankType", 1) == 2).isEmpty());
            return o;
        });
        // The amount to apply for: WithdrawProActivity posts it to withdraw/apply.
        user("withdraw/check", c -> checkWithdraw(c).intValue());
        user("withdraw/apply", c -> {
            BigDecimal amount = checkWithdraw(c);
            String order = "W" + s.nextId();
            c.user.move(s, DIAMOND, amount.negate(), "withdraw", "Withdrawal", order);
            c.user.list("withdrawals").add(0, obj("orderNo", order, "withdrawAmount", Account.money(amount), "amount", Account.money(amount),
                    "statusStr", "Under Review", "accountingDateStr", "", "createTimeStr", Store.time(System.currentTimeMillis()),
                    "failMsg", "", "status", 5)); // WithdrawRecordBean: 5 under review
            return null;
        });
        user("withdraw/list", c -> Json.page(c.user.list("withdrawals"), c.body));
        user("withdraw/failed", c -> false);
        user("bank/add", c -> {
            if (c.str("bankAccount").isEmpty() || c.str("bankIfsc").isEmpty() || c.str("name").isEmpty()) {
                throw new Fail(500, "Please fill in the bank details");
            }
            for (JsonObject b : c.user.list("banks")) {
                if (Json.str(b, "bankAccount").equals(c.str("bankAccount"))) {
                    throw new Fail(500, "This bank account is already added");
                }
            }
            // bankType 2: a USDT address (UsdtAddressDialog sends it in every field).
            boolean usdt = c.integer("bankType", 1) == 2;
            String ifsc = usdt ? "" : c.str("bankIfsc").toUpperCase(Locale.ROOT);
            c.user.list("banks").add(obj("bankAccount", c.str("bankAccount"), "bankIfsc", ifsc,
                    "bankName", usdt ? "USDT" : ifsc.substring(0, Math.min(4, ifsc.length())) + " Bank", "createTime", System.currentTimeMillis(),
                    "email", usdt ? "" : c.str("email"), "id", s.nextId(), "name", usdt ? "" : c.str("name"), "phone", usdt ? "" : c.str("phone"),
                    "bankType", usdt ? 2 : 1));
            return null;
        });
        user("bank/page", c -> Json.page(filter(c.user.list("banks"), b -> Json.integer(b, "bankType", 1) != 2), c.body));
        user("balance/dad/list", c -> Json.slice(filter(c.user.list("ledger"), l -> c.integer("coin", 0) == 0
                || Json.integer(l, "coin", 0) == c.integer("coin", 0)), c.body));

        // ---- check-in, tasks, VIP rewards, month cards, mail
        open("dad/activity/detail", c -> activities(c.user, c.integer("activityType", 0)));
        user("dad/activity/attendance", c -> {
            Account a = c.user;
            if (!a.marks.add("signed:" + Store.today())) {
                throw new Fail(500, "Already checked in today");
            }
            JsonArray days = s.table("checkIn");
            int reward = days.get(a.count("signDays") % days.size()).getAsInt();
            a.add("signDays", 1);
            a.counters.put("lastSignReward", reward);
            a.move(s, DIAMOND, BigDecimal.valueOf(reward), "reward", "Check-in reward", "");
            return "success";
        });
        user("dad/activity/signSuccessWindow", c -> {
            boolean signed = c.user.marks.contains("signed:" + Store.today());
            List<JsonObject> days = activities(c.user, 1);
            JsonObject next = days.get(c.user.count("signDays") % days.size());
            long midnight = (System.currentTimeMillis() / 86_400_000L + 1) * 86_400_000L;
            return obj("cashRain", 0, "countdown", (midnight - System.currentTimeMillis()) / 1000, "rechargeCashback", 0,
                    "signReward", signed ? c.user.count("lastSignReward") : 0, "supportFound", 0, "activityRewardVo", next);
        });
        user("dad/activity/claim/rewards", c -> {
            int type = c.integer("activityType", 0);
            for (JsonElement e : newUserPack(c.user).getAsJsonArray("activities")) {
                JsonObject t = e.getAsJsonObject();
                if (Json.integer(t, "activityType", 0) == type && Json.integer(t, "activityRewardId", 0) == c.integer("activityRewardId", -1)) {
                    return claimPackTask(c, t);
                }
            }
            if (type == 15) {
                if (!c.user.marks.add("cover:" + Store.today())) {
                    throw new Fail(500, "Already claimed today");
                }
                return "success";
            }
            for (JsonObject t : activities(c.user, 8)) {
                if (Json.integer(t, "id", 0) == c.integer("activityRewardId", -1)) {
                    int status = Json.integer(t, "taskStatus", 0);
                    if (status != 1) {
                        throw new Fail(500, status == 2 ? "Already claimed" : "The task is not finished yet");
                    }
                    c.user.marks.add("task:" + Json.str(t, "id") + ":" + Store.today());
                    c.user.move(s, DIAMOND, BigDecimal.valueOf(Json.num(t, "rewardAmount", 0)), "reward", "Task reward", "");
                    return "success";
                }
            }
            throw new Fail(500, "Task not found");
        });
        user("dad/activity/reporting/duration", c -> null);
        open("vip/list", c -> vipLevels(c.user));
        user("vip/reward/page", c -> Json.page(vipRewards(c.user), c.body));
        user("vip/reward/claim", c -> {
            for (JsonObject r : vipRewards(c.user)) {
                if (Json.str(r, "id").equals(c.str("rewardId"))) {
                    c.user.marks.add(vipClaimKey(r));
                    c.user.move(s, DIAMOND, BigDecimal.valueOf(Json.num(r, "pb", 0)), "reward", Json.str(r, "rn"), "");
                    c.user.list("claims").add(0, obj("route", "", "awardTitle", Json.str(r, "rn"), "awardAmount", Json.num(r, "pb", 0),
                            "awardClaimTime", System.currentTimeMillis(), "awardClaimSource", "VIP Bonus", "claimStatus", 1));
                    return "success";
                }
            }
            throw new Fail(500, "This reward is not available now");
        });
        user("perk/perkList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : vipRewards(c.user)) {
                out.add(obj("amount", Json.num(r, "pb", 0), "countDown", 0, "type", Json.str(r, "rt")));
            }
            return out;
        });
        user("perk/awardList", c -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject r : vipRewards(c.user)) {
                open.add(obj("route", "", "awardTitle", Json.str(r, "rn"), "awardAmount", Json.num(r, "pb", 0), "awardClaimTime", 0,
                        "awardClaimSource", "VIP Bonus", "claimStatus", 0));
            }
            return obj("currAward", open, "historyAward", c.user.list("claims"));
        });
        user("vip/kerala/page", c -> new JsonArray());
        open("vip/kerala/config/list", c -> cat.get("vip/kerala/config/list"));
        user("vip/parity/page", c -> new JsonArray());
        user("vip/parity/prize", c -> 0.0);
        user("vip/lossback/list", c -> new JsonArray());
        user("vip/lossback/page", c -> new JsonArray());
        user("vip/cashback/page", c -> Json.page(Collections.emptyList(), c.body));
        user("vip/cover/init", c -> {
            // The day's free cash rain game: claimed (claim/rewards, type 15), then played on the game page.
            boolean claimed = c.user.marks.contains("cover:" + Store.today());
            return obj("activityRewardId", 15, "activityType", 15, "coverAmount", 0, "coverReamingTimes", claimed ? 1 : 0,
                    "coverUrl", c.baseUrl + "cashrain/", "rewardTimes", 1, "taskStatus", claimed ? 2 : 1, "payConfigs", cat.get("coverPayConfigs"));
        });
        user("vip/cover/page", c -> Json.page(Collections.emptyList(), c.body));
        user("compensation/reward", c -> cat.get("compensation/reward"));
        user("monthCard/list", c -> monthCards(c.user));
        user("monthCard/draw", c -> {
            for (JsonObject card : monthCards(c.user)) {
                if (Json.str(card, "cardType").equals(c.str("cardType"))) {
                    if (!card.get("claim").getAsBoolean()) {
                        throw new Fail(500, card.get("has").getAsBoolean() ? "Already claimed today" : "Buy this card first");
                    }
                    c.user.marks.add("cardClaim:" + Json.str(card, "id") + ":" + Store.today());
                    c.user.move(s, DIAMOND, BigDecimal.valueOf(Json.num(card, "dayAmount", 0)), "reward", Json.str(card, "cardName"), "");
                    return monthCards(c.user);
                }
            }
            throw new Fail(500, "Card not found");
        });
        user("monthCard/drawExperienceCard", c -> {
            String key = "cardDay:" + c.str("cardId");
            if (filter(monthCards(c.user), card -> Json.str(card, "id").equals(c.str("cardId"))
                    && Json.str(card, "cardType").startsWith("Experience")).isEmpty() || c.user.counters.containsKey(key)) {
                throw new Fail(500, "The trial card was already claimed");
            }
            c.user.counters.put(key, (int) (System.currentTimeMillis() / 86_400_000L));
            return null;
        });
        user("in/mail/list", c -> Json.slice(c.user.list("mails"), c.body));
        // Read and delete answer true: InnerMailListDialog goes on only with some data.
        user("in/mail/read", c -> {
            JsonObject m = mail(c);
            m.addProperty("isRead", 1);
            m.addProperty("readTime", Store.time(System.currentTimeMillis()));
            return true;
        });
        user("in/mail/claim", c -> {
            // One mail's attachments, or (no id) those of every mail not claimed yet.
            List<JsonObject> mails = c.str("id").isEmpty() ? filter(c.user.list("mails"), m -> Json.integer(m, "isReceived", 0) == 0
                    && m.has("attachment") && m.getAsJsonArray("attachment").size() > 0) : Collections.singletonList(mail(c));
            JsonArray claimed = new JsonArray();
            for (JsonObject m : mails) {
                if (Json.integer(m, "isReceived", 0) != 0) {
                    throw new Fail(500, "Already claimed");
                }
                for (JsonElement e : m.getAsJsonArray("attachment")) {
                    c.user.move(s, DIAMOND, BigDecimal.valueOf(Json.num(e.getAsJsonObject(), "num", 0)), "reward", "Mail: " + Json.str(m, "title"), "");
                    claimed.add(e);
                }
                m.addProperty("isReceived", 1);
                m.addProperty("isRead", 1);
                m.addProperty("receivedTime", Store.time(System.currentTimeMillis()));
            }
            return claimed;
        });
        // InnerMailDetailsDialog shows the claimed attachments only on code 0 (the list dialog's
        // claim-all tests no code).
        okCode("in/mail/claim", 0);
        user("in/mail/del", c -> {
            // The read mails whose attachments (if any) were claimed.
            c.user.list("mails").removeIf(m -> Json.integer(m, "isRead", 0) == 1 && (Json.integer(m, "isReceived", 0) != 0
                    || !m.has("attachment") || m.getAsJsonArray("attachment").size() == 0));
            return true;
        });

        // ---- games: catalog, favourites, play history
        open("home/game/list/basic", c -> obj("gameBasicVOList", games(c.user, g -> true), "gameVersion", cat.get("gameVersion")));
        open("home/game/list/category", c -> {
            // The all-games page of a category (GameSecondaryActivity): the category (C) holding its
            // games (E, in groups named by their categoryName) as secondGames, and the page's heading (R).
            int page = c.integer("pageId", 0);
            List<JsonObject> all = games(c.user, g -> true);
            JsonArray games = new JsonArray();
            for (JsonObject g : filter(all, g -> isGame(g) && (page == 0 || Json.integer(g, "parentId", 0) == page
                    || !filter(all, p -> Json.integer(p, "categoryId", 0) == Json.integer(g, "parentId", 0)
                    && Json.integer(p, "parentId", 0) == page).isEmpty()))) {
                // Here a game's categoryName is its group's name (the page groups by it); the lobby's is its own.
                for (JsonObject group : filter(all, p -> Json.integer(p, "categoryId", 0) == Json.integer(g, "parentId", 0))) {
                    g.add("categoryName", group.get("name"));
                }
                games.add(g);
            }
            List<JsonObject> category = filter(all, g -> Json.integer(g, "categoryId", 0) == page);
            String name = category.isEmpty() ? "All games" : Json.str(category.get(0), "name");
            return Arrays.asList(obj("categoryId", page, "categoryType", "C", "name", name, "gameClassify", name, "secondGames", games),
                    obj("categoryId", page, "categoryType", "R", "name", name, "gameClassify", name));
        });
        user("home/game/list/userdata", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : games(c.user, Endpoints::isGame)) {
                out.add(obj("degree", 0, "expire", 0, "gameId", g.get("gameId"), "categoryId", g.get("categoryId"), "goldDegree", 0,
                        "likes", g.get("likes"), "ua", "", "gameExtraVos", new JsonArray()));
            }
            return out;
        });
        user("home/game/url", c -> {
            List<JsonObject> game = games(c.user, g -> isGame(g) && Json.integer(g, "categoryId", 0) == c.integer("categoryId", 0));
            if (game.isEmpty()) {
                throw new Fail(500, "This game is temporarily unavailable");
            }
            return played(c, Json.integer(game.get(0), "gameId", 0));
        });
        user("home/game/auth", c -> played(c, c.integer("gameCode", c.integer("proId", 0))));
        user("dad/game/likes/option", c -> {
            String key = "like:" + c.integer("gameId", 0);
            boolean liked = c.user.marks.add(key) || !c.user.marks.remove(key);
            c.user.counters.put("likedAt:" + c.integer("gameId", 0), (int) Store.seconds());
            return liked ? 1 : 0;
        });
        user("dad/game/likes/list", this::favourites);
        user("dad/game/likes/list-page", this::favourites);
        open("dad/game/records/top", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : games(c.user, Endpoints::isGame)) {
                out.add(obj("gameId", g.get("gameId"), "gameTitle", g.get("gameName"), "gameType", g.get("gameType"),
                        "gameIconUrl", "", "gameStatus", g.get("gameStatus"), "statusMsg", ""));
            }
            return out;
        });
        open("game/bin/win/list", c -> obj("timeMillis", System.currentTimeMillis(), "gameBinWinVoList", cat.get("game/bin/win/list")));
        // The banner positions asked for (noticeCode: "HOME_BANNER,CT,..."), each with its notices.
        // The catalog's image paths are the stand-in's own (StandInServer serves banner/<id>.png): absolute under its base URL.
        open("banner/notice/code/list", c -> {
            List<JsonObject> out = filter(toList(cat.getAsJsonArray("banner/notice/code/list").deepCopy()),
                    b -> Arrays.asList(c.str("noticeCode").split(",")).contains(Json.str(b, "noticeCode")));
            out.forEach(b -> b.getAsJsonArray("notices").forEach(n -> n.getAsJsonObject().addProperty("imgUrl", c.baseUrl + Json.str(n.getAsJsonObject(), "imgUrl"))));
            return out;
        });
        open("red/packet/list", c -> cat.get("red/packet/list"));
        user("red/packet/grab", c -> {
            JsonObject packet = cat.getAsJsonObject("packets").getAsJsonObject(c.str("redPacketId"));
            if (packet == null) {
                throw new Fail(500, "This red packet is over");
            }
            if (!c.user.marks.add("packet:" + c.str("redPacketId"))) {
                throw new Fail(500, "Already grabbed");
            }
            c.user.move(s, DIAMOND, packet.get("amount").getAsBigDecimal(), "reward", "Red packet", "");
            return packet(c, packet);
        });
        user("red/packet/redRecords", c -> {
            JsonObject packet = cat.getAsJsonObject("packets").getAsJsonObject(c.str("redPacketId"));
            return packet(c, packet == null ? obj("total", 0, "amount", 0) : packet);
        });
        open("recharge/ranking/rankingSummary", c -> obj("singleDepositDaily", cat.get("rankingSummary"), "singleDepositWeekly", cat.get("rankingSummary"),
                "totalDepositDaily", cat.get("rankingSummary"), "totalDepositWeekly", cat.get("rankingSummary")));
        open("event/add", c -> {
            s.events.add(c.body);
            return "success";
        });

        // ---- app configuration
        open("config/reg", c -> cat.get("config/reg"));
        open("app/config", c -> {
            JsonArray keys = c.body.has("configKeyList") && c.body.get("configKeyList").isJsonArray() ? c.body.getAsJsonArray("configKeyList") : new JsonArray();
            return filter(toList(s.table("app/config")), conf -> keys.isEmpty() || keys.contains(conf.get("configKey")));
        });
        open("app/version", c -> s.release);
        open("app/opw", c -> obj("on", 1200 + s.count(), "rn", s.count(), "wn", 300));

        // ---- Sensex up/down rounds
        open("dad/sensex/nper/index", c -> Markets.sensexRound(s, System.currentTimeMillis() / Markets.ROUND));
        open("dad/sensex/nper/last", c -> Markets.sensexRound(s, System.currentTimeMillis() / Markets.ROUND - 1));
        open("dad/sensex/data/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            long now = System.currentTimeMillis() / 60_000 * 60_000;
            for (int i = c.integer("pageSize", 30) - 1; i >= 0; i--) {
                out.add(obj("time", now - i * 60_000L, "price", Markets.sensex(now - i * 60_000L)));
            }
            return out;
        });
        user("dad/order/create", c -> {
            long round = System.currentTimeMillis() / Markets.ROUND;
            if (c.body.has("nperId") && c.num("nperId") != round || System.currentTimeMillis() > (round + 1) * Markets.ROUND - 30_000) {
                throw new Fail(500, "This round is closed, please wait for the next one");
            }
            BigDecimal amount = c.amount("payAmount");
            long id = s.nextId(); // a number: the prize dialog closes it by ClosePrizeDialogRequest's Int orderId
            String order = "Q" + id;
            c.user.move(s, c.coin(), amount.negate(), "quiz", "Sensex order", order);
            c.user.add("orders:" + Store.today(), 1);
            String now = Store.time(System.currentTimeMillis());
            c.user.list("quizOrders").add(0, obj("id", id, "upDown", c.integer("upDown", 1), "orderNo", order, "payAmount", Account.money(amount),
                    "userId", c.user.id, "payStatus", "1", "payTime", now, "refundStatus", "0", "refundNo", "", "outTradeNo", "",
                    "paymentChannelId", "", "paymentChannelType", "", "tickAt", (round + 1) * Markets.ROUND, "rightError", false,
                    "settlement", 0, "profitAmount", "0", "remark", "", "createTime", now, "updateTime", now, "coin", c.coin(),
                    "nperId", round, "popover", 0));
            return null;
        });
        user("dad/order/page", c -> Json.page(filter(settleQuiz(c.user), o -> Json.integer(o, "coin", 0) == c.coin()), c.body));
        user("dad/order/popover", c -> Json.page(filter(settleQuiz(c.user), o -> Json.integer(o, "coin", 0) == c.coin()
                && Json.integer(o, "popover", 0) == 1), c.body));
        user("dad/order/popover/close", c -> {
            for (JsonObject o : c.user.list("quizOrders")) {
                if (Json.str(o, "id").equals(c.str("orderId"))) {
                    o.addProperty("popover", 0);
                }
            }
            return null;
        });

        // ---- Win Trade (parity): markets, orders settled against the market curve
        open("dad/parity/market/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement m : s.table("markets")) {
                JsonObject market = m.getAsJsonObject().deepCopy();
                market.remove("base");
                market.remove("swing");
                out.add(market);
            }
            return out;
        });
        open("dad/parity/kline/history", c -> {
            JsonObject market = Markets.market(s, c.integer("kType", 1));
            List<JsonObject> out = new ArrayList<>();
            long now = System.currentTimeMillis() / 1000 * 1000;
            for (int i = Math.max(10, c.integer("section", 120)) - 1; i >= 0; i--) {
                out.add(obj("t", now - i * 1000L, "c", Markets.price(market, now - i * 1000L)));
            }
            return out;
        });
        user("dad/parity/order/pay", c -> {
            JsonObject market = Markets.market(s, c.integer("marketId", 1));
            if (Json.integer(market, "status", 0) != 1) {
                throw new Fail(500, "This market is closed");
            }
            BigDecimal amount = c.amount("bettingAmount");
            long id = s.nextId();
            c.user.move(s, c.coin(), amount.negate(), "trade", "Trade order", String.valueOf(id));
            c.user.add("orders:" + Store.today(), 1);
            long at = c.num("orderLineTime") > 0 ? (long) c.num("orderLineTime") : System.currentTimeMillis();
            long settleAt = at + Math.max(1, c.integer("settlementMinute", 1)) * 60_000L;
            c.user.list("tradeOrders").add(0, obj("bettingAmount", amount.doubleValue(), "bonus", 0, "coin", c.coin(),
                    "createDate", Store.today(), "createTime", Store.time(System.currentTimeMillis()), "delayTime", "0", "expire", settleAt,
                    "id", id, "marketId", market.get("id"), "marketName", market.get("marketName"), "odds", market.get("odds"),
                    "orderLinePrice", Markets.price(market, at), "orderLineTime", at, "popover", 0, "rechargeAmount", 0, "status", 1,
                    "taxFee", 0, "taxRate", 0, "upDown", c.integer("upDown", 1), "userId", Integer.parseInt(c.user.id),
                    "settlementMinute", c.integer("settlementMinute", 1), "settlementLineTime", settleAt, "settlementLinePrice", 0));
            sockets.danmu(obj("unid", c.user.unid, "msg", c.integer("upDown", 1) == 1 ? "Call" : "Put", "amount", Account.money(amount),
                    "upDown", c.integer("upDown", 1), "coin", c.coin()));
            return null;
        });
        user("dad/parity/order/list", c -> {
            String active = c.str("isActive");
            return Json.page(filter(settleTrades(c.user), o -> (c.integer("coin", 0) == 0 || Json.integer(o, "coin", 0) == c.integer("coin", 0))
                    && (active.isEmpty() || (active.equals("1") || active.equals("true")) == (Json.integer(o, "status", 0) == 1))), c.body);
        });
        user("dad/parity/order/popover", c -> Json.page(filter(settleTrades(c.user), o -> Json.integer(o, "popover", 0) == 1
                && (c.integer("coin", 0) == 0 || Json.integer(o, "coin", 0) == c.integer("coin", 0))), c.body));
        user("dad/parity/order/close", c -> {
            String ids = c.body.has("orderIds") ? c.body.get("orderIds").toString() : "";
            for (JsonObject o : c.user.list("tradeOrders")) {
                if (ids.matches(".*\\b" + Json.str(o, "id") + "\\b.*")) {
                    o.addProperty("popover", 0);
                }
            }
            return null;
        });

        // ---- scratch cards (ScratchApi)
        open("scratch/price", c -> cat.get("scratch/price"));
        open("scratch/prize/list", c -> {
            scratchPage(c); // the buy page opens with its type's prizes
            List<JsonObject> out = new ArrayList<>();
            JsonArray prizes = s.table("scratchPrizes");
            for (int i = 0; i < prizes.size(); i++) {
                out.add(obj("id", i + 1, "bonus", prizes.get(i).getAsString(), "showRate", (prizes.size() - i) * 4 + "%",
                        "type", c.integer("type", 1), "tier", i + 1));
            }
            return out;
        });
        user("scratch/init", c -> {
            JsonObject o = obj("userId", c.user.id);
            String[] names = {"", "powerBallRemaining", "euroJackpotRemaining", "elephantRemaining"};
            for (int type = 1; type <= 3; type++) {
                o.addProperty(names[type], c.user.count("scratch:" + type + ":" + DIAMOND));
                o.addProperty(names[type] + "Gold", c.user.count("scratch:" + type + ":" + GOLD));
            }
            // The request names no type: price and pendingCount are those of the scratch page the
            // user is on (the type and coin of its last prize list, purchase or card).
            int[] page = scratchPage(c);
            o.addProperty("price", scratchPrice(page[0], page[1]).doubleValue());
            o.addProperty("pendingCount", c.user.count("scratch:" + page[0] + ":" + page[1]) + dealtCards(c.user, page[0], page[1]).size());
            return o;
        });
        user("scratch/buy", c -> {
            int[] page = scratchPage(c);
            int count = Math.max(1, c.integer("time", 1));
            c.user.move(s, page[1], scratchPrice(page[0], page[1]).multiply(BigDecimal.valueOf(count)).negate(), "scratch", "Scratch cards", "");
            c.user.add("scratch:" + page[0] + ":" + page[1], count);
            return true;
        });
        user("scratch/cost", c -> {
            int[] page = scratchPage(c);
            // The card dealt before and not scratched yet stays the current card.
            List<JsonObject> dealt = dealtCards(c.user, page[0], page[1]);
            if (!dealt.isEmpty()) {
                return obj("scratchId", dealt.get(0).get("scratchId"), "card", dealt.get(0).get("card"));
            }
            String key = "scratch:" + page[0] + ":" + page[1];
            if (c.user.count(key) <= 0) {
                throw new Fail(500, "No scratch cards left, buy some first");
            }
            c.user.add(key, -1);
            long id = s.nextId();
            Random r = new Random(id);
            JsonArray body = new JsonArray();
            JsonArray prizes = s.table("scratchPrizes");
            double total = 0;
            for (int i = 0; i < 9; i++) {
                double bonus = prizes.get(r.nextInt(prizes.size())).getAsDouble();
                boolean win = r.nextInt(6) == 0;
                total += win ? bonus : 0;
                body.add(obj("bonus", bonus, "award", win, "value", String.valueOf(1 + r.nextInt(49)), "heavyMark", win));
            }
            JsonArray head = new JsonArray();
            for (int i = 0; i < 5; i++) {
                head.add(1 + r.nextInt(49));
            }
            JsonObject card = obj("scratchId", id, "card", obj("body", body, "totalBonus", total, "head", head));
            c.user.list("scratchCards").add(obj("scratchId", id, "type", page[0], "coin", page[1], "totalBonus", total, "opened", false,
                    "card", card.get("card")));
            return card;
        });
        user("scratch/open", c -> {
            for (JsonObject card : c.user.list("scratchCards")) {
                if (Json.str(card, "scratchId").equals(c.str("scratchId"))) {
                    if (card.get("opened").getAsBoolean()) {
                        throw new Fail(500, "This card is already open");
                    }
                    card.addProperty("opened", true);
                    BigDecimal won = BigDecimal.valueOf(Json.num(card, "totalBonus", 0));
                    if (won.signum() > 0) {
                        c.user.move(s, Json.integer(card, "coin", DIAMOND), won, "scratch", "Scratch card prize", c.str("scratchId"));
                    }
                    return true;
                }
            }
            throw new Fail(500, "Card not found");
        });
        user("balance/scratch/list", c -> {
            // ScratchRecordChildrenBean signs the amount by its balanceType.
            JsonArray lines = Json.slice(filter(c.user.list("ledger"), l -> Json.str(l, "kind").equals("scratch")
                    && (c.integer("coin", 0) == 0 || Json.integer(l, "coin", 0) == c.integer("coin", 0))), c.body).deepCopy();
            lines.forEach(l -> l.getAsJsonObject().addProperty("amount", Json.str(l.getAsJsonObject(), "amount").replace("-", "")));
            return lines;
        });

        // ---- lotteries: daily Kerala draws, AI bot tickets
        open("lottery/nper/config", c -> cat.get("lottery/nper/config"));
        open("lottery/nper/list", c -> {
            // The lottery types the user picked ("1,2") between two days ("yyyy-MM-dd").
            long today = System.currentTimeMillis() / 86_400_000L;
            long from = day(c.str("drawStartTime"), today);
            long to = day(c.str("drawEndTime"), today + 2);
            List<JsonObject> out = new ArrayList<>();
            for (String type : (c.str("lotteryType").isEmpty() ? "1" : c.str("lotteryType")).split(",")) {
                for (long day = from; day <= Math.min(to, from + 31); day++) {
                    JsonObject d = draw(day, Integer.parseInt(type.trim()));
                    // The page of the lotteries' game, where a draw is bought.
                    d.addProperty("gameUrlAddress", c.baseUrl + "game/" + Json.integer(d, "gameId", 0));
                    out.add(d);
                }
            }
            return out;
        });
        open("lottery/nper/results", c -> {
            // One lottery's drawn results (gameType as its draws carry it), latest first: the days
            // between startTime and endTime ("yyyy-M-d HH:mm:ss"), or else the last period days (30
            // when the query names none: the page's default window).
            long today = System.currentTimeMillis() / 86_400_000L;
            int type = 1;
            for (JsonElement e : s.table("lottery/nper/config")) {
                int t = Json.integer(e.getAsJsonObject(), "lotteryType", 0);
                type = gameType(t).equals(c.str("gameType")) ? t : type;
            }
            long from = c.str("startTime").isEmpty() ? today - (c.integer("period", 0) > 0 ? c.integer("period", 0) : 30) : day(c.str("startTime"), today - 30);
            long to = c.str("endTime").isEmpty() ? today : day(c.str("endTime"), today);
            List<JsonObject> out = new ArrayList<>();
            for (long day = Math.min(to, today); day >= from; day--) {
                JsonObject d = draw(day, type);
                if (d.get("lotteryStatus").getAsInt() != 3) {
                    continue;
                }
                out.add(obj("bettingStatus", 2, "drawDate", Store.time(day * 86_400_000L).substring(0, 10), "drawTime", d.get("drawTime"),
                        "drawTimeAlisa", Store.time(d.get("drawTime").getAsLong()),
                        "gameName", d.get("lotteryName"), "gameType", d.get("gameType"), "id", day * 10 + type, "gameId", 6, "lotteryType", type,
                        "nper", d.get("lotteryPeriod"), "price", 40, "resultNo", d.get("resultNo"), "status", 2, "resultNos", d.get("resultNos"),
                        "group", type == 1 ? "Kerala" : ""));
            }
            return Json.page(out, c.body);
        });
        open("kerala/drawInfo/list", c -> {
            String result = Markets.keralaResult(c.integer("lotteryNperId", 0) / 10);
            return Collections.singletonList(obj("ballNo", "KL " + result, "bonusAmount", 100000, "bonusLevel", 1));
        });
        open("kerala/drawInfo/query", c -> {
            String result = Markets.keralaResult(c.integer("lotteryNperId", 0) / 10);
            String ball = c.str("ball");
            int match = 0;
            while (match < Math.min(ball.length(), 6) && ball.charAt(ball.length() - 1 - match) == result.charAt(5 - match)) {
                match++;
            }
            int level = match == 6 ? 1 : match >= 4 ? 2 : match >= 2 ? 3 : 0;
            return obj("amount", level == 1 ? 100000 : level == 2 ? 1000 : level == 3 ? 40 : 0, "ball", ball,
                    "matchBall", result.substring(6 - match), "bonusLevel", level);
        });
        open("bot/list", c -> cat.get("bot/list"));
        open("bot/lottery/recommend", c -> {
            // A bot's picks for the next Kerala draw (price per ticket 10), the same picks all day.
            long day = System.currentTimeMillis() / 86_400_000L;
            JsonObject draw = draw(day, 1);
            if (draw.get("lotteryStatus").getAsInt() == 3) {
                draw = draw(++day, 1);
            }
            Random r = new Random(day * 31 + c.integer("configId", 1));
            List<JsonObject> out = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                String ball = String.format(Locale.ENGLISH, "%06d", r.nextInt(1_000_000));
                out.add(obj("id", i, "botId", 1, "gameId", 6, "gameType", "KERALA", "lotteryId", draw.get("id"), "lotteryNper",
                        draw.get("lotteryPeriod"), "lotteryBall", ball, "price", 10, "winResult", 0, "balls", balls(ball)));
            }
            return out;
        });
        user("bot/lottery/pay", c -> {
            // The ticket of the draw the user picked (lotteryId: a draw's id), today's Kerala draw without one.
            int mul = Math.max(1, c.integer("mul", 1));
            BigDecimal cost = BigDecimal.valueOf(10L * mul);
            long id = s.nextId();
            long nper = (long) c.num("lotteryId") > 10 ? (long) c.num("lotteryId") : System.currentTimeMillis() / 86_400_000L * 10 + 1;
            JsonObject draw = draw(nper / 10, (int) (nper % 10));
            c.user.move(s, DIAMOND, cost.negate(), "lottery", "Lottery ticket", String.valueOf(id));
            c.user.add("orders:" + Store.today(), 1);
            c.user.list("lotteryOrders").add(0, obj("id", id, "ballNo", c.str("balls"), "mulNum", mul, "lotteryNperId", nper,
                    "lotteryNper", draw.get("lotteryPeriod"), "gameName", draw.get("lotteryName"), "gameType", "KERALA", "gameId", 6,
                    "lotteryType", nper % 10, "createTime", Store.time(System.currentTimeMillis()), "bettingTime", System.currentTimeMillis(),
                    "drawTime", Store.time(draw.get("drawTime").getAsLong()), "payStatus", 1, "status", 0,
                    "settlementStatus", 0, "totalBouns", 0, "userId", Integer.parseInt(c.user.id), "group", "Kerala", "buyTime", System.currentTimeMillis()));
            return null;
        });
        user("lottery/order/results/list", c -> {
            for (JsonObject o : c.user.list("lotteryOrders")) {
                long day = Json.integer(o, "lotteryNperId", 0) / 10;
                if (Json.integer(o, "settlementStatus", 0) == 0 && (day + 1) * 86_400_000L - 3_600_000L <= s.now()) {
                    String result = Markets.keralaResult(day);
                    boolean won = Json.str(o, "ballNo").endsWith(result.substring(2));
                    // LotteryResBean: status 1 not won, 2 won; a win waits for its claim (settlementStatus 2,
                    // manpower 1) until lottery/bonus/claim (settlementStatus 3).
                    o.addProperty("resultNo", result);
                    o.addProperty("settlementStatus", won ? 2 : 1);
                    o.addProperty("manpower", won ? 1 : 0);
                    o.addProperty("status", won ? 2 : 1);
                    o.addProperty("totalBouns", won ? 1000.0 * Json.integer(o, "mulNum", 1) : 0);
                }
            }
            // The tickets of the draws between startTime and endTime ("yyyy-M-d HH:mm:ss"), when the user picked days.
            long from = day(c.str("startTime"), Long.MIN_VALUE);
            long to = day(c.str("endTime"), Long.MAX_VALUE);
            List<JsonObject> tickets = new ArrayList<>();
            for (JsonObject o : c.user.list("lotteryOrders")) {
                long day = Json.integer(o, "lotteryNperId", 0) / 10;
                if (day >= from && day <= to) {
                    tickets.add(o);
                }
            }
            return Json.slice(tickets, c.body);
        });
        user("lottery/bonus/claim", c -> {
            for (JsonObject o : c.user.list("lotteryOrders")) {
                if (Json.str(o, "id").equals(c.str("lotteryOrderId")) && Json.num(o, "totalBouns", 0) > 0) {
                    if (!c.user.marks.add("lottery:" + c.str("lotteryOrderId"))) {
                        throw new Fail(500, "Already claimed");
                    }
                    c.user.move(s, DIAMOND, BigDecimal.valueOf(Json.num(o, "totalBouns", 0)), "lottery", "Lottery prize", c.str("lotteryOrderId"));
                    o.addProperty("settlementStatus", 3);
                    return "success";
                }
            }
            throw new Fail(500, "Nothing to claim");
        });
    }

    // ---- helpers of the rows above

    JsonObject info(Account a) {
        JsonObject o = a.profile.deepCopy();
        int level = a.vipLevel(s.table("vip/list"));
        o.addProperty("id", a.id);
        o.addProperty("unid", a.unid);
        o.addProperty("language", "en");
        o.addProperty("loginAccount", a.account);
        o.addProperty("status", 1);
        o.addProperty("balanceGold", Account.money(a.gold));
        // The diamonds are the deposit part (balanceDiamond) and the winnings (winAmount, what can be withdrawn).
        o.addProperty("balanceDiamond", Account.money(a.diamond.subtract(a.winnings())));
        o.addProperty("totalBalanceDiamond", Account.money(a.diamond));
        o.addProperty("bonus", "0.00");
        o.addProperty("winAmount", Account.money(a.winnings()));
        o.addProperty("ic", a.invitationCode);
        o.addProperty("currentVipLevel", level);
        o.addProperty("historyRechargeAmount", a.recharged.doubleValue());
        o.addProperty("vipLevelExp", a.recharged.floatValue());
        o.addProperty("createTime", a.createTime);
        for (JsonObject usdt : filter(a.list("banks"), b -> Json.integer(b, "bankType", 1) == 2)) {
            o.addProperty("bitBankId", Json.str(usdt, "id"));
            o.addProperty("bitBankLink", Json.str(usdt, "bankAccount"));
        }
        List<JsonObject> cards = filter(a.list("banks"), b -> Json.integer(b, "bankType", 1) != 2);
        if (!cards.isEmpty()) {
            JsonObject bank = cards.get(0);
            o.addProperty("bankId", Json.str(bank, "id"));
            o.addProperty("bankAccount", Json.str(bank, "bankAccount"));
            o.addProperty("bankName", Json.str(bank, "bankName"));
            o.addProperty("bankIfsc", Json.str(bank, "bankIfsc"));
            o.addProperty("bankPhone", Json.str(bank, "phone"));
            o.addProperty("name", Json.str(bank, "name"));
        }
        return o;
    }

    private static void checkAuthCode(String code) throws Fail {
        if (!Store.AUTH_CODE.equals(code.trim())) {
            throw new Fail(500, "Incorrect verification code");
        }
    }

    private void bindInviter(Account a, String code) {
        Account inviter = code.trim().isEmpty() ? null : s.byInvitationCode(code);
        if (inviter != null && inviter != a && a.invitedBy.isEmpty()) {
            a.invitedBy = inviter.id;
        }
    }

    private List<Account> friends(Account a) {
        return s.accounts(f -> f.invitedBy.equals(a.id));
    }

    /** A reward for each invited friend who made a deposit. */
    private int inviteEarned(Account a) {
        int n = 0;
        for (Account f : friends(a)) {
            n += f.recharged.signum() > 0 ? s.catalog.get("inviteReward").getAsInt() : 0;
        }
        return n;
    }

    private Object depositExperience(Call c) {
        JsonArray first = s.table("firstRecharge");
        JsonObject next = first.get(0).getAsJsonObject();
        return obj("rewardAmount", next.get("awardAmount"), "needRechargeAmount", next.get("rechargeAmount"),
                "rechargeHistoryAmount", c.user.recharged.doubleValue());
    }

    /**
     * A marketing frame in DadMarketMessage's shape. pushType is one of the frames MarketMessageTask
     * shows: no deposit yet, below 500, below 1000, or past 1000 (the next VIP level while there is
     * one, else the next deposit reward). The exp fields are deposit amounts, the progress bars of
     * the dialogs.
     */
    private JsonObject marketFrame(Account a) {
        JsonArray levels = s.table("vip/list");
        int level = a.vipLevel(levels);
        JsonObject next = levels.get(Math.min(levels.size() - 1, level + 1)).getAsJsonObject();
        double paid = a.recharged.doubleValue();
        JsonArray tiers = s.table("firstRecharge");
        JsonObject reward = tiers.get(tiers.size() - 1).getAsJsonObject();
        for (JsonElement e : tiers) {
            if (e.getAsJsonObject().get("rechargeAmount").getAsDouble() > paid) {
                reward = e.getAsJsonObject();
                break;
            }
        }
        String type = paid <= 0 ? "ZERO_FRAME" : paid < 500 ? "500_FRAME" : paid < 1000 ? "1000_FRAME"
                : level + 1 < levels.size() ? "GREAT_1000_FRAME_VIP" : "GREAT_1000_FRAME_RECHARGE";
        return obj("pushType", "USER_RECHARGE_" + type, "nickName", Json.str(a.profile, "nickName"), "currentRechargeExp", paid,
                "nextRechargeExp", reward.get("rechargeAmount"), "nextRechargeBonus", reward.get("awardAmount"), "currentVipLevelExp", paid,
                "nextVipLevelExp", next.get("lra"), "nextVipWeeklyBonus", vipReward(next, 2), "nextVipMonthlyBonus", vipReward(next, 3));
    }

    private BigDecimal checkWithdraw(Call c) throws Fail {
        BigDecimal amount = c.amount("amount");
        double min = s.catalog.getAsJsonObject("withdraw/config/init").get("withdrawMinLimit").getAsDouble();
        if (amount.doubleValue() < min) {
            throw new Fail(500, "The minimum withdrawal is " + (int) min);
        }
        boolean card = false;
        for (JsonObject b : c.user.list("banks")) {
            card |= Json.str(b, "id").equals(c.str("userBankId")) || c.integer("userBankId", 0) == 0;
        }
        if (!card) {
            throw new Fail(500, "Please add a bank account first");
        }
        if (c.user.winnings().compareTo(amount) < 0) {
            throw new Fail(500, "Insufficient withdrawable balance");
        }
        return amount;
    }

    /**
     * dad/activity/newUserActivityPack for the user (NewUserActivityPack): the pack's stats and, for
     * a signed-in user, its tasks (NewUserActivity), each taskStatus 2 once claimed, 1 before.
     */
    private JsonObject newUserPack(Account a) {
        JsonObject pack = s.catalog.getAsJsonObject("dad/activity/newUserActivityPack").deepCopy();
        JsonArray tasks = new JsonArray();
        if (a != null) {
            for (JsonElement e : s.table("newUserPack")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("taskStatus", a.marks.contains("pack:" + Json.str(t, "activityRewardId")) ? 2 : 1);
                tasks.add(t);
            }
        }
        pack.add("activities", tasks);
        return pack;
    }

    /**
     * Claims a task of the new-user pack once: the lottery task (11) gives the first-game gift's
     * tickets (answered as the tickets bought, LotteryResBean), the diamond task (24) its diamonds
     * (answered with games to play them on, RecommendGame).
     */
    private String claimPackTask(Call c, JsonObject task) throws Fail {
        if (!c.user.marks.add("pack:" + Json.str(task, "activityRewardId"))) {
            throw new Fail(500, "Already claimed");
        }
        JsonArray out = new JsonArray();
        if (Json.integer(task, "activityType", 0) == 11) {
            long ms = System.currentTimeMillis();
            String now = Store.time(ms);
            for (JsonElement e : s.table("firstGameGift")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject ticket = obj("id", s.nextId(), "ballNo", Json.str(g, "ballNo"), "gameType", Json.str(g, "gameType"),
                        "gameName", Json.str(g, "gameName"), "lotteryNper", Json.str(g, "lotteryNper"), "gift", 1, "mulNum", Json.integer(g, "mulNum", 1),
                        "createTime", now, "bettingTime", ms, "buyTime", ms, "drawTime", Json.str(g, "drawTime"));
                out.add(ticket);
            }
        } else {
            c.user.move(s, DIAMOND, BigDecimal.valueOf(Json.num(task, "rewardCost", 0)), "reward", Json.str(task, "activityRewardTitle"), "");
            for (JsonElement e : s.catalog.getAsJsonArray("games")) {
                JsonObject g = e.getAsJsonObject();
                if (Json.integer(g, "homeFlag", 0) == 1) {
                    out.add(obj("gameId", Json.integer(g, "gameId", 0), "gameName", Json.str(g, "gameName"), "gameIcon", "",
                            "gameUrl", "", "gameType", Json.str(g, "gameType"), "manufacturer", Json.str(g, "support")));
                }
            }
        }
        return Json.GSON.toJson(out);
    }

    /**
     * The rows of dad/activity/detail: the seven check-in days (type 1), today's tasks (type 8) or
     * the first-game gift of the new-user pack's lottery task (type 11, its tickets in rewardInfo).
     */
    private List<JsonObject> activities(Account a, int type) {
        List<JsonObject> out = new ArrayList<>();
        if (type == 11) {
            boolean claimed = a != null && a.marks.contains("pack:1101");
            JsonArray tickets = s.table("firstGameGift").deepCopy();
            for (JsonElement t : tickets) {
                t.getAsJsonObject().addProperty("buyTime", System.currentTimeMillis());
            }
            out.add(obj("id", 1101, "activityId", 11, "rewardType", "lottery", "rewardAmount", 2, "des", "First game gift",
                    "taskStatus", claimed ? 2 : 1, "isDone", 1, "rewardInfo", Json.GSON.toJson(tickets)));
        } else if (type == 1) {
            JsonArray days = s.table("checkIn");
            boolean today = a != null && a.marks.contains("signed:" + Store.today());
            int signed = a == null ? 0 : a.count("signDays") % days.size();
            if (today && signed == 0 && a.count("signDays") > 0) {
                signed = days.size();
            }
            for (int i = 0; i < days.size(); i++) {
                int status = i < signed ? 2 : i == signed && !today && a != null ? 1 : 0;
                out.add(obj("id", 101 + i, "activityId", 1, "rewardType", "1", "rewardAmount", days.get(i), "des", "Day " + (i + 1),
                        "signDay", i + 1, "taskStatus", status, "isDone", i < signed ? 1 : 0, "rewardTypeName", "Cash"));
            }
        } else if (type == 0 || type == 2) {
            // The daily gift pack (DailyGiftActivity asks with no type): isDone 1 while it can be bought today.
            JsonObject gift = s.catalog.getAsJsonObject("dailyGift").deepCopy();
            long midnight = (System.currentTimeMillis() / 86_400_000L + 1) * 86_400_000L;
            gift.addProperty("isDone", a != null && a.marks.contains("dailyGift:" + Store.today()) ? 0 : 1);
            gift.addProperty("expire", (midnight - System.currentTimeMillis()) / 1000);
            out.add(gift);
        } else if (type == 8) {
            for (JsonElement e : s.table("dailyTasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                double done = 0;
                if (a != null && Json.integer(t, "conditionActionType", 0) == 1) {
                    for (JsonObject r : a.list("recharges")) {
                        done += Json.str(r, "createTimeStr").startsWith(Store.today()) ? Json.num(r, "payAmount", 0) : 0;
                    }
                } else if (a != null) {
                    done = a.count("orders:" + Store.today());
                }
                boolean claimed = a != null && a.marks.contains("task:" + Json.str(t, "id") + ":" + Store.today());
                t.addProperty("activityId", 8);
                t.addProperty("doneNum", (int) done);
                t.addProperty("taskStatus", claimed ? 2 : done >= Json.num(t, "payAmount", 0) ? 1 : 0);
                t.addProperty("isDone", done >= Json.num(t, "payAmount", 0) ? 1 : 0);
                out.add(t);
            }
        }
        return out;
    }

    /**
     * vip/list for the user (VipLevelBean, VipPrivilegeBean): each reward with its level, the
     * level's threshold, the user's deposits and claimedStatus as the VIP pages read it: 0 to
     * claim (promotion bonus of a level reached; weekly and monthly bonus of the current level,
     * once a week or month), 1 claimed, 2 not reached or nothing to claim. A reward is claimed by
     * its id (rewardClaimsId).
     */
    private JsonArray vipLevels(Account a) {
        JsonArray levels = s.table("vip/list").deepCopy();
        int level = a == null ? -1 : a.vipLevel(levels);
        for (JsonElement l : levels) {
            int vl = Json.integer(l.getAsJsonObject(), "vl", 0);
            for (JsonElement e : l.getAsJsonObject().getAsJsonArray("rewardsVos")) {
                JsonObject r = e.getAsJsonObject();
                int rt = Json.integer(r, "rt", -1);
                boolean open = rt == 0 ? vl <= level : (rt == 2 || rt == 3) && vl == level;
                r.addProperty("vl", vl);
                r.add("lra", l.getAsJsonObject().get("lra"));
                r.addProperty("claimedStatus", !open ? 2 : a.marks.contains(vipClaimKey(r)) ? 1 : 0);
                r.addProperty("currentExp", a == null ? 0 : a.recharged.doubleValue());
                r.add("rewardClaimsId", r.get("id"));
                r.addProperty("bar", 0);
            }
        }
        return levels;
    }

    /**
     * The VIP rewards the user can claim now, in VipRewardBean's shape; claimedStatus 1, as the
     * reward bubbles (RewardView) read it: can be claimed.
     */
    private List<JsonObject> vipRewards(Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement l : vipLevels(a)) {
            for (JsonElement e : l.getAsJsonObject().getAsJsonArray("rewardsVos")) {
                JsonObject r = e.getAsJsonObject();
                if (Json.integer(r, "claimedStatus", 2) == 0) {
                    out.add(obj("claimedStatus", 1, "ea", 0, "expireTime", 0, "id", r.get("id"), "pb", r.get("pb"),
                            "rn", r.get("rn"), "rt", r.get("rt"), "vl", r.get("vl"), "vlrId", r.get("id")));
                }
            }
        }
        return out;
    }

    /** How many VIP rewards of type rt the user can claim now (the red dots of the VIP tabs). */
    private int vipDot(Account a, int rt) {
        return filter(vipRewards(a), r -> Json.integer(r, "rt", -1) == rt).size();
    }

    /** What claiming a VIP reward marks: the promotion bonus once, the weekly one per week, the monthly one per month. */
    private static String vipClaimKey(JsonObject r) {
        int rt = Json.integer(r, "rt", 0);
        String period = rt == 2 ? "w" + System.currentTimeMillis() / (7 * 86_400_000L) : rt == 3 ? Store.today().substring(0, 7) : "";
        return "vip:" + Json.str(r, "id") + ":" + period;
    }

    /** The amount (or rate) of the reward of type rt of a VIP level, 0 when it has none. */
    private static double vipReward(JsonObject level, int rt) {
        for (JsonElement e : level.getAsJsonArray("rewardsVos")) {
            if (Json.integer(e.getAsJsonObject(), "rt", -1) == rt) {
                return Json.num(e.getAsJsonObject(), "pb", 0);
            }
        }
        return 0;
    }

    private List<JsonObject> monthCards(Account a) {
        List<JsonObject> out = new ArrayList<>();
        int today = (int) (System.currentTimeMillis() / 86_400_000L);
        for (JsonElement e : s.table("monthCards")) {
            // MonthCardBean: has an active card, expire its days left after today (-1 none), claim
            // today's reward can be drawn (else countDown: seconds to the next one), status 1 can be bought.
            JsonObject card = e.getAsJsonObject().deepCopy();
            Integer bought = a.counters.get("cardDay:" + Json.str(card, "id"));
            boolean active = bought != null && today < bought + Json.integer(card, "days", 0);
            boolean claimed = a.marks.contains("cardClaim:" + Json.str(card, "id") + ":" + Store.today());
            card.addProperty("has", active);
            card.addProperty("expire", active ? bought + Json.integer(card, "days", 0) - today - 1 : -1);
            card.addProperty("claim", active && !claimed);
            card.addProperty("status", active ? 0 : 1);
            card.addProperty("countDown", active && claimed ? (today + 1) * 86_400L - System.currentTimeMillis() / 1000 : 0);
            out.add(card);
        }
        return out;
    }

    private JsonObject mail(Call c) throws Fail {
        for (JsonObject m : c.user.list("mails")) {
            if (Json.str(m, "id").equals(c.str("id"))) {
                return m;
            }
        }
        throw new Fail(500, "Mail not found");
    }

    /** The catalog's games, each with "likes" set from the user's favourites. */
    private List<JsonObject> games(Account a, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("games")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("likes", a != null && a.marks.contains("like:" + Json.str(g, "gameId")));
            if (which.test(g)) {
                out.add(g);
            }
        }
        return out;
    }

    /** A game of the catalog (categoryType E), not a tab or group of games (C). */
    private static boolean isGame(JsonObject node) {
        return Json.str(node, "categoryType").equals("E");
    }

    /** Opening a game: its page on the stand-in, and the game goes on the user's play history. */
    private String played(Call c, int gameId) {
        c.user.list("played").removeIf(p -> Json.integer(p, "gameId", 0) == gameId);
        c.user.list("played").add(0, obj("gameId", gameId, "addDate", Store.seconds()));
        return c.baseUrl + "game/" + gameId;
    }

    /** likePlay "play": the games played last; otherwise ("like") the favourites; addDate: when (seconds). */
    private Object favourites(Call c) {
        List<JsonObject> out = new ArrayList<>();
        if (c.str("likePlay").equals("play") || c.str("likePlay").equals("2")) {
            for (JsonObject p : c.user.list("played")) {
                for (JsonObject g : games(c.user, g -> isGame(g) && Json.integer(g, "gameId", 0) == Json.integer(p, "gameId", 0))) {
                    g.add("addDate", p.get("addDate"));
                    out.add(g);
                }
            }
            return out;
        }
        for (JsonObject g : games(c.user, g -> isGame(g) && g.get("likes").getAsBoolean())) {
            g.addProperty("addDate", c.user.counters.getOrDefault("likedAt:" + Json.str(g, "gameId"), 0));
            out.add(g);
        }
        return out;
    }

    private JsonObject packet(Call c, JsonObject packet) {
        List<JsonObject> grabs = new ArrayList<>();
        for (Account a : s.accounts(a -> a.marks.contains("packet:" + c.str("redPacketId")))) {
            grabs.add(obj("amount", packet.get("amount"), "avatar", Json.str(a.profile, "avatar"), "grabTime", System.currentTimeMillis(),
                    "id", grabs.size() + 1, "isLucky", 0, "loginAccount", a.account, "redPacketId", c.integer("redPacketId", 0),
                    "userId", Integer.parseInt(a.id), "vipLevel", a.vipLevel(s.table("vip/list"))));
        }
        boolean mine = c.user.marks.contains("packet:" + c.str("redPacketId"));
        // The big win the packet came with, as red/packet/list shows it.
        JsonObject win = filter(toList(s.catalog.getAsJsonObject("red/packet/list").getAsJsonArray("latestRedVos")),
                w -> Json.integer(w, "id", 0) == c.integer("redPacketId", 0)).stream().findFirst().orElse(new JsonObject());
        return obj("amount", mine ? packet.get("amount").getAsDouble() : 0, "avatar", Json.str(win, "avatar"),
                "loginAccount", Json.str(win, "playUserName"), "gameName", Json.str(win, "gameName"), "style", Json.integer(win, "style", 0),
                "multiple", Json.integer(win, "multiple", 0), "redPacketRecordId", mine ? 1 : 0,
                "redPacketVos", grabs, "userId", Integer.parseInt(c.user.id), "totalCount", packet.get("total"),
                "leftCount", Math.max(0, packet.get("total").getAsInt() - grabs.size()), "vipLevel", Json.integer(win, "vipLevel", 0));
    }

    /** The price of one card of a type (1 Powerball, 2 Eurojackpot, 3 Elephant) in a coin. */
    private BigDecimal scratchPrice(int type, int coin) {
        String[] names = {"powerball", "powerball", "eruojackpat", "elephant"};
        return s.catalog.getAsJsonObject("scratch/price").get(names[type] + (coin == GOLD ? "Gold" : "")).getAsBigDecimal();
    }

    /**
     * The type and coin of the user's scratch page: those the request names (and the page
     * remembers), else those of the user's last scratch request (Powerball, diamond at first).
     */
    private static int[] scratchPage(Call c) {
        Account a = c.user;
        int type = c.integer("type", a == null ? 1 : a.counters.getOrDefault("scratchType", 1));
        int coin = c.body.has("coin") ? c.coin() : a == null ? DIAMOND : a.counters.getOrDefault("scratchCoin", DIAMOND);
        type = Math.max(1, Math.min(3, type));
        if (a != null) {
            a.counters.put("scratchType", type);
            a.counters.put("scratchCoin", coin);
        }
        return new int[]{type, coin};
    }

    /** The cards of a type and coin dealt (scratch/cost) and not scratched open yet. */
    private static List<JsonObject> dealtCards(Account a, int type, int coin) {
        return filter(a.list("scratchCards"), card -> !card.get("opened").getAsBoolean()
                && Json.integer(card, "type", 0) == type && Json.integer(card, "coin", 0) == coin);
    }

    /**
     * A daily draw in LotteryNper's shape (id = epoch day * 10 + lottery type): on sale (status 2)
     * until half an hour before the draw, then awaiting the draw (1), then its results out (3).
     */
    private JsonObject draw(long day, int type) {
        long drawTime = (day + 1) * 86_400_000L - 3_600_000L;
        boolean over = drawTime <= System.currentTimeMillis();
        String result = over ? Markets.keralaResult(day) : "";
        String name = "Kerala Lottery";
        for (JsonElement e : s.table("lottery/nper/config")) {
            name = Json.integer(e.getAsJsonObject(), "lotteryType", 0) == type ? Json.str(e.getAsJsonObject(), "name").replaceFirst("( Lottery)?$", " Lottery") : name;
        }
        return obj("drawTime", drawTime, "expireBetting", drawTime - 1_800_000L, "gameId", 6, "gameType", gameType(type), "gameUrlAddress", "",
                "giun", "", "id", day * 10 + type, "lotteryName", name, "lotteryPeriod", Store.time(day * 86_400_000L).substring(0, 10),
                "lotteryStatus", over ? 3 : System.currentTimeMillis() < drawTime - 1_800_000L ? 2 : 1, "marketAmount", 0, "maxPrize", 100000, "resultNo", result, "content", "", "sort", type,
                "winAmount", 0, "labelInfo", new JsonArray(), "resultNos", balls(result));
    }

    /** The game type of a lottery's draws: KERALA for the Kerala lottery (type 1), KERALA_<type> for the others. */
    private static String gameType(int type) {
        return type == 1 ? "KERALA" : "KERALA_" + type;
    }

    /** The balls of a number (BallNumBean), one per digit. */
    private static JsonArray balls(String number) {
        JsonArray balls = new JsonArray();
        for (char ch : number.toCharArray()) {
            balls.add(obj("ballNum", String.valueOf(ch), "normal", true, "win", false));
        }
        return balls;
    }

    /** The epoch day of a date the app sends ("yyyy-MM-dd", or milliseconds), or the fallback. */
    private static long day(String date, long fallback) {
        try {
            return date.matches("\\d{4}-\\d{1,2}-\\d{1,2}( .*)?") ? java.time.LocalDate.parse(date.split(" ")[0], java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d")).toEpochDay()
                    : date.isEmpty() ? fallback : Long.parseLong(date) / 86_400_000L;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /**
     * Settles the user's Sensex orders whose round is over: a right guess pays 95 % on top.
     * profitAmount is the amount won or lost, unsigned: rightError tells which.
     */
    private List<JsonObject> settleQuiz(Account a) throws Fail {
        for (JsonObject o : a.list("quizOrders")) {
            if (Json.integer(o, "settlement", 0) == 0 && Json.num(o, "tickAt", 0) <= s.now()) {
                boolean right = Json.integer(o, "upDown", 1) == Markets.sensexResult((long) Json.num(o, "nperId", 0));
                BigDecimal paid = BigDecimal.valueOf(Json.num(o, "payAmount", 0));
                BigDecimal profit = right ? paid.multiply(new BigDecimal("0.95")) : paid;
                o.addProperty("settlement", 1);
                o.addProperty("rightError", right);
                o.addProperty("profitAmount", Account.money(profit));
                o.addProperty("popover", 1);
                if (right) {
                    a.move(s, Json.integer(o, "coin", DIAMOND), paid.add(profit), "quiz", "Sensex prize", Json.str(o, "orderNo"));
                }
            }
        }
        return a.list("quizOrders");
    }

    /** Settles the trade orders whose time is up against the market curve: status 2 profit, 3 loss. */
    private List<JsonObject> settleTrades(Account a) throws Fail {
        for (JsonObject o : a.list("tradeOrders")) {
            // expire: the milliseconds left until settlement (TradeGameOrder counts it down).
            o.addProperty("expire", Math.max(0L, (long) Json.num(o, "settlementLineTime", 0) - s.now()));
            if (Json.integer(o, "status", 0) == 1 && Json.num(o, "settlementLineTime", 0) <= s.now()) {
                JsonObject market = Markets.market(s, Json.integer(o, "marketId", 1));
                double at = Json.num(o, "orderLinePrice", 0);
                double end = Markets.price(market, (long) Json.num(o, "settlementLineTime", 0));
                boolean up = Json.integer(o, "upDown", 1) == 1;
                boolean won = up ? end > at : end < at;
                BigDecimal bet = BigDecimal.valueOf(Json.num(o, "bettingAmount", 0));
                BigDecimal profit = won ? bet.multiply(BigDecimal.valueOf(Json.num(o, "odds", 0) / 100)) : bet.negate();
                o.addProperty("settlementLinePrice", end);
                o.addProperty("status", won ? 2 : 3);
                o.addProperty("rechargeAmount", profit.doubleValue());
                o.addProperty("bonus", won ? profit.doubleValue() : 0);
                o.addProperty("popover", 1);
                if (won) {
                    a.move(s, Json.integer(o, "coin", DIAMOND), bet.add(profit), "trade", "Trade profit", Json.str(o, "id"));
                }
            }
        }
        return a.list("tradeOrders");
    }

    private static List<JsonObject> toList(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }
}
