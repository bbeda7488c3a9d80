package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static standin.Json.obj;

/**
 * The websockets the app opens.
 * <ul>
 * <li>{@code /ws/upgrade}, the game socket (DadWsUtils): frames {code, message, messageId, method, data}
 * as DadWsRes reads them. It answers "alive" and "parityDanmu" commands, sends every subscriber a
 * "parityDanmu" frame for each trade order placed (data: DadDanMuMsg's unid, msg, amount, upDown,
 * coin), and sends the depositor "RechargePush" and "MarketFramePush" frames whose data is a JSON
 * string (DadWsListener hands data.toString() on).</li>
 * <li>any other path under {@code /ws/}, the market ticks of a trade market (SocketClient): the
 * market id is the path's last number (default 1). Once a second it sends a tick that both of the
 * app's readers take: Deriv-style {"msg_type":"tick","tick":{"epoch","quote",...}} (TradeDerivMsg,
 * what TradeGameActivity reads) with the k-line point {"k":{"t":millis,"c":price}} (ChartBean).
 * Deriv-style requests ("ticks_history", "time") get Deriv-style answers; "ticks" names the market
 * (its marketName) whose ticks the socket sends from then on.</li>
 * </ul>
 */
final class Sockets {
    private static final Pattern LAST_NUMBER = Pattern.compile("(\\d+)/?$");

    private final Store store;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in market ticks");
        t.setDaemon(true);
        return t;
    });
    /** Open game sockets and the account of each ("" for a guest). */
    private final Map<WebSocket, String> game = new ConcurrentHashMap<>();
    private final Set<WebSocket> danmu = ConcurrentHashMap.newKeySet();

    Sockets(Store store) {
        this.store = store;
    }

    MockResponse upgrade(String path, RecordedRequest request) {
        if (path.equals("ws/upgrade")) {
            String userId = "";
            synchronized (store) {
                try {
                    Account a = store.user(String.valueOf(request.getHeader("token")));
                    userId = a == null ? "" : a.id;
                } catch (Fail stale) {
                    // a stale token still gets the public frames
                }
            }
            return new MockResponse().withWebSocketUpgrade(new GameSocket(userId));
        }
        Matcher m = LAST_NUMBER.matcher(path);
        int marketId = m.find() ? Integer.parseInt(m.group(1)) : 1;
        JsonObject market;
        synchronized (store) {
            market = Markets.market(store, marketId);
        }
        return new MockResponse().withWebSocketUpgrade(new MarketSocket(market));
    }

    /** A frame to the game sockets of one account, its data a JSON string. */
    void pushJson(Account to, String method, JsonObject data) {
        String frame = Json.GSON.toJson(obj("code", 200, "message", "success", "messageId", "", "method", method, "data", data.toString()));
        game.forEach((socket, userId) -> {
            if (userId.equals(to.id)) {
                socket.send(frame);
            }
        });
    }

    /** A trade order as the danmu line every subscribed game socket shows. */
    void danmu(JsonObject data) {
        String frame = Json.GSON.toJson(obj("code", 200, "message", "success", "messageId", "2", "method", "parityDanmu", "data", data));
        for (WebSocket socket : danmu) {
            socket.send(frame);
        }
    }

    void close() {
        timer.shutdownNow();
        for (WebSocket s : game.keySet()) {
            s.close(1001, "Server stopped");
        }
    }

    private final class GameSocket extends WebSocketListener {
        private final String userId;

        GameSocket(String userId) {
            this.userId = userId;
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            game.put(socket, userId);
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject cmd;
            try {
                cmd = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            String method = Json.str(cmd, "method");
            String id = Json.str(cmd, "messageId");
            if (method.equals("alive")) {
                socket.send(Json.GSON.toJson(obj("code", 200, "message", "success", "messageId", id, "method", method,
                        "data", obj("time", System.currentTimeMillis()))));
            } else if (method.equals("parityDanmu")) {
                danmu.add(socket);
                socket.send(Json.GSON.toJson(obj("code", 200, "message", "success", "messageId", id, "method", method, "data", null)));
            } else {
                socket.send(Json.GSON.toJson(obj("code", 404, "message", "Unknown method", "messageId", id, "method", method, "data", null)));
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
            forget(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            forget(socket);
        }

        private void forget(WebSocket socket) {
            game.remove(socket);
            danmu.remove(socket);
        }
    }

    private final class MarketSocket extends WebSocketListener {
        private volatile JsonObject market;
        private volatile int reqId;
        private ScheduledFuture<?> ticks;

        MarketSocket(JsonObject market) {
            this.market = market;
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            ticks = timer.scheduleAtFixedRate(() -> socket.send(frame(System.currentTimeMillis())), 0, 1, TimeUnit.SECONDS);
        }

        private String frame(long now) {
            double price = Markets.price(market, now);
            return Json.GSON.toJson(obj("msg_type", "tick", "req_id", reqId, "echo_req", obj("ticks", market.get("marketName")),
                    "subscription", obj("id", "ticks-" + market.get("id").getAsString()),
                    "tick", obj("epoch", now / 1000, "quote", price, "ask", price, "bid", price, "pip_size", 2,
                            "symbol", market.get("marketName"), "id", "ticks-" + market.get("id").getAsString()),
                    "k", obj("t", now, "c", price)));
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject req;
            try {
                req = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            reqId = Json.integer(req, "req_id", 0);
            long now = System.currentTimeMillis();
            if (req.has("ticks_history")) {
                JsonArray prices = new JsonArray();
                JsonArray times = new JsonArray();
                for (int i = Math.max(1, Json.integer(req, "count", 100)) - 1; i >= 0; i--) {
                    long t = now / 1000 * 1000 - i * 1000L;
                    prices.add(Markets.price(market, t));
                    times.add(t / 1000);
                }
                socket.send(Json.GSON.toJson(obj("msg_type", "history", "req_id", reqId, "echo_req", req, "pip_size", 2,
                        "history", obj("prices", prices, "times", times))));
            } else if (req.has("ticks")) {
                synchronized (store) {
                    for (JsonElement m : store.table("markets")) {
                        if (Json.str(m.getAsJsonObject(), "marketName").equals(Json.str(req, "ticks"))) {
                            market = m.getAsJsonObject();
                        }
                    }
                }
                socket.send(frame(now));
            } else if (req.has("time")) {
                socket.send(Json.GSON.toJson(obj("msg_type", "time", "req_id", reqId, "echo_req", req, "time", now / 1000)));
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
            stop();
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            stop();
        }

        private void stop() {
            if (ticks != null) {
                ticks.cancel(false);
            }
        }
    }
}
