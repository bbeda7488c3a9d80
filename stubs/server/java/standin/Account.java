package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One registered account of the stand-in and what its owner did with it. This is the only state
 * the stand-in keeps: whatever a user entered (password, profile, bank cards, orders, claims,
 * favourites, check-ins) comes back from here, and every money movement goes through {@link #move}.
 */
final class Account {
    /** Coin kinds of the requests' "coin" field: 1 gold (play money), 2 diamond (cash). */
    static final int GOLD = 1, DIAMOND = 2;

    final String id;
    final String unid;
    final String invitationCode;
    final long createTime = System.currentTimeMillis();
    String account;
    String password;
    String invitedBy = "";
    /** Profile fields the user set (user/completion), under UserInfo's names. */
    final JsonObject profile = new JsonObject();
    BigDecimal gold = BigDecimal.ZERO;
    BigDecimal diamond = BigDecimal.ZERO;
    BigDecimal recharged = BigDecimal.ZERO;
    /** The diamonds won in games (prizes of quiz, trade, scratch and lottery), see {@link #winnings}. */
    private BigDecimal won = BigDecimal.ZERO;
    /** Named record lists: ledger, banks, recharges, withdrawals, quizOrders, tradeOrders, mails, ... */
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    /** Things done once: "signed:<day>", "task:<id>:<day>", "vip:<id>", "gift:<code>", ... */
    final Set<String> marks = new HashSet<>();
    /** Counters: scratch cards left per type and coin, orders per day, ... */
    final Map<String, Integer> counters = new HashMap<>();

    Account(String id, String account, String password, String invitationCode) {
        this.id = id;
        this.unid = "U" + id;
        this.account = account;
        this.password = password;
        this.invitationCode = invitationCode;
        profile.addProperty("nickName", "Player" + id);
    }

    List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<>());
    }

    int count(String key) {
        return counters.getOrDefault(key, 0);
    }

    void add(String key, int delta) {
        counters.put(key, count(key) + delta);
    }

    BigDecimal balance(int coin) {
        return coin == GOLD ? gold : diamond;
    }

    /**
     * Moves {@code amount} (negative to take) on the balance of {@code coin} and writes the line
     * that balance/dad/list and balance/scratch/list show (BalanceRecordBean's fields). A balance
     * never goes below zero.
     */
    JsonObject move(Store store, int coin, BigDecimal amount, String kind, String subject, String order) throws Fail {
        BigDecimal next = balance(coin).add(amount);
        if (next.signum() < 0) {
            throw new Fail(Fail.NO_BALANCE, "Insufficient balance");
        }
        if (coin == GOLD) {
            gold = next;
        } else {
            diamond = next;
            boolean prize = amount.signum() > 0 && (kind.equals("quiz") || kind.equals("trade") || kind.equals("scratch") || kind.equals("lottery"));
            won = prize || kind.equals("withdraw") ? won.add(amount).max(BigDecimal.ZERO) : won;
        }
        long now = System.currentTimeMillis();
        JsonObject line = Json.obj("id", store.nextId(), "balanceType", amount.signum() >= 0 ? 1 : 2, "lowerType", 0,
                "subject", subject, "amount", money(amount), "userId", id, "relationOrder", order, "coin", coin,
                "remark", subject, "tickAt", now, "createTime", now, "updateTime", now, "kind", kind);
        list("ledger").add(0, line);
        return line;
    }

    /**
     * The part of the diamonds that can be withdrawn (UserInfo's winAmount): what was won and not
     * withdrawn, as far as the balance still holds it (stakes are paid from deposits first).
     */
    BigDecimal winnings() {
        return won.min(diamond);
    }

    /** The VIP level that the deposits so far reach (vip/list's "lra" thresholds). */
    int vipLevel(JsonArray levels) {
        int level = 0;
        for (int i = 0; i < levels.size(); i++) {
            JsonObject l = levels.get(i).getAsJsonObject();
            if (recharged.doubleValue() >= l.get("lra").getAsDouble()) {
                level = Math.max(level, l.get("vl").getAsInt());
            }
        }
        return level;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
