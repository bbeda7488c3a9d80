package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in's state: accounts, their tokens, captchas, and the catalog (the operator's content
 * in catalog.json). Every call of the dispatcher holds this object's lock.
 */
public final class Store {
    /** The code every verification request "sends": the stand-in sends no SMS or e-mail. */
    public static final String AUTH_CODE = "123456";

    final JsonObject catalog;
    private final Map<String, Account> byAccount = new HashMap<>();
    private final Map<String, Account> byId = new HashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    /** What event/add received (bury points), oldest first. */
    public final List<JsonObject> events = new ArrayList<>();
    /** What user/firebase/token received last, by user id (firebaseToken and appInstanceId). */
    public final Map<String, JsonObject> pushTokens = new HashMap<>();
    /** The files served at "download/<name>" (the operator's apks); other names are dead links. */
    public final Map<String, byte[]> downloads = new java.util.concurrent.ConcurrentHashMap<>();
    /** The release app/version offers, in AppUpdateBean's shape; the catalog's offers none. */
    public JsonObject release;
    /** Seconds an access token lives; refresh tokens live 30 days. */
    public long accessSeconds = 2 * 3600;
    private long lastId = 1000;

    static final class Session {
        final Account account;
        long expiresAt;

        Session(Account account, long expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    Store() {
        try (InputStreamReader in = new InputStreamReader(
                Store.class.getResourceAsStream("/standin/catalog.json"), StandardCharsets.UTF_8)) {
            catalog = JsonParser.parseReader(in).getAsJsonObject();
            release = catalog.getAsJsonObject("app/version");
        } catch (Exception e) {
            throw new IllegalStateException("standin/catalog.json is missing from the class path", e);
        }
    }

    long nextId() {
        return ++lastId;
    }

    static long seconds() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    JsonArray table(String name) {
        return catalog.getAsJsonArray(name);
    }

    // ---- accounts and tokens

    /** The account with this login name, or null. */
    public synchronized Account account(String name) {
        return byAccount.get(name.trim().toLowerCase(Locale.ROOT));
    }

    Account byId(String id) {
        return byId.get(id);
    }

    Account byInvitationCode(String code) {
        for (Account a : byId.values()) {
            if (a.invitationCode.equalsIgnoreCase(code.trim())) {
                return a;
            }
        }
        return null;
    }

    List<Account> accounts(java.util.function.Predicate<Account> which) {
        List<Account> out = new ArrayList<>();
        for (Account a : byId.values()) {
            if (which.test(a)) {
                out.add(a);
            }
        }
        return out;
    }

    int count() {
        return byId.size();
    }

    Account create(String name, String password) throws Fail {
        if (name.trim().isEmpty() || password.isEmpty()) {
            throw new Fail(500, "Account and password are required");
        }
        if (account(name) != null) {
            throw new Fail(500, "This account already exists");
        }
        long id = nextId();
        Account a = new Account(String.valueOf(id), name.trim(), password, Long.toString(id * 7919, 36).toUpperCase(Locale.ROOT));
        byAccount.put(a.account.toLowerCase(Locale.ROOT), a);
        byId.put(a.id, a);
        // The operator's welcome mails; isReceived -1 is a mail without rewards.
        for (JsonElement welcome : catalog.getAsJsonArray("welcomeMails")) {
            JsonObject mail = welcome.getAsJsonObject().deepCopy();
            mail.addProperty("id", nextId());
            mail.addProperty("createTime", a.createTime);
            mail.addProperty("isRead", 0);
            a.list("mails").add(mail);
        }
        return a;
    }

    /** A fresh token pair for the account, in TokenRes's shape. */
    JsonObject login(Account a) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        long now = seconds();
        accessTokens.put(access, new Session(a, now + accessSeconds));
        refreshTokens.put(refresh, new Session(a, now + 30L * 86400));
        // Lifetimes in seconds from now: the app adds the time of receipt (AppCacheData.saveToken).
        return Json.obj("accessToken", access, "refreshToken", refresh, "accessExpiresIn", accessSeconds,
                "refreshExpiresIn", 30L * 86400, "invitationMsg", "");
    }

    /**
     * The account of an access token: null when the token is unknown (the app must show login,
     * code 403); a Fail with code 401 when it is known but stale (the app refreshes it).
     */
    Account user(String accessToken) throws Fail {
        Session s = accessTokens.get(accessToken);
        if (s == null) {
            return null;
        }
        if (s.expiresAt <= seconds()) {
            throw new Fail(401, "Token expired");
        }
        return s.account;
    }

    /** auth/refresh: a new pair for a valid refresh token; the old pair stops working. */
    JsonObject refresh(String refreshToken) throws Fail {
        Session s = refreshTokens.remove(refreshToken);
        if (s == null || s.expiresAt <= seconds()) {
            throw new Fail(403, "Please log in again");
        }
        accessTokens.values().removeIf(t -> t.account == s.account);
        return login(s.account);
    }

    void logout(Account a) {
        accessTokens.values().removeIf(t -> t.account == a);
        refreshTokens.values().removeIf(t -> t.account == a);
    }

    /** How far passTime moved the clock that trade and Sensex orders and lottery tickets come due by, in milliseconds. */
    private long shift;

    /** Moves the clock of trade and Sensex orders and lottery tickets on, as waiting would: their settlement comes (for tests). */
    public synchronized void passTime(long millis) {
        shift += millis;
    }

    /** The winning number of the Kerala draw of an epoch day (for tests: a ticket that wins). */
    public static String keralaResult(long day) {
        return Markets.keralaResult(day);
    }

    synchronized long now() {
        return System.currentTimeMillis() + shift;
    }

    /** How many sessions (refresh tokens) the account holds (for tests and scripted runs). */
    public synchronized int sessions(String name) {
        Account a = account(name);
        int n = 0;
        for (Session s : refreshTokens.values()) {
            n += s.account == a ? 1 : 0;
        }
        return n;
    }

    /** Makes every access token stale, as the passing of time would (refresh tokens stay valid). */
    public synchronized void expireAccessTokens() {
        for (Session s : accessTokens.values()) {
            s.expiresAt = seconds() - 1;
        }
    }

    // ---- captchas

    JsonObject captcha() {
        String uuid = UUID.randomUUID().toString();
        String code = String.valueOf(1000 + (int) (Math.random() * 9000));
        captchas.put(uuid, code);
        return Json.obj("uuid", uuid, "img", Captcha.png(code));
    }

    /** The code the captcha image of uuid shows (for tests and scripted runs). */
    public synchronized String captchaCode(String uuid) {
        return captchas.get(uuid);
    }

    /** A request that names a captcha must carry its code; one without a uuid passes. */
    void checkCaptcha(String uuid, String code) throws Fail {
        if (!uuid.isEmpty() && !code.trim().equalsIgnoreCase(captchas.getOrDefault(uuid, "\0"))) {
            throw new Fail(500, "Incorrect verification code");
        }
    }
}
