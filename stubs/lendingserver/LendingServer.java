// A stand-in for the lending platform's server, used by tests and the start command: an HTTP
// server on the loopback address at a free port, started in-process.
package lendingserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The lending platform's server for the app, in memory (see Platform). The app's calls are
 * POSTs answered {"resCode":0,"resMsg":"..","resData":..}; a refused call has another resCode and
 * its message. The payment gateway's pages answer with a redirect to app/pay/return.html, unpaid
 * unless a test has called setGatewayPaid(true).
 */
public final class LendingServer {
    private final HttpServer http;
    private final Platform platform;
    private final Gson gson = new Gson();
    private boolean gatewayPaid;

    private LendingServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        platform = new Platform(baseUrl(), Paths.get("stubs", "lendingserver", "catalogue.json"));
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts a server seeded from stubs/lendingserver/catalogue.json (read from the project's
     * folder, the working directory of tests and the start command).
     */
    public static LendingServer start() {
        try {
            return new LendingServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The address to put in the app's "base_url" setting, ending in "/".
     */
    public String baseUrl() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The last SMS code sent to the phone (registration, password reset or withdrawal), or null.
     */
    public synchronized String smsCode(String phone) {
        return platform.codes.get(phone);
    }

    /**
     * Whether the gateway's pages carry out what they are posted (paid) or leave all as it is.
     */
    public synchronized void setGatewayPaid(boolean paid) {
        gatewayPaid = paid;
    }

    public synchronized double balance(String phone) {
        return platform.users.get(phone).get("balance").getAsDouble();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> q = form(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject json = type != null && type.contains("json") ? object(body) : new JsonObject();
        q.putAll(type != null && type.contains("json") ? fields(json) : form(body));
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Platform.Req req = new Platform.Req(q, json, auth == null ? null : auth.replaceFirst("^Bearer ", ""));
        if (path.startsWith("app/img/")) {
            send(exchange, 200, "image/png", png(path));
        } else if (Platform.GATEWAY.contains(path)) {
            boolean paid = gatewayPaid;
            if (paid) {
                try {
                    Map<String, String> params = fields(object(q.getOrDefault("params", "{}")));
                    platform.pay(path, platform.payer(req.token, params), params);
                } catch (RuntimeException e) {
                    paid = false;
                }
            }
            exchange.getResponseHeaders().set("Location", baseUrl() + "app/pay/return.html?paid=" + paid);
            send(exchange, 302, "text/html; charset=utf-8", new byte[0]);
        } else if (path.startsWith("app/") || path.equals("bond/bondSellProtocolPreview.html")) {
            String page;
            try {
                page = platform.webPage(path, q);
            } catch (Platform.Refused e) {
                page = null;
            }
            send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8", (page == null ? "" : page).getBytes(StandardCharsets.UTF_8));
        } else {
            Platform.Route route = platform.routes.get(path);
            if (route == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            JsonObject answer = new JsonObject();
            try {
                Object data = route.answer(req);
                answer.addProperty("resCode", 0);
                answer.addProperty("resMsg", data instanceof String ? (String) data : "成功");
                answer.add("resData", gson.toJsonTree(data));
            } catch (Platform.Refused e) {
                answer.addProperty("resCode", e.code);
                answer.addProperty("resMsg", e.getMessage());
            } catch (RuntimeException e) {
                answer.addProperty("resCode", 1);
                answer.addProperty("resMsg", "请求有误：" + e);
            }
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A plain picture in one colour picked by its name (banners, bank logos).
     */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(320, 120, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[320 * 120];
        Arrays.fill(pixels, java.awt.Color.HSBtoRGB((name.hashCode() & 255) / 255f, 0.5f, 0.8f));
        image.setRGB(0, 0, 320, 120, pixels, 0, 320);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static JsonObject object(String text) {
        JsonElement e = new JsonParser().parse(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /**
     * A JSON object's plain values as text.
     */
    private static Map<String, String> fields(JsonObject o) {
        Map<String, String> q = new HashMap<>();
        o.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive()).forEach(e -> q.put(e.getKey(), e.getValue().getAsString()));
        return q;
    }
}
