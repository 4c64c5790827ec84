// Stand-in for the app server and the football data API, which can't be had here: one JDK HTTPS
// server on 127.0.0.1:443, fed by data files. The test JVM resolves appserver.example and
// football.example to this machine (jdk.net.hosts.file) and trusts its key (target/standin.jks).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One HTTPS server answers both hosts. Paths under /app_server/ get the settings file, or status
 * 500 with no body when the data directory holds none. Every other path parses the query and
 * answers from the football file: a wrong APIkey or an unknown action gives an error object,
 * get_leagues filters by country_id, and get_events filters by league_id and keeps match_date from
 * from to to inclusive. Every football answer, errors included, goes out with status 200. Both
 * files are read again on each request, so a later serve switches the data without a restart.
 */
public final class StandInServers {
    /** The settings file that the app server serves, whatever the query. */
    public static final String SETTINGS = "settings.json";
    /** The football data: api_key, countries, leagues and events. */
    public static final String FOOTBALL = "football.json";

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static HttpsServer server;
    private static volatile Path dataDir;

    private StandInServers() {
    }

    /** Starts the servers once, and from now on serves the files in dir. */
    public static synchronized void serve(Path dir) throws Exception {
        dataDir = dir;
        if (server != null) {
            return;
        }
        char[] password = "standin".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = Files.newInputStream(Path.of("target/standin-key.jks"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/app_server/", StandInServers::settings);
        server.createContext("/", StandInServers::football);
        server.start();
    }

    private static void settings(HttpExchange exchange) throws IOException {
        Path file = dataDir.resolve(SETTINGS);
        if (Files.exists(file)) {
            answer(exchange, 200, Files.readString(file));
        } else {
            answer(exchange, 500, "");
        }
    }

    private static void football(HttpExchange exchange) throws IOException {
        JsonObject data = new Gson().fromJson(Files.readString(dataDir.resolve(FOOTBALL)), JsonObject.class);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonElement reply;
        if (!data.get("api_key").getAsString().equals(query.get("APIkey"))) {
            reply = error(401, "Authentication failed");
        } else {
            String action = String.valueOf(query.get("action"));
            switch (action) {
                case "get_countries":
                    reply = data.getAsJsonArray("countries");
                    break;
                case "get_leagues":
                    reply = select(data.getAsJsonArray("leagues"), "country_id", query.get("country_id"), null, null);
                    break;
                case "get_events":
                    reply = select(data.getAsJsonArray("events"), "league_id", query.get("league_id"),
                            LocalDate.parse(query.get("from"), DAY), LocalDate.parse(query.get("to"), DAY));
                    break;
                default:
                    reply = error(404, "Unknown action " + action);
            }
        }
        // The API answers an empty selection with its error object, not with an empty list.
        if (reply.isJsonArray() && reply.getAsJsonArray().size() == 0) {
            reply = error(404, "No event found");
        }
        answer(exchange, 200, reply.toString());
    }

    /** The rows whose key matches value (any row when value is null) and, with from, dated from to to. */
    private static JsonArray select(JsonArray rows, String key, String value, LocalDate from, LocalDate to) {
        JsonArray result = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject object = row.getAsJsonObject();
            if (value != null && !value.equals(object.get(key).getAsString())) {
                continue;
            }
            if (from != null) {
                LocalDate date = LocalDate.parse(object.get("match_date").getAsString());
                if (date.isBefore(from) || date.isAfter(to)) {
                    continue;
                }
            }
            result.add(row);
        }
        return result;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", code);
        error.addProperty("message", message);
        return error;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
