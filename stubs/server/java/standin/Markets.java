package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The prices the stand-in makes up: one smooth, repeatable curve per trade market (the same value
 * for the market socket's ticks, the k-line history and an order's settlement), the Sensex index
 * with its five-minute rounds, and the daily Kerala draws.
 */
final class Markets {
    /** A Sensex round: orders until 30 s before its end, settled at its end. */
    static final long ROUND = 5 * 60_000L;

    private Markets() {
    }

    static JsonObject market(Store store, int id) {
        JsonArray all = store.table("markets");
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                return all.get(i).getAsJsonObject();
            }
        }
        return all.get(0).getAsJsonObject();
    }

    static double price(JsonObject market, long millis) {
        double t = millis / 1000.0;
        double base = market.get("base").getAsDouble();
        double swing = market.get("swing").getAsDouble();
        double v = base + swing * (Math.sin(t / 97.0) + 0.5 * Math.sin(t / 23.0) + 0.25 * Math.sin(t / 7.0 + market.get("id").getAsInt()));
        return Math.round(v * 100) / 100.0;
    }

    static double sensex(long millis) {
        double t = millis / 1000.0;
        return Math.round((72000 + 180 * Math.sin(t / 911.0) + 60 * Math.sin(t / 173.0)) * 100) / 100.0;
    }

    /** 1 when round n (start = n * ROUND) closed higher than it opened, else 0 (upDown's values). */
    static int sensexResult(long round) {
        return sensex((round + 1) * ROUND) >= sensex(round * ROUND) ? 1 : 0;
    }

    /**
     * A round in LotteryBean's shape; the result is only known once the round is over. Its totals
     * are the sums of every account's orders in it, by coin.
     */
    static JsonObject sensexRound(Store store, long round) {
        long start = round * ROUND;
        long end = start + ROUND;
        boolean over = end <= System.currentTimeMillis();
        BigDecimal[] totals = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (Account a : store.accounts(any -> true)) {
            for (JsonObject order : a.list("quizOrders")) {
                if ((long) Json.num(order, "nperId", -1) == round) {
                    int coin = Json.integer(order, "coin", Account.GOLD); // 1 gold, 2 diamond, as the order was kept
                    totals[coin] = totals[coin].add(BigDecimal.valueOf(Json.num(order, "payAmount", 0)));
                }
            }
        }
        JsonObject o = Json.obj("id", round, "nper", new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH).format(new Date(start)),
                "settlementDate", end, "totalAmountGold", Account.money(totals[Account.GOLD]),
                "totalAmountDiamond", Account.money(totals[Account.DIAMOND]), "status", over ? 2 : 1,
                "result", over ? sensexResult(round) : -1, "buyStartTime", start, "buyEndTime", end - 30_000, "settlementTime", end);
        for (String k : store.catalog.getAsJsonObject("sensexOdds").keySet()) {
            o.add(k, store.catalog.getAsJsonObject("sensexOdds").get(k));
        }
        return o;
    }

    /** The six-digit result of the daily Kerala draw of that epoch day. */
    static String keralaResult(long day) {
        return String.format(Locale.ENGLISH, "%06d", Math.floorMod(day * 48271L + 12345, 1_000_000L));
    }
}
