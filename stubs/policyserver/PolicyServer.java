/*
 * Stand-in for the content server behind DownloadAllPostData.ROOT_URL, which can't be had here.
 * It answers GET <any path>/policyFiles?appdata=<app> from one JSON file of entries per app in its
 * data folder (<app>.json, a JSON array): {"status":1,"policy":[...]} for an app it holds entries
 * for, {"status":0} for an app it does not know, HTTP 400 when appdata is missing and HTTP 500 when
 * the app's file can't be read.
 *
 * Start: java stubs/policyserver/PolicyServer.java [port] [data folder]
 * (defaults 8089 and stubs/policyserver), then point the app at it with
 * -Dgalrolor.root_url=http://127.0.0.1:8089/api/
 */
package policyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PolicyServer {

    private final HttpServer server;
    private final Path dataDir;

    public PolicyServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String app = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (exchange.getRequestURI().getPath().endsWith("/policyFiles") && query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("appdata=")) {
                    app = URLDecoder.decode(pair.substring("appdata=".length()), StandardCharsets.UTF_8);
                }
            }
        }
        if (app == null || app.isEmpty()) {
            answer(exchange, 400, "{\"status\":0,\"message\":\"appdata is missing\"}");
            return;
        }
        Path entries = dataDir.resolve(app + ".json");
        if (!app.matches("[A-Za-z0-9_-]+") || !Files.isRegularFile(entries)) {
            answer(exchange, 200, "{\"status\":0}");
            return;
        }
        String policy;
        try {
            policy = new String(Files.readAllBytes(entries), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            answer(exchange, 500, "{\"status\":0}");
            return;
        }
        answer(exchange, 200, "{\"status\":1,\"policy\":" + policy + "}");
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/policyserver");
        PolicyServer server = new PolicyServer(port, dataDir);
        System.out.println("Policy stand-in on http://127.0.0.1:" + server.port() + "/ serving " + dataDir.toAbsolutePath());
    }
}
