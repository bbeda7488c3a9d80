package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static standin.Json.obj;

/**
 * Stands in for the game's server, which is not rebuilt: a MockWebServer on 127.0.0.1 that
 * answers every endpoint of the app's ApiService and ScratchApi ({@link Endpoints}) with the
 * {code, message, data} envelope of the app's BaseResponse, and serves its websockets
 * ({@link Sockets}). It is no part of the app: tests and the start command start it and point the
 * app's ApiConfig at {@link #host()}.
 * <p>
 * Envelope codes: 200 success (10000 or 0 on the paths whose callers test that, see
 * {@link Endpoints}); 203 a payment the balance does not cover; 401 the access token is stale
 * (the app refreshes it through auth/refresh with its refresh token cookie); 403 no valid token, or the refresh token is no good
 * (the app logs out and shows login); 500 a refused request, with a message the app shows; 404 an
 * unknown path. The HTTP status is 200 for every envelope, as the app reads only the envelope.
 */
public final class StandInServer implements Closeable {
    public static final int DEFAULT_PORT = 8080;

    public final Store store = new Store();
    private final MockWebServer web = new MockWebServer();
    private final Sockets sockets = new Sockets(store);
    private final Endpoints endpoints = new Endpoints(store, sockets);
    private volatile RecordedRequest lastRequest;

    private StandInServer() {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts a stand-in on 127.0.0.1 at the port (0 picks a free one). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer();
        server.web.start(InetAddress.getByName("127.0.0.1"), port);
        return server;
    }

    /** "127.0.0.1:port", the value of the app's server-address setting (ApiConfig). */
    public String host() {
        return "127.0.0.1:" + web.getPort();
    }

    public String baseUrl() {
        return "http://" + host() + "/";
    }

    /** The last request that reached the stand-in (its headers and body, for tests). */
    public RecordedRequest lastRequest() {
        return lastRequest;
    }

    /** How many requests reached the stand-in so far (HTTP and websocket upgrades). */
    public int requestCount() {
        return web.getRequestCount();
    }

    @Override
    public void close() throws IOException {
        sockets.close();
        try {
            web.shutdown();
        } catch (IOException stillClosing) {
            // The port is closed already; a client's socket that is still closing keeps its worker a little longer.
        }
    }

    private MockResponse answer(RecordedRequest request) {
        lastRequest = request;
        String path = request.getRequestUrl() == null ? "" : request.getRequestUrl().encodedPath().replaceFirst("^/+", "");
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return sockets.upgrade(path, request);
        }
        Endpoints.Row row = endpoints.rows.get(path);
        if (row == null && "GET".equals(request.getMethod()) && path.startsWith("download/")) {
            byte[] file = store.downloads.get(path.substring(9));
            return file == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(new okio.Buffer().write(file));
        }
        if (row == null && "GET".equals(request.getMethod()) && path.matches("banner/\\d+\\.png")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(bannerImage()));
        }
        if (row == null && "GET".equals(request.getMethod())
                && (path.startsWith("pay/") || path.startsWith("game/") || path.startsWith("invite/"))) {
            return page(path);
        }
        if (row == null || !"POST".equals(request.getMethod())) {
            return envelope(404, "Not found: " + path, null);
        }
        JsonObject body;
        try {
            JsonElement parsed = JsonParser.parseString(request.getBody().clone().readUtf8());
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return envelope(400, "The request body is not JSON", null);
        }
        String auth = String.valueOf(request.getHeader("Authorization"));
        String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        synchronized (store) {
            try {
                Account user = null;
                try {
                    user = store.user(token);
                } catch (Fail stale) {
                    if (row.needsUser) {
                        throw stale;
                    }
                }
                if (row.needsUser && user == null) {
                    throw new Fail(403, "Please log in");
                }
                Object data = row.handler.handle(new Endpoints.Call(body, user, cookie(request, "refreshToken"), baseUrl()));
                return envelope(row.ok, row.ok == 200 ? "success" : "", data);
            } catch (Fail f) {
                return envelope(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                return envelope(500, "Server error: " + e, null);
            }
        }
    }

    private static String cookie(RecordedRequest request, String name) {
        for (String part : String.valueOf(request.getHeader("Cookie")).split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) {
                return kv[1];
            }
        }
        return "";
    }

    private static MockResponse envelope(int code, String message, Object data) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Json.GSON.toJson(obj("code", code, "message", message, "data", data)));
    }

    /** A banner's picture: a plain 600x300 PNG of one colour (the stand-in has no art). */
    private static byte[] bannerImage() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(600, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 600; x++) {
                image.setRGB(x, y, 0x2E7D32);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    /** The pages the app opens in a web view: the payment link of a deposit, a game, an invitation. */
    private static MockResponse page(String path) {
        String text = path.startsWith("pay/") ? "Payment received for order " + path.substring(4) + ". You can return to the app."
                : path.startsWith("game/") ? "Game " + path.substring(5) + " is not part of the stand-in."
                : "Invitation code " + path.substring(7);
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><body><p>" + text + "</p></body></html>");
    }

    /** Runs a stand-in until the process ends: {@code StandInServer [port]} (default 8080). */
    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stand-in server at " + server.baseUrl() + " (set the app's api.host to " + server.host() + ")");
        new CountDownLatch(1).await();
    }
}
