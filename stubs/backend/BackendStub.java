// Stand-in for the app's backend, its update server and the public-IP service (see the class comment).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's backend (the server-list and guest-registration API, whose URLs are not
 * in the app's code): a small HTTP server on loopback.
 * GET /servers serves the server-list JSON file it was given, read anew on each request (404 while
 * the file is missing). POST /guests/{device id} registers a guest and answers {"uuid": "..."}: a
 * new uuid for a new device id, the same one again for a known id.
 * Also the app's update server (its fixed address is pointed here by garsazo.update.url): GET
 * /update/{name} serves the file of that name from the update folder it was given (the version
 * JSON, the APK its download_url names), 404 while missing.
 * Also the public-IP service the connection test asks (its https://api.ipify.org?format=json is
 * pointed here by garsazo.ip.url): GET /ip answers {"ip": "<the caller's address>"}.
 * Start: java stubs/backend/BackendStub.java SERVERS_JSON [PORT [UPDATE_DIR]]   (PORT 8080 if left out)
 */
public final class BackendStub {

    public static HttpServer start(int port, Path serverList) throws IOException {
        return start(port, serverList, null);
    }

    public static HttpServer start(int port, Path serverList, Path updateDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Map<String, String> guests = new ConcurrentHashMap<>();
        server.createContext("/servers", exchange -> {
            if (!Files.isRegularFile(serverList)) {
                reply(exchange, 404, "{\"error\":\"no server list\"}");
            } else {
                reply(exchange, 200, Files.readString(serverList));
            }
        });
        server.createContext("/guests/", exchange -> {
            String deviceId = exchange.getRequestURI().getPath().substring("/guests/".length());
            if (!"POST".equals(exchange.getRequestMethod()) || deviceId.isEmpty()) {
                reply(exchange, 400, "{\"error\":\"POST /guests/{device id}\"}");
            } else {
                String uuid = guests.computeIfAbsent(deviceId, id -> UUID.randomUUID().toString());
                reply(exchange, 200, "{\"device_id\":\"" + deviceId + "\",\"uuid\":\"" + uuid + "\"}");
            }
        });
        server.createContext("/ip", exchange ->
                reply(exchange, 200, "{\"ip\": \"" + exchange.getRemoteAddress().getAddress().getHostAddress() + "\"}"));
        if (updateDir != null) {
            server.createContext("/update/", exchange -> {
                Path file = updateDir.resolve(exchange.getRequestURI().getPath().substring("/update/".length())).normalize();
                if (!file.startsWith(updateDir) || !Files.isRegularFile(file)) {
                    reply(exchange, 404, "{\"error\":\"no such update file\"}");
                    return;
                }
                byte[] bytes = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
        }
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 1 ? Integer.parseInt(args[1]) : 8080, Path.of(args[0]), args.length > 2 ? Path.of(args[2]).toAbsolutePath().normalize() : null);
        System.out.println("backend stand-in on http://127.0.0.1:" + server.getAddress().getPort() + " serving " + args[0]);
    }
}
