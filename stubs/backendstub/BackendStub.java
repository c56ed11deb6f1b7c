// Stand-in for the app's backend (not to be had here): an in-memory HTTP server on loopback.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend, which can't be had here: an HTTP server on this machine's
 * loopback address keeping its documents in memory, one list per collection.
 *
 * GET /c?field=value lists the documents of c whose fields equal those values; GET /c/key gives
 * the document whose "id" or "uuid" is key; POST /c adds the JSON body to c; DELETE /c?field=value
 * removes the matching documents. Answers use the app's envelope {status, message, data}.
 *
 * Chat media: a POST /chat_media?name=n whose body is not JSON stores the bytes and a {url}
 * document, url being <base>chat_media/<id>/n, and answers with that document; a GET of the url
 * serves the bytes until DELETE /chat_media?url=... removes the document.
 */
public final class BackendStub {

    private final HttpServer server;
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int uploads;

    public BackendStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give the app's API setting. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a document to a collection, as a POST would. */
    public synchronized void add(String collection, Object document) {
        JsonObject json = new Gson().toJsonTree(document).getAsJsonObject();
        collections.computeIfAbsent(collection, key -> new ArrayList<>()).add(json);
    }

    /** The documents of a collection whose fields equal the given values. */
    public synchronized List<JsonObject> find(String collection, Map<String, String> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject document : collections.getOrDefault(collection, new ArrayList<>())) {
            boolean matches = true;
            for (Map.Entry<String, String> entry : filter.entrySet()) {
                JsonElement value = document.get(entry.getKey());
                matches &= value != null && value.isJsonPrimitive() && value.getAsString().equals(entry.getValue());
            }
            if (matches) {
                found.add(document);
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(decode(parts[0]), parts.length > 1 ? decode(parts[1]) : "");
            }
        }
        String collection = path[0];
        JsonObject answer = new JsonObject();
        int code = 200;
        synchronized (this) {
            byte[] file = files.get(url() + exchange.getRequestURI().getPath().substring(1));
            if (file != null && exchange.getRequestMethod().equals("GET")) {
                respond(exchange, 200, "application/octet-stream", file);
                return;
            }
            switch (exchange.getRequestMethod()) {
                case "GET":
                    if (path.length > 1) {
                        JsonObject document = findByKey(collection, path[1]);
                        if (document == null) {
                            code = 404;
                        } else {
                            answer.add("data", document);
                        }
                    } else {
                        JsonArray list = new JsonArray();
                        find(collection, query).forEach(list::add);
                        answer.add("data", list);
                    }
                    break;
                case "POST":
                    JsonObject body;
                    if (collection.equals("chat_media")
                            && !String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).contains("json")) {
                        body = new JsonObject();
                        body.addProperty("url", url() + "chat_media/" + ++uploads + "/" + query.get("name"));
                        files.put(body.get("url").getAsString(), exchange.getRequestBody().readAllBytes());
                    } else {
                        body = JsonParser.parseReader(
                                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                    }
                    add(collection, body);
                    answer.add("data", body);
                    break;
                case "DELETE":
                    List<JsonObject> removed = find(collection, query);
                    collections.getOrDefault(collection, new ArrayList<>()).removeAll(removed);
                    removed.stream().filter(document -> document.has("url")).forEach(document -> files.remove(document.get("url").getAsString()));
                    answer.addProperty("data", removed.size());
                    break;
                default:
                    code = 405;
            }
        }
        answer.addProperty("status", code == 200 ? 1 : code);
        answer.addProperty("message", code == 200 ? "OK" : code == 404 ? "Not found" : "Not allowed");
        respond(exchange, code, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject findByKey(String collection, String key) {
        for (JsonObject document : collections.getOrDefault(collection, new ArrayList<>())) {
            for (String field : new String[]{"id", "uuid"}) {
                if (document.has(field) && document.get(field).getAsString().equals(key)) {
                    return document;
                }
            }
        }
        return null;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
